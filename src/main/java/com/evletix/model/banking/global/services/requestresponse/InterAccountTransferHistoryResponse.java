/*
 * Carries a response with a list of transfer history items plus atmdbtsqName and
 * nextPageReference, two fields that InterAccountTransferHistoryRequest also has. Data is written
 * to a Parcel as the Response base, then the name, the items and the long, and the protected
 * constructor reads it in that exact order. The items list is created lazily by its getter, which
 * both parcel paths use.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.InterAccountTransferHistoryItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class InterAccountTransferHistoryResponse extends Response implements Parcelable {
	@SerializedName("atmdbtsqName")
	protected String atmdbtsqName;
	@SerializedName("interAccountTransferHistoryItems")
	protected ArrayList<InterAccountTransferHistoryItem> interAccountTransferHistoryItems;
	@SerializedName("nextPageReference")
	protected long nextPageReference;

	/**
	 * Returns the live list, creating an empty one if none is held, so callers can add items
	 * directly; a null list and an empty one still compare unequal in equals.
	 */
	public ArrayList<InterAccountTransferHistoryItem> getInterAccountTransferHistoryItems() {
		if (interAccountTransferHistoryItems == null) {
			interAccountTransferHistoryItems = new ArrayList<InterAccountTransferHistoryItem>();
		}
		return this.interAccountTransferHistoryItems;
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
		InterAccountTransferHistoryResponse other = (InterAccountTransferHistoryResponse) obj;
		if (atmdbtsqName == null) {
			if (other.atmdbtsqName != null) {
				return false;
			}
		}
		else {
			if (!atmdbtsqName.equals(other.atmdbtsqName)) {
				return false;
			}
		}
		if (interAccountTransferHistoryItems == null) {
			if (other.interAccountTransferHistoryItems != null) {
				return false;
			}
		}
		else {
			// Lists are compared element by element, in order, using
			// InterAccountTransferHistoryItem.equals.
			if (!interAccountTransferHistoryItems.equals(other.interAccountTransferHistoryItems)) {
				return false;
			}
		}
		if (nextPageReference != other.nextPageReference) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((atmdbtsqName == null) ? 0 : atmdbtsqName.hashCode());
		result = prime * result + ((interAccountTransferHistoryItems == null) ? 0 : interAccountTransferHistoryItems.hashCode());
		// Folds the long into an int the same way Long.hashCode does, XOR-ing the high and low 32
		// bits, so a value of 0 contributes 0.
		result = prime * result + (int) (nextPageReference ^ (nextPageReference >>> 32));
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "InterAccountTransferHistoryResponse [atmdbtsqName= " + atmdbtsqName + ", interAccountTransferHistoryItems= "
				+ interAccountTransferHistoryItems + ", nextPageReference= " + nextPageReference + "]";
	}

	public InterAccountTransferHistoryResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(atmdbtsqName);
		// Because the getter is used, a null list is sent as empty, so after a parcel round trip
		// the field is never null.
		dest.writeTypedList(getInterAccountTransferHistoryItems());
		dest.writeLong(nextPageReference);
	}

	protected InterAccountTransferHistoryResponse(Parcel in) {
		super(in);
		atmdbtsqName = in.readString();
		// The items must be read between the string and the long, matching writeToParcel;
		// readTypedList appends into the empty list the getter creates here.
		in.readTypedList(getInterAccountTransferHistoryItems(), InterAccountTransferHistoryItem.CREATOR);
		nextPageReference = in.readLong();
	}

	public static final Creator<InterAccountTransferHistoryResponse> CREATOR = new Creator<InterAccountTransferHistoryResponse>() {
		@Override
		public InterAccountTransferHistoryResponse createFromParcel(Parcel source) {
			return new InterAccountTransferHistoryResponse(source);
		}

		@Override
		public InterAccountTransferHistoryResponse[] newArray(int size) {
			return new InterAccountTransferHistoryResponse[size];
		}
	};
}
