/*
 * Carries a countryCode for a query of legal identification types as a Request that Gson
 * serialises and Android can parcel. writeToParcel writes the base Request data and then
 * countryCode, the Parcel constructor reads them in that same order, and getObjectCopy uses that
 * round trip to clone the request. equals, hashCode and toString cover countryCode, with equals
 * and hashCode also deferring to the base class.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruLegalIdentificationTypesRequest extends Request implements Parcelable {

    /**
     * Passed through as set; this class does not check or normalise the code.
     */
    @SerializedName(value = "countryCode")
    protected String countryCode;

    public MukuruLegalIdentificationTypesRequest(){
    }

    /**
     * Returns a separate instance made by writing into a new Parcel, resetting the position to 0
     * before reading through CREATOR, then recycling the Parcel so it goes back to its pool.
     */
    @Override
    public MukuruLegalIdentificationTypesRequest getObjectCopy(){
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruLegalIdentificationTypesRequest mukuruLegalIdentificationTypesRequest = MukuruLegalIdentificationTypesRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return mukuruLegalIdentificationTypesRequest;
    }

    /**
     * Objects of different runtime classes are never equal; otherwise countryCode must match, null
     * matching only null, and the base class must also agree.
     */
    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else {
            if (o != null){
                if (this.getClass() != o.getClass()){
                    return false;
                }
            } else {
                return false;
            }
        }

        MukuruLegalIdentificationTypesRequest oMukuruLegalIdentificationTypesRequest = (MukuruLegalIdentificationTypesRequest) o;

        if (countryCode == null){
            if (oMukuruLegalIdentificationTypesRequest.countryCode != null){
                return false;
            }
        } else {
            if (!countryCode.equals(oMukuruLegalIdentificationTypesRequest.countryCode)){
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * A null countryCode gives 1 * 31 + 0 = 31, plus the base hash.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (countryCode == null?0:countryCode.hashCode());
        return hash + super.hashCode();
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruLegalIdentificationTypesRequest [");
        builder.append("countryCode= ").append(countryCode).append("]");
        return builder.toString();
    }

    /**
     * Writes the base data before countryCode; the Parcel constructor below must read them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.countryCode);
    }

    /**
     * Reads the base Request part first, then the single countryCode string.
     */
    protected MukuruLegalIdentificationTypesRequest(Parcel in) {
        super(in);
        this.countryCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild the request from a parcel, and newArray gives a
     * typed array.
     */
    public static final Parcelable.Creator<MukuruLegalIdentificationTypesRequest> CREATOR = new Parcelable.Creator<MukuruLegalIdentificationTypesRequest>() {
        @Override
        public MukuruLegalIdentificationTypesRequest createFromParcel(Parcel source) {
            return new MukuruLegalIdentificationTypesRequest(source);
        }

        @Override
        public MukuruLegalIdentificationTypesRequest[] newArray(int size) {
            return new MukuruLegalIdentificationTypesRequest[size];
        }
    };
}
