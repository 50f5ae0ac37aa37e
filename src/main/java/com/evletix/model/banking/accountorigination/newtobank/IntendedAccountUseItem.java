/*
 * Holds one intended-use choice, a type code and its description, as read from JSON, and passes it
 * between Android components as a Parcelable. equals and hashCode use both fields, so equal items
 * always hash alike. writeToParcel and the Parcel constructor handle the two strings in one order,
 * which both must keep.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IntendedAccountUseItem implements Parcelable {
    @SerializedName("itemTypeCode")
    protected String itemTypeCode;
    @SerializedName("itemTypeDescription")
    protected String itemTypeDescription;

    /**
     * Used by Gson and plain construction; both fields start null.
     */
    public IntendedAccountUseItem() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        IntendedAccountUseItem otherObject = (IntendedAccountUseItem) other;
        if (this.itemTypeCode == null) {
            if (otherObject.itemTypeCode != null) {
                return false;
            }
        } else if (!this.itemTypeCode.equals(otherObject.itemTypeCode)) {
            return false;
        }
        if (this.itemTypeDescription == null) {
            if (otherObject.itemTypeDescription != null) {
                return false;
            }
        } else if (!this.itemTypeDescription.equals(otherObject.itemTypeDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (itemTypeCode == null ? 0 : itemTypeCode.hashCode());
        result = prime * result + (itemTypeDescription == null ? 0 : itemTypeDescription.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IntendedAccountUseItem [itemTypeCode= " + itemTypeCode + ", itemTypeDescription= " + itemTypeDescription
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemTypeCode);
        dest.writeString(itemTypeDescription);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IntendedAccountUseItem> CREATOR = new Parcelable.Creator<IntendedAccountUseItem>() {

        @Override
        public IntendedAccountUseItem createFromParcel(Parcel in) {
            return new IntendedAccountUseItem(in);
        }

        @Override
        public IntendedAccountUseItem[] newArray(int size) {
            return new IntendedAccountUseItem[size];
        }
    };

    /**
     * Reads code then description, matching the write order.
     */
    protected IntendedAccountUseItem(Parcel in) {
        itemTypeCode = in.readString();
        itemTypeDescription = in.readString();
    }

}
