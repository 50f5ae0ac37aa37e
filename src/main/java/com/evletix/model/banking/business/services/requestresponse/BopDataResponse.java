/*
 * Returns BOP groups and a list of most-used BOP categories after the BBResponse data. Each list
 * has a getter that creates it on first use. writeToParcel and the Parcel constructor go through
 * those getters, handling groups before most-used codes, so both lists always exist after a parcel
 * round trip. equals and hashCode compare the raw fields, so a null list and an empty one count as
 * different.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BOPCategory;
import com.evletix.model.banking.business.BOPGroup;

import java.util.ArrayList;

public class BopDataResponse extends BBResponse implements Parcelable
{
	@SerializedName("bopGroups") protected ArrayList<BOPGroup> bopGroups;
	/**
	 * The element type is BOPCategory, and parcelling rebuilds each element with
	 * BOPCategory.CREATOR.
	 */
	@SerializedName("mostUsedBopCodes") protected ArrayList<BOPCategory> mostUsedBopCodes;
	
	public BopDataResponse() {
		
	}

	/**
	 * Creates and stores an empty list when none is set, then returns the live list; later edits
	 * by callers change this response.
	 */
	public ArrayList<BOPGroup> getBopGroups()
	{
		if (this.bopGroups == null)
		{
			this.bopGroups = new ArrayList<BOPGroup>();
		}
		return this.bopGroups;
	}
	
	/**
	 * Follows the same lazy rule as getBopGroups, for the second list.
	 */
	public ArrayList<BOPCategory> getMostUsedBopCodes()
	{
		if (this.mostUsedBopCodes == null)
		{
			this.mostUsedBopCodes = new ArrayList<BOPCategory>();
		}
		return this.mostUsedBopCodes;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BopDataResponse other = (BopDataResponse) obj;
		if (this.bopGroups == null)
		{
			if (other.bopGroups != null)
				return false;
		}
		else if (!this.bopGroups.equals(other.bopGroups))
			return false;
		if (this.mostUsedBopCodes == null)
		{
			if (other.mostUsedBopCodes != null)
				return false;
		}
		else if (!this.mostUsedBopCodes.equals(other.mostUsedBopCodes))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.bopGroups == null) ? 0 : this.bopGroups.hashCode());
		result = prime * result + ((this.mostUsedBopCodes == null) ? 0 : this.mostUsedBopCodes.hashCode());
		// With both lists null, the value before the parent's hash is 961. An empty ArrayList
		// hashes to 1, so two empty lists give 31 * (31 + 1) + 1 = 993.
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BopDataResponse [");
		sb.append("bopGroups= ").append(this.bopGroups);
		sb.append(", mostUsedBopCodes= ").append(this.mostUsedBopCodes);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Groups are written before most-used codes, and the constructor must keep that order,
		// because each typed list is a count followed by its items.
		dest.writeTypedList(getBopGroups());
        dest.writeTypedList(getMostUsedBopCodes());
	}
	
	protected BopDataResponse(Parcel in) {
		super(in);
        // Both lists are created by the getters before readTypedList fills them.
        in.readTypedList(getBopGroups(), BOPGroup.CREATOR);
        in.readTypedList(getMostUsedBopCodes(), BOPCategory.CREATOR);
    }

	public static final Creator<BopDataResponse> CREATOR = new Creator<BopDataResponse>() {
		@Override
		public BopDataResponse createFromParcel(Parcel source) {
			return new BopDataResponse(source);
		}

		@Override
		public BopDataResponse[] newArray(int size) {
			return new BopDataResponse[size];
		}
	};
}
