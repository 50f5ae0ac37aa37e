/*
 * Carries the details of a prepaid product purchase as a request message. Gson maps it to JSON
 * through the SerializedName keys, and Android passes it between components as a Parcelable.
 * writeToParcel writes the base request state first and then each field in a fixed order. The
 * protected Parcel constructor reads them back in that same order, so the two must always be
 * changed together. getObjectCopy builds a copy by running this instance through that
 * write-then-read cycle in a pooled Parcel, and equals and hashCode check every field before
 * deferring to the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * The request used to purchase a prepaid product.
 *
 */
public class PurchasePrepaidRequest extends Request implements Parcelable
{
    // The amount of the prepaid product purchase
    @SerializedName( "amount" )
    protected AmountCurrency amount;
    // User supplied confirmation number
    @SerializedName( "confirmationNumber" )
    protected String confirmationNumber;
    // The account which the prepaid will be drawn against to fund the purchase
    @SerializedName( "fromAccountUniqueId" )
    protected String fromAccountUniqueId;
    // The type of prepaid product purchase that is intended
    @SerializedName( "prepaidType" )
    protected BankingPrepaidType prepaidType;
    // The number of items that will be included in the transaction
    @SerializedName( "presetCount" )
    protected Integer presetCount;
    // Code of the prepaid product
    @SerializedName( "productCode" )
    protected String productCode;
    // The name given to the product or prepaid purchase
    @SerializedName( "productName" )
    protected String productName;
    // Unique identifier of the provider that will handle the delivery of the prepaid product
    @SerializedName( "providerUniqueId" )
    protected String providerUniqueId;
    // The number that receives the prepaid product
    @SerializedName( "rechargeNumber" )
    protected String rechargeNumber;
    
    /**
     * Creates an instance of this class
     */
    public PurchasePrepaidRequest()
    {
        // All fields start null. presetCount is a boxed Integer, so an unset count stays distinct
        // from zero, and writeToParcel keeps that distinction with a marker byte.
        super();
    }
    
    
    @Override
    public PurchasePrepaidRequest getObjectCopy()
    {
        // Parcel.obtain takes an instance from Android's pool; recycle below hands it back once
        // the copy has been read, and it must not be touched after that.
        Parcel sourceParcel = Parcel.obtain();
        // Only what writeToParcel records reaches the copy, so a field left out of that method
        // comes back null in the copy even if it is set here.
        writeToParcel( sourceParcel, 0 );
        
        // Reset the position for read
        sourceParcel.setDataPosition( 0 );
        
        // Create object copy using parcelable capabilities, rather than cloneable
        PurchasePrepaidRequest objectCopy = CREATOR.createFromParcel( sourceParcel );
        
        // Release the object pool source
        sourceParcel.recycle();
        
        return objectCopy;
    }
    
    
    @Override
    public boolean equals( Object obj )
    {
        // After the identity shortcut, the null and exact-class checks mean an instance of a
        // subclass never equals an instance of this class, even with the same field values.
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        if( getClass() != obj.getClass() )
            return false;
        PurchasePrepaidRequest other = (PurchasePrepaidRequest)obj;
        // Each field is compared null-safely: two nulls match, a null against a value fails, and
        // otherwise the field's own equals decides.
        if( amount == null )
        {
            if( other.amount != null )
                return false;
        }
        else if( !amount.equals( other.amount ) )
            return false;
        if( confirmationNumber == null )
        {
            if( other.confirmationNumber != null )
                return false;
        }
        else if( !confirmationNumber.equals( other.confirmationNumber ) )
            return false;
        if( fromAccountUniqueId == null )
        {
            if( other.fromAccountUniqueId != null )
                return false;
        }
        else if( !fromAccountUniqueId.equals( other.fromAccountUniqueId ) )
            return false;
        if( prepaidType == null )
        {
            if( other.prepaidType != null )
                return false;
        }
        else if( !prepaidType.equals( other.prepaidType ) )
            return false;
        if( presetCount == null )
        {
            if( other.presetCount != null )
                return false;
        }
        else if( !presetCount.equals( other.presetCount ) )
            return false;
        if( productCode == null )
        {
            if( other.productCode != null )
                return false;
        }
        else if( !productCode.equals( other.productCode ) )
            return false;
        if( productName == null )
        {
            if( other.productName != null )
                return false;
        }
        else if( !productName.equals( other.productName ) )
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
        // Reached only when all nine fields match; the base request state must also match for the
        // two objects to be equal.
        return super.equals( obj );
    }
    
    
    @Override
    public int hashCode()
    {
        // Fields are folded in the same order as equals with the usual multiplier of 31, and a
        // null field adds 0. Int overflow wraps silently, which this scheme expects.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((confirmationNumber == null) ? 0 : confirmationNumber.hashCode());
        result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
        result = prime * result + ((prepaidType == null) ? 0 : prepaidType.hashCode());
        result = prime * result + ((presetCount == null) ? 0 : presetCount.hashCode());
        result = prime * result + ((productCode == null) ? 0 : productCode.hashCode());
        result = prime * result + ((productName == null) ? 0 : productName.hashCode());
        result = prime * result + ((providerUniqueId == null) ? 0 : providerUniqueId.hashCode());
        result = prime * result + ((rechargeNumber == null) ? 0 : rechargeNumber.hashCode());
        // The base hash is added to the result rather than multiplied in, so it shifts the total
        // by a fixed amount.
        return result + super.hashCode();
    }
    
    
    @Override
    public String toString()
    {
        // format is ClassName [property1= propertyValue, ..., propertyN= propertyNValue]
        StringBuilder returnValue = new StringBuilder();
        
        returnValue.append( "PurchasePrepaidRequest [" );
        returnValue.append( "amount= " );
        // StringBuilder.append renders a null reference as the text null, so unset fields still
        // print.
        returnValue.append( amount );
        returnValue.append( ", " );
        returnValue.append( "confirmationNumber= " );
        returnValue.append( confirmationNumber );
        returnValue.append( ", " );
        returnValue.append( "fromAccountUniqueId= " );
        returnValue.append( fromAccountUniqueId );
        returnValue.append( ", " );
        returnValue.append( "prepaidType= " );
        returnValue.append( prepaidType );
        returnValue.append( ", " );
        returnValue.append( "presetCount= " );
        returnValue.append( presetCount );
        returnValue.append( ", " );
        returnValue.append( "productCode= " );
        returnValue.append( productCode );
        returnValue.append( ", " );
        returnValue.append( "productName= " );
        returnValue.append( productName );
        returnValue.append( ", " );
        returnValue.append( "providerUniqueId= " );
        returnValue.append( providerUniqueId );
        returnValue.append( ", " );
        returnValue.append( "rechargeNumber= " );
        returnValue.append( rechargeNumber );
        returnValue.append( "]" );
        
        return returnValue.toString();
    }
    
    
    @Override
    public int describeContents()
    {
        // Returning 0 tells Android the parcelled form holds no special objects such as file
        // descriptors.
        return 0;
    }
    
    
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Base request state goes first; the Parcel constructor's super(in) call consumes it
        // before any field here is read.
        super.writeToParcel( dest, flags );
        
