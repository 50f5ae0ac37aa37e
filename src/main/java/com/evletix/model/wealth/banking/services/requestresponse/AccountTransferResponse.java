/*
 * Holds the result of an account transfer: the identifiers of the source and target accounts,
 * their available and current balances, and a transaction result. Gson fills it from JSON, and
 * Android passes it as a Parcelable. writeToParcel and the Parcel constructor handle the
 * superclass part first and then the seven fields in one fixed order, and CREATOR connects the
 * constructor to Android's unparceling. equals and hashCode cover all seven fields plus the
 * superclass, so two responses match only when every balance, identifier and the transaction
 * result are equal and the inherited state also agrees.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.banking.TransactionResult;

/**
 * AccountTransferResponse implementation class.
 *
 */

public class AccountTransferResponse
        extends Response
        implements Parcelable
{

//********************************************************************
// SECTION: CLASS DATA MEMBERS/FIELDS
//********************************************************************

    @SerializedName("fromAccountAvailableBalance")
    protected AmountCurrency fromAccountAvailableBalance;

    /**
     * Kept apart from the available balance; each of the four balances is nullable and is compared
     * and parceled on its own.
     */
    @SerializedName("fromAccountCurrentBalance")
    protected AmountCurrency fromAccountCurrentBalance;

    @SerializedName("fromAccountUniqueId")
    protected String fromAccountUniqueId;

    @SerializedName("toAccountAvailableBalance")
    protected AmountCurrency toAccountAvailableBalance;

    @SerializedName("toAccountCurrentBalance")
    protected AmountCurrency toAccountCurrentBalance;

    @SerializedName("toAccountUniqueId")
    protected String toAccountUniqueId;

    /**
     * Must be a Parcelable, since it is written with writeParcelable and read back through its own
     * class loader.
     */
    @SerializedName("transactionResult")
    protected TransactionResult transactionResult;

//********************************************************************
// SECTION: CLASS CONSTRUCTORS
//********************************************************************

    public AccountTransferResponse()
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
        AccountTransferResponse other = (AccountTransferResponse) obj;
        // Each nullable field is checked the same way: null matches only null, otherwise the
        // field's own equals decides.
        if (fromAccountAvailableBalance == null)
        {
            if (other.fromAccountAvailableBalance != null)
            {
                return false;
            }
        }
        else if (!fromAccountAvailableBalance.equals(other.fromAccountAvailableBalance))
        {
            return false;
        }
        if (fromAccountCurrentBalance == null)
        {
            if (other.fromAccountCurrentBalance != null)
            {
                return false;
            }
        }
        else if (!fromAccountCurrentBalance.equals(other.fromAccountCurrentBalance))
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
        if (toAccountAvailableBalance == null)
        {
            if (other.toAccountAvailableBalance != null)
            {
                return false;
            }
        }
        else if (!toAccountAvailableBalance.equals(other.toAccountAvailableBalance))
        {
            return false;
        }
        if (toAccountCurrentBalance == null)
        {
            if (other.toAccountCurrentBalance != null)
            {
                return false;
            }
        }
        else if (!toAccountCurrentBalance.equals(other.toAccountCurrentBalance))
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
        if (transactionResult == null)
        {
            if (other.transactionResult != null)
            {
                return false;
            }
        }
        else if (!transactionResult.equals(other.transactionResult))
        {
            return false;
        }
        // Checked after the fields, so any field mismatch returns early without consulting the
        // superclass.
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
        // Each null field contributes 0, so with every field null the field part is 31 to the
        // seventh power, 27512614111, which wraps in int arithmetic to 1742810335 before the
        // superclass hash is added.
        result = prime * result + ((fromAccountAvailableBalance == null) ? 0 : fromAccountAvailableBalance.hashCode());
        result = prime * result + ((fromAccountCurrentBalance == null) ? 0 : fromAccountCurrentBalance.hashCode());
        result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
        result = prime * result + ((toAccountAvailableBalance == null) ? 0 : toAccountAvailableBalance.hashCode());
        result = prime * result + ((toAccountCurrentBalance == null) ? 0 : toAccountCurrentBalance.hashCode());
        result = prime * result + ((toAccountUniqueId == null) ? 0 : toAccountUniqueId.hashCode());
        result = prime * result + ((transactionResult == null) ? 0 : transactionResult.hashCode());
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Balances and the transaction result print through their own toString.
        return "AccountTransferResponse [fromAccountAvailableBalance= " + fromAccountAvailableBalance + ", fromAccountCurrentBalance= " + fromAccountCurrentBalance
            + ", fromAccountUniqueId= " + fromAccountUniqueId + ", toAccountAvailableBalance= " + toAccountAvailableBalance + ", toAccountCurrentBalance= "
            + toAccountCurrentBalance + ", toAccountUniqueId= " + toAccountUniqueId + ", transactionResult= " + transactionResult + "]";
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
        // Superclass data first, then the fields in exactly the order the Parcel constructor reads
        // them.
        super.writeToParcel(dest, flags);
        // writeParcelable records a null value itself, so no presence byte is needed, unlike the
        // BigDecimal and Date fields of AccountTransferRequest.
        dest.writeParcelable(fromAccountAvailableBalance, flags);
        dest.writeParcelable(fromAccountCurrentBalance, flags);
        // writeString also encodes null, which readString returns as null.
        dest.writeString(fromAccountUniqueId);
        dest.writeParcelable(toAccountAvailableBalance, flags);
        dest.writeParcelable(toAccountCurrentBalance, flags);
        dest.writeString(toAccountUniqueId);
        dest.writeParcelable(transactionResult, flags);
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances.
     */
    public static final Parcelable.Creator<AccountTransferResponse> CREATOR = new Parcelable.Creator<AccountTransferResponse>()
    {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public AccountTransferResponse createFromParcel(Parcel in)
        {
            return new AccountTransferResponse(in);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public AccountTransferResponse[] newArray(int size)
        {
            return new AccountTransferResponse[size];
        }
    };

    protected AccountTransferResponse(Parcel in)
    {
        super(in);

        // Reads must match the writes position for position; swapping two AmountCurrency lines
        // would exchange the balances without any error, since both entries have the same type.
        fromAccountAvailableBalance = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        fromAccountCurrentBalance = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        fromAccountUniqueId = in.readString();
        toAccountAvailableBalance = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        toAccountCurrentBalance = ((AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader()));
        toAccountUniqueId = in.readString();
        // Passes the TransactionResult class loader so the nested Parcelable's class can be
        // resolved.
        transactionResult = ((TransactionResult) in.readParcelable(TransactionResult.class.getClassLoader()));
    }
}

/* end class AccountTransferResponse */
