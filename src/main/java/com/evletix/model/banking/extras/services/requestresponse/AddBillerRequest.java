/*
 * Request message that carries one biller reference, named "billerReference" for Gson, and can be
 * passed through an Android Parcel. The parcel layout puts the inherited Request fields first and
 * the reference after them, and the Parcel constructor reads them in that same order.
 * getObjectCopy chains writeToParcel and CREATOR to clone an instance. equals and hashCode fold in
 * the Request state through super.
 */
package com.evletix.model.banking.extras.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.extras.BillerReference;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Add biller request.
 *
 */
public class AddBillerRequest extends Request implements Parcelable {
	@SerializedName("billerReference")
	protected BillerReference billerReference;

	public AddBillerRequest() {
	}

	@Override
	public AddBillerRequest getObjectCopy() {
		// Copies by a round trip: write into a pooled Parcel, rewind, then rebuild through
		// CREATOR, so the copy holds whatever writeToParcel emits.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Writing leaves the position at the end; without the rewind the read would start past the
		// data.
		parcel.setDataPosition(0);
		AddBillerRequest newObjectCopy = CREATOR.createFromParcel(parcel);
		// Returns the Parcel to the pool; it must not be used after this.
		parcel.recycle();
		return newObjectCopy;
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

		AddBillerRequest other = (AddBillerRequest) obj;
		if (this.billerReference == null) {
			if (other.billerReference != null) {
				return false;
			}
		} else if (!this.billerReference.equals(other.billerReference)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.billerReference == null) ? 0 : this.billerReference.hashCode());

		// With a null reference the local part is 31 * 1 + 0 = 31, and the Request hash is added
		// to that.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "AddBillerRequest [billerReference= " + this.billerReference + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// Superclass fields must go first because the Parcel constructor calls super(in) before it
		// reads the reference.
		super.writeToParcel(out, flags);

		out.writeParcelable(this.billerReference, flags);
	}

	public static final Parcelable.Creator<AddBillerRequest> CREATOR = new Parcelable.Creator<AddBillerRequest>() {
		public AddBillerRequest createFromParcel(Parcel in) {
			return new AddBillerRequest(in);
		}

		public AddBillerRequest[] newArray(int size) {
			return new AddBillerRequest[size];
		}
	};

	protected AddBillerRequest(Parcel in) {
		super(in);
		// readParcelable needs a loader that can find the BillerReference class and its CREATOR.
		ClassLoader loader = BillerReference.class.getClassLoader();
		this.billerReference = ((BillerReference) in.readParcelable(loader));
	}
}
