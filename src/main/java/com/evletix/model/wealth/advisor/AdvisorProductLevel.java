/*
 * Pairs a product id with a product level id, both nullable Integers filled by Gson. It compares,
 * hashes, prints and parcels just these two fields. In the Parcel each field is a presence byte
 * followed, only when present, by an int, and the constructor reads them back in the same order.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvisorProductLevel implements Parcelable {
    
    @SerializedName("productId")
    protected Integer productId;
    
    @SerializedName("productLevelId")
    protected Integer productLevelId;

    public AdvisorProductLevel() {
    }
	
	/**
	 * Two instances are equal when both ids match, with null matching only null; subclasses never
	 * match because of the getClass test.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	AdvisorProductLevel other = (AdvisorProductLevel) obj;
    	
        if (this.productId == null) 
        {
            if (other.productId != null)
        		return false;
        } 
        else if (!this.productId.equals(other.productId))
        	return false;
        if (this.productLevelId == null) 
        {
            if (other.productLevelId != null)
        		return false;
        } 
        else if (!this.productLevelId.equals(other.productLevelId))
        	return false;

		return true;
    }
    
    @Override
    public int hashCode() 
    {
        // With productId 2 and productLevelId 3: (31 + 2) * 31 + 3 = 1026. A null field adds 0, so
        // both null gives 31 * 31 = 961.
        final int prime = 31;
        int _hash = (prime + (this.productId == null ? 0 : this.productId.hashCode())); 
        _hash = _hash * prime + (this.productLevelId == null ? 0 : this.productLevelId.hashCode());
        
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "AdvisorProductLevel [productId= " +
        	 	productId + ", productLevelId= " +
        	 	productLevelId + "]";
    }
    
    /**
     * productId goes first, then productLevelId; the Parcel constructor depends on this order.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		// The 0 or 1 marker byte lets a null Integer come back as null instead of a number.
		if (productId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(productId);
		}
		if (productLevelId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(productLevelId);
		}
	}
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Reads the markers and ints in the order they were written; any marker other than 0 is taken
     * as present.
     */
    protected AdvisorProductLevel(Parcel in) {
		if (in.readByte() == 0x00) {
			productId = null;
		} else {
			productId = in.readInt();
		}
		if (in.readByte() == 0x00) {
			productLevelId = null;
		} else {
			productLevelId = in.readInt();
		}
	}
    
    /**
     * Android uses this to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<AdvisorProductLevel> CREATOR = new Creator<AdvisorProductLevel>() {
        @Override
        public AdvisorProductLevel createFromParcel(Parcel in) {
            return new AdvisorProductLevel(in);
        }

        @Override
        public AdvisorProductLevel[] newArray(int size) {
            return new AdvisorProductLevel[size];
        }
    };
    
}
