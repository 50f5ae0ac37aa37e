/*
 * Holds the list of basic data items returned on top of the BBResponse data. The getter creates
 * the list on first use, and both the parcel writer and the Parcel constructor go through it. As a
 * result, a null list is parcelled as empty and a rebuilt response always holds a list. equals and
 * hashCode compare the field itself, so they treat null and empty as different values.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BasicDataItem;

import java.util.ArrayList;

public class BasicDataResponse extends BBResponse implements Parcelable
{
	@SerializedName("basicDataItems") protected ArrayList<BasicDataItem> basicDataItems;
	
	public BasicDataResponse() {
		
	}

	/**
	 * Never returns null: it assigns a new empty list the first time it finds none, so even a read
	 * call changes the object. The live list is returned, so a caller's edits change this
	 * response.
	 */
	public ArrayList<BasicDataItem> getBasicDataItems()
	{
		if (this.basicDataItems == null)
		{
			this.basicDataItems = new ArrayList<BasicDataItem>();
		}
		return this.basicDataItems;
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
		BasicDataResponse other = (BasicDataResponse) obj;
		if (this.basicDataItems == null)
		{
			if (other.basicDataItems != null)
				return false;
		}
		else if (!this.basicDataItems.equals(other.basicDataItems))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.basicDataItems == null) ? 0 : this.basicDataItems.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BasicDataResponse [");
		sb.append("basicDataItems= ").append(this.basicDataItems);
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
		// writeTypedList writes the count and then each item; going through the getter means a
		// count is always written, never a null marker.
		dest.writeTypedList(getBasicDataItems());
	}
	
	protected BasicDataResponse(Parcel in) {
		super(in);
        // The list must exist before readTypedList fills it, so the getter creates it here.
        in.readTypedList(getBasicDataItems(), BasicDataItem.CREATOR);
    }

	public static final Creator<BasicDataResponse> CREATOR = new Creator<BasicDataResponse>() {
		@Override
		public BasicDataResponse createFromParcel(Parcel source) {
			return new BasicDataResponse(source);
		}

		@Override
		public BasicDataResponse[] newArray(int size) {
			return new BasicDataResponse[size];
		}
	};
}
