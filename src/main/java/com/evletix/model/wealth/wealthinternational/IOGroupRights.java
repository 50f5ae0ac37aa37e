/*
 * Holds a group's access rights: flags for authentication, pay, transfer and view access, a
 * nullable signatory count, and a list of IOGroupBanding entries, all filled from JSON by Gson and
 * passed between Android components as a Parcel. Each boolean becomes a single 0/1 byte, the
 * Integer count gets a presence byte before its value, and the list goes as a typed list rebuilt
 * through IOGroupBanding.CREATOR. writeToParcel and the Parcel constructor must keep the same
 * six-step order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IOGroupRights implements Parcelable {

    @SerializedName("authenticationRequired")
    protected boolean authenticationRequired;

    @SerializedName("groupBandings")
    protected ArrayList<IOGroupBanding> groupBandings;

    /**
     * Creates the list on first use, so the parcel code and callers never get null; once called, a
     * missing JSON list is an empty list for equals, hashCode and toString.
     */
    public ArrayList getGroupBandings() {
        if (this.groupBandings == null) {
            groupBandings = new ArrayList<IOGroupBanding>();
        }
        return groupBandings;
    }

    @SerializedName("numberOfSignatories")
    protected Integer numberOfSignatories;

    @SerializedName("payAccess")
    protected boolean payAccess;

    @SerializedName("transferAccess")
    protected boolean transferAccess;

    @SerializedName("viewAccess")
    protected boolean viewAccess;

    public IOGroupRights() {

    }

    /**
     * Stops at the first field that differs; the bandings lists must match element by element in
     * order, and paired nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        IOGroupRights other = (IOGroupRights) obj;
        if (this.authenticationRequired != other.authenticationRequired) {
            return false;
        }
        if (this.groupBandings == null) {
            if (other.groupBandings != null) return false;
        } else if (!this.groupBandings.equals(other.groupBandings)) return false;
        if (this.numberOfSignatories == null) {
            if (other.numberOfSignatories != null) return false;
        } else if (!this.numberOfSignatories.equals(other.numberOfSignatories)) return false;
        if (this.payAccess != other.payAccess) {
            return false;
        }
        if (this.transferAccess != other.transferAccess) {
            return false;
        }
        if (this.viewAccess != other.viewAccess) {
            return false;
        }
        return true;
    }

    /**
     * With all fields null or false the running value goes 1268, 39308, 1218548, 37776225,
     * 1171064212, and then wraps past the int range to 1943253441.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (authenticationRequired ? 1231 : 1237);
		result = prime * result + ((groupBandings == null) ? 0 : groupBandings.hashCode());
		result = prime * result + ((numberOfSignatories == null) ? 0 : numberOfSignatories.hashCode());
		result = prime * result + (payAccess ? 1231 : 1237);
		result = prime * result + (transferAccess ? 1231 : 1237);
		result = prime * result + (viewAccess ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "IOGroupRights [authenticationRequired= " + authenticationRequired + ", groupBandings= " + groupBandings + ", numberOfSignatories= " + numberOfSignatories + ", payAccess= " + payAccess + ", transferAccess= "
				+ transferAccess + ", viewAccess= " + viewAccess + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor reads back in exactly this order: flag, list, count, then the three access
     * flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.authenticationRequired ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.getGroupBandings());
        // A 0 byte alone stands for a null count; a 1 byte is followed by the int value.
        if (this.numberOfSignatories == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfSignatories);
        }
        dest.writeByte(this.payAccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.transferAccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.viewAccess ? (byte) 1 : (byte) 0);
    }

    /**
     * Each readByte() != 0 turns the stored 0/1 back into a boolean, and the reads follow the
     * order of writeToParcel.
     */
    protected IOGroupRights(Parcel in) {
        this.authenticationRequired = in.readByte() != 0;
        // Fills the empty list from getGroupBandings, so a null list that was sent comes back as
        // an empty one.
        in.readTypedList(this.getGroupBandings(), IOGroupBanding.CREATOR);
        this.numberOfSignatories = in.readByte() == 0 ? null : in.readInt();
        this.payAccess = in.readByte() != 0;
        this.transferAccess = in.readByte() != 0;
        this.viewAccess = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel instances and arrays of this type.
     */
    public static final Parcelable.Creator<IOGroupRights> CREATOR = new Parcelable.Creator<IOGroupRights>() {
        @Override
        public IOGroupRights createFromParcel(Parcel source) {
            return new IOGroupRights(source);
        }

        @Override
        public IOGroupRights[] newArray(int size) {
            return new IOGroupRights[size];
        }
    };
}
