/*
 * Holds one detailed quick-transaction record as a value object with nineteen fields, mapped from
 * JSON by Gson through the annotated key names and flattened into an Android Parcel for transfer.
 * equals, hashCode and toString all walk the same fields in declaration order, so equal instances
 * hash alike. writeToParcel and the Parcel constructor share one positional layout in which
 * nullable dates and the Integer totals carry a one-byte presence flag; the two must change
 * together.
 */
package com.evletix.model.banking.global.quicktransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.Date;

public class QuickTransactionDetail implements Parcelable {
	@SerializedName("additionalFields")
	protected String additionalFields;

	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;

	@SerializedName("channelProfileId")
	protected String channelProfileId;

	@SerializedName("dateCreated")
	protected Date dateCreated;

	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;

	/**
	 * A primitive, so an absent JSON key leaves it false; like isPinned it is parcelled as a plain
	 * byte with no null case.
	 */
	@SerializedName("isActive")
	protected boolean isActive;

	@SerializedName("isPinned")
	protected boolean isPinned;

	@SerializedName("lastPaidDate")
	protected Date lastPaidDate;

	@SerializedName("pinnedDate")
	protected Date pinnedDate;

	@SerializedName("prepaidType")
	protected BankingPrepaidType prepaidType;

	@SerializedName("providerUniqueId")
	protected String providerUniqueId;

	/**
	 * Stored and compared as an opaque string; nothing here parses or checks it.
	 */
	@SerializedName("supportedVersion")
	protected String supportedVersion;

	@SerializedName("systemPrincipalIdentifier")
	protected SystemPrincipalIdentifier systemPrincipalIdentifier;

	@SerializedName("territoryCode")
	protected String territoryCode;

	@SerializedName("toAccountUniqueId")
	protected String toAccountUniqueId;

	/**
	 * Boxed so null means "not supplied" rather than zero; the parcel writes a flag byte before
	 * it, and equals treats null and 0 as different.
	 */
	@SerializedName("totals")
	protected Integer totals;

	@SerializedName("transactionAmount")
	protected AmountCurrency transactionAmount;

	@SerializedName("transactionType")
	protected GlobalTransactionType transactionType;

	@SerializedName("transactionUniqueId")
	protected String transactionUniqueId;

