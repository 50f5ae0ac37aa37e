/*
 * Groups three AssetAllocationSummary values (combined, offshore and onshore) behind read-only
 * getters, bound from JSON and parcelable. equals and hashCode compare the three summaries through
 * their own equals and hashCode, with null matching only null. When parceled, each summary is
 * nested with writeParcelable, which records its class so that readParcelable can find the
 * matching CREATOR. The three summaries are read back in the same order using
 * AssetAllocationSummary's class loader.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssetAllocation implements Parcelable {
	   	    	    
	@SerializedName("combinedSummary")
	protected AssetAllocationSummary combinedSummary;	
	@SerializedName("offShoreSummary")
	protected AssetAllocationSummary offShoreSummary;
	@SerializedName("onShoreSummary")
	protected AssetAllocationSummary onShoreSummary;
	
	/**
	 * All three summaries start as null.
	 */
	public AssetAllocation() {
	}

	  
	/**
	 * Returns the stored reference itself, which may be null, and the same holds for the two
	 * getters below.
	 */
	public AssetAllocationSummary getCombinedSummary() {
		return combinedSummary;
	}


	public AssetAllocationSummary getOffShoreSummary() {
		return offShoreSummary;
	}


	public AssetAllocationSummary getOnShoreSummary() {
		return onShoreSummary;
	}


	@Override
	public boolean equals(Object obj) {		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AssetAllocation other = (AssetAllocation) obj;		
		// Each summary is compared with the summary in the same slot, so swapping the offshore and
		// onshore values makes two allocations unequal.
		if (combinedSummary == null) {
			if (other.combinedSummary != null)
				return false;
		}
		else if (combinedSummary.equals(other.combinedSummary) == false)
			return false;				
		
		if (offShoreSummary == null) {
			if (other.offShoreSummary != null)
				return false;
		}
		else if (offShoreSummary.equals(other.offShoreSummary) == false)
			return false;		
		
		if (onShoreSummary == null) {
			if (other.onShoreSummary != null)
				return false;
		}
		else if (onShoreSummary.equals(other.onShoreSummary) == false)
			return false;				
		
		return true;
	}

	@Override
	public int hashCode()
    {
		final int prime = 31;
		int result = 1;		
		
		// Hashes the summaries in the same order equals checks them, with a null summary
		// contributing 0.
		result = prime * result + ((combinedSummary == null) ? 0 : combinedSummary.hashCode());
		result = prime * result + ((offShoreSummary == null) ? 0 : offShoreSummary.hashCode());
		result = prime * result + ((onShoreSummary == null) ? 0 : onShoreSummary.hashCode());
				
		return result;
    }

	@Override
	public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("AssetAllocation [combinedSummary= ").append(combinedSummary).append(", offShoreSummary= ").append(offShoreSummary).append(", onShoreSummary= ").append(onShoreSummary);
        
        buffer.append("]");
        
        return buffer.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable accepts a null summary and writes a null marker, which readParcelable
		// later turns back into null.
		dest.writeParcelable(combinedSummary, flags);
		dest.writeParcelable(offShoreSummary, flags);
		dest.writeParcelable(onShoreSummary, flags);
	}

	public static final Parcelable.Creator<AssetAllocation> CREATOR = new Parcelable.Creator<AssetAllocation>() {
	    @Override
	    public AssetAllocation createFromParcel(Parcel source) {
	        return new AssetAllocation(source);
	    }

	    @Override
	    public AssetAllocation[] newArray(int size) {
	        return new AssetAllocation[size];
	    }
	};	
	
	protected AssetAllocation(Parcel in) {
		// The summary's own class loader is passed so that unparceling can resolve the application
		// class when the default loader might not.
		combinedSummary = in.readParcelable(AssetAllocationSummary.class.getClassLoader());
		offShoreSummary = in.readParcelable(AssetAllocationSummary.class.getClassLoader());
		onShoreSummary = in.readParcelable(AssetAllocationSummary.class.getClassLoader());
		
	}  
	
}
