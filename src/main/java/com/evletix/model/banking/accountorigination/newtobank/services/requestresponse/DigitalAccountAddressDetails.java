/*
 * Holds one customer address as nine optional strings, filled by Gson from the JSON keys named in
 * the annotations and carried between Android components as a Parcelable. Equality, hashing, the
 * text form and both parcel directions all walk the fields in the same order, from addressType to
 * unitNumber. A field left out of the JSON stays null, and that null survives every one of these
 * paths.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountAddressDetails implements Parcelable {


    /**
     * Each field starts as null, so an address built with the no-argument constructor, or from
     * JSON that omits a key, reports null for that part rather than an empty string.
     */
    @SerializedName("addressType")
    protected String addressType = null;

    @SerializedName("building")
    protected String building = null;

    @SerializedName("cityTown")
    protected String cityTown = null;

    @SerializedName("postalCode")
    protected String postalCode = null;

    @SerializedName("provinceName")
    protected String provinceName = null;

    @SerializedName("stateProvinceCode")
    protected String stateProvinceCode = null;

    @SerializedName("streetPOBox")
    protected String streetPOBox = null;

    @SerializedName("suburb")
    protected String suburb = null;

    @SerializedName("unitNumber")
    protected String unitNumber = null;

    /**
     * Android finds this static field by the name CREATOR when rebuilding an address from a
     * parcel, as DigitalAccountCustomerResponse does when it reads its addressDetails list.
     */
    public static final Creator<DigitalAccountAddressDetails> CREATOR = new Creator<DigitalAccountAddressDetails>() {
        @Override
        public DigitalAccountAddressDetails createFromParcel(Parcel in) {
            return new DigitalAccountAddressDetails(in);
        }

        @Override
        public DigitalAccountAddressDetails[] newArray(int size) {
            return new DigitalAccountAddressDetails[size];
        }
    };

    public DigitalAccountAddressDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only for exactly this class with all nine fields matching; a null on one side matches
     * only a null on the other, so null and an empty string make different addresses.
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
        DigitalAccountAddressDetails other = (DigitalAccountAddressDetails) obj;
        if (addressType == null) {
            if (other.addressType != null) {
                return false;
            }
        } else if (!addressType.equals(other.addressType)) {
            return false;
        }
        if (building == null) {
            if (other.building != null) {
                return false;
            }
        } else if (!building.equals(other.building)) {
            return false;
        }
        if (cityTown == null) {
            if (other.cityTown != null) {
                return false;
            }
        } else if (!cityTown.equals(other.cityTown)) {
            return false;
        }
        if (postalCode == null) {
            if (other.postalCode != null) {
                return false;
            }
        } else if (!postalCode.equals(other.postalCode)) {
            return false;
        }
        if (provinceName == null) {
            if (other.provinceName != null) {
                return false;
            }
        } else if (!provinceName.equals(other.provinceName)) {
            return false;
        }
        if (stateProvinceCode == null) {
            if (other.stateProvinceCode != null) {
                return false;
            }
        } else if (!stateProvinceCode.equals(other.stateProvinceCode)) {
            return false;
        }
        if (streetPOBox == null) {
            if (other.streetPOBox != null) {
                return false;
            }
        } else if (!streetPOBox.equals(other.streetPOBox)) {
            return false;
        }
        if (suburb == null) {
            if (other.suburb != null) {
                return false;
            }
        } else if (!suburb.equals(other.suburb)) {
            return false;
        }
        if (unitNumber == null) {
            if (other.unitNumber != null) {
                return false;
            }
        } else if (!unitNumber.equals(other.unitNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in equals order with multiplier 31 and 0 for null; when every
        // field is null each step only multiplies by 31, so the result is 31 to the ninth power
        // wrapped to the int range.
        int result = 1;
        result = 31 * result + ((this.addressType == null) ? 0 : this.addressType.hashCode());
        result = 31 * result + ((this.building == null) ? 0 : this.building.hashCode());
        result = 31 * result + ((this.cityTown == null) ? 0 : this.cityTown.hashCode());
        result = 31 * result + ((this.postalCode == null) ? 0 : this.postalCode.hashCode());
        result = 31 * result + ((this.provinceName == null) ? 0 : this.provinceName.hashCode());
        result = 31 * result + ((this.stateProvinceCode == null) ? 0 : this.stateProvinceCode.hashCode());
        result = 31 * result + ((this.streetPOBox == null) ? 0 : this.streetPOBox.hashCode());
        result = 31 * result + ((this.suburb == null) ? 0 : this.suburb.hashCode());
        result = 31 * result + ((this.unitNumber == null) ? 0 : this.unitNumber.hashCode());
        return result;
    }

    /**
     * Prints every field inside brackets after the class name, with null fields shown as the text
     * null.
     */
    public String toString() {
        String result = "[";
        result += "addressType= " + addressType;
        result += ", building= " + building;
        result += ", cityTown= " + cityTown;
        result += ", postalCode= " + postalCode;
        result += ", provinceName= " + provinceName;
        result += ", stateProvinceCode= " + stateProvinceCode;
        result += ", streetPOBox= " + streetPOBox;
        result += ", suburb= " + suburb;
        result += ", unitNumber= " + unitNumber;
        result += "]";

        return "DigitalAccountAddressDetails " + result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in declaration order; writeString accepts null, so no marker byte is
        // needed here, unlike the errorCode in CreateDigitalAccountResponse.
        dest.writeString(addressType);
        dest.writeString(building);
        dest.writeString(cityTown);
        dest.writeString(postalCode);
        dest.writeString(provinceName);
        dest.writeString(stateProvinceCode);
        dest.writeString(streetPOBox);
        dest.writeString(suburb);
        dest.writeString(unitNumber);
    }

    /**
     * Must read the nine strings in the order writeToParcel wrote them, since a Parcel stores
     * values by position and not by name; swapping two lines here would silently swap those
     * address parts.
     */
    protected DigitalAccountAddressDetails(Parcel in) {
        addressType = in.readString();
        building = in.readString();
        cityTown = in.readString();
        postalCode = in.readString();
        provinceName = in.readString();
        stateProvinceCode = in.readString();
        streetPOBox = in.readString();
        suburb = in.readString();
        unitNumber = in.readString();
    }

}
