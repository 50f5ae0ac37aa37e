/*
 * Carries a single guid for a customer lookup as a Request that Gson serialises under the key
 * "guid" and that Android can parcel. writeToParcel and the Parcel constructor both handle the
 * Request part first and the guid after it, and getObjectCopy uses that pair to clone the request.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruCustomerRequest extends Request implements Parcelable {

    @SerializedName(value = "guid")
    protected String guid;

    public MukuruCustomerRequest(){
    }

    /**
     * Makes an independent copy by writing this request into a fresh Parcel, moving the position
     * back to 0 so reading starts at the first byte, rebuilding through CREATOR, then recycling
     * the Parcel, which must not be touched after recycle.
     */
    @Override
    public MukuruCustomerRequest getObjectCopy(){
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruCustomerRequest mukuruCustomerRequest = MukuruCustomerRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return mukuruCustomerRequest;
    }

    /**
     * Equal only for the same runtime class with a matching guid, where null matches only null,
     * and with the base class also agreeing.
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

        MukuruCustomerRequest oMukuruCustomerRequest = (MukuruCustomerRequest) o;

        if (guid == null){
            if (oMukuruCustomerRequest.guid != null){
                return false;
            }
        } else {
            if (!guid.equals(oMukuruCustomerRequest.guid)){
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * With a null guid this gives 1 * 31 + 0 = 31, plus the base hash.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (guid == null?0:guid.hashCode());
        return hash + super.hashCode();
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruCustomerRequest [");
        builder.append("guid= ").append(guid).append("]");
        return builder.toString();
    }

    /**
     * The base Request data goes first, and the Parcel constructor must read in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.guid);
    }

    protected MukuruCustomerRequest(Parcel in) {
        super(in);
        this.guid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by getObjectCopy and by Android to rebuild the request from a parcel.
     */
    public static final Parcelable.Creator<MukuruCustomerRequest> CREATOR = new Parcelable.Creator<MukuruCustomerRequest>() {
        @Override
        public MukuruCustomerRequest createFromParcel(Parcel source) {
            return new MukuruCustomerRequest(source);
        }

        @Override
        public MukuruCustomerRequest[] newArray(int size) {
            return new MukuruCustomerRequest[size];
        }
    };
}
