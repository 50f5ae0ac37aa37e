/*
 * Carries extra client answers mapped from JSON by @SerializedName and parcelled for hand-off
 * between Android components: brokerNumber, debitOrderDay, the industry, occupation and
 * sourceOfIncome KeyValueData objects, rejectionReason, and several boolean flags. writeToParcel
 * and the Parcel constructor share one field order, and both must keep it. equals and hashCode
 * cover the same 11 fields, and null is treated as a value of its own. Unlike in Client,
 * passportExpiryDate here is a plain String, so it crosses the Parcel through writeString with no
 * presence byte.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * CREATOR and the protected Parcel constructor together let Android rebuild an instance from a
 * Parcel. The public empty constructor serves Gson and manual creation.
 */
public class ClientAdditionalInfo implements Parcelable {
	public static final Parcelable.Creator<ClientAdditionalInfo> CREATOR = new Parcelable.Creator<ClientAdditionalInfo>() {
		@Override
		public ClientAdditionalInfo createFromParcel(Parcel source) {
			return new ClientAdditionalInfo(source);
		}

		@Override
		public ClientAdditionalInfo[] newArray(int size) {
			return new ClientAdditionalInfo[size];
		}
	};
	@SerializedName("brokerNumber")
	protected long brokerNumber;
	/**
	 * Boxed, so an absent day stays null. Callers of getDebitOrderDay must handle null before they
	 * unbox the value.
	 */
	@SerializedName("debitOrderDay")
	protected Integer debitOrderDay;
	@SerializedName("industry")
	protected KeyValueData industry;
	@SerializedName("occupation")
	protected KeyValueData occupation;
	/**
	 * Held as raw text, so equals compares spelling rather than dates: the same day written in two
	 * formats counts as unequal.
	 */
	@SerializedName("passportExpiryDate")
	protected String passportExpiryDate;
	/**
	 * These flags are primitives. An absent JSON key reads as false, and each flag is parcelled as
	 * a single 1 or 0 byte.
	 */
	@SerializedName("registeredForTaxInSA")
	protected boolean registeredForTaxInSA;
	@SerializedName("registeredForTaxOutsideSA")
	protected boolean registeredForTaxOutsideSA;
	@SerializedName("rejectionReason")
	protected String rejectionReason;
	@SerializedName("sourceOfIncome")
	protected KeyValueData sourceOfIncome;
	@SerializedName("stanlibEntityNumber")
	protected String stanlibEntityNumber;
	@SerializedName("usCitizen")
	protected boolean usCitizen;

	public ClientAdditionalInfo() {
	}

	public Integer getDebitOrderDay() {
		return this.debitOrderDay;
	}

	public KeyValueData getIndustry() {
		return this.industry;
	}

	public KeyValueData getOccupation() {
		return this.occupation;
	}

	public String getRejectionReason() {
		return this.rejectionReason;
	}

	public KeyValueData getSourceOfIncome() {
		return this.sourceOfIncome;
	}

