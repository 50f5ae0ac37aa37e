/*
 * Holds a scheduled payment's identifiers, first and last dates, frequency and transaction count
 * together with its list of future-dated items, for Gson mapping and Android parcelling. The item
 * list is created lazily by its getter. Both writeToParcel and the Parcel constructor call that
 * getter, so after either call the field is no longer null. Each item is parcelled by its own
 * writeToParcel and rebuilt through ScheduledPaymentFutureDatedTransactionItemV1.CREATOR. equals,
 * hashCode and toString all cover the ten fields.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * A scheduled payment together with its future-dated transaction items.
 */
public class ScheduledPaymentFutureDatedTransactionV1 implements Parcelable {
	/**
	 * Can stay null until getFutureDatedTransactionItems is called, since the no-arg constructor
	 * does not set it and Gson leaves it unset when the key is absent.
	 */
	@SerializedName("futureDatedTransactionItems")
	protected ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> futureDatedTransactionItems;
	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;
	@SerializedName("dateOfFirstTransaction")
	protected Date dateOfFirstTransaction;
	@SerializedName("dateOfLastTransaction")
	protected Date dateOfLastTransaction;
	@SerializedName("frequency")
	protected ScheduledPaymentFrequencyV1 frequency;
	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;
	/**
	 * An Integer rather than an int, so an absent count stays null; parcelling marks that case
	 * with a flag byte.
	 */
	@SerializedName("numberOfTransactions")
	protected Integer numberOfTransactions;
	@SerializedName("scheduledPaymentFrequencyDescription")
	protected String scheduledPaymentFrequencyDescription;
	@SerializedName("toAccountUniqueId")
	protected String toAccountUniqueId;
	@SerializedName("uniqueScheduledPaymentId")
	protected String uniqueScheduledPaymentId;

	public ScheduledPaymentFutureDatedTransactionV1() {
	}

