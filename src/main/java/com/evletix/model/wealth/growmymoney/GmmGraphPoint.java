/*
 * Holds one graph point as a nullable integer x and a double y, mapped by Gson from the JSON keys
 * "x" and "y" and passed between Android components as a Parcelable. equals, hashCode and toString
 * all use both fields. writeToParcel and the Parcel constructor must keep the same order: a
 * presence byte for x, then x if present, then y.
 */
package com.evletix.model.wealth.growmymoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GmmGraphPoint implements Parcelable {

    @SerializedName("x")
    protected Integer xCoordinate;
    @SerializedName("y")
    protected double yCoordinate;

    public GmmGraphPoint() {
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
        GmmGraphPoint other = (GmmGraphPoint) obj;
        // A null x equals only another null x, and a non-null x is compared by value rather than
        // by reference.
        if (xCoordinate == null) {
            if (other.xCoordinate != null) {
                return false;
            }
        } else if (!xCoordinate.equals(other.xCoordinate)) {
            return false;
        }
        // Doubles compare with ==, so 0.0 and -0.0 match while NaN never matches NaN.
        if (yCoordinate != other.yCoordinate) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((xCoordinate == null) ? 0 : xCoordinate.hashCode());
        // The cast truncates toward zero, so y=2.7 adds 2, and with x=5 the result is 31*(31+5)+2
        // = 1118.
        result = prime * result + (int) (yCoordinate);
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmGraphPoint [x= ");
        builder.append(xCoordinate);
        builder.append(", y= ");
        builder.append(yCoordinate);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer cannot go through writeInt, so a leading byte flags it: 0x00 for null, or
        // 0x01 followed by the value.
        if (xCoordinate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(xCoordinate);
        }
        dest.writeDouble(yCoordinate);
    }

    public static final Creator<GmmGraphPoint> CREATOR = new Creator<GmmGraphPoint>() {
        @Override
        public GmmGraphPoint createFromParcel(Parcel in) {
            return new GmmGraphPoint(in);
        }

        @Override
        public GmmGraphPoint[] newArray(int size) {
            return new GmmGraphPoint[size];
        }
    };

    protected GmmGraphPoint(Parcel in) {
        // Any non-zero flag byte is read as present, and then the int written after it is read.
        if (in.readByte() == 0x00) {
            xCoordinate = null;
        } else {
            xCoordinate = in.readInt();
        }
        yCoordinate = in.readDouble();
    }

}
