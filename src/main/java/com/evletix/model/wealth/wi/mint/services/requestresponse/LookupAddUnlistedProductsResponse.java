/*
 * Wraps the items returned by a lookup for adding unlisted products, read from the JSON key items.
 * The list starts empty and is exposed and replaced by direct reference. Equality and hashing rely
 * on the list only, and the parcel form is a typed list rebuilt with
 * LookupAddUnlistedProductItem.CREATOR.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.mint.LookupAddUnlistedProductItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LookupAddUnlistedProductsResponse implements Parcelable {

    /**
     * Empty by default, so a response with no items key yields an empty list; null comes only from
     * explicit null data or the setter.
     */
    @SerializedName("items")
    protected List<LookupAddUnlistedProductItem> items = new ArrayList<>();

    public LookupAddUnlistedProductsResponse() {
    }

    /**
     * Hands out the stored list, not a copy, so mutations by callers change this response.
     */
    public List<LookupAddUnlistedProductItem> getItems() {
        return items;
    }

    public void setItems(List<LookupAddUnlistedProductItem> items) {
        this.items = items;
    }

    /**
     * Two responses are equal when they have the same class and element-by-element equal item
     * lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LookupAddUnlistedProductsResponse other = (LookupAddUnlistedProductsResponse) o;
        return Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the item count and then each item, with -1 standing for a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    /**
     * createTypedArrayList returns null when the count read is -1, so after a round trip items may
     * be null even though the field starts as an empty list.
     */
    protected LookupAddUnlistedProductsResponse(Parcel in) {
        items = in.createTypedArrayList(LookupAddUnlistedProductItem.CREATOR);
    }

    public static final Parcelable.Creator<LookupAddUnlistedProductsResponse> CREATOR = new Parcelable.Creator<LookupAddUnlistedProductsResponse>() {
        @Override
        public LookupAddUnlistedProductsResponse createFromParcel(Parcel source) {
            return new LookupAddUnlistedProductsResponse(source);
        }

        @Override
        public LookupAddUnlistedProductsResponse[] newArray(int size) {
            return new LookupAddUnlistedProductsResponse[size];
        }
    };
}
