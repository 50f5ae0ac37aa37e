/*
 * Wraps the list of HomeLoanTileData items returned for home loan tiles, named homeLoanTiles for
 * Gson. getHomeLoanTiles creates the list on first use, so parceling writes an empty list where
 * the field was null. The constructor fills a freshly created list from the parcel using
 * HomeLoanTileData.CREATOR. equals and hashCode read the field directly, without the lazy
 * creation.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.homeloans.HomeLoanTileData;

import java.util.ArrayList;

public class HomeLoanTileResponse extends Response implements Parcelable
{
    
    @SerializedName("homeLoanTiles") protected ArrayList<HomeLoanTileData> homeLoanTiles;

	public static final Parcelable.Creator<HomeLoanTileResponse> CREATOR = new Parcelable.Creator<HomeLoanTileResponse>()
	{
		public HomeLoanTileResponse createFromParcel(Parcel in)
		{
			return new HomeLoanTileResponse(in);
		}
		
		public HomeLoanTileResponse[] newArray(int size)
		{
			return new HomeLoanTileResponse[size];
		}
	};

	public HomeLoanTileResponse()
    {	
    }
    
    /**
     * This returns a raw ArrayList that is the live field itself, so changes a caller makes to it
     * also change this response.
     */
    public ArrayList getHomeLoanTiles()
    {
        if (this.homeLoanTiles == null)
        {
        	this.homeLoanTiles = new ArrayList();
        }
        return this.homeLoanTiles;
    }

    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// writeTypedList stores the item count followed by each item, and a null field has already
		// become an empty list at this point.
		dest.writeTypedList(getHomeLoanTiles());
	}

	protected HomeLoanTileResponse(Parcel in)
	{
		super(in);
		// readTypedList fills the list that getHomeLoanTiles creates here, so after a round trip
		// the field is never null.
		in.readTypedList(getHomeLoanTiles(), HomeLoanTileData.CREATOR);
	}

	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        HomeLoanTileResponse other = (HomeLoanTileResponse) obj;
        // Because equals reads the field directly, a response whose list is still null does not
        // equal one that holds an empty list.
        if (this.homeLoanTiles == null) 
        {
            if (other.homeLoanTiles != null)
                return false;
        } 
        else if (!this.homeLoanTiles.equals(other.homeLoanTiles))
            return false;
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (homeLoanTiles == null ? 0 : homeLoanTiles.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "HomeLoanTileResponse [homeLoanTiles= " + this.homeLoanTiles + "]";
    }

}
