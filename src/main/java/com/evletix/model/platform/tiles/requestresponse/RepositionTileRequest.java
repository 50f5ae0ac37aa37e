/*
 * A request envelope that adds one nullable Integer order to what Request carries. Parcel has no
 * null-aware int, so writeToParcel puts a presence byte before the value, and the Parcel
 * constructor applies the same rule after reading the Request part. getObjectCopy uses this round
 * trip to produce a separate instance.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class RepositionTileRequest extends Request implements Parcelable {

	@SerializedName("order")
	protected Integer order;


	/**
	 * Constructs a new {@code RepositionTileRequest} instance with no properties.
	 */
	public RepositionTileRequest() {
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
		RepositionTileRequest other = (RepositionTileRequest) obj;
		if (order == null) {
			if (other.order != null) {
				return false;
			}
		} else if (!order.equals(other.order)) {
			return false;
		}
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An order of 5 hashes to 5, giving 31 + 5 = 36 before Request's hash is added; a null
		// order gives 31.
		result = prime * result + ((order == null) ? 0 : order.hashCode());
		return result + super.hashCode();
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("RepositionTileRequest [");
		result.append("order=");
		result.append(" ");
		result.append(this.order);
		result.append("]");
		return result.toString();
	}


	@Override
	public RepositionTileRequest getObjectCopy() {
		// Writes to a pooled Parcel, rewinds to position 0 before reading back, and recycles the
		// Parcel after the copy is built.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		RepositionTileRequest objectCopy =
			RepositionTileRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		// A leading flag byte marks whether the order value follows.
		if (this.order == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			// An order of 3 is written as byte 1 followed by int 3; a null order is only byte 0,
			// so the two forms differ in length.
			out.writeInt(this.order);
		}
	}


	protected RepositionTileRequest(Parcel in) {
		super(in);

		// Any nonzero byte means an int follows; for a zero byte nothing more is read, which keeps
		// any later data aligned.
		if (in.readByte() == 0) {
			this.order = null;
		} else {
			this.order = in.readInt();
		}
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RepositionTileRequest> CREATOR =
		new Creator<RepositionTileRequest>() {
			@Override
			public RepositionTileRequest createFromParcel(Parcel source) {
				return new RepositionTileRequest(source);
			}


			@Override
			public RepositionTileRequest[] newArray(int size) {
				return new RepositionTileRequest[size];
			}
		};

	// End Parcelable ----------------------------------------------------------------------------

}
