/*
 * Carries a list of transaction results of the second result type back from a service call, on top
 * of the Response base fields. Gson fills the list from the JSON key transactionResults. As a
 * Parcelable, the base class writes and reads its part first and the list follows. equals and
 * hashCode first handle the list and then defer to or add in the base class, so both parts must
 * agree for two instances to be equal.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingUberTransactionResultV2;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class BankingUberServiceResponseV2
    extends Response
    implements Parcelable
{
    @SerializedName("transactionResults")
    protected ArrayList<BankingUberTransactionResultV2> transactionResults;

    public BankingUberServiceResponseV2()
    {
    }

    // property accessors

    public ArrayList getTransactionResults()
    {
        // Lazily creates an empty list, so this getter never returns null and the parcel code can
        // write to or read into it directly.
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

        BankingUberServiceResponseV2 otherInst = (BankingUberServiceResponseV2) other;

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
        // A null list contributes 0, so the value is 31 before the base hash is added; a non-empty
        // list contributes its element-based hash.
        result = prime * result + ((this.transactionResults == null) ?  0 : this.transactionResults.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BankingUberServiceResponseV2 [transactionResults= " + this.transactionResults + "]";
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
        // Because the list is written through the getter, a null field is sent as an empty list
        // and comes back as an empty list, not null.
        parcel.writeTypedList(getTransactionResults());
    }

    public static final Parcelable.Creator<BankingUberServiceResponseV2> CREATOR = new Parcelable.Creator<BankingUberServiceResponseV2>()
    {
        public BankingUberServiceResponseV2 createFromParcel(Parcel parcel)
        {
            return new BankingUberServiceResponseV2(parcel);
        }

        public BankingUberServiceResponseV2[] newArray(int length)
        {
            return new BankingUberServiceResponseV2[length];
        }
    };

    protected BankingUberServiceResponseV2(Parcel parcel)
    {
        super(parcel);
        // Must follow the write order exactly: the base class consumes its bytes first, then the
        // typed list is read element by element through the result type's CREATOR.
        parcel.readTypedList(getTransactionResults(), BankingUberTransactionResultV2.CREATOR);
    }
}
