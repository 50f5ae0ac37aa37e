/*
 * Requests a notice deposit order for an amount and a disposal date, and can duplicate itself by
 * passing through an Android Parcel. writeToParcel and the Parcel constructor must stay in step,
 * since getObjectCopy depends on reading back exactly what was written.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class NoticeDepositOrderRequest extends Request implements Parcelable {

	/**
	 * Nullable; the parcel form marks it with a presence byte before any value.
	 */
	@SerializedName("disposalDate")
	protected Date disposalDate;
	@SerializedName("noticeAmount")
	protected AmountCurrency noticeAmount;
	
	public NoticeDepositOrderRequest() {}

	@Override
	public NoticeDepositOrderRequest getObjectCopy() {
		// Writes into a pooled parcel, rewinds to position 0 so reading starts at the data,
		// rebuilds through CREATOR, then recycles the parcel; the copy holds a new Date built from
		// the stored milliseconds rather than sharing the original one.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		NoticeDepositOrderRequest o = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return o;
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
		NoticeDepositOrderRequest other = (NoticeDepositOrderRequest) obj;
		if (disposalDate == null) {
			if (other.disposalDate != null) {
				return false;
			}
		} else if (!disposalDate.equals(other.disposalDate)) {
			return false;
		}
		if (noticeAmount == null) {
			if (other.noticeAmount != null) {
				return false;
			}
		} else if (!noticeAmount.equals(other.noticeAmount)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((disposalDate == null) ? 0 : disposalDate.hashCode());
		result = prime * result + ((noticeAmount == null) ? 0 : noticeAmount.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "NoticeDepositOrderRequest [" + "disposalDate= " + disposalDate + ", noticeAmount= " + noticeAmount + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Byte 0 alone means no date; byte 1 is followed by the epoch milliseconds, for example 1
		// then 0L for a date at the epoch itself.
		if (disposalDate == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeLong(disposalDate.getTime());
		}
		out.writeParcelable(noticeAmount, flags);
	}

	protected NoticeDepositOrderRequest(Parcel in) {
		super(in);
		// Reads the presence byte first and only then the long, matching the write above.
		disposalDate = in.readByte() == 0 ? null : new Date(in.readLong());
		noticeAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
	
	public static final Creator<NoticeDepositOrderRequest> CREATOR = new Creator<NoticeDepositOrderRequest>() {
		@Override
		public NoticeDepositOrderRequest createFromParcel(Parcel source) {
			return new NoticeDepositOrderRequest(source);
		}

		@Override
		public NoticeDepositOrderRequest[] newArray(int size) {
			return new NoticeDepositOrderRequest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
