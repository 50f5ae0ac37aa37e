/*
 * Extends the base channel profile with an image string, an image date and a list of tile views,
 * and carries them through Gson and Parcel. Its parcel layout is the base layout followed by these
 * three fields, so the Parcel constructor must call the base constructor first. equals and
 * hashCode combine these fields with the base class result.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

@Deprecated
public class ChannelProfile extends BaseChannelProfile implements Parcelable {
    @SerializedName("image")
	protected String image;
    @SerializedName("imageDate")
	protected Date imageDate;
    @SerializedName("tileViews")
	protected ArrayList<TileView> tileViews;

	public ChannelProfile() {}

	public String getImage() {
		return this.image;
	}

	/**
	 * Checks the three own fields first and only then defers to the base equals, which repeats the
	 * class check and compares the five base fields.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChannelProfile other = (ChannelProfile)obj;
		if (this.image == null) {
			if (other.image != null)
				return false;
		}
		else if (!this.image.equals(other.image))
			return false;
		if (this.imageDate == null) {
			if (other.imageDate != null)
				return false;
		}
		else if (!this.imageDate.equals(other.imageDate))
			return false;
		if (this.tileViews == null) {
			if (other.tileViews != null)
				return false;
		}
		else if (!this.tileViews.equals(other.tileViews))
			return false;
		return super.equals(obj);
	}

	public Date getImageDate() {
		return this.imageDate;
	}

	public ArrayList getTileViews() {
		if (this.tileViews == null) {
			this.tileViews = new ArrayList();
		}
		return this.tileViews;
	}

	/**
	 * Builds the own-field hash the same way as the base hash, then adds the base hash. With
	 * everything null that is 29791 + 28629151 = 28658942.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
		result = 31 * result + (this.imageDate == null ? 0 : this.imageDate.hashCode());
		result = 31 * result + (this.tileViews == null ? 0 : this.tileViews.hashCode());
		return result + super.hashCode();
	}

	public String toString() {
		return "ChannelProfile [image= " + this.image + ", " + "imageDate= " + this.imageDate + ", " + "tileViews= " + this.tileViews + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.image);
		// A presence byte precedes the date: 0 means null and nothing follows, while 1 means a
		// long of epoch milliseconds follows. The Parcel constructor reads the byte first to know
		// whether to read the long.
		if (this.imageDate == null) {
			dest.writeByte((byte)0);
		}
		else {
			dest.writeByte((byte)1);
			dest.writeLong(this.imageDate.getTime());
		}
		dest.writeTypedList(getTileViews());
	}

	public static final Parcelable.Creator<ChannelProfile> CREATOR = new Parcelable.Creator() {
		public ChannelProfile createFromParcel(Parcel source) {
			return new ChannelProfile(source);
		}

		public ChannelProfile[] newArray(int size) {
			return new ChannelProfile[size];
		}
	};

	protected ChannelProfile(Parcel in) {
		// Must come first because writeToParcel writes the base fields before these three.
		super(in);
		this.image = in.readString();
		this.imageDate = (in.readByte() == 0 ? null : new Date(in.readLong()));
		in.readTypedList(getTileViews(), TileView.CREATOR);
	}
}
