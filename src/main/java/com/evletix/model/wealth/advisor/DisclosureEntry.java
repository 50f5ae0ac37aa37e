/*
 * Records one disclosure sent to a client: four client contact Strings, the date it was sent and a
 * nullable Integer id, filled by Gson. equals, hashCode and toString use all six fields.
 * writeToParcel and the Parcel constructor must handle them in the same order. The date and the id
 * each go behind a presence byte, and the date is carried as its millisecond time value.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DisclosureEntry implements Parcelable {
    
    @SerializedName("clientContactNumber")
    protected String clientContactNumber;
    
    @SerializedName("clientEmail")
    protected String clientEmail;
    
    @SerializedName("clientIdNumber")
    protected String clientIdNumber;
    
    @SerializedName("clientName")
    protected String clientName;
    
    /**
     * Kept as a Date object; in a Parcel it becomes a long of milliseconds since the epoch.
     */
    @SerializedName("dateSent")
    protected Date dateSent;
    
    @SerializedName("id")
    protected Integer id;

    public DisclosureEntry() {
    }
	
	/**
	 * Compares the fields in declaration order and returns false at the first mismatch, with two
	 * nulls counting as equal. The dates compare by their millisecond values under Date.equals.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	DisclosureEntry other = (DisclosureEntry) obj;
    	
        if (this.clientContactNumber == null) 
        {
            if (other.clientContactNumber != null)
        		return false;
        } 
        else if (!this.clientContactNumber.equals(other.clientContactNumber))
        	return false;
        if (this.clientEmail == null) 
        {
            if (other.clientEmail != null)
        		return false;
        } 
        else if (!this.clientEmail.equals(other.clientEmail))
        	return false;
        if (this.clientIdNumber == null) 
        {
            if (other.clientIdNumber != null)
        		return false;
        } 
        else if (!this.clientIdNumber.equals(other.clientIdNumber))
        	return false;
        if (this.clientName == null) 
        {
            if (other.clientName != null)
        		return false;
        } 
        else if (!this.clientName.equals(other.clientName))
        	return false;
        if (this.dateSent == null) 
        {
            if (other.dateSent != null)
        		return false;
        } 
        else if (!this.dateSent.equals(other.dateSent))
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
        // Folds the six fields in declaration order, multiplying by 31 and adding each hash, or 0
        // for null, with silent int overflow. With everything null except id 1: 31, then 961,
        // 29791, 923521, 28629151, and finally 28629151 * 31 + 1, which wraps past the int range.
        final int prime = 31;
        int _hash = (prime + (this.clientContactNumber == null ? 0 : this.clientContactNumber.hashCode())); 
        _hash = _hash * prime + (this.clientEmail == null ? 0 : this.clientEmail.hashCode());
        _hash = _hash * prime + (this.clientIdNumber == null ? 0 : this.clientIdNumber.hashCode());
        _hash = _hash * prime + (this.clientName == null ? 0 : this.clientName.hashCode());
        _hash = _hash * prime + (this.dateSent == null ? 0 : this.dateSent.hashCode());
        _hash = _hash * prime + (this.id == null ? 0 : this.id.hashCode());
        
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "DisclosureEntry [clientContactNumber= " +
        	 	clientContactNumber + ", clientEmail= " +
        	 	clientEmail + ", clientIdNumber= " +
        	 	clientIdNumber + ", clientName= " +
        	 	clientName + ", dateSent= " +
        	 	dateSent + ", id= " +
        	 	id + "]";
    }
    
    /**
     * The four Strings go first with no markers, since writeString accepts null; the constructor
     * reads them back in the same order.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(clientContactNumber);
		dest.writeString(clientEmail);
		dest.writeString(clientIdNumber);
		dest.writeString(clientName);
		// A 0 byte alone stands for a null date; otherwise a 1 byte is followed by getTime(),
		// which keeps millisecond precision, so the rebuilt Date is equal to this one.
		if (dateSent == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(dateSent.getTime());
		}
		// The id uses the same marker scheme, so null comes back as null and not as a number.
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
     * Reads back in the written order: four Strings, then the date marker and long, then the id
     * marker and int. Any marker other than 0 means a value follows.
     */
    protected DisclosureEntry(Parcel in) {
		clientContactNumber = in.readString();
		clientEmail = in.readString();
		clientIdNumber = in.readString();
		clientName = in.readString();
		if (in.readByte() == 0x00) {
			dateSent = null;
		} else {
			// Builds a new Date from the stored milliseconds.
			dateSent = new Date(in.readLong());
		}
		if (in.readByte() == 0x00) {
			id = null;
		} else {
			id = in.readInt();
		}
	}
    
    /**
     * Android uses this to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<DisclosureEntry> CREATOR = new Creator<DisclosureEntry>() {
        @Override
        public DisclosureEntry createFromParcel(Parcel in) {
            return new DisclosureEntry(in);
        }

        @Override
        public DisclosureEntry[] newArray(int size) {
            return new DisclosureEntry[size];
        }
    };
    
}
