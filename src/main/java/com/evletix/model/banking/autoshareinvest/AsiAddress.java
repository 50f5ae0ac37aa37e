/*
 * Holds a postal address whose fields Gson fills from the SerializedName keys, and moves it
 * between Android components as a Parcelable. Equality and hashing cover all eight fields,
 * including the nested country object, so two instances match only when every field is equal or
 * null in both. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because the parcel stores values by position with no names.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiAddress implements Parcelable {

    @SerializedName("city")
    protected String city;

    /**
     * Read from and written to the JSON key "code", which is also the label toString prints for
     * it.
     */
    @SerializedName("code")
    protected String postalCode;

    /**
     * Nested Parcelable, so it is parcelled with writeParcelable and compared through its own
     * equals and hashCode.
     */
    @SerializedName("country")
    protected AsiCountry country;

    @SerializedName("line1")
    protected String line1;

    @SerializedName("line2")
    protected String line2;

    @SerializedName("line3")
    protected String line3;

    @SerializedName("line4")
    protected String line4;

    @SerializedName("province")
    protected String province;

    /**
     * No-argument constructor, which Gson can use before it sets fields; every field starts null.
     */
    public AsiAddress() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        // Each field below is compared null-safely: null matches only null, otherwise the field's
        // own equals decides, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares the exact runtime class rather than using instanceof, so a subclass instance
        // never equals an AsiAddress even when every field is the same.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AsiAddress other = (AsiAddress) obj;
        if (city == null) {
            if (other.city != null) {
                return false;
            }
        } else if (!city.equals(other.city)) {
            return false;
        }
        if (postalCode == null) {
            if (other.postalCode != null) {
                return false;
            }
        } else if (!postalCode.equals(other.postalCode)) {
            return false;
        }
        if (country == null) {
            if (other.country != null) {
                return false;
            }
        } else if (!country.equals(other.country)) {
            return false;
        }
        if (line1 == null) {
            if (other.line1 != null) {
                return false;
            }
        } else if (!line1.equals(other.line1)) {
            return false;
        }
        if (line2 == null) {
            if (other.line2 != null) {
                return false;
            }
        } else if (!line2.equals(other.line2)) {
            return false;
        }
        if (line3 == null) {
            if (other.line3 != null) {
                return false;
            }
        } else if (!line3.equals(other.line3)) {
            return false;
        }
        if (line4 == null) {
            if (other.line4 != null) {
                return false;
            }
        } else if (!line4.equals(other.line4)) {
            return false;
        }
        if (province == null) {
            if (other.province != null) {
                return false;
            }
        } else if (!province.equals(other.province)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals checks, in the same order, so
        // equal objects hash equally, and a null field adds 0. With every field null the result is
        // 31^8, which wraps in int arithmetic to -1,807,454,463.
        final int prime = 31;
        int result = 1;
        final int city_hashCode = (city == null) ? 0 : city.hashCode();
        result = prime * result + city_hashCode;
        final int postalCode_hashCode = (postalCode == null) ? 0 : postalCode.hashCode();
        result = prime * result + postalCode_hashCode;
        final int country_hashCode = (country == null) ? 0 : country.hashCode();
        result = prime * result + country_hashCode;
        final int line1_hashCode = (line1 == null) ? 0 : line1.hashCode();
        result = prime * result + line1_hashCode;
        final int line2_hashCode = (line2 == null) ? 0 : line2.hashCode();
        result = prime * result + line2_hashCode;
        final int line3_hashCode = (line3 == null) ? 0 : line3.hashCode();
        result = prime * result + line3_hashCode;
        final int line4_hashCode = (line4 == null) ? 0 : line4.hashCode();
        result = prime * result + line4_hashCode;
        final int province_hashCode = (province == null) ? 0 : province.hashCode();
        result = prime * result + province_hashCode;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AsiAddress [city= ")
                .append(city).append(", code= ")
                .append(postalCode).append(", country= ")
                .append(country).append(", line1= ")
                .append(line1).append(", line2= ")
                .append(line2).append(", line3= ")
                .append(line3).append(", line4= ")
                .append(line4).append(", province= ")
                .append(province).append("]").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes city, postal code, country, then line1 to line4, then province. The Parcel
        // constructor reads in exactly this order, so a new field must take the same slot in both.
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeParcelable(this.country, flags);
        dest.writeString(this.line1);
        dest.writeString(this.line2);
        dest.writeString(this.line3);
        dest.writeString(this.line4);
        dest.writeString(this.province);
    }

    protected AsiAddress(Parcel in) {
        this.city = in.readString();
        this.postalCode = in.readString();
        // Uses AsiCountry's class loader so the parcel can find the nested type's CREATOR; a null
        // written by writeParcelable reads back as null.
        this.country = in.readParcelable(AsiCountry.class.getClassLoader());
        this.line1 = in.readString();
        this.line2 = in.readString();
        this.line3 = in.readString();
        this.line4 = in.readString();
        this.province = in.readString();
    }

    /**
     * Android uses this to rebuild a single instance or allocate a typed array when unparcelling.
     */
    public static final Parcelable.Creator<AsiAddress> CREATOR = new Parcelable.Creator<AsiAddress>() {
        @Override
        public AsiAddress createFromParcel(Parcel source) {
            return new AsiAddress(source);
        }

        @Override
        public AsiAddress[] newArray(int size) {
            return new AsiAddress[size];
        }
    };
}
