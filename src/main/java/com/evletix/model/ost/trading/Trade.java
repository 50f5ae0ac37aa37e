/*
 * Models one trade on an account, with ids, amounts, timestamps, flags and an instrument key. Gson
 * fills it from the names given in the SerializedName annotations, and it passes between Android
 * components as a Parcelable. equals compares every field, with BigDecimal amounts compared by
 * numeric value through compareTo, and hashCode sends those amounts through amountHash so that
 * numerically equal amounts hash alike. writeToParcel and the Parcel constructor walk the fields
 * in the same fixed order. Nullable Integer, BigDecimal and Date fields get a presence byte, while
 * strings, primitives and the InstrumentKey use Parcel's own encodings. CREATOR wraps that
 * constructor.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <code>Trade</code> contains information about a trade for an account.
 *
 */
public class Trade implements Parcelable {

	/**
	 * Account ID
	 */
	@SerializedName("accountId")
	protected Integer accountId;

	/**
	 * The Bill Confirmed Id relating to this <code>Trade</code>.
	 */
	@SerializedName("billConfirmedId")
	protected Integer billConfirmedId;

	/**
	 * The amount of brokerage paid for executing this transaction.
	 */
	@SerializedName("brokerage")
	protected BigDecimal brokerage;

	/**
	 * Indicates if the transaction is confirmed or not.
	 */
	@SerializedName("confirmed")
	protected boolean confirmed;

	/**
	 * The date/time when this <code>Trade</code> was created.
	 */
	@SerializedName("createdDateTime")
	protected Date createdDateTime;

	/**
	 * The outgoing reference of the exchange.
	 */
	@SerializedName("exchangeOutgoingReference")
	protected String exchangeOutgoingReference;

	/**
	 * The effect of the transaction on the initial margin.
	 */
	@SerializedName("initialMarginEffect")
	protected BigDecimal initialMarginEffect;

	/**
	 * The <code>InstrumentKey</code> of the traded instrument.
	 */
	@SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;

	/**
	 * The internal reference ID.
	 */
	@SerializedName("internalReferenceId")
	protected Integer internalReferenceId;

	/**
	 * Handled like the other BigDecimal amounts: compared with compareTo in equals, hashed through
	 * amountHash and parcelled as a string.
	 */
	@SerializedName("ipl")
	protected BigDecimal ipl;

	/**
	 * Indicates if this Trade is a snapshot.
	 */
	@SerializedName("isSnapShot")
	protected boolean isSnapShot;

	/**
	 * The market reference of the trade.
	 */
	@SerializedName("marketReference")
	protected String marketReference;

	/**
	 * The order ID that this <code>Trade</code> is associated with.
	 */
	@SerializedName("orderId")
	protected Integer orderId;

	/**
	 * The side of the order.
	 */
	@SerializedName("orderSideId")
	protected Integer orderSideId;

	/**
	 * The quantity for this transaction.
	 */
	@SerializedName("quantity")
	protected long quantity;

	/**
	 * The status of reporting this transaction to the market.
	 */
	@SerializedName("reportToMarketStatusId")
	protected Integer reportToMarketStatusId;

	/**
	 * The sequence number.
	 */
	@SerializedName("sequenceNumber")
	protected long sequenceNumber;

	/**
	 * The STRATE amount.
	 */
	@SerializedName("strate")
	protected BigDecimal strate;

	/**
	 * The STT amount.
	 */
	@SerializedName("stt")
	protected BigDecimal stt;

	/**
	 * The date/time of this trade.
	 */
	@SerializedName("tradeDateTime")
	protected Date tradeDateTime;

	/**
	 * The processed Trade Notification Id relating to this <code>Trade</code>.
	 */
	@SerializedName("tradeNotificationProcessedId")
	protected Integer tradeNotificationProcessedId;

	/**
	 * The price per unit of security.
	 */
	@SerializedName("unitPrice")
	protected BigDecimal unitPrice;

	/**
	 * The VAT amount.
	 */
	@SerializedName("vat")
	protected BigDecimal vat;

	/**
	 * Leaves object fields null, both booleans false and both longs 0.
	 */
	public Trade() {
	}

