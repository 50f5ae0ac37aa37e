/*
 * Holds four strings describing an account, filled from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel writes the strings in
 * declaration order, and the protected Parcel constructor reads them back in that same order.
 * CREATOR is the hook Android uses to invoke that constructor. equals and hashCode compare all
 * four fields by value, with two nulls counting as equal.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IncomingTelegraphicBankAccountData implements Parcelable
{

    /**
     * Each annotation value is the JSON key Gson binds. Keeping the value lets the field be
     * renamed without breaking parsing.
     */
    @SerializedName( value = "accountNumber" )
    protected String accountNumber;
    @SerializedName( value = "accountStyle" )
    protected String accountStyle;
    @SerializedName( value = "accountType" )
    protected String accountType;
    @SerializedName( value = "description" )
    protected String description;

    /**
     * A no-argument constructor lets Gson create an instance before it sets the fields
     * reflectively, and any field absent from the JSON stays null.
     */
    public IncomingTelegraphicBankAccountData() {
    }

    /**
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
        // Exact class matching means subclass instances are never equal to this class.
        if( this.getClass() != obj.getClass() ) {
            return false;
        }
        final IncomingTelegraphicBankAccountData other = (IncomingTelegraphicBankAccountData) obj;
        // Each field is compared null-safely: two nulls match, but null against a value does not.
        if( this.accountNumber == null ) {
            if( other.accountNumber != null ) {
                return false;
            }
        } else if( !this.accountNumber.equals( other.accountNumber ) ) {
            return false;
        }
        if( this.accountStyle == null ) {
            if( other.accountStyle != null ) {
                return false;
            }
        } else if( !this.accountStyle.equals( other.accountStyle ) ) {
            return false;
        }
        if( this.accountType == null ) {
            if( other.accountType != null ) {
                return false;
            }
        } else if( !this.accountType.equals( other.accountType ) ) {
            return false;
        }
        if( this.description == null ) {
            if( other.description != null ) {
                return false;
            }
        } else if( !this.description.equals( other.description ) ) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal objects hash alike. With all four null
        // the result is 31 to the fourth power, 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( this.accountNumber == null ? 0 : this.accountNumber.hashCode() );
        result = prime * result + ( this.accountStyle == null ? 0 : this.accountStyle.hashCode() );
        result = prime * result + ( this.accountType == null ? 0 : this.accountType.hashCode() );
        result = prime * result + ( this.description == null ? 0 : this.description.hashCode() );
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields print as the text null.
        return "IncomingTelegraphicBankAccountData [accountNumber= " + this.accountNumber + ", accountStyle= " + this.accountStyle + ", accountType= "
                + this.accountType + ", description= " + this.description + "]";
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        // The write order must match the Parcel constructor. writeString records null distinctly,
        // so a null field reads back as null rather than as a string.
        dest.writeString( this.accountNumber );
        dest.writeString( this.accountStyle );
        dest.writeString( this.accountType );
        dest.writeString( this.description );
    }

    /**
     * Instantiates a new incoming telegraphic bank account data.
     * 
     * @param in
     *            the Parcel.
     */
    protected IncomingTelegraphicBankAccountData( final Parcel in ) {
        // Reads in the exact order writeToParcel wrote. Reordering either side would swap values
        // between fields, since all four are plain strings and no error is raised.
        this.accountNumber = in.readString();
        this.accountStyle = in.readString();
        this.accountType = in.readString();
        this.description = in.readString();
    }

    /**
     * The Parcelable creator.
     */
    public static final Parcelable.Creator< IncomingTelegraphicBankAccountData > CREATOR = new Parcelable.Creator< IncomingTelegraphicBankAccountData >() {
        /**
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public IncomingTelegraphicBankAccountData createFromParcel( final Parcel source ) {
            // Called by Android when unmarshalling, and it delegates to the protected Parcel
            // constructor.
            return new IncomingTelegraphicBankAccountData( source );
        }

        /**
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public IncomingTelegraphicBankAccountData[] newArray( final int size ) {
            // Only allocates the array, and every slot stays null until filled by the caller.
            return new IncomingTelegraphicBankAccountData[ size ];
        }
    };

}
