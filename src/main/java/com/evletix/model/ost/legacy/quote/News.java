/*
 * Holds a news item made up of an instrument key, heading, content, source id, timestamp and
 * snapshot flag. Gson fills it from JSON through @SerializedName, and it is passed between Android
 * components as a Parcelable. equals and hashCode cover all six fields, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.util.Date;

public class News implements Parcelable {

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("newsContent")
    protected String newsContent;
    @SerializedName("newsDateTime")
    protected Date newsDateTime;
    @SerializedName("newsHeading")
    protected String newsHeading;
    @SerializedName("newsSourceId")
    protected String newsSourceId;
    @SerializedName("snapshot")
    protected boolean snapshot;


    /**
     * Android finds this public static CREATOR by name when unparcelling. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel src) {
            return new News(src);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };


    public News() {
    }


    /**
     * Uses getClass, so subclasses never compare equal to a plain News. Each reference field
     * matches when both are null or when equals holds.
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
        News other = (News) obj;
        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        if (newsContent == null) {
            if (other.newsContent != null) {
                return false;
            }
        } else if (!newsContent.equals(other.newsContent)) {
            return false;
        }
        if (newsDateTime == null) {
            if (other.newsDateTime != null) {
                return false;
            }
        } else if (!newsDateTime.equals(other.newsDateTime)) {
            return false;
        }
        if (newsHeading == null) {
            if (other.newsHeading != null) {
                return false;
            }
        } else if (!newsHeading.equals(other.newsHeading)) {
            return false;
        }
        if (newsSourceId == null) {
            if (other.newsSourceId != null) {
                return false;
            }
        } else if (!newsSourceId.equals(other.newsSourceId)) {
            return false;
        }
        if (snapshot != other.snapshot) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = result * prime + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        result = result * prime + ((newsContent == null) ? 0 : newsContent.hashCode());
        result = result * prime + ((newsDateTime == null) ? 0 : newsDateTime.hashCode());
        result = result * prime + ((newsHeading == null) ? 0 : newsHeading.hashCode());
        result = result * prime + ((newsSourceId == null) ? 0 : newsSourceId.hashCode());
        // Uses Boolean's hash values, 1231 for true and 1237 for false, following the same
        // 31-multiplier scheme as the other fields.
        result = result * prime + (snapshot ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "News [instrumentKey= " + this.instrumentKey + ", newsContent= " + this.newsContent + ", newsDateTime= " +
                this.newsDateTime + ", newsHeading= " + this.newsHeading + ", newsSourceId= " + this.newsSourceId +
                ", snapshot= " + this.snapshot + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents and can write null
        // itself, so no presence byte is needed here.
        dest.writeParcelable(this.instrumentKey, flags);
        dest.writeString(this.newsContent);
        // The date is preceded by a presence byte (0 = null, 1 = value follows)
        if (this.newsDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.newsDateTime.getTime());
        }
        dest.writeString(this.newsHeading);
        dest.writeString(this.newsSourceId);
        dest.writeByte((byte) (this.snapshot ? 1 : 0));
    }

    protected News(Parcel in) {
        // Passing InstrumentKey's class loader lets readParcelable resolve the class name that
        // writeParcelable recorded.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.newsContent = in.readString();
        // A presence byte of 0x00 means the date was null. Otherwise the following long holds its
        // epoch milliseconds.
        this.newsDateTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.newsHeading = in.readString();
        this.newsSourceId = in.readString();
        // Any non-zero byte reads as true, matching the 1/0 byte written for snapshot.
        this.snapshot = in.readByte() != 0x00;
    }
}
