/*
 * Holds the name and number of a preferred branch as two strings. Gson fills them from the
 * prefBranchName and prefBranchNum keys, and Android Parcels carry them in that order. equals and
 * hashCode use both fields and treat null as a value of its own.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PreferredBranch
implements Parcelable {
    
    public static final Parcelable.Creator<PreferredBranch> CREATOR = new Parcelable.Creator<PreferredBranch>() {
        
        @Override
        public PreferredBranch createFromParcel(final Parcel source) {
            
            return new PreferredBranch(source);
        }
        
        
        @Override
        public PreferredBranch[] newArray(final int size) {
            
            return new PreferredBranch[size];
        }
        
    };
    
    
    @SerializedName("prefBranchName")
    protected String prefBranchName;
    
    /**
     * The branch number is text, so leading zeros and non-digit characters are kept as received.
     */
    @SerializedName("prefBranchNum")
    protected String prefBranchNum;
    
    
    public PreferredBranch() {
    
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
        final PreferredBranch other = (PreferredBranch) obj;
        if (this.prefBranchName == null) {
            if (other.prefBranchName != null) {
                return false;
            }
        } else if (!this.prefBranchName.equals(other.prefBranchName)) {
            return false;
        }
        if (this.prefBranchNum == null) {
            if (other.prefBranchNum != null) {
                return false;
            }
        } else if (!this.prefBranchNum.equals(other.prefBranchNum)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields contribute 0; with both null, the result is 31*(31*1+0)+0 = 961.
        result = prime * result + ((this.prefBranchName == null) ? 0 : this.prefBranchName.hashCode());
        result = prime * result + ((this.prefBranchNum == null) ? 0 : this.prefBranchNum.hashCode());
        return result;
    }
    
    
    @Override
    public String toString() {
        
        return "PreferredBranch [prefBranchName= " + this.prefBranchName + ", prefBranchNum= " + this.prefBranchNum + "]";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeString accepts null, so either field can be null and still round-trip as null.
        dest.writeString(this.prefBranchName);
        dest.writeString(this.prefBranchNum);
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected PreferredBranch(final Parcel source) {
        // Reads the name and then the number; swapping the order on either side would exchange the
        // two values.
        this.prefBranchName = source.readString();
        this.prefBranchNum = source.readString();
    }
}
