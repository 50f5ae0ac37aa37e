/*
 * Request that names one beneficiary by its identifier, sent as JSON under beneficiaryUniqueId and
 * handed between Android components as a Parcelable. writeToParcel writes the superclass state
 * first and the identifier last, and the protected Parcel constructor, called through CREATOR,
 * reads them in that order. getObjectCopy clones the object by running that same round trip.
 * equals and hashCode combine the identifier with the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteBeneficiaryRequest extends Request implements Parcelable {

	/**
	 * Null until it is assigned or filled from JSON.
	 */
	@SerializedName("beneficiaryUniqueId") protected String beneficiaryUniqueId;

	public DeleteBeneficiaryRequest (){
		
	}

	

	@Override
	public DeleteBeneficiaryRequest getObjectCopy(){
		// Writing leaves the position after the data, so it is rewound to 0 before the read. The
		// Parcel goes back to the pool only after the copy exists.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteBeneficiaryRequest retValue = CREATOR.createFromParcel(p);
		p.recycle();
		return retValue;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteBeneficiaryRequest ObjectToCompare = (DeleteBeneficiaryRequest) obj;
		// Two null identifiers count as a match. Otherwise String.equals decides, and a mismatch
		// returns false before the superclass is asked.
		if (beneficiaryUniqueId == null) {
			if (ObjectToCompare.beneficiaryUniqueId != null) {
				return false;
			}
		} else if (!beneficiaryUniqueId.equals(ObjectToCompare.beneficiaryUniqueId)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// A null identifier contributes 31; a non-null one contributes 31 plus its String hash.
		hashCode += initialValue + ((beneficiaryUniqueId == null) ? 0: beneficiaryUniqueId.hashCode());
		hashCode += super.hashCode();
		return hashCode;
	}

	@Override
	public int describeContents() {

		return 0;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeleteBeneficiaryRequest [");
		builder.append("beneficiaryUniqueId= ");
		builder.append(beneficiaryUniqueId);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * returns a deep copy of this object. 
	 *
	 * @return A deep copy of this object.
	 */

	@Override
	public Request getObjectCopy_2(){
		// Widens the return type to Request by delegating to getObjectCopy.
		return getObjectCopy ( );
	}
	public static final Creator<DeleteBeneficiaryRequest> CREATOR = new Creator<DeleteBeneficiaryRequest>() {

		@Override
		public DeleteBeneficiaryRequest createFromParcel(Parcel source) {

			return new DeleteBeneficiaryRequest(source);
		}

		@Override
		public DeleteBeneficiaryRequest[] newArray(int size) {

			return new DeleteBeneficiaryRequest[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// Parcel.writeString accepts null, and readString in the constructor then gives null back.
		dest.writeString(this.beneficiaryUniqueId);
	}

	
	protected DeleteBeneficiaryRequest(Parcel p){
		super(p);
		this.beneficiaryUniqueId = p.readString();
	}
	
}
