/*
 * Carries the reply to a payment: the available and current balances, the source account
 * identifier and a transaction result, mapped from JSON by Gson keys and passable as a Parcel.
 * writeToParcel and the protected Parcel constructor must handle the four fields in the same order
 * after the Response superclass's portion, and CREATOR exposes that constructor to Android. equals
 * and hashCode cover the same four fields and then defer to the superclass. Unlike the request
 * classes here, it declares no getObjectCopy.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class BridgingPaymentResponse extends Response implements Parcelable
{
    @SerializedName( value = "accountAvailableBalance" )
    protected AmountCurrency accountAvailableBalance;
    @SerializedName( value = "accountCurrentBalance" )
    protected AmountCurrency accountCurrentBalance;
    @SerializedName( value = "fromAccountUniqueIdentifier" )
    protected String fromAccountUniqueIdentifier;
    @SerializedName( value = "transactionResult" )
    protected TransactionResult transactionResult;

    public BridgingPaymentResponse()
    {
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null )
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal to
        // this type.
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        BridgingPaymentResponse other = ( BridgingPaymentResponse ) obj;
        // Null-safe per-field comparison: two nulls match, one null fails, and otherwise the
        // field's own equals decides.
        if ( accountAvailableBalance == null )
        {
            if ( other.accountAvailableBalance != null )
            {
                return false;
            }
        }
        else if ( !accountAvailableBalance.equals( other.accountAvailableBalance ) )
        {
            return false;
        }
        if ( accountCurrentBalance == null )
        {
            if ( other.accountCurrentBalance != null )
            {
                return false;
            }
        }
        else if ( !accountCurrentBalance.equals( other.accountCurrentBalance ) )
        {
            return false;
        }
        if ( fromAccountUniqueIdentifier == null )
        {
            if ( other.fromAccountUniqueIdentifier != null )
            {
                return false;
            }
        }
        else if ( !fromAccountUniqueIdentifier.equals( other.fromAccountUniqueIdentifier ) )
        {
            return false;
        }
        if ( transactionResult == null )
        {
            if ( other.transactionResult != null )
            {
                return false;
            }
        }
        else if ( !transactionResult.equals( other.transactionResult ) )
        {
            return false;
        }
        // Superclass state is compared only after all four fields match.
        return super.equals( obj );
    }

    @Override
    public int hashCode()
    {
        // Uses a 31-multiplier hash over the fields equals checks, with null contributing 0; the
        // superclass hash is added at the end.
        final int prime = 31;
        int result = 1;
        result = ( prime * result ) + ( accountAvailableBalance == null ? 0 : accountAvailableBalance.hashCode() );
        result = ( prime * result ) + ( accountCurrentBalance == null ? 0 : accountCurrentBalance.hashCode() );
        result = ( prime * result ) + ( fromAccountUniqueIdentifier == null ? 0 : fromAccountUniqueIdentifier.hashCode() );
        result = ( prime * result ) + ( transactionResult == null ? 0 : transactionResult.hashCode() );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "BridgingPaymentResponse [" + "accountAvailableBalance= " + accountAvailableBalance + ", "
               + "accountCurrentBalance= " + accountCurrentBalance + ", " + "fromAccountUniqueIdentifier= "
               + fromAccountUniqueIdentifier + ", " + "transactionResult= " + transactionResult + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Superclass bytes come first; the constructor's super(source) must consume them before
        // these reads.
        super.writeToParcel( dest, flags );
        // writeParcelable records a null balance as null, and readParcelable turns it back into
        // null.
        dest.writeParcelable( accountAvailableBalance, flags );
        dest.writeParcelable( accountCurrentBalance, flags );
        // writeString accepts null, and readString returns it as null, so no presence byte is
        // needed.
        dest.writeString( fromAccountUniqueIdentifier );
        dest.writeParcelable( transactionResult, flags );
    }

    /**
     * Reads in the same order writeToParcel wrote: available balance, current balance, identifier,
     * result. Any mismatch shifts every later field.
     */
    protected BridgingPaymentResponse( Parcel source )
    {
        super( source );
        // The class loader of each declared type lets Android resolve the concrete class recorded
        // in the parcel.
        accountAvailableBalance = source.readParcelable( AmountCurrency.class.getClassLoader() );
        accountCurrentBalance = source.readParcelable( AmountCurrency.class.getClassLoader() );
        fromAccountUniqueIdentifier = source.readString();
        transactionResult = source.readParcelable( TransactionResult.class.getClassLoader() );
    }

    /**
     * The public static CREATOR is how Android rebuilds this type from a Parcel.
     */
    public static final Parcelable.Creator< BridgingPaymentResponse > CREATOR = new Parcelable.Creator< BridgingPaymentResponse >()
    {
        @Override
        public BridgingPaymentResponse createFromParcel( Parcel source )
        {
            return new BridgingPaymentResponse( source );
        }

        @Override
        public BridgingPaymentResponse[] newArray( int size )
        {
            return new BridgingPaymentResponse[ size ];
        }
    };
}
