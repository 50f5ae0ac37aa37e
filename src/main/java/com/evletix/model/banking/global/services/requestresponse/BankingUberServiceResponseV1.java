/*
 * Carries a list of transaction results back from a service call, on top of the fields held by the
 * Response base class. Gson fills the list from the JSON key transactionResults. The object also
 * travels between Android components as a Parcelable, with the base class writing and reading its
 * own part before the list. equals and hashCode bring in the base class's result after the list,
 * so two instances match only when both parts match.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingUberTransactionResultV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class BankingUberServiceResponseV1
    extends Response
    implements Parcelable
{
    @SerializedName("transactionResults")
    protected ArrayList<BankingUberTransactionResultV1> transactionResults;

    public BankingUberServiceResponseV1()
    {
    }

    // property accessors

    public ArrayList getTransactionResults()
    {
        // Builds the list on first access, so callers and both parcel methods always get a list to
        // work with; a null field becomes an empty list from here on.
        if (this.transactionResults == null) {
            this.transactionResults = new ArrayList();
        }
        return this.transactionResults;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        BankingUberServiceResponseV1 otherInst = (BankingUberServiceResponseV1) other;

        if (this.transactionResults == null)
        {
            if (otherInst.transactionResults != null) { return false; }
        }
        else if (!this.transactionResults.equals(otherInst.transactionResults)) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // With no list the running value is 31*1+0 = 31 before the base hash is added; the int sum
        // simply wraps on overflow.
        result = prime * result + ((this.transactionResults == null) ?  0 : this.transactionResults.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BankingUberServiceResponseV1 [transactionResults= " + this.transactionResults + "]";
    }

    // Parcelable

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int options)
    {
        super.writeToParcel(parcel, options);
        // Writing through the getter turns a null list into an empty one, so an instance read back
        // holds an empty list rather than null.
        parcel.writeTypedList(getTransactionResults());
    }

    public static final Parcelable.Creator<BankingUberServiceResponseV1> CREATOR = new Parcelable.Creator<BankingUberServiceResponseV1>()
    {
        public BankingUberServiceResponseV1 createFromParcel(Parcel parcel)
        {
            return new BankingUberServiceResponseV1(parcel);
        }

        public BankingUberServiceResponseV1[] newArray(int length)
        {
            return new BankingUberServiceResponseV1[length];
        }
    };

    protected BankingUberServiceResponseV1(Parcel parcel)
    {
        super(parcel);
        // Reads in the exact order writeToParcel wrote, base fields first, then the list; the list
        // is filled into the empty one the getter creates.
        parcel.readTypedList(getTransactionResults(), BankingUberTransactionResultV1.CREATOR);
    }
}
