/*
 * Describes a grocery price calculation for a customer and a beneficiary, with pay-in and pay-out
 * country and currency codes and a quantity, as a Request that Gson serialises and Android can
 * parcel. writeToParcel puts the base Request data first, then the six strings, then the quantity
 * behind a presence byte, and the Parcel constructor reads them back in that same order.
 * getObjectCopy clones the request through that round trip, and equals and hashCode cover all
 * seven fields plus the base class.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruGroceryCalculationRequest extends Request implements Parcelable {

    /**
     * Both ids are strings passed through unchanged; nothing in this class checks their format.
     */
    @SerializedName(value = "beneficiaryGuid")
    protected String beneficiaryGuid;
    @SerializedName(value = "customerGuid")
    protected String customerGuid;
    @SerializedName(value = "payInCountryCode")
    protected String payInCountryCode;
    @SerializedName(value = "payInCurrencyCode")
    protected String payInCurrencyCode;
    @SerializedName(value = "payOutCountryCode")
    protected String payOutCountryCode;
    @SerializedName(value = "payOutCurrencyCode")
    protected String payOutCurrencyCode;
    /**
     * A boxed Integer, so a quantity that was never set stays null instead of 0, and the parcel
     * code keeps that difference.
     */
    @SerializedName(value = "quantity")
    protected Integer quantity;

    public MukuruGroceryCalculationRequest(){
    }

    /**
     * Writes this request to a fresh Parcel, rewinds to position 0, rebuilds through CREATOR and
     * recycles the Parcel, so the copy shares no field objects made by parcelling with this one.
     */
    @Override
    public MukuruGroceryCalculationRequest getObjectCopy(){
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruGroceryCalculationRequest mukuruGroceryCalculationRequest = MukuruGroceryCalculationRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return mukuruGroceryCalculationRequest;
    }

    /**
     * Equal only for the same runtime class when every field matches, null matching only null, and
     * the base class agrees; quantity is compared by value through Integer.equals, so two separate
     * Integer objects holding 5 are equal.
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

        MukuruGroceryCalculationRequest oMukuruGroceryCalculationRequest = (MukuruGroceryCalculationRequest) o;

        if (beneficiaryGuid == null){
            if (oMukuruGroceryCalculationRequest.beneficiaryGuid != null){
                return false;
            }
        } else {
            if (!beneficiaryGuid.equals(oMukuruGroceryCalculationRequest.beneficiaryGuid)){
                return false;
            }
        }
        if (customerGuid == null){
            if (oMukuruGroceryCalculationRequest.customerGuid != null){
                return false;
            }
        } else {
            if (!customerGuid.equals(oMukuruGroceryCalculationRequest.customerGuid)){
                return false;
            }
        }
        if (payInCountryCode == null){
            if (oMukuruGroceryCalculationRequest.payInCountryCode != null){
                return false;
            }
        } else {
            if (!payInCountryCode.equals(oMukuruGroceryCalculationRequest.payInCountryCode)){
                return false;
            }
        }
        if (payInCurrencyCode == null){
            if (oMukuruGroceryCalculationRequest.payInCurrencyCode != null){
                return false;
            }
        } else {
            if (!payInCurrencyCode.equals(oMukuruGroceryCalculationRequest.payInCurrencyCode)){
                return false;
            }
        }
        if (payOutCountryCode == null){
            if (oMukuruGroceryCalculationRequest.payOutCountryCode != null){
                return false;
            }
        } else {
            if (!payOutCountryCode.equals(oMukuruGroceryCalculationRequest.payOutCountryCode)){
                return false;
            }
        }
        if (payOutCurrencyCode == null){
            if (oMukuruGroceryCalculationRequest.payOutCurrencyCode != null){
                return false;
            }
        } else {
            if (!payOutCurrencyCode.equals(oMukuruGroceryCalculationRequest.payOutCurrencyCode)){
                return false;
            }
        }
        if (quantity == null){
            if (oMukuruGroceryCalculationRequest.quantity != null){
                return false;
            }
        } else {
            if (!quantity.equals(oMukuruGroceryCalculationRequest.quantity)){
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * Adds 0 for a null field but still multiplies by 31 at that step, so a null field and an
     * empty string in the same place give different hashes, since "".hashCode() is also 0 but an
     * empty string fails equals against null anyway.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (beneficiaryGuid == null?0:beneficiaryGuid.hashCode());
        hash = hash * 31 + (customerGuid == null?0:customerGuid.hashCode());
        hash = hash * 31 + (payInCountryCode == null?0:payInCountryCode.hashCode());
        hash = hash * 31 + (payInCurrencyCode == null?0:payInCurrencyCode.hashCode());
        hash = hash * 31 + (payOutCountryCode == null?0:payOutCountryCode.hashCode());
        hash = hash * 31 + (payOutCurrencyCode == null?0:payOutCurrencyCode.hashCode());
        hash = hash * 31 + (quantity == null?0:quantity.hashCode());
        return hash + super.hashCode();
    }

    /**
     * A null quantity prints as "null", not as 0.
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruGroceryCalculationRequest [");
        builder.append("beneficiaryGuid= ").append(beneficiaryGuid).append(", ");
        builder.append("customerGuid= ").append(customerGuid).append(", ");
        builder.append("payInCountryCode= ").append(payInCountryCode).append(", ");
        builder.append("payInCurrencyCode= ").append(payInCurrencyCode).append(", ");
        builder.append("payOutCountryCode= ").append(payOutCountryCode).append(", ");
        builder.append("payOutCurrencyCode= ").append(payOutCurrencyCode).append(", ");
        builder.append("quantity= ").append(quantity).append("]");
        return builder.toString();
    }

    /**
     * Order here must match the Parcel constructor exactly: base data, the six strings in
     * declaration order, then quantity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.beneficiaryGuid);
        dest.writeString(this.customerGuid);
        dest.writeString(this.payInCountryCode);
        dest.writeString(this.payInCurrencyCode);
        dest.writeString(this.payOutCountryCode);
        dest.writeString(this.payOutCurrencyCode);
        // Writes a presence byte before quantity: a quantity of 3 becomes byte 1 followed by int
        // 3, and null becomes byte 0 with no int after it.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
    }

    /**
     * Reads the base Request part first, then the fields in the order writeToParcel wrote them.
     */
    protected MukuruGroceryCalculationRequest(Parcel in) {
        super(in);
        this.beneficiaryGuid = in.readString();
        this.customerGuid = in.readString();
        this.payInCountryCode = in.readString();
        this.payInCurrencyCode = in.readString();
        this.payOutCountryCode = in.readString();
        this.payOutCurrencyCode = in.readString();
        // Reads the int only when the byte is not 0, so in the null case the read position stays
        // in line with what was written.
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android and getObjectCopy both rebuild requests through this static CREATOR.
     */
    public static final Parcelable.Creator<MukuruGroceryCalculationRequest> CREATOR = new Parcelable.Creator<MukuruGroceryCalculationRequest>() {
        @Override
        public MukuruGroceryCalculationRequest createFromParcel(Parcel source) {
            return new MukuruGroceryCalculationRequest(source);
        }

        @Override
        public MukuruGroceryCalculationRequest[] newArray(int size) {
            return new MukuruGroceryCalculationRequest[size];
        }
    };
}
