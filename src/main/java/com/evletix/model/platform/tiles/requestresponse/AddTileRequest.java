/*
 * A request envelope that adds a list of AddTileDetails to whatever Request itself carries. The
 * list is created lazily by its getter, and both parcel methods go through that getter, so the
 * parcelled form is the Request part followed by a list that may be empty. getObjectCopy builds a
 * separate instance by writing this one to a Parcel and reading it back.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class AddTileRequest extends Request implements Parcelable {

	@SerializedName("requestTileDetails")
	protected ArrayList<AddTileDetails> requestTileDetails;


	/**
	 * Constructs a new {@code AddTileRequest} instance with no properties.
	 */
	public AddTileRequest() {
		super();
	}


	/**
	 * Returns the {@code requestTileDetails} property.
	 *
	 * @return the {@code requestTileDetails} property.
	 */
	public ArrayList getRequestTileDetails() {
		// Creates and keeps an empty list on first call, so callers can add to the returned list
		// directly and never see null.
		if (this.requestTileDetails == null) {
			this.requestTileDetails = new ArrayList<>();
		}

		return this.requestTileDetails;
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
		AddTileRequest other = (AddTileRequest) obj;
		if (requestTileDetails == null) {
			if (other.requestTileDetails != null) {
				return false;
			}
		} else if (!requestTileDetails.equals(other.requestTileDetails)) {
			return false;
		}
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An empty list has hash 1, giving 31 + 1 = 32 before Request's hash is added; a null list
		// gives 31.
		result =
			prime * result + ((requestTileDetails == null) ? 0 : requestTileDetails.hashCode());
		return result + super.hashCode();
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("AddTileRequest [");
		result.append("requestTileDetails=");
		result.append(" ");
		result.append(this.requestTileDetails);
		result.append("]");
		return result.toString();
	}


	/**
	 * Constructs a new {@code AddTileRequest} instance with the given properties.
	 *
	 * @param requestTileDetails the {@code ArrayList} property.
	 */
	public AddTileRequest(ArrayList requestTileDetails) {
		super();
		// Stores the caller's list itself, so changes the caller later makes to it show up in this
		// request.
		this.requestTileDetails = requestTileDetails;
	}


	@Override
	public AddTileRequest getObjectCopy() {
		// The Parcel comes from a pool; rewinding to position 0 makes the read start at the first
		// written byte, and recycle hands the Parcel back once the copy exists. Because writing
		// goes through the getter, a copy of a request whose list was null holds an empty list.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		AddTileRequest objectCopy = AddTileRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The Request part goes first because the Parcel constructor calls super(in) before it
		// reads the list.
		super.writeToParcel(out, flags);
		out.writeTypedList(this.getRequestTileDetails());
	}


	protected AddTileRequest(Parcel in) {
		super(in);
		// Fills the list the getter has just created, building each element with
		// AddTileDetails.CREATOR.
		in.readTypedList(this.getRequestTileDetails(), AddTileDetails.CREATOR);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AddTileRequest> CREATOR = new Creator<AddTileRequest>() {
		@Override
		public AddTileRequest createFromParcel(Parcel source) {
			return new AddTileRequest(source);
		}


		@Override
		public AddTileRequest[] newArray(int size) {
			return new AddTileRequest[size];
		}
	};

	// End Parcelable ----------------------------------------------------------------------------

}
