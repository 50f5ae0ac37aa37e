/*
 * Holds the data for a payment request that Gson maps to and from JSON through the SerializedName
 * keys, and that Android can pass as a Parcel. writeToParcel and the protected Parcel constructor
 * are a pair: after the Request superclass's own part, both must handle the same fields in the
 * same order. CREATOR wraps that constructor, and getObjectCopy runs a full write-then-read round
 * trip to build a separate copy. Nullable scalars are framed by a presence byte, and the special
 * instructions list is created on demand so it is never written as null. equals and hashCode
 * compare the exchange rate by numeric value, not by scale.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.Beneficiary;
import com.evletix.model.wealth.banking.GlobalBeneficiary;
import com.evletix.model.wealth.banking.GlobalPaymentChargeType;
import com.evletix.model.banking.global.SpecialInstruction;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class BridgingPaymentRequest extends Request implements Parcelable
{
    /**
     * Each SerializedName value sets the JSON property name Gson uses for the field, so a field
     * can be renamed without changing the JSON key as long as the annotation keeps its value.
     */
    @SerializedName( value = "beneficiary" )
    protected GlobalBeneficiary beneficiary;
    @SerializedName( value = "chargeAmount" )
    protected AmountCurrency chargeAmount;
    @SerializedName( value = "chargeType" )
    protected GlobalPaymentChargeType chargeType;
    @SerializedName( value = "exchangeRate" )
    protected BigDecimal exchangeRate;
    @SerializedName( value = "fromAccountUniqueIdentifier" )
    protected String fromAccountUniqueIdentifier;
    @SerializedName( value = "fromAmount" )
    protected AmountCurrency fromAmount;
    @SerializedName( value = "fromReference" )
    protected String fromReference;
    @SerializedName( value = "legacyBeneficiary" )
    protected Beneficiary legacyBeneficiary;
    /**
     * Stays null until getSpecialInstructions or parcelling creates it; after a parcel round trip
     * it is an empty list rather than null.
     */
    @SerializedName( value = "specialInstructions" )
    protected ArrayList<SpecialInstruction> specialInstructions;
    @SerializedName( value = "toAmount" )
    protected AmountCurrency toAmount;
    @SerializedName( value = "toReference" )
    protected String toReference;
    @SerializedName( value = "valueDate" )
    protected Date valueDate;

    public BridgingPaymentRequest()
    {
    }

    @Override
    public BridgingPaymentRequest getObjectCopy()
    {
        // Serialises this object into a pooled Parcel and reads it back through CREATOR, so nested
        // Parcelable values are rebuilt by their own constructors rather than shared with the
        // original.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        // Writing leaves the position at the end of the data; without rewinding to 0 the
        // constructor would start reading from there.
        parcel.setDataPosition( 0 );
        BridgingPaymentRequest object = CREATOR.createFromParcel( parcel );
        // Recycling comes only after the copy is fully built, since a recycled Parcel must not be
        // read again.
        parcel.recycle();
        return object;
    }

    /**
     * Lazily creates the list so callers and writeToParcel always get a non-null, mutable list;
     * calling it on a fresh object changes specialInstructions from null to empty, which equals
     * treats as a different value from null.
     */
    public ArrayList< SpecialInstruction > getSpecialInstructions()
    {
        if ( specialInstructions == null )
        {
            specialInstructions = new ArrayList< SpecialInstruction >();
        }
        return specialInstructions;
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
        // Requires the exact runtime class rather than instanceof, so a subclass instance never
        // equals this type even with the same fields, keeping equals symmetric.
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        BridgingPaymentRequest other = ( BridgingPaymentRequest ) obj;
        // Every field follows the same null-safe pattern: two nulls match, one null fails, and
        // otherwise the field's own equals decides.
        if ( beneficiary == null )
        {
            if ( other.beneficiary != null )
            {
                return false;
            }
        }
        else if ( !beneficiary.equals( other.beneficiary ) )
        {
            return false;
        }
        if ( chargeAmount == null )
        {
            if ( other.chargeAmount != null )
            {
                return false;
            }
        }
        else if ( !chargeAmount.equals( other.chargeAmount ) )
        {
            return false;
        }
        if ( chargeType == null )
        {
            if ( other.chargeType != null )
            {
                return false;
            }
        }
        else if ( !chargeType.equals( other.chargeType ) )
        {
            return false;
        }
        // Compared with compareTo instead of equals so scale is ignored: 1.5 and 1.50 match here,
        // though BigDecimal.equals says they differ. The separate null check on the other side is
        // needed because compareTo(null) throws a NullPointerException.
        if ( exchangeRate == null )
        {
            if ( other.exchangeRate != null )
            {
                return false;
            }
        }
        else if ( other.exchangeRate == null )
        {
            return false;
        }
        else if ( exchangeRate.compareTo( other.exchangeRate ) != 0 )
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
        if ( fromAmount == null )
        {
            if ( other.fromAmount != null )
            {
                return false;
            }
        }
        else if ( !fromAmount.equals( other.fromAmount ) )
        {
            return false;
        }
        if ( fromReference == null )
        {
            if ( other.fromReference != null )
            {
                return false;
            }
        }
        else if ( !fromReference.equals( other.fromReference ) )
        {
            return false;
        }
        if ( legacyBeneficiary == null )
        {
            if ( other.legacyBeneficiary != null )
            {
                return false;
            }
        }
        else if ( !legacyBeneficiary.equals( other.legacyBeneficiary ) )
        {
            return false;
        }
        if ( specialInstructions == null )
        {
            if ( other.specialInstructions != null )
            {
                return false;
            }
        }
        else if ( !specialInstructions.equals( other.specialInstructions ) )
        {
            return false;
        }
        if ( toAmount == null )
        {
            if ( other.toAmount != null )
            {
                return false;
            }
        }
        else if ( !toAmount.equals( other.toAmount ) )
        {
            return false;
        }
        if ( toReference == null )
        {
            if ( other.toReference != null )
            {
                return false;
            }
        }
        else if ( !toReference.equals( other.toReference ) )
        {
            return false;
        }
        if ( valueDate == null )
        {
            if ( other.valueDate != null )
            {
                return false;
            }
        }
        else if ( !valueDate.equals( other.valueDate ) )
        {
            return false;
        }
        // The Request superclass compares its own state only after every field here matches, so
        // both levels must agree.
        return super.equals( obj );
    }

    @Override
    public int hashCode()
    {
        // The 31-multiplier hash runs over the same fields that equals compares, with null adding
        // 0, so equal objects get equal hashes.
        final int prime = 31;
        int result = 1;
        result = ( prime * result ) + ( beneficiary == null ? 0 : beneficiary.hashCode() );
        result = ( prime * result ) + ( chargeAmount == null ? 0 : chargeAmount.hashCode() );
        result = ( prime * result ) + ( chargeType == null ? 0 : chargeType.hashCode() );
        // Mirrors the compareTo equality. Stripping trailing zeros maps 1.50 and 1.5 to the same
        // value 1.5 before hashing, and any zero (0 or 0.00) is forced to 0 so every zero scale
        // hashes alike.
        result = ( prime * result ) + ( exchangeRate == null || exchangeRate.signum() == 0 ? 0 : exchangeRate.stripTrailingZeros().hashCode() );
        result = ( prime * result ) + ( fromAccountUniqueIdentifier == null ? 0 : fromAccountUniqueIdentifier.hashCode() );
        result = ( prime * result ) + ( fromAmount == null ? 0 : fromAmount.hashCode() );
        result = ( prime * result ) + ( fromReference == null ? 0 : fromReference.hashCode() );
        result = ( prime * result ) + ( legacyBeneficiary == null ? 0 : legacyBeneficiary.hashCode() );
        result = ( prime * result ) + ( specialInstructions == null ? 0 : specialInstructions.hashCode() );
        result = ( prime * result ) + ( toAmount == null ? 0 : toAmount.hashCode() );
        result = ( prime * result ) + ( toReference == null ? 0 : toReference.hashCode() );
        result = ( prime * result ) + ( valueDate == null ? 0 : valueDate.hashCode() );
        // The superclass hash is added after the chain rather than multiplied in, matching equals,
        // which defers to super.equals last.
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        // Null fields print as "null"; nested values use their own toString.
        return "BridgingPaymentRequest [" + "beneficiary= " + beneficiary + ", " + "chargeAmount= " + chargeAmount + ", " + "chargeType= "
               + chargeType + ", " + "exchangeRate= " + exchangeRate + ", " + "fromAccountUniqueIdentifier= "
               + fromAccountUniqueIdentifier + ", " + "fromAmount= " + fromAmount + ", " + "fromReference= " + fromReference + ", "
               + "legacyBeneficiary= " + legacyBeneficiary + ", " + "specialInstructions= " + specialInstructions + ", " + "toAmount= "
               + toAmount + ", " + "toReference= " + toReference + ", " + "valueDate= " + valueDate + "]";
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The superclass writes first, so the constructor's super(source) must consume those bytes
        // before this class's fields are read.
        super.writeToParcel( dest, flags );
        dest.writeParcelable( beneficiary, flags );
        dest.writeParcelable( chargeAmount, flags );
        dest.writeParcelable( chargeType, flags );
        // The presence byte is 0 for null, or 1 followed by the value. For example, a null rate
        // writes just 0, while 1.2500 writes 1 and then the string "1.2500".
        if ( exchangeRate == null )
        {
            dest.writeByte( ( byte ) 0 );
        }
        else
        {
            dest.writeByte( ( byte ) 1 );
            // toString keeps the scale, and new BigDecimal(String) on read restores both value and
            // scale, so 1.2500 comes back as 1.2500, not 1.25.
            dest.writeString( exchangeRate.toString() );
        }
        dest.writeString( fromAccountUniqueIdentifier );
        dest.writeParcelable( fromAmount, flags );
        dest.writeString( fromReference );
        dest.writeParcelable( legacyBeneficiary, flags );
        // Written through the getter, so a null list goes out as an empty typed list; the reader
        // cannot tell the two apart.
        dest.writeTypedList( getSpecialInstructions() );
        dest.writeParcelable( toAmount, flags );
        dest.writeString( toReference );
        if ( valueDate == null )
        {
            dest.writeByte( ( byte ) 0 );
        }
        else
        {
            dest.writeByte( ( byte ) 1 );
            // Stored as epoch milliseconds; reading rebuilds a Date with the same getTime value.
            dest.writeLong( valueDate.getTime() );
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field in one method without the other shifts every later read.
     */
    protected BridgingPaymentRequest( Parcel source )
    {
        super( source );
        // Each nested Parcelable is read with its declared type's class loader, so Android can
        // resolve the concrete class recorded in the parcel.
        beneficiary = source.readParcelable( GlobalBeneficiary.class.getClassLoader() );
        chargeAmount = source.readParcelable( AmountCurrency.class.getClassLoader() );
        chargeType = source.readParcelable( GlobalPaymentChargeType.class.getClassLoader() );
        byte exchangeRatePresent = source.readByte();
        exchangeRate = exchangeRatePresent == 0 ? null : new BigDecimal( source.readString() );
        fromAccountUniqueIdentifier = source.readString();
        fromAmount = source.readParcelable( AmountCurrency.class.getClassLoader() );
        fromReference = source.readString();
        legacyBeneficiary = source.readParcelable( Beneficiary.class.getClassLoader() );
        // getSpecialInstructions creates an empty list here, which readTypedList then fills from
        // the parcel using SpecialInstruction.CREATOR.
        source.readTypedList( getSpecialInstructions(), SpecialInstruction.CREATOR );
        toAmount = source.readParcelable( AmountCurrency.class.getClassLoader() );
        toReference = source.readString();
        byte valueDatePresent = source.readByte();
        valueDate = valueDatePresent == 0 ? null : new Date( source.readLong() );
    }

    /**
     * Android looks up this public static field by name to rebuild the object from a Parcel, and
     * getObjectCopy also uses it.
     */
    public static final Parcelable.Creator< BridgingPaymentRequest > CREATOR = new Parcelable.Creator< BridgingPaymentRequest >()
    {
        @Override
        public BridgingPaymentRequest createFromParcel( Parcel source )
        {
            return new BridgingPaymentRequest( source );
        }

        @Override
        public BridgingPaymentRequest[] newArray( int size )
        {
            return new BridgingPaymentRequest[ size ];
        }
    };
}
