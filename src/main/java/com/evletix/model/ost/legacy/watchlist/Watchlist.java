/*
 * Holds one watchlist as Gson reads it from JSON: its description, default flag, text id, and the
 * WatchListItem entries it contains. It also travels between Android components as a Parcelable.
 * writeToParcel writes the three scalar fields and then the item list, and the Parcel constructor
 * reads them back in the same order using WatchListItem's CREATOR.
 */
package com.evletix.model.ost.legacy.watchlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Watchlist implements Parcelable {

    @SerializedName("description")
	protected String description;
    @SerializedName("isDefault")
	protected boolean isDefault;
    @SerializedName("watchListId")
	protected String watchListId;
    @SerializedName("watchListItems")
	protected ArrayList<WatchListItem> watchListItems;

    public Watchlist() {}

    /**
     * Creates the list on first call so that callers and writeToParcel never get null. Because
     * equals and hashCode read the field directly, an instance whose list is still null differs
     * from one whose list was created empty.
     */
    public ArrayList getWatchListItems() {
        if (watchListItems == null) {
            watchListItems = new ArrayList<WatchListItem>();
        }
        return this.watchListItems;
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
        }
        if (obj == null) {
			return false;
        }
        if (this.getClass() != obj.getClass()) {
			return false;
        }
        Watchlist other = (Watchlist) obj;
        if (this.description == null) {
            if (other.description != null) {
				return false;
            }
        } else if (!this.description.equals(other.description)) {
			return false;
        }
        if (this.isDefault != other.isDefault) {
			return false;
        }
        if (this.watchListId == null) {
            if (other.watchListId != null) {
				return false;
            }
        } else if (!this.watchListId.equals(other.watchListId)) {
			return false;
        }
        if (this.watchListItems == null) {
            if (other.watchListItems != null) {
				return false;
            }
        } else if (!this.watchListItems.equals(other.watchListItems)) {
			return false;
        }
        return true;
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
  
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = prime * result + (this.isDefault ? 1231 : 1237);
        result = prime * result + ((this.watchListId == null) ? 0 : this.watchListId.hashCode());
        result = prime * result + ((this.watchListItems == null) ? 0 : this.watchListItems.hashCode());

        return result;
    }

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Watchlist [");
        sb.append("description= ").append(this.description).append(", ");
        sb.append("isDefault= ").append(this.isDefault).append(", ");
        sb.append("watchListId= ").append(this.watchListId).append(", ");
        sb.append("watchListItems= ").append(this.watchListItems);
        sb.append("]");
        return sb.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeByte(this.isDefault ? (byte)1 : (byte)0);
        dest.writeString(this.watchListId);
        // Going through the getter means a list that was never set is written as an empty list, so
        // after unparceling the field is always non-null.
        dest.writeTypedList(getWatchListItems());
	}

	public static final Parcelable.Creator<Watchlist> CREATOR = new Parcelable.Creator<Watchlist>() {

		@Override
		public Watchlist createFromParcel(Parcel source) {
			return new Watchlist(source);
		}

		@Override
		public Watchlist[] newArray(int size) {
			return new Watchlist[size];
		}

	};

	protected Watchlist(Parcel in) {
        this.description = in.readString();
        this.isDefault = in.readByte() != 0;
        this.watchListId = in.readString();
        // getWatchListItems supplies the empty list that readTypedList fills, one WatchListItem
        // for each entry written by writeTypedList.
        in.readTypedList(getWatchListItems(), WatchListItem.CREATOR);
	}
}
