/*
 * Describes a query for transfer history: an account, optional amount and date bounds, a history
 * type, and paging fields, each mapped to a Gson key. The class can write itself to a Parcel and
 * rebuild from one. writeToParcel and the protected constructor must stay in exact step, base
 * fields first and then each field in declared order, because Parcel reads are positional.
 * getObjectCopy uses that round trip to create a new instance, and equals and hashCode cover every
 * field plus the Request base.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.InterAccountTransferHistoryType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class InterAccountTransferHistoryRequest extends Request implements Parcelable {
	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("amountFrom")
	protected AmountCurrency amountFrom;
	@SerializedName("amountTo")
	protected AmountCurrency amountTo;
	@SerializedName("atmdbtsqName")
	protected String atmdbtsqName;
	@SerializedName("dateFrom")
	protected Date dateFrom;
	@SerializedName("dateTo")
	protected Date dateTo;
	@SerializedName("historyType")
	protected InterAccountTransferHistoryType historyType;
	/**
	 * As a primitive long it starts at 0, is never null, and is compared with != in equals.
	 */
	@SerializedName("nextPageReference")
	protected long nextPageReference;
	@SerializedName("pageIndicator")
	protected String pageIndicator;

	@Override
	public InterAccountTransferHistoryRequest getObjectCopy() {
		// Copies through a Parcel round trip: write, rewind to 0 so reads begin at the first
		// written byte, rebuild through CREATOR, then recycle the pooled Parcel.
		Parcel objectPacel = Parcel.obtain();
		writeToParcel(objectPacel, 0);
		objectPacel.setDataPosition(0);
		InterAccountTransferHistoryRequest objectCopy = (InterAccountTransferHistoryRequest) InterAccountTransferHistoryRequest.CREATOR
				.createFromParcel(objectPacel);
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
		InterAccountTransferHistoryRequest other = (InterAccountTransferHistoryRequest) obj;
		// Each reference field is compared null-safely: two nulls match, a null against a non-null
		// fails, and otherwise the field's own equals decides. The first mismatch returns false
		// without checking the rest.
		if (accountNumber == null) {
			if (other.accountNumber != null) {
				return false;
			}
		}
		else {
			if (!accountNumber.equals(other.accountNumber)) {
				return false;
			}
		}
		if (amountFrom == null) {
			if (other.amountFrom != null) {
				return false;
			}
		}
		else {
			if (!amountFrom.equals(other.amountFrom)) {
				return false;
			}
		}
		if (amountTo == null) {
			if (other.amountTo != null) {
				return false;
			}
		}
		else {
			if (!amountTo.equals(other.amountTo)) {
				return false;
			}
		}
		if (atmdbtsqName == null) {
			if (other.atmdbtsqName != null) {
				return false;
			}
		}
		else {
			if (!atmdbtsqName.equals(other.atmdbtsqName)) {
				return false;
			}
		}
		if (dateFrom == null) {
			if (other.dateFrom != null) {
				return false;
			}
		}
		else {
			if (!dateFrom.equals(other.dateFrom)) {
				return false;
			}
		}
		if (dateTo == null) {
			if (other.dateTo != null) {
				return false;
			}
		}
		else {
			if (!dateTo.equals(other.dateTo)) {
				return false;
			}
		}
		if (historyType == null) {
			if (other.historyType != null) {
				return false;
			}
		}
		else {
			if (!historyType.equals(other.historyType)) {
				return false;
			}
		}
		if (nextPageReference != other.nextPageReference) {
			return false;
		}
		if (pageIndicator == null) {
			if (other.pageIndicator != null) {
				return false;
			}
		}
		else {
			if (!pageIndicator.equals(other.pageIndicator)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((amountFrom == null) ? 0 : amountFrom.hashCode());
		result = prime * result + ((amountTo == null) ? 0 : amountTo.hashCode());
		result = prime * result + ((atmdbtsqName == null) ? 0 : atmdbtsqName.hashCode());
		result = prime * result + ((dateFrom == null) ? 0 : dateFrom.hashCode());
		result = prime * result + ((dateTo == null) ? 0 : dateTo.hashCode());
		result = prime * result + ((historyType == null) ? 0 : historyType.hashCode());
		// Folds the 64-bit value into an int by XOR-ing its high and low halves; for example,
		// 1L<<32 gives 0x100000001, whose low 32 bits cast to int are 1.
		result = prime * result + (int) (nextPageReference ^ (nextPageReference >>> 32));
		result = prime * result + ((pageIndicator == null) ? 0 : pageIndicator.hashCode());
		// Each step multiplies by 31 before adding the next field's hash, so field order matters;
		// the base class hash is added at the end rather than mixed in.
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "InterAccountTransferHistoryRequest [accountNumber= " + accountNumber + ", amountFrom= " + amountFrom + ", amountTo= "
				+ amountTo + ", atmdbtsqName= " + atmdbtsqName + ", dateFrom= " + dateFrom + ", dateTo= " + dateTo + ", historyType= "
				+ historyType + ", nextPageReference= " + nextPageReference + ", pageIndicator= " + pageIndicator + "]";
	}

	public InterAccountTransferHistoryRequest() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(accountNumber);
		dest.writeParcelable(amountFrom, flags);
		dest.writeParcelable(amountTo, flags);
		dest.writeString(atmdbtsqName);
		// Each date is sent as a presence byte, followed by epoch milliseconds only when present.
		// A null dateFrom writes just 0, while a set one writes 1 and then getTime(), e.g. 1 and
		// 1000 for one second after the epoch.
		if (dateFrom == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeLong(dateFrom.getTime());
		}
		if (dateTo == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeLong(dateTo.getTime());
		}
		// historyType goes through writeParcelable, so its concrete class is recorded with it and
		// null is allowed.
		dest.writeParcelable(historyType, flags);
		dest.writeLong(nextPageReference);
		dest.writeString(pageIndicator);
	}

	protected InterAccountTransferHistoryRequest(Parcel in) {
		super(in);
		accountNumber = in.readString();
		amountFrom = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		amountTo = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		atmdbtsqName = in.readString();
		// A flag byte is read before each date, and the long is consumed only when the flag is
		// non-zero; this mirrors the write side so later fields stay aligned.
		byte dtNull = in.readByte();
		dateFrom = dtNull == 0 ? null : new Date(in.readLong());
		dtNull = in.readByte();
		dateTo = dtNull == 0 ? null : new Date(in.readLong());
		// readParcelable needs a class loader that can find the parcelled type, so the one that
		// loaded InterAccountTransferHistoryType is passed.
		historyType = (InterAccountTransferHistoryType) in.readParcelable(InterAccountTransferHistoryType.class.getClassLoader());
		nextPageReference = in.readLong();
		pageIndicator = in.readString();
	}

	public static final Creator<InterAccountTransferHistoryRequest> CREATOR = new Creator<InterAccountTransferHistoryRequest>() {
		@Override
		public InterAccountTransferHistoryRequest createFromParcel(Parcel source) {
			return new InterAccountTransferHistoryRequest(source);
		}

		@Override
		public InterAccountTransferHistoryRequest[] newArray(int size) {
			return new InterAccountTransferHistoryRequest[size];
		}
	};
}
