/*
 * Describes a groceries query for one customer, with pay-in and pay-out countries and currencies
 * and a type, as a Request that Gson serialises and Android can parcel. The six string fields are
 * written in one fixed order after the base Request data, and the Parcel constructor reads them
 * back in that same order, which is what getObjectCopy depends on when it clones the request.
 * equals and hashCode compare and mix all six fields and then add the base class's result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruGroceriesRequest extends Request implements Parcelable {

    /**
     * Each field is a nullable String, and writeString and readString carry null through a parcel
     * as null, so unlike boxed Integers these fields need no presence byte.
     */
    @SerializedName(value = "customerGuid")
    protected String customerGuid;
    @SerializedName(value = "payInCountry")
    protected String payInCountry;
    @SerializedName(value = "payInCurrency")
    protected String payInCurrency;
    @SerializedName(value = "payOutCountry")
    protected String payOutCountry;
    @SerializedName(value = "payOutCurrency")
    protected String payOutCurrency;
    @SerializedName(value = "type")
    protected String type;

    public MukuruGroceriesRequest(){
    }

    /**
     * Builds a separate copy by writing this request into a new Parcel, setting the position back
     * to 0 so the read starts at the beginning, rebuilding through CREATOR and then recycling the
     * Parcel.
     */
    @Override
    public MukuruGroceriesRequest getObjectCopy(){
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruGroceriesRequest mukuruGroceriesRequest = MukuruGroceriesRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return mukuruGroceriesRequest;
    }

    /**
     * Returns false for null or a different runtime class, then checks the six fields in
     * declaration order and stops at the first mismatch; the base class is asked only once all six
     * match.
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

        MukuruGroceriesRequest oMukuruGroceriesRequest = (MukuruGroceriesRequest) o;

        if (customerGuid == null){
            if (oMukuruGroceriesRequest.customerGuid != null){
                return false;
            }
        } else {
            if (!customerGuid.equals(oMukuruGroceriesRequest.customerGuid)){
                return false;
            }
        }
        if (payInCountry == null){
            if (oMukuruGroceriesRequest.payInCountry != null){
                return false;
            }
        } else {
            if (!payInCountry.equals(oMukuruGroceriesRequest.payInCountry)){
                return false;
            }
        }
        if (payInCurrency == null){
            if (oMukuruGroceriesRequest.payInCurrency != null){
                return false;
            }
        } else {
            if (!payInCurrency.equals(oMukuruGroceriesRequest.payInCurrency)){
                return false;
            }
        }
        if (payOutCountry == null){
            if (oMukuruGroceriesRequest.payOutCountry != null){
                return false;
            }
        } else {
            if (!payOutCountry.equals(oMukuruGroceriesRequest.payOutCountry)){
                return false;
            }
        }
        if (payOutCurrency == null){
            if (oMukuruGroceriesRequest.payOutCurrency != null){
                return false;
            }
        } else {
            if (!payOutCurrency.equals(oMukuruGroceriesRequest.payOutCurrency)){
                return false;
            }
        }
        if (type == null){
            if (oMukuruGroceriesRequest.type != null){
                return false;
            }
        } else {
            if (!type.equals(oMukuruGroceriesRequest.type)){
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * Each earlier field ends up multiplied by a higher power of 31, so swapping the values of
     * payInCountry and payOutCountry usually changes the hash even though the same strings are
     * present.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (customerGuid == null?0:customerGuid.hashCode());
        hash = hash * 31 + (payInCountry == null?0:payInCountry.hashCode());
        hash = hash * 31 + (payInCurrency == null?0:payInCurrency.hashCode());
        hash = hash * 31 + (payOutCountry == null?0:payOutCountry.hashCode());
        hash = hash * 31 + (payOutCurrency == null?0:payOutCurrency.hashCode());
        hash = hash * 31 + (type == null?0:type.hashCode());
        return hash + super.hashCode();
    }

    /**
     * A null field prints as "null"; base-class fields are not part of the text.
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruGroceriesRequest [");
        builder.append("customerGuid= ").append(customerGuid).append(", ");
        builder.append("payInCountry= ").append(payInCountry).append(", ");
        builder.append("payInCurrency= ").append(payInCurrency).append(", ");
        builder.append("payOutCountry= ").append(payOutCountry).append(", ");
        builder.append("payOutCurrency= ").append(payOutCurrency).append(", ");
        builder.append("type= ").append(type).append("]");
        return builder.toString();
    }

    /**
     * This order is the order on the wire: the Parcel constructor reads the same six strings in
     * the same sequence, since a parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerGuid);
        dest.writeString(this.payInCountry);
        dest.writeString(this.payInCurrency);
        dest.writeString(this.payOutCountry);
        dest.writeString(this.payOutCurrency);
        dest.writeString(this.type);
    }

    /**
     * Reads the base Request part first, just as writeToParcel writes it first.
     */
    protected MukuruGroceriesRequest(Parcel in) {
        super(in);
        this.customerGuid = in.readString();
        this.payInCountry = in.readString();
        this.payInCurrency = in.readString();
        this.payOutCountry = in.readString();
        this.payOutCurrency = in.readString();
        this.type = in.readString();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel hands off to the protected Parcel constructor; newArray gives a typed array
     * of the requested size.
     */
    public static final Parcelable.Creator<MukuruGroceriesRequest> CREATOR = new Parcelable.Creator<MukuruGroceriesRequest>() {
        @Override
        public MukuruGroceriesRequest createFromParcel(Parcel source) {
            return new MukuruGroceriesRequest(source);
        }

        @Override
        public MukuruGroceriesRequest[] newArray(int size) {
            return new MukuruGroceriesRequest[size];
        }
    };
}
