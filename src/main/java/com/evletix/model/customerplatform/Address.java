/*
 * Holds one postal address as Gson maps it from JSON: four address lines, location strings, a
 * contact name, a note and a language, a list of type strings, a list of Usage entries, a
 * preferred flag and two dates. Both lists are created empty on first access through their
 * getters, and the Parcel methods use those getters, so an address that has been written to or
 * read from a Parcel has no null list. equals and hashCode each cover all eighteen fields.
 * writeToParcel and the Parcel constructor share one field order, with a presence byte in front of
 * each date.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Address implements Parcelable {

    @SerializedName("address1")
    protected String address1;
    @SerializedName("address2")
    protected String address2;
    @SerializedName("address3")
    protected String address3;
    @SerializedName("address4")
    protected String address4;
    /**
     * Strings naming the kinds of address. This stays null until getAddressType or the Parcel code
     * creates it.
     */
    @SerializedName("addressType")
    protected ArrayList<String> addressType;
    @SerializedName("city")
    protected String city;
    @SerializedName("combinedAddress")
    protected String combinedAddress;
    @SerializedName("contactName")
    protected String contactName;
    @SerializedName("country")
    protected String country;
    /**
     * Dates cross a Parcel as milliseconds and are compared by that time value in equals.
     */
    @SerializedName("createdDate")
    protected Date createdDate;
    @SerializedName("language")
    protected String language;
    @SerializedName("note")
    protected String note;
    @SerializedName("postalCode")
    protected String postalCode;
    @SerializedName("preferred")
    protected boolean preferred;
    @SerializedName("province")
    protected String province;
    @SerializedName("suburb")
    protected String suburb;
    /**
     * Entries are rebuilt from a Parcel with Usage.CREATOR, and writeTypedList requires Usage to
     * be Parcelable.
     */
    @SerializedName("usages")
    protected ArrayList<Usage> usages;
    @SerializedName("validTo")
    protected Date validTo;

    public Address() {
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getAddress3() {
        return this.address3;
    }

    public String getAddress4() {
        return this.address4;
    }

    /**
     * Creates an empty list when the field is null and returns the live list. equals and hashCode
     * tell a null list from an empty one, so the first call can change their results.
     */
    public ArrayList getAddressType() {
        if(this.addressType == null) {
            this.addressType = new ArrayList();
        }

        return this.addressType;
    }

    /**
     * Compares all eighteen fields in declaration order and returns false at the first difference.
     * Each object field follows one rule: null matches only null, otherwise the field's own equals
     * decides, so lists compare element by element and dates by their millisecond value. The exact
     * class check keeps subclass instances unequal.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        }

        Address address = (Address)other;
        if(this.address1 == null) {
            if(address.address1 != null) {
                return false;
            }
        } else if(!this.address1.equals(address.address1)) {
            return false;
        }

        if(this.address2 == null) {
            if(address.address2 != null) {
                return false;
            }
        } else if(!this.address2.equals(address.address2)) {
            return false;
        }

        if(this.address3 == null) {
            if(address.address3 != null) {
                return false;
            }
        } else if(!this.address3.equals(address.address3)) {
            return false;
        }

        if(this.address4 == null) {
            if(address.address4 != null) {
                return false;
            }
        } else if(!this.address4.equals(address.address4)) {
            return false;
        }

        if(this.addressType == null) {
            if(address.addressType != null) {
                return false;
            }
        } else if(!this.addressType.equals(address.addressType)) {
            return false;
        }

        if(this.city == null) {
            if(address.city != null) {
                return false;
            }
        } else if(!this.city.equals(address.city)) {
            return false;
        }

        if(this.combinedAddress == null) {
            if(address.combinedAddress != null) {
                return false;
            }
        } else if(!this.combinedAddress.equals(address.combinedAddress)) {
            return false;
        }

        if(this.contactName == null) {
            if(address.contactName != null) {
                return false;
            }
        } else if(!this.contactName.equals(address.contactName)) {
            return false;
        }

        if(this.country == null) {
            if(address.country != null) {
                return false;
            }
        } else if(!this.country.equals(address.country)) {
            return false;
        }

        if(this.createdDate == null) {
            if(address.createdDate != null) {
                return false;
            }
        } else if(!this.createdDate.equals(address.createdDate)) {
            return false;
        }

        if(this.language == null) {
            if(address.language != null) {
                return false;
            }
        } else if(!this.language.equals(address.language)) {
            return false;
        }

        if(this.note == null) {
            if(address.note != null) {
                return false;
            }
        } else if(!this.note.equals(address.note)) {
            return false;
        }

        if(this.postalCode == null) {
            if(address.postalCode != null) {
                return false;
            }
        } else if(!this.postalCode.equals(address.postalCode)) {
            return false;
        }

        // The preferred flag is checked here, and when the flags match the same else-if chain goes
        // on to province.
        if(this.preferred != address.preferred) {
            return false;
        } else if(this.province == null) {
            if(address.province != null) {
                return false;
            }
        } else if(!this.province.equals(address.province)) {
            return false;
        }

        if(this.suburb == null) {
            if(address.suburb != null) {
                return false;
            }
        } else if(!this.suburb.equals(address.suburb)) {
            return false;
        }

        if(this.usages == null) {
            if(address.usages != null) {
                return false;
            }
        } else if(!this.usages.equals(address.usages)) {
            return false;
        }

        if(this.validTo == null) {
            if(address.validTo != null) {
                return false;
            }
        } else if(!this.validTo.equals(address.validTo)) {
            return false;
        }

        return true;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    /**
     * Folds the same eighteen fields in the same order, counting a null as 0 and the flag as 1231
     * or 1237, with a multiply by 31 at each step. Overflow simply wraps. With address1 null the
     * start value is 31, and if address2 is also null the next value is 961. Addresses that equals
     * accepts give the same value because both methods walk the same fields.
     */
    public int hashCode() {
        int result = (this.address1 == null ? 0 : this.address1.hashCode()) + 31;
        result = result * 31 + (this.address2 == null ? 0 : this.address2.hashCode());
        result = result * 31 + (this.address3 == null ? 0 : this.address3.hashCode());
        result = result * 31 + (this.address4 == null ? 0 : this.address4.hashCode());
        result = result * 31 + (this.addressType == null ? 0 : this.addressType.hashCode());
        result = result * 31 + (this.city == null ? 0 : this.city.hashCode());
        result = result * 31 + (this.combinedAddress == null ? 0 : this.combinedAddress.hashCode());
        result = result * 31 + (this.contactName == null ? 0 : this.contactName.hashCode());
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        result = result * 31 + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        result = result * 31 + (this.preferred ? 1231 : 1237);
        result = result * 31 + (this.province == null ? 0 : this.province.hashCode());
        result = result * 31 + (this.suburb == null ? 0 : this.suburb.hashCode());
        result = result * 31 + (this.usages == null ? 0 : this.usages.hashCode());
        result = result * 31 + (this.validTo == null ? 0 : this.validTo.hashCode());
        return result;
    }

    public String getProvince() {
        return this.province;
    }

    public String getSuburb() {
        return this.suburb;
    }

    /**
     * Uses the same lazy creation as getAddressType, typed to Usage, so the first call can
     * likewise change equals and hashCode.
     */
    public ArrayList<Usage> getUsages() {
        if(this.usages == null) {
            this.usages = new ArrayList();
        }

        return this.usages;
    }

    public String toString() {
        return "Address [address1= " + this.address1 + ", address2= " + this.address2 + ", address3= " + this.address3 + ", address4= " + this.address4 + ", addressType= " + this.addressType + ", city= " + this.city + ", combinedAddress= " + this.combinedAddress + ", contactName= " + this.contactName + ", country= " + this.country + ", createdDate= " + this.createdDate + ", language= " + this.language + ", note= " + this.note + ", postalCode= " + this.postalCode + ", preferred= " + this.preferred + ", province= " + this.province + ", suburb= " + this.suburb + ", usages= " + this.usages + ", validTo= " + this.validTo + "]";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: four lines, type list, city, combined address,
     * contact, country, created date, language, note, postal code, preferred byte, province,
     * suburb, usages, validTo. The constructor must read the same sequence.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.address1);
        parcel.writeString(this.address2);
        parcel.writeString(this.address3);
        parcel.writeString(this.address4);
        // getAddressType runs before the array size is read, so addressType is non-null at that
        // point.
        parcel.writeStringArray((String[])this.getAddressType().toArray(new String[this.addressType.size()]));
        parcel.writeString(this.city);
        parcel.writeString(this.combinedAddress);
        parcel.writeString(this.contactName);
        parcel.writeString(this.country);
        // A presence byte comes first: 0 means null and no long follows, 1 means a long of
        // milliseconds follows. Without it the reader could not tell a missing date from a time
        // value.
        if(this.createdDate == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.createdDate.getTime());
        }

        parcel.writeString(this.language);
        parcel.writeString(this.note);
        parcel.writeString(this.postalCode);
        byte preferredByte;
        if(this.preferred) {
            preferredByte = 1;
        } else {
            preferredByte = 0;
        }

        // Writes 1 for preferred and 0 otherwise.
        parcel.writeByte(preferredByte);
        parcel.writeString(this.province);
        parcel.writeString(this.suburb);
        // Each Usage writes itself into the Parcel, and the constructor reads the entries back
        // with Usage.CREATOR.
        parcel.writeTypedList(this.getUsages());
        if(this.validTo == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.validTo.getTime());
        }
    }

    /**
     * Rebuilds the fields in writeToParcel's order. A change of order, or a field added on one
     * side only, shifts every later value.
     */
    protected Address(Parcel parcel) {
        super();
        boolean preferredValue = false;
        this.address1 = parcel.readString();
        this.address2 = parcel.readString();
        this.address3 = parcel.readString();
        this.address4 = parcel.readString();
        // Fills the list returned by getAddressType, which is created here because a new instance
        // starts with null lists.
        parcel.readStringList(this.getAddressType());
        this.city = parcel.readString();
        this.combinedAddress = parcel.readString();
        this.contactName = parcel.readString();
        this.country = parcel.readString();
        // Reads the long only when the presence byte is nonzero, matching the optional write, so a
        // created date of null stays null.
        byte createdFlag = parcel.readByte();
        if(createdFlag != 0) {
            this.createdDate = new Date(parcel.readLong());
        } else {
            this.createdDate = null;
        }

        this.language = parcel.readString();
        this.note = parcel.readString();
        this.postalCode = parcel.readString();
        // Any nonzero byte reads as preferred.
        byte preferredFlag = parcel.readByte();
        if(preferredFlag != 0) {
            preferredValue = true;
        }

        this.preferred = preferredValue;
        this.province = parcel.readString();
        this.suburb = parcel.readString();
        // Entries are built by Usage.CREATOR and added to the usages list that getUsages creates.
        parcel.readTypedList(this.getUsages(), Usage.CREATOR);
        byte validToFlag = parcel.readByte();
        if(validToFlag != 0) {
            this.validTo = new Date(parcel.readLong());
        } else {
            this.validTo = null;
        }
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild addresses and address
     * arrays from a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator() {
        public Address createFromParcel(Parcel parcel) {
            return new Address(parcel);
        }

        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
