/*
 * Describes how a product's punchout is presented: a call-to-action text, instructions and a
 * PricelessPunchoutType. Gson reads it from JSON, and it is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the three fields in the same order.
 * The type travels as a nested Parcelable, so PricelessPunchoutType's own CREATOR restores it.
 */
package com.evletix.model.card.priceless;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PricelessPunchoutInfo implements Parcelable {

    @SerializedName("punchOutCallToAction")
    protected String punchOutCallToAction;
    @SerializedName("punchOutInstructions")
    protected String punchOutInstructions;
    /**
     * Enum constants are single shared instances, so the equals check on this field comes down to
     * identity.
     */
    @SerializedName("punchoutType")
    protected PricelessPunchoutType punchoutType;

    public PricelessPunchoutInfo() {}

    /**
     * Compares all three fields, with null equal only to null, so two instances whose fields are
     * all null are equal.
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
        PricelessPunchoutInfo other = (PricelessPunchoutInfo) obj;
        if (punchOutCallToAction == null) {
            if (other.punchOutCallToAction != null) {
                return false;
            }
        } else if (!punchOutCallToAction.equals(other.punchOutCallToAction)) {
            return false;
        }
        if (punchOutInstructions == null) {
            if (other.punchOutInstructions != null) {
                return false;
            }
        } else if (!punchOutInstructions.equals(other.punchOutInstructions)) {
            return false;
        }
        if (punchoutType == null) {
            if (other.punchoutType != null) {
                return false;
            }
        } else if (!punchoutType.equals(other.punchoutType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((punchOutCallToAction == null) ? 0 : punchOutCallToAction.hashCode());
        result = prime * result + ((punchOutInstructions == null) ? 0 : punchOutInstructions.hashCode());
        result = prime * result + ((punchoutType == null) ? 0 : punchoutType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PricelessPunchoutInfo [punchOutCallToAction= " + punchOutCallToAction + ", punchOutInstructions= "
                + punchOutInstructions + ", punchoutType= " + punchoutType + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(punchOutCallToAction);
        dest.writeString(punchOutInstructions);
        // writeParcelable stores the enum's class name and then calls its writeToParcel, which
        // writes the ordinal and the original value.
        dest.writeParcelable(punchoutType, flags);
    }

    public static final Creator<PricelessPunchoutInfo> CREATOR = new Creator<PricelessPunchoutInfo>() {

        @Override
        public PricelessPunchoutInfo createFromParcel(Parcel source) {
            return new PricelessPunchoutInfo(source);
        }

        @Override
        public PricelessPunchoutInfo[] newArray(int size) {
            return new PricelessPunchoutInfo[size];
        }
    };

    protected PricelessPunchoutInfo(Parcel in) {
        punchOutCallToAction = in.readString();
        punchOutInstructions = in.readString();
        // Needs the enum's class loader so readParcelable can resolve the stored class name and
        // use PricelessPunchoutType.CREATOR. A null written above reads back as null.
        punchoutType = in.readParcelable(PricelessPunchoutType.class.getClassLoader());
    }
}