	/**
	 * Checks all 23 fields. Integer, String, Date and InstrumentKey fields use equals, the four
	 * primitives use !=, and the seven BigDecimal fields use compareTo, so a unitPrice of 10
	 * equals one of 10.000.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires exactly the same class, so a subclass instance never compares equal to a Trade.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Trade other = (Trade) obj;
		if (accountId == null) {
			if (other.accountId != null) {
				return false;
			}
		}
		else if (!accountId.equals(other.accountId)) {
			return false;
		}
		if (billConfirmedId == null) {
			if (other.billConfirmedId != null) {
				return false;
			}
		}
		else if (!billConfirmedId.equals(other.billConfirmedId)) {
			return false;
		}
		if (brokerage == null) {
			if (other.brokerage != null) {
				return false;
			}
		}
		else if (other.brokerage == null) {
			return false;
		}
		else if (brokerage.compareTo(other.brokerage) != 0) {
			return false;
		}
		// Booleans and the longs quantity and sequenceNumber have no null case and are compared
		// directly.
		if (confirmed != other.confirmed) {
			return false;
		}
		if (createdDateTime == null) {
			if (other.createdDateTime != null) {
				return false;
			}
		}
		else if (!createdDateTime.equals(other.createdDateTime)) {
			return false;
		}
		if (exchangeOutgoingReference == null) {
			if (other.exchangeOutgoingReference != null) {
				return false;
			}
		}
		else if (!exchangeOutgoingReference.equals(other.exchangeOutgoingReference)) {
			return false;
		}
		if (initialMarginEffect == null) {
			if (other.initialMarginEffect != null) {
				return false;
			}
		}
		else if (other.initialMarginEffect == null) {
			return false;
		}
		else if (initialMarginEffect.compareTo(other.initialMarginEffect) != 0) {
			return false;
		}
		// Delegates to InstrumentKey.equals for the key.
		if (instrumentKey == null) {
			if (other.instrumentKey != null) {
				return false;
			}
		}
		else {
			if (!instrumentKey.equals(other.instrumentKey)) {
				return false;
			}
		}
		if (internalReferenceId == null) {
			if (other.internalReferenceId != null) {
				return false;
			}
		}
		else {
			if (!internalReferenceId.equals(other.internalReferenceId)) {
				return false;
			}
		}
		if (ipl == null) {
			if (other.ipl != null) {
				return false;
			}
		}
		else if (other.ipl == null) {
			return false;
		}
		else if (ipl.compareTo(other.ipl) != 0) {
			return false;
		}
		if (isSnapShot != other.isSnapShot) {
			return false;
		}
		if (marketReference == null) {
			if (other.marketReference != null) {
				return false;
			}
		}
		else if (!marketReference.equals(other.marketReference)) {
			return false;
		}
		if (orderId == null) {
			if (other.orderId != null) {
				return false;
			}
		}
		else if (!orderId.equals(other.orderId)) {
			return false;
		}
		if (orderSideId == null) {
			if (other.orderSideId != null) {
				return false;
			}
		}
		else if (!orderSideId.equals(other.orderSideId)) {
			return false;
		}
		if (quantity != other.quantity) {
			return false;
		}
		if (reportToMarketStatusId == null) {
			if (other.reportToMarketStatusId != null) {
				return false;
			}
		}
		else if (!reportToMarketStatusId.equals(other.reportToMarketStatusId)) {
			return false;
		}
		if (sequenceNumber != other.sequenceNumber) {
			return false;
		}
		if (strate == null) {
			if (other.strate != null) {
				return false;
			}
		}
		else if (other.strate == null) {
			return false;
		}
		else if (strate.compareTo(other.strate) != 0) {
			return false;
		}
		if (stt == null) {
			if (other.stt != null) {
				return false;
			}
		}
		else if (other.stt == null) {
			return false;
		}
		else if (stt.compareTo(other.stt) != 0) {
			return false;
		}
		// Date.equals compares the millisecond values, which are also what gets parcelled.
		if (tradeDateTime == null) {
			if (other.tradeDateTime != null) {
				return false;
			}
		}
		else if (!tradeDateTime.equals(other.tradeDateTime)) {
			return false;
		}
		if (tradeNotificationProcessedId == null) {
			if (other.tradeNotificationProcessedId != null) {
				return false;
			}
		}
		else if (!tradeNotificationProcessedId.equals(other.tradeNotificationProcessedId)) {
			return false;
		}
		if (unitPrice == null) {
			if (other.unitPrice != null) {
				return false;
			}
		}
		else if (other.unitPrice == null) {
			return false;
		}
		else if (unitPrice.compareTo(other.unitPrice) != 0) {
			return false;
		}
		if (vat == null) {
			if (other.vat != null) {
				return false;
			}
		}
		else if (other.vat == null) {
			return false;
		}
		else if (vat.compareTo(other.vat) != 0) {
			return false;
		}
		// Reached only when every field matched by value or was null on both sides.
		return true;
	}

	/**
	 * Combines the field hashes in the same order as equals, using the multiplier 31 and wrapping
	 * int arithmetic; null reference fields add 0. Any field added to equals needs a matching term
	 * here, or equal trades could land in different hash buckets.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
		result = prime * result + ((billConfirmedId == null) ? 0 : billConfirmedId.hashCode());
		// amountHash handles null itself, unlike the explicit null checks on the other reference
		// fields.
		result = prime * result + amountHash(brokerage);
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (confirmed ? 1231 : 1237);
		result = prime * result + ((createdDateTime == null) ? 0 : createdDateTime.hashCode());
		result = prime * result + ((exchangeOutgoingReference == null) ? 0 : exchangeOutgoingReference.hashCode());
		result = prime * result + amountHash(initialMarginEffect);
		result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
		result = prime * result + ((internalReferenceId == null) ? 0 : internalReferenceId.hashCode());
		result = prime * result + amountHash(ipl);
		result = prime * result + (isSnapShot ? 1231 : 1237);
		result = prime * result + ((marketReference == null) ? 0 : marketReference.hashCode());
		result = prime * result + ((orderId == null) ? 0 : orderId.hashCode());
		result = prime * result + ((orderSideId == null) ? 0 : orderSideId.hashCode());
		// Folds the high 32 bits into the low 32 bits, giving the same result as Long.hashCode.
		// For example, a quantity of 5 gives 5, while 2^32 gives 1.
		result = prime * result + (int) (quantity ^ (quantity >>> 32));
		result = prime * result + ((reportToMarketStatusId == null) ? 0 : reportToMarketStatusId.hashCode());
		result = prime * result + (int) (sequenceNumber ^ (sequenceNumber >>> 32));
		result = prime * result + amountHash(strate);
		result = prime * result + amountHash(stt);
		result = prime * result + ((tradeDateTime == null) ? 0 : tradeDateTime.hashCode());
		result = prime * result + ((tradeNotificationProcessedId == null) ? 0 : tradeNotificationProcessedId.hashCode());
		result = prime * result + amountHash(unitPrice);
		result = prime * result + amountHash(vat);
		return result;
	}

	/**
	 * Hashes an amount independently of its scale, matching the compareTo-based equality.
	 */
	private static int amountHash(BigDecimal amount) {
		// Null and zero of any scale both give 0. Other values drop their trailing zeros first, so
		// 12.50 and 12.5 both hash as 12.5, which keeps hashCode consistent with the compareTo
		// checks in equals.
		return (amount == null || amount.signum() == 0) ? 0 : amount.stripTrailingZeros().hashCode();
	}

