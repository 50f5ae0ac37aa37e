/*
 * Holds one trading order as read from JSON, with Gson mapping each wire key through
 * SerializedName, and lets it move between Android components as a Parcelable. Equality and
 * hashing treat the BigDecimal amounts by numeric value: equals compares them with compareTo, and
 * hashCode routes them through decimalHash so the two methods stay consistent. writeToParcel and
 * the Parcel constructor are a matched pair that visit the fields in one fixed order. Each
 * nullable number or date is preceded by a presence byte, which the reader consumes before
 * deciding whether a value follows. CREATOR is the entry point Android uses to rebuild instances
 * from a Parcel.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a boxed or reference type, so null can stand for a key that was absent from the
 * JSON, and every method below handles null for each field.
 */
public class Order implements Parcelable {

	/**
	 * Gson matches JSON keys against the SerializedName values, not the Java field names, so
	 * renaming a field is harmless but changing an annotation value changes which key is read.
	 */
	@SerializedName("accountId")
	protected Integer accountId;
	@SerializedName("createdDateTime")
	protected Date createdDateTime;
	/**
	 * BigDecimal fields keep the exact digits and scale received; equals and hashCode compare them
	 * by numeric value only.
	 */
	@SerializedName("currentPrice")
	protected BigDecimal currentPrice;
	@SerializedName("currentUnderlyingPrice")
	protected BigDecimal currentUnderlyingPrice;
	@SerializedName("expiryDateTime")
	protected Date expiryDateTime;
	@SerializedName("exposure")
	protected BigDecimal exposure;
	@SerializedName("initialMargin")
	protected BigDecimal initialMargin;
	@SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;
	@SerializedName("ipl")
	protected BigDecimal ipl;
	@SerializedName("lastChangedDateTime")
	protected Date lastChangedDateTime;
	@SerializedName("lastTradeSettlementDate")
	protected Date lastTradeSettlementDate;
	@SerializedName("lifeOfTradeId")
	protected Integer lifeOfTradeId;
	@SerializedName("limitPrice")
	protected BigDecimal limitPrice;
	@SerializedName("orderCancelRequestSubStatusId")
	protected Integer orderCancelRequestSubStatusId;
	/**
	 * The wire key is "orderID" with capital letters while the field is orderId, so the annotation
	 * is the only thing linking them.
	 */
	@SerializedName("orderID")
	protected Integer orderId;
	@SerializedName("orderSideId")
	protected Integer orderSideId;
	@SerializedName("orderSourceId")
	protected Integer orderSourceId;
	@SerializedName("orderStatusDescription")
	protected String orderStatusDescription;
	@SerializedName("orderStatusId")
	protected Integer orderStatusId;
	@SerializedName("orderStatusReason")
	protected String orderStatusReason;
	@SerializedName("orderSubStatusId")
	protected Integer orderSubStatusId;
	@SerializedName("priceBasisId")
	protected Integer priceBasisId;
	@SerializedName("priceTypeId")
	protected Integer priceTypeId;
	@SerializedName("quantityPending")
	protected Integer quantityPending;
	@SerializedName("quantityTotal")
	protected Integer quantityTotal;
	@SerializedName("quantityTraded")
	protected Integer quantityTraded;
	@SerializedName("requiresApprovalId")
	protected Integer requiresApprovalId;
	@SerializedName("requiresApprovalReason")
	protected String requiresApprovalReason;
	@SerializedName("ruling")
	protected BigDecimal ruling;
	@SerializedName("sequenceNumber")
	protected Integer sequenceNumber;
	@SerializedName("sourceReference")
	protected String sourceReference;
	@SerializedName("statusDateTime")
	protected Date statusDateTime;
	/**
	 * The wire keys "strate" and "stt" map to fields with an Amount suffix; toString prints the
	 * wire keys, not the field names.
	 */
	@SerializedName("strate")
	protected BigDecimal strateAmount;
	@SerializedName("stt")
	protected BigDecimal sttAmount;
	@SerializedName("tradeSummaryTotalBrokerage")
	protected BigDecimal tradeSummaryTotalBrokerage;
	@SerializedName("tradeSummaryTotalCost")
	protected BigDecimal tradeSummaryTotalCost;
	@SerializedName("tradeSummaryTotalVat")
	protected BigDecimal tradeSummaryTotalVat;
	@SerializedName("underlyingLimitPrice")
	protected BigDecimal underlyingLimitPrice;

