/*
 * Holds one user's full rights, mapped from JSON by Gson via @SerializedName and passed between
 * Android components as a Parcel. Unlike FullCustomerRights, bandings here is a single
 * WinGroupBanding rather than a list, so it goes through writeParcelable and may stay null.
 * Booleans are stored as 0/1 bytes, and the nullable signatory count as a presence byte plus an
 * int. writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FullUserRights implements Parcelable {

    @SerializedName("actionRights")
    protected GroupUserRights actionRights;

    @SerializedName("authentication")
    protected boolean authentication;

    @SerializedName("bandings")
    protected WinGroupBanding bandings;

    @SerializedName("numberOfSignatories")
    protected Integer numberOfSignatories;

    @SerializedName("transactionRights")
    protected SingleUserRights transactionRights;

    @SerializedName("viaDisabled")
    protected boolean viaDisabled;

    public FullUserRights() {

    }

    /**
     * Returns false at the first field that differs; paired nulls count as equal, and nested
     * objects are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        FullUserRights other = (FullUserRights) obj;
        if (this.actionRights == null) {
            if (other.actionRights != null) return false;
        } else if (!this.actionRights.equals(other.actionRights)) return false;
        if (this.authentication != other.authentication) {
            return false;
        }
        if (this.bandings == null) {
            if (other.bandings != null) return false;
        } else if (!this.bandings.equals(other.bandings)) return false;
        if (this.numberOfSignatories == null) {
            if (other.numberOfSignatories != null) return false;
        } else if (!this.numberOfSignatories.equals(other.numberOfSignatories)) return false;
        if (this.transactionRights == null) {
            if (other.transactionRights != null) return false;
        } else if (!this.transactionRights.equals(other.transactionRights)) return false;
        if (this.viaDisabled != other.viaDisabled) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme with 1231/1237 for true/false; an instance whose fields
     * are all null or false hashes to 2029900395 (1, 31, 2198, 68138, 2112278, 65480618, then that
     * value).
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actionRights == null) ? 0 : actionRights.hashCode());
		result = prime * result + (authentication ? 1231 : 1237);
		result = prime * result + ((bandings == null) ? 0 : bandings.hashCode());
		result = prime * result + ((numberOfSignatories == null) ? 0 : numberOfSignatories.hashCode());
		result = prime * result + ((transactionRights == null) ? 0 : transactionRights.hashCode());
		result = prime * result + (viaDisabled ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "FullUserRights [actionRights= " + actionRights + ", authentication= " + authentication + ", bandings= " + bandings + ", numberOfSignatories= " + numberOfSignatories + ", transactionRights= " + transactionRights
				+ ", viaDisabled= " + viaDisabled + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.actionRights, flags);
        dest.writeByte(this.authentication ? (byte) 1 : (byte) 0);
        // writeParcelable records a null marker when bandings is null, and readParcelable then
        // returns null, so this field needs no presence byte.
        dest.writeParcelable(this.bandings, flags);
        // The Integer count may be null: a 0 byte means null, and a 1 byte is followed by the int.
        if (this.numberOfSignatories == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfSignatories);
        }
        dest.writeParcelable(this.transactionRights, flags);
        dest.writeByte(this.viaDisabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; each class loader lets readParcelable find the CREATOR
     * of the nested type.
     */
    protected FullUserRights(Parcel in) {
        this.actionRights = in.readParcelable(GroupUserRights.class.getClassLoader());
        this.authentication = in.readByte() != 0;
        this.bandings = in.readParcelable(WinGroupBanding.class.getClassLoader());
        this.numberOfSignatories = in.readByte() == 0 ? null : in.readInt();
        this.transactionRights = in.readParcelable(SingleUserRights.class.getClassLoader());
        this.viaDisabled = in.readByte() != 0;
    }

    /**
     * Required by Parcelable under this exact name; readParcelable and typed-list reads use it to
     * rebuild instances.
     */
    public static final Parcelable.Creator<FullUserRights> CREATOR = new Parcelable.Creator<FullUserRights>() {
        @Override
        public FullUserRights createFromParcel(Parcel source) {
            return new FullUserRights(source);
        }

        @Override
        public FullUserRights[] newArray(int size) {
            return new FullUserRights[size];
        }
    };
}
