/*
 * Holds a program's id and name, filled by Gson from the JSON keys "id" and "name", and passes
 * them between Android components as a Parcelable.
 */
package com.evletix.model.card.priceless;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PricelessProgram implements Parcelable {

    /**
     * The Java names differ from the JSON keys: Gson fills programId from "id" and programName
     * from "name".
     */
    @SerializedName("id")
    protected String programId;
    @SerializedName("name")
    protected String programName;

    public PricelessProgram() {}

    /**
     * Two instances are equal when both fields match, with null equal only to null.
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
        PricelessProgram other = (PricelessProgram) obj;
        if (programId == null) {
            if (other.programId != null) {
                return false;
            }
        } else if (!programId.equals(other.programId)) {
            return false;
        }
        if (programName == null) {
            if (other.programName != null) {
                return false;
            }
        } else if (!programName.equals(other.programName)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: with both fields null, the result goes from 31*1+0 = 31 to 31*31+0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((programId == null) ? 0 : programId.hashCode());
        result = prime * result + ((programName == null) ? 0 : programName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PricelessProgram [id= " + programId + ", name= " + programName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id and then the name, and the Parcel constructor reads them in that same order.
     * writeString accepts null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programId);
        dest.writeString(programName);
    }

    public static final Creator<PricelessProgram> CREATOR = new Creator<PricelessProgram>() {

        @Override
        public PricelessProgram createFromParcel(Parcel source) {
            return new PricelessProgram(source);
        }

        @Override
        public PricelessProgram[] newArray(int size) {
            return new PricelessProgram[size];
        }
    };

    protected PricelessProgram(Parcel in) {
        programId = in.readString();
        programName = in.readString();
    }
}
