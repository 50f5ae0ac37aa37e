/*
 * Holds one scheduled prepaid purchase as a Gson-mapped data object and carries it between Android
 * components as a Parcelable. Each field is bound to a JSON key by its @SerializedName, and the
 * no-argument constructor leaves every field null for Gson to fill. equals and hashCode both cover
 * all twelve fields with null-aware checks, so two payments match only when every field matches.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, because a
 * Parcel stores values by position, not by name.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidProviderType;
import com.evletix.model.banking.PrepaidType;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class ScheduledPrepaidPayment implements Parcelable {

    @SerializedName("amount")
    protected AmountCurrency amount;

    @SerializedName("cellNumber")
    protected String cellNumber;

    /**
     * Parcelled as its millisecond instant behind a presence byte, so only the instant survives a
     * round trip.
     */
    @SerializedName("endDate")
    protected Date endDate;

    @SerializedName("frequency")
    protected SchedulePrepaidFrequency frequency;

    @SerializedName("frequencyType")
    protected String frequencyType;

    @SerializedName("fromAccountUniqueId")
    protected String fromAccountUniqueId;

    @SerializedName("meterNumber")
    protected String meterNumber;

    /**
     * Boxed so an absent count stays null; the parcel code writes a presence byte before the int.
     */
    @SerializedName("numberOfPayments")
    protected Integer numberOfPayments;

    @SerializedName("prepaidProviderType")
    protected PrepaidProviderType prepaidProviderType;

    @SerializedName("prepaidType")
    protected PrepaidType prepaidType;

    @SerializedName("productCode")
    protected String productCode;

    @SerializedName("startDate")
    protected Date startDate;

    public ScheduledPrepaidPayment() {
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference matches at once, before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a base instance, even
        // with identical field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ScheduledPrepaidPayment other = (ScheduledPrepaidPayment) obj;
        // Every field follows one pattern: both null counts as equal, otherwise the field's own
        // equals decides.
        if (amount == null) {
            if (other.amount != null) {
                return false;
            }
        } else if (!amount.equals(other.amount)) {
            return false;
        }
        if (cellNumber == null) {
            if (other.cellNumber != null) {
                return false;
            }
        } else if (!cellNumber.equals(other.cellNumber)) {
            return false;
        }
        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant are equal.
        if (endDate == null) {
            if (other.endDate != null) {
                return false;
            }
        } else if (!endDate.equals(other.endDate)) {
            return false;
        }
        if (frequency == null) {
            if (other.frequency != null) {
                return false;
            }
        } else if (!frequency.equals(other.frequency)) {
            return false;
        }
        if (frequencyType == null) {
            if (other.frequencyType != null) {
                return false;
            }
        } else if (!frequencyType.equals(other.frequencyType)) {
            return false;
        }
        if (fromAccountUniqueId == null) {
            if (other.fromAccountUniqueId != null) {
                return false;
            }
        } else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId)) {
            return false;
        }
        if (meterNumber == null) {
            if (other.meterNumber != null) {
                return false;
            }
        } else if (!meterNumber.equals(other.meterNumber)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed 5s still match.
        if (numberOfPayments == null) {
            if (other.numberOfPayments != null) {
                return false;
            }
        } else if (!numberOfPayments.equals(other.numberOfPayments)) {
            return false;
        }
        if (prepaidProviderType == null) {
            if (other.prepaidProviderType != null) {
                return false;
            }
        } else if (!prepaidProviderType.equals(other.prepaidProviderType)) {
            return false;
        }
        if (prepaidType == null) {
            if (other.prepaidType != null) {
                return false;
            }
        } else if (!prepaidType.equals(other.prepaidType)) {
            return false;
        }
        if (productCode == null) {
            if (other.productCode != null) {
                return false;
            }
        } else if (!productCode.equals(other.productCode)) {
            return false;
        }
        if (startDate == null) {
            if (other.startDate != null) {
                return false;
            }
        } else if (!startDate.equals(other.startDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + fieldHash, with null counting as 0, in the
        // same field order equals uses. With every field null the result is 31 to the twelfth
        // power, wrapped by int overflow.
        int result = 1;
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (cellNumber == null ? 0 : cellNumber.hashCode());
        result = 31 * result + (endDate == null ? 0 : endDate.hashCode());
        result = 31 * result + (frequency == null ? 0 : frequency.hashCode());
        result = 31 * result + (frequencyType == null ? 0 : frequencyType.hashCode());
        result = 31 * result + (fromAccountUniqueId == null ? 0 : fromAccountUniqueId.hashCode());
        result = 31 * result + (meterNumber == null ? 0 : meterNumber.hashCode());
        result = 31 * result + (numberOfPayments == null ? 0 : numberOfPayments.hashCode());
        result = 31 * result + (prepaidProviderType == null ? 0 : prepaidProviderType.hashCode());
        result = 31 * result + (prepaidType == null ? 0 : prepaidType.hashCode());
        result = 31 * result + (productCode == null ? 0 : productCode.hashCode());
        result = 31 * result + (startDate == null ? 0 : startDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; nested objects print through their own toString.
        return "ScheduledPrepaidPayment " +
                "[amount= " + amount +
                ", cellNumber= " + cellNumber +
                ", endDate= " + endDate +
                ", frequency= " + frequency +
                ", frequencyType= " + frequencyType +
                ", fromAccountUniqueId= " + fromAccountUniqueId +
                ", meterNumber= " + meterNumber +
                ", numberOfPayments= " + numberOfPayments +
                ", prepaidProviderType= " + prepaidProviderType +
                ", prepaidType= " + prepaidType +
                ", productCode= " + productCode +
                ", startDate= " + startDate + "]";
    }

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        // Nothing here writes a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the contents and handles null, so the
        // parcelable fields need no presence byte, unlike the Date and Integer fields.
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.cellNumber);
        // Presence byte: 0 means null and nothing follows, 1 means a value follows. For example,
        // an endDate at instant 1000 writes byte 1 then long 1000; a null endDate writes only byte
        // 0.
        if (this.endDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endDate.getTime());
        }
        dest.writeParcelable(this.frequency, flags);
        dest.writeString(this.frequencyType);
        dest.writeString(this.fromAccountUniqueId);
        dest.writeString(this.meterNumber);
        // A count of 3 writes byte 1 then int 3; a null count writes only byte 0.
        if (this.numberOfPayments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfPayments);
        }
        dest.writeParcelable(this.prepaidProviderType, flags);
        dest.writeParcelable(this.prepaidType, flags);
        dest.writeString(this.productCode);
        if (this.startDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startDate.getTime());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; moving or adding a write without
     * the matching read shifts every later value.
     */
    protected ScheduledPrepaidPayment(Parcel in) {
        // The class loader lets Parcel find the concrete class named in the stream.
        this.amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.cellNumber = in.readString();
        // A 0 flag yields null and consumes no long; any other byte is followed by the millisecond
        // instant.
        this.endDate = in.readByte() == 0 ? null : new Date(in.readLong());
        this.frequency = in.readParcelable(SchedulePrepaidFrequency.class.getClassLoader());
        this.frequencyType = in.readString();
        this.fromAccountUniqueId = in.readString();
        this.meterNumber = in.readString();
        // A 0 flag leaves the count null; otherwise the read int is autoboxed.
        this.numberOfPayments = in.readByte() == 0 ? null : in.readInt();
        this.prepaidProviderType = in.readParcelable(PrepaidProviderType.class.getClassLoader());
        this.prepaidType = in.readParcelable(PrepaidType.class.getClassLoader());
        this.productCode = in.readString();
        this.startDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * Android rebuilds instances and arrays through this static field, which it looks up by the
     * name CREATOR.
     */
    public static final Parcelable.Creator<ScheduledPrepaidPayment> CREATOR = new Parcelable.Creator<ScheduledPrepaidPayment>() {
        @Override
        public ScheduledPrepaidPayment createFromParcel(Parcel source) {
            return new ScheduledPrepaidPayment(source);
        }

        @Override
        public ScheduledPrepaidPayment[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ScheduledPrepaidPayment[size];
        }
    };
}
