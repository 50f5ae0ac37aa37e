/*
 * Holds a service reply made of four lists: prospect views, service errors, service responses and
 * service results. Gson fills them by the JSON key on each field, and Android can pass the object
 * between components as a Parcelable. Each getter creates and stores an empty list the first time
 * it finds its field null. Both writeToParcel and the Parcel constructor go through those getters,
 * so the order in which lists are written must match the order in which they are read. equals and
 * hashCode compare the four fields directly, so a null list and an empty list count as different.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.ProspectView;
import com.evletix.model.wealth.stl.ResponseQueue;
import com.evletix.model.wealth.stl.ServiceErrorQueue;
import com.evletix.model.wealth.stl.ServiceResultQueue;

import java.util.ArrayList;

public class ProspectDetails implements Parcelable
{
        /**
         * Filled from the JSON key getProspectDetailsData. It stays null when the key is absent,
         * until a getter or parceling creates it.
         */
        @SerializedName(value = "getProspectDetailsData")
        protected ArrayList<ProspectView> prospectViews;

        @SerializedName(value = "serviceErrors")
        protected ArrayList<ServiceErrorQueue> serviceErrors;

        @SerializedName(value = "serviceResponse")
        protected ArrayList<ResponseQueue> serviceResponses;

        @SerializedName(value = "serviceResults")
        protected ArrayList<ServiceResultQueue> serviceResults;

        public ProspectDetails()
        {
        }

        /**
         * Returns the live list, not a copy, so items a caller adds stay in this object. On the
         * first call with a null field it stores a new empty list, which from then on changes the
         * results of equals and hashCode.
         */
        public ArrayList getProspectViews()
        {
                if (prospectViews == null)
                {
                        prospectViews = new ArrayList();
                }
                return prospectViews;

        }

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
                ProspectDetails other = (ProspectDetails) obj;
                // Each field is compared null-safely: two nulls match, null against a list does
                // not, and otherwise ArrayList.equals compares element by element in order.
                if (prospectViews == null)
                {
                        if (other.prospectViews != null)
                        {
                                return false;
                        }
                }
                else if (!prospectViews.equals(other.prospectViews))
                {
                        return false;
                }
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
                return true;
        }

        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = 1;
                // Accumulates with 31 per field, and a null field adds 0. All four null gives 1,
                // 31, 961, 29791, 923521. All four empty (each list hash is 1) gives 32, 993,
                // 30784, 954305, so calling a getter can shift the hash.
                result = prime * result + ((prospectViews == null) ? 0 : prospectViews.hashCode());
                result = prime * result + ((serviceErrors == null) ? 0 : serviceErrors.hashCode());
                result = prime * result + ((serviceResponses == null) ? 0 : serviceResponses.hashCode());
                result = prime * result + ((serviceResults == null) ? 0 : serviceResults.hashCode());
                return result;
        }

        @Override
        public String toString()
        {
                // Labels use the JSON keys, so prospectViews prints as getProspectDetailsData and
                // serviceResponses prints as serviceResponse.
                return "ProspectDetails [getProspectDetailsData= " + prospectViews + ", serviceErrors= " + serviceErrors + ", serviceResponse= " + serviceResponses + ", serviceResults= "
                        + serviceResults + "]";
        }

        @Override
        public int describeContents()
        {
                // 0 declares that the parceled contents hold no file descriptors.
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
                // Writing through the getters never passes a null list. A field that was null is
                // written as an empty list and comes back non-null after a round trip.
                dest.writeTypedList(getProspectViews());
                dest.writeTypedList(getServiceErrors());
                dest.writeTypedList(getServiceResponses());
                dest.writeTypedList(getServiceResults());
        }

        protected ProspectDetails(Parcel in)
        {
                // Reads in the same order writeToParcel wrote. Each getter hands readTypedList a
                // non-null list to fill, and each element is built by that type's CREATOR.
                in.readTypedList(getProspectViews(), ProspectView.CREATOR);
                in.readTypedList(getServiceErrors(), ServiceErrorQueue.CREATOR);
                in.readTypedList(getServiceResponses(), ResponseQueue.CREATOR);
                in.readTypedList(getServiceResults(), ServiceResultQueue.CREATOR);
        }

        /**
         * Required by the Parcelable contract: createFromParcel delegates to the protected Parcel
         * constructor, and newArray sizes arrays for bulk reads.
         */
        public static final Parcelable.Creator<ProspectDetails> CREATOR = new Parcelable.Creator<ProspectDetails>()
        {
                @Override
                public ProspectDetails createFromParcel(Parcel source)
                {
                        return new ProspectDetails(source);
                }

                @Override
                public ProspectDetails[] newArray(int size)
                {
                        return new ProspectDetails[size];
                }
        };
}
