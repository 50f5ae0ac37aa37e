/*
 * A response envelope holding a list of GlobalTransactionLimit entries taken from the JSON key
 * limits. getLimits replaces a null list with a new empty ArrayList on first call, and both parcel
 * directions go through it. A response without a list is therefore parcelled as an empty list and
 * comes back holding an empty, non-null list. The list is written with writeTypedList and read
 * with readTypedList using GlobalTransactionLimit.CREATOR, which store a count and each element's
 * data but no class names.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionLimit;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GlobalTransactionLimitsResponse extends Response implements Parcelable {


	//Mark: - Properties

	@SerializedName("limits")
	protected ArrayList<GlobalTransactionLimit> limits;


	//Mark: - Methods

	public GlobalTransactionLimitsResponse() {
		super();
	}

	/**
	 * Creating the list lazily lets callers add to it without a null check; the returned list is
	 * the live field, so changes made through it change this response.
	 */
	public ArrayList<GlobalTransactionLimit> getLimits() {
		if (this.limits == null) {
			this.limits = new ArrayList<GlobalTransactionLimit>();
		}

		return this.limits;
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

		final GlobalTransactionLimitsResponse other = (GlobalTransactionLimitsResponse) obj;

		// This uses the raw field rather than getLimits(), so a null list and an empty list count
		// as different; ArrayList.equals compares elements pairwise in order.
		if (this.limits == null) {
			if (other.limits != null) {
				return false;
			}
		} else if (!this.limits.equals(other.limits)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		result =
				prime * result +
				((this.limits == null) ? 0 : this.limits.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalTransactionLimitsResponse [limits= " +
				this.limits +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// writeTypedList writes the size and then each element's own parcel data. Because no class
		// name is stored, the reader assumes every element is a GlobalTransactionLimit.
		dest.writeTypedList(this.getLimits());
	}

	protected GlobalTransactionLimitsResponse(Parcel in) {
		super(in);

		// getLimits() creates the empty list that readTypedList fills in place; it expects the
		// count-then-elements layout that writeTypedList produced.
		in.readTypedList(this.getLimits(),
		                 GlobalTransactionLimit.CREATOR);
	}

	public static final Parcelable.Creator<GlobalTransactionLimitsResponse> CREATOR =
			new Parcelable.Creator<GlobalTransactionLimitsResponse>() {

				@Override
				public GlobalTransactionLimitsResponse createFromParcel(final Parcel source) {
					return new GlobalTransactionLimitsResponse(source);
				}


				@Override
				public GlobalTransactionLimitsResponse[] newArray(final int size) {
					return new GlobalTransactionLimitsResponse[size];
				}
			};


	@Override
	public int describeContents() {
		// 0 declares that no file descriptors or other special objects are included.
		return 0;
	}

}
