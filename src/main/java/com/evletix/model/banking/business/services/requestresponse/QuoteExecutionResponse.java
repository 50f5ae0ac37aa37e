/*
 * Response to a quote execution: it echoes the quote and RFQ trade IDs, adds a trade ID string,
 * and carries a timestamp and an instrumentation list on top of BBResponse. Gson maps the fields
 * by their SerializedName keys. The Parcel write and read sequences must match field for field
 * after the superclass part. The instrumentation list is created on demand, and both parcelling
 * directions go through that getter.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.InstrumentationData;

import java.util.ArrayList;
import java.util.Date;

public class QuoteExecutionResponse extends BBResponse implements Parcelable {

	// -------------------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------------------

	@SerializedName(value = "gmQuoteID")
	protected long gmQuoteID;

	/**
	 * Unlike the long quote ID, the trade ID is held as a String and may be null.
	 */
	@SerializedName(value = "gmTradeID")
	protected String gmTradeID;

	@SerializedName(value = "instrumentation")
	protected ArrayList<InstrumentationData> instrumentation;

	@SerializedName(value = "reqTimestamp")
	protected Date reqTimestamp;

	@SerializedName(value = "rfqTradeID")
	protected long rfqTradeID;


	// -------------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------------

	public QuoteExecutionResponse() {
		// Never use any of this class' fields inside this constructor
	}

	// -------------------------------------------------------------------------------------
	// Getters and Setters
	// -------------------------------------------------------------------------------------

	public ArrayList getInstrumentation() {
		// Never returns null, but it assigns the field. After a call, equals sees an empty list
		// where it previously saw null.
		if (instrumentation == null) {
			instrumentation = new ArrayList();
		}
		return instrumentation;
	}


	// -------------------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------------------


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		QuoteExecutionResponse other = (QuoteExecutionResponse) obj;
		// Primitive ID compared by value.
		if (gmQuoteID != other.gmQuoteID) {
			return false;
		}
		if (gmTradeID == null) {
			if (other.gmTradeID != null) {
				return false;
			}
		} else if (!gmTradeID.equals(other.gmTradeID)) {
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
		if (rfqTradeID != other.rfqTradeID) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// XORs the high 32 bits into the low 32 to fit an int. For example, 1L << 32 yields 1.
		result = prime * result + (int) (gmQuoteID ^ (gmQuoteID >>> 32));
		result = prime * result + ((gmTradeID == null) ? 0 : gmTradeID.hashCode());
		result = prime * result + ((instrumentation == null) ? 0 : instrumentation.hashCode());
		// Date.hashCode depends only on the millisecond value, so it agrees with Date.equals.
		result = prime * result + ((reqTimestamp == null) ? 0 : reqTimestamp.hashCode());
		result = prime * result + (int) (rfqTradeID ^ (rfqTradeID >>> 32));
		// The superclass hash is added, matching equals deferring to super.equals.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "QuoteExecutionResponse [gmQuoteID= " + gmQuoteID + ", gmTradeID= " + gmTradeID + ", instrumentation= " + instrumentation +
				", reqTimestamp= " + reqTimestamp + ", rfqTradeID= " + rfqTradeID + "]";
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
		super.writeToParcel(dest, flags);
		dest.writeLong(gmQuoteID);
		// writeString accepts null, so gmTradeID needs no presence flag, unlike reqTimestamp.
		dest.writeString(gmTradeID);
		// Always writes a list, possibly with count 0, because the getter replaces null.
		dest.writeTypedList(getInstrumentation());
		// A presence byte followed by epoch milliseconds lets a null Date survive the parcel.
		if (reqTimestamp == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(reqTimestamp.getTime());
		}
		dest.writeLong(rfqTradeID);
	}

	/**
	 * Reads in the same order as writeToParcel, after the superclass data.
	 */
	protected QuoteExecutionResponse(android.os.Parcel in) {
		super(in);
		gmQuoteID = in.readLong();
		gmTradeID = in.readString();
		// Populates the lazily created list from the parcel using InstrumentationData.CREATOR.
		in.readTypedList(getInstrumentation(), InstrumentationData.CREATOR);
		// Byte 0 restores null. Any other value is followed by the milliseconds for the Date.
		reqTimestamp = in.readByte() == 0 ? null : new Date(in.readLong());
		rfqTradeID = in.readLong();
	}

	public static final Creator<QuoteExecutionResponse> CREATOR = new Creator<QuoteExecutionResponse>() {
		@Override
		public QuoteExecutionResponse createFromParcel(android.os.Parcel in) {
			return new QuoteExecutionResponse(in);
		}

		@Override
		public QuoteExecutionResponse[] newArray(int size) {
			return new QuoteExecutionResponse[size];
		}
	};
}
