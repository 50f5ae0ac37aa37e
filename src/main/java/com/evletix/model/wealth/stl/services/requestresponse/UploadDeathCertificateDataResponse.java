/*
 * Wraps one UploadDeathCertificate under the JSON key uploadDeathCertificateResponse so Gson can
 * read the outer reply object, and parcels that nested object as a single Parcelable. Unlike the
 * list getters inside the nested object, this getter creates nothing, so callers get null when the
 * key was missing.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadDeathCertificateDataResponse implements Parcelable
{

        @SerializedName(value = "uploadDeathCertificateResponse")
        protected UploadDeathCertificate uploadDeathCertificate;



        /**
         * Returns the field as it is, which may be null.
         */
        public UploadDeathCertificate getUploadDeathCertificate()
        {
                return uploadDeathCertificate;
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
                UploadDeathCertificateDataResponse other = (UploadDeathCertificateDataResponse) obj;
                if (uploadDeathCertificate == null)
                {
                        if (other.uploadDeathCertificate != null)
                        {
                                return false;
                        }
                }
                else if (!uploadDeathCertificate.equals(other.uploadDeathCertificate))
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
                // A null field gives 31. Otherwise the result is 31 plus the nested object's hash,
                // which itself depends on whether its lists are null or empty.
                result = prime * result + ((uploadDeathCertificate == null) ? 0 : uploadDeathCertificate.hashCode());
                return result;
        }

        @Override
        public String toString()
        {
                return "UploadDeathCertificateDataResponse [uploadDeathCertificateResponse= " + uploadDeathCertificate + "]";
        }

        @Override
        public int describeContents()
        {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
                // A null nested object is written as a null marker and read back as null.
                dest.writeParcelable(uploadDeathCertificate, flags);
        }

        public UploadDeathCertificateDataResponse()
        {
        }

        protected UploadDeathCertificateDataResponse(Parcel in)
        {
                // The UploadDeathCertificate class loader lets readParcelable resolve the nested
                // CREATOR from the written class name.
                uploadDeathCertificate = in.readParcelable(UploadDeathCertificate.class.getClassLoader());
        }

        public static final Parcelable.Creator<UploadDeathCertificateDataResponse> CREATOR = new Parcelable.Creator<UploadDeathCertificateDataResponse>()
        {
                @Override
                public UploadDeathCertificateDataResponse createFromParcel(Parcel source)
                {
                        return new UploadDeathCertificateDataResponse(source);
                }

                @Override
                public UploadDeathCertificateDataResponse[] newArray(int size)
                {
                        return new UploadDeathCertificateDataResponse[size];
                }
        };
}
