/*
 * Describes one country entry of a remittance country list: currency, calling code, codes, display
 * order and name, all strings mapped from JSON keys through Gson. It can be sent between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor passing the six
 * strings in one fixed order. Equality and hashing both cover every field, so equal objects give
 * equal hashes.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruCountryCodesItems implements Parcelable {
    @SerializedName("baseCurrencyCode")
    protected String baseCurrencyCode;
    @SerializedName("callingCode")
    protected String callingCode;
    @SerializedName("code")
    protected String code;
    /**
     * Kept as a String, so comparing two values compares text: "10" sorts before "9".
     */
    @SerializedName("displayOrder")
    protected String displayOrder;
    @SerializedName("iso3")
    protected String iso3;
    @SerializedName("name")
    protected String name;

    public MukuruCountryCodesItems() {
    }

    /**
     * Checks the exact runtime class, then each field in turn, treating two nulls as equal and
     * null against non-null as unequal, and stops at the first difference.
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
        final MukuruCountryCodesItems items = (MukuruCountryCodesItems) o;
        //properties check
        if (baseCurrencyCode == null) {
            if (items.baseCurrencyCode != null)
                return false;
        } else if (!baseCurrencyCode.equals(items.baseCurrencyCode))
            return false;
        if (callingCode == null) {
            if (items.callingCode != null)
                return false;
        } else if (!callingCode.equals(items.callingCode))
            return false;
        if (code == null) {
            if (items.code != null)
                return false;
        } else if (!code.equals(items.code))
            return false;
        if (displayOrder == null) {
            if (items.displayOrder != null)
                return false;
        } else if (!displayOrder.equals(items.displayOrder))
            return false;
        if (iso3 == null) {
            if (items.iso3 != null)
                return false;
        } else if (!iso3.equals(items.iso3))
            return false;
        if (name == null) {
            if (items.name != null)
                return false;
        } else if (!name.equals(items.name))
            return false;
        return true;
    }

    /**
     * Starts at 1 and for each of the six fields multiplies by 31 and adds the field's hash, or 0
     * for null; with every field null the result is 31 to the sixth power, 887503681.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((baseCurrencyCode == null) ? 0 : baseCurrencyCode.hashCode());
        result = prime * result + ((callingCode == null) ? 0 : callingCode.hashCode());
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((displayOrder == null) ? 0 : displayOrder.hashCode());
        result = prime * result + ((iso3 == null) ? 0 : iso3.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruCountryCodesItems [baseCurrencyCode= " + baseCurrencyCode + ", callingCode= " + callingCode + ", code= " + code + ", displayOrder= " + displayOrder + ", iso3= " + iso3 + ", name= " + name + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields come back
        // unset.
        dest.writeString(this.baseCurrencyCode);
        dest.writeString(this.callingCode);
        dest.writeString(this.code);
        dest.writeString(this.displayOrder);
        dest.writeString(this.iso3);
        dest.writeString(this.name);
    }

    protected MukuruCountryCodesItems(Parcel in) {
        // Reads must follow the write order exactly; since every value is a string, swapping two
        // lines would put, say, the calling code into the currency field with no error.
        this.baseCurrencyCode = in.readString();
        this.callingCode = in.readString();
        this.code = in.readString();
        this.displayOrder = in.readString();
        this.iso3 = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances and size arrays, including the items list read by
     * MukuruCountryCodesResponse.
     */
    public static final Parcelable.Creator<MukuruCountryCodesItems> CREATOR = new Parcelable.Creator<MukuruCountryCodesItems>() {
        @Override
        public MukuruCountryCodesItems createFromParcel(Parcel source) {
            return new MukuruCountryCodesItems(source);
        }

        @Override
        public MukuruCountryCodesItems[] newArray(int size) {
            return new MukuruCountryCodesItems[size];
        }
    };
}
