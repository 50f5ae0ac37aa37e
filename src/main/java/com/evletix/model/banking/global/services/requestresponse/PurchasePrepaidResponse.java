/*
 * Holds the outcome of a prepaid purchase as a response message: the funding account's identifier,
 * its available and current balances, and the transaction result. Gson maps it through its
 * SerializedName keys, and Android passes it in Parcels. writeToParcel writes the base response
 * state and then the four fields in a fixed order, which the protected Parcel constructor reads
 * back the same way. equals and hashCode cover the four fields and then defer to the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * The response returned after a prepaid product purchase.
 *
 */
public class PurchasePrepaidResponse extends Response implements Parcelable
{
    // Available balance of the account from which the prepaid was purchased
    @SerializedName( "accountAvailableBalance" )
    protected AmountCurrency accountAvailableBalance;
    // Current balance of the account from which the prepaid was purchased
    @SerializedName( "accountCurrentBalance" )
    protected AmountCurrency accountCurrentBalance;
    // Unique identifier that can be used to identify and / or operate against the account
    @SerializedName( "fromAccountUniqueId" )
    protected String fromAccountUniqueId;
    // Result of the prepaid purchase transaction
    @SerializedName( "transactionResult" )
    protected TransactionResult transactionResult;
    
    /**
     * Creates an instance of this class
     */
    public PurchasePrepaidResponse()
    {
        // All four fields start null until they are populated or read from a Parcel.
        super();
    }
    
    
    @Override
    public boolean equals( Object obj )
    {
        // An exact class match is required, so a subclass instance never equals this class. Each
        // field is then compared null-safely, with two nulls counting as a match.
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        if( getClass() != obj.getClass() )
            return false;
        PurchasePrepaidResponse other = (PurchasePrepaidResponse)obj;
        if( accountAvailableBalance == null )
        {
            if( other.accountAvailableBalance != null )
                return false;
        }
        else if( !accountAvailableBalance.equals( other.accountAvailableBalance ) )
            return false;
        if( accountCurrentBalance == null )
        {
            if( other.accountCurrentBalance != null )
                return false;
        }
        else if( !accountCurrentBalance.equals( other.accountCurrentBalance ) )
            return false;
        if( fromAccountUniqueId == null )
        {
            if( other.fromAccountUniqueId != null )
                return false;
        }
        else if( !fromAccountUniqueId.equals( other.fromAccountUniqueId ) )
            return false;
        if( transactionResult == null )
        {
            if( other.transactionResult != null )
                return false;
        }
        else if( !transactionResult.equals( other.transactionResult ) )
            return false;
        // The base response state decides only after all four fields here have matched.
        return super.equals( obj );
    }
    
    
    @Override
    public int hashCode()
    {
        // Fields fold in the same order as equals with a multiplier of 31, and a null field adds
        // 0. The base hash is added at the end rather than multiplied in.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountAvailableBalance == null) ? 0 : accountAvailableBalance.hashCode());
        result = prime * result + ((accountCurrentBalance == null) ? 0 : accountCurrentBalance.hashCode());
        result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
        result = prime * result + ((transactionResult == null) ? 0 : transactionResult.hashCode());
        return result + super.hashCode();
    }
    
    
    @Override
    public String toString()
    {
        // format is ClassName [property1= propertyValue, ..., propertyN= propertyNValue]
        StringBuilder returnValue = new StringBuilder();
        
        returnValue.append( "PurchasePrepaidResponse [" );
        returnValue.append( "accountAvailableBalance= " );
        // A null balance or result is appended as the text null.
        returnValue.append( accountAvailableBalance );
        returnValue.append( ", " );
        returnValue.append( "accountCurrentBalance= " );
        returnValue.append( accountCurrentBalance );
        returnValue.append( ", " );
        returnValue.append( "fromAccountUniqueId= " );
        returnValue.append( fromAccountUniqueId );
        returnValue.append( ", " );
        returnValue.append( "transactionResult= " );
        returnValue.append( transactionResult );
        returnValue.append( "]" );
        
        return returnValue.toString();
    }
    
    
    @Override
    public int describeContents()
    {
        // Returning 0 means the parcelled form holds no file descriptors or other special objects.
        return 0;
    }
    
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Base state is written first; the Parcel constructor's super(in) reads it back before the
        // fields below.
        super.writeToParcel( dest, flags );
        
        // Each nested parcelable is written with its class name, or as a null marker when unset,
        // so a null balance survives the round trip as null.
        dest.writeParcelable( accountAvailableBalance, flags );
        dest.writeParcelable( accountCurrentBalance, flags );
        dest.writeString( fromAccountUniqueId );
        dest.writeParcelable( transactionResult, flags );
    }
    
    
    // Creates instances of this class from a Parcel
    public static final Parcelable.Creator<PurchasePrepaidResponse> CREATOR = new Parcelable.Creator<PurchasePrepaidResponse>()
    {
        @Override
        public PurchasePrepaidResponse createFromParcel( Parcel sourceParcel )
        {
            // Android rebuilds instances through this static CREATOR, which defers to the
            // protected Parcel constructor.
            return new PurchasePrepaidResponse( sourceParcel );
        }
        
        
        @Override
        public PurchasePrepaidResponse[] newArray( int size )
        {
            return new PurchasePrepaidResponse[size];
        }
    };
    
    
    protected PurchasePrepaidResponse( Parcel in )
    {
        // Reads mirror writeToParcel: base state, both balances, the account identifier, then the
        // result. Reordering either side misaligns every later value.
        super( in );
        
        // The AmountCurrency class loader lets readParcelable find the class named in the Parcel
        // for each balance.
        this.accountAvailableBalance = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.accountCurrentBalance = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.fromAccountUniqueId = in.readString();
        this.transactionResult = in.readParcelable( TransactionResult.class.getClassLoader() );
    }
}
