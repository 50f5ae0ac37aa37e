/*
 * Request that links an account number to a product id, both sent under their own JSON keys. It
 * can be built empty and filled through setters, or built with both values at once. The parcel
 * form is the base Request state followed by the two Strings, and equals, hashCode and
 * getObjectCopy all cover these two fields together with the base state.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkProductRequest extends Request implements Parcelable {

    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("productId")
    protected String productId;

    public LinkProductRequest() {
    }

    /**
     * Stores both values as given with no check, so either can be null.
     */
    public LinkProductRequest(String accountNumber, String productId) {
        this.accountNumber = accountNumber;
        this.productId = productId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Round-trips this object through a pooled Parcel, rewinding to position 0 before the read,
     * and recycles the parcel once the copy is built.
     */
    @Override
    public LinkProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LinkProductRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Both Strings are compared null-safely, and the base Request must also report equality; exact
     * class comparison keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkProductRequest other = (LinkProductRequest) o;
        return Objects.equals(accountNumber, other.accountNumber)
                && Objects.equals(productId, other.productId)
                && super.equals(o);
    }

    /**
     * The hash mixes the base hash with both Strings, in keeping with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), accountNumber, productId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString handles null, and the Parcel constructor must read accountNumber before
     * productId to match this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountNumber);
        dest.writeString(productId);
    }

    /**
     * After super(in) has consumed the base state, the two readString calls take the Strings in
     * the order they were written.
     */
    protected LinkProductRequest(Parcel in) {
        super(in);
        accountNumber = in.readString();
        productId = in.readString();
    }

    public static final Parcelable.Creator<LinkProductRequest> CREATOR = new Parcelable.Creator<LinkProductRequest>() {
        @Override
        public LinkProductRequest createFromParcel(Parcel source) {
            return new LinkProductRequest(source);
        }

        @Override
        public LinkProductRequest[] newArray(int size) {
            return new LinkProductRequest[size];
        }
    };
}