	/**
	 * On the first call, creates an empty list and stores it in the field, so it never returns
	 * null and items a caller adds to the returned list are kept in this object.
	 */
	public ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> getFutureDatedTransactionItems() {
		if (futureDatedTransactionItems == null) {
			futureDatedTransactionItems = new ArrayList<>();
		}
		return futureDatedTransactionItems;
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
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;

		ScheduledPaymentFutureDatedTransactionV1 other = (ScheduledPaymentFutureDatedTransactionV1) obj;
		// Every field is checked in the same way: two nulls match, otherwise the non-null side's
		// equals decides.
		if (beneficiaryUniqueId == null) {
			if (other.beneficiaryUniqueId != null)
				return false;
		} else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
			return false;
		if (dateOfFirstTransaction == null) {
			if (other.dateOfFirstTransaction != null)
				return false;
		} else if (!dateOfFirstTransaction.equals(other.dateOfFirstTransaction))
			return false;
		if (dateOfLastTransaction == null) {
			if (other.dateOfLastTransaction != null)
				return false;
		} else if (!dateOfLastTransaction.equals(other.dateOfLastTransaction))
			return false;
		if (frequency == null) {
			if (other.frequency != null)
				return false;
		} else if (!frequency.equals(other.frequency))
			return false;
		if (fromAccountUniqueId == null) {
			if (other.fromAccountUniqueId != null)
				return false;
		} else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId))
			return false;
		// Checks the field rather than the getter, so a null list and an empty list compare
		// unequal; note that writeToParcel itself replaces a null list with an empty one through
		// the getter.
		if (futureDatedTransactionItems == null) {
			if (other.futureDatedTransactionItems != null)
				return false;
		} else if (!futureDatedTransactionItems.equals(other.futureDatedTransactionItems))
			return false;
		// Integer.equals compares values, so two separately boxed counts of 5 match.
		if (numberOfTransactions == null) {
			if (other.numberOfTransactions != null)
				return false;
		} else if (!numberOfTransactions.equals(other.numberOfTransactions))
			return false;
		if (scheduledPaymentFrequencyDescription == null) {
			if (other.scheduledPaymentFrequencyDescription != null)
				return false;
		} else if (!scheduledPaymentFrequencyDescription.equals(other.scheduledPaymentFrequencyDescription))
			return false;
		if (toAccountUniqueId == null) {
			if (other.toAccountUniqueId != null)
				return false;
		} else if (!toAccountUniqueId.equals(other.toAccountUniqueId))
			return false;
		if (uniqueScheduledPaymentId == null) {
			if (other.uniqueScheduledPaymentId != null)
				return false;
		} else if (!uniqueScheduledPaymentId.equals(other.uniqueScheduledPaymentId))
			return false;
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Mixes the ten fields that equals checks using the multiplier 31, with null counting as
		// 0; int overflow simply wraps, which does no harm to a hash. The list's hash is built
		// from each item's hashCode, so equal lists give equal results.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
		result = prime * result + ((dateOfFirstTransaction == null) ? 0 : dateOfFirstTransaction.hashCode());
		result = prime * result + ((dateOfLastTransaction == null) ? 0 : dateOfLastTransaction.hashCode());
		result = prime * result + ((frequency == null) ? 0 : frequency.hashCode());
		result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
		result = prime * result + ((futureDatedTransactionItems == null) ? 0 : futureDatedTransactionItems.hashCode());
		result = prime * result + ((numberOfTransactions == null) ? 0 : numberOfTransactions.hashCode());
		result = prime * result + ((scheduledPaymentFrequencyDescription == null) ? 0 : scheduledPaymentFrequencyDescription.hashCode());
		result = prime * result + ((toAccountUniqueId == null) ? 0 : toAccountUniqueId.hashCode());
		result = prime * result + ((uniqueScheduledPaymentId == null) ? 0 : uniqueScheduledPaymentId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The list is printed by ArrayList's toString, which calls each item's toString.
		return "ScheduledPaymentFutureDatedTransactionV1 [beneficiaryUniqueId= " + beneficiaryUniqueId + ", dateOfFirstTransaction= " + dateOfFirstTransaction + ", dateOfLastTransaction= " + dateOfLastTransaction + ", frequency= " + this.frequency + ", fromAccountUniqueId= " + this.fromAccountUniqueId + ", futureDatedTransactionItems= " + this.futureDatedTransactionItems + ", numberOfTransactions= " + this.numberOfTransactions + ", scheduledPaymentFrequencyDescription= " + this.scheduledPaymentFrequencyDescription + ", toAccountUniqueId= " + this.toAccountUniqueId + ", uniqueScheduledPaymentId= " + this.uniqueScheduledPaymentId + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in a fixed order that the Parcel constructor mirrors field for field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.beneficiaryUniqueId);
		// Each date is written as a flag byte, 0 for null, or 1 followed by the epoch
		// milliseconds.
		if (this.dateOfFirstTransaction == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateOfFirstTransaction.getTime());
		}
		if (this.dateOfLastTransaction == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateOfLastTransaction.getTime());
		}
		dest.writeParcelable(this.frequency, flags);
		dest.writeString(this.fromAccountUniqueId);
		// Goes through the getter so that a null list is written as an empty one; as a side
		// effect, the new empty list is stored in the field of the object being written.
		dest.writeTypedList(getFutureDatedTransactionItems());
		// writeInt would fail when unboxing a null Integer, so the flag byte guards it: a count of
		// 12 is written as 1 then 12, and a null count as just 0.
		if (this.numberOfTransactions == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.numberOfTransactions);
		}
		dest.writeString(this.scheduledPaymentFrequencyDescription);
		dest.writeString(this.toAccountUniqueId);
		dest.writeString(this.uniqueScheduledPaymentId);
	}

	/**
	 * Must read back in exactly the order the fields were written; any drift misreads every field
	 * that follows.
	 */
	protected ScheduledPaymentFutureDatedTransactionV1(Parcel in) {
		this.beneficiaryUniqueId = in.readString();
		Long tmpDateOfFirstTransaction = in.readByte() == 0 ? null : in.readLong();
		this.dateOfFirstTransaction = tmpDateOfFirstTransaction == null ? null : new Date(tmpDateOfFirstTransaction);
		Long tmpDateOfLastTransaction = in.readByte() == 0 ? null : in.readLong();
		this.dateOfLastTransaction = tmpDateOfLastTransaction == null ? null : new Date(tmpDateOfLastTransaction);
		this.frequency = in.readParcelable(ScheduledPaymentFrequencyV1.class.getClassLoader());
		this.fromAccountUniqueId = in.readString();
		// readTypedList fills the list the getter has just created, rebuilding each item with the
		// item class's CREATOR.
		in.readTypedList(getFutureDatedTransactionItems(), ScheduledPaymentFutureDatedTransactionItemV1.CREATOR);
		// The conditional yields an Integer, so a 0 flag gives null and a present int is boxed.
		this.numberOfTransactions = in.readByte() == 0 ? null : in.readInt();
		this.scheduledPaymentFrequencyDescription = in.readString();
		this.toAccountUniqueId = in.readString();
		this.uniqueScheduledPaymentId = in.readString();
	}

	/**
	 * Lets Parcel readers rebuild instances and allocate typed arrays.
	 */
	public static final Creator<ScheduledPaymentFutureDatedTransactionV1> CREATOR = new Creator<ScheduledPaymentFutureDatedTransactionV1>() {
		@Override
		public ScheduledPaymentFutureDatedTransactionV1 createFromParcel(Parcel source) {
			return new ScheduledPaymentFutureDatedTransactionV1(source);
		}

		@Override
		public ScheduledPaymentFutureDatedTransactionV1[] newArray(int size) {
			return new ScheduledPaymentFutureDatedTransactionV1[size];
		}
	};
}
