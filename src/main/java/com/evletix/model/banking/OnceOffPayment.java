/*
 * Extends Transaction with an auto-save flag, a beneficiary and a future-dated instruction. Gson
 * fills it from the annotated keys, and it is parcelled for Android after the Transaction part.
 * equals checks these three fields before deferring to Transaction, and hashCode adds the
 * superclass hash to the local one.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OnceOffPayment extends Transaction implements Parcelable {

	@SerializedName("autoSave")
	protected boolean autoSave;
	@SerializedName("beneficiary")
	protected Beneficiary beneficiary;
	@SerializedName("futureDatedInstruction")
	protected FutureDatedInstruction futureDatedInstruction;

	//
	// Constructors
	//

	public OnceOffPayment() {

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnceOffPayment other = (OnceOffPayment) obj;
		// The flag is a primitive, so it is compared with != and needs no null check.
		if (this.autoSave != other.autoSave)
			return false;
		if (this.beneficiary == null) {
			if (other.beneficiary != null)
				return false;
		}
		else if (!this.beneficiary.equals(other.beneficiary))
			return false;
		if (this.futureDatedInstruction == null) {
			if (other.futureDatedInstruction != null)
				return false;
		}
		else if (!this.futureDatedInstruction.equals(other.futureDatedInstruction))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode. With true
		// and both objects null the steps give 1262, 39122 and 1212782 before the superclass hash
		// is added.
		result = prime * result + (this.autoSave ? 1231 : 1237);
		result = prime * result + ((this.beneficiary == null) ? 0 : this.beneficiary.hashCode());
		result = prime * result + ((this.futureDatedInstruction == null) ? 0 : this.futureDatedInstruction.hashCode());
		result = result + super.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "OnceOffPayment [autoSave= " + this.autoSave + ", beneficiary= " + this.beneficiary + ", futureDatedInstruction= " + this.futureDatedInstruction + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The flag goes out as byte 1 or 0, and the constructor reads any non-zero byte as true.
		dest.writeByte((byte)(this.autoSave ? 1 : 0));
		dest.writeParcelable(this.beneficiary, flags);
		dest.writeParcelable(this.futureDatedInstruction, flags);
	}

	protected OnceOffPayment(Parcel in) {
		// Transaction reads its part first, matching the super.writeToParcel call at the start of
		// writeToParcel.
		super(in);
		this.autoSave = in.readByte() != 0;
		this.beneficiary = in.readParcelable(Beneficiary.class.getClassLoader());
		this.futureDatedInstruction = in.readParcelable(FutureDatedInstruction.class.getClassLoader());
	}

	public static final Parcelable.Creator<OnceOffPayment> CREATOR = new Parcelable.Creator<OnceOffPayment>() {
		@Override
		public OnceOffPayment createFromParcel(Parcel source)  {
			return new OnceOffPayment(source);
		}

		@Override
		public OnceOffPayment[] newArray(int size) {
			return new OnceOffPayment[size];
		}
	};
}
