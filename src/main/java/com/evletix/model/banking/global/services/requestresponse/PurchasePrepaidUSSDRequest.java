/*
 * Describes a prepaid product purchase made over USSD: the funding Account, the originating and
 * recharge numbers, the product and provider, a reference and the amount. It is a USSDRequest
 * subclass that Gson maps through its SerializedName keys and Android passes in Parcels.
 * writeToParcel records the base USSD request state and then the nine fields in a fixed order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both must change together. equals and hashCode cover all nine fields and then the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.USSDRequest;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * The request used to perform the purchase of a prepaid product over the USSD interface
 *
 */
public class PurchasePrepaidUSSDRequest extends USSDRequest implements Parcelable
{
    // User supplied confirmation number
    @SerializedName( "confirmationNumber" )
    protected String confirmationNumber;
    // The account which the funds will be drawn against to fund the transaction
    @SerializedName( "fromAccount" )
    protected Account fromAccount;
    // The number from which the prepaid purchase originated
    @SerializedName( "originatingNumber" )
    protected String originatingNumber;
    // The type of prepaid transaction that is intended
    @SerializedName( "prepaidTransactionType" )
    protected BankingPrepaidType prepaidTransactionType;
    // Code of the prepaid product
    @SerializedName( "productCode" )
    protected String productCode;
    // Unique identifier of the provider that will handle the delivery of the prepaid product
    @SerializedName( "providerUniqueId" )
    protected String providerUniqueId;
    // The number that receives the prepaid product
    @SerializedName( "rechargeNumber" )
    protected String rechargeNumber;
    // Reference for the transaction
    @SerializedName( "reference" )
    protected String reference;
    // The amount for which the prepaid product should be purchased
    @SerializedName( "transactionAmount" )
    protected AmountCurrency transactionAmount;
    
    /**
     * Creates an instance of this class
     */
    public PurchasePrepaidUSSDRequest()
    {
        // All fields start null. None is a primitive, so any of them may be left unset and still
        // be parcelled.
        super();
    }
    
    
    @Override
    public boolean equals( Object obj )
    {
        // An exact class match is required. Each of the nine fields is then compared null-safely,
        // so two nulls match and a null against a value does not.
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        if( getClass() != obj.getClass() )
            return false;
        PurchasePrepaidUSSDRequest other = (PurchasePrepaidUSSDRequest)obj;
        if( confirmationNumber == null )
        {
            if( other.confirmationNumber != null )
                return false;
        }
        else if( !confirmationNumber.equals( other.confirmationNumber ) )
            return false;
        // fromAccount is compared with Account's own equals, so what makes two accounts match is
        // decided there.
        if( fromAccount == null )
        {
            if( other.fromAccount != null )
                return false;
        }
        else if( !fromAccount.equals( other.fromAccount ) )
            return false;
        if( originatingNumber == null )
        {
            if( other.originatingNumber != null )
                return false;
        }
        else if( !originatingNumber.equals( other.originatingNumber ) )
            return false;
        if( prepaidTransactionType == null )
        {
            if( other.prepaidTransactionType != null )
                return false;
        }
        else if( !prepaidTransactionType.equals( other.prepaidTransactionType ) )
            return false;
        if( productCode == null )
        {
            if( other.productCode != null )
                return false;
        }
        else if( !productCode.equals( other.productCode ) )
            return false;
        if( providerUniqueId == null )
        {
            if( other.providerUniqueId != null )
                return false;
        }
        else if( !providerUniqueId.equals( other.providerUniqueId ) )
            return false;
        if( rechargeNumber == null )
        {
            if( other.rechargeNumber != null )
                return false;
        }
        else if( !rechargeNumber.equals( other.rechargeNumber ) )
            return false;
        if( reference == null )
        {
            if( other.reference != null )
                return false;
        }
        else if( !reference.equals( other.reference ) )
            return false;
        if( transactionAmount == null )
        {
            if( other.transactionAmount != null )
                return false;
        }
        else if( !transactionAmount.equals( other.transactionAmount ) )
            return false;
        // Base USSD request state is checked last, only once every field here matches.
        return super.equals( obj );
    }
    
    
    @Override
    public int hashCode()
    {
        // Fields fold in the same order as equals with a multiplier of 31, and a null field adds
        // 0. Int overflow wraps silently, and the base hash is added at the end.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((confirmationNumber == null) ? 0 : confirmationNumber.hashCode());
        result = prime * result + ((fromAccount == null) ? 0 : fromAccount.hashCode());
        result = prime * result + ((originatingNumber == null) ? 0 : originatingNumber.hashCode());
        result = prime * result + ((prepaidTransactionType == null) ? 0 : prepaidTransactionType.hashCode());
        result = prime * result + ((productCode == null) ? 0 : productCode.hashCode());
        result = prime * result + ((providerUniqueId == null) ? 0 : providerUniqueId.hashCode());
        result = prime * result + ((rechargeNumber == null) ? 0 : rechargeNumber.hashCode());
        result = prime * result + ((reference == null) ? 0 : reference.hashCode());
        result = prime * result + ((transactionAmount == null) ? 0 : transactionAmount.hashCode());
        return result + super.hashCode();
    }
    
    
    @Override
    public String toString()
    {
        // format is ClassName [property1= propertyValue, ..., propertyN= propertyNValue]
        StringBuilder returnValue = new StringBuilder();
        
        returnValue.append( "PurchasePrepaidUSSDRequest [" );
        returnValue.append( "confirmationNumber= " );
        returnValue.append( confirmationNumber );
        returnValue.append( ", " );
        returnValue.append( "fromAccount= " );
        // Account's own toString decides how the account is rendered here; a null account prints
        // as null.
        returnValue.append( fromAccount );
        returnValue.append( ", " );
        returnValue.append( "originatingNumber= " );
        returnValue.append( originatingNumber );
        returnValue.append( ", " );
        returnValue.append( "prepaidTransactionType= " );
        returnValue.append( prepaidTransactionType );
        returnValue.append( ", " );
        returnValue.append( "productCode= " );
        returnValue.append( productCode );
        returnValue.append( ", " );
        returnValue.append( "providerUniqueId= " );
        returnValue.append( providerUniqueId );
        returnValue.append( ", " );
        returnValue.append( "rechargeNumber= " );
        returnValue.append( rechargeNumber );
        returnValue.append( ", " );
        returnValue.append( "reference= " );
        returnValue.append( reference );
        returnValue.append( ", " );
        returnValue.append( "transactionAmount= " );
        returnValue.append( transactionAmount );
        returnValue.append( "]" );
        
        return returnValue.toString();
    }
    
    
    @Override
    public int describeContents()
    {
        // Returning 0 means there are no special objects such as file descriptors in the parcelled
        // form.
        return 0;
    }
    
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Base state goes first so that super(in) in the Parcel constructor consumes it before the
        // fields.
        super.writeToParcel( dest, flags );
        
