/*
 * Holds a spot response's fields for Gson, keyed by each SerializedName value, and for Android
 * parcels, which write them after the BBResponse superclass data in a fixed order that the
 * protected constructor reads back. equals and hashCode join this class's fields to the superclass
 * results. The four BigDecimal fields are compared with compareTo in equals and hashed with
 * scaleFreeHash, so equal values hash alike. Only objects of exactly this class can be equal. The
 * instrumentation list is created lazily by its getter, and both parcel methods use that getter.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.InstrumentationData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class SpotRFQResponse extends BBResponse implements Parcelable {

	
	@SerializedName("buyAmount")
	protected BigDecimal buyAmount;

	@SerializedName("buyCcy")
	protected String buyCcy;

	@SerializedName("ccyPair")
	protected String ccyPair;

	@SerializedName("gmQouteID")
	protected long gmQouteID;

	@SerializedName("instrumentation")
	protected ArrayList<InstrumentationData> instrumentation;

	@SerializedName("rate")
	protected BigDecimal rate;

	@SerializedName("reqTimestamp")
	protected Date reqTimestamp;	

	@SerializedName("rfqID")
	protected long rfqID;

	@SerializedName("sellAmount")
	protected BigDecimal sellAmount;

	@SerializedName("sellCcy")
	protected long sellCcy;

	@SerializedName("ttl")
	protected BigDecimal ttl;
	
	@SerializedName("valueDate")
	protected Date valueDate;	

	public SpotRFQResponse() {}

	/**
	 * Creates and keeps an empty list on the first call, so the parcel code never receives null; a
	 * null list is written as empty and comes back as an empty list.
	 */
	public ArrayList<InstrumentationData> getInstrumentation() {
		if (instrumentation == null) {
			instrumentation = new ArrayList<InstrumentationData>();
		}
		return instrumentation;
	}


	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		SpotRFQResponse other = (SpotRFQResponse) obj;
		if (buyAmount == null) {
			if (other.buyAmount != null) return false;
		}
		else if (other.buyAmount == null || buyAmount.compareTo(other.buyAmount) != 0) return false;
		if (buyCcy == null) {
			if (other.buyCcy != null) return false;
		}
		else if (!buyCcy.equals(other.buyCcy)) return false;
		if (ccyPair == null) {
			if (other.ccyPair != null) return false;
		}
		else if (!ccyPair.equals(other.ccyPair)) return false;
		if (gmQouteID != other.gmQouteID) return false;
		if (instrumentation == null) {
			if (other.instrumentation != null) return false;
		}
		else if (!instrumentation.equals(other.instrumentation)) return false;
		if (rate == null) {
			if (other.rate != null) return false;
		}
		else if (other.rate == null || rate.compareTo(other.rate) != 0) return false;
		if (reqTimestamp == null) {
			if (other.reqTimestamp != null) return false;
		}
		else if (!reqTimestamp.equals(other.reqTimestamp)) return false;
		if (rfqID != other.rfqID) return false;
		if (sellAmount == null) {
			if (other.sellAmount != null) return false;
		}
		else if (other.sellAmount == null || sellAmount.compareTo(other.sellAmount) != 0) return false;
		if (sellCcy != other.sellCcy) return false;
		if (ttl == null) {
			if (other.ttl != null) return false;
		}
		else if (other.ttl == null || ttl.compareTo(other.ttl) != 0) return false;
		if (valueDate == null) {
			if (other.valueDate != null) return false;
		}
		else if (!valueDate.equals(other.valueDate)) return false;
		// All own fields matched, so the result now rests on the superclass comparison.
		return super.equals(obj);	
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies the running value by 31 and adds the next field's hash, so the
		// field order here fixes the result.
		result = prime * result + scaleFreeHash(buyAmount);
		result = prime * result + ((buyCcy == null) ? 0 : buyCcy.hashCode());
		result = prime * result + ((ccyPair == null) ? 0 : ccyPair.hashCode());
		result = prime * result + (int) (gmQouteID ^ (gmQouteID >>> 32));
		result = prime * result + ((instrumentation == null) ? 0 : instrumentation.hashCode());
		result = prime * result + scaleFreeHash(rate);
		result = prime * result + ((reqTimestamp == null) ? 0 : reqTimestamp.hashCode());
		result = prime * result + (int) (rfqID ^ (rfqID >>> 32));
		result = prime * result + scaleFreeHash(sellAmount);
		result = prime * result + (int) (sellCcy ^ (sellCcy >>> 32));
		result = prime * result + scaleFreeHash(ttl);
		result = prime * result + ((valueDate == null) ? 0 : valueDate.hashCode());
		// The superclass hash is added rather than mixed in, which stays consistent because equals
		// also requires the superclass to match.
		return super.hashCode() + result;
	}


	/**
	 * Hash of a BigDecimal that ignores scale, matching the compareTo based checks in equals.
	 */
	private static int scaleFreeHash(BigDecimal value) {
		// Zero is handled on its own so every zero hashes to 0 whatever its scale; for other
		// values, 1.20 and 1.2 both strip to 1.2 and hash the same.
		if (value == null || value.signum() == 0) return 0;
		return value.stripTrailingZeros().hashCode();
	}


	/**
	 * nice toString of the state of this object's own fields.
	 * 
	 * @return this objects state as readable string
	 */
	@Override
	public String toString() {
		return "SpotRFQResponse ["	
				+ "buyAmount= " + buyAmount
				+ ", buyCcy= " + buyCcy
				+ ", ccyPair= " + ccyPair
				+ ", gmQouteID= " + gmQouteID
				+ ", instrumentation= " + instrumentation
				+ ", rate= " + rate
				+ ", reqTimestamp= " + reqTimestamp
				+ ", rfqID= " + rfqID
				+ ", sellAmount= " + sellAmount
				+ ", sellCcy= " + sellCcy
				+ ", ttl= " + ttl
				+ ", valueDate= " + valueDate
				+ "]";
	}


	@SuppressWarnings("deprecation")
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Superclass data goes first, and every field below is written in the exact order and type
		// that the constructor reads it.
		super.writeToParcel(parcel, flags);
		// A flag byte, 0x00 for null and 0x01 for present, comes before each nullable BigDecimal
		// and Date, since their string or millisecond form cannot be taken from null.
		if (buyAmount == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			parcel.writeString(buyAmount.toString());
		}
		parcel.writeString(buyCcy);
		parcel.writeString(ccyPair);
		parcel.writeLong(gmQouteID);
		parcel.writeTypedList(getInstrumentation());
		if (rate == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			// The rate goes as its toString text, which new BigDecimal(String) turns back into the
			// same value and scale, e.g. 0.0750 stays 0.0750.
			parcel.writeString(rate.toString());
		}
		if (reqTimestamp == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			parcel.writeLong(reqTimestamp.getTime());
		}
		parcel.writeLong(rfqID);
		if (sellAmount == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			parcel.writeString(sellAmount.toString());
		}
		parcel.writeLong(sellCcy);
		if (ttl == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			parcel.writeString(ttl.toString());
		}
		if (valueDate == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			// Dates are written as millisecond times and come back as new Date objects for the
			// same instant.
			parcel.writeLong(valueDate.getTime());
		}
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@SuppressWarnings("deprecation")
	protected SpotRFQResponse(Parcel parcel) {
		// Reads mirror writeToParcel field by field after the superclass; any change to the order
		// or types on one side must be made on the other, or later reads fall out of step.
		super(parcel);
		buyAmount = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		buyCcy = parcel.readString();
		ccyPair = parcel.readString();
		gmQouteID = parcel.readLong();
		// The field is null at this point, so the getter supplies a new list for readTypedList to
		// fill through InstrumentationData.CREATOR.
		parcel.readTypedList(getInstrumentation(), InstrumentationData.CREATOR);
		rate = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		reqTimestamp = (parcel.readByte() == 0x00) ? null : new Date(parcel.readLong());
		rfqID = parcel.readLong();
		sellAmount = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		sellCcy = parcel.readLong();
		ttl = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		valueDate = (parcel.readByte() == 0x00) ? null : new Date(parcel.readLong());
	}	
	
	
	/**
	 * Android calls createFromParcel to rebuild a response and newArray to size arrays of them.
	 */
	public static final Parcelable.Creator<SpotRFQResponse> CREATOR = new Parcelable.Creator<SpotRFQResponse>() {
		@Override
		public SpotRFQResponse createFromParcel(Parcel parcel) {
			return new SpotRFQResponse(parcel);
		}
		
		@Override
		public SpotRFQResponse[] newArray(int size) {
			return new SpotRFQResponse[size];
		}
	};
}
