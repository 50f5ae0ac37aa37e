/*
 * Holds the review data returned before an account transfer: the exchange rate, the amounts on
 * both sides, the transfer charge, an allowed flag and a message. Gson fills it from JSON through
 * the serialized names, and Android passes it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the superclass part first and then the fields in the same
 * order, and CREATOR ties the constructor to Android's unparceling. equals and hashCode compare
 * the exchange rate by numeric value rather than by scale, and both fold in the superclass result.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;

/**
 * AccountTransferFetchReviewDataResponse implementation class.
 *
 */

public class AccountTransferFetchReviewDataResponse
        extends Response
        implements Parcelable
{

//********************************************************************
// SECTION: CLASS DATA MEMBERS/FIELDS
//********************************************************************

    @SerializedName("exchangeRate")
    protected BigDecimal exchangeRate;

    @SerializedName("fromAmount")
    protected AmountCurrency fromAmount;

    /**
     * The JSON key is isTransferAllowed while the field is transferAllowed; Gson maps by the
     * annotation, so renaming the field does not change the wire name, and a missing key leaves
     * the primitive at false.
     */
    @SerializedName("isTransferAllowed")
    protected boolean transferAllowed;

    @SerializedName("message")
    protected String message;

    @SerializedName("toAmount")
    protected AmountCurrency toAmount;

    /**
     * Spelled out in full, but it is the same imported AmountCurrency type as fromAmount and
     * toAmount, so it is parceled and compared the same way.
     */
    @SerializedName("transferCharge")
    protected com.evletix.customerplatform.gateway.models.AmountCurrency transferCharge;

//********************************************************************
// SECTION: CLASS CONSTRUCTORS
//********************************************************************

    public AccountTransferFetchReviewDataResponse()
    {
    }

//********************************************************************
// SECTION: CLASS METHODS
//********************************************************************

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
        AccountTransferFetchReviewDataResponse other = (AccountTransferFetchReviewDataResponse) obj;
        // Uses compareTo instead of equals so rates that differ only in scale match; for example
        // 1.50 and 1.5 compare as 0 and count as equal.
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
        if (transferAllowed != other.transferAllowed)
        {
            return false;
        }
        if (message == null)
        {
            if (other.message != null)
            {
                return false;
            }
        }
        else if (!message.equals(other.message))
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
        if (transferCharge == null)
        {
            if (other.transferCharge != null)
            {
                return false;
            }
        }
        else if (!transferCharge.equals(other.transferCharge))
        {
            return false;
        }
        // The superclass is consulted only after every field here has matched, so differing
        // inherited state still makes two responses unequal.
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
        // Keeps the hash in line with the compareTo test in equals: trailing zeros are stripped so
        // 1.50 and 1.5 both hash as 1.5, and any zero value, whatever its scale, is mapped
        // straight to 0 instead of going through stripTrailingZeros.
        result = prime * result + ((exchangeRate == null || exchangeRate.signum() == 0) ? 0 : exchangeRate.stripTrailingZeros().hashCode());
        result = prime * result + ((fromAmount == null) ? 0 : fromAmount.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (transferAllowed ? 1231 : 1237);
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        result = prime * result + ((toAmount == null) ? 0 : toAmount.hashCode());
        result = prime * result + ((transferCharge == null) ? 0 : transferCharge.hashCode());
        // The superclass hash is added rather than mixed in, so equal objects still hash equally
        // as long as the inherited hashCode agrees with the inherited equals.
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "AccountTransferFetchReviewDataResponse [exchangeRate= " + exchangeRate + ", fromAmount= " + fromAmount
            + ", isTransferAllowed= " + transferAllowed + ", message= " + message + ", toAmount= " + toAmount + ", transferCharge= "
            + transferCharge + "]";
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
        // Superclass data must go first because the Parcel constructor calls super(in) before
        // reading these fields, and a parcel is read purely by position.
        super.writeToParcel(dest, flags);
        // BigDecimal has no Parcel method of its own, so a presence byte of 0 or 1 is written,
        // then the value in its string form, which keeps both precision and scale.
        if (exchangeRate == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeString(exchangeRate.toString());
        }
        dest.writeParcelable(fromAmount, flags);
        dest.writeByte((byte) (transferAllowed ? 1 : 0));
        dest.writeString(message);
        dest.writeParcelable(toAmount, flags);
        dest.writeParcelable(transferCharge, flags);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AccountTransferFetchReviewDataResponse> CREATOR = new Parcelable.Creator<AccountTransferFetchReviewDataResponse>()
    {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public AccountTransferFetchReviewDataResponse createFromParcel(Parcel in)
        {
            return new AccountTransferFetchReviewDataResponse(in);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public AccountTransferFetchReviewDataResponse[] newArray(int size)
        {
            return new AccountTransferFetchReviewDataResponse[size];
        }
    };

    protected AccountTransferFetchReviewDataResponse(Parcel in)
    {
        super(in);

        // Reads the presence byte written by writeToParcel; the string is read only when the byte
        // is nonzero, so reader and writer stay in step.
        if (in.readByte() == 0)
        {
          exchangeRate = null;
        }
        else
        {
          // Building from the toString form restores the same unscaled value and scale that were
          // written.
          exchangeRate = new BigDecimal(in.readString());
        }
        // Passes the AmountCurrency class loader so the nested Parcelable's class can be resolved
        // while unparceling.
        fromAmount = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        transferAllowed = (in.readByte() != 0);
        message = in.readString();
        toAmount = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        transferCharge = ((com.evletix.customerplatform.gateway.models.AmountCurrency) in.readParcelable(com.evletix.customerplatform.gateway.models.AmountCurrency.class.getClassLoader()));
    }
}

/* end class AccountTransferFetchReviewDataResponse */
