/*
 * Response to the learn-more email request that adds one success flag to the framework Response.
 * equals, hashCode and parcelling chain to the parent, so inherited fields take part.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AccessBondLearnMoreEmailResponse extends Response implements Parcelable {

	@SerializedName("isOperationResultSuccess")
	protected boolean operationResultSuccess;

	
	
	public AccessBondLearnMoreEmailResponse(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondLearnMoreEmailResponse other = (AccessBondLearnMoreEmailResponse) obj;
		if (operationResultSuccess != other.operationResultSuccess)
			return false;
		return super.equals(obj);
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		// 1231 for true and 1237 for false, the same constants Boolean.hashCode uses; the parent's
		// hash is then added.
		result = prime * result + (operationResultSuccess ? 1231 : 1237);
		return result + super.hashCode();
	}
	
	public String toString() {
		return "AccessBondLearnMoreEmailResponse [isOperationResultSuccess= "
				+ operationResultSuccess + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the parent's fields as a single byte. The constructor reads it back at the
		// same position and treats any nonzero byte as true.
		dest.writeByte(this.operationResultSuccess ? (byte) 1 : (byte) 0);
	}

	protected AccessBondLearnMoreEmailResponse(Parcel in) {
		super(in);
		this.operationResultSuccess = in.readByte() != 0;
	}

	public static final Creator<AccessBondLearnMoreEmailResponse> CREATOR = new Creator<AccessBondLearnMoreEmailResponse>() {
		@Override
		public AccessBondLearnMoreEmailResponse createFromParcel(Parcel source) {
			return new AccessBondLearnMoreEmailResponse(source);
		}

		@Override
		public AccessBondLearnMoreEmailResponse[] newArray(int size) {
			return new AccessBondLearnMoreEmailResponse[size];
		}
	};
}
