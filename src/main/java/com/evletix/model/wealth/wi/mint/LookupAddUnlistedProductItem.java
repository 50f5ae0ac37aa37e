/*
 * Describes one product entry from service JSON: a type string, a group-header flag, an SBSubType
 * and a label. It crosses parcels as string, byte, nested parcelable, string, in that order, and
 * the Parcel constructor reads the same sequence. equals and hashCode cover all four fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LookupAddUnlistedProductItem implements Parcelable {

    @SerializedName("productType")
    protected String productType;
    @SerializedName("groupHeader")
    protected boolean groupHeader;
    @SerializedName("subType")
    protected SBSubType subType;
    @SerializedName("productValueLabel")
    protected String productValueLabel;

    public LookupAddUnlistedProductItem() {
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(boolean groupHeader) {
        this.groupHeader = groupHeader;
    }

    public SBSubType getSubType() {
        return subType;
    }

    public void setSubType(SBSubType subType) {
        this.subType = subType;
    }

    public String getProductValueLabel() {
        return productValueLabel;
    }

    public void setProductValueLabel(String productValueLabel) {
        this.productValueLabel = productValueLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LookupAddUnlistedProductItem other = (LookupAddUnlistedProductItem) o;
        // The flag compares as a primitive and the rest through Objects.equals, so a null type,
        // subtype or label on both sides matches. The subtype comparison relies on SBSubType's own
        // equals.
        return Objects.equals(productType, other.productType)
                && groupHeader == other.groupHeader
                && Objects.equals(subType, other.subType)
                && Objects.equals(productValueLabel, other.productValueLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productType, groupHeader, subType, productValueLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productType);
        // Stores the flag as 1 for true and 0 for false; the reader takes any non-zero byte as
        // true.
        dest.writeByte(groupHeader ? (byte) 1 : (byte) 0);
        // Writes the subtype's class name and content, or a null marker, so a missing subtype
        // comes back from the round trip as null.
        dest.writeParcelable(subType, flags);
        dest.writeString(productValueLabel);
    }

    protected LookupAddUnlistedProductItem(Parcel in) {
        productType = in.readString();
        groupHeader = in.readByte() != 0;
        // Uses SBSubType's class loader to find the recorded class; this read sits between the
        // flag and the label, just as the write does.
        subType = in.readParcelable(SBSubType.class.getClassLoader());
        productValueLabel = in.readString();
    }

    public static final Parcelable.Creator<LookupAddUnlistedProductItem> CREATOR = new Parcelable.Creator<LookupAddUnlistedProductItem>() {
        @Override
        public LookupAddUnlistedProductItem createFromParcel(Parcel source) {
            return new LookupAddUnlistedProductItem(source);
        }

        @Override
        public LookupAddUnlistedProductItem[] newArray(int size) {
            return new LookupAddUnlistedProductItem[size];
        }
    };
}
