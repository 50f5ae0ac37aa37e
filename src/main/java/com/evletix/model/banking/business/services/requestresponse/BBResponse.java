/*
 * Adds a response code to the framework Response and serves as the base the other response classes
 * here extend, so their parcels begin with this class's data. writeToParcel writes the parent
 * state and then the code, and the Parcel constructor reads them back in that order. CREATOR
 * builds instances from a parcel.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.communication.messageenvelopes.SBGResponse;

public class BBResponse extends Response implements Parcelable
{
	@SerializedName("responseCode") protected SBGResponse responseCode;
	
	public BBResponse() {
		
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a BBResponse never equals an instance of any of its
		// subclasses.
		if (getClass() != obj.getClass())
			return false;
		BBResponse other = (BBResponse) obj;
		if (this.responseCode == null)
		{
			if (other.responseCode != null)
				return false;
		}
		else if (!this.responseCode.equals(other.responseCode))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null code contributes 0, giving 31 before the parent's hash is added.
		result = prime * result + ((this.responseCode == null) ? 0 : this.responseCode.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BBResponse [");
		sb.append("responseCode= ").append(this.responseCode);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the parent's data; subclasses append their own fields after this.
		dest.writeParcelable(this.responseCode, flags);
	}
	
	protected BBResponse(Parcel in) {
		super(in);
        // Read through SBGResponse's class loader; a null written by writeParcelable comes back as
        // null.
        this.responseCode = in.readParcelable(SBGResponse.class.getClassLoader());
    }

	public static final Creator<BBResponse> CREATOR = new Creator<BBResponse>() {
		@Override
		public BBResponse createFromParcel(Parcel source) {
			return new BBResponse(source);
		}

		@Override
		public BBResponse[] newArray(int size) {
			return new BBResponse[size];
		}
	};
}
