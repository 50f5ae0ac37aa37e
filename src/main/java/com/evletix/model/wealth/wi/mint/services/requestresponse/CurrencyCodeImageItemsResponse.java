/*
 * Wraps a list of currency code image items received from JSON under the key
 * currencyCodeImageItems. The list starts empty, so an instance built without data, or from JSON
 * without that key, gives an empty list rather than null. equals and hashCode compare the list
 * only, and the parcel form is a typed list written with writeTypedList and rebuilt with the item
 * type's CREATOR.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.mint.CurrencyCodeImageItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CurrencyCodeImageItemsResponse implements Parcelable {

    /**
     * The initializer runs in the no-arg constructor, so a missing key leaves this empty; an
     * explicit JSON null or setCurrencyCodeImageItems(null) can still make it null.
     */
    @SerializedName("currencyCodeImageItems")
    protected List<CurrencyCodeImageItem> currencyCodeImageItems = new ArrayList<>();

    public CurrencyCodeImageItemsResponse() {
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this response and in
     * its hashCode.
     */
    public List<CurrencyCodeImageItem> getCurrencyCodeImageItems() {
        return currencyCodeImageItems;
    }

    public void setCurrencyCodeImageItems(List<CurrencyCodeImageItem> currencyCodeImageItems) {
        this.currencyCodeImageItems = currencyCodeImageItems;
    }

    /**
     * getClass() is compared, so a subclass instance is never equal to this class; two responses
     * are equal when their lists are equal element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyCodeImageItemsResponse other = (CurrencyCodeImageItemsResponse) o;
        return Objects.equals(currencyCodeImageItems, other.currencyCodeImageItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCodeImageItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the size and then each item; a null list is written as -1 and comes
     * back as null from createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(currencyCodeImageItems);
    }

    protected CurrencyCodeImageItemsResponse(Parcel in) {
        currencyCodeImageItems = in.createTypedArrayList(CurrencyCodeImageItem.CREATOR);
    }

    public static final Parcelable.Creator<CurrencyCodeImageItemsResponse> CREATOR = new Parcelable.Creator<CurrencyCodeImageItemsResponse>() {
        @Override
        public CurrencyCodeImageItemsResponse createFromParcel(Parcel source) {
            return new CurrencyCodeImageItemsResponse(source);
        }

        @Override
        public CurrencyCodeImageItemsResponse[] newArray(int size) {
            return new CurrencyCodeImageItemsResponse[size];
        }
    };
}
