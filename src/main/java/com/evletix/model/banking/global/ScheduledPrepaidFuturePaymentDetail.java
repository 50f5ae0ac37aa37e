/*
 * Holds the details of a scheduled prepaid payment for Gson mapping and Android parcelling:
 * beneficiary fields, capture date, cell and meter numbers, debit account and a list of future
 * prepaid transactions. The transaction list is created on demand by its getter, which both
 * writeToParcel and the Parcel constructor use. Its elements are parcelled through
 * FuturePrepaidTransaction.CREATOR. debitAccount is the only primitive field, so it defaults to 0
 * instead of null and is compared and hashed as a plain long.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class ScheduledPrepaidFuturePaymentDetail implements Parcelable {
	@SerializedName("benName")
	protected String benName;
	@SerializedName("benSeqNo")
	protected String benSeqNo;
	@SerializedName("benType")
	protected String benType;
	@SerializedName("captureDate")
	protected Date captureDate;
	@SerializedName("cellNumber")
	protected String cellNumber;
	/**
	 * A primitive long that cannot hold null; it stays 0 unless it is set.
	 */
	@SerializedName("debitAccount")
	protected long debitAccount;
	@SerializedName("futureTransactions")
	protected ArrayList<FuturePrepaidTransaction> futureTransactions;
	@SerializedName("meterNumber")
	protected String meterNumber;
	@SerializedName("prepaidType")
	protected String prepaidType;
	@SerializedName("refType")
	protected String refType;

	/**
	 * Default Constructor.
	 */
	public ScheduledPrepaidFuturePaymentDetail() {

	}

	/**
	 * Never returns null: a missing list is replaced by a new empty one stored in the field, so
	 * additions made through the returned list persist.
	 */
	public ArrayList<FuturePrepaidTransaction> getFutureTransactions() {
		if (futureTransactions == null) {
			futureTransactions = new ArrayList<>();
		}
		return futureTransactions;
	}

	/**
	 * {@link Object#equals(Object)}
	 */
	@Override
	public boolean equals(final Object o) {
		/* Basic Checks */
		if (this == o)
			return true;
		if (o == null)
			return false;
		// Comparing exact classes keeps subclass instances from ever equalling an instance of this
		// class.
		if (getClass() != o.getClass())
			return false;

		/* Class Specific */
		ScheduledPrepaidFuturePaymentDetail ppfpd = (ScheduledPrepaidFuturePaymentDetail) o;
		if (this.benName == null) {
			if (ppfpd.benName != null)
				return false;
		} else if (!benName.equals(ppfpd.benName))
			return false;
		if (this.benSeqNo == null) {
			if (ppfpd.benSeqNo != null)
				return false;
		} else if (!benSeqNo.equals(ppfpd.benSeqNo))
			return false;
		if (this.benType == null) {
			if (ppfpd.benType != null)
				return false;
		} else if (!benType.equals(ppfpd.benType))
			return false;
		if (this.captureDate == null) {
			if (ppfpd.captureDate != null)
				return false;
		} else if (!captureDate.equals(ppfpd.captureDate))
			return false;
		if (this.cellNumber == null) {
			if (ppfpd.cellNumber != null)
				return false;
		} else if (!cellNumber.equals(ppfpd.cellNumber))
			return false;
		// Because debitAccount is primitive, == compares its value directly and no null check is
		// needed.
		if (this.debitAccount != ppfpd.debitAccount) {
			return false;
		}
		// Checks the field rather than the getter, so a null list and an empty list are unequal.
		if (this.futureTransactions == null) {
			if (ppfpd.futureTransactions != null)
				return false;
		} else if (!futureTransactions.equals(ppfpd.futureTransactions))
			return false;
		if (this.meterNumber == null) {
			if (ppfpd.meterNumber != null)
				return false;
		} else if (!meterNumber.equals(ppfpd.meterNumber))
			return false;
		if (this.prepaidType == null) {
			if (ppfpd.prepaidType != null)
				return false;
		} else if (!prepaidType.equals(ppfpd.prepaidType))
			return false;
		if (this.refType == null) {
			if (ppfpd.refType != null)
				return false;
		} else if (!refType.equals(ppfpd.refType))
			return false;
		return true;
	}

	/**
	 * {@link Object#toString()}.
	 */
	@Override
	public String toString() {
		return "ScheduledPrepaidFuturePaymentDetail [benName= " + this.benName + ", benSeqNo= " + this.benSeqNo + ", benType= " + this.benType + ", captureDate= " + this.captureDate + ", cellNumber= " + this.cellNumber + ", debitAccount= " + this.debitAccount + ", futureTransactions= " + this.futureTransactions + ", meterNumber= " + this.meterNumber + ", prepaidType= " + this.prepaidType + ", refType= " + this.refType + "]";
	}

	/**
	 * {@link Object#hashCode()}.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.benName == null) ? 0 : this.benName.hashCode());
		result = prime * result + ((this.benSeqNo == null) ? 0 : this.benSeqNo.hashCode());
		result = prime * result + ((this.benType == null) ? 0 : this.benType.hashCode());
		result = prime * result + ((this.captureDate == null) ? 0 : this.captureDate.hashCode());
		result = prime * result + ((this.cellNumber == null) ? 0 : this.cellNumber.hashCode());
		// Folds the long's upper 32 bits into its lower 32 bits before truncating, so both halves
		// affect the hash; e.g. 1 gives 1, and 4294967296 (1 shifted left 32) also gives 1.
		result = prime * result + (int) (debitAccount ^ (debitAccount >>> 32));
		result = prime * result + ((this.futureTransactions == null) ? 0 : this.futureTransactions.hashCode());
		result = prime * result + ((this.meterNumber == null) ? 0 : this.meterNumber.hashCode());
		result = prime * result+ ((this.prepaidType == null) ? 0 : this.prepaidType.hashCode());
		result = prime * result + ((this.refType == null) ? 0 : this.refType.hashCode());
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.benName);
		dest.writeString(this.benSeqNo);
		dest.writeString(this.benType);
		// Writes a flag byte first: 0 means there is no date, and 1 means the epoch milliseconds
		// follow.
		if (this.captureDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.captureDate.getTime());
		}
		dest.writeString(this.cellNumber);
		// Written without a flag byte, because the primitive always has a value.
		dest.writeLong(this.debitAccount);
		// Using the getter writes a null list as an empty one and leaves that empty list in this
		// object's field.
		dest.writeTypedList(getFutureTransactions());
		dest.writeString(this.meterNumber);
		dest.writeString(this.prepaidType);
		dest.writeString(this.refType);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote; any mismatch would misread every later
	 * field.
	 */
	protected ScheduledPrepaidFuturePaymentDetail(final Parcel in) {
		this.benName = in.readString();
		this.benSeqNo = in.readString();
		this.benType = in.readString();
		Long tmpCaptureDate = in.readByte() == 0 ? null : in.readLong();
		this.captureDate = tmpCaptureDate == null ? null : new Date(tmpCaptureDate);
		this.cellNumber = in.readString();
		this.debitAccount = in.readLong();
		// Fills the freshly created list, rebuilding each element through
		// FuturePrepaidTransaction.CREATOR.
		in.readTypedList(getFutureTransactions(), FuturePrepaidTransaction.CREATOR);
		this.meterNumber = in.readString();
		this.prepaidType = in.readString();
		this.refType = in.readString();
	}

	/**
	 * Parcel readers use this to rebuild instances and to create typed arrays.
	 */
	public static final Creator<ScheduledPrepaidFuturePaymentDetail> CREATOR = new Creator<ScheduledPrepaidFuturePaymentDetail>() {
		@Override
		public ScheduledPrepaidFuturePaymentDetail createFromParcel(final Parcel source) {
			return new ScheduledPrepaidFuturePaymentDetail(source);
		}

		@Override
		public ScheduledPrepaidFuturePaymentDetail[] newArray(final int size) {
			return new ScheduledPrepaidFuturePaymentDetail[size];
		}
	};
}
