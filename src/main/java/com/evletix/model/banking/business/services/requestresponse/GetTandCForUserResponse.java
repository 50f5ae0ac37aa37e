/*
 * Reports whether a user has accepted terms and conditions, when they did, which terms id and
 * version apply, and a url, on top of the BBResponse base. In Parcel form the boolean is one byte,
 * the Date is a millisecond long behind a presence byte, each Integer is an int behind a presence
 * byte, and the url is a plain string. The constructor must read these in exactly the order
 * writeToParcel writes them.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GetTandCForUserResponse extends BBResponse implements Parcelable {

    @SerializedName("hasUserAcceptedTandC")
    protected boolean hasUserAcceptedTandC;
    @SerializedName("tandCAcceptedTimestamp")
    protected Date tandCAcceptedTimestamp;
    @SerializedName("tandCId")
    protected Integer tandCId;
    @SerializedName("url")
    protected String url;
    @SerializedName("versionNumber")
    protected Integer versionNumber;

    public GetTandCForUserResponse() {
        super();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        GetTandCForUserResponse lGetTandCForUserResponse = (GetTandCForUserResponse) object;
        // The primitive is compared directly, so it needs no null branch.
        if (hasUserAcceptedTandC != lGetTandCForUserResponse.hasUserAcceptedTandC)
            return false;
        // Date.equals compares millisecond values, so a Date rebuilt from the Parcel still equals
        // the original.
        if (tandCAcceptedTimestamp == null) {
            if (lGetTandCForUserResponse.tandCAcceptedTimestamp != null)
                return false;
        } else if (!tandCAcceptedTimestamp.equals(lGetTandCForUserResponse.tandCAcceptedTimestamp))
            return false;
        if (tandCId == null) {
            if (lGetTandCForUserResponse.tandCId != null)
                return false;
        } else if (!tandCId.equals(lGetTandCForUserResponse.tandCId))
            return false;
        if (url == null) {
            if (lGetTandCForUserResponse.url != null)
                return false;
        } else if (!url.equals(lGetTandCForUserResponse.url))
            return false;
        if (versionNumber == null) {
            if (lGetTandCForUserResponse.versionNumber != null)
                return false;
        } else if (!versionNumber.equals(lGetTandCForUserResponse.versionNumber))
            return false;
        return super.equals(object);
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Same values Boolean.hashCode uses: 1231 for true, 1237 for false.
        result = prime * result + (hasUserAcceptedTandC ? 1231 : 1237);
        result = prime * result + ((tandCAcceptedTimestamp == null) ? 0 : tandCAcceptedTimestamp.hashCode());
        result = prime * result + ((tandCId == null) ? 0 : tandCId.hashCode());
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        result = prime * result + ((versionNumber == null) ? 0 : versionNumber.hashCode());
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "GetTandCForUserResponse [" + "hasUserAcceptedTandC= " + hasUserAcceptedTandC + ", tandCAcceptedTimestamp= " + tandCAcceptedTimestamp
                + ", tandCId= " + tandCId + ", url= " + url + ", versionNumber= " + versionNumber + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // true writes 0x01. The reader treats any non-zero byte as true.
        parcel.writeByte((byte) (hasUserAcceptedTandC ? 0x01 : 0x00));
        // A null Date writes only 0x00. Any other Date writes 0x01 and then its getTime()
        // millisecond count as a long.
        if (tandCAcceptedTimestamp == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeLong(tandCAcceptedTimestamp.getTime());
        }
        if (tandCId == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(tandCId);
        }
        // writeString handles null on its own, so the url needs no presence byte.
        parcel.writeString(url);
        if (versionNumber == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(versionNumber);
        }
    }

    protected GetTandCForUserResponse(Parcel parcel) {
        super(parcel);
        // This read pairs with the first byte written after the base data; shifting it would
        // misread every later field.
        hasUserAcceptedTandC = parcel.readByte() != 0x00;
        // A 0x01 byte is followed by the millisecond long, which new Date turns back into an equal
        // Date.
        tandCAcceptedTimestamp = parcel.readByte() == 0x00 ? null : new Date(parcel.readLong());
        tandCId = parcel.readByte() == 0x00 ? null : parcel.readInt();
        url = parcel.readString();
        // A 0x00 byte means no int follows, so versionNumber stays null.
        versionNumber = parcel.readByte() == 0x00 ? null : parcel.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static field by name when unparcelling; createFromParcel goes through
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<GetTandCForUserResponse> CREATOR = new Parcelable.Creator<GetTandCForUserResponse>() {
        @Override
        public GetTandCForUserResponse createFromParcel(Parcel in) {
            return new GetTandCForUserResponse(in);
        }

        @Override
        public GetTandCForUserResponse[] newArray(int size) {
            return new GetTandCForUserResponse[size];
        }
    };

}
