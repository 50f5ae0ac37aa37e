/*
 * Returns the result of a notice deposit order: the handle of the account receiving the capital,
 * the disposal date and the notice amount. Gson fills it from JSON, and the parcel methods write
 * and read the superclass part first, then the handle, the date and the amount in that fixed
 * order.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class NoticeDepositOrderResponse extends Response implements Parcelable {

	@SerializedName("capitalDisposalAccountHandle")
	protected String capitalDisposalAccountHandle;
	@SerializedName("disposalDate")
	protected Date disposalDate;
	@SerializedName("noticeAmount")
	protected AmountCurrency noticeAmount;
	
	public NoticeDepositOrderResponse() {}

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
		NoticeDepositOrderResponse other = (NoticeDepositOrderResponse) obj;
		// Each field is compared with null handled on both sides, and the superclass check runs
		// only after all three fields match.
		if (capitalDisposalAccountHandle == null) {
			if (other.capitalDisposalAccountHandle != null) {
				return false;
			}
		} else if (!capitalDisposalAccountHandle.equals(other.capitalDisposalAccountHandle)) {
			return false;
		}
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
		// For example, with all three fields null this gives 31 * (31 * (31 * 1 + 0) + 0) + 0 =
		// 29791, to which super.hashCode() is added.
		result = prime * result + ((capitalDisposalAccountHandle == null) ? 0 : capitalDisposalAccountHandle.hashCode());
		result = prime * result + ((disposalDate == null) ? 0 : disposalDate.hashCode());
		result = prime * result + ((noticeAmount == null) ? 0 : noticeAmount.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		// The date prints in Date's default form and the amount through its own toString;
		// superclass fields are not included.
		return "NoticeDepositOrderResponse [" + "capitalDisposalAccountHandle= " + capitalDisposalAccountHandle + ", disposalDate= " + disposalDate + ", noticeAmount= " + noticeAmount + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// The string goes first, so the reader must call readString before reading the date's
		// presence byte.
		out.writeString(capitalDisposalAccountHandle);
		// Presence byte 0 alone stands for null; byte 1 is followed by the epoch milliseconds.
		if (disposalDate == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeLong(disposalDate.getTime());
		}
		out.writeParcelable(noticeAmount, flags);
	}

	protected NoticeDepositOrderResponse(Parcel in) {
		super(in);
		capitalDisposalAccountHandle = in.readString();
		disposalDate = in.readByte() == 0 ? null : new Date(in.readLong());
		// Loads the amount's class through AmountCurrency's class loader; a null amount written
		// above reads back as null.
		noticeAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
	
	public static final Creator<NoticeDepositOrderResponse> CREATOR = new Creator<NoticeDepositOrderResponse>() {
		@Override
		public NoticeDepositOrderResponse createFromParcel(Parcel source) {
			return new NoticeDepositOrderResponse(source);
		}

		@Override
		public NoticeDepositOrderResponse[] newArray(int size) {
			return new NoticeDepositOrderResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
