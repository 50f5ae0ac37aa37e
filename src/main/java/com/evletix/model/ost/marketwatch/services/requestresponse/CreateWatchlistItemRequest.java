/*
 * Holds the inputs for adding one instrument to a watchlist: an item id, the instrument key, the
 * target watchlist id, and a tracker's starting date, price and quantity. The JSON names come from
 * the Gson annotations. For Android parcels, the fields are flattened after the BaseRequest
 * fields, and the Parcel constructor must read them back in exactly the order writeToParcel writes
 * them. getObjectCopy uses that round trip to make a deep copy. equals and hashCode combine these
 * fields with the base class result and treat prices by numeric value.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Represents a request for the CreateWatchlistItem operation.
 */
public class CreateWatchlistItemRequest extends BaseRequest implements Parcelable {

	/**
	 * The unique identifier of the inserted watchlist item.
	 */
	@SerializedName("id")
	protected Integer itemId;

	/**
	 * The key for the instrument.
	 */
	@SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;

	/**
	 * The id of the watchlist
	 */
	@SerializedName("instrumentWatchlistId")
	protected Integer instrumentWatchlistId;

	/**
	 * The starting date for the tracker
	 */
	@SerializedName("trackerStartingDate")
	protected Date trackerStartingDate;

	/**
	 * The starting price for the tracker.
	 */
	@SerializedName("trackerStartingPriceRands")
	protected BigDecimal trackerStartingPriceRands;

	/**
	 * The starting quantity for the tracker.
	 */
	@SerializedName("trackerStartingQuantity")
	protected long trackerStartingQuantity;

	/**
	 * Default constructor.
	 */
	public CreateWatchlistItemRequest() {
		super();
	}

