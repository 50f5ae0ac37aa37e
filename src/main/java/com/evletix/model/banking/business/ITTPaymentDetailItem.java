/*
 * Holds the detailed record of one payment, filled from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. The two list fields are created
 * empty on first access by their getters. writeToParcel and the Parcel constructor both use those
 * getters, so neither list is null once an instance has been parcelled or rebuilt. writeToParcel
 * and the protected Parcel constructor must handle the thirteen fields in exactly the same order,
 * and CREATOR is the hook Android uses to reach that constructor. equals and hashCode read the raw
 * fields rather than the getters.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class ITTPaymentDetailItem implements Parcelable
{
    /**
     * Each annotation value is the JSON key Gson binds to the field below. A Java field can be
     * renamed without changing the wire format, but changing a value here changes it.
     */
    @SerializedName( value = "bopCodes" )
    protected ArrayList< String > bopCodes;
    @SerializedName( value = "chargeCode" )
    protected String              chargeCode;
    @SerializedName( value = "charges" )
    protected ArrayList< ITTCharge > charges;
    @SerializedName( value = "coverNumber" )
    protected String              coverNumber;
    @SerializedName( value = "exchangeRate" )
    protected AmountCurrency      exchangeRate;
    @SerializedName( value = "foreignBankFee" )
    protected AmountCurrency      foreignBankFee;
    @SerializedName( value = "iTTPaymentItem" )
    protected ITTPaymentItem      iTTPaymentItem;
    @SerializedName( value = "paymentReason" )
    protected String              paymentReason;
    @SerializedName( value = "receivedAmount" )
    protected AmountCurrency      receivedAmount;
    @SerializedName( value = "sendingBank" )
    protected String              sendingBank;
    @SerializedName( value = "settlementAmount" )
    protected AmountCurrency      settlementAmount;
    @SerializedName( value = "standardBankFee" )
    protected ITTCharge           standardBankFee;
    @SerializedName( value = "swiftMessage" )
    protected String              swiftMessage;
    
    /**
     * Instantiates a new iTT payment detail item.
     */
    public ITTPaymentDetailItem() {
    }
    
    /**
     * Gets the bop codes.
     * 
     * @return the bopCodes
     */
    public ArrayList< String > getBopCodes() {
        // A payload without this key leaves the field null until the first call here, and callers
        // never receive null.
        if( this.bopCodes == null ) {
            this.bopCodes = new ArrayList< String >();
        }
        // The live list is returned, not a copy. Adding to it changes this object, including its
        // equality and hash code.
        return this.bopCodes;
    }
    
    /**
     * Gets the charges.
     * 
     * @return the charges
     */
    public ArrayList< ITTCharge > getCharges() {
        // Same lazy creation as the codes list. The Parcel constructor relies on it to get a
        // non-null list to fill.
        if( this.charges == null ) {
            this.charges = new ArrayList< ITTCharge >();
        }
        return this.charges;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        // Comparing classes instead of using instanceof means a subclass instance is never equal
        // to a plain instance, even when every field matches.
        if( this.getClass() != obj.getClass() ) {
            return false;
        }
        final ITTPaymentDetailItem other = (ITTPaymentDetailItem) obj;
        // The raw list fields are compared, so a null list and an empty list count as different.
        // After a getter has run, an object holds an empty list and no longer equals an otherwise
        // identical one that still holds null.
        if( this.bopCodes == null ) {
            if( other.bopCodes != null ) {
                return false;
            }
        } else if( !this.bopCodes.equals( other.bopCodes ) ) {
            return false;
        }
        if( this.chargeCode == null ) {
            if( other.chargeCode != null ) {
                return false;
            }
        } else if( !this.chargeCode.equals( other.chargeCode ) ) {
            return false;
        }
        if( this.charges == null ) {
            if( other.charges != null ) {
                return false;
            }
        } else if( !this.charges.equals( other.charges ) ) {
            return false;
        }
        if( this.coverNumber == null ) {
            if( other.coverNumber != null ) {
                return false;
            }
        } else if( !this.coverNumber.equals( other.coverNumber ) ) {
            return false;
        }
        if( this.exchangeRate == null ) {
            if( other.exchangeRate != null ) {
                return false;
            }
        } else if( !this.exchangeRate.equals( other.exchangeRate ) ) {
            return false;
        }
        if( this.foreignBankFee == null ) {
            if( other.foreignBankFee != null ) {
                return false;
            }
        } else if( !this.foreignBankFee.equals( other.foreignBankFee ) ) {
            return false;
        }
        if( this.iTTPaymentItem == null ) {
            if( other.iTTPaymentItem != null ) {
                return false;
            }
        } else if( !this.iTTPaymentItem.equals( other.iTTPaymentItem ) ) {
            return false;
        }
        if( this.paymentReason == null ) {
            if( other.paymentReason != null ) {
                return false;
            }
        } else if( !this.paymentReason.equals( other.paymentReason ) ) {
            return false;
        }
        if( this.receivedAmount == null ) {
            if( other.receivedAmount != null ) {
                return false;
            }
        } else if( !this.receivedAmount.equals( other.receivedAmount ) ) {
            return false;
        }
        if( this.sendingBank == null ) {
            if( other.sendingBank != null ) {
                return false;
            }
        } else if( !this.sendingBank.equals( other.sendingBank ) ) {
            return false;
        }
        if( this.settlementAmount == null ) {
            if( other.settlementAmount != null ) {
                return false;
            }
        } else if( !this.settlementAmount.equals( other.settlementAmount ) ) {
            return false;
        }
        if( this.standardBankFee == null ) {
            if( other.standardBankFee != null ) {
                return false;
            }
        } else if( !this.standardBankFee.equals( other.standardBankFee ) ) {
            return false;
        }
        if( this.swiftMessage == null ) {
            if( other.swiftMessage != null ) {
                return false;
            }
        } else if( !this.swiftMessage.equals( other.swiftMessage ) ) {
            return false;
        }
        return true;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Builds the hash from the same thirteen fields that equals checks, so equal objects get
        // equal hashes, and a null field adds 0. Thirteen multiplications by 31 overflow int and
        // wrap silently, so large or negative results are expected.
        final int prime = 31;
        int result = 1;
        // The list hash depends on the list's elements. Mutating a list obtained from a getter
        // therefore changes this object's hash while it may sit in a hash-based collection.
        result = prime * result + ( this.bopCodes == null ? 0 : this.bopCodes.hashCode() );
        result = prime * result + ( this.chargeCode == null ? 0 : this.chargeCode.hashCode() );
        result = prime * result + ( this.charges == null ? 0 : this.charges.hashCode() );
        result = prime * result + ( this.coverNumber == null ? 0 : this.coverNumber.hashCode() );
        result = prime * result + ( this.exchangeRate == null ? 0 : this.exchangeRate.hashCode() );
        result = prime * result + ( this.foreignBankFee == null ? 0 : this.foreignBankFee.hashCode() );
        result = prime * result + ( this.iTTPaymentItem == null ? 0 : this.iTTPaymentItem.hashCode() );
        result = prime * result + ( this.paymentReason == null ? 0 : this.paymentReason.hashCode() );
        result = prime * result + ( this.receivedAmount == null ? 0 : this.receivedAmount.hashCode() );
        result = prime * result + ( this.sendingBank == null ? 0 : this.sendingBank.hashCode() );
        result = prime * result + ( this.settlementAmount == null ? 0 : this.settlementAmount.hashCode() );
        result = prime * result + ( this.standardBankFee == null ? 0 : this.standardBankFee.hashCode() );
        result = prime * result + ( this.swiftMessage == null ? 0 : this.swiftMessage.hashCode() );
        return result;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Concatenation calls toString on the nested objects and prints each null field as the
        // text null.
        return "ITTPaymentDetailItem [bopCodes= " + this.bopCodes + ", chargeCode= " + this.chargeCode + ", charges= " + this.charges + ", coverNumber= "
                + this.coverNumber + ", exchangeRate= " + this.exchangeRate + ", foreignBankFee= " + this.foreignBankFee + ", iTTPaymentItem= " + this.iTTPaymentItem
                + ", paymentReason= " + this.paymentReason + ", receivedAmount= " + this.receivedAmount + ", sendingBank= " + this.sendingBank + ", settlementAmount= "
                + this.settlementAmount + ", standardBankFee= " + this.standardBankFee + ", swiftMessage= " + this.swiftMessage + "]";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // A value of 0 declares that the parcel carries no special contents such as file
        // descriptors.
        return 0;
    }
    
    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. Adding, removing or
     * moving one write without the matching read shifts every later field in the rebuilt object.
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        // The receiver getBopCodes() is evaluated before the toArray argument, so bopCodes is
        // already non-null when size() runs. A null list is therefore written as an empty array.
        dest.writeStringArray( this.getBopCodes().toArray( new String[ this.bopCodes.size() ] ) );
        dest.writeString( this.chargeCode );
        // The list is written through its getter, so it is never null here. Each element is
        // written with its own writeToParcel after a count of elements.
        dest.writeTypedList( this.getCharges() );
        dest.writeString( this.coverNumber );
        // writeParcelable stores the concrete class name before the object's data. A null field
        // gets a null marker, which readParcelable turns back into null.
        dest.writeParcelable( this.exchangeRate, flags );
        dest.writeParcelable( this.foreignBankFee, flags );
        dest.writeParcelable( this.iTTPaymentItem, flags );
        dest.writeString( this.paymentReason );
        dest.writeParcelable( this.receivedAmount, flags );
        dest.writeString( this.sendingBank );
        dest.writeParcelable( this.settlementAmount, flags );
        dest.writeParcelable( this.standardBankFee, flags );
        dest.writeString( this.swiftMessage );
    }
    
    /**
     * The Parcelable creator.
     */
    public static final Parcelable.Creator< ITTPaymentDetailItem > CREATOR = new Parcelable.Creator< ITTPaymentDetailItem >() {
        @Override
        public ITTPaymentDetailItem createFromParcel( final Parcel source ) {
            // Android calls this when unmarshalling, and it simply delegates to the protected
            // Parcel constructor.
            return new ITTPaymentDetailItem( source );
        }
        
        @Override
        public ITTPaymentDetailItem[] newArray( final int size ) {
            return new ITTPaymentDetailItem[ size ];
        }
    };
    
    /**
     * Instantiates a new iTTPayment detail item.
     * 
     * @param in
     *            The Parcel.
     */
    protected ITTPaymentDetailItem( final Parcel in ) {
        // Reads in exactly the order writeToParcel wrote. The getter supplies a fresh empty list,
        // which readStringList fills from the string array written first.
        in.readStringList( this.getBopCodes() );
        this.chargeCode = in.readString();
        // The count stored by writeTypedList decides how many elements are read, and
        // ITTCharge.CREATOR rebuilds each one.
        in.readTypedList( this.getCharges(), ITTCharge.CREATOR );
        this.coverNumber = in.readString();
        // Each nested field uses the class loader of its declared type, which lets readParcelable
        // resolve the class name stored by writeParcelable.
        this.exchangeRate = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.foreignBankFee = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.iTTPaymentItem = in.readParcelable( ITTPaymentItem.class.getClassLoader() );
        this.paymentReason = in.readString();
        this.receivedAmount = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.sendingBank = in.readString();
        this.settlementAmount = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.standardBankFee = in.readParcelable( ITTCharge.class.getClassLoader() );
        this.swiftMessage = in.readString();
    }
    
}
