/*
 * Carries a spot request's fields to Gson, keyed by each SerializedName value, and to Android
 * parcels, which write them after the Request superclass data in a fixed order that the protected
 * constructor reads back. getObjectCopy uses that same parcel path to make a copy. equals and
 * hashCode join this class's fields to the superclass results and compare the BigDecimal amounts
 * by value, not by scale. Only objects of exactly this class can be equal. The instrumentation
 * list is created lazily by its getter, and both parcel methods go through that getter.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.InstrumentationData;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class SpotRFQRequest extends Request implements Parcelable {

	@SerializedName("buyAmount")
	protected BigDecimal buyAmount;

	@SerializedName("buyCcy")
	protected String buyCcy;

	@SerializedName("ccyPair")
	protected String ccyPair;

	@SerializedName("channel")
	protected String	channel;

	@SerializedName("client")
	protected String	client;

	@SerializedName("country")
	protected String country;

	@SerializedName("instrumentation")
	protected ArrayList<InstrumentationData> instrumentation;

	@SerializedName("osdID")
	protected String	osdID;

	@SerializedName("reqTimestamp")
	protected Date reqTimestamp;

	@SerializedName("rfqID")
	protected long rfqID;

	@SerializedName("sellAmount")
	protected BigDecimal sellAmount;

	@SerializedName("sellCcy")
	protected long sellCcy;

	@SerializedName("sessionID")
	protected String sessionID;

	@SerializedName("tier")
	protected String	tier;

	public SpotRFQRequest() {}

	/**
	 * Creates an empty list on the first call and keeps it, so callers and the parcel code never
	 * receive null; a request whose list was null is written as empty and reads back with an empty
	 * list.
	 */
	public ArrayList<InstrumentationData> getInstrumentation() {
		if (instrumentation == null) {
			instrumentation = new ArrayList<InstrumentationData>();
		}
		return instrumentation;
	}


	/**
	 * Creates a copy of this object by writing it to a parcel and reading it back.
	 * 
	 * @return a copy of this object.
	 */
	@Override
	public SpotRFQRequest getObjectCopy() {
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    // Rewinds to the start so the read sees the bytes just written; without it the read would
	    // begin at the end of the data.
	    parcel.setDataPosition(0);
	    // Every field is rebuilt from the parcel, so the copy holds new BigDecimal, Date and list
	    // objects instead of sharing this object's.
	    SpotRFQRequest spotRFQRequest = SpotRFQRequest.CREATOR.createFromParcel(parcel);
	    // Returns the parcel to the pool once the copy has been read from it.
	    parcel.recycle();
	    return spotRFQRequest;
	}


	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		SpotRFQRequest other = (SpotRFQRequest) obj;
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
		if (channel == null) {
			if (other.channel != null) return false;
		}
		else if (!channel.equals(other.channel)) return false;
		if (client == null) {
			if (other.client != null) return false;
		}
		else if (!client.equals(other.client)) return false;
		if (country == null) {
			if (other.country != null) return false;
		}
		else if (!country.equals(other.country)) return false;
		if (instrumentation == null) {
			if (other.instrumentation != null) return false;
		}
		else if (!instrumentation.equals(other.instrumentation)) return false;
		if (osdID == null) {
			if (other.osdID != null) return false;
		}
		else if (!osdID.equals(other.osdID)) return false;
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
		if (sessionID == null) {
			if (other.sessionID != null) return false;
		}
		else if (!sessionID.equals(other.sessionID)) return false;
		if (tier == null) {
			if (other.tier != null) return false;
		}
		else if (!tier.equals(other.tier)) return false;
		// The superclass check runs last and must also pass, so requests with equal own fields but
		// different superclass state are unequal.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A zero amount hashes to 0 whatever its scale, and other amounts hash after trailing
		// zeros are stripped, so 1.50 and 1.5 both hash as 1.5 and stay consistent with the
		// compareTo check in equals.
		result = prime * result + ((buyAmount == null || buyAmount.signum() == 0) ? 0 : buyAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((buyCcy == null) ? 0 : buyCcy.hashCode());
		result = prime * result + ((ccyPair == null) ? 0 : ccyPair.hashCode());
		result = prime * result + ((channel == null) ? 0 : channel.hashCode());
		result = prime * result + ((client == null) ? 0 : client.hashCode());
		result = prime * result + ((country == null) ? 0 : country.hashCode());
		result = prime * result + ((instrumentation == null) ? 0 : instrumentation.hashCode());
		result = prime * result + ((osdID == null) ? 0 : osdID.hashCode());
		result = prime * result + ((reqTimestamp == null) ? 0 : reqTimestamp.hashCode());
		// Folds the long into an int by XORing its high and low 32 bits.
		result = prime * result + (int) (rfqID ^ (rfqID >>> 32));
		result = prime * result + ((sellAmount == null || sellAmount.signum() == 0) ? 0 : sellAmount.stripTrailingZeros().hashCode());
		result = prime * result + (int) (sellCcy ^ (sellCcy >>> 32));
		result = prime * result + ((sessionID == null) ? 0 : sessionID.hashCode());
		result = prime * result + ((tier == null) ? 0 : tier.hashCode());
		// Adds the superclass hash rather than mixing it in; equal objects still agree because
		// equals also requires the superclass to match.
		return super.hashCode() + result;
	}


	/**
	 * nice toString of the state of this object's own fields.
	 * 
	 * @return this objects state as readable string
	 */
	@Override
	public String toString() {
		return "SpotRFQRequest ["
				+ "buyAmount= " + buyAmount
				+ ", buyCcy= " + buyCcy
				+ ", ccyPair= " + ccyPair
				+ ", channel= " + channel
				+ ", client= " + client
				+ ", country= " + country
				+ ", instrumentation= " + instrumentation
				+ ", osdID= " + osdID
				+ ", reqTimestamp= " + reqTimestamp
				+ ", rfqID= " + rfqID
				+ ", sellAmount= " + sellAmount
				+ ", sellCcy= " + sellCcy
				+ ", sessionID= " + sessionID
				+ ", tier= " + tier
				+ "]";
	}


	@SuppressWarnings("deprecation")
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The superclass writes first, so the constructor must call super(parcel) before reading
		// any field here; every write below has a matching read in the same order and type.
		super.writeToParcel(parcel, flags);
		// A flag byte, 0x00 for null and 0x01 for present, comes before each nullable BigDecimal
		// and Date, since their string or millisecond form cannot be taken from null.
		if (buyAmount == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			// The amount goes as its toString text, which BigDecimal's String constructor parses
			// back to the same value and scale, e.g. 12.50 returns as 12.50.
			parcel.writeString(buyAmount.toString());
		}
		parcel.writeString(buyCcy);
		parcel.writeString(ccyPair);
		parcel.writeString(channel);
		parcel.writeString(client);
		parcel.writeString(country);
		// Goes through the getter, so a null list is written as an empty one.
		parcel.writeTypedList(getInstrumentation());
		parcel.writeString(osdID);
		if (reqTimestamp == null) {
			parcel.writeByte((byte) (0x00));
		} else {
			parcel.writeByte((byte) (0x01));
			// Only the millisecond time is kept; the reader builds a new Date for the same
			// instant.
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
		parcel.writeString(sessionID);
		parcel.writeString(tier);
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@SuppressWarnings("deprecation")
	protected SpotRFQRequest(Parcel parcel) {
		// Reads mirror writeToParcel: superclass data first, then each field in the same order and
		// type, or every later value is read from the wrong offset.
		super(parcel);
		buyAmount = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		buyCcy = parcel.readString();
		ccyPair = parcel.readString();
		channel = parcel.readString();
		client = parcel.readString();
		country = parcel.readString();
		// The field is still null here, so the getter makes a new list that readTypedList fills
		// using InstrumentationData.CREATOR.
		parcel.readTypedList(getInstrumentation(), InstrumentationData.CREATOR);
		osdID = parcel.readString();
		reqTimestamp = (parcel.readByte() == 0x00) ? null : new Date(parcel.readLong());
		rfqID = parcel.readLong();
		sellAmount = (parcel.readByte() == 0x00) ? null : new BigDecimal(parcel.readString());
		sellCcy = parcel.readLong();
		sessionID = parcel.readString();
		tier = parcel.readString();
	}	
	
	
	/**
	 * Android calls createFromParcel to rebuild a request, and getObjectCopy calls it too;
	 * newArray sizes arrays of requests.
	 */
	public static final Parcelable.Creator<SpotRFQRequest> CREATOR = new Parcelable.Creator<SpotRFQRequest>() {
		@Override
		public SpotRFQRequest createFromParcel(Parcel parcel) {
			return new SpotRFQRequest(parcel);
		}
		
		@Override
		public SpotRFQRequest[] newArray(int size) {
			return new SpotRFQRequest[size];
		}
	};
}