        // writeParcelable stores the class name with each nested object so readParcelable can
        // rebuild it. A null value is written as a null marker and read back as null.
        dest.writeParcelable( amount, flags );
        dest.writeString( confirmationNumber );
        dest.writeString( fromAccountUniqueId );
        dest.writeParcelable( prepaidType, flags );
        
        // writeInt cannot carry null, so a marker byte comes before the count. A presetCount of 3
        // is written as byte 1 then int 3, while null is written as byte 0 alone with no int after
        // it.
        if( presetCount == null )
        {
            dest.writeByte( (byte)0 );
        }
        else
        {
            dest.writeByte( (byte)1 );
            dest.writeInt( presetCount );
        }
        
        // writeString accepts null and readString returns it as null, so these strings need no
        // marker byte.
        dest.writeString( productCode );
        dest.writeString( productName );
        dest.writeString( providerUniqueId );
        dest.writeString( rechargeNumber );
    }
    
    
    // Creates instances of this class from a Parcel
    public static final Parcelable.Creator<PurchasePrepaidRequest> CREATOR = new Parcelable.Creator<PurchasePrepaidRequest>()
    {
        @Override
        public PurchasePrepaidRequest createFromParcel( Parcel sourceParcel )
        {
            // Parcelable requires this static CREATOR; both Android and getObjectCopy rebuild
            // instances through it.
            return new PurchasePrepaidRequest( sourceParcel );
        }
        
        
        @Override
        public PurchasePrepaidRequest[] newArray( int size )
        {
            return new PurchasePrepaidRequest[size];
        }
    };
    
    
    /**
     * Reads must mirror writeToParcel exactly in order and type. A read out of step shifts every
     * later field onto the wrong bytes.
     */
    protected PurchasePrepaidRequest( Parcel in )
    {
        super( in );
        
        // The class loader lets readParcelable find the concrete class named in the Parcel.
        this.amount = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.confirmationNumber = in.readString();
        this.fromAccountUniqueId = in.readString();
        this.prepaidType = in.readParcelable( BankingPrepaidType.class.getClassLoader() );
        // This mirrors the marker byte: 0 yields null and reads no int, and any other byte reads
        // the int that follows, so byte 1 then int 3 gives a presetCount of 3.
        this.presetCount = in.readByte() == 0x00 ? null : in.readInt();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.providerUniqueId = in.readString();
        this.rechargeNumber = in.readString();
    }
}
