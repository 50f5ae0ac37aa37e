/*
 * Holds one future-dated transaction: an amount, an id, an instruction, a list of items and the
 * next payment date. Gson fills it from the annotated JSON keys, and Android passes it between
 * components as a Parcelable. A parcel carries no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what calls that constructor.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

public class FutureTransaction implements Parcelable {

	@SerializedName("amount")
	protected AmountCurrency amount;
	@SerializedName("futureDatedId")
	protected String futureDatedId;
	@SerializedName("futureDatedInstruction")
	protected FutureDatedInstruction futureDatedInstruction;
	@SerializedName("futureDatedItems")
	protected ArrayList<FutureDatedItem> futureDatedItems;
	@SerializedName("nextPaymentDate")
	protected Date nextPaymentDate;

	//
	// Constructors
	//

	public FutureTransaction() {

	}

	//
	// Properties
	//

	public ArrayList getFutureDatedItems() {
		// The list is created on first use and stored, so callers never get null and can add items
		// in place. Parcelling goes through this getter too.
		if (this.futureDatedItems == null) {
			this.futureDatedItems = new ArrayList<FutureDatedItem>();
		}
		return this.futureDatedItems;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when the classes match exactly and, for each of the five fields, both are
		// null or equal by that field's own equals. The list is read from the field, not through
		// the getter, so a list that was never created and an empty one compare unequal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FutureTransaction other = (FutureTransaction) obj;
		if (this.amount == null) {
			if (other.amount != null)
				return false;
		}
		else if (!this.amount.equals(other.amount))
			return false;
		if (this.futureDatedId == null) {
			if (other.futureDatedId != null)
				return false;
		}
		else if (!this.futureDatedId.equals(other.futureDatedId))
			return false;
		if (this.futureDatedInstruction == null) {
			if (other.futureDatedInstruction != null)
				return false;
		}
		else if (!this.futureDatedInstruction.equals(other.futureDatedInstruction))
			return false;
		if (this.futureDatedItems == null) {
			if (other.futureDatedItems != null)
				return false;
		}
		else if (!this.futureDatedItems.equals(other.futureDatedItems))
			return false;
		if (this.nextPaymentDate == null) {
			if (other.nextPaymentDate != null)
				return false;
		}
		else if (!this.nextPaymentDate.equals(other.nextPaymentDate))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each field as 31 * result + fieldHash, counting null as 0. With all fields null
		// the steps give 31, 961, 29791, 923521 and 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.amount == null) ? 0 : this.amount.hashCode());
		result = prime * result + ((this.futureDatedId == null) ? 0 : this.futureDatedId.hashCode());
		result = prime * result + ((this.futureDatedInstruction == null) ? 0 : this.futureDatedInstruction.hashCode());
		result = prime * result + ((this.futureDatedItems == null) ? 0 : this.futureDatedItems.hashCode());
		result = prime * result + ((this.nextPaymentDate == null) ? 0 : this.nextPaymentDate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FutureTransaction [amount= " + this.amount + ", futureDatedId= " + this.futureDatedId + ", futureDatedInstruction= " + this.futureDatedInstruction + ", futureDatedItems= " + this.futureDatedItems + ", nextPaymentDate= " + this.nextPaymentDate + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.amount, flags);
		dest.writeString(this.futureDatedId);
		dest.writeParcelable(this.futureDatedInstruction, flags);
		// Through the getter, a null list is written as an empty one. The reading side fills a
		// list that the same getter creates.
		dest.writeTypedList(this.getFutureDatedItems());
		// A date is written as a presence byte and then, only when present, its milliseconds. A
		// date at 1000 ms writes 1 then 1000, while null writes only 0.
		if (this.nextPaymentDate == null) {
			dest.writeByte((byte)0);
		}
		else {
			dest.writeByte((byte)1);
			dest.writeLong(this.nextPaymentDate.getTime());
		}
	}

	protected FutureTransaction(Parcel in) {
		this.amount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.futureDatedId = in.readString();
		this.futureDatedInstruction = in.readParcelable(FutureDatedInstruction.class.getClassLoader());
		in.readTypedList(this.getFutureDatedItems(), FutureDatedItem.CREATOR);
		// The long is read only when this byte is non-zero, which mirrors the writer; reading it
		// otherwise would misalign every later read.
		byte nextPaymentDateNull = in.readByte();
		this.nextPaymentDate = nextPaymentDateNull == 0 ? null : new Date(in.readLong());
	}

	public static final Parcelable.Creator<FutureTransaction> CREATOR = new Parcelable.Creator<FutureTransaction>() {
		@Override
		public FutureTransaction createFromParcel(Parcel source)  {
			return new FutureTransaction(source);
		}

		@Override
		public FutureTransaction[] newArray(int size) {
			return new FutureTransaction[size];
		}
	};
}
