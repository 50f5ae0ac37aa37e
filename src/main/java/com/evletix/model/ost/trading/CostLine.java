/*
 * Pairs a description with a decimal value, filled by Gson and passed as a Parcelable. The
 * description goes through writeString and the value follows behind a marker byte, and the
 * constructor reads them back in that order. equals uses compareTo so scale differences are
 * ignored, and hashCode strips trailing zeros to stay consistent with it.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CostLine implements Parcelable {

    @SerializedName("description")
    protected String description;
    @SerializedName("value")
    protected BigDecimal value;

    /**
     * Static CREATOR that Android uses to rebuild instances; it delegates to the protected
     * constructor.
     */
    public static final Creator<CostLine> CREATOR = new Creator<CostLine>() {
        @Override
        public CostLine createFromParcel(Parcel in) {
            return new CostLine(in);
        }

        @Override
        public CostLine[] newArray(int size) {
            return new CostLine[size];
        }
    };

    public CostLine() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final CostLine other = (CostLine) obj;
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }

        // Three-way null check is needed because compareTo throws on null; compareTo treats 12.5
        // and 12.50 as equal.
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (other.value == null) {
            return false;
        } else if (value.compareTo(other.value) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (description == null ? 0 : description.hashCode());
        // Example: 12.50 and 12.5 both strip to 12.5 and hash alike; zero of any scale and null
        // give 0.
        result = prime * result + (value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CostLine ["
                + "description= " + description
                + ", value= " + value
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);

        // A presence byte (0 = null, 1 = value follows) precedes the value
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The string form keeps scale, so the constructor's BigDecimal(String) restores the
            // exact value.
            dest.writeString(value.toString());
        }
    }

    /**
     * Must read in the order written: the string first, then the marker byte, then the value only
     * if that byte is not 0.
     */
    protected CostLine(Parcel in) {
        description = in.readString();

        value = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }
}
