/*
 * Holds one branch's centre number, ibt, name and org unit number as strings read from JSON, and
 * passes them between Android components as a Parcelable. equals and hashCode cover the same four
 * fields in the same order, so they stay consistent. The writer and the Parcel constructor share
 * one fixed field order, since a Parcel keeps values by position only.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewToBankBranch implements Parcelable {
    @SerializedName("centreNumber")
    protected String centreNumber;
    @SerializedName("ibt")
    protected String ibt;
    @SerializedName("name")
    protected String name;
    @SerializedName("orgUnitNumber")
    protected String orgUnitNumber;

    /**
     * Used by Gson and plain construction; all four fields start null.
     */
    public NewToBankBranch() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // getClass comparison means a subclass instance is never equal to a plain instance,
        // keeping equals symmetric.
        if (getClass() != other.getClass()) {
            return false;
        }
        NewToBankBranch otherObject = (NewToBankBranch) other;
        if (this.centreNumber == null) {
            if (otherObject.centreNumber != null) {
                return false;
            }
        } else if (!this.centreNumber.equals(otherObject.centreNumber)) {
            return false;
        }
        if (this.ibt == null) {
            if (otherObject.ibt != null) {
                return false;
            }
        } else if (!this.ibt.equals(otherObject.ibt)) {
            return false;
        }
        if (this.name == null) {
            if (otherObject.name != null) {
                return false;
            }
        } else if (!this.name.equals(otherObject.name)) {
            return false;
        }
        if (this.orgUnitNumber == null) {
            if (otherObject.orgUnitNumber != null) {
                return false;
            }
        } else if (!this.orgUnitNumber.equals(otherObject.orgUnitNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (centreNumber == null ? 0 : centreNumber.hashCode());
        result = prime * result + (ibt == null ? 0 : ibt.hashCode());
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result + (orgUnitNumber == null ? 0 : orgUnitNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NewToBankBranch [centreNumber= " + centreNumber + ", ibt= " + ibt + ", name= " + name
                + ", orgUnitNumber= " + orgUnitNumber + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(centreNumber);
        dest.writeString(ibt);
        dest.writeString(name);
        dest.writeString(orgUnitNumber);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NewToBankBranch> CREATOR = new Parcelable.Creator<NewToBankBranch>() {

        @Override
        public NewToBankBranch createFromParcel(Parcel in) {
            return new NewToBankBranch(in);
        }

        @Override
        public NewToBankBranch[] newArray(int size) {
            return new NewToBankBranch[size];
        }
    };

    /**
     * Reads the four strings in the order writeToParcel wrote them.
     */
    protected NewToBankBranch(Parcel in) {
        centreNumber = in.readString();
        ibt = in.readString();
        name = in.readString();
        orgUnitNumber = in.readString();
    }

}
