/*
 * Describes a site by id, short name, long name and an MFA flag; Gson fills it and it passes
 * between Android components as a Parcelable. The three strings go through writeString and
 * readString, and the flag goes through a single byte, in the same order on both sides. equals and
 * hashCode cover all four fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class Site implements Parcelable {

    @SerializedName("siteId")
    protected String siteId;
    @SerializedName("siteName")
    protected String siteName;
    @SerializedName("siteNameLong")
    protected String siteNameLong;
    @SerializedName("mfaSite")
    protected boolean mfaSite;

    public Site() {
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteNameLong() {
        return siteNameLong;
    }

    public void setSiteNameLong(String siteNameLong) {
        this.siteNameLong = siteNameLong;
    }

    public boolean isMfaSite() {
        return mfaSite;
    }

    public void setMfaSite(boolean mfaSite) {
        this.mfaSite = mfaSite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Site other = (Site) o;
        // The strings go through Objects.equals, so a null name equals only another null. The
        // primitive flag is compared with ==.
        return Objects.equals(siteId, other.siteId)
                && Objects.equals(siteName, other.siteName)
                && Objects.equals(siteNameLong, other.siteNameLong)
                && mfaSite == other.mfaSite;
    }

    @Override
    public int hashCode() {
        return Objects.hash(siteId, siteName, siteNameLong, mfaSite);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
        dest.writeString(siteName);
        dest.writeString(siteNameLong);
        // The flag is encoded as one byte: 1 for true, 0 for false.
        dest.writeByte(mfaSite ? (byte) 1 : (byte) 0);
    }

    protected Site(Parcel in) {
        siteId = in.readString();
        siteName = in.readString();
        siteNameLong = in.readString();
        // Any non-zero byte reads as true. For example, a written 1 gives true and a written 0
        // gives false.
        mfaSite = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Site> CREATOR = new Parcelable.Creator<Site>() {
        @Override
        public Site createFromParcel(Parcel source) {
            return new Site(source);
        }

        @Override
        public Site[] newArray(int size) {
            return new Site[size];
        }
    };
}
