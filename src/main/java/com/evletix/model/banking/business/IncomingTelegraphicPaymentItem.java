/*
 * Summarises one incoming telegraphic payment: its amount, references, status, account data and
 * two dates, filled from JSON and carried between Android components as a Parcel.
 * IncomingTelegraphicPaymentDetailItem nests one of these and rebuilds it through CREATOR.
 * writeToParcel and the Parcel constructor share a fixed nine-field order, and each Date travels
 * as a presence byte followed by its millisecond time. equals, hashCode and toString cover the
 * same nine fields.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class IncomingTelegraphicPaymentItem implements Parcelable
{

    /**
     * Leaves all nine fields null until they are filled from JSON.
     */
    public IncomingTelegraphicPaymentItem()
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        // Nothing special such as a file descriptor is written, so the bitmask is zero.
        return 0;
    }

    @SerializedName ( "amount" )
    protected AmountCurrency amount;
    @SerializedName ( "foreignBankReference" )
    protected String foreignBankReference;
    /**
     * Nested value parcelled with writeParcelable, so its type must itself be Parcelable and
     * provide a CREATOR.
     */
    @SerializedName ( "incomingTelegraphicBankAccountData" )
    protected IncomingTelegraphicBankAccountData incomingTelegraphicBankAccountData;
    @SerializedName ( "incomingTelegraphicStatus" )
    protected IncomingTelegraphicStatus incomingTelegraphicStatus;
    @SerializedName ( "orderingCustomerName" )
    protected String orderingCustomerName;
    @SerializedName ( "remittance" )
    protected String remittance;
    @SerializedName ( "transactionReference" )
    protected String transactionReference;
    /**
     * Dates are compared and hashed through Date.equals and Date.hashCode, which both work from
     * the millisecond time, so two dates at the same instant are equal.
     */
    @SerializedName ( "validUntilDay" )
    protected Date validUntilDay;
    @SerializedName ( "valueDate" )
    protected Date valueDate;

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // An exact class match means a subclass instance is never equal to a base instance.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IncomingTelegraphicPaymentItem other = (IncomingTelegraphicPaymentItem) obj;
        // Each field follows the same pattern: two nulls match, a single null fails, and otherwise
        // the field's own equals decides. The first mismatch returns false at once.
        if (this.amount == null)
        {
            if (other.amount != null)
            {
                return false;
            }
        }
        else if (!this.amount.equals(other.amount))
        {
            return false;
        }
        if (this.foreignBankReference == null)
        {
            if (other.foreignBankReference != null)
            {
                return false;
            }
        }
        else if (!this.foreignBankReference.equals(other.foreignBankReference))
        {
            return false;
        }
        if (this.incomingTelegraphicBankAccountData == null)
        {
            if (other.incomingTelegraphicBankAccountData != null)
            {
                return false;
            }
        }
        else if (!this.incomingTelegraphicBankAccountData.equals(other.incomingTelegraphicBankAccountData))
        {
            return false;
        }
        if (this.incomingTelegraphicStatus == null)
        {
            if (other.incomingTelegraphicStatus != null)
            {
                return false;
            }
        }
        else if (!this.incomingTelegraphicStatus.equals(other.incomingTelegraphicStatus))
        {
            return false;
        }
        if (this.orderingCustomerName == null)
        {
            if (other.orderingCustomerName != null)
            {
                return false;
            }
        }
        else if (!this.orderingCustomerName.equals(other.orderingCustomerName))
        {
            return false;
        }
        if (this.remittance == null)
        {
            if (other.remittance != null)
            {
                return false;
            }
        }
        else if (!this.remittance.equals(other.remittance))
        {
            return false;
        }
        if (this.transactionReference == null)
        {
            if (other.transactionReference != null)
            {
                return false;
            }
        }
        else if (!this.transactionReference.equals(other.transactionReference))
        {
            return false;
        }
        if (this.validUntilDay == null)
        {
            if (other.validUntilDay != null)
            {
                return false;
            }
        }
        else if (!this.validUntilDay.equals(other.validUntilDay))
        {
            return false;
        }
        if (this.valueDate == null)
        {
            if (other.valueDate != null)
            {
                return false;
            }
        }
        else if (!this.valueDate.equals(other.valueDate))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the same field order as equals, with 0 for each null field, so equal items hash
        // alike. Changing the order changes every hash value.
        result = prime * result + ( ( this.amount == null ) ? 0 : this.amount.hashCode() );
        result = prime * result + ( ( this.foreignBankReference == null ) ? 0 : this.foreignBankReference.hashCode() );
        result = prime * result + ( ( this.incomingTelegraphicBankAccountData == null ) ? 0 : this.incomingTelegraphicBankAccountData.hashCode() );
        result = prime * result + ( ( this.incomingTelegraphicStatus == null ) ? 0 : this.incomingTelegraphicStatus.hashCode() );
        result = prime * result + ( ( this.orderingCustomerName == null ) ? 0 : this.orderingCustomerName.hashCode() );
        result = prime * result + ( ( this.remittance == null ) ? 0 : this.remittance.hashCode() );
        result = prime * result + ( ( this.transactionReference == null ) ? 0 : this.transactionReference.hashCode() );
        result = prime * result + ( ( this.validUntilDay == null ) ? 0 : this.validUntilDay.hashCode() );
        result = prime * result + ( ( this.valueDate == null ) ? 0 : this.valueDate.hashCode() );
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder query = new StringBuilder();

        // Dates print through Date.toString, which formats them in the device's default time zone.
        query.append("IncomingTelegraphicPaymentItem [");
        query.append("amount= ").append(this.amount).append(", ");
        query.append("foreignBankReference= ").append(this.foreignBankReference).append(", ");
        query.append("incomingTelegraphicBankAccountData= ").append(this.incomingTelegraphicBankAccountData).append(", ");
        query.append("incomingTelegraphicStatus= ").append(this.incomingTelegraphicStatus).append(", ");
        query.append("orderingCustomerName= ").append(this.orderingCustomerName).append(", ");
        query.append("remittance= ").append(this.remittance).append(", ");
        query.append("transactionReference= ").append(this.transactionReference).append(", ");
        query.append("validUntilDay= ").append(this.validUntilDay).append(", ");
        query.append("valueDate= ").append(this.valueDate);
        query.append("]");

        return query.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order of these writes is the layout the Parcel constructor reads back, one value at
        // a time.
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.foreignBankReference);
        dest.writeParcelable(this.incomingTelegraphicBankAccountData, flags);
        dest.writeParcelable(this.incomingTelegraphicStatus, flags);
        dest.writeString(this.orderingCustomerName);
        dest.writeString(this.remittance);
        dest.writeString(this.transactionReference);
        // Parcel has no write call for a possibly null Date, so a flag byte marks presence: 0
        // means null and no long follows, and 1 means a long of milliseconds since the epoch
        // follows. For example, a date 1000 ms after the epoch is written as byte 1 and then long
        // 1000.
        if (this.validUntilDay == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(this.validUntilDay.getTime());
        }
        if (this.valueDate == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(this.valueDate.getTime());
        }
    }

    /**
     * Mirrors writeToParcel field for field. A change to either method has to be made in the other
     * as well.
     */
    protected IncomingTelegraphicPaymentItem(Parcel in)
    {
        this.amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.foreignBankReference = in.readString();
        this.incomingTelegraphicBankAccountData = in.readParcelable(IncomingTelegraphicBankAccountData.class.getClassLoader());
        // Each nested Parcelable is read with its own declared class's loader so the class named
        // in the parcel can be created.
        this.incomingTelegraphicStatus = in.readParcelable(IncomingTelegraphicStatus.class.getClassLoader());
        this.orderingCustomerName = in.readString();
        this.remittance = in.readString();
        this.transactionReference = in.readString();
        // Reads the presence byte first and consumes the long only when the byte is not 0, which
        // keeps the valueDate read aligned with what was written. For example, byte 1 followed by
        // 1000 gives new Date(1000), and byte 0 gives null with no long consumed.
        if (in.readByte() == 0)
        {
            this.validUntilDay = null;
        }
        else
        {
            this.validUntilDay = new Date(in.readLong());
        }
        // Same flag-then-long layout as validUntilDay, and it must come after it because of the
        // write order.
        if (in.readByte() == 0)
        {
            this.valueDate = null;
        }
        else
        {
            this.valueDate = new Date(in.readLong());
        }
    }

    /**
     * Android uses this CREATOR to rebuild the item, including when it is nested inside
     * IncomingTelegraphicPaymentDetailItem.
     */
    public static final Parcelable.Creator<IncomingTelegraphicPaymentItem> CREATOR = new Parcelable.Creator<IncomingTelegraphicPaymentItem>()
    {
        @Override
        public IncomingTelegraphicPaymentItem createFromParcel(Parcel source)
        {
            return new IncomingTelegraphicPaymentItem(source);
        }

        @Override
        public IncomingTelegraphicPaymentItem[] newArray(int size)
        {
            // Allocates an array of nulls for unparcelling arrays of this type.
            return new IncomingTelegraphicPaymentItem[size];
        }
    };
}
