/*
 * Asks for contact with a financial advisor about one goal, carrying the client's cell number,
 * email address and name as well as goalId, on top of the inherited Request state. Gson maps the
 * fields to the JSON keys in their annotations. getObjectCopy writes this object to a Parcel and
 * reads it back through CREATOR. writeToParcel and the Parcel constructor must both handle the
 * superclass data first and then the four fields in the same order.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SpeakToFianancialAdvisorRequest extends Request implements Parcelable {
	
	@SerializedName("clientCellNo")
	protected String clientCellNo;
	@SerializedName("clientEmailAddress")
	protected String clientEmailAddress;
	@SerializedName("clientName")
	protected String clientName;
	@SerializedName("goalId")
	protected long goalId;
	
	public SpeakToFianancialAdvisorRequest() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public SpeakToFianancialAdvisorRequest getObjectCopy() {
		// Copies via a Parcel round trip: write, rewind to 0 so reading starts at the first byte,
		// rebuild through CREATOR, then return the Parcel to its pool.
		Parcel dest = Parcel.obtain();
		writeToParcel(dest, 0);
		dest.setDataPosition(0);
		SpeakToFianancialAdvisorRequest copy = CREATOR.createFromParcel(dest);
		dest.recycle();
		
		return copy;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		final SpeakToFianancialAdvisorRequest other = (SpeakToFianancialAdvisorRequest) obj;
		// Strings are compared by content; two nulls count as equal, while null against a value
		// does not.
		if (clientCellNo == null) {
			if (other.clientCellNo != null)
				return false;
		} else if (!clientCellNo.equals(other.clientCellNo))
			return false;
		if (clientEmailAddress == null) {
			if (other.clientEmailAddress != null)
				return false;
		} else if (!clientEmailAddress.equals(other.clientEmailAddress))
			return false;
		if (clientName == null) {
			if (other.clientName != null)
				return false;
		} else if (!clientName.equals(other.clientName))
			return false;
		if (goalId != other.goalId)
			return false;
		
		// Inherited fields are checked last, only after every field in this class matches.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((clientCellNo == null) ? 0 : clientCellNo.hashCode());
		
		result = prime
				* result
				+ ((clientEmailAddress == null) ? 0 : clientEmailAddress
						.hashCode());
		
		result = prime * result
				+ ((clientName == null) ? 0 : clientName.hashCode());
		// The long is folded into an int by xoring its high and low halves.
		result = prime * result + (int) (goalId ^ (goalId >>> 32));
		
		// The field hash is added to the superclass hash rather than mixed into the same chain.
		return super.hashCode() + result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SpeakToFianancialAdvisorRequest [clientCellNo= " + clientCellNo
				+ ", clientEmailAddress= " + clientEmailAddress
				+ ", clientName= " + clientName + ", goalId= " + goalId + "]";
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data goes first, so the Parcel constructor's super(in) can read it back
		// before these fields.
		super.writeToParcel(dest, flags);
		// writeString accepts null and readString returns it as null, so these strings need no
		// presence byte.
		dest.writeString(this.clientCellNo);
		dest.writeString(this.clientEmailAddress);
		dest.writeString(this.clientName);
		dest.writeLong(this.goalId);
	}
	
	/**
	 * @param clientCellNo
	 * @param clientEmailAddress
	 * @param clientName
	 * @param goalId
	 */
	public SpeakToFianancialAdvisorRequest(String clientCellNo,
			String clientEmailAddress, String clientName, long goalId) {
		// The fields are stored as given, with no null or format checks.
		super();
		this.clientCellNo = clientCellNo;
		this.clientEmailAddress = clientEmailAddress;
		this.clientName = clientName;
		this.goalId = goalId;
	}

	protected SpeakToFianancialAdvisorRequest(Parcel in) {
		// The superclass reads its part first; the four reads that follow must keep
		// writeToParcel's order exactly.
		super(in);
		this.clientCellNo = in.readString();
		this.clientEmailAddress = in.readString();
		this.clientName = in.readString();
		this.goalId = in.readLong();
	}

	/**
	 * CREATOR is used both by Android and by getObjectCopy to rebuild instances.
	 */
	public static final Creator<SpeakToFianancialAdvisorRequest> CREATOR = new Creator<SpeakToFianancialAdvisorRequest>() {
		@Override
		public SpeakToFianancialAdvisorRequest createFromParcel(Parcel source) {
			return new SpeakToFianancialAdvisorRequest(source);
		}

		@Override
		public SpeakToFianancialAdvisorRequest[] newArray(int size) {
			return new SpeakToFianancialAdvisorRequest[size];
		}
	};
}
