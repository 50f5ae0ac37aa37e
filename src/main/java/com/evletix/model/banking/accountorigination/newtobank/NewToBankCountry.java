/*
 * Holds a country's code, name and swift code as strings read from JSON and passes them between
 * Android components as a Parcelable. equals and hashCode cover the same three fields, so equal
 * countries always hash alike. writeToParcel and the Parcel constructor handle the fields in one
 * order, which both must keep.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewToBankCountry implements Parcelable {
    @SerializedName("code")
    protected String code;
    @SerializedName("name")
    protected String name;
    @SerializedName("swiftCode")
    protected String swiftCode;

    /**
     * Used by Gson and plain construction; all three fields start null.
     */
    public NewToBankCountry() { }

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
        NewToBankCountry otherObject = (NewToBankCountry) other;
        if (this.code == null) {
            if (otherObject.code != null) {
                return false;
            }
        } else if (!this.code.equals(otherObject.code)) {
            return false;
        }
        if (this.name == null) {
            if (otherObject.name != null) {
                return false;
            }
        } else if (!this.name.equals(otherObject.name)) {
            return false;
        }
        if (this.swiftCode == null) {
            if (otherObject.swiftCode != null) {
                return false;
            }
        } else if (!this.swiftCode.equals(otherObject.swiftCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (code == null ? 0 : code.hashCode());
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result + (swiftCode == null ? 0 : swiftCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NewToBankCountry [code= " + code + ", name= " + name + ", swiftCode= " + swiftCode + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(swiftCode);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NewToBankCountry> CREATOR = new Parcelable.Creator<NewToBankCountry>() {

        @Override
        public NewToBankCountry createFromParcel(Parcel in) {
            return new NewToBankCountry(in);
        }

        @Override
        public NewToBankCountry[] newArray(int size) {
            return new NewToBankCountry[size];
        }
    };

    /**
     * Reads the three strings back in write order.
     */
    protected NewToBankCountry(Parcel in) {
        code = in.readString();
        name = in.readString();
        swiftCode = in.readString();
    }

}
