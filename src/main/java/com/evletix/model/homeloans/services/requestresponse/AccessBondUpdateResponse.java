/*
 * Response to an access bond update that adds a single success flag to the framework Response.
 * equals and hashCode combine the flag with the parent's result, and parcelling writes the
 * parent's fields before the flag.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AccessBondUpdateResponse extends Response implements Parcelable {

	@SerializedName("isOperationResultSuccess")
	protected boolean operationResultSuccess;

	
	
	public AccessBondUpdateResponse(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondUpdateResponse other = (AccessBondUpdateResponse) obj;
		if (operationResultSuccess != other.operationResultSuccess)
			return false;
		return super.equals(obj);
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		// Uses the Boolean hash constants 1231 and 1237, and the parent's hash is then added
		// rather than multiplied in.
		result = prime * result + (operationResultSuccess ? 1231 : 1237);
		return result + super.hashCode();
	}
	
	public String toString() {
		// Only the flag is printed; inherited Response fields are left out.
		return "AccessBondUpdateResponse [isOperationResultSuccess= " + operationResultSuccess + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The flag follows the parent's fields as one byte, 1 or 0. The Parcel constructor reads
		// it at the same position and treats any nonzero byte as true.
		dest.writeByte(this.operationResultSuccess ? (byte) 1 : (byte) 0);
	}

	protected AccessBondUpdateResponse(Parcel in) {
		super(in);
		this.operationResultSuccess = in.readByte() != 0;
	}

	public static final Creator<AccessBondUpdateResponse> CREATOR = new Creator<AccessBondUpdateResponse>() {
		@Override
		public AccessBondUpdateResponse createFromParcel(Parcel source) {
			return new AccessBondUpdateResponse(source);
		}

		@Override
		public AccessBondUpdateResponse[] newArray(int size) {
			return new AccessBondUpdateResponse[size];
		}
	};
}
