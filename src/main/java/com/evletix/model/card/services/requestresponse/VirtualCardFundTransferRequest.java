/*
 * Extends VirtualCardRequest with a SystemPrincipalIdentifier, a bank account number string and an
 * AmountCurrency transaction value. Gson keys name each field in JSON, and Parcelable lets the
 * object move between Android components. writeToParcel has the parent write first and then
 * appends the identifier, the account number and the value. The Parcel constructor reads them back
 * in exactly that sequence, so any added field has to go into both methods at the same position.
 * getObjectCopy builds an independent copy through that round trip. equals and hashCode fold in
 * the three fields and then defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class VirtualCardFundTransferRequest extends VirtualCardRequest implements Parcelable
{ 
    @SerializedName(value = "dashboardCardSystemPrincipalIdentifier")
    protected SystemPrincipalIdentifier                            dashboardCardSystemPrincipalIdentifier;
    
    @SerializedName(value = "standardBankAccountNumber")
    protected String                                               standardBankAccountNumber;
    
    @SerializedName(value = "transactionValue")
    protected AmountCurrency                                       transactionValue;

    /**
     * Android looks up this public static field by name, and createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<VirtualCardFundTransferRequest> CREATOR = new Parcelable.Creator<VirtualCardFundTransferRequest>()
    {
        public VirtualCardFundTransferRequest createFromParcel(Parcel in)
        {
            return new VirtualCardFundTransferRequest(in);
        }

        public VirtualCardFundTransferRequest[] newArray(int size)
        {
            return new VirtualCardFundTransferRequest[size];
        }
    };

    /**
     * All three fields start null.
     */
    public VirtualCardFundTransferRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors appear in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // VirtualCardRequest's fields are written first because super(in) consumes them first.
        super.writeToParcel(out , flags);
        // The three fields are written in a Parcelable, String, Parcelable pattern that the
        // constructor must mirror.
        out.writeParcelable(dashboardCardSystemPrincipalIdentifier, flags);
        out.writeString(standardBankAccountNumber);
        out.writeParcelable(transactionValue, flags);
    }

    protected VirtualCardFundTransferRequest (Parcel in)
    {
        super(in);
        // Each readParcelable uses the field type's own class loader so the nested class can be
        // found. Reading in any other order would misread every value after the first mismatch.
        this.dashboardCardSystemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
        this.standardBankAccountNumber = in.readString();
        this.transactionValue = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public VirtualCardFundTransferRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        VirtualCardFundTransferRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Moves back to the start so reconstruction begins at the parent's data.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // The Parcel is recycled here and must not be used afterwards.
        parcel.recycle();
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
             return true;
        }
        if(o == null)
        {
            return false;
        }
         // Equality requires the exact same runtime class.
         if(getClass() != o.getClass())
        {
            return false;
        }
        VirtualCardFundTransferRequest super_obj = (VirtualCardFundTransferRequest)o;
        // Each field is compared null-safely: two nulls match, a null against a value differs, and
        // otherwise the field's equals decides.
        if(dashboardCardSystemPrincipalIdentifier == null)
        {
            if(super_obj.dashboardCardSystemPrincipalIdentifier != null)
            {
                return false;
            }
        }
        else if(!dashboardCardSystemPrincipalIdentifier.equals(super_obj.dashboardCardSystemPrincipalIdentifier))
        {
                return false;
        }
        if(standardBankAccountNumber == null)
        {
            if(super_obj.standardBankAccountNumber != null)
            {
                return false;
            }
        }
        else if(!standardBankAccountNumber.equals(super_obj.standardBankAccountNumber))
        {
                return false;
        }
        if(transactionValue == null)
        {
            if(super_obj.transactionValue != null)
            {
                return false;
            }
        }
        else if(!transactionValue.equals(super_obj.transactionValue))
        {
                return false;
        }
        // All three fields matched, so the parent's equals gives the final answer.
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With all three fields null, result goes 1, 31, 961, 29791, and super.hashCode() is added
        // at the end; int overflow wraps silently.
        result = prime * result + ((null == dashboardCardSystemPrincipalIdentifier)?0:dashboardCardSystemPrincipalIdentifier.hashCode());
        result = prime * result + ((null == standardBankAccountNumber)?0:standardBankAccountNumber.hashCode());
        result = prime * result + ((null == transactionValue)?0:transactionValue.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Lists only the three fields declared here, not the inherited ones.
        return "VirtualCardFundTransferRequest [dashboardCardSystemPrincipalIdentifier= " + dashboardCardSystemPrincipalIdentifier
              + ", standardBankAccountNumber= " + standardBankAccountNumber
              + ", transactionValue= " + transactionValue + "]";
    }
    
}
