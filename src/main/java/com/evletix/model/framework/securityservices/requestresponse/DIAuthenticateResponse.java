/*
 * Carries one ChannelUser profile, mapped from the "userProfile" JSON key, on top of the Response
 * envelope. In Parcels the profile is nested as a Parcelable after the parent's fields. equals and
 * hashCode compare it null-safely and then defer to the parent.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.channel.ChannelUser;

public class DIAuthenticateResponse extends Response implements Parcelable {

	@SerializedName("userProfile")
	protected ChannelUser userProfile;




	public DIAuthenticateResponse() { ; }


	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		final DIAuthenticateResponse other = ((DIAuthenticateResponse) obj);

		if (this.userProfile == null) {
			if (other.userProfile != null)
				return false;
		} 
		else if (!userProfile.equals(other.userProfile))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		// With no profile this step adds 0, so the result is 31 plus the parent's hash.
		result = 31 * result + ((this.userProfile == null) ? 0 : this.userProfile.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "DIAuthenticateResponse [userProfile= " + this.userProfile + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		// The constructor reads the profile at the same position, after the parent's fields and
		// with ChannelUser's class loader, so any new field must be added after it in both places.
		parcel.writeParcelable(this.userProfile, flags);
	}



	protected DIAuthenticateResponse(Parcel parcel) {
		super(parcel);

		this.userProfile					= parcel.readParcelable(ChannelUser.class.getClassLoader());
	}


	public static final Parcelable.Creator<DIAuthenticateResponse> CREATOR = new Parcelable.Creator<DIAuthenticateResponse>() {
		@Override
		public DIAuthenticateResponse createFromParcel(Parcel in) {
			return new DIAuthenticateResponse(in);
		}
		@Override
		public DIAuthenticateResponse[] newArray(int size) {
			return new DIAuthenticateResponse[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}
