/*
 * Models one page of lounge visits as the JSON returns it: a list of Access items, a last-page
 * flag and a last-item key. getAccessItems creates the list on demand. Both writeToParcel and the
 * Parcel constructor go through it, so parceling never meets a null list. Fields are written and
 * read in one order: list, flag byte, then key.
 */
package com.evletix.model.card.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The accessHistory.
 *
 * <dl>
 * <dt>Model for JSON Object<dt>
 * <dd><pre>
 * {
 *  "accessItems": [
 *   {
 *    "accessDate": date,
 *    "loungeName": "string",
 *    "numberOfGuests": 0
 *   }
 *  ],
 *  "isLastPage": true,
 *  "lastItemKey": "string"
 *  }
 * </pre></dd>
 * </dl>
 */
public class AccessHistory implements Parcelable {

    /**
     * json:accessItems
     */
    @SerializedName(value = "accessItems")
    protected ArrayList<Access> accessItems;

    /**
     * json:isLastPage
     */
    @SerializedName(value = "isLastPage")
    protected boolean isLastPage;

    /**
     * json:lastItemKey
     */
    @SerializedName(value = "lastItemKey")
    protected String lastItemKey;

    public AccessHistory() {
    }

    // Creates the list on first use so it is never null
    public ArrayList getAccessItems() {
        // The returned list is the field itself, not a copy, so changes made through it alter this
        // object and its equality.
        if (accessItems == null) {
            accessItems = new ArrayList<Access>();
        }
        return accessItems;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AccessHistory other = (AccessHistory) obj;
        // Item lists compare element by element through Access.equals. A null list and an empty
        // list are unequal here, yet a parcel round trip turns a null list into an empty one,
        // because writing goes through getAccessItems.
        if (accessItems == null) {
            if (other.accessItems != null)
                return false;
        } else if (!accessItems.equals(other.accessItems))
            return false;
        if (isLastPage != other.isLastPage)
            return false;
        if (lastItemKey == null) {
            if (other.lastItemKey != null)
                return false;
        } else if (!lastItemKey.equals(other.lastItemKey))
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result =
                prime * result + ((accessItems == null) ? 0 : accessItems.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (isLastPage ? 1231 : 1237);
        result =
                prime * result + ((lastItemKey == null) ? 0 : lastItemKey.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "AccessHistory [accessItems= "
                + accessItems
                + ", isLastPage= "
                + isLastPage
                + ", lastItemKey= "
                + lastItemKey
                + "]";
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each Access through its own writeToParcel without a class name, so
        // the reader must supply Access.CREATOR.
        dest.writeTypedList(getAccessItems());
        // The flag is one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isLastPage ? 1 : 0));
        dest.writeString(lastItemKey);
    }

    protected AccessHistory(Parcel in) {
        // getAccessItems creates the empty list that readTypedList then fills with Access objects
        // rebuilt by Access.CREATOR.
        in.readTypedList(getAccessItems(), Access.CREATOR);
        isLastPage = in.readByte() != 0;
        lastItemKey = in.readString();
    }

    /**
     * Used when a parcel holding an AccessHistory, such as one written by LoungeAccessResponse, is
     * read back.
     */
    public static final Creator<AccessHistory> CREATOR = new Creator<AccessHistory>() {
        @Override
        public AccessHistory createFromParcel(Parcel in) {
            return new AccessHistory(in);
        }

        @Override
        public AccessHistory[] newArray(int size) {
            return new AccessHistory[size];
        }
    };
}
