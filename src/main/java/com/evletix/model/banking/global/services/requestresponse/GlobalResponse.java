/*
 * A small response envelope that adds a message string and a success flag to the Response base. It
 * is read from JSON under the Gson keys and can be passed as a Parcel. writeToParcel and the
 * Parcel constructor handle the superclass first and then message and success in the same order,
 * with the boolean stored as one byte.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class GlobalResponse extends Response implements Parcelable {


	//Mark: - Properties

	@SerializedName("message")
	protected String message;
	@SerializedName("success")
	protected boolean success;


	//Mark: - Methods

	public GlobalResponse() {
		super();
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

		final GlobalResponse other = (GlobalResponse) obj;

		if (this.message == null) {
			if (other.message != null) {
				return false;
			}
		} else if (!this.message.equals(other.message)) {
			return false;
		}
		// The primitive flag is compared directly; the superclass check comes only after both
		// fields match.
		if (this.success != other.success) {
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
				((this.message == null) ? 0 : this.message.hashCode());
		// With message null and success true, the running value goes 31·1+0 = 31, then 31·31+1231
		// = 2192, before super.hashCode() is added.
		result = prime * result + (this.success ? 1231 : 1237);

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalResponse [message= " +
				this.message +
				", success= " +
				this.success +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeString(this.message);
		// 1 for true, 0 for false.
		dest.writeByte((byte) (this.success ? 1 : 0));
	}

	protected GlobalResponse(Parcel in) {
		super(in);

		this.message = in.readString();
		// Any nonzero byte reads as true, matching the 1 or 0 written above; this read must come
		// after the message because it was written after it.
		this.success = in.readByte() != 0;
	}

	public static final Parcelable.Creator<GlobalResponse> CREATOR =
			new Parcelable.Creator<GlobalResponse>() {

				@Override
				public GlobalResponse createFromParcel(final Parcel source) {
					return new GlobalResponse(source);
				}


				@Override
				public GlobalResponse[] newArray(final int size) {
					return new GlobalResponse[size];
				}
			};


	@Override
	public int describeContents() {
		return 0;
	}

}
