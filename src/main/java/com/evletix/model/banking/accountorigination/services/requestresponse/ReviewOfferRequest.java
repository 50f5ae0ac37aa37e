/*
 * Holds what a client sends when reviewing an offer: account ids for capital and interest payouts
 * and for funding, the initial deposit amount, the interest payout day and month, the interest and
 * investment terms, offer and product ids, and the source-of-funds items. Gson maps each field to
 * the JSON key in its @SerializedName. The Parcelable methods move the same fields through a
 * Parcel after the Request base class writes or reads its own part. getObjectCopy makes a copy
 * through that round trip, and equals and hashCode cover every field here and then defer to the
 * base class.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.AoDescriptionField;
import com.evletix.model.banking.accountorigination.InvestmentTerm;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class ReviewOfferRequest extends Request implements Parcelable {
	@SerializedName("capitalPayoutAccountUniqueId")
	protected String capitalPayoutAccountUniqueId;

	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;

	@SerializedName("initialDepositAmount")
	protected AmountCurrency initialDepositAmount;

	@SerializedName("interestPayoutAccountUniqueId")
	protected String interestPayoutAccountUniqueId;

	/**
	 * Integer rather than int, so an absent value stays null through JSON and through the parcel,
	 * where writeToParcel puts a presence byte in front of it.
	 */
	@SerializedName("interestPayOutDay")
	protected Integer interestPayOutDay;

	@SerializedName("interestPayOutMonth")
	protected Integer interestPayOutMonth;

	@SerializedName("interestTerm")
	protected AoDescriptionField interestTerm;

	@SerializedName("investmentTerm")
	protected InvestmentTerm investmentTerm;

	@SerializedName("offerId")
	protected String offerId;

	@SerializedName("productId")
	protected String productId;

	/**
	 * May be null after Gson fills the object; code that needs a list goes through
	 * getSourceOfFunds, which creates one.
	 */
	@SerializedName("sourceOfFunds")
	protected ArrayList<SourceOfFundsItem> sourceOfFunds;

	public ReviewOfferRequest() {
	}

	/** {@inheritDoc} */
	@Override
	public ReviewOfferRequest getObjectCopy() {
		// Writes this object into a pooled Parcel and rewinds to position 0, because reading
		// otherwise starts past the last byte written. It then rebuilds through this class's
		// CREATOR and recycles the parcel. The copy holds only what writeToParcel records, and a
		// null sourceOfFunds comes back as an empty list.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		ReviewOfferRequest copyOf = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copyOf;
	}

	public ArrayList getSourceOfFunds() {
		// Creates the list on first access, so callers and the parcel code never get null. A
		// request with no list and one with an empty list look the same once parcelled.
		if (sourceOfFunds == null) {
			sourceOfFunds = new ArrayList<SourceOfFundsItem>();
		}
		return sourceOfFunds;
	}

	@Override
	public boolean equals(Object obj) {
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReviewOfferRequest other = (ReviewOfferRequest) obj;
		// Each field is compared null-safely: two nulls match, null against a value does not, and
		// otherwise the field's own equals decides.
		if (capitalPayoutAccountUniqueId == null) {
			if (other.capitalPayoutAccountUniqueId != null)
				return false;
		} else if (!capitalPayoutAccountUniqueId.equals(other.capitalPayoutAccountUniqueId))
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
		if (interestPayoutAccountUniqueId == null) {
			if (other.interestPayoutAccountUniqueId != null)
				return false;
		} else if (!interestPayoutAccountUniqueId.equals(other.interestPayoutAccountUniqueId))
			return false;
		if (interestPayOutDay == null) {
			if (other.interestPayOutDay != null)
				return false;
		} else if (!interestPayOutDay.equals(other.interestPayOutDay))
			return false;
		if (interestPayOutMonth == null) {
			if (other.interestPayOutMonth != null)
				return false;
		} else if (!interestPayOutMonth.equals(other.interestPayOutMonth))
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
		// Reached only when every field above matches; the result then depends on Request's equals
		// for the base fields.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Folds the same fields that equals compares with a multiplier of 31, counting null as 0,
		// so equal objects get equal hashes. The base class hash is added at the end rather than
		// folded in.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((capitalPayoutAccountUniqueId == null) ? 0 : capitalPayoutAccountUniqueId.hashCode());
		result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
		result = prime * result + ((initialDepositAmount == null) ? 0 : initialDepositAmount.hashCode());
		result = prime * result + ((interestPayoutAccountUniqueId == null) ? 0 : interestPayoutAccountUniqueId.hashCode());
		result = prime * result + ((interestPayOutDay == null) ? 0 : interestPayOutDay.hashCode());
		result = prime * result + ((interestPayOutMonth == null) ? 0 : interestPayOutMonth.hashCode());
		result = prime * result + ((interestTerm == null) ? 0 : interestTerm.hashCode());
		result = prime * result + ((investmentTerm == null) ? 0 : investmentTerm.hashCode());
		result = prime * result + ((offerId == null) ? 0 : offerId.hashCode());
		result = prime * result + ((productId == null) ? 0 : productId.hashCode());
		result = prime * result + ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
		return super.hashCode() + result;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "ReviewOfferRequest [capitalPayoutAccountUniqueId= " + capitalPayoutAccountUniqueId + ", fromAccountUniqueId= " + fromAccountUniqueId
				+ ", initialDepositAmount= " + initialDepositAmount + ", interestPayoutAccountUniqueId= " + interestPayoutAccountUniqueId
				+ ", interestPayOutDay= " + interestPayOutDay + ", interestPayOutMonth= " + interestPayOutMonth + ", interestTerm= " + interestTerm
				+ ", investmentTerm= " + investmentTerm + ", offerId= " + offerId + ", productId= " + productId + ", sourceOfFunds= " + sourceOfFunds + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base class fields go first because the Parcel constructor calls super(in) first. Every
		// later write must follow the read order below, or values shift into the wrong fields.
		super.writeToParcel(dest, flags);
		dest.writeString(this.capitalPayoutAccountUniqueId);
		dest.writeString(this.fromAccountUniqueId);
		// writeParcelable stores the class name with the contents and accepts null; readParcelable
		// restores it using the matching class loader.
		dest.writeParcelable(this.initialDepositAmount, flags);
		dest.writeString(this.interestPayoutAccountUniqueId);
		// Writes a presence byte and then the value. A day of 15 writes 1 then 15, and null writes
		// only 0, so the reader knows whether an int follows.
		if (interestPayOutDay == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.interestPayOutDay);
		}
		if (interestPayOutMonth == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.interestPayOutMonth);
		}
		dest.writeParcelable(this.interestTerm, flags);
		dest.writeParcelable(this.investmentTerm, flags);
		dest.writeString(this.offerId);
		dest.writeString(this.productId);
		// Goes through the getter, so a null list is written as empty; each item is written by its
		// own writeToParcel.
		dest.writeTypedList(getSourceOfFunds());
	}

	/**
	 * Reads in exactly the order writeToParcel writes; a field added there must be read here at
	 * the same position.
	 */
	protected ReviewOfferRequest(Parcel in) {
		super(in);
		this.capitalPayoutAccountUniqueId = in.readString();
		this.fromAccountUniqueId = in.readString();
		this.initialDepositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.interestPayoutAccountUniqueId = in.readString();
		if (in.readByte() == 0) {
			interestPayOutDay = null;
		} else {
			interestPayOutDay = in.readInt();
		}
		if (in.readByte() == 0) {
			interestPayOutMonth = null;
		} else {
			interestPayOutMonth = in.readInt();
		}
		this.interestTerm = in.readParcelable(AoDescriptionField.class.getClassLoader());
		this.investmentTerm = in.readParcelable(InvestmentTerm.class.getClassLoader());
		this.offerId = in.readString();
		this.productId = in.readString();
		// readTypedList fills the list the getter has just created, rebuilding each entry with
		// SourceOfFundsItem's CREATOR.
		in.readTypedList(getSourceOfFunds(), SourceOfFundsItem.CREATOR);
	}

	/**
	 * Android rebuilds parcelled instances through this public static CREATOR; newArray serves
	 * parcelling of arrays of this type.
	 */
	public static final Parcelable.Creator<ReviewOfferRequest> CREATOR = new Parcelable.Creator<ReviewOfferRequest>() {
		public ReviewOfferRequest createFromParcel(Parcel source) {
			return new ReviewOfferRequest(source);
		}

		public ReviewOfferRequest[] newArray(int size) {
			return new ReviewOfferRequest[size];
		}
	};
}
