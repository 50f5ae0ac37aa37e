/*
 * Holds the parts of a searched address as six strings: street number and name, complex, suburb,
 * city and postal code. Gson sets them from JSON, and the class is Parcelable for passing between
 * Android components. writeToParcel, the Parcel constructor, equals, hashCode and toString all go
 * through the fields in the same alphabetical order, from city to suburb.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchAddress implements Parcelable {

    /**
     * All six fields are Strings, so a value such as postalCode keeps any leading zeros exactly as
     * sent. A missing JSON key leaves its field null.
     */
    @com.google.gson.annotations.SerializedName("city")
    protected String city;

    @com.google.gson.annotations.SerializedName("complex")
    protected String complex;

    @com.google.gson.annotations.SerializedName("postalCode")
    protected String postalCode;

    @com.google.gson.annotations.SerializedName("streetName")
    protected String streetName;

    @com.google.gson.annotations.SerializedName("streetNumber")
    protected String streetNumber;

    @com.google.gson.annotations.SerializedName("suburb")
    protected String suburb;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The getClass check means a subclass instance never equals a SearchAddress, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }

        SearchAddress other = (SearchAddress)obj;
        // Each field must match exactly under String.equals, so "Main" and "Main " with a trailing
        // space are different streets. A null field matches only another null field.
        if (this.city == null) {
            if (other.city != null) {
                return false;
            }
        } else if(!(this.city.equals(other.city))) {
            return false;
        }
        if (this.complex == null) {
            if (other.complex != null) {
                return false;
            }
        } else if(!(this.complex.equals(other.complex))) {
            return false;
        }
        if (this.postalCode == null) {
            if (other.postalCode != null) {
                return false;
            }
        } else if(!(this.postalCode.equals(other.postalCode))) {
            return false;
        }
        if (this.streetName == null) {
            if (other.streetName != null) {
                return false;
            }
        } else if(!(this.streetName.equals(other.streetName))) {
            return false;
        }
        if (this.streetNumber == null) {
            if (other.streetNumber != null) {
                return false;
            }
        } else if(!(this.streetNumber.equals(other.streetNumber))) {
            return false;
        }
        if (this.suburb == null) {
            if (other.suburb != null) {
                return false;
            }
        } else if(!(this.suburb.equals(other.suburb))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all six fields null the fold gives 31^6 = 887503681. The same string placed in a
        // different field changes the hash, because each step multiplies by 31 before adding.
        result = prime * result + ((this.city == null)? 0 :this.city.hashCode());
        result = prime * result + ((this.complex == null)? 0 :this.complex.hashCode());
        result = prime * result + ((this.postalCode == null)? 0 :this.postalCode.hashCode());
        result = prime * result + ((this.streetName == null)? 0 :this.streetName.hashCode());
        result = prime * result + ((this.streetNumber == null)? 0 :this.streetNumber.hashCode());
        result = prime * result + ((this.suburb == null)? 0 :this.suburb.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null parts print as the text "null".
        return "SearchAddress [city= " + this.city
                + ", complex= " + this.complex
                + ", postalCode= " + this.postalCode
                + ", streetName= " + this.streetName
                + ", streetNumber= " + this.streetNumber
                + ", suburb= " + this.suburb + "]";
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six writes must stay in the same order as the six reads in the Parcel constructor,
        // or values land in the wrong fields.
        dest.writeString(city);
        dest.writeString(complex);
        dest.writeString(postalCode);
        dest.writeString(streetName);
        dest.writeString(streetNumber);
        dest.writeString(suburb);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SearchAddress> CREATOR = new Parcelable.Creator<SearchAddress>() {
        @Override
        public SearchAddress createFromParcel(Parcel in) {
            return new SearchAddress(in);
        }

        @Override
        public SearchAddress[] newArray(int size) {
            return new SearchAddress[size];
        }
    };

    /**
     * readString returns null wherever writeString wrote null, so missing address parts survive
     * the round trip as null.
     */
    protected SearchAddress(Parcel in) {
        city = in.readString();
        complex = in.readString();
        postalCode = in.readString();
        streetName = in.readString();
        streetNumber = in.readString();
        suburb = in.readString();
    }

    /**
     * This constructor leaves every part null, for Gson or callers to fill.
     */
    public SearchAddress() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written contents.
        return 0;
    }

}
