/*
 * A request envelope that carries a single transactionType, sent as JSON under the Gson key and
 * parcelable on Android. getObjectCopy clones the request by writing it into a pooled Parcel,
 * rewinding the parcel and reading a fresh instance through CREATOR. The copy is exactly as
 * complete as writeToParcel and the Parcel constructor make it, so any field added here must go
 * into both, in the same order after the superclass data.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GlobalTransactionLimitsRequest extends Request implements Parcelable {


	//Mark: - Properties

	@SerializedName("transactionType")
	protected GlobalTransactionType transactionType;


	//Mark: - Methods

	public GlobalTransactionLimitsRequest() {
		super();
	}

	@Override
	public GlobalTransactionLimitsRequest getObjectCopy() {
		// The parcel comes from a pool and is recycled only after createFromParcel has finished
		// reading, so the new object no longer depends on it.
		final Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Set position back to read
		parcel.setDataPosition(0);
		// Read parcel from new position to a new instance
		final GlobalTransactionLimitsRequest newObject =
				GlobalTransactionLimitsRequest.CREATOR.createFromParcel(parcel);
		// Recycle stray parcel
		parcel.recycle();

		return newObject;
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

		final GlobalTransactionLimitsRequest other = (GlobalTransactionLimitsRequest) obj;

		if (this.transactionType == null) {
			if (other.transactionType != null) {
				return false;
			}
		} else if (!this.transactionType.equals(other.transactionType)) {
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
				((this.transactionType == null) ? 0 : this.transactionType.hashCode());

		// With transactionType null the field part is 31·1+0 = 31, and the superclass hash is
		// added to that.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalTransactionLimitsRequest [transactionType= " +
				this.transactionType +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// writeParcelable records the value's class so the reader can find its CREATOR; a null
		// type is written as null and read back as null.
		dest.writeParcelable(this.transactionType, flags);
	}

	protected GlobalTransactionLimitsRequest(Parcel in) {
		super(in);

		// The class loader is needed to resolve the class name that writeParcelable stored.
		this.transactionType =
				in.readParcelable(GlobalTransactionType.class.getClassLoader());
	}

	public static final Parcelable.Creator<GlobalTransactionLimitsRequest> CREATOR =
			new Parcelable.Creator<GlobalTransactionLimitsRequest>() {

				@Override
				public GlobalTransactionLimitsRequest createFromParcel(final Parcel source) {
					return new GlobalTransactionLimitsRequest(source);
				}


				@Override
				public GlobalTransactionLimitsRequest[] newArray(final int size) {
					return new GlobalTransactionLimitsRequest[size];
				}
			};


	@Override
	public int describeContents() {
		return 0;
	}

}
