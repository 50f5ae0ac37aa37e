/*
 * Groups a user's channel profiles and settings with a default profile id, a digital id, the last
 * login time and a preferred name, mapped for Gson and sent through a Parcel. The two lists are
 * reached through getters that create an empty list when the field is null. Both writeToParcel and
 * the Parcel constructor use those getters, so parcelled lists are never null. The Parcel layout
 * is the two lists, the id string, the digital id, a presence byte plus milliseconds for the login
 * date, and the name; the constructor reads them in that same order.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.device.requestresponse.DigitalId;

import java.util.ArrayList;
import java.util.Date;

public class ChannelUser implements Parcelable {
    @SerializedName("channelProfiles")
	protected ArrayList<ChannelProfile> channelProfiles;
    @SerializedName("channelSettings")
	protected ArrayList<ChannelSettings> channelSettings;
    @SerializedName("defaultProfileId")
	protected String defaultProfileId;
    @SerializedName("digitalId")
	protected DigitalId digitalId;
    @SerializedName("lastLoggedIn")
	protected Date lastLoggedIn;
    @SerializedName("preferredName")
	protected String preferredName;

	public ChannelUser() {}

	/**
	 * Returns the stored list, creating and keeping an empty one if none is set, so callers may
	 * add to it directly.
	 */
	public ArrayList getChannelProfiles() {
		if (this.channelProfiles == null) {
			this.channelProfiles = new ArrayList();
		}
		return this.channelProfiles;
	}

	public ArrayList getChannelSettings() {
		if (this.channelSettings == null) {
			this.channelSettings = new ArrayList();
		}
		return this.channelSettings;
	}

	/**
	 * Compares all six fields in turn. A null list and an empty list are not equal here, even
	 * though the getters turn the first into the second.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChannelUser other = (ChannelUser)obj;
		if (this.channelProfiles == null) {
			if (other.channelProfiles != null)
				return false;
		}
		else if (!this.channelProfiles.equals(other.channelProfiles))
			return false;
		if (this.channelSettings == null) {
			if (other.channelSettings != null)
				return false;
		}
		else if (!this.channelSettings.equals(other.channelSettings))
			return false;
		if (this.defaultProfileId == null) {
			if (other.defaultProfileId != null)
				return false;
		}
		else if (!this.defaultProfileId.equals(other.defaultProfileId))
			return false;
		if (this.digitalId == null) {
			if (other.digitalId != null)
				return false;
		}
		else if (!this.digitalId.equals(other.digitalId))
			return false;
		if (this.lastLoggedIn == null) {
			if (other.lastLoggedIn != null)
				return false;
		}
		else if (!this.lastLoggedIn.equals(other.lastLoggedIn))
			return false;
		if (this.preferredName == null) {
			if (other.preferredName != null)
				return false;
		}
		else if (!this.preferredName.equals(other.preferredName))
			return false;
		return true;
	}

	/**
	 * With all six fields null the hash is 31^6 = 887503681. Each non-null field adds its own
	 * hash, weighted by its position.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.channelProfiles == null ? 0 : this.channelProfiles.hashCode());
		result = 31 * result + (this.channelSettings == null ? 0 : this.channelSettings.hashCode());
		result = 31 * result + (this.defaultProfileId == null ? 0 : this.defaultProfileId.hashCode());
		result = 31 * result + (this.digitalId == null ? 0 : this.digitalId.hashCode());
		result = 31 * result + (this.lastLoggedIn == null ? 0 : this.lastLoggedIn.hashCode());
		result = 31 * result + (this.preferredName == null ? 0 : this.preferredName.hashCode());
		return result;
	}

	public String toString() {
		return "ChannelUser [channelProfiles= " + this.channelProfiles + ", " + "channelSettings= " + this.channelSettings + ", " + "defaultProfileId= " + this.defaultProfileId + ", " + "digitalId= " + this.digitalId + ", " + "lastLoggedIn= " + this.lastLoggedIn + ", " + "preferredName= " + this.preferredName + "]";
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Each typed list is written with its size and then each element's own parcel data, so the
	 * ChannelProfile and ChannelSettings layouts become part of this one.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(getChannelProfiles());

		dest.writeTypedList(getChannelSettings());

		dest.writeString(this.defaultProfileId);
		dest.writeParcelable(this.digitalId, flags);
		// For a login at epoch millisecond 1000 this writes byte 1 and then long 1000; a null date
		// writes only byte 0.
		if (this.lastLoggedIn == null) {
			dest.writeByte((byte)0);
		}
		else {
			dest.writeByte((byte)1);
			dest.writeLong(this.lastLoggedIn.getTime());
		}
		dest.writeString(this.preferredName);
	}

	public static final Parcelable.Creator<ChannelUser> CREATOR = new Parcelable.Creator() {
		public ChannelUser createFromParcel(Parcel source) {
			return new ChannelUser(source);
		}

		public ChannelUser[] newArray(int size) {
			return new ChannelUser[size];
		}
	};

	protected ChannelUser(Parcel in) {
		// Uses ChannelProfile.CREATOR, so each element is rebuilt as a ChannelProfile by reading
		// the base fields and then the subclass fields.
		in.readTypedList(getChannelProfiles(), ChannelProfile.CREATOR);

		in.readTypedList(getChannelSettings(), ChannelSettings.CREATOR);

		this.defaultProfileId = in.readString();
		// The class loader of DigitalId is passed so the Parcel can load the class whose name
		// writeParcelable recorded.
		this.digitalId = ((DigitalId)in.readParcelable(DigitalId.class.getClassLoader()));
		this.lastLoggedIn = (in.readByte() == 0 ? null : new Date(in.readLong()));
		this.preferredName = in.readString();
	}
}
