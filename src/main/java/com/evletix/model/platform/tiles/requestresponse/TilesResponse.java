/*
 * A response envelope that adds a list of Tile objects to whatever Response carries. The getter
 * creates the list on first use and both parcel methods go through it, so the Response part is
 * written and read first and then the tile list, which is rebuilt through Tile.CREATOR.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.platform.tiles.Tile;

import java.util.ArrayList;

public class TilesResponse extends Response implements Parcelable {

	@SerializedName("tiles")
	protected ArrayList<Tile> tiles;


	/**
	 * Constructs a new {@code TilesResponse} instance with no properties.
	 */
	public TilesResponse() {
		super();
	}


	/**
	 * Returns the {@code tiles} property.
	 *
	 * @return the {@code tiles} property.
	 */
	public ArrayList getTiles() {
		// Creates and keeps an empty list on first call, so callers never get null and can add
		// tiles directly.
		if (this.tiles == null) {
			this.tiles = new ArrayList<>();
		}

		return this.tiles;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		TilesResponse other = (TilesResponse) obj;
		if (tiles == null) {
			if (other.tiles != null) {
				return false;
			}
		} else if (!tiles.equals(other.tiles)) {
			return false;
		}
		// Response's own comparison is reached only when the tile lists match.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An empty list hashes to 1, so this part is 32 before Response's hash is added; a null
		// list gives 31.
		result = prime * result + ((tiles == null) ? 0 : tiles.hashCode());
		return result + super.hashCode();
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("TilesResponse [");
		result.append("tiles=");
		result.append(" ");
		result.append(this.tiles);
		result.append("]");
		return result.toString();
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// A null field is written as an empty list because the getter replaces it first.
		out.writeTypedList(this.getTiles());
	}


	protected TilesResponse(Parcel in) {
		super(in);
		// super(in) has already consumed the Response part, so the read starts at the list's
		// element count.
		in.readTypedList(this.getTiles(), Tile.CREATOR);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<TilesResponse> CREATOR = new Creator<TilesResponse>() {
		@Override
		public TilesResponse createFromParcel(Parcel source) {
			return new TilesResponse(source);
		}


		@Override
		public TilesResponse[] newArray(int size) {
			return new TilesResponse[size];
		}
	};

	// End Parcelable ----------------------------------------------------------------------------

}
