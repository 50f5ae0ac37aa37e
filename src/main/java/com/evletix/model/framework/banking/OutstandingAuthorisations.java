/*
 * Holds a count of outstanding authorisations and their total as an AmountCurrency, both nullable,
 * filled by Gson and moved through Android Parcels. The count travels behind a presence byte so
 * that null survives the round trip, and the amount follows as a nested Parcelable. equals and
 * hashCode use both fields.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class OutstandingAuthorisations
implements Parcelable {
    
    public static final Parcelable.Creator<OutstandingAuthorisations> CREATOR = new Parcelable.Creator<OutstandingAuthorisations>() {
        
        @Override
        public OutstandingAuthorisations createFromParcel(final Parcel source) {
            
            return new OutstandingAuthorisations(source);
        }
        
        
        @Override
        public OutstandingAuthorisations[] newArray(final int size) {
            
            return new OutstandingAuthorisations[size];
        }
        
    };
    
    
    /**
     * A boxed Integer, so an absent JSON value leaves it null rather than 0.
     */
    @SerializedName("numberOfOutstandingAuthorisations")
    protected Integer numberOfOutstandingAuthorisations;
    
    @SerializedName("totalOutstandingAuthorisationAmount")
    protected AmountCurrency totalOutstandingAuthorisationAmount;
    
    
    public OutstandingAuthorisations() {
    
    }
    
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final OutstandingAuthorisations other = (OutstandingAuthorisations) obj;
        // Integer values are compared with equals, not by identity, so two separately boxed counts
        // of 1000 still match.
        if (this.numberOfOutstandingAuthorisations == null) {
            if (other.numberOfOutstandingAuthorisations != null) {
                return false;
            }
        } else if (!this.numberOfOutstandingAuthorisations.equals(other.numberOfOutstandingAuthorisations)) {
            return false;
        }
        if (this.totalOutstandingAuthorisationAmount == null) {
            if (other.totalOutstandingAuthorisationAmount != null) {
                return false;
            }
        } else if (!this.totalOutstandingAuthorisationAmount.equals(other.totalOutstandingAuthorisationAmount)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: a count of 3 with a null amount gives 31*1+3 = 34, then 31*34+0 = 1054.
        result = prime * result + ((this.numberOfOutstandingAuthorisations == null) ? 0 : this.numberOfOutstandingAuthorisations.hashCode());
        result = prime * result + ((this.totalOutstandingAuthorisationAmount == null) ? 0 : this.totalOutstandingAuthorisationAmount.hashCode());
        return result;
    }
    
    
    @Override
    public String toString() {
        
        return "OutstandingAuthorisations [numberOfOutstandingAuthorisations= " + this.numberOfOutstandingAuthorisations + ", totalOutstandingAuthorisationAmount= " + this.totalOutstandingAuthorisationAmount + "]";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Unboxing null for writeInt would throw NullPointerException, hence the flag. Null writes
        // only 0x00, while a count of 5 writes 0x01 and then 5.
        if (this.numberOfOutstandingAuthorisations == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.numberOfOutstandingAuthorisations);
        }
        dest.writeParcelable(this.totalOutstandingAuthorisationAmount, flags);
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected OutstandingAuthorisations(final Parcel source) {
        // Mirrors the flag: 0x00 restores null without reading an int, and any other byte is
        // followed by the int count.
        if (source.readByte() == 0x00) {
            this.numberOfOutstandingAuthorisations = null;
        } else {
            this.numberOfOutstandingAuthorisations = source.readInt();
        }
        // Read last to match the write order.
        this.totalOutstandingAuthorisationAmount = source.readParcelable(AmountCurrency.class.getClassLoader());
    }
}
