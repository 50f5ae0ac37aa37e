/*
 * Holds three text identifiers of a branch, which Gson fills from the JSON keys centreName,
 * centreNumber and orgUnitNumber and which move between Android components through Parcel. The
 * parcel carries no field names, so writeToParcel and the parcel constructor must handle the three
 * strings in the same order. equals and hashCode each handle null in every field and both use the
 * same three fields, so equal objects hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryBranch implements Parcelable {

    /**
     * The annotation values are the JSON keys. Renaming the Java field leaves the wire format
     * unchanged, but editing the annotation value changes it.
     */
    @SerializedName("centreName") protected String centreName;
    @SerializedName("centreNumber") protected String centreNumber;
    @SerializedName("orgUnitNumber") protected String orgUnitNumber;

    public DeliveryBranch() {

    }

    /**
     * Reads in the same order writeToParcel writes: centreName, centreNumber, orgUnitNumber.
     * Swapping two lines would put values into the wrong fields with no error.
     */
    protected DeliveryBranch(Parcel in) {
        centreName = in.readString();
        centreNumber = in.readString();
        orgUnitNumber = in.readString();
    }

    public static final Creator<DeliveryBranch> CREATOR = new Creator<DeliveryBranch>() {
        @Override
        public DeliveryBranch createFromParcel(Parcel in) {
            return new DeliveryBranch(in);
        }

        @Override
        public DeliveryBranch[] newArray(int size) {
            return new DeliveryBranch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        DeliveryBranch other = (DeliveryBranch)obj;

        // Two nulls count as equal. A null compared with any string, even an empty one, does not.
        if (centreName == null) {
            if (other.centreName != null) {
                return false;
            }
        } else if (!centreName.equals(other.centreName)) {
            return false;
        }

        if (centreNumber == null) {
            if (other.centreNumber != null) {
                return false;
            }
        } else if (!centreNumber.equals(other.centreNumber)) {
            return false;
        }

        if (orgUnitNumber == null) {
            if (other.orgUnitNumber != null) {
                return false;
            }
        } else if (!orgUnitNumber.equals(other.orgUnitNumber)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int       hash  = 1;

        // Each field folds into the running hash. With all three fields null the result is ((31 +
        // 0) * 31 + 0) * 31 + 0 = 29791.
        hash = prime * hash + ((centreName == null) ? 0 : centreName.hashCode());
        hash = prime * hash + ((centreNumber == null) ? 0 : centreNumber.hashCode());
        hash = prime * hash + ((orgUnitNumber == null) ? 0 : orgUnitNumber.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "DeliveryBranch [centreName= " + centreName + ", centreNumber= " + centreNumber + ", orgUnitNumber= " + orgUnitNumber + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three writes fix the parcel layout that the parcel constructor reads back.
        dest.writeString(centreName);
        dest.writeString(centreNumber);
        dest.writeString(orgUnitNumber);
    }
}
