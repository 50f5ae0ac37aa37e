/*
 * Code and name pair filled by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes code then name as plain strings and the Parcel constructor reads them in
 * the same order; writeString and readString carry null through unchanged. equals and hashCode use
 * both fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class SBLookupItem implements Parcelable {

    @SerializedName("code")
    protected String code;
    @SerializedName("name")
    protected String name;

    public SBLookupItem() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SBLookupItem other = (SBLookupItem) o;
        // Two items match only when code and name are each equal or both null. SBSubType compares
        // its lookup lists through this method.
        return Objects.equals(code, other.code)
                && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    protected SBLookupItem(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<SBLookupItem> CREATOR = new Parcelable.Creator<SBLookupItem>() {
        @Override
        public SBLookupItem createFromParcel(Parcel source) {
            return new SBLookupItem(source);
        }

        @Override
        public SBLookupItem[] newArray(int size) {
            return new SBLookupItem[size];
        }
    };
}
