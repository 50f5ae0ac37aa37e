/*
 * A province and area pair that Gson fills from the "province" and "area" JSON fields. It is
 * parcelable so that lists of these pairs can be passed between Android components. Both fields
 * are plain strings that may be null, and equals and hashCode use both.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class RegionsObject implements Parcelable {

    @SerializedName("province")
    protected String province;
    @SerializedName("area")
    protected String area;

    public RegionsObject() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegionsObject other = (RegionsObject) o;
        return Objects.equals(province, other.province)
                && Objects.equals(area, other.area);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null field as 0, so a pair with both fields unset still gets a
        // hash without error.
        return Objects.hash(province, area);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Province is written before area, and the Parcel constructor reads them in the same
        // order; reading them the other way round would swap the two without any error.
        dest.writeString(province);
        dest.writeString(area);
    }

    protected RegionsObject(Parcel in) {
        province = in.readString();
        area = in.readString();
    }

    public static final Parcelable.Creator<RegionsObject> CREATOR = new Parcelable.Creator<RegionsObject>() {
        @Override
        public RegionsObject createFromParcel(Parcel source) {
            return new RegionsObject(source);
        }

        @Override
        public RegionsObject[] newArray(int size) {
            return new RegionsObject[size];
        }
    };
}
