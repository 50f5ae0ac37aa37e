/*
 * Holds one quick-transaction record as a value object: Gson fills the fields from the JSON keys
 * named in the annotations, equals and hashCode cover all fourteen fields, and the Parcelable
 * methods flatten it into an Android Parcel and rebuild it. writeToParcel and the Parcel
 * constructor must keep the same field order, because a parcel carries no field names, only values
 * read back in sequence. Nullable dates and the Integer count are preceded by a one-byte presence
 * flag that the reader checks before it reads the value itself.
 */
package com.evletix.model.banking.global.quicktransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class QuickTransaction implements Parcelable {
	@SerializedName("accountNickName")
	protected String accountNickName;

	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;

	@SerializedName("dateCreated")
	protected Date dateCreated;

	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;

	/**
	 * A primitive, so it is false when the JSON key is absent and can never be null; that is why
	 * it is parcelled as a bare byte with no presence flag.
	 */
	@SerializedName("isPinned")
	protected boolean isPinned;

	@SerializedName("lastPaidDate")
	protected Date lastPaidDate;

	/**
	 * Boxed so that "not supplied" (null) stays distinct from zero; equals, hashCode and the
	 * parcel format all keep that distinction.
	 */
	@SerializedName("numberOfTimesPaid")
	protected Integer numberOfTimesPaid;

	@SerializedName("pinnedDate")
	protected Date pinnedDate;

	@SerializedName("prepaidType")
	protected BankingPrepaidType prepaidType;

	@SerializedName("providerUniqueId")
	protected String providerUniqueId;

	@SerializedName("toAccountUniqueId")
	protected String toAccountUniqueId;

	@SerializedName("transactionAmount")
	protected AmountCurrency transactionAmount;

	@SerializedName("transactionType")
	protected GlobalTransactionType transactionType;

	@SerializedName("transactionUniqueId")
	protected String transactionUniqueId;

	/**
	 * Leaves every reference field null and isPinned false; callers or Gson fill the fields
	 * afterwards.
	 */
	public QuickTransaction() {
		super();
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		// Comparing exact classes means a subclass instance is never equal to a plain
		// QuickTransaction, which keeps equals symmetric between them.
		if (getClass() != object.getClass()) {
			return false;
		}
		QuickTransaction other = (QuickTransaction) object;
		// Each reference field follows the same null-safe rule: two nulls match, null against a
		// value fails, otherwise the field's own equals decides.
		if (accountNickName == null) {
			if (other.accountNickName != null) {
				return false;
			}
		} else if (!accountNickName.equals(other.accountNickName)) {
			return false;
		}
		if (beneficiaryUniqueId == null) {
			if (other.beneficiaryUniqueId != null) {
				return false;
			}
		} else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId)) {
			return false;
		}
		// Date.equals compares the millisecond times, so two distinct Date objects for the same
		// instant match.
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (fromAccountUniqueId == null) {
			if (other.fromAccountUniqueId != null) {
				return false;
			}
		} else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId)) {
			return false;
		}
		if (this.isPinned != other.isPinned) {
			return false;
		}
		if (lastPaidDate == null) {
			if (other.lastPaidDate != null) {
				return false;
			}
		} else if (!lastPaidDate.equals(other.lastPaidDate)) {
			return false;
		}
		if (numberOfTimesPaid == null) {
			if (other.numberOfTimesPaid != null) {
				return false;
			}
		} else if (!numberOfTimesPaid.equals(other.numberOfTimesPaid)) {
			return false;
		}
		if (pinnedDate == null) {
			if (other.pinnedDate != null) {
				return false;
			}
		} else if (!pinnedDate.equals(other.pinnedDate)) {
			return false;
		}
		if (prepaidType == null) {
			if (other.prepaidType != null) {
				return false;
			}
		} else if (!prepaidType.equals(other.prepaidType)) {
			return false;
		}
		if (providerUniqueId == null) {
			if (other.providerUniqueId != null) {
				return false;
			}
		} else if (!providerUniqueId.equals(other.providerUniqueId)) {
			return false;
		}
		if (toAccountUniqueId == null) {
			if (other.toAccountUniqueId != null) {
				return false;
			}
		} else if (!toAccountUniqueId.equals(other.toAccountUniqueId)) {
			return false;
		}
		if (transactionAmount == null) {
			if (other.transactionAmount != null) {
				return false;
			}
		} else if (!transactionAmount.equals(other.transactionAmount)) {
			return false;
		}
		if (transactionType == null) {
			if (other.transactionType != null) {
				return false;
			}
		} else if (!transactionType.equals(other.transactionType)) {
			return false;
		}
		if (transactionUniqueId == null) {
			if (other.transactionUniqueId != null) {
				return false;
			}
		} else if (!transactionUniqueId.equals(other.transactionUniqueId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the same fields equals uses, so equal objects hash
		// alike; with every field null and isPinned false it runs 1, 31, 961, 29791, 923521, then
		// 31*923521+1237 = 28630388, and so on, with int overflow simply wrapping.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.accountNickName == null) ? 0 : this.accountNickName.hashCode());
		result = prime * result
				+ ((this.beneficiaryUniqueId == null) ? 0 : this.beneficiaryUniqueId.hashCode());
		result = prime * result + ((this.dateCreated == null) ? 0 : this.dateCreated.hashCode());
		result = prime * result + ((this.fromAccountUniqueId == null) ? 0 : this.fromAccountUniqueId.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (this.isPinned ? 1231 : 1237);
		result = prime * result + ((this.lastPaidDate == null) ? 0 : this.lastPaidDate.hashCode());
		result = prime * result + ((this.numberOfTimesPaid == null) ? 0 : this.numberOfTimesPaid.hashCode());
		result = prime * result + ((this.pinnedDate == null) ? 0 : this.pinnedDate.hashCode());
		result = prime * result + ((this.prepaidType == null) ? 0 : this.prepaidType.hashCode());
		result = prime * result + ((this.providerUniqueId == null) ? 0 : this.providerUniqueId.hashCode());
		result = prime * result + ((this.toAccountUniqueId == null) ? 0 : this.toAccountUniqueId.hashCode());
		result = prime * result + ((this.transactionAmount == null) ? 0 : this.transactionAmount.hashCode());
		result = prime * result + ((this.transactionType == null) ? 0 : this.transactionType.hashCode());
		result = prime * result + ((this.transactionUniqueId == null) ? 0 : this.transactionUniqueId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Dates print through Date.toString, which formats in the device's default time zone.
		return "QuickTransaction [accountNickName= " + accountNickName + ", beneficiaryUniqueId= " + beneficiaryUniqueId
				+ ", dateCreated= " + dateCreated + ", fromAccountUniqueId= " + fromAccountUniqueId + ", isPinned= "
				+ isPinned + ", lastPaidDate= " + lastPaidDate + ", numberOfTimesPaid= " + numberOfTimesPaid
				+ ", pinnedDate= " + pinnedDate + ", prepaidType= " + prepaidType + ", providerUniqueId= "
				+ providerUniqueId + ", toAccountUniqueId= " + toAccountUniqueId + ", transactionAmount= "
				+ transactionAmount + ", transactionType= " + transactionType + ", transactionUniqueId= "
				+ transactionUniqueId + "]";
	}

	@Override
	public int describeContents() {
		// Zero means the flattened data holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null and readString gives null back, so strings need no presence
		// flag.
		dest.writeString(this.accountNickName);
		dest.writeString(this.beneficiaryUniqueId);
		// Example: a null dateCreated writes just the byte 0, while a set one writes 1 followed by
		// its millisecond time as a long; the reader uses that byte to decide whether a long
		// follows.
		if (this.dateCreated == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateCreated.getTime());
		}
		dest.writeString(this.fromAccountUniqueId);
		dest.writeByte((byte) (isPinned ? 1 : 0));
		if (this.lastPaidDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.lastPaidDate.getTime());
		}
		if (this.numberOfTimesPaid == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Unboxing is reached only after the null branch above, so it cannot throw here.
			dest.writeInt(this.numberOfTimesPaid);
		}
		if (this.pinnedDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.pinnedDate.getTime());
		}
		// writeParcelable records the object's class and contents, or a null marker when the field
		// is null, so these three fields need no extra flag.
		dest.writeParcelable(this.prepaidType, flags);
		dest.writeString(this.providerUniqueId);
		dest.writeString(this.toAccountUniqueId);
		dest.writeParcelable(this.transactionAmount, flags);
		dest.writeParcelable(this.transactionType, flags);
		dest.writeString(this.transactionUniqueId);
	}

	/**
	 * Reads must mirror writeToParcel one for one; a single reordered or missing read shifts every
	 * later value and corrupts the rest of the object.
	 */
	protected QuickTransaction(Parcel in) {
		this.accountNickName = in.readString();
		this.beneficiaryUniqueId = in.readString();
		if (in.readByte() == 0) {
			this.dateCreated = null;
		} else {
			this.dateCreated = new Date(in.readLong());
		}
		this.fromAccountUniqueId = in.readString();
		// Any nonzero byte counts as true, matching the 1 or 0 the writer emits.
		this.isPinned = in.readByte() != 0;
		if (in.readByte() == 0) {
			this.lastPaidDate = null;
		} else {
			this.lastPaidDate = new Date(in.readLong());
		}
		if (in.readByte() == 0) {
			this.numberOfTimesPaid = null;
		} else {
			this.numberOfTimesPaid = in.readInt();
		}
		if (in.readByte() == 0) {
			this.pinnedDate = null;
		} else {
			this.pinnedDate = new Date(in.readLong());
		}
		// The type's own class loader lets the framework find the concrete class named in the
		// parcel.
		this.prepaidType = in.readParcelable(BankingPrepaidType.class.getClassLoader());
		this.providerUniqueId = in.readString();
		this.toAccountUniqueId = in.readString();
		this.transactionAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.transactionType = in.readParcelable(GlobalTransactionType.class.getClassLoader());
		this.transactionUniqueId = in.readString();
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
	 */
	public static final Creator<QuickTransaction> CREATOR = new Creator<QuickTransaction>() {
		@Override
		public QuickTransaction createFromParcel(Parcel source) {
			return new QuickTransaction(source);
		}

		@Override
		public QuickTransaction[] newArray(int size) {
			// Returns an array of nulls that the framework then fills.
			return new QuickTransaction[size];
		}
	};
}
