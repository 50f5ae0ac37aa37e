/*
 * Carries a request to move money between two accounts: source and target identifiers, amounts on
 * both sides, reference lines, exchange rate and transfer date. Gson maps it to and from JSON, and
 * it is copied or passed as an Android Parcelable. The two reference lists are created lazily by
 * their getters, and both writeToParcel and the Parcel constructor go through those getters, so a
 * null list is written as an empty array and read back as an empty list. getObjectCopy runs a full
 * write and read through a fresh Parcel, so it relies on writeToParcel and the constructor using
 * exactly the same field order.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * AccountTransferRequest implementation class.
 *
 */

public class AccountTransferRequest
        extends Request
        implements Parcelable
{

//********************************************************************
// SECTION: CLASS DATA MEMBERS/FIELDS
//********************************************************************

    @SerializedName("exchangeRate")
    protected BigDecimal exchangeRate;

    @SerializedName("fromAccountUniqueId")
    protected String fromAccountUniqueId;

    @SerializedName("fromAmount")
    protected AmountCurrency fromAmount;

    /**
     * May be null after Gson parsing or the no-argument constructor; getFromReference replaces
     * null with an empty list on first use.
     */
    @SerializedName("fromReference")
    protected ArrayList<String> fromReference;

    @SerializedName("toAccountUniqueId")
    protected String toAccountUniqueId;

    @SerializedName("toAmount")
    protected AmountCurrency toAmount;

    @SerializedName("toReference")
    protected ArrayList<String> toReference;

    @SerializedName("transferDate")
    protected Date transferDate;

//********************************************************************
// SECTION: CLASS CONSTRUCTORS
//********************************************************************

    public AccountTransferRequest()
    {
    }

//********************************************************************
// SECTION: CLASS METHODS
//********************************************************************

    public ArrayList getFromReference()
    {
        // Creates and stores the list on first access, so anything a caller adds to the returned
        // list stays in this object; it is returned as a raw ArrayList.
        if (fromReference == null)
        {
            fromReference = new ArrayList<String>();
        }
        return fromReference;
    }

    /* Creates a copy by writing this object to a parcel and reading it back. */
    @Override
    public AccountTransferRequest getObjectCopy()
    {
        // Takes a pooled Parcel, writes this object into it, then rewinds with setDataPosition(0)
        // so CREATOR reads from the start; without the rewind reading would begin after the
        // written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountTransferRequest obj = AccountTransferRequest.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy has been read out of it; the parcel must
        // not be touched after this.
        parcel.recycle();
        return obj;
    }

    public ArrayList getToReference()
    {
        if (toReference == null)
        {
            toReference = new ArrayList<String>();
        }
        return toReference;
    }

    /*
     * (non-Javadoc)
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AccountTransferRequest other = (AccountTransferRequest) obj;
        // Rates are compared with compareTo, so 2.0 and 2.00 count as equal.
        if (exchangeRate == null)
        {
            if (other.exchangeRate != null)
            {
                return false;
            }
        }
        else if (other.exchangeRate == null)
        {
            return false;
        }
        else if (exchangeRate.compareTo(other.exchangeRate) != 0)
        {
            return false;
        }
        if (fromAccountUniqueId == null)
        {
            if (other.fromAccountUniqueId != null)
            {
                return false;
            }
        }
        else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId))
        {
            return false;
        }
        if (fromAmount == null)
        {
            if (other.fromAmount != null)
            {
                return false;
            }
        }
        else if (!fromAmount.equals(other.fromAmount))
        {
            return false;
        }
        // A null list and an empty list are not equal under this test.
        if (fromReference == null)
        {
            if (other.fromReference != null)
            {
                return false;
            }
        }
        else if (!fromReference.equals(other.fromReference))
        {
            return false;
        }
        if (toAccountUniqueId == null)
        {
            if (other.toAccountUniqueId != null)
            {
                return false;
            }
        }
        else if (!toAccountUniqueId.equals(other.toAccountUniqueId))
        {
            return false;
        }
        if (toAmount == null)
        {
            if (other.toAmount != null)
            {
                return false;
            }
        }
        else if (!toAmount.equals(other.toAmount))
        {
            return false;
        }
        if (toReference == null)
        {
            if (other.toReference != null)
            {
                return false;
            }
        }
        else if (!toReference.equals(other.toReference))
        {
            return false;
        }
        if (transferDate == null)
        {
            if (other.transferDate != null)
            {
                return false;
            }
        }
        else if (!transferDate.equals(other.transferDate))
        {
            return false;
        }
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The rate is hashed through its double value so scale does not matter: 2.0 and 2.00 both
        // become the double 2.0 and give the same hash, in line with the compareTo test in equals.
        result = prime * result + ((exchangeRate == null) ? 0 : Double.valueOf(exchangeRate.doubleValue()).hashCode());
        result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
        result = prime * result + ((fromAmount == null) ? 0 : fromAmount.hashCode());
        // ArrayList.hashCode depends on element content and order, just like its equals.
        result = prime * result + ((fromReference == null) ? 0 : fromReference.hashCode());
        result = prime * result + ((toAccountUniqueId == null) ? 0 : toAccountUniqueId.hashCode());
        result = prime * result + ((toAmount == null) ? 0 : toAmount.hashCode());
        result = prime * result + ((toReference == null) ? 0 : toReference.hashCode());
        result = prime * result + ((transferDate == null) ? 0 : transferDate.hashCode());
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "AccountTransferRequest [exchangeRate= " + exchangeRate + ", fromAccountUniqueId= " + fromAccountUniqueId + ", fromAmount= " + fromAmount + ", fromReference= "
            + fromReference + ", toAccountUniqueId= " + toAccountUniqueId + ", toAmount= " + toAmount + ", toReference= " + toReference + ", transferDate= " + transferDate + "]";
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        if (exchangeRate == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeString(exchangeRate.toString());
        }
        dest.writeString(fromAccountUniqueId);
        dest.writeParcelable(fromAmount, flags);
        // The receiver getFromReference() is evaluated before the array-size argument, so a null
        // list is first replaced with an empty one on this object and then written as a
        // zero-length array; this means writeToParcel, and so getObjectCopy, leaves this object
        // with empty lists where it had null ones.
        dest.writeStringArray((String[]) getFromReference().toArray(new String[this.fromReference.size()]));
        dest.writeString(toAccountUniqueId);
        dest.writeParcelable(toAmount, flags);
        dest.writeStringArray((String[]) getToReference().toArray(new String[this.toReference.size()]));
        // Date has no Parcel method of its own, so a presence byte precedes the millisecond value
        // from getTime.
        if (transferDate == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeLong(transferDate.getTime());
        }
    }

    /**
     * Used by getObjectCopy as well as by Android when unparceling.
     */
    public static final Parcelable.Creator<AccountTransferRequest> CREATOR = new Parcelable.Creator<AccountTransferRequest>()
    {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public AccountTransferRequest createFromParcel(Parcel in)
        {
            return new AccountTransferRequest(in);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public AccountTransferRequest[] newArray(int size)
        {
            return new AccountTransferRequest[size];
        }
    };

    protected AccountTransferRequest(Parcel in)
    {
        // Reads the superclass part first, mirroring writeToParcel.
        super(in);

        if (in.readByte() == 0)
        {
          exchangeRate = null;
        }
        else
        {
          exchangeRate = new BigDecimal(in.readString());
        }
        fromAccountUniqueId = in.readString();
        fromAmount = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        // The field is still null here, so getFromReference creates an empty list that
        // readStringList then fills from the count and strings written by writeStringArray.
        in.readStringList(getFromReference());
        toAccountUniqueId = in.readString();
        toAmount = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        in.readStringList(getToReference());
        if (in.readByte() == 0)
        {
          transferDate = null;
        }
        else
        {
          // Rebuilds the date from milliseconds; a missing date stays null because of the presence
          // byte, while a stored 0 gives the epoch instant.
          transferDate = new Date(in.readLong());
        }
    }
}

/* end class AccountTransferRequest */
