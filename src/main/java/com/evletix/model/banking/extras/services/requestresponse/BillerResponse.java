/*
 * Response message carrying a list of billers under the Gson name "billers" that can travel
 * through an Android Parcel. The getter creates the list on demand, and writeToParcel and the
 * Parcel constructor both use it, so both see a non-null list. The parcel holds the Response
 * fields first, then the typed biller list.
 */
package com.evletix.model.banking.extras.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.extras.Biller;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Biller response class.
 *
 */
public class BillerResponse extends Response implements Parcelable {
	@SerializedName("billers")
	protected ArrayList<Biller> billers;

	public BillerResponse() {
	}

	/**
	 * Hands back the field itself, storing and returning an empty list when none was set.
	 */
	public ArrayList getBillers() {
		if (this.billers == null) {
			this.billers = new ArrayList<Biller>();
		}
		return this.billers;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}

		BillerResponse other = (BillerResponse) obj;
		if (this.billers == null) {
			if (other.billers != null) {
				return false;
			}
		} else if (!this.billers.equals(other.billers)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null list the local part is 31; an empty list hashes to 1, giving 31 * 1 + 1 =
		// 32, so the two states hash differently.
		result = prime * result + ((this.billers == null) ? 0 : this.billers.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "BillerResponse [billers= " + this.billers + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		// A null field is written as zero elements because the getter replaces it first.
		out.writeTypedList(getBillers());
	}

	public static final Parcelable.Creator<BillerResponse> CREATOR = new Parcelable.Creator<BillerResponse>() {
		public BillerResponse createFromParcel(Parcel in) {
			return new BillerResponse(in);
		}

		public BillerResponse[] newArray(int size) {
			return new BillerResponse[size];
		}
	};

	protected BillerResponse(Parcel in) {
		super(in);

		// Reads items with Biller.CREATOR into the getter's list, after super(in) has read the
		// Response part.
		in.readTypedList(getBillers(), Biller.CREATOR);
	}
}
