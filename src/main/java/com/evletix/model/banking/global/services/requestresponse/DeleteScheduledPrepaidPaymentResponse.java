/*
 * Response for deleting a scheduled prepaid payment: an optional numeric error code, a message and
 * a success flag, filled from JSON and carried as a Parcelable. writeToParcel writes the
 * superclass state and then the three fields. The nullable error code is prefixed by a presence
 * byte. The Parcel constructor behind CREATOR reads the fields back in the same order. equals and
 * hashCode compare and chain all three fields before deferring to the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeleteScheduledPrepaidPaymentResponse extends Response implements Parcelable {

	/**
	 * A boxed Integer, so a missing error code stays null rather than becoming 0.
	 */
	@SerializedName("errorCode") protected Integer errorCode;
	@SerializedName("message") protected String message;
	/**
	 * A primitive, so it is false when it is not supplied.
	 */
	@SerializedName("success") protected boolean success;

	public DeleteScheduledPrepaidPaymentResponse (){
		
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
		DeleteScheduledPrepaidPaymentResponse ObjectToCompare = (DeleteScheduledPrepaidPaymentResponse) obj;
		if (errorCode == null) {
			if (ObjectToCompare.errorCode != null) {
				return false;
			}
		} else if (!errorCode.equals(ObjectToCompare.errorCode)) {
			return false;
		}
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
		hashCode += initialValue + ((errorCode == null) ? 0: errorCode.hashCode());
		hashCode = (hashCode * initialValue) + ((message == null) ? 0: message.hashCode());
		// With every field null or false, the hash builds up as 31, then 31 * 31 = 961, then 961 *
		// 31 + 1237 = 31028, and the superclass hash is added last. The int arithmetic wraps on
		// overflow.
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
		builder.append("DeleteScheduledPrepaidPaymentResponse [");
		builder.append("errorCode= ");
		builder.append(errorCode);
		builder.append(", ");
		builder.append("message= ");
		builder.append(message);
		builder.append(", ");
		builder.append("success= ");
		builder.append(success);
		builder.append("]");
		return builder.toString();
	}

	public static final Creator<DeleteScheduledPrepaidPaymentResponse> CREATOR = new Creator<DeleteScheduledPrepaidPaymentResponse>() {

		@Override
		public DeleteScheduledPrepaidPaymentResponse createFromParcel(Parcel source) {

			return new DeleteScheduledPrepaidPaymentResponse(source);
		}

		@Override
		public DeleteScheduledPrepaidPaymentResponse[] newArray(int size) {

			return new DeleteScheduledPrepaidPaymentResponse[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// A leading flag byte marks whether the nullable error code follows
		if (this.errorCode == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// The code is unboxed here; this branch runs only when it is non-null.
			dest.writeInt(this.errorCode);
		}
		dest.writeString(this.message);
		dest.writeByte((byte) (this.success ? 1 : 0));
	}

	
	protected DeleteScheduledPrepaidPaymentResponse(Parcel p){
		super(p);
		// The presence byte is read first. A 0 means no int follows and the field is left null;
		// any other value means the next int is read and boxed.
		this.errorCode = p.readByte() == (byte) 0 ? null : Integer.valueOf(p.readInt());
		this.message = p.readString();
		// Any nonzero byte becomes true.
		this.success = (p.readByte() != 0);
	}
	
}
