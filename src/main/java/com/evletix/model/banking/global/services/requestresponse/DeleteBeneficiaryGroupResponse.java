/*
 * Response that reports a delete outcome as a text message and a success flag, filled from JSON by
 * their annotated keys and carried across Android components as a Parcelable. writeToParcel writes
 * the superclass state, then the message, then the flag. The Parcel constructor that CREATOR calls
 * reads them back in the same order. equals and hashCode fold both fields into the superclass
 * result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeleteBeneficiaryGroupResponse extends Response implements Parcelable {

	@SerializedName("message") protected String message;
	/**
	 * This is a primitive, so it is false when the JSON has no value for it, and it cannot be
	 * null.
	 */
	@SerializedName("success") protected boolean success;

	public DeleteBeneficiaryGroupResponse (){
		
	}

	

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// A subclass instance fails this check, because the runtime classes must match exactly.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteBeneficiaryGroupResponse ObjectToCompare = (DeleteBeneficiaryGroupResponse) obj;
		if (message == null) {
			if (ObjectToCompare.message != null) {
				return false;
			}
		} else if (!message.equals(ObjectToCompare.message)) {
			return false;
		}
		if (success != ObjectToCompare.success) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		hashCode += initialValue + ((message == null) ? 0: message.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses. With a null message and success
		// true, this gives 31 * 31 + 1231 = 2192 before the superclass hash is added.
		hashCode = (hashCode * initialValue) + (success ? 1231 : 1237);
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
		builder.append("DeleteBeneficiaryGroupResponse [");
		builder.append("message= ");
		builder.append(message);
		builder.append(", ");
		builder.append("success= ");
		builder.append(success);
		builder.append("]");
		return builder.toString();
	}

	public static final Creator<DeleteBeneficiaryGroupResponse> CREATOR = new Creator<DeleteBeneficiaryGroupResponse>() {

		@Override
		public DeleteBeneficiaryGroupResponse createFromParcel(Parcel source) {

			return new DeleteBeneficiaryGroupResponse(source);
		}

		@Override
		public DeleteBeneficiaryGroupResponse[] newArray(int size) {

			return new DeleteBeneficiaryGroupResponse[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		dest.writeString(this.message);
		// The flag is written as a single byte: 1 for true, 0 for false.
		dest.writeByte((byte) (this.success ? 1 : 0));
	}

	
	protected DeleteBeneficiaryGroupResponse(Parcel p){
		super(p);
		this.message = p.readString();
		// Any byte other than zero reads back as true.
		this.success = (p.readByte() != 0);
	}
	
}
