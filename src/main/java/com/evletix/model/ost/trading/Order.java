/*
 * Holds one trading order as Gson reads it from JSON and moves it between Android components as a
 * Parcelable. Gson fills the fields through the @SerializedName keys. The writeToParcel method and
 * the Parcel constructor stream the same fields in one fixed order, and CREATOR is the entry
 * Android uses to run that constructor. equals and hashCode compare every field, and treat decimal
 * amounts as equal when their numeric values match, whatever their scale.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is protected, so subclasses can reach them, but equals tests getClass(), so an
 * instance of a subclass is never equal to a plain Order holding the same values.
 */
public class Order implements Parcelable {
	
	/**
	 * Numeric ids and quantities are boxed Integers so that a key missing from the JSON, or a
	 * null, stays distinguishable from zero. The parcel format keeps that difference with a
	 * presence byte.
	 */
	@SerializedName("accountId")
	protected Integer accountId;
	@SerializedName("cancelSourceReference")
	protected String cancelSourceReference;
	@SerializedName("clientOrderRequestedDateTime")
	protected Date clientOrderRequestedDateTime;
	@SerializedName("createdDateTime")
	protected Date createdDateTime;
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
	@SerializedName("orderId")
	protected Integer orderId;
	@SerializedName("orderRequestTypeId")
	protected Integer orderRequestTypeId;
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
	/**
	 * sequenceNumber is the only primitive field, so it defaults to 0 when absent and is parcelled
	 * without a presence byte.
	 */
	@SerializedName("sequenceNumber")
	protected long sequenceNumber;
	@SerializedName("sourceReference")
	protected String sourceReference;
	@SerializedName("statusDateTime")
	protected Date statusDateTime;
	/**
	 * The JSON key "strate" feeds the field strateFee, so renaming the field is safe only while
	 * the annotation keeps the wire name. toString also prints this value under the "strate"
	 * label.
	 */
	@SerializedName("strate")
	protected BigDecimal strateFee;
	@SerializedName("stt")
	protected BigDecimal stt;
	@SerializedName("totalCostOfTrade")
	protected BigDecimal totalCostOfTrade;
	@SerializedName("totalNettValue")
	protected BigDecimal totalNettValue;
	@SerializedName("totalUnitCost")
	protected BigDecimal totalUnitCost;
	@SerializedName("tradeSummaryTotalBrokerage")
	protected BigDecimal tradeSummaryTotalBrokerage;
	@SerializedName("tradeSummaryTotalCost")
	protected BigDecimal tradeSummaryTotalCost;
	@SerializedName("tradeSummaryTotalVat")
	protected BigDecimal tradeSummaryTotalVat;
	@SerializedName("underlyingLimitPrice")
	protected BigDecimal underlyingLimitPrice;
	@SerializedName("valueAmount")
	protected BigDecimal valueAmount;
	
