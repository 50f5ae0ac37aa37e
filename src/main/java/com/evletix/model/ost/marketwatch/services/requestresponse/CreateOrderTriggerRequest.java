/*
 * Holds the fields of a request to create an order trigger, named for JSON through Gson and
 * parcelled by hand for Android. writeToParcel writes the base request's fields and then this
 * class's fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * getObjectCopy reuses this pair to produce a new instance. equals and hashCode treat the two
 * BigDecimal prices, level and ruling, by numeric value rather than by scale, and both finish by
 * folding in the base class.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.legacy.trigger.OrderQuantity;
import com.evletix.model.ost.marketwatch.TriggerPrice;
import com.evletix.model.ost.marketwatch.TriggerStatus;

import java.math.BigDecimal;

public class CreateOrderTriggerRequest extends com.evletix.model.ost.common.services.requestresponse.BaseRequest implements android.os.Parcelable {

	/**
	 * JSON keys come from the SerializedName strings, not from the Java names, so those strings
	 * fix the wire format.
	 */
	@com.google.gson.annotations.SerializedName("accountId")
	protected java.lang.Integer accountId;

	@com.google.gson.annotations.SerializedName("actionStatusId")
	protected com.evletix.model.ost.marketwatch.TriggerStatus actionStatusId;

	@com.google.gson.annotations.SerializedName("actionSubStatusId")
	protected java.lang.Integer actionSubStatusId;

	@com.google.gson.annotations.SerializedName("instrumentKey")
	protected com.evletix.model.ost.common.InstrumentKey instrumentKey;

	@com.google.gson.annotations.SerializedName("isAudit")
	protected boolean isAudit;

	@com.google.gson.annotations.SerializedName("isFixed")
	protected boolean isFixed;

	@com.google.gson.annotations.SerializedName("levelPrice")
	protected java.math.BigDecimal levelPrice;

	@com.google.gson.annotations.SerializedName("orderPrice")
	protected com.evletix.model.ost.marketwatch.TriggerPrice orderPrice;

	@com.google.gson.annotations.SerializedName("orderQuantity")
	protected com.evletix.model.ost.legacy.trigger.OrderQuantity orderQuantity;

	@com.google.gson.annotations.SerializedName("rulingPrice")
	protected java.math.BigDecimal rulingPrice;

	@com.google.gson.annotations.SerializedName("side")
	protected java.lang.String side;

	@com.google.gson.annotations.SerializedName("triggerPrice")
	protected com.evletix.model.ost.marketwatch.TriggerPrice triggerPrice;

	public CreateOrderTriggerRequest() {
		super();
	}

	@java.lang.Override
	public CreateOrderTriggerRequest getObjectCopy() {
		// Copies by writing into a temporary Parcel and constructing a new instance from the same
		// bytes.
		final Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Rewinds to position 0 so the constructor reads from the start instead of from the end of
		// the written data.
		parcel.setDataPosition(0);
		final CreateOrderTriggerRequest result = new CreateOrderTriggerRequest(parcel);
		// Recycling happens only after reading is complete, since the pooled parcel may be handed
		// out again.
		parcel.recycle();
		return result;
	}

	/**
	 * Each object field is checked null-safely, booleans are compared directly, and the base class
	 * has the final say once all of these match.
	 */
	@java.lang.Override
	public boolean equals(java.lang.Object obj) {
		if(this == obj) {
			return true;
		} else if(obj == null) {
			return false;
		} else if(getClass() != obj.getClass()) {
			return false;
		}
		final CreateOrderTriggerRequest other = (CreateOrderTriggerRequest)obj;
		if(accountId == null) {
			if(other.accountId != null) {
				return false;
			}
		} else if(!accountId.equals(other.accountId)) {
			return false;
		}
		if(actionStatusId == null) {
			if(other.actionStatusId != null) {
				return false;
			}
		} else if(!actionStatusId.equals(other.actionStatusId)) {
			return false;
		}
		if(actionSubStatusId == null) {
			if(other.actionSubStatusId != null) {
				return false;
			}
		} else if(!actionSubStatusId.equals(other.actionSubStatusId)) {
			return false;
		}
		if(instrumentKey == null) {
			if(other.instrumentKey != null) {
				return false;
			}
		} else if(!instrumentKey.equals(other.instrumentKey)) {
			return false;
		}
		if(isAudit != other.isAudit) {
			return false;
		}
		if(isFixed != other.isFixed) {
			return false;
		}
		// compareTo makes values such as 100 and 100.00 equal, even though BigDecimal.equals would
		// call them different because of scale.
		if(levelPrice == null) {
			if(other.levelPrice != null) {
				return false;
			}
		} else if(other.levelPrice == null) {
			return false;
		} else if(levelPrice.compareTo(other.levelPrice) != 0) {
			return false;
		}
		if(orderPrice == null) {
			if(other.orderPrice != null) {
				return false;
			}
		} else if(!orderPrice.equals(other.orderPrice)) {
			return false;
		}
		if(orderQuantity == null) {
			if(other.orderQuantity != null) {
				return false;
			}
		} else if(!orderQuantity.equals(other.orderQuantity)) {
			return false;
		}
		// The ruling price follows the same scale-insensitive rule as the level price.
		if(rulingPrice == null) {
			if(other.rulingPrice != null) {
				return false;
			}
		} else if(other.rulingPrice == null) {
			return false;
		} else if(rulingPrice.compareTo(other.rulingPrice) != 0) {
			return false;
		}
		if(side == null) {
			if(other.side != null) {
				return false;
			}
		} else if(!side.equals(other.side)) {
			return false;
		}
		if(triggerPrice == null) {
			if(other.triggerPrice != null) {
				return false;
			}
		} else if(!triggerPrice.equals(other.triggerPrice)) {
			return false;
		}
		// Runs only after every field in this class has matched.
		return super.equals(obj);
	}

	@java.lang.Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
		result = prime * result + ((actionStatusId == null) ? 0 : actionStatusId.hashCode());
		result = prime * result + ((actionSubStatusId == null) ? 0 : actionSubStatusId.hashCode());
		result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
		// 1231 and 1237 match Boolean.hashCode for true and false.
		result = prime * result + (isAudit ? 1231 : 1237);
		result = prime * result + (isFixed ? 1231 : 1237);
		// Zero of any scale maps to 0, and other values are stripped of trailing zeros first, so
		// 100.00 and 100 both hash as 1E+2, in line with equals.
		result = prime * result + ((levelPrice == null || levelPrice.signum() == 0) ? 0 : levelPrice.stripTrailingZeros().hashCode());
		result = prime * result + ((orderPrice == null) ? 0 : orderPrice.hashCode());
		result = prime * result + ((orderQuantity == null) ? 0 : orderQuantity.hashCode());
		// Same normalisation as the level price, so ruling prices that are equal by compareTo also
		// hash alike.
		result = prime * result + ((rulingPrice == null || rulingPrice.signum() == 0) ? 0 : rulingPrice.stripTrailingZeros().hashCode());
		result = prime * result + ((side == null) ? 0 : side.hashCode());
		result = prime * result + ((triggerPrice == null) ? 0 : triggerPrice.hashCode());
		// The base hash is added at the end, not multiplied in.
		result = result + super.hashCode();
		return result;
	}

	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("CreateOrderTriggerRequest [accountId= ").append(accountId).append(", actionStatusId= ").append(actionStatusId).append(", actionSubStatusId= ").append(actionSubStatusId).append(", instrumentKey= ").append(instrumentKey).append(", isAudit= ").append(isAudit).append(", isFixed= ").append(isFixed).append(", levelPrice= ").append(levelPrice).append(", orderPrice= ").append(orderPrice).append(", orderQuantity= ").append(orderQuantity).append(", rulingPrice= ").append(rulingPrice).append(", side= ").append(side).append(", triggerPrice= ").append(triggerPrice).append("]");
		return builder.toString();
	}

	@java.lang.Override
	public int describeContents() {
		// 0 declares that no file descriptors are in the parcelled contents.
		return 0;
	}

	@java.lang.Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields lead, matching super(source) at the start of the Parcel constructor.
		super.writeToParcel(dest, flags);
		// A presence byte of 0 marks null; a 1 is followed by the int, so a null account id is
		// kept.
		if(accountId == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeInt(accountId);
		}
		// writeParcelable accepts null, and the matching readParcelable returns null for it.
		dest.writeParcelable(actionStatusId, flags);
		if(actionSubStatusId == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeInt(actionSubStatusId);
		}
		dest.writeParcelable(instrumentKey, flags);
		dest.writeByte((byte)(isAudit ? 1 : 0));
		dest.writeByte((byte)(isFixed ? 1 : 0));
		// BigDecimals travel as a presence byte plus their toString text, and new
		// BigDecimal(String) restores both value and scale, even from forms such as 1E+3.
		if(levelPrice == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeString(levelPrice.toString());
		}
		// orderPrice and triggerPrice are both TriggerPrice values, so only their position in the
		// stream tells them apart on reading.
		dest.writeParcelable(orderPrice, flags);
		dest.writeParcelable(orderQuantity, flags);
		if(rulingPrice == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeString(rulingPrice.toString());
		}
		// writeString handles null itself, so side needs no presence byte.
		dest.writeString(side);
		dest.writeParcelable(triggerPrice, flags);
	}

	/**
	 * Create a CreateOrderTriggerRequest object using a Parcel.
	 *
	 * @param source The Parcel containing the {@link CreateOrderTriggerRequest} properties.
	 */
	protected CreateOrderTriggerRequest(Parcel source) {
		// Reads must stay in writeToParcel's exact order; a change to one side only shifts every
		// later field onto the wrong bytes.
		super(source);
		accountId = (0 == source.readByte()) ? null : Integer.valueOf(source.readInt());
		actionStatusId = source.readParcelable(TriggerStatus.class.getClassLoader());
		actionSubStatusId = (0 == source.readByte()) ? null : Integer.valueOf(source.readInt());
		instrumentKey = source.readParcelable(InstrumentKey.class.getClassLoader());
		isAudit = 0 != source.readByte();
		isFixed = 0 != source.readByte();
		// The presence byte is read first, and the string is parsed only when that byte is
		// nonzero.
		levelPrice = (0 == source.readByte()) ? null : new BigDecimal(source.readString());
		orderPrice = source.readParcelable(TriggerPrice.class.getClassLoader());
		orderQuantity = source.readParcelable(OrderQuantity.class.getClassLoader());
		rulingPrice = (0 == source.readByte()) ? null : new BigDecimal(source.readString());
		// Returns null when a null side was written.
		side = source.readString();
		triggerPrice = source.readParcelable(TriggerPrice.class.getClassLoader());
	}

	/** A required Parcelable creator field. */
	public static final Parcelable.Creator<CreateOrderTriggerRequest> CREATOR = new Parcelable.Creator<CreateOrderTriggerRequest>() {

		// Delegates to the protected Parcel constructor, which is how the framework rebuilds this
		// type.
		@java.lang.Override public CreateOrderTriggerRequest createFromParcel(Parcel source) {
			return new CreateOrderTriggerRequest(source);
		}

		// Returns an array of nulls for the framework to fill.
		@java.lang.Override public CreateOrderTriggerRequest[] newArray(int size) {
			return new CreateOrderTriggerRequest[size];
		}
	};

	@java.lang.Override
	public com.evletix.model.framework.communication.messageenvelopes.Request getObjectCopy_2() {
		// Returns the same round-trip copy as getObjectCopy.
		return getObjectCopy();
	}
}
