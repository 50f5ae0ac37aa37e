/*
 * Holds an amount, a source account, a target account, a notification frequency and the date of
 * the last notification. Gson fills it from the annotated JSON keys, and it is parcelled field by
 * field for Android. writeToParcel and the Parcel constructor keep one order: amount, source
 * account, date, frequency, target account. equals and hashCode cover all five fields.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.metadata.NotificationFrequency;

import java.util.Date;

public class ImpulseSaveSetting implements Parcelable {

	@SerializedName("amount")
	protected AmountCurrency amount;
	@SerializedName("fromAccount")
	protected Account fromAccount;
	/**
	 * Kept as a Date object. In a parcel it becomes a presence byte followed, if present, by its
	 * time in milliseconds.
	 */
	@SerializedName("lastNotificationDate")
	protected Date lastNotificationDate;
	@SerializedName("notificationFrequency")
	protected NotificationFrequency notificationFrequency;
	@SerializedName("toAccount")
	protected Account toAccount;

	//
	// Constructors
	//

	public ImpulseSaveSetting() {

	}

	@Override
	public boolean equals(Object obj) {
		// Two null fields count as a match, and one null with one non-null is a mismatch.
		// Otherwise each field's own equals decides.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImpulseSaveSetting other = (ImpulseSaveSetting) obj;
		if (this.amount == null) {
			if (other.amount != null)
				return false;
		}
		else if (!this.amount.equals(other.amount))
			return false;
		if (this.fromAccount == null) {
			if (other.fromAccount != null)
				return false;
		}
		else if (!this.fromAccount.equals(other.fromAccount))
			return false;
		if (this.lastNotificationDate == null) {
			if (other.lastNotificationDate != null)
				return false;
		}
		else if (!this.lastNotificationDate.equals(other.lastNotificationDate))
			return false;
		if (this.notificationFrequency == null) {
			if (other.notificationFrequency != null)
				return false;
		}
		else if (!this.notificationFrequency.equals(other.notificationFrequency))
			return false;
		if (this.toAccount == null) {
			if (other.toAccount != null)
				return false;
		}
		else if (!this.toAccount.equals(other.toAccount))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// With all five fields null the running value goes 31, 961, 29791, 923521 and ends at
		// 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.amount == null) ? 0 : this.amount.hashCode());
		result = prime * result + ((this.fromAccount == null) ? 0 : this.fromAccount.hashCode());
		result = prime * result + ((this.lastNotificationDate == null) ? 0 : this.lastNotificationDate.hashCode());
		result = prime * result + ((this.notificationFrequency == null) ? 0 : this.notificationFrequency.hashCode());
		result = prime * result + ((this.toAccount == null) ? 0 : this.toAccount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ImpulseSaveSetting [amount= " + this.amount + ", fromAccount= " + this.fromAccount + ", lastNotificationDate= " + this.lastNotificationDate + ", notificationFrequency= " + this.notificationFrequency + ", toAccount= " + this.toAccount + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.amount, flags);
		dest.writeParcelable(this.fromAccount, flags);
		// A date at 5000 ms is written as byte 1 then long 5000. Null is written as byte 0 with no
		// long, which is why the reader checks the byte before reading a long.
		if (this.lastNotificationDate == null) {
			dest.writeByte((byte)0);
		}
		else {
			dest.writeByte((byte)1);
			dest.writeLong(this.lastNotificationDate.getTime());
		}
		// The frequency is written as a Parcelable, so it is restored through its own CREATOR
		// using the class loader passed on the read side.
		dest.writeParcelable(this.notificationFrequency, flags);
		dest.writeParcelable(this.toAccount, flags);
	}

	protected ImpulseSaveSetting(Parcel in) {
		this.amount = in.readParcelable(AmountCurrency.class.getClassLoader());
		// Both accounts are read with Account's class loader. The reads must follow the write
		// order because the parcel holds no field names.
		this.fromAccount = in.readParcelable(Account.class.getClassLoader());
		byte lastNotificationDateNull = in.readByte();
		this.lastNotificationDate = lastNotificationDateNull == 0 ? null : new Date(in.readLong());
		this.notificationFrequency = in.readParcelable(NotificationFrequency.class.getClassLoader());
		this.toAccount = in.readParcelable(Account.class.getClassLoader());
	}

	public static final Parcelable.Creator<ImpulseSaveSetting> CREATOR = new Parcelable.Creator<ImpulseSaveSetting>() {
		@Override
		public ImpulseSaveSetting createFromParcel(Parcel source)  {
			return new ImpulseSaveSetting(source);
		}

		@Override
		public ImpulseSaveSetting[] newArray(int size) {
			return new ImpulseSaveSetting[size];
		}
	};
}
