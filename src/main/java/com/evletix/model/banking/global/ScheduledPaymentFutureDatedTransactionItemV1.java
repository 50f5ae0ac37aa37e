/*
 * Holds one future-dated transaction of a scheduled payment as a value object. Gson fills it from
 * the JSON keys named by the annotations, and Android passes it between components as a Parcel.
 * Equality and hashing cover all six fields and treat two nulls as equal. writeToParcel and the
 * Parcel constructor must keep the same field order, because a Parcel carries no field names.
 * CREATOR gives Parcel readers access to that constructor, and
 * ScheduledPaymentFutureDatedTransactionV1 uses it to read lists of these items.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class ScheduledPaymentFutureDatedTransactionItemV1 implements Parcelable {
	@SerializedName("fromReference")
	protected String fromReference;
	@SerializedName("paymentNotification")
	protected PaymentConfirmationV1 paymentNotification;
	@SerializedName("toReference")
	protected String toReference;
	@SerializedName("transactionAmount")
	protected AmountCurrency transactionAmount;
	@SerializedName("transactionDate")
	protected Date transactionDate;
	@SerializedName("uniqueTransactionItemId")
	protected String uniqueTransactionItemId;

	/**
	 * Leaves every field null, which equals, hashCode, toString and writeToParcel all accept.
	 */
	public ScheduledPaymentFutureDatedTransactionItemV1() {
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		/* Basic Checks */
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals an instance of this class, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;

		ScheduledPaymentFutureDatedTransactionItemV1 other = (ScheduledPaymentFutureDatedTransactionItemV1) obj;
		// Every field follows the same pattern: two nulls match, otherwise the non-null side's
		// equals decides, and the first mismatch returns false.
		if (fromReference == null) {
			if (other.fromReference != null)
				return false;
		} else if (!fromReference.equals(other.fromReference))
			return false;

		if (paymentNotification == null) {
			if (other.paymentNotification != null)
				return false;
		} else if (!paymentNotification.equals(other.paymentNotification))
			return false;

		if (toReference == null) {
			if (other.toReference != null)
				return false;
		} else if (!toReference.equals(other.toReference))
			return false;

		if (transactionAmount == null) {
			if (other.transactionAmount != null)
				return false;
		} else if (!transactionAmount.equals(other.transactionAmount))
			return false;

		if (transactionDate == null) {
			if (other.transactionDate != null)
				return false;
		} else if (!transactionDate.equals(other.transactionDate))
			return false;

		if (uniqueTransactionItemId == null) {
			if (other.uniqueTransactionItemId != null)
				return false;
		} else if (!uniqueTransactionItemId.equals(other.uniqueTransactionItemId))
			return false;
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the same six fields as equals with the multiplier 31, counting null as 0, so
		// equal objects get equal hashes; with every field null the result is 31^6 = 887503681.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fromReference == null) ? 0 : fromReference.hashCode());
		result = prime * result + ((paymentNotification == null) ? 0 : paymentNotification.hashCode());
		result = prime * result + ((toReference == null) ? 0 : toReference.hashCode());
		result = prime * result + ((transactionAmount == null) ? 0 : transactionAmount.hashCode());
		result = prime * result + ((transactionDate == null) ? 0 : transactionDate.hashCode());
		result = prime * result + ((uniqueTransactionItemId == null) ? 0 : uniqueTransactionItemId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ScheduledPaymentFutureDatedTransactionItemV1 [fromReference= " + fromReference + ", paymentNotification= " + paymentNotification + ", toReference= " + toReference + ", transactionAmount= " + transactionAmount + ", transactionDate= " + transactionDate + ", uniqueTransactionItemId= " + uniqueTransactionItemId + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fromReference);
		// Each nested object is written by its own writeToParcel, and the constructor reads it
		// back using its class's class loader.
		dest.writeParcelable(this.paymentNotification, flags);
		dest.writeString(this.toReference);
		dest.writeParcelable(this.transactionAmount, flags);
		// A Date cannot be written directly, so a flag byte comes first: 0 for null, or 1 followed
		// by the epoch milliseconds, e.g. 1 then 1000 for one second after the epoch.
		if (this.transactionDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.transactionDate.getTime());
		}
		dest.writeString(this.uniqueTransactionItemId);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
	 * every later read onto the wrong bytes.
	 */
	protected ScheduledPaymentFutureDatedTransactionItemV1(Parcel in) {
		this.fromReference = in.readString();
		this.paymentNotification = in.readParcelable(PaymentConfirmationV1.class.getClassLoader());
		this.toReference = in.readString();
		this.transactionAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		// The flag byte decides whether a long follows; reading a long when the flag is 0 would
		// consume the next field's data.
		Long tmpTransactionDate = in.readByte() == 0 ? null : in.readLong();
		this.transactionDate = tmpTransactionDate == null ? null : new Date(tmpTransactionDate);
		this.uniqueTransactionItemId = in.readString();
	}

	/**
	 * Parcel readers call createFromParcel to rebuild one item and newArray to allocate arrays of
	 * them.
	 */
	public static final Creator<ScheduledPaymentFutureDatedTransactionItemV1> CREATOR = new Creator<ScheduledPaymentFutureDatedTransactionItemV1>() {
		@Override
		public ScheduledPaymentFutureDatedTransactionItemV1 createFromParcel(Parcel source) {
			return new ScheduledPaymentFutureDatedTransactionItemV1(source);
		}

		@Override
		public ScheduledPaymentFutureDatedTransactionItemV1[] newArray(int size) {
			return new ScheduledPaymentFutureDatedTransactionItemV1[size];
		}
	};
}
