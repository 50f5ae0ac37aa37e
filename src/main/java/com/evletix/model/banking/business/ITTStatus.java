/*
 * Holds a status as two strings, filled from JSON by Gson. It supports value equality and hashing
 * over both strings, and parcelling that writes and reads them in the same order.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITTStatus implements Parcelable
{
    @SerializedName( value = "statusColor" )
    protected String statusColor;
    @SerializedName( value = "statusDescr" )
    protected String statusDescr;
    
    /**
     * Instantiates a new iTT Status.
     */
    public ITTStatus() {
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
        // Exact class matching means subclass instances are never equal to this class.
        if( this.getClass() != obj.getClass() ) {
            return false;
        }
        final ITTStatus other = (ITTStatus) obj;
        if( this.statusColor == null ) {
            if( other.statusColor != null ) {
                return false;
            }
        } else if( !this.statusColor.equals( other.statusColor ) ) {
            return false;
        }
        if( this.statusDescr == null ) {
            if( other.statusDescr != null ) {
                return false;
            }
        } else if( !this.statusDescr.equals( other.statusDescr ) ) {
            return false;
        }
        return true;
    }
    
    /**
     * The Parcelable creator.
     */
    public static final Parcelable.Creator< ITTStatus > CREATOR = new Parcelable.Creator< ITTStatus >() {
        @Override
        public ITTStatus createFromParcel( final Parcel source ) {
            // Called by Android when unmarshalling, and it delegates to the protected Parcel
            // constructor.
            return new ITTStatus( source );
        }
        
        @Override
        public ITTStatus[] newArray( final int size ) {
            return new ITTStatus[ size ];
        }
    };
    
    @Override
    public int hashCode() {
        // Worked case with both fields null: 31*1+0 = 31, then 31*31+0 = 961. A non-null field
        // adds its string hash at its step instead of 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( this.statusColor == null ? 0 : this.statusColor.hashCode() );
        result = prime * result + ( this.statusDescr == null ? 0 : this.statusDescr.hashCode() );
        return result;
    }
    
    @Override
    public String toString() {
        return "ITTStatus [statusColor= " + this.statusColor + ", statusDescr= " + this.statusDescr + "]";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes statusColor before statusDescr, and the Parcel constructor must read in that order.
     * writeString keeps a null field null after the round trip.
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags ) {
        dest.writeString( this.statusColor );
        dest.writeString( this.statusDescr );
    }
    
    /**
     * Instantiates a new iTT Status.
     * 
     * @param in
     *            the Parcel.
     */
    protected ITTStatus( final Parcel in ) {
        // The order mirrors writeToParcel. Swapping these two lines would swap the two values
        // after a round trip.
        this.statusColor = in.readString();
        this.statusDescr = in.readString();
    }
}
