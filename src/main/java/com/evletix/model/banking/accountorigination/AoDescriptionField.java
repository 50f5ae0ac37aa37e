/*
 * Holds a description string with an integer id and an integer value, decoded by Gson from the
 * keys "desc", "id" and "value". As a Parcelable, it sends each nullable Integer as a presence
 * byte followed by the int only when present. equals and hashCode compare the three fields, and
 * null matches only null.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AoDescriptionField implements Parcelable {

    /**
     * The Java field names differ from the JSON keys "desc", "id" and "value". toString uses the
     * JSON key names as its labels.
     */
    @SerializedName("desc")
    protected String description;
    /**
     * Kept as an Integer so a missing JSON value stays null. This is why writeToParcel needs a
     * marker byte for it.
     */
    @SerializedName("id")
    protected Integer identifier;
    @SerializedName("value")
    protected Integer fieldValue;

    public AoDescriptionField() {

        super();

    }

    /**
     * Compares description, then identifier, then fieldValue, and stops checking once one differs.
     * The getClass test rules out subclasses.
     */
    @Override
    public boolean equals(Object obj) {

        boolean retVal = true;

        if (this == obj) {

            return true;

        }

        if (obj == null) {

            retVal = false;

        } else {

            if (getClass() != obj.getClass()) {

                retVal = false;

            } else {

                AoDescriptionField other = (AoDescriptionField) obj;
                if (description == null) {

                    if (other.description != null) {

                        retVal = false;

                    }

                } else {

                    if (!description.equals(other.description)) {

                        retVal = false;

                    }

                }

                if (retVal) {

                    if (identifier == null) {

                        if (other.identifier != null) {

                            retVal = false;

                        }

                    } else {

                        if (!identifier.equals(other.identifier)) {

                            retVal = false;

                        }

                    }

                }

                if (retVal) {

                    if (fieldValue == null) {

                        if (other.fieldValue != null) {

                            retVal = false;

                        }

                    } else {

                        if (!fieldValue.equals(other.fieldValue)) {

                            retVal = false;

                        }

                    }

                }

            }

        }

        return retVal;

    }

    @Override
    public int hashCode() {

        int prime = 31;
        int retVal = 1;
        // Example: with description null, identifier 2 and fieldValue 3, the hash runs 31*1+0 =
        // 31, then 31*31+2 = 963, then 31*963+3 = 29856.
        retVal = prime * retVal + ((description == null) ? 0 : description.hashCode());
        retVal = prime * retVal + ((identifier == null) ? 0 : identifier.hashCode());
        retVal = prime * retVal + ((fieldValue == null) ? 0 : fieldValue.hashCode());

        return retVal;

    }

    @Override
    public String toString() {

        return "AoDescriptionField [desc= " + description + ", id= " + identifier + ", value= " + fieldValue + "]";

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(description);

        // Marker byte 0 means null and nothing more is written. Marker 1 is followed by the int
        // value.
        if (identifier == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(identifier);
        }

        // Same pattern for the second Integer. The reader has to check the two markers in this
        // same order.
        if (fieldValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fieldValue);
        }

    }

    /**
     * Reads the fields back in the order written by writeToParcel.
     */
    protected AoDescriptionField(Parcel in) {

        super();

        description = in.readString();

        // The first marker read belongs to identifier, because writeToParcel writes identifier
        // before fieldValue.
        if (in.readByte() == 0) {
            identifier = null;
        } else {
            identifier = in.readInt();
        }

        if (in.readByte() == 0) {
            fieldValue = null;
        } else {
            fieldValue = in.readInt();
        }

    }

    /**
     * Android uses this CREATOR to rebuild AoDescriptionField instances from a Parcel.
     */
    public static final Creator<AoDescriptionField> CREATOR = new Creator<AoDescriptionField>() {
        @Override
        public AoDescriptionField createFromParcel(Parcel in) {
            return new AoDescriptionField(in);
        }

        @Override
        public AoDescriptionField[] newArray(int size) {
            return new AoDescriptionField[size];
        }
    };

}
