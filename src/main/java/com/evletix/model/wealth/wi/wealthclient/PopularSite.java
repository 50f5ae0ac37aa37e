/*
 * Holds a name, code, url and enabled flag, mapped by Gson from JSON keys of the same names and
 * carried through Android Parcels.
 */
package com.evletix.model.wealth.wi.wealthclient;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class PopularSite implements Parcelable {

    @SerializedName("name")
    protected String name;
    @SerializedName("code")
    protected String code;
    /**
     * A primitive, so it is false when never set, including when Gson finds no enabled key.
     */
    @SerializedName("enabled")
    protected boolean enabled;
    @SerializedName("url")
    protected String url;

    public PopularSite() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularSite other = (PopularSite) o;
        // Compares the flag with == because it is a primitive, and the strings with Objects.equals
        // so that nulls match.
        return Objects.equals(name, other.name)
                && Objects.equals(code, other.code)
                && enabled == other.enabled
                && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, enabled, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        // The flag is written as one byte, 1 for true and 0 for false, between the code and url
        // strings; the Parcel constructor must read it at the same point.
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeString(url);
    }

    protected PopularSite(Parcel in) {
        name = in.readString();
        code = in.readString();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        enabled = in.readByte() != 0;
        url = in.readString();
    }

    public static final Parcelable.Creator<PopularSite> CREATOR = new Parcelable.Creator<PopularSite>() {
        @Override
        public PopularSite createFromParcel(Parcel source) {
            return new PopularSite(source);
        }

        @Override
        public PopularSite[] newArray(int size) {
            return new PopularSite[size];
        }
    };
}
