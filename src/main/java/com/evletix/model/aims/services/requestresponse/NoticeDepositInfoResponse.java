/*
 * Carries the result of a notice-deposit information lookup, filled by Gson from JSON or rebuilt
 * from an Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * emits them, after the superclass part. The two lists are created lazily by their getters, which
 * both parcel paths use, so a list arrives as empty rather than null after a round trip. The
 * nullable date and period are prefixed by a presence byte so null can be told apart from a real
 * value.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.ImmediateRedemptionReason;
import com.evletix.model.aims.Notice;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

public class NoticeDepositInfoResponse extends Response implements Parcelable {

	@SerializedName("earliestDisposalDate")
	protected Date earliestDisposalDate;
	@SerializedName("immediateRedemptionReasons")
	protected ArrayList<ImmediateRedemptionReason> immediateRedemptionReasons;
	@SerializedName("notices")
	protected ArrayList<Notice> notices;
	@SerializedName("paidIntoAccountHandle")
	protected String paidIntoAccountHandle;
	/**
	 * Boxed so it can be null; the parcel encoding keeps that null apart from any int value.
	 */
	@SerializedName("period")
	protected Integer period;
	@SerializedName("remainingBalance")
	protected AmountCurrency remainingBalance;
	
	public NoticeDepositInfoResponse() {}

	/**
	 * Both getters turn a null list into a kept empty one, so elements added to the result stay in
	 * this object.
	 */
	public ArrayList getImmediateRedemptionReasons() {
		if (immediateRedemptionReasons == null) {
			immediateRedemptionReasons = new ArrayList<ImmediateRedemptionReason>();
		}
		return this.immediateRedemptionReasons;
	}

	public ArrayList getNotices() {
		if (notices == null) {
			notices = new ArrayList<Notice>();
		}
		return this.notices;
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
		NoticeDepositInfoResponse other = (NoticeDepositInfoResponse) obj;
		// Fields are compared directly rather than via the getters, so a null list and an empty
		// one are unequal.
		if (earliestDisposalDate == null) {
			if (other.earliestDisposalDate != null) {
				return false;
			}
		} else if (!earliestDisposalDate.equals(other.earliestDisposalDate)) {
			return false;
		}
		if (immediateRedemptionReasons == null) {
			if (other.immediateRedemptionReasons != null) {
				return false;
			}
		} else if (!immediateRedemptionReasons.equals(other.immediateRedemptionReasons)) {
			return false;
		}
		if (notices == null) {
			if (other.notices != null) {
				return false;
			}
		} else if (!notices.equals(other.notices)) {
			return false;
		}
		if (paidIntoAccountHandle == null) {
			if (other.paidIntoAccountHandle != null) {
				return false;
			}
		} else if (!paidIntoAccountHandle.equals(other.paidIntoAccountHandle)) {
			return false;
		}
		if (period == null) {
			if (other.period != null) {
				return false;
			}
		} else if (!period.equals(other.period)) {
			return false;
		}
		if (remainingBalance == null) {
			if (other.remainingBalance != null) {
				return false;
			}
		} else if (!remainingBalance.equals(other.remainingBalance)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies by 31 and adds the next field's hash, with 0 for null; with all six
		// null this reaches 31^6 = 887503681 before super.hashCode() is added.
		result = prime * result + ((earliestDisposalDate == null) ? 0 : earliestDisposalDate.hashCode());
		result = prime * result + ((immediateRedemptionReasons == null) ? 0 : immediateRedemptionReasons.hashCode());
		result = prime * result + ((notices == null) ? 0 : notices.hashCode());
		result = prime * result + ((paidIntoAccountHandle == null) ? 0 : paidIntoAccountHandle.hashCode());
		result = prime * result + ((period == null) ? 0 : period.hashCode());
		result = prime * result + ((remainingBalance == null) ? 0 : remainingBalance.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "NoticeDepositInfoResponse [" + "earliestDisposalDate= " + earliestDisposalDate + ", immediateRedemptionReasons= " + immediateRedemptionReasons + ", notices= " + notices + ", paidIntoAccountHandle= " + paidIntoAccountHandle + ", period= " + period + ", remainingBalance= " + remainingBalance + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Presence byte 0 means null and nothing more is written; byte 1 is followed by the epoch
		// milliseconds, so a date at millisecond 0 still reads back as a date.
		if (earliestDisposalDate == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeLong(earliestDisposalDate.getTime());
		}
		out.writeTypedList(getImmediateRedemptionReasons());
		out.writeTypedList(getNotices());
		out.writeString(paidIntoAccountHandle);
		if (period == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			// period is unboxed here only after the null check above.
			out.writeInt(period);
		}
		out.writeParcelable(remainingBalance, flags);
	}

	protected NoticeDepositInfoResponse(Parcel in) {
		super(in);
		// Every read must match the write order; taking the date byte out of turn would shift
		// every later field.
		earliestDisposalDate = in.readByte() == 0 ? null : new Date(in.readLong());
		in.readTypedList(getImmediateRedemptionReasons(), ImmediateRedemptionReason.CREATOR);
		in.readTypedList(getNotices(), Notice.CREATOR);
		paidIntoAccountHandle = in.readString();
		// The conditional's type is Integer, so the null branch stays null without an unboxing
		// error.
		period = in.readByte() == 0 ? null : in.readInt();
		// readParcelable returns null when a null balance was written, so the balance may stay
		// null.
		remainingBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
	
	public static final Creator<NoticeDepositInfoResponse> CREATOR = new Creator<NoticeDepositInfoResponse>() {
		@Override
		public NoticeDepositInfoResponse createFromParcel(Parcel source) {
			return new NoticeDepositInfoResponse(source);
		}

		@Override
		public NoticeDepositInfoResponse[] newArray(int size) {
			return new NoticeDepositInfoResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
