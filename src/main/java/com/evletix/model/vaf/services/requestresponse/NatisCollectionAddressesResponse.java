/*
 * Response envelope holding a list of NatisCollectionAddress entries in addition to whatever
 * Response carries. The getter creates an empty list on first use, and both parcel paths go
 * through the getter. As a result, a missing list is written as empty, and the Parcel constructor
 * always has a list to fill.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.vaf.NatisCollectionAddress;

import java.util.ArrayList;

/**
 * Contains one or several NatisCollectionAddresses in VAF.
 *
 * @see Response
 * @see com.evletix.model.framework.communication.messageenvelopes
 */
public class NatisCollectionAddressesResponse extends Response implements Parcelable {

	@SerializedName("natisCollectionAddressList")
	protected ArrayList<NatisCollectionAddress> natisCollectionAddressList;


	public NatisCollectionAddressesResponse() {
		// Default constructor.
	}

	/**
	 * Creates and stores an empty list when none is set, so callers and the parcel code get a
	 * non-null list. The returned list is the stored one, so changes to it change this response.
	 */
	public ArrayList getNatisCollectionAddressList() {
		if (natisCollectionAddressList == null) {
			natisCollectionAddressList = new ArrayList<>();
		} // if
		return natisCollectionAddressList;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if
		if (getClass() != obj.getClass()) {
			return false;
		} // if

		NatisCollectionAddressesResponse other = (NatisCollectionAddressesResponse) obj;

		// Compares the field itself rather than going through the getter, then defers to Response.
		if (natisCollectionAddressList == null) {
			if (other.natisCollectionAddressList != null) {
				return false;
			}
		} else if (!natisCollectionAddressList.equals(other.natisCollectionAddressList)) {
			return false;
		} // if natisCollectionAddressList

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (natisCollectionAddressList == null ? 0 : natisCollectionAddressList.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("NatisCollectionAddressesResponse");
		stringBuilder.append(" [");

		stringBuilder.append("natisCollectionAddressList= ");
		stringBuilder.append(natisCollectionAddressList);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList stores the element count followed by each element. A null list has
		// already been replaced with an empty one by the getter, so the count written is 0.
		dest.writeTypedList(getNatisCollectionAddressList());
	}

	protected NatisCollectionAddressesResponse(Parcel in) {
		super(in);
		// Fills the list the getter has just created, using NatisCollectionAddress.CREATOR for
		// each element. This must follow super(in) so that Response's data is consumed first.
		in.readTypedList(getNatisCollectionAddressList(), NatisCollectionAddress.CREATOR);
	}

	public static final Parcelable.Creator<NatisCollectionAddressesResponse> CREATOR = new Parcelable.Creator<NatisCollectionAddressesResponse>() {
		@Override
		public NatisCollectionAddressesResponse createFromParcel(Parcel source) {
			return new NatisCollectionAddressesResponse(source);
		}

		@Override
		public NatisCollectionAddressesResponse[] newArray(int size) {
			return new NatisCollectionAddressesResponse[size];
		}
	};
}
