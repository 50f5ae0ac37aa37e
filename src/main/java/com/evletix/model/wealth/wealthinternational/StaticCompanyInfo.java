/*
 * Holds two nullable strings that Gson fills from the annotated JSON keys and that Android moves
 * between components through a Parcel, with equals and hashCode based on both values.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaticCompanyInfo implements Parcelable {
    @SerializedName("bpId")
    protected String bpId;
    @SerializedName("customerName")
    protected String customerName;

    public StaticCompanyInfo() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance never equals a StaticCompanyInfo.
        if (getClass() != o.getClass())return false;

        final StaticCompanyInfo other = (StaticCompanyInfo)o;

        if (this.bpId == null) {
            if (other.bpId != null)
                return false;
        } else if (!this.bpId.equals(other.bpId)) {
            return false;
        }

        if (this.customerName == null) {
            if (other.customerName != null)
                return false;
        } else if (!this.customerName.equals(other.customerName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null this gives 31, then 31 * 31 = 961; each non-null string adds its
        // own hash at its step.
        int result = 31 + (this.bpId == null ? 0 : this.bpId.hashCode());

        result = 31 * result + (this.customerName == null ? 0 : this.customerName.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StaticCompanyInfo [bpId= " + this.bpId + ", customerName= " + this.customerName + "]";
    }

    /**
     * Android finds this public static field by name and uses it to rebuild instances through the
     * protected Parcel constructor.
     */
    public static final Creator<StaticCompanyInfo> CREATOR = new Creator<StaticCompanyInfo>() {
        @Override
        public StaticCompanyInfo createFromParcel(final Parcel in) {
            return new StaticCompanyInfo(in);
        }

        @Override
        public StaticCompanyInfo[] newArray(final int size) {
            return new StaticCompanyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order written here must match the order the Parcel constructor reads, since values
        // are read back by position.
        dest.writeString(this.bpId);
        dest.writeString(this.customerName);
    }

    /**
     * readString gives back null wherever writeString was given null, so absent values stay
     * absent.
     */
    protected StaticCompanyInfo(final Parcel in) {
        this.bpId = in.readString();
        this.customerName = in.readString();
    }
}
