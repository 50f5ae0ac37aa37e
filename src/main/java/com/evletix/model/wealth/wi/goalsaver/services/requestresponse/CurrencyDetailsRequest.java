/*
 * Request envelope naming one currency, given to the constructor or set later. Its parcel holds
 * Request's fields followed by the currency string, and getObjectCopy reuses that layout to build
 * a new instance by writing to a pooled Parcel and reading it back through CREATOR.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class CurrencyDetailsRequest extends Request implements Parcelable {

    @SerializedName("currency")
    protected String currency;

    public CurrencyDetailsRequest() {
    }

    /**
     * The no-argument constructor leaves currency null; this one stores the argument as given,
     * null included.
     */
    public CurrencyDetailsRequest(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public CurrencyDetailsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Rewinding just before this line is what lets CREATOR read from the first byte written.
        CurrencyDetailsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyDetailsRequest other = (CurrencyDetailsRequest) o;
        // The currency is checked first, so a mismatch returns false without calling Request's
        // equals.
        return Objects.equals(currency, other.currency)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode because equals also requires Request's equals to hold.
        return Objects.hash(super.hashCode(), currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Request's fields go first because the parcel constructor calls super(in) before
        // readString; reversing either side would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(currency);
    }

    protected CurrencyDetailsRequest(Parcel in) {
        super(in);
        currency = in.readString();
    }

    public static final Parcelable.Creator<CurrencyDetailsRequest> CREATOR = new Parcelable.Creator<CurrencyDetailsRequest>() {
        @Override
        public CurrencyDetailsRequest createFromParcel(Parcel source) {
            return new CurrencyDetailsRequest(source);
        }

        @Override
        public CurrencyDetailsRequest[] newArray(int size) {
            return new CurrencyDetailsRequest[size];
        }
    };
}
