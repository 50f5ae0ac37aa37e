/*
 * Request holding a list of product id strings to unlink together, on top of the base Request
 * fields. The list starts out empty, but the constructor and setter store whatever list they
 * receive, including null. Parcelling writes the base fields and then the string list, and
 * getObjectCopy rebuilds an independent request from that parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchUnlinkProductsRequest extends Request implements Parcelable {

    @SerializedName("productIds")
    protected List<String> productIds = new ArrayList<>();

    public BatchUnlinkProductsRequest() {
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the request.
     */
    public BatchUnlinkProductsRequest(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Returns the live list; adding or removing ids through it changes this request.
     */
    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Writes into a pooled Parcel, rewinds to 0 and reads back through CREATOR; the copy always
     * holds an ArrayList, even if the original list was some other List type.
     */
    @Override
    public BatchUnlinkProductsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BatchUnlinkProductsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BatchUnlinkProductsRequest other = (BatchUnlinkProductsRequest) o;
        // List equality depends on order, so ids "a","b" and "b","a" give unequal requests.
        return Objects.equals(productIds, other.productIds)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), productIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList records the size and then each string, and a null list is written as a
        // size of -1.
        dest.writeStringList(productIds);
    }

    protected BatchUnlinkProductsRequest(Parcel in) {
        super(in);
        // createStringArrayList turns a size of -1 back into null, so a null list stays null after
        // a round trip.
        productIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BatchUnlinkProductsRequest> CREATOR = new Parcelable.Creator<BatchUnlinkProductsRequest>() {
        @Override
        public BatchUnlinkProductsRequest createFromParcel(Parcel source) {
            return new BatchUnlinkProductsRequest(source);
        }

        @Override
        public BatchUnlinkProductsRequest[] newArray(int size) {
            return new BatchUnlinkProductsRequest[size];
        }
    };
}
