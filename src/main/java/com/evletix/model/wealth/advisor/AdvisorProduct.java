/*
 * Describes one product entry of an advisor, with a description, a level name and three nullable
 * Integer ids, filled by Gson from the keys on the fields. equals and hashCode use all five
 * fields, and writeToParcel and the Parcel constructor handle them in one fixed order, with a
 * presence byte in front of each Integer.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvisorProduct implements Parcelable {
    
    @SerializedName("description")
    protected String description;
    
    @SerializedName("id")
    protected Integer id;
    
    @SerializedName("level")
    protected String level;
    
    @SerializedName("productId")
    protected Integer productId;
    
    @SerializedName("productLevelId")
    protected Integer productLevelId;

    public AdvisorProduct() {
    }
	
	/**
	 * Compares the fields in declaration order, with two nulls counting as equal. Because of the
	 * getClass check, a subclass instance is never equal to this class.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	AdvisorProduct other = (AdvisorProduct) obj;
    	
        if (this.description == null) 
        {
            if (other.description != null)
        		return false;
        } 
        else if (!this.description.equals(other.description))
        	return false;
        if (this.id == null) 
        {
            if (other.id != null)
        		return false;
        } 
        else if (!this.id.equals(other.id))
        	return false;
        if (this.level == null) 
        {
            if (other.level != null)
        		return false;
        } 
        else if (!this.level.equals(other.level))
        	return false;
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
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. For
        // description null and id 1: 31, then 31 * 31 + 1 = 962, then a null level gives 962 * 31
        // = 29822.
        final int prime = 31;
        int _hash = (prime + (this.description == null ? 0 : this.description.hashCode())); 
        _hash = _hash * prime + (this.id == null ? 0 : this.id.hashCode());
        _hash = _hash * prime + (this.level == null ? 0 : this.level.hashCode());
        _hash = _hash * prime + (this.productId == null ? 0 : this.productId.hashCode());
        _hash = _hash * prime + (this.productLevelId == null ? 0 : this.productLevelId.hashCode());
        
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "AdvisorProduct [description= " +
        	 	description + ", id= " +
        	 	id + ", level= " +
        	 	level + ", productId= " +
        	 	productId + ", productLevelId= " +
        	 	productLevelId + "]";
    }
    
    /**
     * The order is description, id, level, productId, productLevelId. The constructor must read in
     * the same order, or later values shift into the wrong fields.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(description);
		// Writes 0 alone for null, or 1 followed by the int, so null survives the round trip.
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(id);
		}
		dest.writeString(level);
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
     * Mirrors writeToParcel; a marker other than 0 means an int follows.
     */
    protected AdvisorProduct(Parcel in) {
		description = in.readString();
		if (in.readByte() == 0x00) {
			id = null;
		} else {
			id = in.readInt();
		}
		level = in.readString();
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
     * Used by Android to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<AdvisorProduct> CREATOR = new Creator<AdvisorProduct>() {
        @Override
        public AdvisorProduct createFromParcel(Parcel in) {
            return new AdvisorProduct(in);
        }

        @Override
        public AdvisorProduct[] newArray(int size) {
            return new AdvisorProduct[size];
        }
    };
    
}
