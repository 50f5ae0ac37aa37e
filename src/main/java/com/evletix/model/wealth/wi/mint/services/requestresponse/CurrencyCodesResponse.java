/*
 * Wraps a list of currency code items read from the JSON key currencyCodes, which starts as an
 * empty list. Both getCurrencyCodes and getCurrencyCodeItems return that same list. Equality and
 * hashing depend on the list alone. The parcel form is a typed list rebuilt with
 * CurrencyCodeItem.CREATOR.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.mint.CurrencyCodeItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CurrencyCodesResponse implements Parcelable {

    @SerializedName("currencyCodes")
    protected List<CurrencyCodeItem> currencyCodes = new ArrayList<>();

    public CurrencyCodesResponse() {
    }

    public List<CurrencyCodeItem> getCurrencyCodes() {
        return currencyCodes;
    }

    public void setCurrencyCodes(List<CurrencyCodeItem> currencyCodes) {
        this.currencyCodes = currencyCodes;
    }

    /**
     * Second accessor for the same field; both getters hand back the identical list reference, so
     * a change through one shows through the other.
     */
    public List<CurrencyCodeItem> getCurrencyCodeItems() {
        return currencyCodes;
    }

    /**
     * Uses exact class comparison, then list equality, which requires the same items in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyCodesResponse other = (CurrencyCodesResponse) o;
        return Objects.equals(currencyCodes, other.currencyCodes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null list is written as -1 and read back as null, while an empty list round-trips as an
     * empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(currencyCodes);
    }

    /**
     * The size written by writeTypedList drives how many items CurrencyCodeItem.CREATOR rebuilds.
     */
    protected CurrencyCodesResponse(Parcel in) {
        currencyCodes = in.createTypedArrayList(CurrencyCodeItem.CREATOR);
    }

    public static final Parcelable.Creator<CurrencyCodesResponse> CREATOR = new Parcelable.Creator<CurrencyCodesResponse>() {
        @Override
        public CurrencyCodesResponse createFromParcel(Parcel source) {
            return new CurrencyCodesResponse(source);
        }

        @Override
        public CurrencyCodesResponse[] newArray(int size) {
            return new CurrencyCodesResponse[size];
        }
    };
}
