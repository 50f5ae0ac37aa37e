/*
 * Holds one group search result: the group's name and number, its GroupUserRights, and a list of
 * OffshoreCustomer entries, filled from JSON by Gson and carried between Android components as a
 * Parcel. The strings are written directly because Parcel keeps null strings, the rights go as a
 * nested Parcelable, and the customers as a typed list. The write and the read follow the same
 * four-step order, and both reach the list through getOffshoreCustomers so it is never null there.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupBpidSearchResult implements Parcelable {

    @SerializedName("groupName")
    protected String groupName;

    @SerializedName("groupNumber")
    protected String groupNumber;

    @SerializedName("groupRights")
    protected GroupUserRights groupRights;

    @SerializedName("offshoreCustomers")
    protected ArrayList<OffshoreCustomer> offshoreCustomers;

    /**
     * Creates the list lazily, so a result whose JSON had no offshoreCustomers gives an empty list
     * here; after this call, equals and hashCode see that empty list rather than null.
     */
    public ArrayList getOffshoreCustomers() {
        if (this.offshoreCustomers == null) {
            offshoreCustomers = new ArrayList<OffshoreCustomer>();
        }
        return offshoreCustomers;
    }

    public GroupBpidSearchResult() {

    }

    /**
     * Checks the four fields in turn, and two nulls count as a match; the customer lists must hold
     * equal entries in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        GroupBpidSearchResult other = (GroupBpidSearchResult) obj;
        if (this.groupName == null) {
            if (other.groupName != null) return false;
        } else if (!this.groupName.equals(other.groupName)) return false;
        if (this.groupNumber == null) {
            if (other.groupNumber != null) return false;
        } else if (!this.groupNumber.equals(other.groupNumber)) return false;
        if (this.groupRights == null) {
            if (other.groupRights != null) return false;
        } else if (!this.groupRights.equals(other.groupRights)) return false;
        if (this.offshoreCustomers == null) {
            if (other.offshoreCustomers != null) return false;
        } else if (!this.offshoreCustomers.equals(other.offshoreCustomers)) return false;
        return true;
    }

    /**
     * With all four fields null the result is 31 to the fourth power, 923521; each non-null field
     * adds its own hash at its position.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
		result = prime * result + ((groupNumber == null) ? 0 : groupNumber.hashCode());
		result = prime * result + ((groupRights == null) ? 0 : groupRights.hashCode());
		result = prime * result + ((offshoreCustomers == null) ? 0 : offshoreCustomers.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GroupBpidSearchResult [groupName= " + groupName + ", groupNumber= " + groupNumber + ", groupRights= " + groupRights + ", offshoreCustomers= " + offshoreCustomers + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor below reads name, number, rights and then customers, so this order must not
     * change on one side only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeString(this.groupNumber);
        dest.writeParcelable(this.groupRights, flags);
        dest.writeTypedList(this.getOffshoreCustomers());
    }

    protected GroupBpidSearchResult(Parcel in) {
        this.groupName = in.readString();
        this.groupNumber = in.readString();
        this.groupRights = in.readParcelable(GroupUserRights.class.getClassLoader());
        // readTypedList fills the new empty list from getOffshoreCustomers using
        // OffshoreCustomer.CREATOR, so a null list that was sent comes back empty.
        in.readTypedList(this.getOffshoreCustomers(), OffshoreCustomer.CREATOR);
    }

    /**
     * Android finds this static field by name when it unparcels the type.
     */
    public static final Parcelable.Creator<GroupBpidSearchResult> CREATOR = new Parcelable.Creator<GroupBpidSearchResult>() {
        @Override
        public GroupBpidSearchResult createFromParcel(Parcel source) {
            return new GroupBpidSearchResult(source);
        }

        @Override
        public GroupBpidSearchResult[] newArray(int size) {
            return new GroupBpidSearchResult[size];
        }
    };
}
