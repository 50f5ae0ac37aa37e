/*
 * Holds a payment status as a colour string and a description string, filled from JSON and
 * parcelled as those two strings in a fixed order, with equals and hashCode covering both.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IncomingTelegraphicStatus implements Parcelable
{

    public IncomingTelegraphicStatus()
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
        return 0;
    }

    /**
     * writeString and readString carry null, so either field can stay null through a parcel round
     * trip.
     */
    @SerializedName ( "statusColor" )
    protected String statusColor;
    @SerializedName ( "statusDescr" )
    protected String statusDescr;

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
        // An exact class match means a subclass never equals this class.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IncomingTelegraphicStatus other = (IncomingTelegraphicStatus) obj;
        if (this.statusColor == null)
        {
            if (other.statusColor != null)
            {
                return false;
            }
        }
        else if (!this.statusColor.equals(other.statusColor))
        {
            return false;
        }
        if (this.statusDescr == null)
        {
            if (other.statusDescr != null)
            {
                return false;
            }
        }
        else if (!this.statusDescr.equals(other.statusDescr))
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
        // Example with both fields null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961. A non-null
        // colour adds its String.hashCode times 31, and a non-null description adds its hash once.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( this.statusColor == null ) ? 0 : this.statusColor.hashCode() );
        result = prime * result + ( ( this.statusDescr == null ) ? 0 : this.statusDescr.hashCode() );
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

        query.append("IncomingTelegraphicStatus [");
        query.append("statusColor= ").append(this.statusColor).append(", ");
        query.append("statusDescr= ").append(this.statusDescr);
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
        // statusColor is written first, so the Parcel constructor must read it first. Swapping the
        // two lines on only one side would swap the colour and the description.
        dest.writeString(this.statusColor);
        dest.writeString(this.statusDescr);
    }

    protected IncomingTelegraphicStatus(Parcel in)
    {
        this.statusColor = in.readString();
        this.statusDescr = in.readString();
    }

    /**
     * Lets Android rebuild a status, for example through readParcelable in
     * IncomingTelegraphicPaymentItem.
     */
    public static final Parcelable.Creator<IncomingTelegraphicStatus> CREATOR = new Parcelable.Creator<IncomingTelegraphicStatus>()
    {
        @Override
        public IncomingTelegraphicStatus createFromParcel(Parcel source)
        {
            return new IncomingTelegraphicStatus(source);
        }

        @Override
        public IncomingTelegraphicStatus[] newArray(int size)
        {
            return new IncomingTelegraphicStatus[size];
        }
    };
}
