/*
 * Carries a feature-toggle query made of a device platform, a feature name and a release version,
 * which Gson maps to the JSON keys in the annotations and Android passes between components as a
 * Parcel. writeToParcel lets the parent write its state first and then appends the three fields.
 * The protected Parcel constructor reads them back in that same order, and CREATOR is how the
 * platform and getObjectCopy reach that constructor. equals, hashCode and toString work over the
 * same three fields, and the first two also fold in the parent's result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BBDevicePlatform;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BBFeatureToggleRequest extends Request implements Parcelable
{
	@SerializedName("devicePlatform") protected BBDevicePlatform devicePlatform;
	@SerializedName("featureName") protected String featureName;
	@SerializedName("releaseVersion") protected String releaseVersion;
	
	public BBFeatureToggleRequest() {
		
	}

	@Override
	public BBFeatureToggleRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		BBFeatureToggleRequest copy = BBFeatureToggleRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact class, so an instance of a subclass is never equal to a plain
		// instance, even with the same fields.
		if (getClass() != obj.getClass())
			return false;
		BBFeatureToggleRequest other = (BBFeatureToggleRequest) obj;
		if (this.devicePlatform == null)
		{
			if (other.devicePlatform != null)
				return false;
		}
		else if (!this.devicePlatform.equals(other.devicePlatform))
			return false;
		if (this.featureName == null)
		{
			if (other.featureName != null)
				return false;
		}
		else if (!this.featureName.equals(other.featureName))
			return false;
		if (this.releaseVersion == null)
		{
			if (other.releaseVersion != null)
				return false;
		}
		else if (!this.releaseVersion.equals(other.releaseVersion))
			return false;
		// Reached only when all three own fields match, either both null or equal; the parent
		// comparison decides the rest.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With all three fields null the fold goes 1, 31, 961, 29791 before the parent's hash is
		// added; int overflow wraps silently.
		result = prime * result + ((this.devicePlatform == null) ? 0 : this.devicePlatform.hashCode());
		result = prime * result + ((this.featureName == null) ? 0 : this.featureName.hashCode());
		result = prime * result + ((this.releaseVersion == null) ? 0 : this.releaseVersion.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BBFeatureToggleRequest [");
		sb.append("devicePlatform= ").append(this.devicePlatform);
		sb.append(", featureName= ").append(this.featureName);
		sb.append(", releaseVersion= ").append(this.releaseVersion);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent state goes first, so the Parcel constructor must call super(in) before reading
		// anything of its own.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.devicePlatform, flags);
        dest.writeString(this.featureName);
        dest.writeString(this.releaseVersion);
	}
	
	protected BBFeatureToggleRequest(Parcel in) {
		super(in);
        // Reads in the order written: platform, feature name, release version. Reordering either
        // side shifts every later field.
        this.devicePlatform = in.readParcelable(BBDevicePlatform.class.getClassLoader());
        this.featureName = in.readString();
        this.releaseVersion = in.readString();
    }

	public static final Creator<BBFeatureToggleRequest> CREATOR = new Creator<BBFeatureToggleRequest>() {
		@Override
		public BBFeatureToggleRequest createFromParcel(Parcel source) {
			return new BBFeatureToggleRequest(source);
		}

		@Override
		public BBFeatureToggleRequest[] newArray(int size) {
			return new BBFeatureToggleRequest[size];
		}
	};
}
