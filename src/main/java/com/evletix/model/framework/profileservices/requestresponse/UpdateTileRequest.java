/*
 * Carries a profile id and a tile as a request message built on the shared Request envelope, with
 * Gson keys profileId and tile. writeToParcel puts the superclass data first and then profileId
 * and tile, and the Parcel constructor reads them back in that same order. getObjectCopy depends
 * on that pair to clone an instance. Equality and hashing cover both fields and then bring in the
 * superclass result.
 */
package com.evletix.model.framework.profileservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.channel.Tile;

/**
 * Request to update a channel tile.
 */
public class UpdateTileRequest extends Request implements Parcelable {

	@SerializedName("profileId") protected String profileId;

    @SerializedName("tile") protected Tile tile;

	/**
	 * Constructor for UpdateTileRequest.
	 */
	public UpdateTileRequest() {
		super();
	}

	/**
	 * Creates a copy by writing this request to a parcel and reading it back.
	 */
	@Override
	public UpdateTileRequest getObjectCopy() {

		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Rewinds to the start of the written data; without it the read would begin past the end
		// of what writeToParcel wrote.
		parcel.setDataPosition(0);
		UpdateTileRequest copy = CREATOR.createFromParcel(parcel);
		// The copy is fully built before the parcel is recycled, so the copy keeps nothing from
		// it.
		parcel.recycle();
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UpdateTileRequest other = (UpdateTileRequest) obj;
        if (this.profileId == null) {
            if (other.profileId != null)
                return false;
        } else if (!(this.profileId.equals(other.profileId)))
            return false;
        if (this.tile == null) {
            if (other.tile != null)
                return false;
        } else if (!(this.tile.equals(other.tile)))
            return false;
		// Reached only when both fields match, so the final answer rests on Request.equals.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
        result = prime * result + ((this.profileId == null) ? 0 : this.profileId.hashCode());
        result = prime * result + ((this.tile == null) ? 0 : this.tile.hashCode());
		// The superclass hash is added after the prime-based combine, not mixed into it.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "UpdateTileRequest [profileId= " + this.profileId + ", tile= " + this.tile + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Superclass data goes first because the Parcel constructor calls super(in) before reading
		// profileId and tile.
		super.writeToParcel(dest, flags);
        dest.writeString(this.profileId);
        dest.writeParcelable(this.tile, flags);

	}

	public static final Parcelable.Creator<UpdateTileRequest> CREATOR = new Parcelable.Creator<UpdateTileRequest>() {

		public UpdateTileRequest createFromParcel(Parcel in) {
			return new UpdateTileRequest(in);
		}

		public UpdateTileRequest[] newArray(int size) {
			return new UpdateTileRequest[size];
		}
	};

	protected UpdateTileRequest(Parcel in) {
		super(in);

        this.profileId = in.readString();
        this.tile = in.readParcelable(Tile.class
            .getClassLoader());

	}
}
