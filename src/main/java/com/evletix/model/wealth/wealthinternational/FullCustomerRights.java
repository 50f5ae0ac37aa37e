/*
 * Holds a customer's combined rights, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcel. The nested group and single-user rights and
 * each WinGroupBanding in the list travel as their own Parcelables. The booleans and the nullable
 * signatory count are written as flag bytes. writeToParcel and the Parcel constructor must handle
 * fields in the same order, and both reach the list through getBandings, so it is never null
 * there.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FullCustomerRights implements Parcelable {

    @SerializedName("actionRights")
    protected GroupUserRights actionRights;

    @SerializedName("authentication")
    protected boolean authentication;

    @SerializedName("bandings")
    protected ArrayList<WinGroupBanding> bandings;

    /**
     * Creates the list on first call so callers and the parcel code never see null; because of
     * this side effect, a bandings field left null by JSON becomes an empty list once this runs,
     * and equals, hashCode and toString then see that empty list.
     */
    public ArrayList getBandings() {
        if (this.bandings == null) {
            bandings = new ArrayList<WinGroupBanding>();
        }
        return bandings;
    }

    @SerializedName("numberOfSignatories")
    protected Integer numberOfSignatories;

    @SerializedName("transactionRights")
    protected SingleUserRights transactionRights;

    @SerializedName("viaDisabled")
    protected boolean viaDisabled;

    public FullCustomerRights() {

    }

    /**
     * Compares field by field and treats two nulls as equal; bandings uses ArrayList.equals, so
     * both element order and element equality count.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        FullCustomerRights other = (FullCustomerRights) obj;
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
     * Uses 31 as the multiplier and Boolean.hashCode's 1231/1237 for the flags; with every field
     * null or false the running value goes 31, 2198, 68138, 2112278, 65480618 and ends at
     * 2029900395.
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
		return "FullCustomerRights [actionRights= " + actionRights + ", authentication= " + authentication + ", bandings= " + bandings + ", numberOfSignatories= " + numberOfSignatories + ", transactionRights= " + transactionRights
				+ ", viaDisabled= " + viaDisabled + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format, and the Parcel constructor reads in exactly
     * this sequence, so adding or moving a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.actionRights, flags);
        dest.writeByte(this.authentication ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.getBandings());
        // Integer may be null, so a presence byte comes first: a lone 0 means null, while 1 is
        // followed by the int value.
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
     * Reads back in the order writeToParcel wrote; readParcelable returns null where null was
     * written, and the given class loader lets it find the nested type's CREATOR.
     */
    protected FullCustomerRights(Parcel in) {
        this.actionRights = in.readParcelable(GroupUserRights.class.getClassLoader());
        this.authentication = in.readByte() != 0;
        // Fills the fresh empty list from getBandings, so a null list that was sent comes back as
        // an empty one.
        in.readTypedList(this.getBandings(), WinGroupBanding.CREATOR);
        this.numberOfSignatories = in.readByte() == 0 ? null : in.readInt();
        this.transactionRights = in.readParcelable(SingleUserRights.class.getClassLoader());
        this.viaDisabled = in.readByte() != 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<FullCustomerRights> CREATOR = new Parcelable.Creator<FullCustomerRights>() {
        @Override
        public FullCustomerRights createFromParcel(Parcel source) {
            return new FullCustomerRights(source);
        }

        @Override
        public FullCustomerRights[] newArray(int size) {
            return new FullCustomerRights[size];
        }
    };
}
