/*
 * Holds three nullable strings about a group, filled by Gson from the annotated JSON keys and
 * passed between components through a Parcel. Equality and hashing use all three fields, and the
 * Parcel write and read sides list them in one fixed order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaticGroupInfo implements Parcelable {
    @SerializedName("bpId")
    protected String bpId;
    @SerializedName("groupName")
    protected String groupName;
    @SerializedName("groupType")
    protected String groupType;

    public StaticGroupInfo() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance is never equal to a StaticGroupInfo.
        if (getClass() != o.getClass())return false;

        final StaticGroupInfo other = (StaticGroupInfo)o;

        // Two nulls count as equal, null against non-null counts as different, and otherwise
        // String.equals decides.
        if (this.bpId == null) {
            if (other.bpId != null)
                return false;
        } else if (!this.bpId.equals(other.bpId)) {
            return false;
        }

        if (this.groupName == null) {
            if (other.groupName != null)
                return false;
        } else if (!this.groupName.equals(other.groupName)) {
            return false;
        }

        if (this.groupType == null) {
            if (other.groupType != null)
                return false;
        } else if (!this.groupType.equals(other.groupType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result runs 31, 961, 29791; each non-null string adds its
        // hash at its step before later multiplications by 31.
        int result = 31 + (this.bpId == null ? 0 : this.bpId.hashCode());

        result = 31 * result + (this.groupName == null ? 0 : this.groupName.hashCode());

        result = 31 * result + (this.groupType == null ? 0 : this.groupType.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StaticGroupInfo [bpId= " + this.bpId + ", groupName= " + this.groupName + ", groupType= " + this.groupType + "]";
    }

    /**
     * Android finds this public static field by name to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<StaticGroupInfo> CREATOR = new Creator<StaticGroupInfo>() {
        @Override
        public StaticGroupInfo createFromParcel(final Parcel in) {
            return new StaticGroupInfo(in);
        }

        @Override
        public StaticGroupInfo[] newArray(final int size) {
            return new StaticGroupInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order here must match the Parcel constructor, because values come back by position and
        // not by name.
        dest.writeString(this.bpId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupType);
    }

    /**
     * readString returns null where writeString was given null, so absent fields stay null.
     */
    protected StaticGroupInfo(final Parcel in) {
        this.bpId = in.readString();
        this.groupName = in.readString();
        this.groupType = in.readString();
    }
}
