/*
 * Request asking for currency pairs, described by channel, country code, a currency filter, a
 * request ID, a timestamp and an instrumentation list. Gson maps the fields by their
 * SerializedName keys. Parcelling serialises the superclass data and then these fields in a fixed
 * order, and getObjectCopy relies on that round trip. The instrumentation list is created on first
 * access, and both writeToParcel and the Parcel constructor go through that access.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.InstrumentationData;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;
import java.util.Date;

public class RFQCurrencyPairRequest extends Request implements Parcelable {

	// -------------------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------------------

	@SerializedName(value = "channel")
	protected String channel;

	@SerializedName(value = "countryCode")
	protected String countryCode;

	@SerializedName(value = "filterCcy")
	protected String filterCcy;

	@SerializedName(value = "instrumentation")
	protected ArrayList<InstrumentationData> instrumentation;

	@SerializedName(value = "reqTimestamp")
	protected Date reqTimestamp;

	/**
	 * A primitive, so it defaults to 0 when not set.
	 */
	@SerializedName(value = "requestID")
	protected long requestID;

	// -------------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------------

	public RFQCurrencyPairRequest() {
		// Never use any of this class' fields inside this constructor
	}

	// -------------------------------------------------------------------------------------
	// Getters and Setters
	// -------------------------------------------------------------------------------------

	public ArrayList getInstrumentation() {
		// Lazy creation means callers can add to the result directly. It also makes the field
		// non-null from here on, which affects equals against an instance whose list is still
		// null.
		if (instrumentation == null) {
			instrumentation = new ArrayList();
		}
		return instrumentation;
	}

	// -------------------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------------------

	@Override
	public RFQCurrencyPairRequest getObjectCopy() {
		// The copy goes through writeToParcel and CREATOR, so it reflects exactly what parcelling
		// preserves.
		android.os.Parcel parcel = android.os.Parcel.obtain();
		writeToParcel(parcel, 0);
		// Rewinds the parcel so the constructor reads from the first written value.
		parcel.setDataPosition(0);
		RFQCurrencyPairRequest result = CREATOR.createFromParcel(parcel);
		// Recycling is safe here because the copy is fully built before the parcel goes back to
		// the pool.
		parcel.recycle();
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		// Exact class match, so subclasses never equal this type.
		if (getClass() != object.getClass()) {
			return false;
		}
		RFQCurrencyPairRequest other = (RFQCurrencyPairRequest) object;
		if (channel == null) {
			if (other.channel != null) {
				return false;
			}
		} else if (!channel.equals(other.channel)) {
			return false;
		}
		if (countryCode == null) {
			if (other.countryCode != null) {
				return false;
			}
		} else if (!countryCode.equals(other.countryCode)) {
			return false;
		}
		if (filterCcy == null) {
			if (other.filterCcy != null) {
				return false;
			}
		} else if (!filterCcy.equals(other.filterCcy)) {
			return false;
		}
		if (instrumentation == null) {
			if (other.instrumentation != null) {
				return false;
			}
		} else if (!instrumentation.equals(other.instrumentation)) {
			return false;
		}
		if (reqTimestamp == null) {
			if (other.reqTimestamp != null) {
				return false;
			}
		} else if (!reqTimestamp.equals(other.reqTimestamp)) {
			return false;
		}
		// Primitive request ID compared by value, last among the local fields before the
		// superclass check.
		if (requestID != other.requestID) {
			return false;
		}
		return super.equals(object);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each string contributes its own hash, or 0 when null, folded with the 31 multiplier in
		// declaration order.
		result = prime * result + (channel == null ? 0 : channel.hashCode());
		result = prime * result + (countryCode == null ? 0 : countryCode.hashCode());
		result = prime * result + (filterCcy == null ? 0 : filterCcy.hashCode());
		result = prime * result + (instrumentation == null ? 0 : instrumentation.hashCode());
		result = prime * result + (reqTimestamp == null ? 0 : reqTimestamp.hashCode());
		// Combines the two 32-bit halves of the long. For example, requestID 7 contributes 7, and
		// -1 contributes 0.
		result = prime * result + (int) (requestID ^ (requestID >>> 32));
		// Adds the superclass hash to stay consistent with super.equals.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "RFQCurrencyPairRequest [channel= " + channel + ", countryCode= " + countryCode + ", filterCcy= " + filterCcy + ", instrumentation= "
				+ instrumentation + ", reqTimestamp= " + reqTimestamp + ", requestID= " + requestID + "]";
	}

	// -------------------------------------------------------------------------------------
	// Parcelable
	// -------------------------------------------------------------------------------------
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// The superclass part first, then the three strings in the order the constructor reads
		// them.
		super.writeToParcel(dest, flags);
		dest.writeString(channel);
		dest.writeString(countryCode);
		dest.writeString(filterCcy);
		// Writes the count and the elements of a list that is never null, because of the getter.
		dest.writeTypedList(getInstrumentation());
		// Presence byte, then milliseconds. Parcel has no nullable long, so null needs this
		// marker.
		if (reqTimestamp == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(reqTimestamp.getTime());
		}
		dest.writeLong(requestID);
	}

	/**
	 * Every read mirrors a write in writeToParcel at the same position. Changing the order in only
	 * one of them misaligns all later fields.
	 */
	protected RFQCurrencyPairRequest(android.os.Parcel in) {
		super(in);
		channel = in.readString();
		countryCode = in.readString();
		filterCcy = in.readString();
		// Reads into the list supplied by the getter, so the field ends up non-null even when the
		// count is 0.
		in.readTypedList(getInstrumentation(), InstrumentationData.CREATOR);
		// Rebuilds the Date only when the presence byte is nonzero, otherwise leaves it null.
		reqTimestamp = in.readByte() == 0 ? null : new Date(in.readLong());
		requestID = in.readLong();
	}

	/**
	 * Parcelable creator, also the path getObjectCopy uses to build the copy.
	 */
	public static final Creator<RFQCurrencyPairRequest> CREATOR = new Creator<RFQCurrencyPairRequest>() {
		@Override
		public RFQCurrencyPairRequest createFromParcel(android.os.Parcel in) {
			return new RFQCurrencyPairRequest(in);
		}

		@Override
		public RFQCurrencyPairRequest[] newArray(int size) {
			return new RFQCurrencyPairRequest[size];
		}
	};

}
