/*
 * Holds the server's answer to an offer review. It echoes the chosen accounts, terms, offer and
 * product, and adds the new account number, interest breakdown items, total interest, a success
 * flag, an error code and a message. Gson fills the fields by their @SerializedName keys. The
 * Parcelable methods move the same fields through a Parcel after the Response base class handles
 * its own part. equals and hashCode cover every field here plus the base class, and they treat
 * totalInterest by numeric value rather than by scale.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.AoDescriptionField;
import com.evletix.model.banking.accountorigination.InterestBreakdown;
import com.evletix.model.banking.accountorigination.InvestmentTerm;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ReviewOfferResponse extends Response implements Parcelable {
	@SerializedName("accountNumber")
	protected String accountNumber;

	@SerializedName("capitalPayoutAccountUniqueId")
	protected String capitalPayoutAccountUniqueId;

	/**
	 * Integer, so a missing code stays null; writeToParcel puts a presence byte in front of it.
	 */
	@SerializedName("errorCode")
	protected Integer errorCode;

	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;

	@SerializedName("initialDepositAmount")
	protected AmountCurrency initialDepositAmount;

	/**
	 * Null until Gson supplies it or getInterestBreakdowns is called.
	 */
	@SerializedName("interestBreakdowns")
	protected ArrayList<InterestBreakdown> interestBreakdowns;

	@SerializedName("interestPayoutAccountUniqueId")
	protected String interestPayoutAccountUniqueId;

	@SerializedName("interestTerm")
	protected AoDescriptionField interestTerm;

	@SerializedName("investmentTerm")
	protected InvestmentTerm investmentTerm;

	@SerializedName("message")
	protected String message;

	@SerializedName("offerId")
	protected String offerId;

	@SerializedName("productId")
	protected String productId;

	@SerializedName("sourceOfFunds")
	protected ArrayList<SourceOfFundsItem> sourceOfFunds;

	/**
	 * Primitive, so it cannot be null and is false unless the JSON sets it.
	 */
	@SerializedName("success")
	protected boolean success;

	/**
	 * BigDecimal keeps the exact decimal value; it crosses the parcel in its string form.
	 */
	@SerializedName("totalInterest")
	protected BigDecimal totalInterest;

	public ReviewOfferResponse() {
	}

	public ArrayList getInterestBreakdowns() {
		// Created on first access, so callers and the parcel code always get a list. An absent
		// list is written and read back as an empty one.
		if (interestBreakdowns == null) {
			interestBreakdowns = new ArrayList<InterestBreakdown>();
		}
		return interestBreakdowns;
	}

	public ArrayList getSourceOfFunds() {
		// Same lazy creation as getInterestBreakdowns; the parcel code reads and writes through
		// this getter.
		if (sourceOfFunds == null) {
			sourceOfFunds = new ArrayList<SourceOfFundsItem>();
		}
		return sourceOfFunds;
	}

	@Override
	public boolean equals(Object obj) {
		// The getClass check means an instance of a subclass never equals an instance of this
		// class.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReviewOfferResponse other = (ReviewOfferResponse) obj;
		if (accountNumber == null) {
			if (other.accountNumber != null)
				return false;
		} else if (!accountNumber.equals(other.accountNumber))
			return false;
		if (capitalPayoutAccountUniqueId == null) {
			if (other.capitalPayoutAccountUniqueId != null)
				return false;
		} else if (!capitalPayoutAccountUniqueId.equals(other.capitalPayoutAccountUniqueId))
			return false;
		if (errorCode == null) {
			if (other.errorCode != null)
				return false;
		} else if (!errorCode.equals(other.errorCode))
			return false;
		if (fromAccountUniqueId == null) {
			if (other.fromAccountUniqueId != null)
				return false;
		} else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId))
			return false;
		if (initialDepositAmount == null) {
			if (other.initialDepositAmount != null)
				return false;
		} else if (!initialDepositAmount.equals(other.initialDepositAmount))
			return false;
		if (interestBreakdowns == null) {
			if (other.interestBreakdowns != null)
				return false;
		} else if (!interestBreakdowns.equals(other.interestBreakdowns))
			return false;
		if (interestPayoutAccountUniqueId == null) {
			if (other.interestPayoutAccountUniqueId != null)
				return false;
		} else if (!interestPayoutAccountUniqueId.equals(other.interestPayoutAccountUniqueId))
			return false;
		if (interestTerm == null) {
			if (other.interestTerm != null)
				return false;
		} else if (!interestTerm.equals(other.interestTerm))
			return false;
		if (investmentTerm == null) {
			if (other.investmentTerm != null)
				return false;
		} else if (!investmentTerm.equals(other.investmentTerm))
			return false;
		if (message == null) {
			if (other.message != null)
				return false;
		} else if (!message.equals(other.message))
			return false;
		if (offerId == null) {
			if (other.offerId != null)
				return false;
		} else if (!offerId.equals(other.offerId))
			return false;
		if (productId == null) {
			if (other.productId != null)
				return false;
		} else if (!productId.equals(other.productId))
			return false;
		if (sourceOfFunds == null) {
			if (other.sourceOfFunds != null)
				return false;
		} else if (!sourceOfFunds.equals(other.sourceOfFunds))
			return false;
		if (success != other.success)
			return false;
		// Uses compareTo rather than equals, so values that differ only in scale match: 2.5 and
		// 2.50 are equal here, though BigDecimal.equals treats them as different. The extra null
		// check on other keeps null away from compareTo.
		if (totalInterest == null) {
			if (other.totalInterest != null)
				return false;
		} else if (other.totalInterest == null || totalInterest.compareTo(other.totalInterest) != 0)
			return false;
		// Reached only when every field matches; the base class then decides on its own fields.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((capitalPayoutAccountUniqueId == null) ? 0 : capitalPayoutAccountUniqueId.hashCode());
		result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
		result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
		result = prime * result + ((initialDepositAmount == null) ? 0 : initialDepositAmount.hashCode());
		result = prime * result + ((interestBreakdowns == null) ? 0 : interestBreakdowns.hashCode());
		result = prime * result + ((interestPayoutAccountUniqueId == null) ? 0 : interestPayoutAccountUniqueId.hashCode());
		result = prime * result + ((interestTerm == null) ? 0 : interestTerm.hashCode());
		result = prime * result + ((investmentTerm == null) ? 0 : investmentTerm.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		result = prime * result + ((offerId == null) ? 0 : offerId.hashCode());
		result = prime * result + ((productId == null) ? 0 : productId.hashCode());
		result = prime * result + ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (success ? 1231 : 1237);
		// Must agree with the compareTo test in equals. Stripping trailing zeros makes 2.50 and
		// 2.5 both hash as 2.5. Any zero, such as 0 or 0.00, maps straight to 0, since zero values
		// of different scale are equal under compareTo.
		result = prime * result + ((totalInterest == null || totalInterest.signum() == 0) ? 0 : totalInterest.stripTrailingZeros().hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "ReviewOfferResponse [accountNumber= " + accountNumber + ", capitalPayoutAccountUniqueId= " + capitalPayoutAccountUniqueId + ", errorCode= "
				+ errorCode + ", fromAccountUniqueId= " + fromAccountUniqueId + ", initialDepositAmount= " + initialDepositAmount + ", interestBreakdowns= "
				+ interestBreakdowns + ", interestPayoutAccountUniqueId= " + interestPayoutAccountUniqueId + ", interestTerm= " + interestTerm
				+ ", investmentTerm= " + investmentTerm + ", message= " + message + ", offerId= " + offerId + ", productId= " + productId + ", sourceOfFunds= "
				+ sourceOfFunds + ", success= " + success + ", totalInterest= " + totalInterest + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, then this class's fields in a fixed order that the Parcel constructor
		// must read back identically.
		super.writeToParcel(dest, flags);
		dest.writeString(this.accountNumber);
		dest.writeString(this.capitalPayoutAccountUniqueId);
		// Writes a presence byte before the int. An error code of 7 writes 1 then 7, and null
		// writes only 0.
		if (errorCode == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.errorCode);
		}
		dest.writeString(this.fromAccountUniqueId);
		dest.writeParcelable(this.initialDepositAmount, flags);
		// Goes through the getter, so a null list is written as empty; each InterestBreakdown
		// writes itself.
		dest.writeTypedList(getInterestBreakdowns());
		dest.writeString(this.interestPayoutAccountUniqueId);
		dest.writeParcelable(this.interestTerm, flags);
		dest.writeParcelable(this.investmentTerm, flags);
		dest.writeString(this.message);
		dest.writeString(this.offerId);
		dest.writeString(this.productId);
		dest.writeTypedList(getSourceOfFunds());
		// Stores the boolean as one byte: 1 for true, 0 for false.
		dest.writeByte((byte) (this.success ? 1 : 0));
		// Writes the decimal string, which the reader passes to new BigDecimal. toString may use
		// exponent form such as 1E+3, which that constructor accepts, so both value and scale come
		// back unchanged.
		if (totalInterest == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(totalInterest.toString());
		}
	}

	/**
	 * Mirrors writeToParcel read for read; a field added there must be read here at the same
	 * position.
	 */
	protected ReviewOfferResponse(Parcel in) {
		super(in);
		this.accountNumber = in.readString();
		this.capitalPayoutAccountUniqueId = in.readString();
		if (in.readByte() == 0) {
			errorCode = null;
		} else {
			errorCode = in.readInt();
		}
		this.fromAccountUniqueId = in.readString();
		this.initialDepositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		// Fills the list the getter has just created, rebuilding each entry with
		// InterestBreakdown's CREATOR.
		in.readTypedList(getInterestBreakdowns(), InterestBreakdown.CREATOR);
		this.interestPayoutAccountUniqueId = in.readString();
		this.interestTerm = in.readParcelable(AoDescriptionField.class.getClassLoader());
		this.investmentTerm = in.readParcelable(InvestmentTerm.class.getClassLoader());
		this.message = in.readString();
		this.offerId = in.readString();
		this.productId = in.readString();
		in.readTypedList(getSourceOfFunds(), SourceOfFundsItem.CREATOR);
		// Any non-zero byte reads as true.
		this.success = in.readByte() != 0;
		if (in.readByte() == 0) {
			totalInterest = null;
		} else {
			totalInterest = new BigDecimal(in.readString());
		}
	}

	/**
	 * Android rebuilds parcelled responses through this public static CREATOR; newArray serves
	 * arrays of this type.
	 */
	public static final Parcelable.Creator<ReviewOfferResponse> CREATOR = new Parcelable.Creator<ReviewOfferResponse>() {
		public ReviewOfferResponse createFromParcel(Parcel source) {
			return new ReviewOfferResponse(source);
		}

		public ReviewOfferResponse[] newArray(int size) {
			return new ReviewOfferResponse[size];
		}
	};
}
