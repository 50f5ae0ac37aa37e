/*
 * Request to add an unlisted product, built by callers through setters and carried across process
 * boundaries as a Parcel. The base Request state is written and read first, then six fields of its
 * own in one fixed order, and getObjectCopy reuses that same round trip to return an independent
 * instance.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddUnlistedProductRequest extends Request implements Parcelable {

    /**
     * No getters are declared, so these fields are set from outside and read back only through the
     * parcel round trip.
     */
    private String name;
    private String subType;
    private String currencyCode;
    /**
     * Both amounts are held as Strings, so whatever number format the caller passes goes through
     * unchanged.
     */
    private String currentValue;
    /**
     * Date is written with writeValue in its Serializable form and read back as a new Date object,
     * not the same reference.
     */
    private Date inceptionDate;
    private String initialValue;

    public AddUnlistedProductRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    /**
     * Copies by writing this object into a pooled Parcel, rewinding to position 0 so reading
     * starts at the first byte written, and rebuilding through CREATOR. Without setDataPosition(0)
     * the read would begin past the end of the data. The parcel is recycled before returning, so
     * the copy must not keep any reference to it.
     */
    @Override
    public AddUnlistedProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddUnlistedProductRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * super(in) has to run first because the base Request wrote its state at the front of the
     * parcel; the six fields then follow in the order writeToParcel used.
     */
    protected AddUnlistedProductRequest(Parcel in) {
        super(in);
        name = (String) in.readValue(getClass().getClassLoader());
        subType = (String) in.readValue(getClass().getClassLoader());
        currencyCode = (String) in.readValue(getClass().getClassLoader());
        currentValue = (String) in.readValue(getClass().getClassLoader());
        inceptionDate = (Date) in.readValue(getClass().getClassLoader());
        initialValue = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * The base state goes first, then name, subType, currencyCode, currentValue, inceptionDate and
     * initialValue; the Parcel constructor relies on this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(name);
        dest.writeValue(subType);
        dest.writeValue(currencyCode);
        dest.writeValue(currentValue);
        dest.writeValue(inceptionDate);
        dest.writeValue(initialValue);
    }

    public static final Parcelable.Creator<AddUnlistedProductRequest> CREATOR = new Parcelable.Creator<AddUnlistedProductRequest>() {
        @Override
        public AddUnlistedProductRequest createFromParcel(Parcel source) {
            return new AddUnlistedProductRequest(source);
        }

        @Override
        public AddUnlistedProductRequest[] newArray(int size) {
            return new AddUnlistedProductRequest[size];
        }
    };
}
