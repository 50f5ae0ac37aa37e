/*
 * Holds the list of DisclosureEntry items returned for a disclosure history request, filled by
 * Gson from the disclosureHistory key or from a Parcel. getDisclosureHistory creates the list on
 * first access. writeToParcel and the Parcel constructor both use that getter, so the parcel
 * always contains a typed list, which is empty when there are no entries.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.advisor.DisclosureEntry;

import java.util.ArrayList;

public class DisclosureHistoryResponse implements Parcelable{
	@SerializedName("disclosureHistory")
	protected ArrayList<DisclosureEntry> disclosureHistory;
	
	public DisclosureHistoryResponse() {
	}
	/**
	 * Returns a raw ArrayList. A null field is replaced by a new empty list that is stored, so
	 * later calls return the same instance.
	 */
	public ArrayList getDisclosureHistory() 
	{
		if (this.disclosureHistory == null)
			this.disclosureHistory = new ArrayList<DisclosureEntry>();
		return this.disclosureHistory;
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
		DisclosureHistoryResponse other = (DisclosureHistoryResponse) obj;
		if (this.disclosureHistory == null) {
			if (other.disclosureHistory != null)
				return false;
		} else if (!this.disclosureHistory.equals(other.disclosureHistory))
			return false;
		return true;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// A null history hashes to 31, and otherwise the list's hash, which depends on each entry
		// in order, is added to 31.
		result = prime * result + ((this.disclosureHistory == null) ? 0 : this.disclosureHistory.hashCode());
		return result;
	}
	
	@Override
	public String toString() 
	{
		return "DisclosureHistoryResponse [disclosureHistory= " + this.disclosureHistory + "]";
	}
	
	// Parcelable related methods
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// A null history is written as an empty list because the getter creates one first.
		dest.writeTypedList(this.getDisclosureHistory());
	}

	protected DisclosureHistoryResponse(Parcel in) 
	{
		// The field is still null here, so the getter supplies an empty list for readTypedList to
		// fill with entries built by DisclosureEntry.CREATOR.
		in.readTypedList(this.getDisclosureHistory(), com.evletix.model.wealth.advisor.DisclosureEntry.CREATOR);
	}

	public static final Parcelable.Creator<DisclosureHistoryResponse> CREATOR = new Parcelable.Creator<DisclosureHistoryResponse>() {
		@Override
		public DisclosureHistoryResponse createFromParcel(Parcel source) {
			return new DisclosureHistoryResponse(source);
		}

		@Override
		public DisclosureHistoryResponse[] newArray(int size) {
			return new DisclosureHistoryResponse[size];
		}
	};
}
