/*
 * Holds a postal address of six parts, each wrapped in a MandatoryField, which Gson fills from
 * JSON keys of the same names and which Android can pass between components as a Parcelable. Four
 * string accessors unwrap and rewrap the address, city, country and postal code values, while
 * province and suburb are read only by equality, hashing, toString and parcelling. Equality and
 * hashing compare the wrappers themselves, so both depend on MandatoryField's own equals and
 * hashCode. A parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle the six fields in the same order.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhysicalAddress implements Parcelable {

    @SerializedName("address")
    protected MandatoryField address;

    @SerializedName("city")
    protected MandatoryField city;

    @SerializedName("country")
    protected MandatoryField country;

    @SerializedName("postalCode")
    protected MandatoryField postalCode;

    @SerializedName("province")
    protected MandatoryField province;

    @SerializedName("suburb")
    protected MandatoryField suburb;

    /**
     * Every field starts null, so each getter returns null until its setter runs.
     */
    public PhysicalAddress()
    {
    }

    /**
     * Getters return null both when the wrapper is absent and when it holds a null fieldValue, so
     * a caller cannot tell the two cases apart.
     */
    public String getStreetNameNumber() { return address == null ? null : address.fieldValue; }
    /**
     * Each setter stores a new wrapper rather than changing the old one. Passing null still stores
     * a non-null wrapper, so equals treats that field as different from one that was never set.
     */
    public void setStreetNameNumber(String value) { address = field(value); }
    public String getCity() { return city == null ? null : city.fieldValue; }
    public void setCity(String value) { city = field(value); }
    public String getCountry() { return country == null ? null : country.fieldValue; }
    public void setCountry(String value) { country = field(value); }
    public String getPostalCode() { return postalCode == null ? null : postalCode.fieldValue; }
    public void setPostalCode(String value) { postalCode = field(value); }

    /**
     * Builds a fresh wrapper around one value; only fieldValue is set here.
     */
    private static MandatoryField field(String value)
    {
        MandatoryField field = new MandatoryField();
        field.fieldValue = value;
        return field;
    }

    /**
     * Equal only for the exact same class, with each of the six fields either null on both sides
     * or equal by MandatoryField.equals; because the class check is exact, a subclass instance
     * never equals a PhysicalAddress.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        PhysicalAddress physicaladdress = (PhysicalAddress)obj;
        if(address == null)
        {
            if(physicaladdress.address != null)
                return false;
        } else
        if(!address.equals(physicaladdress.address))
            return false;
        if(city == null)
        {
            if(physicaladdress.city != null)
                return false;
        } else
        if(!city.equals(physicaladdress.city))
            return false;
        if(country == null)
        {
            if(physicaladdress.country != null)
                return false;
        } else
        if(!country.equals(physicaladdress.country))
            return false;
        if(postalCode == null)
        {
            if(physicaladdress.postalCode != null)
                return false;
        } else
        if(!postalCode.equals(physicaladdress.postalCode))
            return false;
        if(province == null)
        {
            if(physicaladdress.province != null)
                return false;
        } else
        if(!province.equals(physicaladdress.province))
            return false;
        if(suburb == null)
        {
            if(physicaladdress.suburb != null)
                return false;
        } else
        if(!suburb.equals(physicaladdress.suburb))
            return false;
        return true;
    }

    /**
     * Combines the six wrapper hashes in field order with the 31 multiplier, counting a null as 0;
     * with every field null the steps give 31, 961, 29791, 923521, 28629151 and 887503681.
     */
    public int hashCode()
    {
        int i = 31 + (address != null ? address.hashCode() : 0);
        i = 31 * i + (city != null ? city.hashCode() : 0);
        i = 31 * i + (country != null ? country.hashCode() : 0);
        i = 31 * i + (postalCode != null ? postalCode.hashCode() : 0);
        i = 31 * i + (province != null ? province.hashCode() : 0);
        i = 31 * i + (suburb != null ? suburb.hashCode() : 0);
        return i;
    }

    public String toString()
    {
        return (new StringBuilder()).append("PhysicalAddress [address= ").append(address).append(", city= ").append(city).append(", country= ").append(country).append(", postalCode= ").append(postalCode).append(", province= ").append(province).append(", suburb= ").append(suburb).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * writeParcelable records each wrapper with its class name so that a null field round-trips as
     * null; the flags in i are passed on to each nested write.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(address, i);
        parcel.writeParcelable(city, i);
        parcel.writeParcelable(country, i);
        parcel.writeParcelable(postalCode, i);
        parcel.writeParcelable(province, i);
        parcel.writeParcelable(suburb, i);
    }

    public static final Parcelable.Creator<PhysicalAddress> CREATOR = new Parcelable.Creator<PhysicalAddress>() {

        public PhysicalAddress createFromParcel(Parcel parcel)
        {
            return new PhysicalAddress(parcel);
        }

        public PhysicalAddress[] newArray(int i)
        {
            return new PhysicalAddress[i];
        }

    };

    /**
     * Reads back in the order writeToParcel wrote, using MandatoryField's class loader to resolve
     * the nested class; changing only one of the two orders would put values in the wrong fields.
     */
    protected PhysicalAddress(Parcel parcel)
    {
        address = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
        city = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
        country = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
        postalCode = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
        province = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
        suburb = (MandatoryField)parcel.readParcelable(MandatoryField.class.getClassLoader());
    }
}
