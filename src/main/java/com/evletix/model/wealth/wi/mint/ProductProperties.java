/*
 * Holds one product's flags, text fields, two BigDecimal amounts, a month count, linked advisers
 * and nested third-party properties, with Gson key names on each field, and sends it between
 * Android components as a Parcel. Equality checks every field, comparing the amounts by numeric
 * value, and hashCode is built so that objects equal under that rule hash alike. writeToParcel and
 * the Parcel constructor must handle fields in exactly the same order, because a Parcel carries no
 * field names and each read consumes the next bytes written. Nullable amounts and the month count
 * are preceded by a one-byte presence flag, and the adviser list is always sent as a list, never
 * null.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

 public class ProductProperties implements Parcelable{

    @SerializedName("allowAssetAllocationEdit")
    protected boolean allowAssetAllocationEdit;

    @SerializedName("allowOnshoreOffshoreEdit")
    protected boolean allowOnshoreOffshoreEdit;

    @SerializedName("allowShareWithAdviserEdit")
    protected boolean allowShareWithAdviserEdit;

    @SerializedName("allowWealthQuotientEdit")
    protected boolean allowWealthQuotientEdit;

    @SerializedName("assetAllocation")
    protected String assetAllocation;

    @SerializedName("companyName")
    protected String companyName;

    @SerializedName("contractNumber")
    protected String contractNumber;

    /**
     * Nullable amount. equals compares it with compareTo, so 1.0 and 1.00 count as equal even
     * though their scales differ. The Parcel form sends the decimal text, which keeps the scale.
     */
    @SerializedName("currentValue")
    protected BigDecimal currentValue;

    @SerializedName("currentValueAsAt")
    protected String currentValueAsAt;

    /**
     * Boxed so that an absent value stays null; because writeInt cannot carry null, the Parcel
     * writes a presence byte first.
     */
    @SerializedName("growthInMonths")
    protected Integer growthInMonths;

    @SerializedName("inceptionDate")
    protected String inceptionDate;

    @SerializedName("isAllowTransactions")
    protected boolean isAllowTransactions;

    @SerializedName("isLinked")
    protected boolean isLinked;

    @SerializedName("isOffShore")
    protected boolean isOffShore;

    @SerializedName("isThirdParty")
    protected boolean isThirdParty;

    @SerializedName("isUpToDate")
    protected boolean isUpToDate;

    @SerializedName("productName")
    protected String productName;

    /**
     * Stays null until getSharedAdvisers is called or a value is assigned; both Parcel methods
     * reach it only through that getter.
     */
    @SerializedName("sharedAdvisers")
    protected ArrayList<CustomerAdviserItem> sharedAdvisers;

    @SerializedName("startValue")
    protected BigDecimal startValue;

    @SerializedName("thirdPartyProperties")
    protected ThirdPartyProperties thirdPartyProperties;

    @SerializedName("wealthQuotient")
    protected String wealthQuotient;

    /**
     * Leaves every field at its default; Gson can use this constructor when building instances
     * from JSON.
     */
    public ProductProperties() {
    }

    /**
     * Creates and stores an empty list when the field is null, so callers and both Parcel methods
     * get a list they can iterate or fill without a null check. After this call the field is no
     * longer null, which also changes what equals and hashCode see.
     */
    public ArrayList getSharedAdvisers() {
        if (sharedAdvisers == null) {
            sharedAdvisers = new ArrayList<>();
        }
        return sharedAdvisers;
    }



    /**
     * Returns false for null or any other runtime class, subclasses included, then checks fields
     * one by one and stops at the first mismatch. Strings, the Integer, the list and the nested
     * properties use their own equals, with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
        }
        if (obj == null) {
			return false;
        }
        if (getClass() != obj.getClass()) {
			return false;
        }
        ProductProperties other = (ProductProperties) obj;
        if (allowAssetAllocationEdit != other.allowAssetAllocationEdit) {
			return false;
        }
        if (allowOnshoreOffshoreEdit != other.allowOnshoreOffshoreEdit) {
			return false;
        }
        if (allowShareWithAdviserEdit != other.allowShareWithAdviserEdit) {
			return false;
        }
        if (allowWealthQuotientEdit != other.allowWealthQuotientEdit) {
			return false;
        }
        if (assetAllocation == null) {
            if (other.assetAllocation != null) {
				return false;
            }
        } else if (!assetAllocation.equals(other.assetAllocation)) {
			return false;
        }
        if (companyName == null) {
            if (other.companyName != null) {
				return false;
            }
        } else if (!companyName.equals(other.companyName)) {
			return false;
        }
        if (contractNumber == null) {
            if (other.contractNumber != null) {
				return false;
            }
        } else if (!contractNumber.equals(other.contractNumber)) {
			return false;
        }
        // Amounts use compareTo rather than equals, so only numeric value matters: 2.50 against
        // 2.5 gives 0 and matches, where BigDecimal.equals would reject the pair for its differing
        // scale. The separate null check on the other side comes first because compareTo would
        // throw on a null argument.
        if (currentValue == null) {
            if (other.currentValue != null) {
				return false;
            }
        } else if (other.currentValue == null) {
			return false;
        } else if (currentValue.compareTo(other.currentValue) != 0) {
			return false;
        }
        if (currentValueAsAt == null) {
            if (other.currentValueAsAt != null) {
				return false;
            }
        } else if (!currentValueAsAt.equals(other.currentValueAsAt)) {
			return false;
        }
        if (growthInMonths == null) {
            if (other.growthInMonths != null) {
				return false;
            }
        } else if (!growthInMonths.equals(other.growthInMonths)) {
			return false;
        }
        if (inceptionDate == null) {
            if (other.inceptionDate != null) {
				return false;
            }
        } else if (!inceptionDate.equals(other.inceptionDate)) {
			return false;
        }
        if (isAllowTransactions != other.isAllowTransactions) {
			return false;
        }
        if (isLinked != other.isLinked) {
			return false;
        }
        if (isOffShore != other.isOffShore) {
			return false;
        }
        if (isThirdParty != other.isThirdParty) {
			return false;
        }
        if (isUpToDate != other.isUpToDate) {
			return false;
        }
        if (productName == null) {
            if (other.productName != null) {
				return false;
            }
        } else if (!productName.equals(other.productName)) {
			return false;
        }
        if (sharedAdvisers == null) {
            if (other.sharedAdvisers != null) {
				return false;
            }
        } else if (!sharedAdvisers.equals(other.sharedAdvisers)) {
			return false;
        }
        // Same null handling and scale-insensitive comparison as currentValue above.
        if (startValue == null) {
            if (other.startValue != null) {
				return false;
            }
        } else if (other.startValue == null) {
			return false;
        } else if (startValue.compareTo(other.startValue) != 0) {
			return false;
        }
        if (thirdPartyProperties == null) {
            if (other.thirdPartyProperties != null) {
				return false;
            }
        } else if (!thirdPartyProperties.equals(other.thirdPartyProperties)) {
			return false;
        }
        if (wealthQuotient == null) {
            if (other.wealthQuotient != null) {
				return false;
            }
        } else if (!wealthQuotient.equals(other.wealthQuotient)) {
			return false;
        }
        return true;
    }

    /**
     * Folds each field into a running total, multiplying by 31 before adding the next field's
     * hash, in the same field order as equals. Booleans add 1231 for true and 1237 for false, the
     * values Boolean.hashCode uses, and null fields add 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (allowAssetAllocationEdit ? 1231 : 1237);
        result = prime * result + (allowOnshoreOffshoreEdit ? 1231 : 1237);
        result = prime * result + (allowShareWithAdviserEdit ? 1231 : 1237);
        result = prime * result + (allowWealthQuotientEdit ? 1231 : 1237);
        result = prime * result + ((assetAllocation == null) ? 0 : assetAllocation.hashCode());
        result = prime * result + ((companyName == null) ? 0 : companyName.hashCode());
        result = prime * result + ((contractNumber == null) ? 0 : contractNumber.hashCode());
        // The amount is hashed through its double value, not BigDecimal.hashCode, which depends on
        // scale. This way 2.50 and 2.5, which equals treats as equal, both hash as the double 2.5.
        result = prime * result + ((currentValue == null) ? 0 : Double.valueOf(currentValue.doubleValue()).hashCode());
        result = prime * result + ((currentValueAsAt == null) ? 0 : currentValueAsAt.hashCode());
        result = prime * result + ((growthInMonths == null) ? 0 : growthInMonths.hashCode());
        result = prime * result + ((inceptionDate == null) ? 0 : inceptionDate.hashCode());
        result = prime * result + (isAllowTransactions ? 1231 : 1237);
        result = prime * result + (isLinked ? 1231 : 1237);
        result = prime * result + (isOffShore ? 1231 : 1237);
        result = prime * result + (isThirdParty ? 1231 : 1237);
        result = prime * result + (isUpToDate ? 1231 : 1237);
        result = prime * result + ((productName == null) ? 0 : productName.hashCode());
        result = prime * result + ((sharedAdvisers == null) ? 0 : sharedAdvisers.hashCode());
        result = prime * result + ((startValue == null) ? 0 : Double.valueOf(startValue.doubleValue()).hashCode());
        result = prime * result + ((thirdPartyProperties == null) ? 0 : thirdPartyProperties.hashCode());
        result = prime * result + ((wealthQuotient == null) ? 0 : wealthQuotient.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name= value, with nulls shown as null and the
     * list and nested object shown through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductProperties [");
        builder.append("allowAssetAllocationEdit= ").append(allowAssetAllocationEdit).append(", ");
        builder.append("allowOnshoreOffshoreEdit= ").append(allowOnshoreOffshoreEdit).append(", ");
        builder.append("allowShareWithAdviserEdit= ").append(allowShareWithAdviserEdit).append(", ");
        builder.append("allowWealthQuotientEdit= ").append(allowWealthQuotientEdit).append(", ");
        builder.append("assetAllocation= ").append(assetAllocation).append(", ");
        builder.append("companyName= ").append(companyName).append(", ");
        builder.append("contractNumber= ").append(contractNumber).append(", ");
        builder.append("currentValue= ").append(currentValue).append(", ");
        builder.append("currentValueAsAt= ").append(currentValueAsAt).append(", ");
        builder.append("growthInMonths= ").append(growthInMonths).append(", ");
        builder.append("inceptionDate= ").append(inceptionDate).append(", ");
        builder.append("isAllowTransactions= ").append(isAllowTransactions).append(", ");
        builder.append("isLinked= ").append(isLinked).append(", ");
        builder.append("isOffShore= ").append(isOffShore).append(", ");
        builder.append("isThirdParty= ").append(isThirdParty).append(", ");
        builder.append("isUpToDate= ").append(isUpToDate).append(", ");
        builder.append("productName= ").append(productName).append(", ");
        builder.append("sharedAdvisers= ").append(sharedAdvisers).append(", ");
        builder.append("startValue= ").append(startValue).append(", ");
        builder.append("thirdPartyProperties= ").append(thirdPartyProperties).append(", ");
        builder.append("wealthQuotient= ").append(wealthQuotient);
        builder.append("]");
        return builder.toString();
    }

    //        Parcel implementation
    @Override
    public int describeContents() {
        // Zero tells Android that the contents carry no file descriptors.
        return 0;
    }

    /**
     * Writes each field in a fixed order that the Parcel constructor reads back one to one.
     * Adding, removing or reordering a write without the matching read shifts every later field.
     * Each boolean goes out as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
         dest.writeByte((byte) (this.allowAssetAllocationEdit ? 1 : 0));
        dest.writeByte((byte) (this.allowOnshoreOffshoreEdit ? 1 : 0));
        dest.writeByte((byte) (this.allowShareWithAdviserEdit ? 1 : 0));
        dest.writeByte((byte) (this.allowWealthQuotientEdit ? 1 : 0));
        dest.writeString(assetAllocation);
        dest.writeString(companyName);
        dest.writeString(contractNumber);
        // A presence byte precedes the amount. Null writes only 0, while 2.50 writes 1 followed by
        // the text 2.50, so the reader knows whether a string follows.
        if (currentValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeString(currentValue.toString());
        }

        dest.writeString(currentValueAsAt);
        if (growthInMonths == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(growthInMonths);
        }

        dest.writeString(inceptionDate);
        dest.writeByte((byte) (this.isAllowTransactions ? 1 : 0));
        dest.writeByte((byte) (this.isLinked ? 1 : 0));
        dest.writeByte((byte) (this.isOffShore ? 1 : 0));
        dest.writeByte((byte) (this.isThirdParty ? 1 : 0));
        dest.writeByte((byte) (this.isUpToDate ? 1 : 0));
        dest.writeString(productName);
        // The getter sends an empty list in place of null and leaves that list stored in this
        // object. The reader therefore always gets a list, and a copy of an object whose list was
        // null holds an empty list.
        dest.writeTypedList(getSharedAdvisers());
        if (startValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeString(startValue.toString());
        }
        // writeParcelable records the nested object's class name before its contents, and writes a
        // null marker for a null value, which readParcelable returns as null.
        dest.writeParcelable(thirdPartyProperties, flags);

        dest.writeString(wealthQuotient);
    }

    /**
     * Rebuilds an object by reading fields in the exact order writeToParcel wrote them; the
     * CREATOR below calls it.
     */
    protected ProductProperties(Parcel in) {
        this.allowAssetAllocationEdit = (in.readByte() != 0);
        this.allowOnshoreOffshoreEdit = (in.readByte() != 0);
        this.allowShareWithAdviserEdit = (in.readByte() != 0);
        this.allowWealthQuotientEdit = (in.readByte() != 0);
        assetAllocation = in.readString();
        companyName = in.readString();
        contractNumber = in.readString();
        // The presence byte is read first. For 1, the string is parsed with the BigDecimal String
        // constructor, which restores both value and scale: 1 then 2.50 gives 2.50. For 0 the
        // field stays null and no string is read.
        currentValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        currentValueAsAt = in.readString();
        growthInMonths = in.readByte() == 0 ? null : in.readInt();
        inceptionDate = in.readString();
        this.isAllowTransactions = (in.readByte() != 0);
        this.isLinked = (in.readByte() != 0);
        this.isOffShore = (in.readByte() != 0);
        this.isThirdParty = (in.readByte() != 0);
        this.isUpToDate = (in.readByte() != 0);
        productName = in.readString();
        // The getter supplies a new empty list, which readTypedList fills using
        // CustomerAdviserItem's creator for each element.
        in.readTypedList(getSharedAdvisers(), CustomerAdviserItem.CREATOR);
        startValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The class loader lets the unmarshalling find the nested class named in the Parcel; a
        // written null marker yields null here.
        this.thirdPartyProperties = in.readParcelable(ThirdPartyProperties.class.getClassLoader());

        wealthQuotient = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays of the requested size when arrays are parcelled.
     */
    public static final Parcelable.Creator<ProductProperties> CREATOR = new Parcelable.Creator<ProductProperties>() {
        @Override
        public ProductProperties createFromParcel(Parcel source) {
            return new ProductProperties(source);
        }

        @Override
        public ProductProperties[] newArray(int size) {
            return new ProductProperties[size];
        }
    };
}
