/*
 * Holds an upload-death-certificate reply: lists of service errors, service responses and service
 * results, plus the uploaded certificate data. Gson fills them from the JSON keys, and they are
 * parceled as four typed lists. Each getter creates and stores an empty list when its field is
 * null, and parceling in both directions goes through those getters in the same order. Because
 * equals and hashCode read the raw fields, a null list and an empty list make two objects unequal.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.DeathCertView;
import com.evletix.model.wealth.stl.ResponseQueue;
import com.evletix.model.wealth.stl.ServiceErrorQueue;
import com.evletix.model.wealth.stl.ServiceResultQueue;

import java.util.ArrayList;

public class UploadDeathCertificate implements Parcelable
{
        @SerializedName(value = "serviceErrors")
        protected ArrayList<ServiceErrorQueue> serviceErrors;

        @SerializedName(value = "serviceResponse")
        protected ArrayList<ResponseQueue> serviceResponses;

        @SerializedName(value = "serviceResults")
        protected ArrayList<ServiceResultQueue> serviceResults;

        /**
         * Mapped from the JSON key uploadDeathCertificateData. It stays null until the key is
         * present, a getter is called, or the object is read from a parcel.
         */
        @SerializedName(value = "uploadDeathCertificateData")
        protected ArrayList<DeathCertView> deathCertificateData;

        public UploadDeathCertificate()
        {
        }

        /**
         * Returns the stored list itself. When the field is null it first stores a new empty list,
         * so later additions by a caller stay in this object.
         */
        public ArrayList getServiceErrors()
        {
                if (serviceErrors == null)
                {
                        serviceErrors = new ArrayList();
                }
                return serviceErrors;

        }

        public ArrayList getServiceResponses()
        {
                if (serviceResponses == null)
                {
                        serviceResponses = new ArrayList();
                }
                return serviceResponses;

        }

        public ArrayList getServiceResults()
        {
                if (serviceResults == null)
                {
                        serviceResults = new ArrayList();
                }
                return serviceResults;

        }

        /**
         * Follows the same lazy rule as the other getters; both parceling directions use its
         * result for DeathCertView items.
         */
        public ArrayList getDeathCertificateData()
        {
                if (deathCertificateData == null)
                {
                        deathCertificateData = new ArrayList();
                }
                return deathCertificateData;

        }

        @Override
        public boolean equals(Object obj)
        {
                if (this == obj)
                {
                        return true;
                }
                if (obj == null)
                {
                        return false;
                }
                if (getClass() != obj.getClass())
                {
                        return false;
                }
                UploadDeathCertificate other = (UploadDeathCertificate) obj;
                // Each field is compared null-safely: two nulls match, a null against any list
                // fails, and two lists match only when they have equal elements in the same order.
                if (serviceErrors == null)
                {
                        if (other.serviceErrors != null)
                        {
                                return false;
                        }
                }
                else if (!serviceErrors.equals(other.serviceErrors))
                {
                        return false;
                }
                if (serviceResponses == null)
                {
                        if (other.serviceResponses != null)
                        {
                                return false;
                        }
                }
                else if (!serviceResponses.equals(other.serviceResponses))
                {
                        return false;
                }
                if (serviceResults == null)
                {
                        if (other.serviceResults != null)
                        {
                                return false;
                        }
                }
                else if (!serviceResults.equals(other.serviceResults))
                {
                        return false;
                }
                if (deathCertificateData == null)
                {
                        if (other.deathCertificateData != null)
                        {
                                return false;
                        }
                }
                else if (!deathCertificateData.equals(other.deathCertificateData))
                {
                        return false;
                }
                return true;
        }

        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = 1;
                // With all four null the hash runs 31, 961, 29791, 923521. With all four empty,
                // each contributing ArrayList's hash of 1, it runs 32, 993, 30784, 954305.
                result = prime * result + ((serviceErrors == null) ? 0 : serviceErrors.hashCode());
                result = prime * result + ((serviceResponses == null) ? 0 : serviceResponses.hashCode());
                result = prime * result + ((serviceResults == null) ? 0 : serviceResults.hashCode());
                result = prime * result + ((deathCertificateData == null) ? 0 : deathCertificateData.hashCode());
                return result;
        }

        @Override
        public String toString()
        {
                // Labels follow the JSON keys, so serviceResponses prints as serviceResponse and
                // deathCertificateData prints as uploadDeathCertificateData.
                return "UploadDeathCertificate [serviceErrors= " + serviceErrors + ", serviceResponse= " + serviceResponses + ", serviceResults= " + serviceResults + ", uploadDeathCertificateData= "
                        + deathCertificateData + "]";
        }

        @Override
        public int describeContents()
        {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
                // Going through the getters means no null list is written. A null field is written
                // as an empty list and comes back as one.
                dest.writeTypedList(getServiceErrors());
                dest.writeTypedList(getServiceResponses());
                dest.writeTypedList(getServiceResults());
                dest.writeTypedList(getDeathCertificateData());
        }

        protected UploadDeathCertificate(Parcel in)
        {
                // readTypedList fills each getter's non-null list using the element type's
                // CREATOR, in the same order writeToParcel used.
                in.readTypedList(getServiceErrors(), ServiceErrorQueue.CREATOR);
                in.readTypedList(getServiceResponses(), ResponseQueue.CREATOR);
                in.readTypedList(getServiceResults(), ServiceResultQueue.CREATOR);
                in.readTypedList(getDeathCertificateData(), DeathCertView.CREATOR);
        }

        public static final Parcelable.Creator<UploadDeathCertificate> CREATOR = new Parcelable.Creator<UploadDeathCertificate>()
        {
                @Override
                public UploadDeathCertificate createFromParcel(Parcel source)
                {
                        return new UploadDeathCertificate(source);
                }

                @Override
                public UploadDeathCertificate[] newArray(int size)
                {
                        return new UploadDeathCertificate[size];
                }
        };
}
