/*
 * Adds a list of VafTileData tiles, read by Gson from the vafTiles key, to the shared Response
 * envelope, and lets the whole object travel as an Android Parcel. Both parcel writing and reading
 * go through the lazy getter, and the Response part always goes before the list.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.vaf.VafTileData;

import java.util.ArrayList;

public class VafTileResponse extends Response implements Parcelable {
    
	@SerializedName("vafTiles")
    protected ArrayList<VafTileData> vafTiles;
    
    public VafTileResponse() {
        
    }
	
	/**
	 * Returns the live list, creating an empty one when Gson left the field null, so callers can
	 * add to it directly.
	 */
	public ArrayList getVafTiles() {
		if (vafTiles == null) {
			vafTiles = new ArrayList<>();
	    }
		return vafTiles;
	}
	
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	VafTileResponse other = (VafTileResponse) obj;
    	
        if (this.vafTiles == null) 
        {
            if (other.vafTiles != null)
        		return false;
        } 
        else if (!this.vafTiles.equals(other.vafTiles))
        	return false;

		return super.equals(obj);
    }
    
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        // Adds rather than multiplies by 31: an empty list hashes to 1, giving 31 + 1 = 32 before
        // the Response hash is added.
        int _hash = (prime + (this.vafTiles == null ? 0 : this.vafTiles.hashCode())); 
        
        _hash += super.hashCode();
        return _hash;
    }
    
    @Override
    public String toString() 
    {
		return "VafTileResponse [vafTiles= " +
        		vafTiles + "]";
    }
    
    protected VafTileResponse(Parcel in) {
        // The envelope fields were written first, so they must be read before the list; reading
        // fills the list created by the getter.
        super(in);
        in.readTypedList(getVafTiles(), VafTileData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Goes through the getter, so writing also replaces a null list on this instance with an
        // empty one.
        dest.writeTypedList(getVafTiles());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<VafTileResponse> CREATOR = new Creator<VafTileResponse>() {
        @Override
        public VafTileResponse createFromParcel(Parcel in) {
            return new VafTileResponse(in);
        }

        @Override
        public VafTileResponse[] newArray(int size) {
            return new VafTileResponse[size];
        }
    };
    
}
