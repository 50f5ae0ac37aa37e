/*
 * Describes one named watchlist with its ordered list of entries, read from the JSON keys items
 * and name and carried as a Parcelable. The items list is created lazily by getItems, which both
 * parceling paths use. The parcel holds the items first and then the name.
 */
package com.evletix.model.ost.legacy.watch.watchlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A named watchlist and its items
 */
public class WatchlistDetail implements Parcelable {
    
    /** items in watchlist */
    @SerializedName("items")
    protected ArrayList<WatchWatchlistItem> items;

    /**
     * Never returns null: on first use with no list it stores a new empty list, so callers can add
     * entries directly.
     */
    public ArrayList<WatchWatchlistItem> getItems() {
        if (items == null) {
            items = new ArrayList<WatchWatchlistItem>();
        }
        return items;
    }
    
    /** name of the watchlist */
    @SerializedName("name")
    protected String name;

    /**
     * Creates a new, empty {@link WatchlistDetail}
     */
    public WatchlistDetail() {
        super();
    }

    /**
     * Uses the raw items field, so a null list and an empty list are not equal. Items compare in
     * order with WatchWatchlistItem.equals, and the name compares with String.equals.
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
        WatchlistDetail other = (WatchlistDetail) obj;
        if (items == null) {
            if (other.items != null) {
                return false;
            }
        } else if (! items.equals(other.items)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (! name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WatchlistDetail [items= ").append(items).append(", name= ").append(name).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Going through getItems makes a null list go out as empty; the name is written after it
        // and may be null.
        dest.writeTypedList(getItems());
        dest.writeString(name);
    }

    public static final Creator<WatchlistDetail> CREATOR = new Creator<WatchlistDetail>() {
        @Override
        public WatchlistDetail createFromParcel(Parcel in) {
            return new WatchlistDetail(in);
        }

        @Override
        public WatchlistDetail[] newArray(int size) {
            return new WatchlistDetail[size];
        }
    };

    protected WatchlistDetail(Parcel in) {
        // Order must match writeToParcel: first the items, each rebuilt by
        // WatchWatchlistItem.CREATOR into the list from getItems, then the name.
        in.readTypedList(getItems(), WatchWatchlistItem.CREATOR);
        name = in.readString();
    }
}
