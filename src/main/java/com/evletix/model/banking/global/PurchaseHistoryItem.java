/*
 * Holds one purchase history entry: an amount, an error indicator, from and to account ids,
 * account names and references, and a value date. Gson maps the annotated JSON keys onto the
 * fields. The protected constructor reached through CREATOR reads back the nine fields in exactly
 * the order writeToParcel writes them. equals and hashCode compare all nine fields and treat null
 * as a value of its own.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PurchaseHistoryItem implements Parcelable {
    @SerializedName(value = "amount")
    protected AmountCurrency amount;
    @SerializedName(value = "errorIndicator")
    protected boolean errorIndicator;
    @SerializedName(value = "fromAccountId")
    protected String fromAccountId;
    @SerializedName(value = "fromAccountName")
    protected String fromAccountName;
    @SerializedName(value = "fromReference")
    protected String fromReference;
    @SerializedName(value = "toAccountId")
    protected String toAccountId;
    @SerializedName(value = "toAccountName")
    protected String toAccountName;
    @SerializedName(value = "toReference")
    protected String toReference;
    @SerializedName(value = "valueDate")
    protected java.util.Date valueDate;

    protected PurchaseHistoryItem(Parcel in) {
        // The amount comes first to match writeToParcel, and a null written there reads back as
        // null.
        this.amount = (AmountCurrency) in.readParcelable(
                AmountCurrency.class.getClassLoader());
        // Each boolean is one byte, and anything non-zero reads as true.
        this.errorIndicator = in.readByte() != 0x00;
        this.fromAccountId = in.readString();
        this.fromAccountName = in.readString();
        this.fromReference = in.readString();
        this.toAccountId = in.readString();
        this.toAccountName = in.readString();
        this.toReference = in.readString();
        // A zero flag means the date was null and no long follows; otherwise the long is the epoch
        // milliseconds passed to the Date constructor.
        if (in.readByte() == 0x00) {
            this.valueDate = null;
        } else {
            this.valueDate = new java.util.Date(in.readLong());
        }
    }

    public static final Creator<PurchaseHistoryItem> CREATOR = new Creator<PurchaseHistoryItem>() {
        @Override
        public PurchaseHistoryItem createFromParcel(Parcel in) {
            return new PurchaseHistoryItem(in);
        }

        @Override
        public PurchaseHistoryItem[] newArray(int size) {
            return new PurchaseHistoryItem[size];
        }
    };

    /**
     * Leaves all fields at their defaults: false for the indicator and null for the rest.
     */
    public PurchaseHistoryItem() {
        super();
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
        if (getClass() != obj.getClass())
            return false;
        final PurchaseHistoryItem other = (PurchaseHistoryItem) obj;
        // Each reference field matches when both sides are null or when this side's equals returns
        // true, and the boolean is compared directly.
        if (this.amount == null) {
            if (other.amount != null)
                return false;
        } else if (!this.amount.equals(other.amount))
            return false;
        if (this.errorIndicator != other.errorIndicator)
            return false;
        if (this.fromAccountId == null) {
            if (other.fromAccountId != null)
                return false;
        } else if (!this.fromAccountId.equals(other.fromAccountId))
            return false;
        if (this.fromAccountName == null) {
            if (other.fromAccountName != null)
                return false;
        } else if (!this.fromAccountName.equals(other.fromAccountName))
            return false;
        if (this.fromReference == null) {
            if (other.fromReference != null)
                return false;
        } else if (!this.fromReference.equals(other.fromReference))
            return false;
        if (this.toAccountId == null) {
            if (other.toAccountId != null)
                return false;
        } else if (!this.toAccountId.equals(other.toAccountId))
            return false;
        if (this.toAccountName == null) {
            if (other.toAccountName != null)
                return false;
        } else if (!this.toAccountName.equals(other.toAccountName))
            return false;
        if (this.toReference == null) {
            if (other.toReference != null)
                return false;
        } else if (!this.toReference.equals(other.toReference))
            return false;
        if (this.valueDate == null) {
            if (other.valueDate != null)
                return false;
        } else if (!this.valueDate.equals(other.valueDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starting from 1, each field multiplies the total by 31 and adds its hash, with 0 for
        // null and 1231 or 1237 for true or false. With every field null or false, the first two
        // steps give 31 and then 31*31+1237 = 2198.
        result = prime * result + ((this.amount == null) ? 0 : this.amount.hashCode());
        result = prime * result + (this.errorIndicator ? 1231 : 1237);
        result = prime * result + ((this.fromAccountId == null) ? 0 : this.fromAccountId.hashCode());
        result = prime * result + ((this.fromAccountName == null) ? 0 : this.fromAccountName.hashCode());
        result = prime * result + ((this.fromReference == null) ? 0 : this.fromReference.hashCode());
        result = prime * result + ((this.toAccountId == null) ? 0 : this.toAccountId.hashCode());
        result = prime * result + ((this.toAccountName == null) ? 0 : this.toAccountName.hashCode());
        result = prime * result + ((this.toReference == null) ? 0 : this.toReference.hashCode());
        result = prime * result + ((this.valueDate == null) ? 0 : this.valueDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The value date prints through Date.toString, which uses the default time zone.
        return "PurchaseHistoryItem [amount= " + this.amount + ", errorIndicator= " + this.errorIndicator + ", fromAccountId= " + this.fromAccountId
                + ", fromAccountName= " + this.fromAccountName + ", fromReference= " + this.fromReference + ", toAccountId= " + this.toAccountId
                + ", toAccountName= " + this.toAccountName + ", toReference= " + this.toReference + ", valueDate= " + this.valueDate
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor, because moving one call
        // shifts every later field.
        dest.writeParcelable(amount, flags);
        dest.writeByte((byte) (errorIndicator ? 0x01 : 0x00));
        dest.writeString(fromAccountId);
        dest.writeString(fromAccountName);
        dest.writeString(fromReference);
        dest.writeString(toAccountId);
        dest.writeString(toAccountName);
        dest.writeString(toReference);
        // The presence byte comes before the milliseconds, so a null date stays distinct from any
        // real time.
        if (valueDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(valueDate.getTime());
        }
    }

}
