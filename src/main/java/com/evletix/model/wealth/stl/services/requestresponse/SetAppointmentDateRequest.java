/*
 * Builds the request that sets an appointment for an estate. It holds the base Request plus an
 * estate allocation reply, an estate id, estate info, the meeting date, place and time as strings,
 * and a progress id. Gson maps the fields by their JSON keys. Android parceling writes the base
 * data first and then the seven fields in a fixed order that the Parcel constructor reads back.
 * getObjectCopy relies on that pairing to clone the object, and equals and hashCode cover all
 * seven fields before deferring to the base class.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.stl.EstateInfo;

public class SetAppointmentDateRequest extends Request implements Parcelable
{
        /**
         * Holds a whole GetEstateAllocationDetailsResponse nested inside the request, parceled as
         * a Parcelable of its own.
         */
        @SerializedName(value = "estateAllocationInfo")
        protected GetEstateAllocationDetailsResponse estateAllocationInfo;

        @SerializedName(value = "estateId")
        protected String estateId;

        @SerializedName(value = "estateInfo")
        protected EstateInfo estateInfo;

        /**
         * Date, place and time are kept as plain strings; nothing here parses or checks their
         * format.
         */
        @SerializedName(value = "meetingDate")
        protected String meetingDate;

        @SerializedName(value = "meetingPlace")
        protected String meetingPlace;

        @SerializedName(value = "meetingTime")
        protected String meetingTime;

        @SerializedName(value = "progressId")
        protected String progressId;



        @Override
        public SetAppointmentDateRequest getObjectCopy()
        {
                // Clones by a round trip through a pooled Parcel: write, rewind to position 0 so
                // reading starts at the first byte, rebuild through CREATOR, then recycle. The
                // nested Parcelable fields are rebuilt from the parcel, so the copy does not share
                // those objects with this one.
                Parcel parcel = Parcel.obtain();
                writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                SetAppointmentDateRequest copy = CREATOR.createFromParcel(parcel);
                parcel.recycle();
                return copy;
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
                SetAppointmentDateRequest other = (SetAppointmentDateRequest) obj;
                // Each of the seven fields is compared null-safely in declaration order. The first
                // mismatch returns false, and only a full match reaches super.equals.
                if (estateAllocationInfo == null)
                {
                        if (other.estateAllocationInfo != null)
                        {
                                return false;
                        }
                }
                else if (!estateAllocationInfo.equals(other.estateAllocationInfo))
                {
                        return false;
                }
                if (estateId == null)
                {
                        if (other.estateId != null)
                        {
                                return false;
                        }
                }
                else if (!estateId.equals(other.estateId))
                {
                        return false;
                }
                if (estateInfo == null)
                {
                        if (other.estateInfo != null)
                        {
                                return false;
                        }
                }
                else if (!estateInfo.equals(other.estateInfo))
                {
                        return false;
                }
                if (meetingDate == null)
                {
                        if (other.meetingDate != null)
                        {
                                return false;
                        }
                }
                else if (!meetingDate.equals(other.meetingDate))
                {
                        return false;
                }
                if (meetingPlace == null)
                {
                        if (other.meetingPlace != null)
                        {
                                return false;
                        }
                }
                else if (!meetingPlace.equals(other.meetingPlace))
                {
                        return false;
                }
                if (meetingTime == null)
                {
                        if (other.meetingTime != null)
                        {
                                return false;
                        }
                }
                else if (!meetingTime.equals(other.meetingTime))
                {
                        return false;
                }
                if (progressId == null)
                {
                        if (other.progressId != null)
                        {
                                return false;
                        }
                }
                else if (!progressId.equals(other.progressId))
                {
                        return false;
                }
                return super.equals(obj);
        }

        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = 1;
                // Folds seven fields with 31, so the int wraps. With all fields null the result is
                // 31 to the seventh power, 27512614111, which wraps to 1742810335 before the base
                // hash is added.
                result = prime * result + ((estateAllocationInfo == null) ? 0 : estateAllocationInfo.hashCode());
                result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
                result = prime * result + ((estateInfo == null) ? 0 : estateInfo.hashCode());
                result = prime * result + ((meetingDate == null) ? 0 : meetingDate.hashCode());
                result = prime * result + ((meetingPlace == null) ? 0 : meetingPlace.hashCode());
                result = prime * result + ((meetingTime == null) ? 0 : meetingTime.hashCode());
                result = prime * result + ((progressId == null) ? 0 : progressId.hashCode());
                return result + super.hashCode();
        }

        @Override
        public String toString()
        {
                // Nested objects print through their own toString.
                return "SetAppointmentDateRequest [estateAllocationInfo= " + estateAllocationInfo + ", estateId= " + estateId + ", estateInfo= " + estateInfo + ", meetingDate= " + meetingDate
                        + ", meetingPlace= " + meetingPlace + ", meetingTime= " + meetingTime + ", progressId= " + progressId + "]";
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
                // The order is base data, allocation info, estate id, estate info, date, place,
                // time, then progress id. The parcel holds no field names, so the constructor must
                // read in exactly this order.
                super.writeToParcel(dest, flags);
                dest.writeParcelable(estateAllocationInfo, flags);
                dest.writeString(estateId);
                dest.writeParcelable(estateInfo, flags);
                dest.writeString(meetingDate);
                dest.writeString(meetingPlace);
                dest.writeString(meetingTime);
                dest.writeString(progressId);
        }

        public SetAppointmentDateRequest()
        {
        }

        protected SetAppointmentDateRequest(Parcel in)
        {
                super(in);
                // Each nested Parcelable is read with its own class's loader so its CREATOR can be
                // found. A null written by writeParcelable comes back as null.
                estateAllocationInfo = in.readParcelable(GetEstateAllocationDetailsResponse.class.getClassLoader());
                estateId = in.readString();
                estateInfo = in.readParcelable(EstateInfo.class.getClassLoader());
                meetingDate = in.readString();
                meetingPlace = in.readString();
                meetingTime = in.readString();
                progressId = in.readString();
        }

        public static final Parcelable.Creator<SetAppointmentDateRequest> CREATOR = new Parcelable.Creator<SetAppointmentDateRequest>()
        {
                @Override
                public SetAppointmentDateRequest createFromParcel(Parcel source)
                {
                        return new SetAppointmentDateRequest(source);
                }

                @Override
                public SetAppointmentDateRequest[] newArray(int size)
                {
                        return new SetAppointmentDateRequest[size];
                }
        };
}
