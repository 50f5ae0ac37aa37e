/*
 * Holds a product's description and nullable Integer id, filled by Gson. equals, hashCode,
 * toString and the Parcel code all use both fields. In the Parcel the description goes first, then
 * a presence byte and the id.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DBProduct implements Parcelable {
    
    @SerializedName("description")
    protected String description;
    
    @SerializedName("id")
    protected Integer id;

    public DBProduct() {
    }
	
	/**
	 * Matches only same-class instances whose description and id are both equal, with null
	 * matching null.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	DBProduct other = (DBProduct) obj;
    	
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

		return true;
    }
    
    @Override
    public int hashCode() 
    {
        // Multiplies the running value by 31 before adding the next hash. With description null
        // and id 7 the result is 31 * 31 + 7 = 968.
        final int prime = 31;
        int _hash = (prime + (this.description == null ? 0 : this.description.hashCode())); 
        _hash = _hash * prime + (this.id == null ? 0 : this.id.hashCode());
        
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "DBProduct [description= " +
        	 	description + ", id= " +
        	 	id + "]";
    }
    
    /**
     * The description needs no marker because writeString takes null. The id gets a 0 byte alone,
     * or a 1 byte followed by the int.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(description);
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(id);
		}
	}
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Reads back in the written order: the string first, then the marker and, if the marker is not
     * 0, the id.
     */
    protected DBProduct(Parcel in) {
		description = in.readString();
		if (in.readByte() == 0x00) {
			id = null;
		} else {
			id = in.readInt();
		}
	}
    
    /**
     * Entry point Android uses to rebuild instances and to make typed arrays.
     */
    public static final Creator<DBProduct> CREATOR = new Creator<DBProduct>() {
        @Override
        public DBProduct createFromParcel(Parcel in) {
            return new DBProduct(in);
        }

        @Override
        public DBProduct[] newArray(int size) {
            return new DBProduct[size];
        }
    };
    
}
