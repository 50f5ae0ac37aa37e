/*
 * Holds a product level's description and nullable Integer id, filled by Gson. equals, hashCode,
 * toString and the Parcel code all use both fields. In the Parcel the id is guarded by a presence
 * byte.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DBProductLevel implements Parcelable {
    
    @SerializedName("description")
    protected String description;
    
    @SerializedName("id")
    protected Integer id;

    public DBProductLevel() {
    }
	
	/**
	 * Two instances are equal when they are the same class and both fields match, a null field
	 * matching only null.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	DBProductLevel other = (DBProductLevel) obj;
    	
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
        // The description hash plus 31 seeds the value, which is then multiplied by 31 and the id
        // added. An empty description hashes to 0, so with id 2 the result is 31 * 31 + 2 = 963.
        final int prime = 31;
        int _hash = (prime + (this.description == null ? 0 : this.description.hashCode())); 
        _hash = _hash * prime + (this.id == null ? 0 : this.id.hashCode());
        
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "DBProductLevel [description= " +
        	 	description + ", id= " +
        	 	id + "]";
    }
    
    /**
     * The description goes first with no marker, then a 0 byte for a null id, or a 1 byte followed
     * by the int.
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
     * Mirrors writeToParcel's order; any marker other than 0 means an id follows.
     */
    protected DBProductLevel(Parcel in) {
		description = in.readString();
		if (in.readByte() == 0x00) {
			id = null;
		} else {
			id = in.readInt();
		}
	}
    
    /**
     * Android calls this to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<DBProductLevel> CREATOR = new Creator<DBProductLevel>() {
        @Override
        public DBProductLevel createFromParcel(Parcel in) {
            return new DBProductLevel(in);
        }

        @Override
        public DBProductLevel[] newArray(int size) {
            return new DBProductLevel[size];
        }
    };
    
}
