/*
 * Request to execute a quote, identified by two long IDs plus a session, with a request timestamp
 * and an instrumentation list. Gson maps the fields by their SerializedName keys. Parcelling
 * writes the superclass data and then these fields, and getObjectCopy round-trips through a
 * Parcel. The instrumentation list is created lazily by its getter, and parcelling calls that
 * getter, so writing or reading a parcel leaves the field non-null.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.InstrumentationData;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;
import java.util.Date;

public class QuoteExecutionRequest extends Request implements Parcelable {

	// -------------------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------------------

	@SerializedName(value = "gmQuoteID")
	protected long gmQuoteID;

	@SerializedName(value = "instrumentation")
	protected ArrayList<InstrumentationData> instrumentation;

	@SerializedName(value = "reqTimestamp")
	protected Date reqTimestamp;

	@SerializedName(value = "rfqTradeID")
	protected long rfqTradeID;

	@SerializedName(value = "sessionID")
	protected String sessionID;

	// -------------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------------

	public QuoteExecutionRequest() {
		// Never use any of this class' fields inside this constructor
	}

	// -------------------------------------------------------------------------------------
	// Getters and Setters
	// -------------------------------------------------------------------------------------

	public ArrayList getInstrumentation() {
		// Lazily creates an empty list, so callers never get null. This changes state: an object
		// whose list was null compares unequal to one holding an empty list, until this getter
		// runs on both.
		if (instrumentation == null) {
			instrumentation = new ArrayList();
		}
		return instrumentation;
	}


	// -------------------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------------------

	@Override
	public QuoteExecutionRequest getObjectCopy() {
		// Copy by Parcel round trip. writeToParcel goes through getInstrumentation, so afterwards
		// both the original and the copy hold a non-null list and compare equal.
		android.os.Parcel parcel = android.os.Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		QuoteExecutionRequest result = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return result;
	}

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
		QuoteExecutionRequest other = (QuoteExecutionRequest) obj;
		// Primitive IDs are compared by value.
		if (gmQuoteID != other.gmQuoteID) {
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
		if (sessionID == null) {
			if (other.sessionID != null) {
				return false;
			}
		} else if (!sessionID.equals(other.sessionID)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit ID into 32 bits by XORing the high half into the low half. For example,
		// 5 gives 5, and -1 gives 0xFFFFFFFF00000000, which casts to 0.
		result = prime * result + (int) (gmQuoteID ^ (gmQuoteID >>> 32));
		result = prime * result + ((instrumentation == null) ? 0 : instrumentation.hashCode());
		result = prime * result + ((reqTimestamp == null) ? 0 : reqTimestamp.hashCode());
		result = prime * result + (int) (rfqTradeID ^ (rfqTradeID >>> 32));
		result = prime * result + ((sessionID == null) ? 0 : sessionID.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "QuoteExecutionRequest [gmQuoteID= " + gmQuoteID + ", instrumentation= " + instrumentation + ", reqTimestamp= " + reqTimestamp + ", rfqTradeID= "
				+ rfqTradeID + ", sessionID= " + sessionID + "]";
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
		// writeTypedList writes the element count and then each element. The getter guarantees a
		// list, so an unset list goes out as count 0.
		dest.writeTypedList(getInstrumentation());
		// The Date is written as a presence byte and then epoch milliseconds, because a plain long
		// cannot express null. The reader checks this byte before reading the long.
		if (reqTimestamp == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(reqTimestamp.getTime());
		}
		dest.writeLong(rfqTradeID);
		dest.writeString(sessionID);
	}

	protected QuoteExecutionRequest(android.os.Parcel in) {
		super(in);
		gmQuoteID = in.readLong();
		// Fills the list returned by the getter using the element creator, so instrumentation is
		// never null after unparcelling.
		in.readTypedList(getInstrumentation(), InstrumentationData.CREATOR);
		// Byte 0 means no timestamp was written. Otherwise the Date is rebuilt from the stored
		// milliseconds.
		reqTimestamp = in.readByte() == 0 ? null : new Date(in.readLong());
		rfqTradeID = in.readLong();
		sessionID = in.readString();
	}

	/**
	 * Parcelable creator, also used by getObjectCopy.
	 */
	public static final Creator<QuoteExecutionRequest> CREATOR = new Creator<QuoteExecutionRequest>() {
		@Override
		public QuoteExecutionRequest createFromParcel(android.os.Parcel in) {
			return new QuoteExecutionRequest(in);
		}

		@Override
		public QuoteExecutionRequest[] newArray(int size) {
			return new QuoteExecutionRequest[size];
		}
	};
}
