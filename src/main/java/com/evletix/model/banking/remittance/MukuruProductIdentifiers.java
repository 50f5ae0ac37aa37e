/*
 * Describes one product by its identifiers, name, description and type, all kept as plain strings
 * mapped from JSON keys by Gson. equals and hashCode cover all five fields with null-safe checks.
 * The Parcel form is the five strings in declaration order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruProductIdentifiers implements Parcelable {

    @SerializedName("beneficiaryProductIdentifier")
    protected String beneficiaryProductIdentifier;

    @SerializedName("description")
    protected String description;

    @SerializedName("name")
    protected String name;

    @SerializedName("productGuid")
    protected String productGuid;

    @SerializedName("type")
    protected String type;


    public MukuruProductIdentifiers() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MukuruProductIdentifiers other = (MukuruProductIdentifiers) obj;
        if (beneficiaryProductIdentifier == null) {
            if (other.beneficiaryProductIdentifier != null) return false;
        } else if (!beneficiaryProductIdentifier.equals(other.beneficiaryProductIdentifier)) return false;
        if (description == null) {
            if (other.description != null) return false;
        } else if (!description.equals(other.description)) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (productGuid == null) {
            if (other.productGuid != null) return false;
        } else if (!productGuid.equals(other.productGuid)) return false;
        if (type == null) {
            if (other.type != null) return false;
        } else if (!type.equals(other.type)) return false;
        return true;
    }

    /**
     * Folds each of the five fields into the result with the 31 multiplier, using 0 for null, so
     * objects that are equal under equals get the same hash.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((beneficiaryProductIdentifier == null) ? 0 : beneficiaryProductIdentifier.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((productGuid == null) ? 0 : productGuid.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruProductIdentifiers [beneficiaryProductIdentifier= " + beneficiaryProductIdentifier + ", description= "
                + description + ", name= " + name + ", productGuid= " + productGuid + ", type= " + type + "]";

    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeString carries null directly, so no presence byte is written. Any new field has to
        // be added at the same position in the Parcel constructor as well.
        dest.writeString(beneficiaryProductIdentifier);
        dest.writeString(description);
        dest.writeString(name);
        dest.writeString(productGuid);
        dest.writeString(type);
    }

    protected MukuruProductIdentifiers(Parcel in) {
        // Reads follow exactly the write order; reading name before description, for instance,
        // would swap their values.
        beneficiaryProductIdentifier = in.readString();
        description = in.readString();
        name = in.readString();
        productGuid = in.readString();
        type = in.readString();
    }

    /**
     * Android calls this creator to rebuild these objects from a Parcel and to create typed
     * arrays.
     */
    public static final Creator<MukuruProductIdentifiers> CREATOR = new Creator<MukuruProductIdentifiers>() {
        public MukuruProductIdentifiers createFromParcel(Parcel in) {
            return new MukuruProductIdentifiers(in);
        }

        public MukuruProductIdentifiers[] newArray(int size) {
            return new MukuruProductIdentifiers[size];
        }
    };
}
