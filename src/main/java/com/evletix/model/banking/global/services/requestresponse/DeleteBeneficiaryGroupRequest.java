/*
 * Request that carries one group identifier, sent as JSON under the key groupUniqueId and passed
 * between Android components as a Parcelable. writeToParcel writes the superclass state and then
 * the identifier, and the Parcel constructor that CREATOR calls reads them back in that same
 * order. getObjectCopy uses that same write-and-read trip to build a copy. equals and hashCode add
 * the identifier on top of the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteBeneficiaryGroupRequest extends Request implements Parcelable {

	/**
	 * Stays null until it is set by code or by Gson; the JSON key comes from the annotation, not
	 * from the field name.
	 */
	@SerializedName("groupUniqueId") protected String groupUniqueId;

	public DeleteBeneficiaryGroupRequest (){
		
	}

	

	@Override
	public DeleteBeneficiaryGroupRequest getObjectCopy(){
		// After the write, the Parcel's position sits at the end of the data, so it is reset to 0
		// before CREATOR reads. The pooled Parcel is recycled only once the new object has been
		// built.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteBeneficiaryGroupRequest retValue = CREATOR.createFromParcel(p);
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
		// The runtime classes must match exactly, so an instance of a subclass is not equal to
		// this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteBeneficiaryGroupRequest ObjectToCompare = (DeleteBeneficiaryGroupRequest) obj;
		if (groupUniqueId == null) {
			if (ObjectToCompare.groupUniqueId != null) {
				return false;
			}
		} else if (!groupUniqueId.equals(ObjectToCompare.groupUniqueId)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// With a null identifier this adds 31 + 0 = 31, and the superclass hash is added after it.
		hashCode += initialValue + ((groupUniqueId == null) ? 0: groupUniqueId.hashCode());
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
		builder.append("DeleteBeneficiaryGroupRequest [");
		builder.append("groupUniqueId= ");
		builder.append(groupUniqueId);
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
		// Returns the same copy typed as the base Request, for callers that only hold that type.
		return getObjectCopy ( );
	}
	public static final Creator<DeleteBeneficiaryGroupRequest> CREATOR = new Creator<DeleteBeneficiaryGroupRequest>() {

		@Override
		public DeleteBeneficiaryGroupRequest createFromParcel(Parcel source) {

			return new DeleteBeneficiaryGroupRequest(source);
		}

		@Override
		public DeleteBeneficiaryGroupRequest[] newArray(int size) {

			return new DeleteBeneficiaryGroupRequest[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		// The superclass fields are written first. The Parcel constructor must read the fields in
		// this exact order.
		super.writeToParcel(dest,flags);
		dest.writeString(this.groupUniqueId);
	}

	
	protected DeleteBeneficiaryGroupRequest(Parcel p){
		super(p);
		this.groupUniqueId = p.readString();
	}
	
}
