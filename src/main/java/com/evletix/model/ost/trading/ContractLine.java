/*
 * Carries one described decimal value with an optional numeric type id, filled by Gson and passed
 * as a Parcelable. The Parcel layout is the description string, then the value and the type id
 * each behind a marker byte, and the constructor reads them back in that order. equals compares
 * the value through compareTo, so 3.0 and 3.00 match, and hashCode strips trailing zeros to agree
 * with that.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ContractLine implements Parcelable {

    @SerializedName("description")
    protected String description;
    @SerializedName("value")
    protected BigDecimal value;
    /**
     * Boxed so a missing type id stays null instead of becoming 0.
     */
    @SerializedName("valueTypeId")
    protected Integer valueTypeId;

    /**
     * Static CREATOR required by Android to rebuild instances; it delegates to the protected
     * constructor.
     */
    public static final Creator<ContractLine> CREATOR = new Creator<ContractLine>() {
        @Override
        public ContractLine createFromParcel(Parcel in) {
            return new ContractLine(in);
        }

        @Override
        public ContractLine[] newArray(int size) {
            return new ContractLine[size];
        }
    };

    public ContractLine() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class match, so subclasses never compare equal to a plain ContractLine.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final ContractLine other = (ContractLine) obj;
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }

        // Three-way null check because compareTo throws on a null argument.
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (other.value == null) {
            return false;
        } else if (value.compareTo(other.value) != 0) {
            return false;
        }

        if (valueTypeId == null) {
            if (other.valueTypeId != null) {
                return false;
            }
        } else if (!valueTypeId.equals(other.valueTypeId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (description == null ? 0 : description.hashCode());
        // Example: 3.00 and 3.0 both strip to 3 and hash alike; any zero, whatever its scale, and
        // null give 0.
        result = prime * result + (value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode());
        result = prime * result + (valueTypeId == null ? 0 : valueTypeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContractLine [" + "description= " + description
                + ", value= " + value
                + ", valueTypeId= " + valueTypeId
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString carries null itself, so the description needs no marker byte.
        dest.writeString(description);

        // Nullable values are preceded by a presence byte (0 = null, 1 = value follows)
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The string form keeps scale, and BigDecimal(String) in the constructor restores it
            // exactly.
            dest.writeString(value.toString());
        }
        if (valueTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(valueTypeId);
        }
    }

    /**
     * Reads in the same order writeToParcel wrote; a marker byte of 0 means no value bytes follow.
     */
    protected ContractLine(Parcel in) {
        description = in.readString();

        value = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        valueTypeId = in.readByte() == 0 ? null : in.readInt();
    }
}
