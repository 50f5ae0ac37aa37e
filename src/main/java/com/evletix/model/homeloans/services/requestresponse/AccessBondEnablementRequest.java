/*
 * Request that carries the id of the access bond option the user picked, on top of what
 * HomeloanAccountRequest holds. Equality, hashing and parcelling extend the parent's, and the
 * parent's fields are parcelled before selectedOptionId.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccessBondEnablementRequest extends HomeloanAccountRequest implements Parcelable {

	@SerializedName("selectedOptionId")
	protected String selectedOptionId;

	
	
	public AccessBondEnablementRequest(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondEnablementRequest other = (AccessBondEnablementRequest) obj;
		if (selectedOptionId == null) {
			if (other.selectedOptionId != null)
				return false;
		} else if (!selectedOptionId.equals(other.selectedOptionId))
			return false;
		return super.equals(obj);
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		result = prime * result + ((selectedOptionId == null) ? 0 : selectedOptionId.hashCode());
		return result + super.hashCode();
	}
	
	public String toString() {
		// Only selectedOptionId is shown; inherited fields are left out.
		return "AccessBondEnablementRequest [selectedOptionId= " + selectedOptionId + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.selectedOptionId);
	}

	protected AccessBondEnablementRequest(Parcel in) {
		super(in);
		this.selectedOptionId = in.readString();
	}

	public static final Creator<AccessBondEnablementRequest> CREATOR = new Creator<AccessBondEnablementRequest>() {
		@Override
		public AccessBondEnablementRequest createFromParcel(Parcel source) {
			return new AccessBondEnablementRequest(source);
		}

		@Override
		public AccessBondEnablementRequest[] newArray(int size) {
			return new AccessBondEnablementRequest[size];
		}
	};

	/**
	 * Makes a separate copy by writing this request into a fresh Parcel, rewinding to position 0
	 * so the read starts at the first byte written, and rebuilding it through CREATOR. The parcel
	 * is recycled after reading, and the copy keeps no reference to it. Any state that
	 * writeToParcel does not write is not carried into the copy.
	 */
	@Override
	public AccessBondEnablementRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		this.writeToParcel( parcel, 0);
		parcel.setDataPosition(0);
		AccessBondEnablementRequest copy = AccessBondEnablementRequest.CREATOR.createFromParcel( parcel );
		parcel.recycle();
		return copy;
	}
}
