/*
 * Describes a scheduled payment for a biller: an amount with currency, a frequency string and the
 * next payment date. It is mapped from JSON by Gson and carried through an Android Parcel. The
 * date is sent as milliseconds since the epoch behind a presence byte. The constructor must read
 * the fields in the order writeToParcel writes them.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class ROABillerUpcomingPayment implements Parcelable
{
    @SerializedName("amount")
    protected AmountCurrency amount;
    @SerializedName("frequency")
    protected String frequency;
    @SerializedName("nextPaymentDate")
    protected Date nextPaymentDate;

    public ROABillerUpcomingPayment()
    {
        super();
    }

    /**
     * Reads the amount, then the frequency, then the optional date, mirroring writeToParcel.
     */
    protected ROABillerUpcomingPayment(Parcel in)
    {
        amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        frequency = in.readString();
        // Byte 0 means there is no date. Otherwise the long that follows is the epoch millisecond
        // value.
        if (in.readByte() == 0)
        {
            nextPaymentDate = null;
        } else
        {
            nextPaymentDate = new Date(in.readLong());
        }
    }

    /**
     * Date.equals compares millisecond values, so a date that has gone through a parcel still
     * equals the original.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }

        if (this.getClass() != other.getClass()) { return false; }

        ROABillerUpcomingPayment otherParsed = (ROABillerUpcomingPayment) other;

        if (amount == null)
        {
            if (otherParsed.amount != null) { return false; }
        } else if (!amount.equals(otherParsed.amount)) { return false; }

        if (frequency == null)
        {
            if (otherParsed.frequency != null) { return false; }
        } else if (!frequency.equals(otherParsed.frequency)) { return false; }

        if (nextPaymentDate == null)
        {
            if (otherParsed.nextPaymentDate != null) { return false; }
        } else if (!nextPaymentDate.equals(otherParsed.nextPaymentDate)) { return false; }

        return true;
    }

    /**
     * Uses the same three fields as equals, in the same order, so equal payments hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((frequency == null) ? 0 : frequency.hashCode());
        result = prime * result + ((nextPaymentDate == null) ? 0 : nextPaymentDate.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerUpcomingPayment [amount= " + amount + ", frequency= " + frequency + ", nextPaymentDate= " + nextPaymentDate + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The amount writes its own class name and data. A null amount is read back as null.
        dest.writeParcelable(amount, flags);
        dest.writeString(frequency);
        if (nextPaymentDate == null)
        {
            dest.writeByte(((byte) 0));
        } else
        {
            dest.writeByte(((byte) 1));
            // Only the millisecond value is stored, and the constructor rebuilds the Date from it.
            dest.writeLong(nextPaymentDate.getTime());
        }
    }

    /**
     * Used by readTypedList when a ROABiller rebuilds its list of upcoming payments.
     */
    public static final Parcelable.Creator<ROABillerUpcomingPayment> CREATOR = new Parcelable.Creator<ROABillerUpcomingPayment>()
    {
        @Override
        public ROABillerUpcomingPayment createFromParcel(Parcel source)
        {
            return new ROABillerUpcomingPayment(source);
        }

        @Override
        public ROABillerUpcomingPayment[] newArray(int size)
        {
            return new ROABillerUpcomingPayment[size];
        }
    };
}
