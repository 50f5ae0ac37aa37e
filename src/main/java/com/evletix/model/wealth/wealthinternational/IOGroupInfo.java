/*
 * Holds four group identifiers as strings (company code, name, number and type), filled from JSON
 * by Gson and passed between Android components as a Parcel. Equality, hashing and parceling all
 * go over the same four fields in the same order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IOGroupInfo implements Parcelable {

    @SerializedName("companyCode")
    protected String companyCode;

    @SerializedName("name")
    protected String name;

    @SerializedName("number")
    protected String number;

    @SerializedName("type")
    protected String type;

    public IOGroupInfo() {

    }

    /**
     * Two instances are equal only when all four strings match, with two nulls counting as a
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        IOGroupInfo other = (IOGroupInfo) obj;
        if (this.companyCode == null) {
            if (other.companyCode != null) return false;
        } else if (!this.companyCode.equals(other.companyCode)) return false;
        if (this.name == null) {
            if (other.name != null) return false;
        } else if (!this.name.equals(other.name)) return false;
        if (this.number == null) {
            if (other.number != null) return false;
        } else if (!this.number.equals(other.number)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        return true;
    }

    /**
     * With all fields null the result is 31 to the fourth power, 923521; a non-null string adds
     * its content-based hash at its position.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((companyCode == null) ? 0 : companyCode.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((number == null) ? 0 : number.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "IOGroupInfo [companyCode= " + companyCode + ", name= " + name + ", number= " + number + ", type= " + type + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because all four fields are strings, a read order that differs from this one would not throw
     * an error; it would just place values in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyCode);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.type);
    }

    /**
     * readString returns null where null was written, so missing identifiers stay null after the
     * trip.
     */
    protected IOGroupInfo(Parcel in) {
        this.companyCode = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.type = in.readString();
    }

    /**
     * Required by Parcelable under this exact name so a Parcel can rebuild instances and arrays.
     */
    public static final Parcelable.Creator<IOGroupInfo> CREATOR = new Parcelable.Creator<IOGroupInfo>() {
        @Override
        public IOGroupInfo createFromParcel(Parcel source) {
            return new IOGroupInfo(source);
        }

        @Override
        public IOGroupInfo[] newArray(int size) {
            return new IOGroupInfo[size];
        }
    };
}
