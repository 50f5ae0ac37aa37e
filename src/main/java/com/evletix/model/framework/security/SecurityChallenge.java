/*
 * Bundles the device, digital id, old and new passwords, reset mode and a list of challenge items,
 * with a Gson key on each field. The item list is created lazily by getSecurityChallengeItems.
 * Both writeToParcel and the Parcel constructor go through that getter, so parceling never meets a
 * null list, and a null list is read back as an empty one. Equality and hashing cover all six
 * fields, and toString hides each password when present.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.Device;

import java.util.ArrayList;

/**
 * The 'securityChallenge' data object contains device, digital id, password details and a list of
 * securityChallengeItems.
 */
public class SecurityChallenge implements Parcelable {

	/**
	 * Device of current profile.
	 */
	@SerializedName("device") protected Device device;

	/**
	 * String of current digitalID.
	 */
	@SerializedName("digitalId") protected String digitalId;

	/**
	 * String containing the old password.
	 */
	@SerializedName("oldPassword") protected String oldPassword;

	/**
	 * String containing the (new)password.
	 */
	@SerializedName("password") protected String password;

	/**
	 * Parcelled as a ResetModeType, which is written as its ordinal plus its original value
	 * string.
	 */
	@SerializedName("resetMode") protected ResetModeType resetMode;

	/**
	 * Array of securityChallengeItems.
	 */
	@SerializedName("securityChallengeItems") protected ArrayList<SecurityChallengeItem> securityChallengeItems;

	/**
	 * Default boilerplate.
	 */
	public SecurityChallenge() {
		super();
	}

	/**
	 * 
	 * @return the security challenge items.
	 */
	public ArrayList getSecurityChallengeItems() {
		// The first call on an instance with no list stores a new empty list, so this getter
		// changes state. A null list and an empty list are not equal under equals, and calling the
		// getter turns the first into the second.
		if (securityChallengeItems == null)
			securityChallengeItems = new ArrayList<SecurityChallengeItem>();
		return securityChallengeItems;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SecurityChallenge other = (SecurityChallenge) obj;
		if (this.device == null) {
			if (other.device != null)
				return false;
		} else if (!(this.device.equals(other.device)))
			return false;
		if (this.digitalId == null) {
			if (other.digitalId != null)
				return false;
		} else if (!(this.digitalId.equals(other.digitalId)))
			return false;
		if (this.oldPassword == null) {
			if (other.oldPassword != null)
				return false;
		} else if (!(this.oldPassword.equals(other.oldPassword)))
			return false;
		if (this.password == null) {
			if (other.password != null)
				return false;
		} else if (!(this.password.equals(other.password)))
			return false;
		if (this.resetMode == null) {
			if (other.resetMode != null)
				return false;
		} else if (!(this.resetMode.equals(other.resetMode)))
			return false;
		// Lists are compared element by element in order, using SecurityChallengeItem.equals for
		// each pair.
		if (this.securityChallengeItems == null) {
			if (other.securityChallengeItems != null)
				return false;
		} else if (!(this.securityChallengeItems.equals(other.securityChallengeItems)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.device == null) ? 0 : this.device.hashCode());
		result = prime * result + ((this.digitalId == null) ? 0 : this.digitalId.hashCode());
		result = prime * result + ((this.oldPassword == null) ? 0 : this.oldPassword.hashCode());
		result = prime * result + ((this.password == null) ? 0 : this.password.hashCode());
		result = prime * result + ((this.resetMode == null) ? 0 : this.resetMode.hashCode());
		result = prime * result + ((this.securityChallengeItems == null) ? 0 : this.securityChallengeItems.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Passwords show as **** when set and as null when not, so the output reveals only whether
		// each one is present.
		return "SecurityChallenge [device= " + this.device + ", digitalId= " + this.digitalId + ", oldPassword= " + (this.oldPassword == null ? null : "****") + ", password= "
				+ (this.password == null ? null : "****") + ", resetMode= " + this.resetMode + ", securityChallengeItems= " + this.securityChallengeItems + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeParcelable(device, flags);
		dest.writeString(digitalId);
		dest.writeString(oldPassword);
		dest.writeString(password);
		dest.writeParcelable(resetMode, flags);
		// writeTypedList writes the size and then each item; because the getter is used, a null
		// field goes out as an empty list.
		dest.writeTypedList(getSecurityChallengeItems());
	}

	public static final Parcelable.Creator<SecurityChallenge> CREATOR = new Parcelable.Creator<SecurityChallenge>() {

		public SecurityChallenge createFromParcel(Parcel in) {
			return new SecurityChallenge(in);
		}

		public SecurityChallenge[] newArray(int size) {
			return new SecurityChallenge[size];
		}
	};

	protected SecurityChallenge(Parcel in) {

		// Fields are read in the order writeToParcel wrote them, and a read out of step would
		// misread every field after it.
		device = in.readParcelable(Device.class.getClassLoader());
		digitalId = in.readString();
		oldPassword = in.readString();
		password = in.readString();
		resetMode = in.readParcelable(ResetModeType.class.getClassLoader());
		// The field is still null here, so the getter supplies a new empty list, which
		// readTypedList fills with items built by SecurityChallengeItem.CREATOR.
		in.readTypedList(getSecurityChallengeItems(), SecurityChallengeItem.CREATOR);
	}
}
