/*
 * Requests the saving of terms and conditions for one goal, identified by goalId, on top of the
 * inherited Request state. getObjectCopy makes a copy by writing the object to a Parcel and
 * reading it back. That only works because writeToParcel writes the superclass data first and then
 * goalId, and the Parcel constructor reads them in that same order.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SaveTermsAndConditionsRequest extends Request implements Parcelable {
	
	@SerializedName("goalId")
	protected long goalId;
	
	public SaveTermsAndConditionsRequest() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public SaveTermsAndConditionsRequest getObjectCopy() {
		// A fresh Parcel is obtained from Android's pool and recycled once the copy has been
		// built; the copy shares no references with this object.
		Parcel dest = Parcel.obtain();
		writeToParcel(dest, 0);
		// Rewinding to position 0 is required: after writing, the cursor sits at the end, so
		// reading from there would find no data.
		dest.setDataPosition(0);
		SaveTermsAndConditionsRequest copy = CREATOR.createFromParcel(dest);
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
		
		final SaveTermsAndConditionsRequest other = (SaveTermsAndConditionsRequest) obj;
		if (goalId != other.goalId)
			return false;
		
		// The goalId check comes first, then the inherited fields are compared by the superclass.
		return super.equals(obj);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The long is folded into an int by xoring its high and low 32 bits, as Long.hashCode
		// does.
		result = prime * result + (int) (goalId ^ (goalId >>> 32));
		
		// The superclass hash is added, so objects that super.equals tells apart are likely to
		// hash apart too.
		return super.hashCode() + result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SaveTermsAndConditionsRequest [goalId= " + goalId + "]";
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
		super.writeToParcel(dest, flags);
		dest.writeLong(this.goalId);
	}
	
	/**
	 * @param goalId
	 */
	public SaveTermsAndConditionsRequest(long goalId) {
		super();
		this.goalId = goalId;
	}
	
	protected SaveTermsAndConditionsRequest(Parcel in) {
		// The superclass consumes its own fields first, mirroring writeToParcel, before goalId is
		// read.
		super(in);
		this.goalId = in.readLong();
	}

	public static final Creator<SaveTermsAndConditionsRequest> CREATOR = new Creator<SaveTermsAndConditionsRequest>() {
		@Override
		public SaveTermsAndConditionsRequest createFromParcel(Parcel source) {
			return new SaveTermsAndConditionsRequest(source);
		}

		@Override
		public SaveTermsAndConditionsRequest[] newArray(int size) {
			return new SaveTermsAndConditionsRequest[size];
		}
	};
}
