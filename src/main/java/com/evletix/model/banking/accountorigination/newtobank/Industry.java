/*
 * Holds an occupation industry's id and name as read from JSON and passes them between Android
 * components as a Parcelable. equals and hashCode use both fields, so they agree with each other.
 * writeToParcel and the Parcel constructor share one field order that neither may change alone.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Industry implements Parcelable {
    @SerializedName("occupationIndustryId")
    protected String occupationIndustryId;
    @SerializedName("occupationIndustryName")
    protected String occupationIndustryName;

    /**
     * Used by Gson and plain construction; both fields start null.
     */
    public Industry() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        Industry otherObject = (Industry) other;
        if (this.occupationIndustryId == null) {
            if (otherObject.occupationIndustryId != null) {
                return false;
            }
        } else if (!this.occupationIndustryId.equals(otherObject.occupationIndustryId)) {
            return false;
        }
        if (this.occupationIndustryName == null) {
            if (otherObject.occupationIndustryName != null) {
                return false;
            }
        } else if (!this.occupationIndustryName.equals(otherObject.occupationIndustryName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (occupationIndustryId == null ? 0 : occupationIndustryId.hashCode());
        result = prime * result + (occupationIndustryName == null ? 0 : occupationIndustryName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Industry [occupationIndustryId= " + occupationIndustryId + ", occupationIndustryName= "
                + occupationIndustryName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(occupationIndustryId);
        dest.writeString(occupationIndustryName);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Industry> CREATOR = new Parcelable.Creator<Industry>() {

        @Override
        public Industry createFromParcel(Parcel in) {
            return new Industry(in);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };

    /**
     * Reads id then name, matching the write order.
     */
    protected Industry(Parcel in) {
        occupationIndustryId = in.readString();
        occupationIndustryName = in.readString();
    }

}