	/**
	 * Leaves every field null; Gson can then fill fields reflectively from the annotated keys.
	 */
	public Order() {

	}

	@Override
	public boolean equals(final Object obj) {
		// Identity shortcut: an instance always equals itself without checking the 38 fields.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// Order, even when every field matches.
		if (this.getClass() != obj.getClass())
			return false;
		final Order other = (Order) obj;
		// Integer, String and Date fields share this pattern: both null counts as a match, one
		// null is a mismatch, otherwise their own equals decides. For Date that compares
		// millisecond timestamps.
		if (this.accountId == null) {
			if (other.accountId != null)
				return false;
		} else if (!this.accountId.equals(other.accountId))
			return false;
		if (this.createdDateTime == null) {
			if (other.createdDateTime != null)
				return false;
		} else if (!this.createdDateTime.equals(other.createdDateTime))
			return false;
		// BigDecimal fields use compareTo instead of equals, so 1.50 and 1.5 count as equal here,
		// while BigDecimal.equals would reject them because their scales differ (2 versus 1).
		if (this.currentPrice == null) {
			if (other.currentPrice != null)
				return false;
		} else {
			// The explicit null check on the other side is needed because
			// BigDecimal.compareTo(null) throws NullPointerException rather than returning a
			// result.
			if (other.currentPrice == null)
				return false;
			if (!(this.currentPrice.compareTo(other.currentPrice) == 0))
				return false;
		}
		if (this.currentUnderlyingPrice == null) {
			if (other.currentUnderlyingPrice != null)
				return false;
		} else {
			if (other.currentUnderlyingPrice == null)
				return false;
			if (!(this.currentUnderlyingPrice.compareTo(other.currentUnderlyingPrice) == 0))
				return false;
		}
		if (this.expiryDateTime == null) {
			if (other.expiryDateTime != null)
				return false;
		} else if (!this.expiryDateTime.equals(other.expiryDateTime))
			return false;
		if (this.exposure == null) {
			if (other.exposure != null)
				return false;
		} else {
			if (other.exposure == null)
				return false;
			if (!(this.exposure.compareTo(other.exposure) == 0))
				return false;
		}
		if (this.initialMargin == null) {
			if (other.initialMargin != null)
				return false;
		} else {
			if (other.initialMargin == null)
				return false;
			if (!(this.initialMargin.compareTo(other.initialMargin) == 0))
				return false;
		}
		// Equality of the instrument key is left entirely to InstrumentKey.equals, and hashCode
		// likewise relies on InstrumentKey.hashCode.
		if (this.instrumentKey == null) {
			if (other.instrumentKey != null)
				return false;
		} else if (!this.instrumentKey.equals(other.instrumentKey))
			return false;
		if (this.ipl == null) {
			if (other.ipl != null)
				return false;
		} else {
			if (other.ipl == null)
				return false;
			if (!(this.ipl.compareTo(other.ipl) == 0))
				return false;
		}
		if (this.lastChangedDateTime == null) {
			if (other.lastChangedDateTime != null)
				return false;
		} else if (!this.lastChangedDateTime.equals(other.lastChangedDateTime))
			return false;
		if (this.lastTradeSettlementDate == null) {
			if (other.lastTradeSettlementDate != null)
				return false;
		} else if (!this.lastTradeSettlementDate.equals(other.lastTradeSettlementDate))
			return false;
		if (this.lifeOfTradeId == null) {
			if (other.lifeOfTradeId != null)
				return false;
		} else if (!this.lifeOfTradeId.equals(other.lifeOfTradeId))
			return false;
		if (this.limitPrice == null) {
			if (other.limitPrice != null)
				return false;
		} else {
			if (other.limitPrice == null)
				return false;
			if (!(this.limitPrice.compareTo(other.limitPrice) == 0))
				return false;
		}
		if (this.orderCancelRequestSubStatusId == null) {
			if (other.orderCancelRequestSubStatusId != null)
				return false;
		} else if (!this.orderCancelRequestSubStatusId.equals(other.orderCancelRequestSubStatusId))
			return false;
		if (this.orderId == null) {
			if (other.orderId != null)
				return false;
		} else if (!this.orderId.equals(other.orderId))
			return false;
		if (this.orderSideId == null) {
			if (other.orderSideId != null)
				return false;
		} else if (!this.orderSideId.equals(other.orderSideId))
			return false;
		if (this.orderSourceId == null) {
			if (other.orderSourceId != null)
				return false;
		} else if (!this.orderSourceId.equals(other.orderSourceId))
			return false;
		if (this.orderStatusDescription == null) {
			if (other.orderStatusDescription != null)
				return false;
		} else if (!this.orderStatusDescription.equals(other.orderStatusDescription))
			return false;
		if (this.orderStatusId == null) {
			if (other.orderStatusId != null)
				return false;
		} else if (!this.orderStatusId.equals(other.orderStatusId))
			return false;
		if (this.orderStatusReason == null) {
			if (other.orderStatusReason != null)
				return false;
		} else if (!this.orderStatusReason.equals(other.orderStatusReason))
			return false;
		if (this.orderSubStatusId == null) {
			if (other.orderSubStatusId != null)
				return false;
		} else if (!this.orderSubStatusId.equals(other.orderSubStatusId))
			return false;
		if (this.priceBasisId == null) {
			if (other.priceBasisId != null)
				return false;
		} else if (!this.priceBasisId.equals(other.priceBasisId))
			return false;
		if (this.priceTypeId == null) {
			if (other.priceTypeId != null)
				return false;
		} else if (!this.priceTypeId.equals(other.priceTypeId))
			return false;
		if (this.quantityPending == null) {
			if (other.quantityPending != null)
				return false;
		} else if (!this.quantityPending.equals(other.quantityPending))
			return false;
		if (this.quantityTotal == null) {
			if (other.quantityTotal != null)
				return false;
		} else if (!this.quantityTotal.equals(other.quantityTotal))
			return false;
		if (this.quantityTraded == null) {
			if (other.quantityTraded != null)
				return false;
		} else if (!this.quantityTraded.equals(other.quantityTraded))
			return false;
		if (this.requiresApprovalId == null) {
			if (other.requiresApprovalId != null)
				return false;
		} else if (!this.requiresApprovalId.equals(other.requiresApprovalId))
			return false;
		if (this.requiresApprovalReason == null) {
			if (other.requiresApprovalReason != null)
				return false;
		} else if (!this.requiresApprovalReason.equals(other.requiresApprovalReason))
			return false;
		if (this.ruling == null) {
			if (other.ruling != null)
				return false;
		} else {
			if (other.ruling == null)
				return false;
			if (!(this.ruling.compareTo(other.ruling) == 0))
				return false;
		}
		if (this.sequenceNumber == null) {
			if (other.sequenceNumber != null)
				return false;
		} else if (!this.sequenceNumber.equals(other.sequenceNumber))
			return false;
		if (this.sourceReference == null) {
			if (other.sourceReference != null)
				return false;
		} else if (!this.sourceReference.equals(other.sourceReference))
			return false;
		if (this.statusDateTime == null) {
			if (other.statusDateTime != null)
				return false;
		} else if (!this.statusDateTime.equals(other.statusDateTime))
			return false;
		if (this.strateAmount == null) {
			if (other.strateAmount != null)
				return false;
		} else {
			if (other.strateAmount == null)
				return false;
			if (!(this.strateAmount.compareTo(other.strateAmount) == 0))
				return false;
		}
		if (this.sttAmount == null) {
			if (other.sttAmount != null)
				return false;
		} else {
			if (other.sttAmount == null)
				return false;
			if (!(this.sttAmount.compareTo(other.sttAmount) == 0))
				return false;
		}
		if (this.tradeSummaryTotalBrokerage == null) {
			if (other.tradeSummaryTotalBrokerage != null)
				return false;
		} else {
			if (other.tradeSummaryTotalBrokerage == null)
				return false;
			if (!(this.tradeSummaryTotalBrokerage.compareTo(other.tradeSummaryTotalBrokerage) == 0))
				return false;
		}
		if (this.tradeSummaryTotalCost == null) {
			if (other.tradeSummaryTotalCost != null)
				return false;
		} else {
			if (other.tradeSummaryTotalCost == null)
				return false;
			if (!(this.tradeSummaryTotalCost.compareTo(other.tradeSummaryTotalCost) == 0))
				return false;
		}
		if (this.tradeSummaryTotalVat == null) {
			if (other.tradeSummaryTotalVat != null)
				return false;
		} else {
			if (other.tradeSummaryTotalVat == null)
				return false;
			if (!(this.tradeSummaryTotalVat.compareTo(other.tradeSummaryTotalVat) == 0))
				return false;
		}
		if (this.underlyingLimitPrice == null) {
			if (other.underlyingLimitPrice != null)
				return false;
		} else {
			if (other.underlyingLimitPrice == null)
				return false;
			if (!(this.underlyingLimitPrice.compareTo(other.underlyingLimitPrice) == 0))
				return false;
		}
		// Reached only when each of the 38 fields matched; any difference returns false at the
		// first field that differs.
		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination: each step multiplies the running value by 31 before
		// adding the next field's hash, so field order matters, and int overflow wraps silently.
		// For example, starting at 1 with accountId 7 gives 31*1+7 = 38, and a null
		// createdDateTime then gives 31*38+0 = 1178.
		final int prime = 31;
		int result = 1;
		// Null fields add 0, matching equals, which treats two nulls as equal.
		result = (prime * result) + ((this.accountId == null) ? 0 : this.accountId.hashCode());
		result = (prime * result) + ((this.createdDateTime == null) ? 0 : this.createdDateTime.hashCode());
		// BigDecimal fields must go through decimalHash, not BigDecimal.hashCode, because that
		// method depends on scale. Otherwise 1.50 and 1.5 would be equal under equals yet hash
		// differently.
		result = (prime * result) + ((this.currentPrice == null) ? 0 : decimalHash(this.currentPrice));
		result = (prime * result) + ((this.currentUnderlyingPrice == null) ? 0 : decimalHash(this.currentUnderlyingPrice));
		result = (prime * result) + ((this.expiryDateTime == null) ? 0 : this.expiryDateTime.hashCode());
		result = (prime * result) + ((this.exposure == null) ? 0 : decimalHash(this.exposure));
		result = (prime * result) + ((this.initialMargin == null) ? 0 : decimalHash(this.initialMargin));
		// Delegates to InstrumentKey, so that class's hashCode has to agree with its own equals
		// for this method to stay consistent.
		result = (prime * result) + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
		result = (prime * result) + ((this.ipl == null) ? 0 : decimalHash(this.ipl));
		result = (prime * result) + ((this.lastChangedDateTime == null) ? 0 : this.lastChangedDateTime.hashCode());
		result = (prime * result) + ((this.lastTradeSettlementDate == null) ? 0 : this.lastTradeSettlementDate.hashCode());
		result = (prime * result) + ((this.lifeOfTradeId == null) ? 0 : this.lifeOfTradeId.hashCode());
		result = (prime * result) + ((this.limitPrice == null) ? 0 : decimalHash(this.limitPrice));
		result = (prime * result) + ((this.orderCancelRequestSubStatusId == null) ? 0 : this.orderCancelRequestSubStatusId.hashCode());
		result = (prime * result) + ((this.orderId == null) ? 0 : this.orderId.hashCode());
		result = (prime * result) + ((this.orderSideId == null) ? 0 : this.orderSideId.hashCode());
		result = (prime * result) + ((this.orderSourceId == null) ? 0 : this.orderSourceId.hashCode());
		result = (prime * result) + ((this.orderStatusDescription == null) ? 0 : this.orderStatusDescription.hashCode());
		result = (prime * result) + ((this.orderStatusId == null) ? 0 : this.orderStatusId.hashCode());
		result = (prime * result) + ((this.orderStatusReason == null) ? 0 : this.orderStatusReason.hashCode());
		result = (prime * result) + ((this.orderSubStatusId == null) ? 0 : this.orderSubStatusId.hashCode());
		result = (prime * result) + ((this.priceBasisId == null) ? 0 : this.priceBasisId.hashCode());
		result = (prime * result) + ((this.priceTypeId == null) ? 0 : this.priceTypeId.hashCode());
		result = (prime * result) + ((this.quantityPending == null) ? 0 : this.quantityPending.hashCode());
		result = (prime * result) + ((this.quantityTotal == null) ? 0 : this.quantityTotal.hashCode());
		result = (prime * result) + ((this.quantityTraded == null) ? 0 : this.quantityTraded.hashCode());
		result = (prime * result) + ((this.requiresApprovalId == null) ? 0 : this.requiresApprovalId.hashCode());
		result = (prime * result) + ((this.requiresApprovalReason == null) ? 0 : this.requiresApprovalReason.hashCode());
		result = (prime * result) + ((this.ruling == null) ? 0 : decimalHash(this.ruling));
		result = (prime * result) + ((this.sequenceNumber == null) ? 0 : this.sequenceNumber.hashCode());
		result = (prime * result) + ((this.sourceReference == null) ? 0 : this.sourceReference.hashCode());
		result = (prime * result) + ((this.statusDateTime == null) ? 0 : this.statusDateTime.hashCode());
		result = (prime * result) + ((this.strateAmount == null) ? 0 : decimalHash(this.strateAmount));
		result = (prime * result) + ((this.sttAmount == null) ? 0 : decimalHash(this.sttAmount));
		result = (prime * result) + ((this.tradeSummaryTotalBrokerage == null) ? 0 : decimalHash(this.tradeSummaryTotalBrokerage));
		result = (prime * result) + ((this.tradeSummaryTotalCost == null) ? 0 : decimalHash(this.tradeSummaryTotalCost));
		result = (prime * result) + ((this.tradeSummaryTotalVat == null) ? 0 : decimalHash(this.tradeSummaryTotalVat));
		result = (prime * result) + ((this.underlyingLimitPrice == null) ? 0 : decimalHash(this.underlyingLimitPrice));
		return result;
	}