	/**
	 * Lists every field as name= value in declaration order. Nulls print as null, dates print
	 * through Date.toString in the default time zone, and amounts keep their scale.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Trade [accountId= ");
		builder.append(accountId);
		builder.append(", billConfirmedId= ");
		builder.append(billConfirmedId);
		builder.append(", brokerage= ");
		builder.append(brokerage);
		builder.append(", confirmed= ");
		builder.append(confirmed);
		builder.append(", createdDateTime= ");
		builder.append(createdDateTime);
		builder.append(", exchangeOutgoingReference= ");
		builder.append(exchangeOutgoingReference);
		builder.append(", initialMarginEffect= ");
		builder.append(initialMarginEffect);
		builder.append(", instrumentKey= ");
		builder.append(instrumentKey);
		builder.append(", internalReferenceId= ");
		builder.append(internalReferenceId);
		builder.append(", ipl= ");
		builder.append(ipl);
		builder.append(", isSnapShot= ");
		builder.append(isSnapShot);
		builder.append(", marketReference= ");
		builder.append(marketReference);
		builder.append(", orderId= ");
		builder.append(orderId);
		builder.append(", orderSideId= ");
		builder.append(orderSideId);
		builder.append(", quantity= ");
		builder.append(quantity);
		builder.append(", reportToMarketStatusId= ");
		builder.append(reportToMarketStatusId);
		builder.append(", sequenceNumber= ");
		builder.append(sequenceNumber);
		builder.append(", strate= ");
		builder.append(strate);
		builder.append(", stt= ");
		builder.append(stt);
		builder.append(", tradeDateTime= ");
		builder.append(tradeDateTime);
		builder.append(", tradeNotificationProcessedId= ");
		builder.append(tradeNotificationProcessedId);
		builder.append(", unitPrice= ");
		builder.append(unitPrice);
		builder.append(", vat= ");
		builder.append(vat);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * No file descriptors are written, so no content flags are set.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the wire format. The Parcel constructor reads the same sequence, so
	 * any insertion, removal or reordering must be mirrored there. Nullable Integer, BigDecimal
	 * and Date fields get a 0x00 or 0x01 presence byte first.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (accountId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.accountId);
		}
		if (billConfirmedId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.billConfirmedId);
		}
		if (brokerage == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.brokerage.toString());
		}
		// Booleans go out as a single byte, 1 or 0, with no presence marker because they cannot be
		// null.
		parcel.writeByte((byte) (confirmed ? 1 : 0));
		if (createdDateTime == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			// Only the epoch millisecond count is kept; reading builds a new Date from it.
			parcel.writeLong(this.createdDateTime.getTime());
		}
		// writeString accepts null and the matching readString returns null, so strings need no
		// presence byte.
		parcel.writeString(this.exchangeOutgoingReference);
		if (initialMarginEffect == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.initialMarginEffect.toString());
		}
		// writeParcelable records the key's class name before its data, or a null marker, so
		// readParcelable can restore the key or return null.
		parcel.writeParcelable(this.instrumentKey, flags);
		if (internalReferenceId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.internalReferenceId);
		}
		if (ipl == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.ipl.toString());
		}
		parcel.writeByte((byte) (isSnapShot ? 1 : 0));
		parcel.writeString(this.marketReference);
		if (orderId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.orderId);
		}
		if (orderSideId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.orderSideId);
		}
		// Primitive longs have no null case and are written directly.
		parcel.writeLong(this.quantity);
		if (reportToMarketStatusId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.reportToMarketStatusId);
		}
		parcel.writeLong(this.sequenceNumber);
		if (strate == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.strate.toString());
		}
		if (stt == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.stt.toString());
		}
		if (tradeDateTime == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeLong(this.tradeDateTime.getTime());
		}
		if (tradeNotificationProcessedId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.tradeNotificationProcessedId);
		}
		if (unitPrice == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.unitPrice.toString());
		}
		if (vat == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.vat.toString());
		}
	}

	/**
	 * Reads the fields back in the exact order writeToParcel wrote them. A presence byte of 0x00
	 * yields null, and any other value means a value follows.
	 */
	protected Trade(Parcel parcel) {
		if (parcel.readByte() == 0x00) {
			accountId = null;
		}
		else {
			accountId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			billConfirmedId = null;
		}
		else {
			billConfirmedId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			brokerage = null;
		}
		else {
			// The string came from toString, so both value and scale are restored; for example,
			// 0.10 stays 0.10.
			brokerage = new BigDecimal(parcel.readString());
		}
		// Any non-zero byte reads as true, matching the 1 written for true.
		confirmed = parcel.readByte() != 0x00;
		if (parcel.readByte() == 0x00) {
			createdDateTime = null;
		}
		else {
			// Restores the Date from the millisecond count written with writeLong.
			createdDateTime = new Date(parcel.readLong());
		}
		// Returns null when null was written, matching writeString.
		exchangeOutgoingReference = parcel.readString();
		if (parcel.readByte() == 0x00) {
			initialMarginEffect = null;
		}
		else {
			initialMarginEffect = new BigDecimal(parcel.readString());
		}
		// Passing the InstrumentKey class loader lets the recorded class be found when
		// unparcelling; a written null marker comes back as null.
		instrumentKey = parcel.readParcelable(InstrumentKey.class.getClassLoader());
		if (parcel.readByte() == 0x00) {
			internalReferenceId = null;
		}
		else {
			internalReferenceId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			ipl = null;
		}
		else {
			ipl = new BigDecimal(parcel.readString());
		}
		isSnapShot = parcel.readByte() != 0x00;
		marketReference = parcel.readString();
		if (parcel.readByte() == 0x00) {
			orderId = null;
		}
		else {
			orderId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			orderSideId = null;
		}
		else {
			orderSideId = parcel.readInt();
		}
		// quantity has no presence byte, so it is read straight after orderSideId.
		quantity = parcel.readLong();
		if (parcel.readByte() == 0x00) {
			reportToMarketStatusId = null;
		}
		else {
			reportToMarketStatusId = parcel.readInt();
		}
		// sequenceNumber is likewise read directly, with no presence byte.
		sequenceNumber = parcel.readLong();
		if (parcel.readByte() == 0x00) {
			strate = null;
		}
		else {
			strate = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			stt = null;
		}
		else {
			stt = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			tradeDateTime = null;
		}
		else {
			tradeDateTime = new Date(parcel.readLong());
		}
		if (parcel.readByte() == 0x00) {
			tradeNotificationProcessedId = null;
		}
		else {
			tradeNotificationProcessedId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			unitPrice = null;
		}
		else {
			unitPrice = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			vat = null;
		}
		else {
			vat = new BigDecimal(parcel.readString());
		}
	}

	/**
	 * Android finds this static field by name to rebuild Trade objects from a Parcel. newArray
	 * returns an array of nulls of the requested size.
	 */
	public static final Creator<Trade> CREATOR = new Creator<Trade>() {

		@Override
		public Trade createFromParcel(Parcel parcel) {
			return new Trade(parcel);
		}

		@Override
		public Trade[] newArray(int size) {
			return new Trade[size];
		}
	};
}
