/*
 * Describes a named target with an AmountCurrency amount and a target Date, loaded by Gson and
 * carried across Android Parcels. writeToParcel writes the amount, the name and the date in that
 * order. The Parcel constructor, reached through CREATOR, reads them back in the same order.
 * equals and hashCode are built from all three fields.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class Goal
implements Parcelable {
    
    public static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
        
        @Override
        public Goal createFromParcel(final Parcel source) {
            
            return new Goal(source);
        }
        
        
        @Override
        public Goal[] newArray(final int size) {
            
            return new Goal[size];
        }
        
    };
    
    
    @SerializedName("amount")
    protected AmountCurrency amount;
    
    @SerializedName("name")
    protected String name;
    
    /**
     * Kept as a Date object; in a Parcel it is stored as epoch milliseconds.
     */
    @SerializedName("targetDate")
    protected Date targetDate;
    
    
    public Goal() {
    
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
        final Goal other = (Goal) obj;
        if (this.amount == null) {
            if (other.amount != null) {
                return false;
            }
        } else if (!this.amount.equals(other.amount)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.targetDate == null) {
            if (other.targetDate != null) {
                return false;
            }
        } else if (!this.targetDate.equals(other.targetDate)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.amount == null) ? 0 : this.amount.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        // Example: with all three fields null, the result is 31*(31*(31*1+0)+0)+0 = 29791.
        result = prime * result + ((this.targetDate == null) ? 0 : this.targetDate.hashCode());
        return result;
    }
    
    
    @Override
    public String toString() {
        
        return "Goal [amount= " + this.amount + ", name= " + this.name + ", targetDate= " + this.targetDate + "]";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.name);
        // A leading byte marks presence: null writes only 0x00, and otherwise 0x01 is followed by
        // the getTime() milliseconds.
        if (this.targetDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.targetDate.getTime());
        }
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected Goal(final Parcel source) {
        // readParcelable needs the class loader of AmountCurrency to rebuild the nested object.
        this.amount = source.readParcelable(AmountCurrency.class.getClassLoader());
        this.name = source.readString();
        // The long is read only when the presence byte is not 0x00; reading it regardless would
        // misalign anything written after this object.
        if (source.readByte() == 0x00) {
            this.targetDate = null;
        } else {
            this.targetDate = new Date(source.readLong());
        }
    }
}
