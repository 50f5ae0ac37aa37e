/*
 * Holds one contact entry of a remittance customer, filled from JSON through the Gson key names on
 * its fields and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: consents, guid, primary flag, type, value.
 * Both go through getConsents, so after either one the consents list is no longer null.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruContact implements Parcelable {
    /**
     * Stays null until getConsents runs or Gson finds the consents key in the JSON.
     */
    @SerializedName("consents")
    protected ArrayList<MukuruConsents> consents;
    @SerializedName("guid")
    protected String guid;
    @SerializedName("primary")
    protected boolean primary;
    @SerializedName("type")
    protected MukuruContactTypes type;
    @SerializedName("value")
    protected String value;

    public MukuruContact() {
    }

    /**
     * Creates the list on first use and returns the field itself, so callers who add to or clear
     * it change this object's own consents, not a copy.
     */
    public ArrayList<MukuruConsents> getConsents() {
        if (consents == null) {
            consents = new ArrayList<MukuruConsents>();
        }
        return consents;
    }

    /**
     * Compares all five fields and requires the exact same runtime class, so a subclass instance
     * never equals a plain one; a null consents list and an empty one count as different, which
     * means a call to getConsents can change the result.
     */
    public boolean equals(final Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        final MukuruContact contact = (MukuruContact) o;
        //properties check
        if (consents == null) {
            if (contact.consents != null)
                return false;
        } else if (!consents.equals(contact.consents))
            return false;
        if (guid == null) {
            if (contact.guid != null)
                return false;
        } else if (!guid.equals(contact.guid))
            return false;
        if (primary != contact.primary)
            return false;
        if (type == null) {
            if (contact.type != null)
                return false;
        } else if (!type.equals(contact.type))
            return false;
        if (value == null) {
            if (contact.value != null)
                return false;
        } else if (!value.equals(contact.value))
            return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31, using 1231 and 1237 for true and false
     * as Boolean.hashCode does; example with empty consents (hash 1), other fields null and
     * primary false: 31+1=32, then 992, 31989, 991659, 30741429.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((consents == null) ? 0 : consents.hashCode());
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + (primary ? 1231 : 1237);
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruContact [consents= " + consents + ", guid= " + guid + ", primary= " + primary + ", type= " + type + ", value= " + value + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getConsents());
        dest.writeString(this.guid);
        // The boolean goes as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.primary ? (byte) 1 : (byte) 0);
        // A null type is written as a null marker, and readParcelable then gives back null.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.value);
    }

    protected MukuruContact(Parcel in) {
        // Fills the list made by getConsents using the element CREATOR; each read must mirror the
        // write order above, or later fields decode from the wrong bytes.
        in.readTypedList(getConsents(), MukuruConsents.CREATOR);
        this.guid = in.readString();
        this.primary = in.readByte() != 0;
        this.type = in.readParcelable(MukuruContactTypes.class.getClassLoader());
        this.value = in.readString();
    }

    public static final Parcelable.Creator<MukuruContact> CREATOR = new Parcelable.Creator<MukuruContact>() {
        @Override
        public MukuruContact createFromParcel(Parcel source) {
            return new MukuruContact(source);
        }

        @Override
        public MukuruContact[] newArray(int size) {
            return new MukuruContact[size];
        }
    };
}
