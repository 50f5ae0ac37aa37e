/*
 * Response message holding a list of traffic fines, with the Gson name "trafficFines", that can be
 * passed through an Android Parcel. Its getter builds an empty list when the field is null, and
 * both the parcel writer and the Parcel constructor use that getter, so parcel code does not see
 * null. The parcel layout is the Response fields followed by the typed fine list. equals and
 * hashCode include the Response state through super.
 */
package com.evletix.model.banking.extras.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.extras.TrafficFine;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Traffic fine response.
 *
 */
public class TrafficFinesResponse extends Response implements Parcelable {
	@SerializedName("trafficFines")
	protected ArrayList<TrafficFine> trafficFines;

	public TrafficFinesResponse() {
	}

	/**
	 * Returns the field itself, so callers who add to it change this response.
	 */
	public ArrayList getTrafficFines() {
		if (this.trafficFines == null) {
			this.trafficFines = new ArrayList<TrafficFine>();
		}
		return this.trafficFines;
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

		TrafficFinesResponse other = (TrafficFinesResponse) obj;
		// A null list and an empty list are treated as different values.
		if (this.trafficFines == null) {
			if (other.trafficFines != null) {
				return false;
			}
		} else if (!this.trafficFines.equals(other.trafficFines)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.trafficFines == null) ? 0 : this.trafficFines.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "TrafficFinesResponse [trafficFines= " + this.trafficFines + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		// Null is written as an empty list, so an unmarshalled copy has a non-null list.
		out.writeTypedList(getTrafficFines());
	}

	public static final Parcelable.Creator<TrafficFinesResponse> CREATOR = new Parcelable.Creator<TrafficFinesResponse>() {
		public TrafficFinesResponse createFromParcel(Parcel in) {
			return new TrafficFinesResponse(in);
		}

		public TrafficFinesResponse[] newArray(int size) {
			return new TrafficFinesResponse[size];
		}
	};

	protected TrafficFinesResponse(Parcel in) {
		super(in);

		// Reads with TrafficFine.CREATOR into the list supplied by the getter; super(in) has
		// already consumed the Response fields.
		in.readTypedList(getTrafficFines(), TrafficFine.CREATOR);
	}
}
