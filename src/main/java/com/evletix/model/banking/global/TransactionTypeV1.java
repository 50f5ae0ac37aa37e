/*
 * Describes one transaction type with its display text, image name, reason and display rules,
 * mapped from JSON by Gson and passed between components as a Parcelable. Only the feature display
 * type has a getter in this class. equals and hashCode cover all seven fields with null-aware
 * checks in the same field order. writeToParcel and the Parcel constructor must keep one field
 * order, since Parcel stores values by position.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.banking.GlobalTransactionAllowedTypeV1;

public class TransactionTypeV1 implements Parcelable {

    @SerializedName("description")
    protected String description;

    /**
     * Parcelled with writeParcelable, so its class name travels with it and null needs no separate
     * flag.
     */
    @SerializedName("displayTypeAction")
    protected DisplayTypeActionV1 displayTypeAction;

    @SerializedName("displayTypeImageName")
    protected String displayTypeImageName;

    @SerializedName("displayTypeReason")
    protected String displayTypeReason;

    @SerializedName("globalTransactionAllowedType")
    protected GlobalTransactionAllowedTypeV1 globalTransactionAllowedType;

    @SerializedName("hintText")
    protected String hintText;

    /**
     * An enum whose parcel form is its ordinal followed by its raw original value.
     */
    @SerializedName("transactionFeatureDisplayType")
    protected TransactionFeatureDisplayTypeV1 transactionFeatureDisplayType;

    public TransactionTypeV1() {
    }

    /**
     * Returns the field as it is, which is null when neither Gson nor a Parcel has set it.
     */
    public TransactionFeatureDisplayTypeV1 getTransactionFeatureDisplayType() {
        return transactionFeatureDisplayType;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass never equals a TransactionTypeV1.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TransactionTypeV1 other = (TransactionTypeV1) obj;
        // For each field, both null is a match; otherwise that field's equals decides.
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (displayTypeAction == null) {
            if (other.displayTypeAction != null) {
                return false;
            }
        } else if (!displayTypeAction.equals(other.displayTypeAction)) {
            return false;
        }
        if (displayTypeImageName == null) {
            if (other.displayTypeImageName != null) {
                return false;
            }
        } else if (!displayTypeImageName.equals(other.displayTypeImageName)) {
            return false;
        }
        if (displayTypeReason == null) {
            if (other.displayTypeReason != null) {
                return false;
            }
        } else if (!displayTypeReason.equals(other.displayTypeReason)) {
            return false;
        }
        if (globalTransactionAllowedType == null) {
            if (other.globalTransactionAllowedType != null) {
                return false;
            }
        } else if (!globalTransactionAllowedType.equals(other.globalTransactionAllowedType)) {
            return false;
        }
        if (hintText == null) {
            if (other.hintText != null) {
                return false;
            }
        } else if (!hintText.equals(other.hintText)) {
            return false;
        }
        // Enum constants are single instances, so this equals is an identity check.
        if (transactionFeatureDisplayType == null) {
            if (other.transactionFeatureDisplayType != null) {
                return false;
            }
        } else if (!transactionFeatureDisplayType.equals(other.transactionFeatureDisplayType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields as result = 31 * result + hash, with null as 0. If only hintText
        // is set, with hash h, the result is 31 to the seventh power plus 31 * h, since one field
        // follows it.
        int result = 1;
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (displayTypeAction == null ? 0 : displayTypeAction.hashCode());
        result = 31 * result + (displayTypeImageName == null ? 0 : displayTypeImageName.hashCode());
        result = 31 * result + (displayTypeReason == null ? 0 : displayTypeReason.hashCode());
        result = 31 * result + (globalTransactionAllowedType == null ? 0 : globalTransactionAllowedType.hashCode());
        result = 31 * result + (hintText == null ? 0 : hintText.hashCode());
        result = 31 * result + (transactionFeatureDisplayType == null ? 0 : transactionFeatureDisplayType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null; transactionFeatureDisplayType prints its constant name, not
        // its original value.
        return "TransactionTypeV1 " +
                "[description= " + description +
                ", displayTypeAction= " + displayTypeAction +
                ", displayTypeImageName= " + displayTypeImageName +
                ", displayTypeReason= " + displayTypeReason +
                ", globalTransactionAllowedType= " + globalTransactionAllowedType +
                ", hintText= " + hintText +
                ", transactionFeatureDisplayType= " + transactionFeatureDisplayType + "]";
    }

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        // Nothing here writes a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: string, parcelable, string,
        // string, parcelable, string, parcelable.
        dest.writeString(this.description);
        dest.writeParcelable(this.displayTypeAction, flags);
        dest.writeString(this.displayTypeImageName);
        dest.writeString(this.displayTypeReason);
        dest.writeParcelable(this.globalTransactionAllowedType, flags);
        dest.writeString(this.hintText);
        dest.writeParcelable(this.transactionFeatureDisplayType, flags);
    }

    /**
     * Reads in the write order; each readParcelable gets its type's class loader to resolve the
     * class named in the stream.
     */
    protected TransactionTypeV1(Parcel in) {
        this.description = in.readString();
        this.displayTypeAction = in.readParcelable(DisplayTypeActionV1.class.getClassLoader());
        this.displayTypeImageName = in.readString();
        this.displayTypeReason = in.readString();
        this.globalTransactionAllowedType = in.readParcelable(GlobalTransactionAllowedTypeV1.class.getClassLoader());
        this.hintText = in.readString();
        // Delegates to the enum's CREATOR, which restores the constant by ordinal and sets the
        // original value on that shared constant.
        this.transactionFeatureDisplayType = in.readParcelable(TransactionFeatureDisplayTypeV1.class.getClassLoader());
    }

    /**
     * Android rebuilds instances and typed arrays from a Parcel through this static field.
     */
    public static final Parcelable.Creator<TransactionTypeV1> CREATOR = new Parcelable.Creator<TransactionTypeV1>() {
        @Override
        public TransactionTypeV1 createFromParcel(Parcel source) {
            return new TransactionTypeV1(source);
        }

        @Override
        public TransactionTypeV1[] newArray(int size) {
            return new TransactionTypeV1[size];
        }
    };
}
