/*
 * Holds one payment entry, filled from JSON by Gson and passed between Android components as a
 * Parcelable. Nested amount, account-data and status objects are parcelled as Parcelables and
 * strings are written directly. The two Date fields go through a presence byte followed by epoch
 * milliseconds, because Parcel has no Date type. writeToParcel and the protected Parcel
 * constructor must handle the nine fields in the same order, and CREATOR is how Android reaches
 * that constructor. equals and hashCode cover all nine fields by value.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class ITTPaymentItem implements Parcelable
{
    @SerializedName( value = "amount" )
    protected AmountCurrency       amount;
    @SerializedName( value = "foreignBankReference" )
    protected String               foreignBankReference;
    @SerializedName( value = "iTTBankAccountData" )
    protected ITTBankAccountData   iTTBankAccountData;
    @SerializedName( value = "iTTStatus" )
    protected ITTStatus            iTTStatus;
    @SerializedName( value = "orderingCustomerName" )
    protected String               orderingCustomerName;
    @SerializedName( value = "remittance" )
    protected String               remittance;
    @SerializedName( value = "transactionReference" )
    protected String               transactionReference;
    @SerializedName( value = "validUntilDay" )
    protected Date                 validUntilDay;
    @SerializedName( value = "valueDate" )
    protected Date                 valueDate;
    
    /**
     * Instantiates a new iTT payment item.
     */
    public ITTPaymentItem() {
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
        // Exact class matching keeps subclass instances unequal to plain instances.
        if( this.getClass() != obj.getClass() ) {
            return false;
        }
        final ITTPaymentItem other = (ITTPaymentItem) obj;
        if( this.amount == null ) {
            if( other.amount != null ) {
                return false;
            }
        } else if( !this.amount.equals( other.amount ) ) {
            return false;
        }
        if( this.foreignBankReference == null ) {
            if( other.foreignBankReference != null ) {
                return false;
            }
        } else if( !this.foreignBankReference.equals( other.foreignBankReference ) ) {
            return false;
        }
        if( this.iTTBankAccountData == null ) {
            if( other.iTTBankAccountData != null ) {
                return false;
            }
        } else if( !this.iTTBankAccountData.equals( other.iTTBankAccountData ) ) {
            return false;
        }
        if( this.iTTStatus == null ) {
            if( other.iTTStatus != null ) {
                return false;
            }
        } else if( !this.iTTStatus.equals( other.iTTStatus ) ) {
            return false;
        }
        if( this.orderingCustomerName == null ) {
            if( other.orderingCustomerName != null ) {
                return false;
            }
        } else if( !this.orderingCustomerName.equals( other.orderingCustomerName ) ) {
            return false;
        }
        if( this.remittance == null ) {
            if( other.remittance != null ) {
                return false;
            }
        } else if( !this.remittance.equals( other.remittance ) ) {
            return false;
        }
        if( this.transactionReference == null ) {
            if( other.transactionReference != null ) {
                return false;
            }
        } else if( !this.transactionReference.equals( other.transactionReference ) ) {
            return false;
        }
        // Date.equals compares millisecond values. Two dates on the same day but at different
        // times are therefore not equal, and neither are the enclosing items.
        if( this.validUntilDay == null ) {
            if( other.validUntilDay != null ) {
                return false;
            }
        } else if( !this.validUntilDay.equals( other.validUntilDay ) ) {
            return false;
        }
        if( this.valueDate == null ) {
            if( other.valueDate != null ) {
                return false;
            }
        } else if( !this.valueDate.equals( other.valueDate ) ) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal items hash alike. With every field null
        // the result is 31 to the ninth power, wrapped to int.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( this.amount == null ? 0 : this.amount.hashCode() );
        result = prime * result + ( this.foreignBankReference == null ? 0 : this.foreignBankReference.hashCode() );
        result = prime * result + ( this.iTTBankAccountData == null ? 0 : this.iTTBankAccountData.hashCode() );
        result = prime * result + ( this.iTTStatus == null ? 0 : this.iTTStatus.hashCode() );
        result = prime * result + ( this.orderingCustomerName == null ? 0 : this.orderingCustomerName.hashCode() );
        result = prime * result + ( this.remittance == null ? 0 : this.remittance.hashCode() );
        result = prime * result + ( this.transactionReference == null ? 0 : this.transactionReference.hashCode() );
        result = prime * result + ( this.validUntilDay == null ? 0 : this.validUntilDay.hashCode() );
        result = prime * result + ( this.valueDate == null ? 0 : this.valueDate.hashCode() );
        return result;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the device's default time zone, and null
        // fields print as null.
        return "ITTPaymentItem [amount= " + this.amount + ", foreignBankReference= " + this.foreignBankReference + ", iTTBankAccountData= "
                + this.iTTBankAccountData + ", iTTStatus= " + this.iTTStatus + ", orderingCustomerName= " + this.orderingCustomerName + ", remittance= "
                + this.remittance + ", transactionReference= " + this.transactionReference + ", validUntilDay= " + this.validUntilDay + ", valueDate= " + this.valueDate
                + "]";
    }
    
    @Override
    public int describeContents() {
        // A value of 0 means no file descriptors are carried.
        return 0;
    }
    
    /**
     * The field order here must mirror the Parcel constructor exactly, or later fields read the
     * wrong bytes.
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        dest.writeParcelable( this.amount, flags );
        dest.writeString( this.foreignBankReference );
        dest.writeParcelable( this.iTTBankAccountData, flags );
        // The status object is written with its own writeToParcel, after a class-name header.
        // readParcelable resolves that header with the supplied class loader.
        dest.writeParcelable( this.iTTStatus, flags );
        dest.writeString( this.orderingCustomerName );
        dest.writeString( this.remittance );
        dest.writeString( this.transactionReference );
        // Each date is written as a presence byte, 0 for null and 1 for set, followed by the
        // millisecond time only when set. For example, a null validUntilDay writes a single 0 byte
        // and no long. A valueDate at 1000 ms writes byte 1 followed by the long 1000.
        if( this.validUntilDay == null ) {
            dest.writeByte( (byte) 0 );
        } else {
            dest.writeByte( (byte) 1 );
            // getTime gives milliseconds since the epoch, so time zone does not enter the parcel.
            dest.writeLong( this.validUntilDay.getTime() );
        }
        if( this.valueDate == null ) {
            dest.writeByte( (byte) 0 );
        } else {
            dest.writeByte( (byte) 1 );
            dest.writeLong( this.valueDate.getTime() );
        }
    }
    
    /**
     * The Parcelable creator.
     */
    public static final Parcelable.Creator< ITTPaymentItem > CREATOR = new Parcelable.Creator< ITTPaymentItem >() {
        @Override
        public ITTPaymentItem createFromParcel( final Parcel source ) {
            // Invoked by Android when unmarshalling, and it delegates to the protected Parcel
            // constructor.
            return new ITTPaymentItem( source );
        }
        
        @Override
        public ITTPaymentItem[] newArray( final int size ) {
            return new ITTPaymentItem[ size ];
        }
    };
    
    /**
     * Instantiates a new iTT payment item.
     * 
     * @param in
     *            the Parcel.
     */
    protected ITTPaymentItem( final Parcel in ) {
        // Reads in write order. Each readParcelable uses the loader of the field's declared type
        // to resolve the class name that writeParcelable stored.
        this.amount = in.readParcelable( AmountCurrency.class.getClassLoader() );
        this.foreignBankReference = in.readString();
        this.iTTBankAccountData = in.readParcelable( ITTBankAccountData.class.getClassLoader() );
        this.iTTStatus = in.readParcelable( ITTStatus.class.getClassLoader() );
        this.orderingCustomerName = in.readString();
        this.remittance = in.readString();
        this.transactionReference = in.readString();
        // The presence byte decides whether a long follows. A 0 yields null and reads nothing
        // more, while any other value reads the millisecond time. Reading the long unconditionally
        // would consume the following bytes and misalign the next read.
        this.validUntilDay = in.readByte() == 0 ? null : new Date( in.readLong() );
        this.valueDate = in.readByte() == 0 ? null : new Date( in.readLong() );
    }
    
}