	/**
	 * Creates an instance with every reference field null and both booleans false.
	 */
	public QuickTransactionDetail() {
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
		// Exact class matching keeps a subclass from ever equalling a plain
		// QuickTransactionDetail, so equals stays symmetric.
		if (getClass() != object.getClass()) {
			return false;
		}
		QuickTransactionDetail other = (QuickTransactionDetail) object;
		// Every reference field uses the same null-safe rule: both null match, one null fails,
		// otherwise the field's own equals decides.
		if (additionalFields == null) {
			if (other.additionalFields != null) {

				return false;
			}
		} else if (!additionalFields.equals(other.additionalFields)) {

			return false;
		}
		if (beneficiaryUniqueId == null) {
			if (other.beneficiaryUniqueId != null) {

				return false;
			}
		} else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId)) {

			return false;
		}
		if (channelProfileId == null) {
			if (other.channelProfileId != null) {

				return false;
			}
		} else if (!channelProfileId.equals(other.channelProfileId)) {

			return false;
		}
		// Date equality is by millisecond time, not by object identity.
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
		// The two booleans are compared directly since they cannot be null.
		if (isActive != other.isActive) {

			return false;
		}
		if (isPinned != other.isPinned) {

			return false;
		}
		if (lastPaidDate == null) {
			if (other.lastPaidDate != null) {

				return false;
			}
		} else if (!lastPaidDate.equals(other.lastPaidDate)) {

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
		if (supportedVersion == null) {
			if (other.supportedVersion != null) {

				return false;
			}
		} else if (!supportedVersion.equals(other.supportedVersion)) {

			return false;
		}
		// Relies on SystemPrincipalIdentifier's own equals; if that type does not override it,
		// only the same instance will match.
		if (systemPrincipalIdentifier == null) {
			if (other.systemPrincipalIdentifier != null) {

				return false;
			}
		} else if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier)) {

			return false;
		}
		if (territoryCode == null) {
			if (other.territoryCode != null) {

				return false;
			}
		} else if (!territoryCode.equals(other.territoryCode)) {

			return false;
		}
		if (toAccountUniqueId == null) {
			if (other.toAccountUniqueId != null) {

				return false;
			}
		} else if (!toAccountUniqueId.equals(other.toAccountUniqueId)) {

			return false;
		}
		if (totals == null) {
			if (other.totals != null) {

				return false;
			}
		} else if (!totals.equals(other.totals)) {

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
		// Example with every field null and both booleans false: 1, 31, 961, 29791, 923521,
		// 28629151, then isActive gives 31*28629151+1237 = 887504918, and isPinned gives
		// 31*887504918 = 27512652458, which wraps in int arithmetic to 1742848682, plus 1237 =
		// 1742849919.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((additionalFields == null) ? 0 : additionalFields.hashCode());
		result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
		result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
		result = prime * result + ((dateCreated == null) ? 0 : dateCreated.hashCode());
		result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
		// 1231 and 1237 match Boolean.hashCode for true and false; isActive and isPinned are
		// folded in separately so swapping them changes the hash.
		result = prime * result + (isActive ? 1231 : 1237);
		result = prime * result + (isPinned ? 1231 : 1237);
		result = prime * result + ((lastPaidDate == null) ? 0 : lastPaidDate.hashCode());
		result = prime * result + ((pinnedDate == null) ? 0 : pinnedDate.hashCode());
		result = prime * result + ((prepaidType == null) ? 0 : prepaidType.hashCode());
		result = prime * result + ((providerUniqueId == null) ? 0 : providerUniqueId.hashCode());
		result = prime * result + ((supportedVersion == null) ? 0 : supportedVersion.hashCode());
		result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
		result = prime * result + ((territoryCode == null) ? 0 : territoryCode.hashCode());
		result = prime * result + ((toAccountUniqueId == null) ? 0 : toAccountUniqueId.hashCode());
		result = prime * result + ((totals == null) ? 0 : totals.hashCode());
		result = prime * result + ((transactionAmount == null) ? 0 : transactionAmount.hashCode());
		result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
		result = prime * result + ((transactionUniqueId == null) ? 0 : transactionUniqueId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Dates appear via Date.toString in the default time zone, and nested objects through
		// their own toString.
		return "QuickTransactionDetail [additionalFields= " + additionalFields + ", beneficiaryUniqueId= "
				+ beneficiaryUniqueId + ", channelProfileId= " + channelProfileId + ", dateCreated= " + dateCreated
				+ ", fromAccountUniqueId= " + fromAccountUniqueId + ", isActive= " + isActive + ", isPinned= "
				+ isPinned + ", lastPaidDate= " + lastPaidDate + ", pinnedDate= " + pinnedDate + ", prepaidType= "
				+ prepaidType + ", providerUniqueId= " + providerUniqueId + ", supportedVersion= " + supportedVersion
				+ ", systemPrincipalIdentifier= " + systemPrincipalIdentifier + ", territoryCode= " + territoryCode
				+ ", toAccountUniqueId= " + toAccountUniqueId + ", totals= " + totals + ", transactionAmount= "
				+ transactionAmount + ", transactionType= " + transactionType + ", transactionUniqueId= "
				+ transactionUniqueId + "]";
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flag mask is zero.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings go straight in because writeString and readString carry null through on their
		// own.
		dest.writeString(this.additionalFields);
		dest.writeString(this.beneficiaryUniqueId);
		dest.writeString(this.channelProfileId);
		// A null date writes only the byte 0; a present one writes 1 and then its millisecond
		// time, so the reader knows whether a long follows.
		if (this.dateCreated == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateCreated.getTime());
		}
		dest.writeString(this.fromAccountUniqueId);
		// Booleans are stored as 1 or 0 in the same slots the constructor reads them from,
		// isActive first and isPinned second.
		dest.writeByte((byte) (this.isActive ? 1 : 0));
		dest.writeByte((byte) (this.isPinned ? 1 : 0));
		if (this.lastPaidDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.lastPaidDate.getTime());
		}
		if (this.pinnedDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.pinnedDate.getTime());
		}
		dest.writeParcelable(this.prepaidType, flags);
		dest.writeString(this.providerUniqueId);
		dest.writeString(this.supportedVersion);
		// writeParcelable stores the class and contents, or a null marker, so nested objects need
		// no separate presence flag.
		dest.writeParcelable(this.systemPrincipalIdentifier, flags);
		dest.writeString(this.territoryCode);
		dest.writeString(this.toAccountUniqueId);
		// Unlike in QuickTransaction, the Integer flag sits here after toAccountUniqueId; the two
		// classes' byte layouts differ and a parcel written by one cannot be read by the other's
		// constructor.
		if (this.totals == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.totals);
		}
		dest.writeParcelable(this.transactionAmount, flags);
		dest.writeParcelable(this.transactionType, flags);
		dest.writeString(this.transactionUniqueId);
	}

	/**
	 * Reads must match writeToParcel exactly in order and kind; one extra or missing read shifts
	 * all later fields and yields wrong values or a failed read.
	 */
	protected QuickTransactionDetail(Parcel in) {
		this.additionalFields = in.readString();
		this.beneficiaryUniqueId = in.readString();
		this.channelProfileId = in.readString();
		if (in.readByte() == 0) {
			this.dateCreated = null;
		} else {
			this.dateCreated = new Date(in.readLong());
		}
		this.fromAccountUniqueId = in.readString();
		// Nonzero means true, mirroring the writer's 1 or 0.
		this.isActive = in.readByte() != 0;
		this.isPinned = in.readByte() != 0;
		if (in.readByte() == 0) {
			this.lastPaidDate = null;
		} else {
			this.lastPaidDate = new Date(in.readLong());
		}
		if (in.readByte() == 0) {
			this.pinnedDate = null;
		} else {
			this.pinnedDate = new Date(in.readLong());
		}
		this.prepaidType = in.readParcelable(BankingPrepaidType.class.getClassLoader());
		this.providerUniqueId = in.readString();
		this.supportedVersion = in.readString();
		// Each nested type is read with its own class loader so the framework can resolve the
		// class recorded in the parcel.
		this.systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
		this.territoryCode = in.readString();
		this.toAccountUniqueId = in.readString();
		if (in.readByte() == 0) {
			this.totals = null;
		} else {
			// Reached only when the flag byte was nonzero, so a stored int always follows here.
			this.totals = in.readInt();
		}
		this.transactionAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.transactionType = in.readParcelable(GlobalTransactionType.class.getClassLoader());
		this.transactionUniqueId = in.readString();
	}

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds instances from a
	 * parcel.
	 */
	public static final Creator<QuickTransactionDetail> CREATOR = new Creator<QuickTransactionDetail>() {
		@Override
		public QuickTransactionDetail createFromParcel(Parcel source) {
			return new QuickTransactionDetail(source);
		}

		@Override
		public QuickTransactionDetail[] newArray(int size) {
			// The returned array is full of nulls for the framework to fill.
			return new QuickTransactionDetail[size];
		}
	};
}