        // Strings and parcelables alternate here. The constructor must read each value with the
        // matching call in the same position, or a string read would land on a parcelable's bytes.
        dest.writeString( confirmationNumber );
        // writeParcelable stores the class name with the Account so it can be rebuilt on read; a
        // null account is written as a null marker.
        dest.writeParcelable( fromAccount, flags );
        dest.writeString( originatingNumber );
        dest.writeParcelable( prepaidTransactionType, flags );
        dest.writeString( productCode );
        dest.writeString( providerUniqueId );
        dest.writeString( rechargeNumber );
        dest.writeString( reference );
        dest.writeParcelable( transactionAmount, flags );
    }
    
    
    // Creates instances of this class from a Parcel
    public static final Parcelable.Creator<PurchasePrepaidUSSDRequest> CREATOR = new Parcelable.Creator<PurchasePrepaidUSSDRequest>()
    {
        @Override
        public PurchasePrepaidUSSDRequest createFromParcel( Parcel sourceParcel )
        {
            // Parcelable requires this static CREATOR; it defers to the protected Parcel
            // constructor.
            return new PurchasePrepaidUSSDRequest( sourceParcel );
        }
        
        
        @Override
        public PurchasePrepaidUSSDRequest[] newArray( int size )
        {
            return new PurchasePrepaidUSSDRequest[size];
        }
    };
    
    
    protected PurchasePrepaidUSSDRequest( Parcel in )
    {
        // Base USSD request state is read first, matching the order in writeToParcel.
        super( in );
        
        this.confirmationNumber = in.readString();
        // The class loader of each nested type lets readParcelable locate the class named in the
        // Parcel.
        this.fromAccount = in.readParcelable( Account.class.getClassLoader() );
        this.originatingNumber = in.readString();
        this.prepaidTransactionType = in.readParcelable( BankingPrepaidType.class.getClassLoader() );
        this.productCode = in.readString();
        this.providerUniqueId = in.readString();
        this.rechargeNumber = in.readString();
        this.reference = in.readString();
        // transactionAmount is the last value written, so it is the last one read; anything added
        // to writeToParcel must be read at the same point here.
        this.transactionAmount = in.readParcelable( AmountCurrency.class.getClassLoader() );
    }
}
