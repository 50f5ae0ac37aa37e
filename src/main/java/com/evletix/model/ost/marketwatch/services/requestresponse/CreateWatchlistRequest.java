/*
 * Collects the settings for a new watchlist: name, description, default flag, column order and
 * sort strings for two views, and an initial list of items. The fields serialize to JSON by the
 * annotated names. For parcels, they are written after the BaseRequest fields in a fixed order
 * that the Parcel constructor mirrors. getObjectCopy round-trips through a parcel to make a deep
 * copy. The item list is created lazily by its getter, which both parcel paths use, so after any
 * parceling the list is never null.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistItem;

import java.util.ArrayList;

/**
 * Represents a request for the CreateWatchlist operation.
 */
public class CreateWatchlistRequest extends BaseRequest implements Parcelable {

	/**
	 * The watchlist description.
	 */
	@SerializedName("description")
	protected String description;

	/**
	 * The watchlist table column order.
	 */
	@SerializedName("easyTraderColumnOrder")
	protected String easyTraderColumnOrder;

	/**
	 * The watchlist table order by.
	 */
	@SerializedName("easyTraderColumnOrderBy")
	protected String easyTraderColumnOrderBy;

	/**
	 * The items in the watchlist
	 */
	@SerializedName("instrumentWatchlistItemList")
	protected ArrayList<com.evletix.model.ost.marketwatch.InstrumentWatchlistItem> instrumentWatchlistItemList;

	/**
	 * Identifies the default watchlist.
	 */
	@SerializedName("isDefault")
	protected boolean isDefault;

	/**
	 * The watchlist name.
	 */
	@SerializedName("name")
	protected String name;

	/**
	 * The watchlist website column order.
	 */
	@SerializedName("websiteColumnOrder")
	protected String websiteColumnOrder;

	/**
	 * The watchlist website order by.
	 */
	@SerializedName("websiteColumnOrderBy")
	protected String websiteColumnOrderBy;

	/**
	 * Default constructor.
	 */
	public CreateWatchlistRequest() {
		super();
	}

	/**
	 * Returns the list, creating it if none exists.
	 * 
	 * @return The ArrayList.
	 */
	public ArrayList<com.evletix.model.ost.marketwatch.InstrumentWatchlistItem> getInstrumentWatchlistItemList() {
		// The list is created on first access, so callers can add items without a null check.
		// Because the getter assigns the field, a request whose list was null holds an empty list
		// after this call, and equals and hashCode see that empty list.
		if (instrumentWatchlistItemList == null) {
			instrumentWatchlistItemList = new ArrayList<InstrumentWatchlistItem>();
		}
		return instrumentWatchlistItemList;
	}

	/**
	 * Get a deep copy of the object
	 * 
	 * @return The deep copy.
	 */
	@Override
	public CreateWatchlistRequest getObjectCopy() {
		// The deep copy relies on writeToParcel and the Parcel constructor agreeing field by
		// field. The items are rebuilt through InstrumentWatchlistItem.CREATOR, so the copy shares
		// no item objects.
		final Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		final CreateWatchlistRequest createWatchlistRequest = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return createWatchlistRequest;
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
		CreateWatchlistRequest other = (CreateWatchlistRequest) obj;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (easyTraderColumnOrder == null) {
			if (other.easyTraderColumnOrder != null)
				return false;
		} else if (!easyTraderColumnOrder.equals(other.easyTraderColumnOrder))
			return false;
		if (easyTraderColumnOrderBy == null) {
			if (other.easyTraderColumnOrderBy != null)
				return false;
		} else if (!easyTraderColumnOrderBy.equals(other.easyTraderColumnOrderBy))
			return false;
		// ArrayList.equals compares items pairwise in order, so the same items in a different
		// order are not equal.
		if (instrumentWatchlistItemList == null) {
			if (other.instrumentWatchlistItemList != null)
				return false;
		} else if (!instrumentWatchlistItemList.equals(other.instrumentWatchlistItemList))
			return false;
		// The default flag is primitive and is compared directly.
		if (isDefault != other.isDefault)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (websiteColumnOrder == null) {
			if (other.websiteColumnOrder != null)
				return false;
		} else if (!websiteColumnOrder.equals(other.websiteColumnOrder))
			return false;
		if (websiteColumnOrderBy == null) {
			if (other.websiteColumnOrderBy != null)
				return false;
		} else if (!websiteColumnOrderBy.equals(other.websiteColumnOrderBy))
			return false;
		// Inherited fields are checked last, after every field here matches.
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
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((easyTraderColumnOrder == null) ? 0 : easyTraderColumnOrder.hashCode());
		result = prime * result + ((easyTraderColumnOrderBy == null) ? 0 : easyTraderColumnOrderBy.hashCode());
		result = prime * result + ((instrumentWatchlistItemList == null) ? 0 : instrumentWatchlistItemList.hashCode());
		// Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
		result = prime * result + (isDefault ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((websiteColumnOrder == null) ? 0 : websiteColumnOrder.hashCode());
		result = prime * result + ((websiteColumnOrderBy == null) ? 0 : websiteColumnOrderBy.hashCode());
		// The base class hash is added to the result here.
		return super.hashCode() + result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CreateWatchlistRequest [description= " + description + ", easyTraderColumnOrder= " + easyTraderColumnOrder + ", easyTraderColumnOrderBy= "
				+ easyTraderColumnOrderBy + ", instrumentWatchlistItemList= " + instrumentWatchlistItemList + ", isDefault= " + isDefault + ", name= " + name
				+ ", websiteColumnOrder= " + websiteColumnOrder + ", websiteColumnOrderBy= " + websiteColumnOrderBy + "]";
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
		// Base fields come first to match super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);
		// writeString handles null, so a missing name or column string comes back as null.
		dest.writeString(description);
		dest.writeString(easyTraderColumnOrder);
		dest.writeString(easyTraderColumnOrderBy);
		// The list is read through the getter so writeTypedList always gets a list. It writes the
		// count and then each item.
		dest.writeTypedList(getInstrumentWatchlistItemList());
		// A boolean is written as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (isDefault ? 1 : 0));
		dest.writeString(name);
		dest.writeString(websiteColumnOrder);
		dest.writeString(websiteColumnOrderBy);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<CreateWatchlistRequest> CREATOR = new Creator<CreateWatchlistRequest>() {
		@Override
		public CreateWatchlistRequest createFromParcel(Parcel source) {
			return new CreateWatchlistRequest(source);
		}

		@Override
		public CreateWatchlistRequest[] newArray(int size) {
			return new CreateWatchlistRequest[size];
		}
	};

	protected CreateWatchlistRequest(Parcel in) {
		super(in);
		description = in.readString();
		easyTraderColumnOrder = in.readString();
		easyTraderColumnOrderBy = in.readString();
		// The getter supplies a fresh empty list, which readTypedList fills with items built by
		// InstrumentWatchlistItem.CREATOR.
		in.readTypedList(getInstrumentWatchlistItemList(), InstrumentWatchlistItem.CREATOR);
		// Any nonzero byte reads back as true.
		isDefault = in.readByte() != 0;
		name = in.readString();
		websiteColumnOrder = in.readString();
		websiteColumnOrderBy = in.readString();
	}

	/**
	 * Returns the deep copy typed as a request.
	 */
	@Override
	public Request getObjectCopy_2() {
		// Returns the same deep copy, typed as Request.
		return getObjectCopy();
	}

}
