/*
 * Holds a single product id as a Request message that Gson maps by the "productId" key and that
 * Android can pass through a Parcel. The Parcel path and getObjectCopy share one layout, with the
 * Request base data first and then the id. Because of that shared layout, writeToParcel and the
 * Parcel constructor must keep the same order.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DeleteUnlistedProductRequest extends Request implements Parcelable {

    @SerializedName("productId")
    protected String productId;

    public DeleteUnlistedProductRequest() {
    }

    /**
     * Convenience constructor. The no-arg constructor leaves productId null, and the parcel and
     * equality code accept that null.
     */
    public DeleteUnlistedProductRequest(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public DeleteUnlistedProductRequest getObjectCopy() {
        // Copies by a round trip: it writes into a pooled Parcel, rewinds to position 0 so reading
        // starts at the first byte written, rebuilds the object through CREATOR, and then recycles
        // the Parcel back to the pool.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DeleteUnlistedProductRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteUnlistedProductRequest other = (DeleteUnlistedProductRequest) o;
        return Objects.equals(productId, other.productId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), productId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes its data first. The Parcel constructor's super(in) consumes that data
     * before readString picks up productId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(productId);
    }

    protected DeleteUnlistedProductRequest(Parcel in) {
        super(in);
        productId = in.readString();
    }

    public static final Parcelable.Creator<DeleteUnlistedProductRequest> CREATOR = new Parcelable.Creator<DeleteUnlistedProductRequest>() {
        @Override
        public DeleteUnlistedProductRequest createFromParcel(Parcel source) {
            return new DeleteUnlistedProductRequest(source);
        }

        @Override
        public DeleteUnlistedProductRequest[] newArray(int size) {
            return new DeleteUnlistedProductRequest[size];
        }
    };
}
