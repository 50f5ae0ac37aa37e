/*
 * Carries the inputs that identify a pending transaction (a company code, template category,
 * reference and transaction type) as a Gson-mapped model that can be passed through an Android
 * Parcel. Gson maps the fields by their serialized names. writeToParcel and the protected Parcel
 * constructor exchange the same four fields in the same order, and CREATOR calls that constructor.
 * equals and hashCode both use every field and treat two nulls as equal.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OffshorePendingTransactionInputs implements Parcelable {

    @SerializedName("companyCode")
    protected String companyCode;
    @SerializedName("templateCategory")
    protected String templateCategory;
    @SerializedName("transactionReference")
    protected String transactionReference;
    @SerializedName("transactionType")
    protected OffshoreTransactionType transactionType;

    public OffshorePendingTransactionInputs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance even with matching fields.
        if (getClass() != obj.getClass())
            return false;
        OffshorePendingTransactionInputs other = (OffshorePendingTransactionInputs) obj;
        // Each field is compared null-safely: both null counts as a match and only one null does
        // not; otherwise the field's own equals decides. The first mismatch returns false without
        // checking later fields.
        if (companyCode == null) {
            if (other.companyCode != null)
                return false;
        }
        else if (!companyCode.equals(other.companyCode))
            return false;
        if (templateCategory == null) {
            if (other.templateCategory != null)
                return false;
        }
        else if (!templateCategory.equals(other.templateCategory))
            return false;
        if (transactionReference == null) {
            if (other.transactionReference != null)
                return false;
        }
        else if (!transactionReference.equals(other.transactionReference))
            return false;
        if (transactionType == null) {
            if (other.transactionType != null)
                return false;
        }
        else if (!transactionType.equals(other.transactionType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields add 0. An instance with all four fields null hashes to 31^4 = 923521,
        // because result starts at 1 and is multiplied by 31 once per field: 31, 961, 29791,
        // 923521.
        result = prime * result + (companyCode == null ? 0 : companyCode.hashCode());
        result = prime * result + (templateCategory == null ? 0 : templateCategory.hashCode());
        result = prime * result + (transactionReference == null ? 0 : transactionReference.hashCode());
        result = prime * result + (transactionType == null ? 0 : transactionType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OffshorePendingTransactionInputs" +
                " [" +
                "companyCode= " + companyCode +
                ", templateCategory= " + templateCategory +
                ", transactionReference= " + transactionReference +
                ", transactionType= " + transactionType +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so missing strings need no
        // separate presence byte here.
        dest.writeString(this.companyCode);
        dest.writeString(this.templateCategory);
        dest.writeString(this.transactionReference);
        // The type is stored as a nested Parcelable; a null type is written as a null entry and
        // comes back as null.
        dest.writeParcelable(this.transactionType, flags);
    }

    /**
     * Reads in the same order as writeToParcel, three strings and then the type. The type's class
     * loader is used so its CREATOR can be found.
     */
    protected OffshorePendingTransactionInputs(Parcel in) {
        this.companyCode = in.readString();
        this.templateCategory = in.readString();
        this.transactionReference = in.readString();
        this.transactionType = in.readParcelable(OffshoreTransactionType.class.getClassLoader());
    }

    /**
     * Lets Android build instances from a Parcel through the protected constructor and create
     * typed arrays of them.
     */
    public static final Creator<OffshorePendingTransactionInputs> CREATOR =
            new Creator<OffshorePendingTransactionInputs>() {
                @Override
                public OffshorePendingTransactionInputs createFromParcel(Parcel source) {
                    return new OffshorePendingTransactionInputs(
                            source);
                }

                @Override
                public OffshorePendingTransactionInputs[] newArray(int size) {
                    return new OffshorePendingTransactionInputs[size];
                }
            };

}
