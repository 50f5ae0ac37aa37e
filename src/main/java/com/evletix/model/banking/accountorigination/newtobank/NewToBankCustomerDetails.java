/*
 * Holds a customer's identification number and identification type as two strings. Gson fills them
 * from JSON keys of the same names, and Android can pass the object between components as a
 * Parcel. Equality, hashing and the text form all use both fields, and null counts as a value of
 * its own. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * number first, then type.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the details of a customer for a new-to-bank product.
 *
 */
public class NewToBankCustomerDetails implements Parcelable {

    @SerializedName("identificationNumber")
    protected String identificationNumber;
    @SerializedName("identificationType")
    protected String identificationType;

    /**
     * Creates a new empty NewToBankCustomerDetails.
     */
    public NewToBankCustomerDetails() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain instance, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        NewToBankCustomerDetails other = (NewToBankCustomerDetails) obj;
        // Two nulls count as equal. Null against any string, even an empty one, does not.
        if (identificationNumber == null) {
            if (other.identificationNumber != null) {
                return false;
            }
        } else if (!identificationNumber.equals(other.identificationNumber)) {
            return false;
        }
        if (identificationType == null) {
            if (other.identificationType != null) {
                return false;
            }
        } else if (!identificationType.equals(other.identificationType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961. Field order matters, so
        // swapping the two values generally gives a different hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((identificationNumber == null) ? 0 : identificationNumber.hashCode());
        result = prime * result + ((identificationType == null) ? 0 : identificationType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NewToBankCustomerDetails [identificationNumber= " + identificationNumber +
                ", identificationType= " + identificationType + "]";
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identificationNumber);
        dest.writeString(this.identificationType);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. Reordering either side would
     * silently swap number and type.
     */
    protected NewToBankCustomerDetails(Parcel in) {
        this.identificationNumber = in.readString();
        this.identificationType = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<NewToBankCustomerDetails> CREATOR = new Creator<NewToBankCustomerDetails>() {
        public NewToBankCustomerDetails createFromParcel(Parcel source) {
            return new NewToBankCustomerDetails(source);
        }

        public NewToBankCustomerDetails[] newArray(int size) {
            return new NewToBankCustomerDetails[size];
        }
    };
}
