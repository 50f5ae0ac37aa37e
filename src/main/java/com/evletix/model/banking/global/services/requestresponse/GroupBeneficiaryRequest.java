/*
 * Wraps one offshore transaction, under the Gson key "payment", as a request message that can also
 * be written to a Parcel. writeToParcel emits the Request base and then the payment, and the
 * Parcel constructor reads them back in that order. getObjectCopy uses that round trip to produce
 * a new instance.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshoreTransaction;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GroupBeneficiaryRequest extends Request implements Parcelable {
	@SerializedName("payment")
	protected OffshoreTransaction payment;

	@Override
	public GroupBeneficiaryRequest getObjectCopy() {
		// Writes into a pooled Parcel and rewinds to position 0 so reading starts at the first
		// byte written. It then builds a new instance through CREATOR and recycles the Parcel,
		// which must not be touched afterwards.
		Parcel objectPacel = Parcel.obtain();
		writeToParcel(objectPacel, 0);
		objectPacel.setDataPosition(0);
		GroupBeneficiaryRequest objectCopy = GroupBeneficiaryRequest.CREATOR.createFromParcel(objectPacel);
		objectPacel.recycle();
		return objectCopy;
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
		GroupBeneficiaryRequest other = (GroupBeneficiaryRequest) obj;
		if (payment == null) {
			if (other.payment != null) {
				return false;
			}
		}
		else {
			// Payment equality is decided by OffshoreTransaction.equals, and the base fields are
			// checked last by super.equals.
			if (!payment.equals(other.payment)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((payment == null) ? 0 : payment.hashCode());
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "GroupBeneficiaryRequest [payment= " + payment + "]";
	}

	public GroupBeneficiaryRequest() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeParcelable also records the concrete class, and a null payment is written as a null
		// marker that readParcelable turns back into null.
		dest.writeParcelable(payment, flags);
	}

	protected GroupBeneficiaryRequest(Parcel in) {
		super(in);
		payment = (OffshoreTransaction) in.readParcelable(OffshoreTransaction.class.getClassLoader());
	}

	public static final Creator<GroupBeneficiaryRequest> CREATOR = new Creator<GroupBeneficiaryRequest>() {
		@Override
		public GroupBeneficiaryRequest createFromParcel(Parcel source) {
			return new GroupBeneficiaryRequest(source);
		}

		@Override
		public GroupBeneficiaryRequest[] newArray(int size) {
			return new GroupBeneficiaryRequest[size];
		}
	};
}
