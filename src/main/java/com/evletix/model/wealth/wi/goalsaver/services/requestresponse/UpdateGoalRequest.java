/*
 * Asks for a change to one goal record, carrying a status, a client rejection reason, an
 * investment number and a reference number, on top of the inherited Request state. Gson maps the
 * fields to their annotated JSON keys; the recordId field travels under the key "id".
 * getObjectCopy copies the object by writing it to a Parcel and reading it back. writeToParcel and
 * the Parcel constructor therefore must agree on order: superclass data first, then the five
 * fields in one sequence.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateGoalRequest extends Request implements Parcelable {
	
	@SerializedName("clientRejectionReason")
	protected String clientRejectionReason;
	@SerializedName("goalStatus")
	protected String goalStatus;
	/**
	 * The JSON key and the toString label are both "id", even though the field is named recordId;
	 * renaming the field does not change the wire format.
	 */
	@SerializedName("id")
	protected long recordId;
	@SerializedName("investmentNumber")
	protected String investmentNumber;
	@SerializedName("referenceNumber")
	protected String referenceNumber;
	
	public UpdateGoalRequest() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public UpdateGoalRequest getObjectCopy() {
		// Copies by a Parcel round trip; setDataPosition(0) must come before reading, and recycle
		// only after CREATOR has consumed the data.
		Parcel dest = Parcel.obtain();
		writeToParcel(dest, 0);
		dest.setDataPosition(0);
		UpdateGoalRequest copy = CREATOR.createFromParcel(dest);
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
		
		final UpdateGoalRequest other = (UpdateGoalRequest) obj;
		// Each string is compared null-safely: two nulls match, and null against a value does not.
		if (clientRejectionReason == null) {
			if (other.clientRejectionReason != null)
				return false;
		} else if (!clientRejectionReason.equals(other.clientRejectionReason))
			return false;
		if (goalStatus == null) {
			if (other.goalStatus != null)
				return false;
		} else if (!goalStatus.equals(other.goalStatus))
			return false;
		// recordId is a primitive, so it is compared with != and can never be null.
		if (recordId != other.recordId)
			return false;
		if (investmentNumber == null) {
			if (other.investmentNumber != null)
				return false;
		} else if (!investmentNumber.equals(other.investmentNumber))
			return false;
		if (referenceNumber == null) {
			if (other.referenceNumber != null)
				return false;
		} else if (!referenceNumber.equals(other.referenceNumber))
			return false;
		
		// The inherited fields decide equality only after every field in this class matches.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((clientRejectionReason == null) ? 0 : clientRejectionReason
						.hashCode());
		
		result = prime * result
				+ ((goalStatus == null) ? 0 : goalStatus.hashCode());
		// The 64-bit id is folded to 32 bits by xoring its upper half into its lower half.
		result = prime * result + (int) (recordId ^ (recordId >>> 32));
		result = prime * result
				+ ((investmentNumber == null) ? 0 : investmentNumber.hashCode());
		
		result = prime * result
				+ ((referenceNumber == null) ? 0 : referenceNumber.hashCode());
		
		// The superclass hash is added to this class's field hash.
		return super.hashCode() + result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UpdateGoalRequest [clientRejectionReason= "
				+ clientRejectionReason + ", goalStatus= " + goalStatus
				+ ", id= " + recordId + ", investmentNumber= "
				+ investmentNumber + ", referenceNumber= " + referenceNumber
				+ "]";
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
		// The string fields may be null, since writeString records null and readString restores
		// it.
		super.writeToParcel(dest, flags);
		dest.writeString(this.clientRejectionReason);
		dest.writeString(this.goalStatus);
		dest.writeLong(this.recordId);
		dest.writeString(this.investmentNumber);
		dest.writeString(this.referenceNumber);
	}
	
	/**
	 * @param clientRejectionReason
	 * @param goalStatus
	 * @param recordId
	 * @param investmentNumber
	 * @param referenceNumber
	 */
	public UpdateGoalRequest(String clientRejectionReason, String goalStatus,
			long recordId, String investmentNumber, String referenceNumber) {
		// The arguments are stored unchanged; no value or status is validated here.
		super();
		this.clientRejectionReason = clientRejectionReason;
		this.goalStatus = goalStatus;
		this.recordId = recordId;
		this.investmentNumber = investmentNumber;
		this.referenceNumber = referenceNumber;
	}

	protected UpdateGoalRequest(Parcel in) {
		// Reads mirror writeToParcel: superclass first, then strings and the long in exactly the
		// written order, or later fields would be misread.
		super(in);
		this.clientRejectionReason = in.readString();
		this.goalStatus = in.readString();
		this.recordId = in.readLong();
		this.investmentNumber = in.readString();
		this.referenceNumber = in.readString();
	}

	/**
	 * Android and getObjectCopy both rebuild instances through this CREATOR.
	 */
	public static final Creator<UpdateGoalRequest> CREATOR = new Creator<UpdateGoalRequest>() {
		@Override
		public UpdateGoalRequest createFromParcel(Parcel source) {
			return new UpdateGoalRequest(source);
		}

		@Override
		public UpdateGoalRequest[] newArray(int size) {
			return new UpdateGoalRequest[size];
		}
	};
}