	/**
	 * Leaves every reference field null and sequenceNumber at 0. When Gson builds an order through
	 * this constructor, any key missing from the JSON keeps these defaults.
	 */
	public Order() {}
	
/**
 * Compares all fields in declaration order and returns false at the first one that differs. Two
 * nulls count as equal. Integers, Strings, Dates and the InstrumentKey use their own equals, while
 * BigDecimal amounts use compareTo so that trailing zeros don't matter.
 */
@Override
public boolean equals(Object obj) {
	if (this == obj)
		return true;
	if (obj == null)
		return false;
	// With an exact class match, equality stays symmetric between Order and any subclass, because
	// neither side can ever equal the other.
	if (getClass() != obj.getClass())
		return false;
	Order other = (Order) obj;
	// Each reference field follows the same three-way pattern: both null means a match, exactly
	// one null means a mismatch, otherwise delegate to the value's own comparison.
	if (accountId == null) {
		if (other.accountId != null)
			return false;
	} else if (!accountId.equals(other.accountId))
		return false;
	if (cancelSourceReference == null) {
		if (other.cancelSourceReference != null)
			return false;
	} else if (!cancelSourceReference.equals(other.cancelSourceReference))
		return false;
	if (clientOrderRequestedDateTime == null) {
		if (other.clientOrderRequestedDateTime != null)
			return false;
	} else if (!clientOrderRequestedDateTime
			.equals(other.clientOrderRequestedDateTime))
		return false;
	if (createdDateTime == null) {
		if (other.createdDateTime != null)
			return false;
	} else if (!createdDateTime.equals(other.createdDateTime))
		return false;
	// BigDecimal.equals would treat 2.5 and 2.50 as different because their scales differ (1
	// versus 2). compareTo returns 0 for them, so an amount that arrives with extra trailing zeros
	// still matches. The explicit null check on the other side is required because compareTo(null)
	// throws a NullPointerException rather than returning a result.
	if (currentPrice == null) {
		if (other.currentPrice != null)
			return false;
	} else if (other.currentPrice == null || currentPrice.compareTo(other.currentPrice) != 0)
		return false;
	if (currentUnderlyingPrice == null) {
		if (other.currentUnderlyingPrice != null)
			return false;
	} else if (other.currentUnderlyingPrice == null || currentUnderlyingPrice.compareTo(other.currentUnderlyingPrice) != 0)
		return false;
	// Date.equals compares the millisecond instant, so two dates built from the same getTime()
	// value match. This is exactly what survives a trip through the parcel.
	if (expiryDateTime == null) {
		if (other.expiryDateTime != null)
			return false;
	} else if (!expiryDateTime.equals(other.expiryDateTime))
		return false;
	if (exposure == null) {
		if (other.exposure != null)
			return false;
	} else if (other.exposure == null || exposure.compareTo(other.exposure) != 0)
		return false;
	if (initialMargin == null) {
		if (other.initialMargin != null)
			return false;
	} else if (other.initialMargin == null || initialMargin.compareTo(other.initialMargin) != 0)
		return false;
	// Matching here rests on InstrumentKey's own equals. If that type does not override it, two
	// separately built keys with the same contents will not match.
	if (instrumentKey == null) {
		if (other.instrumentKey != null)
			return false;
	} else if (!instrumentKey.equals(other.instrumentKey))
		return false;
	if (ipl == null) {
		if (other.ipl != null)
			return false;
	} else if (other.ipl == null || ipl.compareTo(other.ipl) != 0)
		return false;
	if (lastChangedDateTime == null) {
		if (other.lastChangedDateTime != null)
			return false;
	} else if (!lastChangedDateTime.equals(other.lastChangedDateTime))
		return false;
	if (lastTradeSettlementDate == null) {
		if (other.lastTradeSettlementDate != null)
			return false;
	} else if (!lastTradeSettlementDate.equals(other.lastTradeSettlementDate))
		return false;
	if (lifeOfTradeId == null) {
		if (other.lifeOfTradeId != null)
			return false;
	} else if (!lifeOfTradeId.equals(other.lifeOfTradeId))
		return false;
	if (limitPrice == null) {
		if (other.limitPrice != null)
			return false;
	} else if (other.limitPrice == null || limitPrice.compareTo(other.limitPrice) != 0)
		return false;
	if (orderCancelRequestSubStatusId == null) {
		if (other.orderCancelRequestSubStatusId != null)
			return false;
	} else if (!orderCancelRequestSubStatusId
			.equals(other.orderCancelRequestSubStatusId))
		return false;
	if (orderId == null) {
		if (other.orderId != null)
			return false;
	} else if (!orderId.equals(other.orderId))
		return false;
	if (orderRequestTypeId == null) {
		if (other.orderRequestTypeId != null)
			return false;
	} else if (!orderRequestTypeId.equals(other.orderRequestTypeId))
		return false;
	if (orderSideId == null) {
		if (other.orderSideId != null)
			return false;
	} else if (!orderSideId.equals(other.orderSideId))
		return false;
	if (orderSourceId == null) {
		if (other.orderSourceId != null)
			return false;
	} else if (!orderSourceId.equals(other.orderSourceId))
		return false;
	if (orderStatusDescription == null) {
		if (other.orderStatusDescription != null)
			return false;
	} else if (!orderStatusDescription.equals(other.orderStatusDescription))
		return false;
	if (orderStatusId == null) {
		if (other.orderStatusId != null)
			return false;
	} else if (!orderStatusId.equals(other.orderStatusId))
		return false;
	if (orderStatusReason == null) {
		if (other.orderStatusReason != null)
			return false;
	} else if (!orderStatusReason.equals(other.orderStatusReason))
		return false;
	if (orderSubStatusId == null) {
		if (other.orderSubStatusId != null)
			return false;
	} else if (!orderSubStatusId.equals(other.orderSubStatusId))
		return false;
	if (priceBasisId == null) {
		if (other.priceBasisId != null)
			return false;
	} else if (!priceBasisId.equals(other.priceBasisId))
		return false;
	if (priceTypeId == null) {
		if (other.priceTypeId != null)
			return false;
	} else if (!priceTypeId.equals(other.priceTypeId))
		return false;
	if (quantityPending == null) {
		if (other.quantityPending != null)
			return false;
	} else if (!quantityPending.equals(other.quantityPending))
		return false;
	if (quantityTotal == null) {
		if (other.quantityTotal != null)
			return false;
	} else if (!quantityTotal.equals(other.quantityTotal))
		return false;
	if (quantityTraded == null) {
		if (other.quantityTraded != null)
			return false;
	} else if (!quantityTraded.equals(other.quantityTraded))
		return false;
	if (requiresApprovalId == null) {
		if (other.requiresApprovalId != null)
			return false;
	} else if (!requiresApprovalId.equals(other.requiresApprovalId))
		return false;
	if (requiresApprovalReason == null) {
		if (other.requiresApprovalReason != null)
			return false;
	} else if (!requiresApprovalReason.equals(other.requiresApprovalReason))
		return false;
	// Primitive long, so a direct != is enough and no null handling is needed.
	if (sequenceNumber != other.sequenceNumber)
		return false;
	if (sourceReference == null) {
		if (other.sourceReference != null)
			return false;
	} else if (!sourceReference.equals(other.sourceReference))
		return false;
	if (statusDateTime == null) {
		if (other.statusDateTime != null)
			return false;
	} else if (!statusDateTime.equals(other.statusDateTime))
		return false;
	if (strateFee == null) {
		if (other.strateFee != null)
			return false;
	} else if (other.strateFee == null || strateFee.compareTo(other.strateFee) != 0)
		return false;
	if (stt == null) {
		if (other.stt != null)
			return false;
	} else if (other.stt == null || stt.compareTo(other.stt) != 0)
		return false;
	if (totalCostOfTrade == null) {
		if (other.totalCostOfTrade != null)
			return false;
	} else if (other.totalCostOfTrade == null || totalCostOfTrade.compareTo(other.totalCostOfTrade) != 0)
		return false;
	if (totalNettValue == null) {
		if (other.totalNettValue != null)
			return false;
	} else if (other.totalNettValue == null || totalNettValue.compareTo(other.totalNettValue) != 0)
		return false;
	if (totalUnitCost == null) {
		if (other.totalUnitCost != null)
			return false;
	} else if (other.totalUnitCost == null || totalUnitCost.compareTo(other.totalUnitCost) != 0)
		return false;
	if (tradeSummaryTotalBrokerage == null) {
		if (other.tradeSummaryTotalBrokerage != null)
			return false;
	} else if (other.tradeSummaryTotalBrokerage == null || tradeSummaryTotalBrokerage
			.compareTo(other.tradeSummaryTotalBrokerage) != 0)
		return false;
	if (tradeSummaryTotalCost == null) {
		if (other.tradeSummaryTotalCost != null)
			return false;
	} else if (other.tradeSummaryTotalCost == null || tradeSummaryTotalCost.compareTo(other.tradeSummaryTotalCost) != 0)
		return false;
	if (tradeSummaryTotalVat == null) {
		if (other.tradeSummaryTotalVat != null)
			return false;
	} else if (other.tradeSummaryTotalVat == null || tradeSummaryTotalVat.compareTo(other.tradeSummaryTotalVat) != 0)
		return false;
	if (underlyingLimitPrice == null) {
		if (other.underlyingLimitPrice != null)
			return false;
	} else if (other.underlyingLimitPrice == null || underlyingLimitPrice.compareTo(other.underlyingLimitPrice) != 0)
		return false;
	if (valueAmount == null) {
		if (other.valueAmount != null)
			return false;
	} else if (other.valueAmount == null || valueAmount.compareTo(other.valueAmount) != 0)
		return false;
	// Reached only when every one of the compared fields matched.
	return true;
}
/**
 * Folds each field's hash into an accumulator that is multiplied by 31 at every step, in the same
 * field order equals uses. For example, with every field null and sequenceNumber 0, every term
 * adds 0, so the result is 31 raised to the field count, wrapped in int arithmetic. Because every
 * field is mutable, changing any of them after the order is placed in a HashSet or used as a
 * HashMap key leaves it stored under its old hash, and later lookups miss it.
 */
@Override
public int hashCode() {
	// Overflow of the int accumulator is expected and harmless; only consistency with equals
	// matters.
	final int prime = 31;
	int result = 1;
	result = prime * result
			+ ((accountId == null) ? 0 : accountId.hashCode());
	result = prime
			* result
			+ ((cancelSourceReference == null) ? 0 : cancelSourceReference
					.hashCode());
	result = prime
			* result
			+ ((clientOrderRequestedDateTime == null) ? 0
					: clientOrderRequestedDateTime.hashCode());
	result = prime
			* result
			+ ((createdDateTime == null) ? 0 : createdDateTime.hashCode());
	// Decimal fields go through decimalHash instead of hashCode, because BigDecimal.hashCode
	// depends on scale. Without it, two orders that are equal by compareTo (2.5 versus 2.50) could
	// hash differently and break HashMap and HashSet lookups.
	result = prime * result
			+ decimalHash(currentPrice);
	result = prime
			* result
			+ decimalHash(currentUnderlyingPrice);
	result = prime
			* result
			+ ((expiryDateTime == null) ? 0 : expiryDateTime.hashCode());
	result = prime * result + decimalHash(exposure);
	result = prime * result
			+ decimalHash(initialMargin);
	// Uses InstrumentKey's own hashCode, which must agree with its equals for this method to stay
	// consistent with Order.equals.
	result = prime * result
			+ ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
	result = prime * result + decimalHash(ipl);
	result = prime
			* result
			+ ((lastChangedDateTime == null) ? 0 : lastChangedDateTime
					.hashCode());
	result = prime
			* result
			+ ((lastTradeSettlementDate == null) ? 0
					: lastTradeSettlementDate.hashCode());
	result = prime * result
			+ ((lifeOfTradeId == null) ? 0 : lifeOfTradeId.hashCode());
	result = prime * result
			+ decimalHash(limitPrice);
	result = prime
			* result
			+ ((orderCancelRequestSubStatusId == null) ? 0
					: orderCancelRequestSubStatusId.hashCode());
	result = prime * result + ((orderId == null) ? 0 : orderId.hashCode());
	result = prime
			* result
			+ ((orderRequestTypeId == null) ? 0 : orderRequestTypeId.hashCode());
	result = prime * result
			+ ((orderSideId == null) ? 0 : orderSideId.hashCode());
	result = prime * result
			+ ((orderSourceId == null) ? 0 : orderSourceId.hashCode());
	result = prime
			* result
			+ ((orderStatusDescription == null) ? 0 : orderStatusDescription
					.hashCode());
	result = prime * result
			+ ((orderStatusId == null) ? 0 : orderStatusId.hashCode());
	result = prime
			* result
			+ ((orderStatusReason == null) ? 0 : orderStatusReason.hashCode());
	result = prime
			* result
			+ ((orderSubStatusId == null) ? 0 : orderSubStatusId.hashCode());
	result = prime * result
			+ ((priceBasisId == null) ? 0 : priceBasisId.hashCode());
	result = prime * result
			+ ((priceTypeId == null) ? 0 : priceTypeId.hashCode());
	result = prime * result
			+ ((quantityPending == null) ? 0 : quantityPending.hashCode());
	result = prime * result
			+ ((quantityTotal == null) ? 0 : quantityTotal.hashCode());
	result = prime * result
			+ ((quantityTraded == null) ? 0 : quantityTraded.hashCode());
	result = prime
			* result
			+ ((requiresApprovalId == null) ? 0 : requiresApprovalId.hashCode());
	result = prime
			* result
			+ ((requiresApprovalReason == null) ? 0 : requiresApprovalReason
					.hashCode());
	// Folds the upper 32 bits into the lower 32, giving the same value as Long.hashCode. Without
	// the fold, numbers that differ only above bit 31 would collide after the int cast.
	result = prime * result
			+ (int) (sequenceNumber ^ (sequenceNumber >>> 32));
	result = prime * result
			+ ((sourceReference == null) ? 0 : sourceReference.hashCode());
	result = prime * result
			+ ((statusDateTime == null) ? 0 : statusDateTime.hashCode());
	result = prime * result
			+ decimalHash(strateFee);
	result = prime * result + decimalHash(stt);
	result = prime
			* result
			+ decimalHash(totalCostOfTrade);
	result = prime * result
			+ decimalHash(totalNettValue);
	result = prime * result
			+ decimalHash(totalUnitCost);
	result = prime
			* result
			+ decimalHash(tradeSummaryTotalBrokerage);
	result = prime
			* result
			+ decimalHash(tradeSummaryTotalCost);
	result = prime
			* result
			+ decimalHash(tradeSummaryTotalVat);
	result = prime
			* result
			+ decimalHash(underlyingLimitPrice);
	result = prime * result
			+ decimalHash(valueAmount);
	return result;
}
/**
 * Hash of a BigDecimal that ignores scale, matching the compareTo test in equals.
 */
private static int decimalHash(BigDecimal value) {
	// Every zero gives 0, whatever its scale, so 0, 0.0 and 0.00 all hash alike, just as compareTo
	// finds them equal. This case is handled before stripping, rather than relying on
	// stripTrailingZeros to normalize zero.
	if (value == null || value.signum() == 0)
		return 0;
	// Stripping removes trailing zeros from the unscaled value, so 2.50 (unscaled 250, scale 2)
	// becomes 2.5 (unscaled 25, scale 1) and hashes the same as a literal 2.5. Negative scales are
	// possible here: 1500 strips to 1.5E+3.
	return value.stripTrailingZeros().hashCode();
}
/**
 * Builds a one-line dump of every field for logs and debugging. Nulls print as "null", Dates use
 * Date.toString in the JVM's default time zone, and amounts use BigDecimal.toString, which can
 * give scientific notation such as 1.5E+3.
 */
@Override
public String toString() {
	// The label "strate= " is used for strateFee, the same name as the JSON key. Anything that
	// searches this output for that field must look for "strate".
	return "Order [accountId= " + accountId + ", cancelSourceReference= "
			+ cancelSourceReference + ", clientOrderRequestedDateTime= "
			+ clientOrderRequestedDateTime + ", createdDateTime= "
			+ createdDateTime + ", currentPrice= " + currentPrice
			+ ", currentUnderlyingPrice= " + currentUnderlyingPrice
			+ ", expiryDateTime= " + expiryDateTime + ", exposure= "
			+ exposure + ", initialMargin= " + initialMargin
			+ ", instrumentKey= " + instrumentKey + ", ipl= " + ipl
			+ ", lastChangedDateTime= " + lastChangedDateTime
			+ ", lastTradeSettlementDate= " + lastTradeSettlementDate
			+ ", lifeOfTradeId= " + lifeOfTradeId + ", limitPrice= "
			+ limitPrice + ", orderCancelRequestSubStatusId= "
			+ orderCancelRequestSubStatusId + ", orderId= " + orderId
			+ ", orderRequestTypeId= " + orderRequestTypeId
			+ ", orderSideId= " + orderSideId + ", orderSourceId= "
			+ orderSourceId + ", orderStatusDescription= "
			+ orderStatusDescription + ", orderStatusId= " + orderStatusId
			+ ", orderStatusReason= " + orderStatusReason
			+ ", orderSubStatusId= " + orderSubStatusId + ", priceBasisId= "
			+ priceBasisId + ", priceTypeId= " + priceTypeId
			+ ", quantityPending= " + quantityPending + ", quantityTotal= "
			+ quantityTotal + ", quantityTraded= " + quantityTraded
			+ ", requiresApprovalId= " + requiresApprovalId
			+ ", requiresApprovalReason= " + requiresApprovalReason
			+ ", sequenceNumber= " + sequenceNumber + ", sourceReference= "
			+ sourceReference + ", statusDateTime= " + statusDateTime
			+ ", strate= " + strateFee + ", stt= " + stt
			+ ", totalCostOfTrade= " + totalCostOfTrade + ", totalNettValue= "
			+ totalNettValue + ", totalUnitCost= " + totalUnitCost
			+ ", tradeSummaryTotalBrokerage= " + tradeSummaryTotalBrokerage
			+ ", tradeSummaryTotalCost= " + tradeSummaryTotalCost
			+ ", tradeSummaryTotalVat= " + tradeSummaryTotalVat
			+ ", underlyingLimitPrice= " + underlyingLimitPrice
			+ ", valueAmount= " + valueAmount + "]";
}
	
/**
 * Returns 0, so no special content such as file descriptors is reported for this object.
 */
@Override
public int describeContents() {
	return 0;
}

/**
 * Writes every field in the exact order the Parcel constructor reads them back, since a parcel
 * carries no field names. Adding, removing or reordering a field here without the same change in
 * the constructor shifts every later read and corrupts the rebuilt object or throws.
 */
@Override
public void writeToParcel(Parcel dest, int flags) {
	// Nullable numbers, dates and amounts are written as a presence byte: 0 means null and nothing
	// follows, 1 means the value follows. The reader checks the byte before reading, so null is
	// restored as null and not as 0.
	if (accountId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(accountId);
	}
	// Strings need no presence byte, because Parcel.writeString accepts null and readString
	// returns null for it.
	dest.writeString(cancelSourceReference);
	if (clientOrderRequestedDateTime == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		// Dates travel as epoch milliseconds from getTime(). Any time zone or subclass detail is
		// dropped, and the reader rebuilds a plain Date for the same instant.
		dest.writeLong(clientOrderRequestedDateTime.getTime());
	}
	if (createdDateTime == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeLong(createdDateTime.getTime());
	}
	if (currentPrice == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		// Amounts travel as their toString text rather than as a double, so nothing is lost to
		// binary rounding. For example, 1.50 is written as "1.50", and new BigDecimal("1.50") on
		// the reading side restores unscaled value 150 and scale 2.
		dest.writeString(currentPrice.toString());
	}
	if (currentUnderlyingPrice == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(currentUnderlyingPrice.toString());
	}
	if (expiryDateTime == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeLong(expiryDateTime.getTime());
	}
	if (exposure == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(exposure.toString());
	}
	if (initialMargin == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(initialMargin.toString());
	}
	// The nested key is written through its own Parcelable implementation, passing the flags
	// along. A null key is written as null, with no separate presence byte.
	dest.writeParcelable(instrumentKey, flags);
	if (ipl == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(ipl.toString());
	}
	if (lastChangedDateTime == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeLong(lastChangedDateTime.getTime());
	}
	if (lastTradeSettlementDate == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeLong(lastTradeSettlementDate.getTime());
	}
	if (lifeOfTradeId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(lifeOfTradeId);
	}
	if (limitPrice == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(limitPrice.toString());
	}
	if (orderCancelRequestSubStatusId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderCancelRequestSubStatusId);
	}
	if (orderId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderId);
	}
	if (orderRequestTypeId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderRequestTypeId);
	}
	if (orderSideId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderSideId);
	}
	if (orderSourceId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderSourceId);
	}
	// Another bare string, placed between two presence-byte integers. The reader must call
	// readString here, not readByte.
	dest.writeString(orderStatusDescription);
	if (orderStatusId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderStatusId);
	}
	dest.writeString(orderStatusReason);
	if (orderSubStatusId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(orderSubStatusId);
	}
	if (priceBasisId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(priceBasisId);
	}
	if (priceTypeId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(priceTypeId);
	}
	if (quantityPending == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(quantityPending);
	}
	if (quantityTotal == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(quantityTotal);
	}
	if (quantityTraded == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(quantityTraded);
	}
	if (requiresApprovalId == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeInt(requiresApprovalId);
	}
	dest.writeString(requiresApprovalReason);
	// Written unconditionally after requiresApprovalReason, because the primitive long can never
	// be null.
	dest.writeLong(sequenceNumber);
	dest.writeString(sourceReference);
	if (statusDateTime == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeLong(statusDateTime.getTime());
	}
	if (strateFee == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(strateFee.toString());
	}
	if (stt == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(stt.toString());
	}
	if (totalCostOfTrade == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(totalCostOfTrade.toString());
	}
	if (totalNettValue == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(totalNettValue.toString());
	}
	if (totalUnitCost == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(totalUnitCost.toString());
	}
	if (tradeSummaryTotalBrokerage == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(tradeSummaryTotalBrokerage.toString());
	}
	if (tradeSummaryTotalCost == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(tradeSummaryTotalCost.toString());
	}
	if (tradeSummaryTotalVat == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(tradeSummaryTotalVat.toString());
	}
	if (underlyingLimitPrice == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(underlyingLimitPrice.toString());
	}
	if (valueAmount == null) {
		dest.writeByte((byte) 0);
	} else {
		dest.writeByte((byte) 1);
		dest.writeString(valueAmount.toString());
	}
}