	/**
	 * Scale-independent hash for a non-null BigDecimal, consistent with the compareTo check in
	 * equals.
	 */
	private static int decimalHash(final BigDecimal value) {
		// Zero in any scale (0, 0.00, 0E+3) compares equal, so every zero maps to 0 here. Other
		// values are normalised before hashing: 1.50 and 1.5 both strip to 1.5, and 100 and 1E+2
		// both strip to 1E+2, so values that compareTo treats as equal get the same hash.
		return (value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		// String concatenation prints nulls as "null", and BigDecimal values use their own
		// toString, which can show exponent form such as 1E+2. The labels orderID, strate and stt
		// follow the JSON keys, not the field names.
		return "Order [accountId= " + this.accountId + ", createdDateTime= " + this.createdDateTime + ", currentPrice= " + this.currentPrice
				+ ", currentUnderlyingPrice= " + this.currentUnderlyingPrice + ", expiryDateTime= " + this.expiryDateTime + ", exposure= " + this.exposure
				+ ", initialMargin= " + this.initialMargin + ", instrumentKey= " + this.instrumentKey + ", ipl= " + this.ipl + ", lastChangedDateTime= "
				+ this.lastChangedDateTime + ", lastTradeSettlementDate= " + this.lastTradeSettlementDate + ", lifeOfTradeId= " + this.lifeOfTradeId
				+ ", limitPrice= " + this.limitPrice + ", orderCancelRequestSubStatusId= " + this.orderCancelRequestSubStatusId + ", orderID= " + this.orderId
				+ ", orderSideId= " + this.orderSideId + ", orderSourceId= " + this.orderSourceId + ", orderStatusDescription= " + this.orderStatusDescription
				+ ", orderStatusId= " + this.orderStatusId + ", orderStatusReason= " + this.orderStatusReason + ", orderSubStatusId= " + this.orderSubStatusId
				+ ", priceBasisId= " + this.priceBasisId + ", priceTypeId= " + this.priceTypeId + ", quantityPending= " + this.quantityPending
				+ ", quantityTotal= " + this.quantityTotal + ", quantityTraded= " + this.quantityTraded + ", requiresApprovalId= " + this.requiresApprovalId
				+ ", requiresApprovalReason= " + this.requiresApprovalReason + ", ruling= " + this.ruling + ", sequenceNumber= " + this.sequenceNumber
				+ ", sourceReference= " + this.sourceReference + ", statusDateTime= " + this.statusDateTime + ", strate= " + this.strateAmount + ", stt= "
				+ this.sttAmount + ", tradeSummaryTotalBrokerage= " + this.tradeSummaryTotalBrokerage + ", tradeSummaryTotalCost= " + this.tradeSummaryTotalCost
				+ ", tradeSummaryTotalVat= " + this.tradeSummaryTotalVat + ", underlyingLimitPrice= " + this.underlyingLimitPrice + "]";
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor, which is the only content Parcelable
		// flags here.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order below is the whole wire format, and the Parcel constructor must read in
		// the same sequence. Adding, removing or reordering a field means making the same change
		// at the same position in both places, or every later read falls out of step.
		if (this.accountId == null) {
			// Presence byte: 0 marks null and 1 marks a value that follows. The check also stops
			// writeInt from auto-unboxing a null Integer, which would throw NullPointerException.
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.accountId);
		}
		if (this.createdDateTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Dates travel as epoch milliseconds from getTime; the reader rebuilds them with new
			// Date(long), so the timestamp survives exactly.
			dest.writeLong(this.createdDateTime.getTime());
		}
		if (this.currentPrice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// BigDecimal travels as its toString text rather than a double, so digits and scale
			// survive. For example, 1.50 is written as "1.50" and read back with scale 2.
			dest.writeString(this.currentPrice.toString());
		}
		if (this.currentUnderlyingPrice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.currentUnderlyingPrice.toString());
		}
		if (this.expiryDateTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.expiryDateTime.getTime());
		}
		if (this.exposure == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.exposure.toString());
		}
		if (this.initialMargin == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.initialMargin.toString());
		}
		// No presence byte is written here because writeParcelable records null itself; the reader
		// uses the matching readParcelable without a flag. The flags value is passed straight
		// through to the nested object.
		dest.writeParcelable(this.instrumentKey, flags);
		if (this.ipl == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.ipl.toString());
		}
		if (this.lastChangedDateTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.lastChangedDateTime.getTime());
		}
		if (this.lastTradeSettlementDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.lastTradeSettlementDate.getTime());
		}
		if (this.lifeOfTradeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.lifeOfTradeId);
		}
		if (this.limitPrice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.limitPrice.toString());
		}
		if (this.orderCancelRequestSubStatusId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderCancelRequestSubStatusId);
		}
		if (this.orderId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderId);
		}
		if (this.orderSideId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderSideId);
		}
		if (this.orderSourceId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderSourceId);
		}
		// Strings are written without a presence byte because Parcel.writeString accepts null and
		// readString returns it, so the reader must not consume a flag at this position.
		dest.writeString(this.orderStatusDescription);
		if (this.orderStatusId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderStatusId);
		}
		dest.writeString(this.orderStatusReason);
		if (this.orderSubStatusId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderSubStatusId);
		}
		if (this.priceBasisId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.priceBasisId);
		}
		if (this.priceTypeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.priceTypeId);
		}
		if (this.quantityPending == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.quantityPending);
		}
		if (this.quantityTotal == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.quantityTotal);
		}
		if (this.quantityTraded == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.quantityTraded);
		}
		if (this.requiresApprovalId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.requiresApprovalId);
		}
		// Like the other String fields, this one is written with no presence byte; the reader
		// calls readString directly at the same position.
		dest.writeString(this.requiresApprovalReason);
		if (this.ruling == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.ruling.toString());
		}
		if (this.sequenceNumber == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.sequenceNumber);
		}
		dest.writeString(this.sourceReference);
		if (this.statusDateTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.statusDateTime.getTime());
		}
		if (this.strateAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.strateAmount.toString());
		}
		if (this.sttAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.sttAmount.toString());
		}
		if (this.tradeSummaryTotalBrokerage == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.tradeSummaryTotalBrokerage.toString());
		}
		if (this.tradeSummaryTotalCost == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.tradeSummaryTotalCost.toString());
		}
		if (this.tradeSummaryTotalVat == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.tradeSummaryTotalVat.toString());
		}
		if (this.underlyingLimitPrice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// This value is the last one written, so the reader's final read must be the same
			// field.
			dest.writeString(this.underlyingLimitPrice.toString());
		}
	}

	/**
	 * Mirrors writeToParcel step for step: for each flagged field it reads the presence byte
	 * first, then reads the value only when the byte is nonzero.
	 */
	protected Order(final Parcel in) {
		final byte orderAccountIdTemp = in.readByte();
		// Any nonzero flag counts as present, though the writer only ever writes 1. A zero flag
		// means nothing follows, so the next read belongs to the next field.
		this.accountId = (orderAccountIdTemp == 0) ? null : in.readInt();
		final byte orderCreatedDateTimeTemp = in.readByte();
		this.createdDateTime = (orderCreatedDateTimeTemp == 0) ? null : new Date(in.readLong());
		final byte orderCurrentPriceTemp = in.readByte();
		// If the reads have drifted out of step with the writer, readString may return text that
		// is not a number, and the BigDecimal constructor then throws NumberFormatException.
		this.currentPrice = (orderCurrentPriceTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderCurrentUnderlyingPriceTemp = in.readByte();
		this.currentUnderlyingPrice = (orderCurrentUnderlyingPriceTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderExpiryDateTimeTemp = in.readByte();
		this.expiryDateTime = (orderExpiryDateTimeTemp == 0) ? null : new Date(in.readLong());
		final byte orderExposureTemp = in.readByte();
		this.exposure = (orderExposureTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderInitialMarginTemp = in.readByte();
		this.initialMargin = (orderInitialMarginTemp == 0) ? null : new BigDecimal(in.readString());
		// The class loader comes from InstrumentKey so Android can find that class when rebuilding
		// the nested object. This read has no presence byte, matching writeParcelable.
		this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
		final byte orderIplTemp = in.readByte();
		this.ipl = (orderIplTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderLastChangedDateTimeTemp = in.readByte();
		this.lastChangedDateTime = (orderLastChangedDateTimeTemp == 0) ? null : new Date(in.readLong());
		final byte orderLastTradeSettlementDateTemp = in.readByte();
		this.lastTradeSettlementDate = (orderLastTradeSettlementDateTemp == 0) ? null : new Date(in.readLong());
		final byte orderLifeOfTradeIdTemp = in.readByte();
		this.lifeOfTradeId = (orderLifeOfTradeIdTemp == 0) ? null : in.readInt();
		final byte orderLimitPriceTemp = in.readByte();
		this.limitPrice = (orderLimitPriceTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderOrderCancelRequestSubStatusIdTemp = in.readByte();
		this.orderCancelRequestSubStatusId = (orderOrderCancelRequestSubStatusIdTemp == 0) ? null : in.readInt();
		final byte orderOrderIdTemp = in.readByte();
		this.orderId = (orderOrderIdTemp == 0) ? null : in.readInt();
		final byte orderOrderSideIdTemp = in.readByte();
		this.orderSideId = (orderOrderSideIdTemp == 0) ? null : in.readInt();
		final byte orderOrderSourceIdTemp = in.readByte();
		this.orderSourceId = (orderOrderSourceIdTemp == 0) ? null : in.readInt();
		// There is no flag read before this string, matching the unflagged writeString in
		// writeToParcel.
		this.orderStatusDescription = in.readString();
		final byte orderOrderStatusIdTemp = in.readByte();
		this.orderStatusId = (orderOrderStatusIdTemp == 0) ? null : in.readInt();
		this.orderStatusReason = in.readString();
		final byte orderOrderSubStatusIdTemp = in.readByte();
		this.orderSubStatusId = (orderOrderSubStatusIdTemp == 0) ? null : in.readInt();
		final byte orderPriceBasisIdTemp = in.readByte();
		this.priceBasisId = (orderPriceBasisIdTemp == 0) ? null : in.readInt();
		final byte orderPriceTypeIdTemp = in.readByte();
		this.priceTypeId = (orderPriceTypeIdTemp == 0) ? null : in.readInt();
		final byte orderQuantityPendingTemp = in.readByte();
		this.quantityPending = (orderQuantityPendingTemp == 0) ? null : in.readInt();
		final byte orderQuantityTotalTemp = in.readByte();
		this.quantityTotal = (orderQuantityTotalTemp == 0) ? null : in.readInt();
		final byte orderQuantityTradedTemp = in.readByte();
		this.quantityTraded = (orderQuantityTradedTemp == 0) ? null : in.readInt();
		final byte orderRequiresApprovalIdTemp = in.readByte();
		this.requiresApprovalId = (orderRequiresApprovalIdTemp == 0) ? null : in.readInt();
		this.requiresApprovalReason = in.readString();
		final byte ruleTemp = in.readByte();
		// The local name differs from the field, but this is still the ruling value at the same
		// position as in writeToParcel.
		this.ruling = (ruleTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderSequenceNumberTemp = in.readByte();
		this.sequenceNumber = (orderSequenceNumberTemp == 0) ? null : in.readInt();
		this.sourceReference = in.readString();
		final byte orderStatusDateTimeTemp = in.readByte();
		this.statusDateTime = (orderStatusDateTimeTemp == 0) ? null : new Date(in.readLong());
		final byte orderStrateTemp = in.readByte();
		this.strateAmount = (orderStrateTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderSttTemp = in.readByte();
		this.sttAmount = (orderSttTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderTradeSummaryTotalBrokerageTemp = in.readByte();
		this.tradeSummaryTotalBrokerage = (orderTradeSummaryTotalBrokerageTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderTradeSummaryTotalCostTemp = in.readByte();
		this.tradeSummaryTotalCost = (orderTradeSummaryTotalCostTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderTradeSummaryTotalVatTemp = in.readByte();
		this.tradeSummaryTotalVat = (orderTradeSummaryTotalVatTemp == 0) ? null : new BigDecimal(in.readString());
		final byte orderUnderlyingLimitPriceTemp = in.readByte();
		// The final read matches the final write; reading past it would run into whatever follows
		// this object in the Parcel.
		this.underlyingLimitPrice = (orderUnderlyingLimitPriceTemp == 0) ? null : new BigDecimal(in.readString());
	}

	/**
	 * Android looks up a public static field named exactly CREATOR to unmarshal a Parcelable, so
	 * the field name and its modifiers must not change.
	 */
	public static final Creator<Order> CREATOR = new Creator<Order>() {
		@Override
		public Order createFromParcel(final Parcel in) {
			// Delegates to the Parcel constructor, which must be positioned at the start of this
			// object's data.
			return new Order(in);
		}

		@Override
		public Order[] newArray(final int size) {
			// Returns an array of nulls of the requested length, which Android uses when it
			// unparcels typed arrays of Order.
			return new Order[size];
		}
	};
}
