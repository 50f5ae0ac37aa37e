/*
 * Builds the upload-death-certificate call: the base Request plus three strings, namely the
 * incoming file, a prospect id and a reporter id. Callers set these through the setters, and Gson
 * serializes them by their JSON keys. Parceling writes the base data first and the three strings
 * after it, and the Parcel constructor reads them back in that order. getObjectCopy clones through
 * that same round trip.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UploadDeathCertificateRequest extends Request implements Parcelable
{
        /**
         * Kept as a single String. Nothing here checks its contents or size, and the whole value
         * goes into every parcel and copy.
         */
        @SerializedName(value = "incomingFile")
        protected String incomingFile;

        @SerializedName(value = "prospectId")
        protected String prospectId;

        @SerializedName(value = "reporterId")
        protected String reporterId;

        @Override
        public UploadDeathCertificateRequest getObjectCopy()
        {
                // Writes into a pooled Parcel and rewinds to position 0 so the read starts at the
                // data just written. It then builds the copy through CREATOR and only afterwards
                // recycles the parcel.
                Parcel parcel = Parcel.obtain();
                writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                UploadDeathCertificateRequest copy = CREATOR.createFromParcel(parcel);
                parcel.recycle();
                return copy;
        }

        /**
         * Setters store the value as given, null included; equals and hashCode treat null like any
         * other value.
         */
        public void setIncomingFile(String incomingFile)
        {
                this.incomingFile = incomingFile;
        }

        public void setProspectId(String prospectId)
        {
                this.prospectId = prospectId;
        }

        public void setReporterId(String reporterId)
        {
                this.reporterId = reporterId;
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
                UploadDeathCertificateRequest other = (UploadDeathCertificateRequest) obj;
                if (incomingFile == null)
                {
                        if (other.incomingFile != null)
                        {
                                return false;
                        }
                }
                else if (!incomingFile.equals(other.incomingFile))
                {
                        return false;
                }
                if (prospectId == null)
                {
                        if (other.prospectId != null)
                        {
                                return false;
                        }
                }
                else if (!prospectId.equals(other.prospectId))
                {
                        return false;
                }
                if (reporterId == null)
                {
                        if (other.reporterId != null)
                        {
                                return false;
                        }
                }
                else if (!reporterId.equals(other.reporterId))
                {
                        return false;
                }
                // Once all three strings match, the base class has the last word.
                return super.equals(obj);
        }

        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = 1;
                result = prime * result + ((incomingFile == null) ? 0 : incomingFile.hashCode());
                result = prime * result + ((prospectId == null) ? 0 : prospectId.hashCode());
                result = prime * result + ((reporterId == null) ? 0 : reporterId.hashCode());
                // With all three fields null, the local part runs 1, 31, 961, 29791. The base hash
                // is then added, not multiplied in.
                return result + super.hashCode();
        }

        @Override
        public String toString()
        {
                return "UploadDeathCertificateRequest [incomingFile= " + incomingFile + ", prospectId= " + prospectId + ", reporterId= " + reporterId + "]";
        }

        @Override
        public int describeContents()
        {
                // 0 declares that the parceled data holds no file descriptors.
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
                // The base data must stay first, here and in the constructor, because super(in)
                // reads it before the three strings.
                super.writeToParcel(dest, flags);
                dest.writeString(incomingFile);
                dest.writeString(prospectId);
                dest.writeString(reporterId);
        }

        public UploadDeathCertificateRequest()
        {
        }

        protected UploadDeathCertificateRequest(Parcel in)
        {
                super(in);
                incomingFile = in.readString();
                prospectId = in.readString();
                reporterId = in.readString();
        }

        public static final Parcelable.Creator<UploadDeathCertificateRequest> CREATOR = new Parcelable.Creator<UploadDeathCertificateRequest>()
        {
                @Override
                public UploadDeathCertificateRequest createFromParcel(Parcel source)
                {
                        return new UploadDeathCertificateRequest(source);
                }

                @Override
                public UploadDeathCertificateRequest[] newArray(int size)
                {
                        return new UploadDeathCertificateRequest[size];
                }
        };
}
