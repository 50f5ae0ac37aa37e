/*
 * Response that reports whether a beneficiary delete succeeded, with an accompanying message, read
 * from JSON by the annotated keys and passed as a Parcelable. Its fields go into the Parcel after
 * the superclass state and are read back in the same order by the constructor behind CREATOR.
 * equals and hashCode extend the superclass versions with both fields.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeleteBeneficiaryResponse extends Response implements Parcelable {

	@SerializedName("message") protected String message;
	/**
	 * A primitive boolean: it defaults to false and cannot hold null.
	 */
	@SerializedName("success") protected boolean success;

	public DeleteBeneficiaryResponse (){
		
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
		// At this point obj has the same runtime class, so the cast cannot fail.
		DeleteBeneficiaryResponse ObjectToCompare = (DeleteBeneficiaryResponse) obj;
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
		// With a null message and success false, this gives 31 * 31 + 1237 = 2198, and the
		// superclass hash is then added.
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
		builder.append("DeleteBeneficiaryResponse [");
		builder.append("message= ");
		builder.append(message);
		builder.append(", ");
		builder.append("success= ");
		builder.append(success);
		builder.append("]");
		return builder.toString();
	}

	public static final Creator<DeleteBeneficiaryResponse> CREATOR = new Creator<DeleteBeneficiaryResponse>() {

		@Override
		public DeleteBeneficiaryResponse createFromParcel(Parcel source) {

			return new DeleteBeneficiaryResponse(source);
		}

		@Override
		public DeleteBeneficiaryResponse[] newArray(int size) {

			return new DeleteBeneficiaryResponse[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		dest.writeString(this.message);
		// The boolean is stored as a single byte, 1 or 0.
		dest.writeByte((byte) (this.success ? 1 : 0));
	}

	
	protected DeleteBeneficiaryResponse(Parcel p){
		super(p);
		this.message = p.readString();
		// This read must follow the message read, matching the write order. Any nonzero byte
		// becomes true.
		this.success = (p.readByte() != 0);
	}
	
}