	/**
	 * Requires the exact same class, then compares all 11 fields with null matching only null. The
	 * KeyValueData fields depend on that class's own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		ClientAdditionalInfo other = (ClientAdditionalInfo) obj;
		if (this.brokerNumber != other.brokerNumber) {
			return false;
		}
		if (this.debitOrderDay == null) {
			if (other.debitOrderDay != null) {
				return false;
			}
		} else if (!this.debitOrderDay.equals(other.debitOrderDay)) {
			return false;
		}
		if (this.industry == null) {
			if (other.industry != null) {
				return false;
			}
		} else if (!this.industry.equals(other.industry)) {
			return false;
		}
		if (this.occupation == null) {
			if (other.occupation != null) {
				return false;
			}
		} else if (!this.occupation.equals(other.occupation)) {
			return false;
		}
		if (this.passportExpiryDate == null) {
			if (other.passportExpiryDate != null) {
				return false;
			}
		} else if (!this.passportExpiryDate.equals(other.passportExpiryDate)) {
			return false;
		}
		if (this.registeredForTaxInSA != other.registeredForTaxInSA) {
			return false;
		}
		if (this.registeredForTaxOutsideSA != other.registeredForTaxOutsideSA) {
			return false;
		}
		if (this.rejectionReason == null) {
			if (other.rejectionReason != null) {
				return false;
			}
		} else if (!this.rejectionReason.equals(other.rejectionReason)) {
			return false;
		}
		if (this.sourceOfIncome == null) {
			if (other.sourceOfIncome != null) {
				return false;
			}
		} else if (!this.sourceOfIncome.equals(other.sourceOfIncome)) {
			return false;
		}
		if (this.stanlibEntityNumber == null) {
			if (other.stanlibEntityNumber != null) {
				return false;
			}
		} else if (!this.stanlibEntityNumber.equals(other.stanlibEntityNumber)) {
			return false;
		}
		if (this.usCitizen != other.usCitizen) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds brokerNumber the way Long.hashCode does, XOR-ing its high and low 32 bits. The
		// booleans below use the Boolean.hashCode values 1231 and 1237.
		result = prime * result + (int) (this.brokerNumber ^ this.brokerNumber >>> 32);
		result = prime * result + (this.debitOrderDay == null ? 0 : this.debitOrderDay.hashCode());
		result = prime * result + (this.industry == null ? 0 : this.industry.hashCode());
		result = prime * result + (this.occupation == null ? 0 : this.occupation.hashCode());
		result = prime * result + (this.passportExpiryDate == null ? 0 : this.passportExpiryDate.hashCode());
		result = prime * result + (this.registeredForTaxInSA ? 1231 : 1237);
		result = prime * result + (this.registeredForTaxOutsideSA ? 1231 : 1237);
		result = prime * result + (this.rejectionReason == null ? 0 : this.rejectionReason.hashCode());
		result = prime * result + (this.sourceOfIncome == null ? 0 : this.sourceOfIncome.hashCode());
		result = prime * result + (this.stanlibEntityNumber == null ? 0 : this.stanlibEntityNumber.hashCode());
		result = prime * result + (this.usCitizen ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "ClientAdditionalInfo [brokerNumber= " + this.brokerNumber + ", debitOrderDay= " + this.debitOrderDay + ", industry= " + this.industry
				+ ", occupation= " + this.occupation + ", passportExpiryDate= " + this.passportExpiryDate + ", registeredForTaxInSA= "
				+ this.registeredForTaxInSA + ", registeredForTaxOutsideSA= " + this.registeredForTaxOutsideSA + ", rejectionReason= "
				+ this.rejectionReason + ", sourceOfIncome= " + this.sourceOfIncome + ", stanlibEntityNumber= " + this.stanlibEntityNumber
				+ ", usCitizen= " + this.usCitizen + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fields in declaration order, and the Parcel constructor reads them one for one in
	 * that same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.brokerNumber);
		// A null debitOrderDay writes only a 0 byte. A value such as 25 writes 1 and then the int
		// 25.
		if (this.debitOrderDay == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.debitOrderDay);
		}
		dest.writeParcelable(this.industry, flags);
		dest.writeParcelable(this.occupation, flags);
		dest.writeString(this.passportExpiryDate);
		dest.writeByte(this.registeredForTaxInSA ? (byte) 1 : (byte) 0);
		dest.writeByte(this.registeredForTaxOutsideSA ? (byte) 1 : (byte) 0);
		dest.writeString(this.rejectionReason);
		dest.writeParcelable(this.sourceOfIncome, flags);
		dest.writeString(this.stanlibEntityNumber);
		dest.writeByte(this.usCitizen ? (byte) 1 : (byte) 0);
	}

	/**
	 * Consumes exactly what writeToParcel wrote, in the same order. The debitOrderDay int is read
	 * only after a nonzero presence byte.
	 */
	protected ClientAdditionalInfo(Parcel in) {
		this.brokerNumber = in.readLong();
		this.debitOrderDay = in.readByte() == 0 ? null : in.readInt();
		// Passing KeyValueData's class loader lets readParcelable resolve the nested type from the
		// class name stored in the Parcel.
		this.industry = in.readParcelable(KeyValueData.class.getClassLoader());
		this.occupation = in.readParcelable(KeyValueData.class.getClassLoader());
		this.passportExpiryDate = in.readString();
		this.registeredForTaxInSA = in.readByte() != 0;
		this.registeredForTaxOutsideSA = in.readByte() != 0;
		this.rejectionReason = in.readString();
		this.sourceOfIncome = in.readParcelable(KeyValueData.class.getClassLoader());
		this.stanlibEntityNumber = in.readString();
		this.usCitizen = in.readByte() != 0;
	}
}
