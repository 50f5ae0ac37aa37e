/*
 * Models a news item tied to an instrument code, with a heading, content, timestamp, source and
 * market type, read by Gson from the listed JSON keys and sent between components as a Parcelable.
 * Equality covers every field, and the Date is compared by its millisecond value. The parcel
 * writes the fields in declaration order: strings directly, the boolean as one byte, and each
 * nullable Integer or Date as a presence byte followed by the value. The parcel constructor must
 * read them back in exactly that order.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class News implements Parcelable {

    @SerializedName("instrumentCode")
    protected String instrumentCode;

    /**
     * Mapped from the JSON key isSnapShot, and toString prints it under that key name, as it does
     * for the news fields.
     */
    @SerializedName("isSnapShot")
    protected boolean snapShot;

    @SerializedName("marketType")
    protected Integer marketType;

    @SerializedName("newsContent")
    protected String content;

    /**
     * Compared, hashed and parcelled by its millisecond time, so two dates at the same instant are
     * equal.
     */
    @SerializedName("newsDateTime")
    protected java.util.Date dateTime;

    @SerializedName("newsHeading")
    protected String heading;

    @SerializedName("newsSource")
    protected Integer source;

    public News() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        News other = (News) object;
        if (this.instrumentCode == null) {
            if (other.instrumentCode != null) {
                return false;
            }
        } else if (!this.instrumentCode.equals(other.instrumentCode)) {
            return false;
        }
        if (this.snapShot != other.snapShot) {
            return false;
        }
        if (this.marketType == null) {
            if (other.marketType != null) {
                return false;
            }
        } else if (!this.marketType.equals(other.marketType)) {
            return false;
        }
        if (this.content == null) {
            if (other.content != null) {
                return false;
            }
        } else if (!this.content.equals(other.content)) {
            return false;
        }
        if (this.dateTime == null) {
            if (other.dateTime != null) {
                return false;
            }
        } else if (!this.dateTime.equals(other.dateTime)) {
            return false;
        }
        if (this.heading == null) {
            if (other.heading != null) {
                return false;
            }
        } else if (!this.heading.equals(other.heading)) {
            return false;
        }
        if (this.source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!this.source.equals(other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.instrumentCode == null) ? 0 : this.instrumentCode.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (this.snapShot ? 1231 : 1237);
        result = prime * result + ((this.marketType == null) ? 0 : this.marketType.hashCode());
        result = prime * result + ((this.content == null) ? 0 : this.content.hashCode());
        result = prime * result + ((this.dateTime == null) ? 0 : this.dateTime.hashCode());
        result = prime * result + ((this.heading == null) ? 0 : this.heading.hashCode());
        result = prime * result + ((this.source == null) ? 0 : this.source.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels use the JSON key names rather than the field names, so content prints as
        // newsContent and snapShot as isSnapShot.
        builder.append("News [")
                .append("instrumentCode= ").append(this.instrumentCode).append(", ")
                .append("isSnapShot= ").append(this.snapShot).append(", ")
                .append("marketType= ").append(this.marketType).append(", ")
                .append("newsContent= ").append(this.content).append(", ")
                .append("newsDateTime= ").append(this.dateTime).append(", ")
                .append("newsHeading= ").append(this.heading).append(", ")
                .append("newsSource= ").append(this.source).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.instrumentCode);
        // The flag takes one byte with no presence marker, since a primitive cannot be null; the
        // reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.snapShot ? 0x01 : 0x00));
        if (this.marketType == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.marketType);
        }
        dest.writeString(this.content);
        // The Date is stored as epoch milliseconds after a 0x01 byte, and a lone 0x00 means null.
        // Date.equals compares only those milliseconds, so the copy equals the original.
        if (this.dateTime == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.dateTime.getTime());
        }
        dest.writeString(this.heading);
        if (this.source == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.source);
        }
    }

    // de-serialisation CTOR
    protected News(android.os.Parcel in) {
        // Reads must mirror writeToParcel: string, flag byte, marketType presence and value,
        // content, dateTime presence and millis, heading, then source presence and value.
        this.instrumentCode = in.readString();
        this.snapShot = in.readByte() != 0x00;
        byte marketTypeNull = in.readByte();
        this.marketType = marketTypeNull == 0x00 ? null : in.readInt();
        this.content = in.readString();
        byte dateTimeNull = in.readByte();
        // Rebuilds the Date from the millisecond count written earlier; a zero byte leaves the
        // field null and no long is read.
        this.dateTime = dateTimeNull == 0x00 ? null : new Date(in.readLong());
        this.heading = in.readString();
        byte sourceNull = in.readByte();
        this.source = sourceNull == 0x00 ? null : in.readInt();
    }

    /**
     * Lets Android build News objects and arrays from a parcel; createFromParcel hands off to the
     * protected constructor.
     */
    public static final Creator<com.evletix.model.ost.market.News> CREATOR = new Creator<com.evletix.model.ost.market.News>() {

        public com.evletix.model.ost.market.News createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.News(parcel);
        }

        public com.evletix.model.ost.market.News[] newArray(int size) {
            return new com.evletix.model.ost.market.News[size];
        }
    };

}
