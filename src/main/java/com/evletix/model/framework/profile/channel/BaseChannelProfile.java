/*
 * Holds one channel profile's territory key, id, name, style and list of principal identifiers,
 * with JSON names mapped for Gson. It also flattens the object into an Android Parcel and rebuilds
 * it from one. writeToParcel and the Parcel constructor must visit the fields in the same order,
 * because a Parcel carries no field names; subclasses append their own fields after these. equals
 * and hashCode cover all five fields and treat two nulls as equal.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.ArrayList;

public class BaseChannelProfile implements Parcelable {
    @SerializedName("bankingTerritoryKey")
	protected BankingTerritoryKey bankingTerritoryKey;
    @SerializedName("profileId")
	protected String profileId;
    @SerializedName("profileName")
	protected String profileName;
    @SerializedName("profileStyle")
	protected ProfileStyle profileStyle;
    @SerializedName("systemPrincipalIdentifiers")
	protected ArrayList<SystemPrincipalIdentifier> systemPrincipalIdentifiers;

	public BaseChannelProfile() {}

	public BankingTerritoryKey getBankingTerritoryKey() {
		return this.bankingTerritoryKey;
	}

	public String getProfileId() {
		return this.profileId;
	}

	public String getProfileName() {
		return this.profileName;
	}

	/**
	 * Never returns null. A null list is replaced by a new empty list that stays on the object, so
	 * equals and hashCode then see an empty list (hash 1) where they would have seen null (hash
	 * 0).
	 */
	public ArrayList getSystemPrincipalIdentifiers() {
		if (this.systemPrincipalIdentifiers == null) {
			this.systemPrincipalIdentifiers = new ArrayList();
		}
		return this.systemPrincipalIdentifiers;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BaseChannelProfile other = (BaseChannelProfile)obj;
		if (this.bankingTerritoryKey == null) {
			if (other.bankingTerritoryKey != null)
				return false;
		}
		else if (!this.bankingTerritoryKey.equals(other.bankingTerritoryKey))
			return false;
		if (this.profileId == null) {
			if (other.profileId != null)
				return false;
		}
		else if (!this.profileId.equals(other.profileId))
			return false;
		if (this.profileName == null) {
			if (other.profileName != null)
				return false;
		}
		else if (!this.profileName.equals(other.profileName))
			return false;
		if (this.profileStyle == null) {
			if (other.profileStyle != null)
				return false;
		}
		else if (!this.profileStyle.equals(other.profileStyle))
			return false;
		if (this.systemPrincipalIdentifiers == null) {
			if (other.systemPrincipalIdentifiers != null)
				return false;
		}
		else if (!this.systemPrincipalIdentifiers.equals(other.systemPrincipalIdentifiers))
			return false;
		return true;
	}

	/**
	 * Folds each field in with result = 31 * result + fieldHash, using 0 for null. With all five
	 * fields null the result is 31^5 = 28629151.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.bankingTerritoryKey == null ? 0 : this.bankingTerritoryKey.hashCode());
		result = 31 * result + (this.profileId == null ? 0 : this.profileId.hashCode());
		result = 31 * result + (this.profileName == null ? 0 : this.profileName.hashCode());
		result = 31 * result + (this.profileStyle == null ? 0 : this.profileStyle.hashCode());
		result = 31 * result + (this.systemPrincipalIdentifiers == null ? 0 : this.systemPrincipalIdentifiers.hashCode());
		return result;
	}

	public String toString() {
		return "BaseChannelProfile [bankingTerritoryKey= " + this.bankingTerritoryKey + ", " + "profileId= " + this.profileId + ", " + "profileName= " + this.profileName + ", " + "profileStyle= " + this.profileStyle + ", " + "systemPrincipalIdentifiers= " + this.systemPrincipalIdentifiers + "]";
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes territory key, id, name and style, then the identifier list. The Parcel constructor
	 * reads them back in exactly this order, so adding or moving a field here needs the same
	 * change there.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.bankingTerritoryKey, flags);
		dest.writeString(this.profileId);
		dest.writeString(this.profileName);
		dest.writeParcelable(this.profileStyle, flags);

		// Going through the getter writes a null list as an empty one with size 0, and also stores
		// that empty list on this object.
		dest.writeTypedList(getSystemPrincipalIdentifiers());
	}

	/**
	 * Lets Android rebuild a BaseChannelProfile from a Parcel. A subclass that appends fields
	 * needs its own creator, as ChannelProfile has.
	 */
	public static final Parcelable.Creator<BaseChannelProfile> CREATOR = new Parcelable.Creator() {
		public BaseChannelProfile createFromParcel(Parcel source) {
			return new BaseChannelProfile(source);
		}

		public BaseChannelProfile[] newArray(int size) {
			return new BaseChannelProfile[size];
		}
	};

	/**
	 * Protected so a subclass constructor can call it first and then read its own fields from the
	 * same Parcel position.
	 */
	protected BaseChannelProfile(Parcel in) {
		this.bankingTerritoryKey = ((BankingTerritoryKey)in.readParcelable(BankingTerritoryKey.class.getClassLoader()));
		this.profileId = in.readString();
		this.profileName = in.readString();
		this.profileStyle = ((ProfileStyle)in.readParcelable(ProfileStyle.class.getClassLoader()));

		// readTypedList fills the list the getter just created, so after this the field holds a
		// list, possibly empty, and never null.
		in.readTypedList(getSystemPrincipalIdentifiers(), SystemPrincipalIdentifier.CREATOR);
	}
}
