/*
 * A request that carries a product's identifier and the label to give it, sent by Gson under
 * "label" and "productID" and parceled after Request's own fields. getObjectCopy clones it by a
 * parcel round trip. equals and hashCode combine both strings with Request's own equality, so two
 * requests with the same label and product but different Request state are unequal.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class ProductLabelUpdateRequest extends Request implements Parcelable {

    @SerializedName("label")
    protected String label;
    @SerializedName("productID")
    protected String productID;

    public ProductLabelUpdateRequest() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    @Override
    public ProductLabelUpdateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Moves the read cursor back to the start after writing; without this, createFromParcel
        // would begin reading past the last byte written.
        parcel.setDataPosition(0);
        ProductLabelUpdateRequest copy = CREATOR.createFromParcel(parcel);
        // The parcel goes back to Android's pool only after the copy has been fully read out of
        // it, because a recycled parcel can be handed to other code and reused.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductLabelUpdateRequest other = (ProductLabelUpdateRequest) o;
        return Objects.equals(label, other.label)
                && Objects.equals(productID, other.productID)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), label, productID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(productID);
    }

    protected ProductLabelUpdateRequest(Parcel in) {
        super(in);
        // Reads label and then productID, the order writeToParcel writes them in; swapping either
        // side would quietly swap the two values in every copy.
        label = in.readString();
        productID = in.readString();
    }

    public static final Parcelable.Creator<ProductLabelUpdateRequest> CREATOR = new Parcelable.Creator<ProductLabelUpdateRequest>() {
        @Override
        public ProductLabelUpdateRequest createFromParcel(Parcel source) {
            return new ProductLabelUpdateRequest(source);
        }

        @Override
        public ProductLabelUpdateRequest[] newArray(int size) {
            return new ProductLabelUpdateRequest[size];
        }
    };
}
