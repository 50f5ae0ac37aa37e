/*
 * Holds a customer's street address as six strings read from JSON and passes it between Android
 * components as a Parcelable. equals, hashCode and toString cover the same six fields, so two
 * addresses match only when every part matches, nulls included. writeToParcel and the Parcel
 * constructor walk the fields in the same order, because a Parcel stores values by position and a
 * mismatch would put each string into the wrong field.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewToBankCustomerAddress implements Parcelable {
    @SerializedName("areaCode")
    protected String areaCode;
    @SerializedName("city")
    protected String city;
    @SerializedName("streetName")
    protected String streetName;
    @SerializedName("streetNumber")
    protected String streetNumber;
    @SerializedName("suburb")
    protected String suburb;
    @SerializedName("unitComplexBuildingName")
    protected String unitComplexBuildingName;

    /**
     * Used by Gson and plain construction; every part of the address starts null.
     */
    public NewToBankCustomerAddress() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // getClass comparison keeps a subclass instance from ever equaling a plain instance, so
        // a.equals(b) and b.equals(a) always agree.
        if (getClass() != other.getClass()) {
            return false;
        }
        NewToBankCustomerAddress otherObject = (NewToBankCustomerAddress) other;
        // Two nulls match, but a null part never matches a present one, so an empty string and a
        // missing value are different addresses.
        if (this.areaCode == null) {
            if (otherObject.areaCode != null) {
                return false;
            }
        } else if (!this.areaCode.equals(otherObject.areaCode)) {
            return false;
        }
        if (this.city == null) {
            if (otherObject.city != null) {
                return false;
            }
        } else if (!this.city.equals(otherObject.city)) {
            return false;
        }
        if (this.streetName == null) {
            if (otherObject.streetName != null) {
                return false;
            }
        } else if (!this.streetName.equals(otherObject.streetName)) {
            return false;
        }
        if (this.streetNumber == null) {
            if (otherObject.streetNumber != null) {
                return false;
            }
        } else if (!this.streetNumber.equals(otherObject.streetNumber)) {
            return false;
        }
        if (this.suburb == null) {
            if (otherObject.suburb != null) {
                return false;
            }
        } else if (!this.suburb.equals(otherObject.suburb)) {
            return false;
        }
        if (this.unitComplexBuildingName == null) {
            if (otherObject.unitComplexBuildingName != null) {
                return false;
            }
        } else if (!this.unitComplexBuildingName.equals(otherObject.unitComplexBuildingName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (areaCode == null ? 0 : areaCode.hashCode());
        result = prime * result + (city == null ? 0 : city.hashCode());
        result = prime * result + (streetName == null ? 0 : streetName.hashCode());
        result = prime * result + (streetNumber == null ? 0 : streetNumber.hashCode());
        result = prime * result + (suburb == null ? 0 : suburb.hashCode());
        result = prime * result + (unitComplexBuildingName == null ? 0 : unitComplexBuildingName.hashCode());
        // Worked example: all six fields null gives 31 to the sixth power, 887503681, which still
        // fits in an int; filled fields usually overflow, which only wraps.
        return result;
    }

    @Override
    public String toString() {
        return "NewToBankCustomerAddress [areaCode= " + areaCode + ", city= " + city + ", streetName= " + streetName
                + ", streetNumber= " + streetNumber + ", suburb= " + suburb + ", unitComplexBuildingName= "
                + unitComplexBuildingName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(city);
        dest.writeString(streetName);
        dest.writeString(streetNumber);
        dest.writeString(suburb);
        dest.writeString(unitComplexBuildingName);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor, and newArray lets arrays of addresses be read.
     */
    public static final Parcelable.Creator<NewToBankCustomerAddress> CREATOR = new Parcelable.Creator<NewToBankCustomerAddress>() {

        @Override
        public NewToBankCustomerAddress createFromParcel(Parcel in) {
            return new NewToBankCustomerAddress(in);
        }

        @Override
        public NewToBankCustomerAddress[] newArray(int size) {
            return new NewToBankCustomerAddress[size];
        }
    };

    /**
     * Reads the six strings back in the order writeToParcel wrote them.
     */
    protected NewToBankCustomerAddress(Parcel in) {
        areaCode = in.readString();
        city = in.readString();
        streetName = in.readString();
        streetNumber = in.readString();
        suburb = in.readString();
        unitComplexBuildingName = in.readString();
    }

}
