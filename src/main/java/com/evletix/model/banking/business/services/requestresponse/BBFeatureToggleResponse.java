/*
 * Holds one flag from a feature-toggle reply on top of the shared response state. The flag is
 * mapped from the JSON key isActive and parcelled as a single byte after the parent's data, and
 * equals and hashCode add it to the parent's result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BBFeatureToggleResponse extends BBResponse implements Parcelable
{
	@SerializedName("isActive") protected boolean active;
	
	public BBFeatureToggleResponse() {
		
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BBFeatureToggleResponse other = (BBFeatureToggleResponse) obj;
		if (this.active != other.active)
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses the Boolean.hashCode constants, so the value before the parent's hash is 31 + 1231
		// = 1262 when active and 31 + 1237 = 1268 when not.
		result = prime * result + (this.active ? 1231 : 1237);
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BBFeatureToggleResponse [");
		// The label uses the JSON key isActive rather than the field name, and only this class's
		// field is printed.
		sb.append("isActive= ").append(this.active);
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
		// Stored as 1 or 0; the reader treats any non-zero byte as true.
		dest.writeByte((byte) (this.active ? 1 : 0));
	}
	
	protected BBFeatureToggleResponse(Parcel in) {
		super(in);
        this.active = in.readByte() != 0;
    }

	public static final Creator<BBFeatureToggleResponse> CREATOR = new Creator<BBFeatureToggleResponse>() {
		@Override
		public BBFeatureToggleResponse createFromParcel(Parcel source) {
			return new BBFeatureToggleResponse(source);
		}

		@Override
		public BBFeatureToggleResponse[] newArray(int size) {
			return new BBFeatureToggleResponse[size];
		}
	};
}
