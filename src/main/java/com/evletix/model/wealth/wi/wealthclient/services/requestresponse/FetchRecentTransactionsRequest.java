/*
 * Request holding two int fields, start and count, and a productId string, mapped to the "start",
 * "count" and "productId" JSON keys. The ints are primitives, so an unset request carries 0 for
 * both rather than null. The parcel layout is the base data, start, count, then productId.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchRecentTransactionsRequest extends Request implements Parcelable {

    @SerializedName("start")
    protected int start;
    @SerializedName("count")
    protected int count;
    @SerializedName("productId")
    protected String productId;

    /**
     * Leaves start and count at 0 and productId null until the setters run.
     */
    public FetchRecentTransactionsRequest() {
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public FetchRecentTransactionsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchRecentTransactionsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchRecentTransactionsRequest other = (FetchRecentTransactionsRequest) o;
        // The ints compare with ==, the id null-tolerantly, and then the base. For example, start
        // 20, count 10 and a null id equals another request with the same three values and an
        // equal base.
        return start == other.start
                && count == other.count
                && Objects.equals(productId, other.productId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), start, count, productId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The ints are written with writeInt, four bytes each, before the string. The constructor
        // must therefore call readInt twice before readString.
        dest.writeInt(start);
        dest.writeInt(count);
        dest.writeString(productId);
    }

    protected FetchRecentTransactionsRequest(Parcel in) {
        super(in);
        start = in.readInt();
        count = in.readInt();
        productId = in.readString();
    }

    public static final Parcelable.Creator<FetchRecentTransactionsRequest> CREATOR = new Parcelable.Creator<FetchRecentTransactionsRequest>() {
        @Override
        public FetchRecentTransactionsRequest createFromParcel(Parcel source) {
            return new FetchRecentTransactionsRequest(source);
        }

        @Override
        public FetchRecentTransactionsRequest[] newArray(int size) {
            return new FetchRecentTransactionsRequest[size];
        }
    };
}
