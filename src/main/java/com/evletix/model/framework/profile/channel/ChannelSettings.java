/*
 * A key and value string pair, mapped for Gson and written to a Parcel as two strings in
 * key-then-value order, which the Parcel constructor reads back in the same order. Equality and
 * hash use both strings, with null equal only to null.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChannelSettings implements Parcelable {
    @SerializedName("key")
	protected String key;
    @SerializedName("value")
	protected String value;

	public ChannelSettings() {}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChannelSettings other = (ChannelSettings)obj;
		if (this.key == null) {
			if (other.key != null)
				return false;
		}
		else if (!this.key.equals(other.key))
			return false;
		if (this.value == null) {
			if (other.value != null)
				return false;
		}
		else if (!this.value.equals(other.value))
			return false;
		return true;
	}

	/**
	 * With both strings null the hash is 31 * (31 * 1 + 0) + 0 = 961. Swapping key and value
	 * generally changes the result, because the key is multiplied by 31 once more.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
		result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
		return result;
	}

	public String toString() {
		return "ChannelSettings [key= " + this.key + ", " + "value= " + this.value + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		dest.writeString(this.value);
	}

	public static final Parcelable.Creator<ChannelSettings> CREATOR = new Parcelable.Creator() {
		public ChannelSettings createFromParcel(Parcel source) {
			return new ChannelSettings(source);
		}

		public ChannelSettings[] newArray(int size) {
			return new ChannelSettings[size];
		}
	};

	protected ChannelSettings(Parcel in) {
		this.key = in.readString();
		this.value = in.readString();
	}
}
