/*
 * Carries one loss class entry, with a code, a description, an emergency message and an order
 * number, on top of the fields Response contributes. Gson fills it from JSON, and it is passed
 * between Android components as a Parcelable. equals checks the four local fields before calling
 * super.equals, and hashCode adds super.hashCode to the local hash. The parcel holds Response's
 * data ahead of the local fields. toString prints only the four local fields.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class LossClassObject extends Response implements Parcelable {
	@SerializedName("code")
	protected String code;

	@SerializedName("description")
	protected String description;

	@SerializedName("emergencyMsg")
	protected String emergencyMsg;

	@SerializedName("order")
	protected Integer order;

	public LossClassObject() {
	}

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
		LossClassObject rhs = (LossClassObject) obj;

		if (this.code == null) {
			if (rhs.code != null) {
				return false;
			}
		} else if (!this.code.equals(rhs.code)) {
			return false;
		}
		if (this.description == null) {
			if (rhs.description != null) {
				return false;
			}
		} else if (!this.description.equals(rhs.description)) {
			return false;
		}
		if (this.emergencyMsg == null) {
			if (rhs.emergencyMsg != null) {
				return false;
			}
		} else if (!this.emergencyMsg.equals(rhs.emergencyMsg)) {
			return false;
		}
		if (this.order == null) {
			if (rhs.order != null) {
				return false;
			}
		} else if (!this.order.equals(rhs.order)) {
			return false;
		}

		// Reached only when all four local fields match, so the final answer then rests on
		// Response.equals.
		return super.equals(obj);
	}

	public int hashCode() {
		int result = 1;

		result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + (this.emergencyMsg == null ? 0 : this.emergencyMsg.hashCode());
		result = 31 * result + (this.order == null ? 0 : this.order.hashCode());

		// The inherited hash is added rather than folded in with 31. With all four local fields
		// null the local part is 31 to the fourth power, 923521, and the result is that plus
		// super.hashCode().
		return result + super.hashCode();
	}

	public String toString() {
		return "LossClassObject [code= " + this.code + ", description= " + this.description + ", emergencyMsg= " + this.emergencyMsg + ", order= " + this.order
				+ "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Response's data is written first, so the constructor must call super(in) before reading
		// anything else.
		super.writeToParcel(dest, flags);
		dest.writeString(this.code);
		dest.writeString(this.description);
		dest.writeString(this.emergencyMsg);
		// order may be null, so a flag byte of 0 stands for null, and a 1 is followed by the int
		// value.
		if (this.order == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.order);
		}
	}

	protected LossClassObject(Parcel in) {
		super(in);

		this.code = in.readString();
		this.description = in.readString();
		this.emergencyMsg = in.readString();
		// A 0 flag leaves order null without reading an int, which keeps any later reads aligned.
		this.order = in.readByte() == 0 ? null : in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LossClassObject> CREATOR = new Parcelable.Creator<LossClassObject>() {
		@Override
		public LossClassObject createFromParcel(Parcel source) {
			return new LossClassObject(source);
		}

		@Override
		public LossClassObject[] newArray(int size) {
			return new LossClassObject[size];
		}
	};
}