	/**
	 * Get a deep copy of the object
	 * 
	 * @return The deep copy.
	 */
	@Override
	public CreateWatchlistItemRequest getObjectCopy() {
		// Builds the copy by writing into a pooled parcel, rewinding it and reading it back
		// through CREATOR. Any field added to writeToParcel but not to the Parcel constructor, or
		// in a different order, corrupts every field after it in the copy.
		final Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Without rewinding, the read would start where the write ended and find no data.
		parcel.setDataPosition(0);
		final CreateWatchlistItemRequest createWatchlistItemRequest = CREATOR.createFromParcel(parcel);
		// The parcel goes back to the pool here, so nothing may touch it afterwards; the copy
		// already owns its own objects.
		parcel.recycle();
		return createWatchlistItemRequest;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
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
		CreateWatchlistItemRequest other = (CreateWatchlistItemRequest) obj;
		if (itemId == null) {
			if (other.itemId != null)
				return false;
		} else if (!itemId.equals(other.itemId))
			return false;
		if (instrumentKey == null) {
			if (other.instrumentKey != null)
				return false;
		} else if (!instrumentKey.equals(other.instrumentKey))
			return false;
		if (instrumentWatchlistId == null) {
			if (other.instrumentWatchlistId != null)
				return false;
		} else if (!instrumentWatchlistId.equals(other.instrumentWatchlistId))
			return false;
		if (trackerStartingDate == null) {
			if (other.trackerStartingDate != null)
				return false;
		} else if (!trackerStartingDate.equals(other.trackerStartingDate))
			return false;
		// Prices are compared with compareTo, so scale is ignored and 1.50 equals 1.5. The null
		// check on the other side comes first because compareTo would throw on null.
		if (trackerStartingPriceRands == null) {
			if (other.trackerStartingPriceRands != null)
				return false;
		} else if (other.trackerStartingPriceRands == null)
			return false;
		else if (trackerStartingPriceRands.compareTo(other.trackerStartingPriceRands) != 0)
			return false;
		if (trackerStartingQuantity != other.trackerStartingQuantity)
			return false;
		// Inherited fields are only checked once every field of this class matches.
		return super.equals(obj);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((itemId == null) ? 0 : itemId.hashCode());
		result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
		result = prime * result + ((instrumentWatchlistId == null) ? 0 : instrumentWatchlistId.hashCode());
		result = prime * result + ((trackerStartingDate == null) ? 0 : trackerStartingDate.hashCode());
		// Keeps hashCode consistent with the scale-blind equals above: stripTrailingZeros turns
		// 1.50 into 1.5 before hashing. Any zero, such as 0.00, is mapped to 0 directly so every
		// zero hashes alike.
		result = prime * result + ((trackerStartingPriceRands == null || trackerStartingPriceRands.signum() == 0) ? 0 : trackerStartingPriceRands.stripTrailingZeros().hashCode());
		// Folds the 64-bit quantity into an int by XOR-ing its high and low halves, the same
		// mixing Long.hashCode uses.
		result = prime * result + (int) (trackerStartingQuantity ^ (trackerStartingQuantity >>> 32));
		// The BaseRequest hash is added, not mixed through the prime.
		return super.hashCode() + result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CreateWatchlistItemRequest [id= " + itemId + ", instrumentKey= " + instrumentKey + ", instrumentWatchlistId= " + instrumentWatchlistId
				+ ", trackerStartingDate= " + trackerStartingDate + ", trackerStartingPriceRands= " + trackerStartingPriceRands + ", trackerStartingQuantity= "
				+ trackerStartingQuantity + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first because the Parcel constructor calls super(in) before reading
		// anything here.
		super.writeToParcel(dest, flags);
		// A nullable Integer is written as a presence byte, 0 for null and 1 for a value, followed
		// by the int only when present.
		if (itemId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(itemId.intValue());
		}
		// writeParcelable records the class along with the contents; the reader needs
		// InstrumentKey's class loader to resolve it.
		dest.writeParcelable(instrumentKey, flags);
		if (instrumentWatchlistId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(instrumentWatchlistId.intValue());
		}
		if (trackerStartingDate == null){
			dest.writeByte((byte)0);
		}else{
			dest.writeByte((byte)1);
			// The Date is stored as epoch milliseconds and rebuilt with new Date(long).
			dest.writeLong(trackerStartingDate.getTime());
		}
		if (trackerStartingPriceRands == null){
			dest.writeByte((byte)0);
		}else{
			dest.writeByte((byte)1);
			// The price travels as its string form, so scale survives: 12.50 is written as "12.50"
			// and read back with scale 2.
			dest.writeString(trackerStartingPriceRands.toString());
		}
		// The quantity is primitive, so it has no presence byte.
		dest.writeLong(trackerStartingQuantity);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<CreateWatchlistItemRequest> CREATOR = new Creator<CreateWatchlistItemRequest>() {
		@Override
		public CreateWatchlistItemRequest createFromParcel(Parcel source) {
			return new CreateWatchlistItemRequest(source);
		}

		@Override
		public CreateWatchlistItemRequest[] newArray(int size) {
			return new CreateWatchlistItemRequest[size];
		}
	};

	protected CreateWatchlistItemRequest(Parcel in) {
		super(in);
		// Reads the presence byte, then the int only if the byte is nonzero, matching the layout
		// written above.
		itemId = (Integer) ((in.readByte() == 0) ? null : in.readInt());
		instrumentKey = (InstrumentKey) in.readParcelable(InstrumentKey.class.getClassLoader());
		instrumentWatchlistId = (Integer) ((in.readByte() == 0) ? null : in.readInt());
		
		// Any nonzero presence byte means a value follows; only 0 means null.
		if (in.readByte() == 0) {
			trackerStartingDate = null;
		}
		else {
			trackerStartingDate = new Date(in.readLong());
		}
		
		if (in.readByte() == 0){
			trackerStartingPriceRands = null;
		}else{
			trackerStartingPriceRands = new BigDecimal(in.readString());
		}
		
		trackerStartingQuantity = in.readLong();

	}

	/**
	 * Returns the deep copy typed as a request.
	 */
	@Override
	public Request getObjectCopy_2() {
		// Returns the same deep copy under the Request type.
		return getObjectCopy();
	}

}
