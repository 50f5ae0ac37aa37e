/*
 * Groups a localised string with a list of SBLookupItem entries; Gson fills it and it is carried
 * as a Parcelable. writeToParcel writes the string then the list, and the Parcel constructor reads
 * them back in that order, using SBLookupItem.CREATOR to rebuild each item. equals and hashCode
 * use both fields, and list equality calls SBLookupItem.equals element by element in order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SBSubType implements Parcelable {

    @SerializedName("localisedString")
    protected String localisedString;
    @SerializedName("lookupItems")
    protected List<SBLookupItem> lookupItems = new ArrayList<>();

    public SBSubType() {
    }

    public String getLocalisedString() {
        return localisedString;
    }

    public void setLocalisedString(String localisedString) {
        this.localisedString = localisedString;
    }

    public List<SBLookupItem> getLookupItems() {
        return lookupItems;
    }

    public void setLookupItems(List<SBLookupItem> lookupItems) {
        this.lookupItems = lookupItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SBSubType other = (SBSubType) o;
        return Objects.equals(localisedString, other.localisedString)
                && Objects.equals(lookupItems, other.lookupItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(localisedString, lookupItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localisedString);
        // Each element is written through SBLookupItem.writeToParcel after a count. A null list is
        // written as a marker, so it reads back as null.
        dest.writeTypedList(lookupItems);
    }

    protected SBSubType(Parcel in) {
        localisedString = in.readString();
        lookupItems = in.createTypedArrayList(SBLookupItem.CREATOR);
    }

    public static final Parcelable.Creator<SBSubType> CREATOR = new Parcelable.Creator<SBSubType>() {
        @Override
        public SBSubType createFromParcel(Parcel source) {
            return new SBSubType(source);
        }

        @Override
        public SBSubType[] newArray(int size) {
            return new SBSubType[size];
        }
    };
}
