/*
 * Response listing the access options a user can choose from. getAccessOptionList creates the list
 * lazily, and both parcel paths go through it, so a null list is written as empty and the Parcel
 * constructor fills a newly created list.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class AccessBondOptionSelectionsResponse extends Response implements Parcelable {

	@SerializedName("accessOptionList")
	protected ArrayList<AccessOption> accessOptionList;

	public AccessBondOptionSelectionsResponse(){
		 
		super();  
	}

	/**
	 * Never returns null. When the field is null, for example when the JSON had no
	 * accessOptionList, a new empty list is stored and returned.
	 */
	public ArrayList<AccessOption> getAccessOptionList() {
		if (this.accessOptionList == null) {
			this.accessOptionList = new ArrayList();
		}
		return this.accessOptionList;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondOptionSelectionsResponse other = (AccessBondOptionSelectionsResponse) obj;
		// Reads the field directly, so an instance whose list was never requested (still null)
		// differs from one holding an empty list.
		if (accessOptionList == null) {
			if (other.accessOptionList != null)
				return false;
		} else if (!accessOptionList.equals(other.accessOptionList))
			return false;
		return super.equals(obj);
	}

	public int hashCode(){

		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessOptionList == null) ? 0 : accessOptionList.hashCode());
		return result + super.hashCode();
	}

	public String toString() {
		return "AccessBondOptionSelectionsResponse [accessOptionList= " + accessOptionList + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList stores the count and then each element; readTypedList in the constructor
		// relies on the same layout.
		dest.writeTypedList(getAccessOptionList());
	}

	protected AccessBondOptionSelectionsResponse(Parcel in) {
		super(in);
		// The getter runs after super(in), giving readTypedList an empty list to fill with
		// AccessOption entries.
		in.readTypedList(getAccessOptionList(), AccessOption.CREATOR);
	}

	public static final Creator<AccessBondOptionSelectionsResponse> CREATOR = new Creator<AccessBondOptionSelectionsResponse>() {
		@Override
		public AccessBondOptionSelectionsResponse createFromParcel(Parcel source) {
			return new AccessBondOptionSelectionsResponse(source);
		}

		@Override
		public AccessBondOptionSelectionsResponse[] newArray(int size) {
			return new AccessBondOptionSelectionsResponse[size];
		}
	};
}
