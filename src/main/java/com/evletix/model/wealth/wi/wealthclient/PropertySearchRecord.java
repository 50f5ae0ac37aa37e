/*
 * Holds one property search hit: a unit search string, a property search string and a numeric
 * property id. Gson fills the fields from the JSON keys named in the annotations, and the
 * Parcelable methods let the object travel inside Android Parcels and Bundles. writeToParcel and
 * the Parcel constructor must handle the same three fields in the same order, and CREATOR is how
 * Android reaches that constructor. equals and hashCode both use all three fields, so equal
 * records always hash alike.
 */
package com.evletix.model.wealth.wi.wealthclient;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class PropertySearchRecord implements Parcelable {

    @SerializedName("definedUnitSearchString1")
    protected String definedUnitSearchString1;
    @SerializedName("definedPropSearchString1")
    protected String definedPropSearchString1;
    /**
     * Boxed Integer, so a property id missing from the JSON stays null instead of turning into 0.
     */
    @SerializedName("propertyId")
    protected Integer propertyId;

    public PropertySearchRecord() {
    }

    public String getDefinedUnitSearchString1() {
        return definedUnitSearchString1;
    }

    public void setDefinedUnitSearchString1(String definedUnitSearchString1) {
        this.definedUnitSearchString1 = definedUnitSearchString1;
    }

    public String getDefinedPropSearchString1() {
        return definedPropSearchString1;
    }

    public void setDefinedPropSearchString1(String definedPropSearchString1) {
        this.definedPropSearchString1 = definedPropSearchString1;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to a plain PropertySearchRecord, even when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        PropertySearchRecord other = (PropertySearchRecord) o;
        return Objects.equals(definedUnitSearchString1, other.definedUnitSearchString1)
                && Objects.equals(definedPropSearchString1, other.definedPropSearchString1)
                && Objects.equals(propertyId, other.propertyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(definedUnitSearchString1, definedPropSearchString1, propertyId);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is unit string, property string, id, and the Parcel constructor reads in
        // that same order; reordering only one side would shift every later field.
        dest.writeString(definedUnitSearchString1);
        dest.writeString(definedPropSearchString1);
        // writeValue stores a type tag ahead of the value, so a null propertyId survives the round
        // trip, which writeInt could not do.
        dest.writeValue(propertyId);
    }

    protected PropertySearchRecord(Parcel in) {
        definedUnitSearchString1 = in.readString();
        definedPropSearchString1 = in.readString();
        // readValue returns Object, so the result is cast back to Integer; a null written by
        // writeValue comes back as null.
        propertyId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PropertySearchRecord> CREATOR = new Parcelable.Creator<PropertySearchRecord>() {
        @Override
        public PropertySearchRecord createFromParcel(Parcel source) {
            // Android calls this when rebuilding a record from a Parcel, for example one that
            // arrived in a Bundle.
            return new PropertySearchRecord(source);
        }

        @Override
        public PropertySearchRecord[] newArray(int size) {
            return new PropertySearchRecord[size];
        }
    };
}
