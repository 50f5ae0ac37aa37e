/*
 * Holds the list of Locker objects in a lockers response, read by Gson from the JSON key lockers.
 * getLockers creates an empty list on first use, and both parceling directions go through it, so
 * the list is never null after a Parcel write or read. For Android Parcels, the parent Response
 * data comes first and then the typed list. equals and hashCode compare the list and then defer to
 * the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.deliverydetail.Locker;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetLockersResponse extends Response implements Parcelable {
    @SerializedName("lockers")
    protected ArrayList<Locker> lockers;

	public GetLockersResponse() {
		super();
	}


	/**
	 * Replaces null with an empty list on first use and returns the live list, so a caller's
	 * changes land in this response. equals treats null and empty as different, so calling this on
	 * a response whose list was null makes it equal to one that holds an empty list.
	 */
	public ArrayList<Locker> getLockers() {
		if(this.lockers == null) {
			this.lockers = new ArrayList<Locker>();
		}
		return this.lockers;
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetLockersResponse other = (GetLockersResponse) obj;
        if (this.lockers == null) {
            if (other.lockers != null)
                return false;
        } else if (!this.lockers.equals(other.lockers))
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An ArrayList hash depends on its elements and their order, so two responses with the
        // same lockers in a different order can hash differently.
        result = prime * result + ((this.lockers == null) ? 0 : this.lockers.hashCode());
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetLockersResponse [lockers= " + this.lockers + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes the count and then each Locker without its class name, which is
		// why the read side needs Locker.CREATOR rather than a class loader.
		dest.writeTypedList(this.getLockers());
	}
	
	protected GetLockersResponse(Parcel in) {
		super(in);
		// readTypedList fills the list from getLockers in place, in the order the lockers were
		// written.
		in.readTypedList(this.getLockers(), Locker.CREATOR);
	}

	public static final Parcelable.Creator<GetLockersResponse> CREATOR = new Parcelable.Creator<GetLockersResponse>() {
		@Override
		public GetLockersResponse createFromParcel(Parcel source) {
			return new GetLockersResponse(source);
		}

		@Override
		public GetLockersResponse[] newArray(int size) {
			return new GetLockersResponse[size];
		}
	};
}
