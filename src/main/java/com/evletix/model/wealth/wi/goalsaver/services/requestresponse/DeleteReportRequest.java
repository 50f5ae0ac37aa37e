/*
 * Builds a Request that holds one long id under the JSON name deathReportId; it is set with
 * setDeathReportId and sent through Gson or as a Parcelable. writeToParcel writes the parent's
 * data first and then the id, the Parcel constructor reads them back in that order, and
 * getObjectCopy uses this path to produce an independent copy.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteReportRequest extends Request implements Parcelable {
	public final static Parcelable.Creator<DeleteReportRequest> CREATOR = new Parcelable.Creator<DeleteReportRequest>() {

		@Override
		public DeleteReportRequest createFromParcel(Parcel in)
		{
			return new DeleteReportRequest(in);
		}

		@Override
		public DeleteReportRequest[] newArray(int size)
		{
			return new DeleteReportRequest[size];
		}

	};
	
	@SerializedName(value="deathReportId")
	protected long deathReportId;

	public DeleteReportRequest()
	{
		super();
	}
	
	/**
	 * Copies the object with a parcel round trip: write, rewind to position 0, read through
	 * CREATOR, then recycle the parcel so it returns to the pool.
	 */
	@Override
	public DeleteReportRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		
		writeToParcel(parcel, 0);
		
		parcel.setDataPosition(0);
		
		DeleteReportRequest copy = DeleteReportRequest.CREATOR.createFromParcel(parcel);
		
		parcel.recycle();
		
		return copy;
	}
	
	public void setDeathReportId(long deathReportId)
	{
		this.deathReportId = deathReportId;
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
		DeleteReportRequest other = (DeleteReportRequest) obj;
		// Compares the id first as the quick check, then leaves the Request fields to
		// super.equals.
		if (deathReportId != other.deathReportId)
			return false;
		return super.equals(obj);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Combines the high and low 32 bits of the id: 2^32+5 becomes 4, so result is 35 before
		// the parent's hash is added.
		result = prime * result + (int) (deathReportId ^ (deathReportId >>> 32));
		return result + super.hashCode();
	}
	
	@Override
	public String toString()
	{
		// Shows only the id; the parent's fields are left out of this text.
		return "DeleteReportRequest [" + "deathReportId= " + deathReportId + "]";
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The parent's data must come first, because the Parcel constructor calls super(in) before
		// reading the id.
		super.writeToParcel(dest, flags);
		dest.writeLong(deathReportId);
	}
	
	/**
	 * Reading follows the same order as writeToParcel, so a change on one side must be made on the
	 * other.
	 */
	protected DeleteReportRequest(Parcel in)
	{
		super(in);
		deathReportId = in.readLong();
	}
}