/**
 * Mirrors writeToParcel field by field, reading one presence byte before each nullable number,
 * date or amount, and reading strings and the long directly. CREATOR calls this constructor, which
 * is why it only needs to be protected.
 */
protected Order(Parcel in) {
	// A presence byte of 0 restores null. Any other value reads the int that follows and
	// auto-boxes it into an Integer.
	if (in.readByte() == 0) {
		accountId = null;
	} else {
		accountId = in.readInt();
	}
	// Read right after accountId, matching the write order, where cancelSourceReference follows
	// accountId's presence byte and value.
	cancelSourceReference = in.readString();
	if (in.readByte() == 0) {
		clientOrderRequestedDateTime = null;
	} else {
		// Rebuilds the instant from the stored milliseconds, so after a round trip equals holds
		// for this field and hashCode is unchanged.
		clientOrderRequestedDateTime = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		createdDateTime = null;
	} else {
		createdDateTime = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		currentPrice = null;
	} else {
		// Parses the text written by toString. BigDecimal's string constructor accepts the
		// scientific form that toString can produce, such as "1.5E+3", and restores the same
		// unscaled value and scale.
		currentPrice = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		currentUnderlyingPrice = null;
	} else {
		currentUnderlyingPrice = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		expiryDateTime = null;
	} else {
		expiryDateTime = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		exposure = null;
	} else {
		exposure = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		initialMargin = null;
	} else {
		initialMargin = new BigDecimal(in.readString());
	}
	// InstrumentKey's class loader is passed so the nested object's class can be found when the
	// parcel is read outside the app's default loader, for example after the system has restored a
	// Bundle.
	instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
	if (in.readByte() == 0) {
		ipl = null;
	} else {
		ipl = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		lastChangedDateTime = null;
	} else {
		lastChangedDateTime = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		lastTradeSettlementDate = null;
	} else {
		lastTradeSettlementDate = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		lifeOfTradeId = null;
	} else {
		lifeOfTradeId = in.readInt();
	}
	if (in.readByte() == 0) {
		limitPrice = null;
	} else {
		limitPrice = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		orderCancelRequestSubStatusId = null;
	} else {
		orderCancelRequestSubStatusId = in.readInt();
	}
	if (in.readByte() == 0) {
		orderId = null;
	} else {
		orderId = in.readInt();
	}
	if (in.readByte() == 0) {
		orderRequestTypeId = null;
	} else {
		orderRequestTypeId = in.readInt();
	}
	if (in.readByte() == 0) {
		orderSideId = null;
	} else {
		orderSideId = in.readInt();
	}
	if (in.readByte() == 0) {
		orderSourceId = null;
	} else {
		orderSourceId = in.readInt();
	}
	orderStatusDescription = in.readString();
	if (in.readByte() == 0) {
		orderStatusId = null;
	} else {
		orderStatusId = in.readInt();
	}
	orderStatusReason = in.readString();
	if (in.readByte() == 0) {
		orderSubStatusId = null;
	} else {
		orderSubStatusId = in.readInt();
	}
	if (in.readByte() == 0) {
		priceBasisId = null;
	} else {
		priceBasisId = in.readInt();
	}
	if (in.readByte() == 0) {
		priceTypeId = null;
	} else {
		priceTypeId = in.readInt();
	}
	if (in.readByte() == 0) {
		quantityPending = null;
	} else {
		quantityPending = in.readInt();
	}
	if (in.readByte() == 0) {
		quantityTotal = null;
	} else {
		quantityTotal = in.readInt();
	}
	if (in.readByte() == 0) {
		quantityTraded = null;
	} else {
		quantityTraded = in.readInt();
	}
	if (in.readByte() == 0) {
		requiresApprovalId = null;
	} else {
		requiresApprovalId = in.readInt();
	}
	requiresApprovalReason = in.readString();
	// Read without a presence byte, matching the unconditional writeLong. Any non-null value of
	// sequenceNumber always survives the round trip.
	sequenceNumber = in.readLong();
	sourceReference = in.readString();
	if (in.readByte() == 0) {
		statusDateTime = null;
	} else {
		statusDateTime = new Date(in.readLong());
	}
	if (in.readByte() == 0) {
		strateFee = null;
	} else {
		strateFee = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		stt = null;
	} else {
		stt = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		totalCostOfTrade = null;
	} else {
		totalCostOfTrade = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		totalNettValue = null;
	} else {
		totalNettValue = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		totalUnitCost = null;
	} else {
		totalUnitCost = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		tradeSummaryTotalBrokerage = null;
	} else {
		tradeSummaryTotalBrokerage = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		tradeSummaryTotalCost = null;
	} else {
		tradeSummaryTotalCost = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		tradeSummaryTotalVat = null;
	} else {
		tradeSummaryTotalVat = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		underlyingLimitPrice = null;
	} else {
		underlyingLimitPrice = new BigDecimal(in.readString());
	}
	if (in.readByte() == 0) {
		valueAmount = null;
	} else {
		// valueAmount is the last field in the stream, so this read must stay last to match the
		// final write in writeToParcel.
		valueAmount = new BigDecimal(in.readString());
	}
}

/**
 * Android looks up this exact public static field named CREATOR when it unparcels an Order,
 * whether from an Intent extra, a Bundle or a typed list. Renaming it or making it non-public
 * breaks unparceling.
 */
public static final Creator<Order> CREATOR = new Creator<Order>() {
	@Override
	public Order createFromParcel(Parcel in) {
		// Delegates to the Parcel constructor, which holds all the field-order logic.
		return new Order(in);
	}

	@Override
	public Order[] newArray(int size) {
		// Returns an array of the requested size whose slots are all null. Parcel uses it when
		// reading typed Order arrays and fills the slots itself.
		return new Order[size];
	}
};

}
