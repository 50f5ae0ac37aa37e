/*
 * Asks for master data for a country code and a residency flag. It adds these fields to the base
 * Request, with Gson keys for JSON and a fixed order for the Parcel: base part, then the string,
 * then one byte for the flag. getObjectCopy round-trips through a Parcel to make a separate copy.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MasterDataRequest extends Request implements Parcelable {

    @SerializedName("countryCode")
    protected String countryCode;
    @SerializedName("isResident")
    protected boolean isResident;

    public MasterDataRequest() {
        super();
    }

    /**
     * Writes into a new Parcel, rewinds to 0 and reads back through CREATOR. The Parcel is
     * recycled right after, so only the returned copy survives.
     */
    @Override public MasterDataRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MasterDataRequest lCopy = MasterDataRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return lCopy;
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
        MasterDataRequest lMasterDataRequest = (MasterDataRequest) object;
        if (countryCode == null) {
            if (lMasterDataRequest.countryCode != null)
                return false;
        } else if (!countryCode.equals(lMasterDataRequest.countryCode))
            return false;
        // The primitive flag is compared directly, with no null case.
        if (isResident != lMasterDataRequest.isResident)
            return false;
        // The base Request fields also take part; matching fields here are not enough.
        return super.equals(object);
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
        // 1231 stands for true and 1237 for false, the same values Boolean.hashCode gives.
        result = prime * result + (isResident ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "MasterDataRequest [" + "countryCode= " + countryCode + ", isResident= " + isResident + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeString stores null as well, so countryCode needs no presence byte.
        parcel.writeString(countryCode);
        // true becomes 0x01 and false becomes 0x00. The constructor reads any non-zero byte back
        // as true.
        parcel.writeByte((byte) (isResident ? 0x01 : 0x00));
    }

    protected MasterDataRequest(Parcel parcel) {
        super(parcel);
        // Read in the same order as written, after the base part has been read by super(parcel).
        countryCode = parcel.readString();
        isResident = parcel.readByte() != 0x00;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MasterDataRequest> CREATOR = new Parcelable.Creator<MasterDataRequest>() {
        @Override
        public MasterDataRequest createFromParcel(Parcel in) {
            return new MasterDataRequest(in);
        }

        @Override
        public MasterDataRequest[] newArray(int size) {
            return new MasterDataRequest[size];
        }
    };
}
