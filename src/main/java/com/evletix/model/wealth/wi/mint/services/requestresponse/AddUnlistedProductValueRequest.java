/*
 * Request to record a new value for an unlisted product, holding a product id, a currency code and
 * the value as a String. Callers fill it with setters. writeToParcel and the Parcel constructor
 * put the base Request state first and then these three fields in the same order, and
 * getObjectCopy returns an independent copy through that round trip.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddUnlistedProductValueRequest extends Request implements Parcelable {

    private String productId;
    private String currencyCode;
    private String currentValue;

    public AddUnlistedProductValueRequest() {
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    /**
     * Makes the copy by writing into a pooled Parcel, rewinding to 0, reading back through CREATOR
     * and then recycling the parcel; the result is a separate object carrying the same written
     * state.
     */
    @Override
    public AddUnlistedProductValueRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddUnlistedProductValueRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Reads base state first, then productId, currencyCode and currentValue, matching the order of
     * the writes; writeValue's type tags let null Strings come back as null.
     */
    protected AddUnlistedProductValueRequest(Parcel in) {
        super(in);
        productId = (String) in.readValue(getClass().getClassLoader());
        currencyCode = (String) in.readValue(getClass().getClassLoader());
        currentValue = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * The field order here defines the parcel form, so it must stay aligned with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(productId);
        dest.writeValue(currencyCode);
        dest.writeValue(currentValue);
    }

    public static final Parcelable.Creator<AddUnlistedProductValueRequest> CREATOR = new Parcelable.Creator<AddUnlistedProductValueRequest>() {
        @Override
        public AddUnlistedProductValueRequest createFromParcel(Parcel source) {
            return new AddUnlistedProductValueRequest(source);
        }

        @Override
        public AddUnlistedProductValueRequest[] newArray(int size) {
            return new AddUnlistedProductValueRequest[size];
        }
    };
}
