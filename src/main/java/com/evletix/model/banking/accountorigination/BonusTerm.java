/*
 * Holds a term date and a term duration, both kept exactly as the strings Gson reads from JSON. It
 * parcels them as two strings, and equals and hashCode compare both.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BonusTerm implements Parcelable {

    /**
     * Stored as raw text, so no date parsing or format check happens in this class.
     */
    @SerializedName("termDate")
    protected String termDate;
    @SerializedName("termDuration")
    protected String termDuration;


    public BonusTerm() {

        super();

    }

    /**
     * Equal only for the exact same class with the same two strings. A null string matches only
     * null.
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

                BonusTerm other = (BonusTerm) obj;
                if (termDate == null) {

                    if (other.termDate != null) {

                        retVal = false;

                    }

                } else {

                    if (!termDate.equals(other.termDate)) {

                        retVal = false;

                    }

                }

                if (retVal) {
                    if (termDuration == null) {
                        if (other.termDuration != null) {
                            retVal = false;
                        }
                    } else {
                        if (!termDuration.equals(other.termDuration)) {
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
        // Example: with both fields null, the hash is 31*1+0 = 31, then 31*31+0 = 961.
        retVal = prime * retVal + ((termDate == null) ? 0 : termDate.hashCode());
        retVal = prime * retVal + ((termDuration == null) ? 0 : termDuration.hashCode());

        return retVal;

    }

    @Override
    public String toString() {

        return "BonusTerm [termDate= " + termDate + ", termDuration= " + termDuration + "]";

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // termDate is written first and termDuration second. The constructor reads them back in
        // that order.
        dest.writeString(termDate);
        dest.writeString(termDuration);

    }

    /**
     * Reads the fields back in the order written by writeToParcel.
     */
    protected BonusTerm(Parcel in) {

        super();

        termDate = in.readString();
        termDuration = in.readString();

    }

    /**
     * Android uses this CREATOR to rebuild BonusTerm instances from a Parcel.
     */
    public static final Creator<BonusTerm> CREATOR = new Creator<BonusTerm>() {
        @Override
        public BonusTerm createFromParcel(Parcel in) {
            return new BonusTerm(in);
        }

        @Override
        public BonusTerm[] newArray(int size) {
            return new BonusTerm[size];
        }
    };

}
