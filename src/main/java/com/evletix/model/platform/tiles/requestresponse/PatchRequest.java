/*
 * A request envelope that adds a list of PatchOperation entries to whatever Request carries. The
 * getter creates the list on first use, and both parcel methods go through it, so the parcelled
 * form is always the Request part followed by a list that may be empty. getObjectCopy relies on
 * that round trip to build a separate instance.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class PatchRequest extends Request implements Parcelable {

	@SerializedName("patchOperations")
	protected ArrayList<PatchOperation> patchOperations;


	/**
	 * Constructs a new {@code PatchRequest} instance with no properties.
	 */
	public PatchRequest() {
		super();
	}


	/**
	 * Returns the {@code patchOperations} property.
	 *
	 * @return the {@code patchOperations} property.
	 */
	public ArrayList getPatchOperations() {
		// Creates and keeps an empty list on first call, so the returned list can be filled
		// directly.
		if (this.patchOperations == null) {
			this.patchOperations = new ArrayList<>();
		}

		return this.patchOperations;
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
		PatchRequest other = (PatchRequest) obj;
		if (patchOperations == null) {
			if (other.patchOperations != null) {
				return false;
			}
		} else if (!patchOperations.equals(other.patchOperations)) {
			return false;
		}
		// Request's own comparison is consulted only once the two operation lists match.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An empty list hashes to 1, so this part is 32 before Request's hash is added; a null
		// list gives 31.
		result = prime * result + ((patchOperations == null) ? 0 : patchOperations.hashCode());
		return result + super.hashCode();
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("PatchRequest [");
		result.append("patchOperations=");
		result.append(" ");
		result.append(this.patchOperations);
		result.append("]");
		return result.toString();
	}


	@Override
	public PatchRequest getObjectCopy() {
		// Writes to a pooled Parcel, rewinds to 0 so the read starts at the first byte, then
		// recycles it; a request whose list was null yields a copy with an empty list.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		PatchRequest objectCopy = PatchRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Request's data is written before the list because the Parcel constructor reads super(in)
		// first.
		super.writeToParcel(out, flags);
		out.writeTypedList(this.getPatchOperations());
	}


	protected PatchRequest(Parcel in) {
		super(in);
		// Reads each element with PatchOperation.CREATOR into the list the getter has just
		// created.
		in.readTypedList(this.getPatchOperations(), PatchOperation.CREATOR);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PatchRequest> CREATOR = new Creator<PatchRequest>() {
		@Override
		public PatchRequest createFromParcel(Parcel source) {
			return new PatchRequest(source);
		}


		@Override
		public PatchRequest[] newArray(int size) {
			return new PatchRequest[size];
		}
	};

	// End Parcelable ----------------------------------------------------------------------------

}
