/*
 * Holds one group's access rights (whether authentication is required, pay, transfer and view
 * access, a signatory count and a list of bandings) as a Gson-mapped model that can also travel in
 * an Android Parcel. Gson fills the fields by their serialized names. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, and CREATOR links Android to
 * that constructor. equals and hashCode cover all six fields, so two instances with equal values
 * match. The bandings list is created lazily by its getter, which both parcel paths call.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OffshoreGroupRights implements Parcelable {

    @SerializedName("authenticationRequired")
    protected boolean authenticationRequired;
    @SerializedName("groupBandings")
    protected ArrayList<OffshoreGroupBanding> groupBandings;
    @SerializedName("numberOfSignatories")
    protected Integer numberOfSignatories;
    @SerializedName("payAccess")
    protected boolean payAccess;
    @SerializedName("transferAccess")
    protected boolean transferAccess;
    @SerializedName("viewAccess")
    protected boolean viewAccess;

    public OffshoreGroupRights() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field.
     * Callers can add to the result directly, and the instance itself changes on the first call.
     */
    public ArrayList<OffshoreGroupBanding> getGroupBandings() {
        if (groupBandings == null) {
            groupBandings = new ArrayList<OffshoreGroupBanding>();
        }
        return this.groupBandings;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance even when every field matches.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        OffshoreGroupRights other = (OffshoreGroupRights) obj;
        if (authenticationRequired != other.authenticationRequired)
            return false;
        // A null list and an empty list count as different here, so calling getGroupBandings on
        // only one side can change the result.
        if (groupBandings == null) {
            if (other.groupBandings != null)
                return false;
        } else if (!groupBandings.equals(other.groupBandings))
            return false;
        if (numberOfSignatories == null) {
            if (other.numberOfSignatories != null)
                return false;
        } else if (!numberOfSignatories.equals(other.numberOfSignatories))
            return false;
        if (payAccess != other.payAccess)
            return false;
        if (transferAccess != other.transferAccess)
            return false;
        if (viewAccess != other.viewAccess)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Booleans contribute 1231 for true and 1237 for false. With authenticationRequired true,
        // result becomes 31 * 1 + 1231 = 1262, and a null groupBandings then gives 31 * 1262 + 0 =
        // 39122.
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
        return "OffshoreGroupRights" +
                " [" +
                "authenticationRequired= " + authenticationRequired +
                ", groupBandings= " + groupBandings +
                ", numberOfSignatories= " + numberOfSignatories +
                ", payAccess= " + payAccess +
                ", transferAccess= " + transferAccess +
                ", viewAccess= " + viewAccess +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is packed into one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte((byte) (this.authenticationRequired ? 1 : 0));
        // Goes through the getter, so a null list is written as an empty one and this object keeps
        // the new empty list. A copy read back therefore holds an empty list, not null.
        dest.writeTypedList(this.getGroupBandings());
        // A leading flag byte marks whether the Integer is present, because writeInt cannot carry
        // null. The reader checks the same flag before it calls readInt.
        if (this.numberOfSignatories == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfSignatories);
        }
        dest.writeByte((byte) (this.payAccess ? 1 : 0));
        dest.writeByte((byte) (this.transferAccess ? 1 : 0));
        dest.writeByte((byte) (this.viewAccess ? 1 : 0));
    }

    protected OffshoreGroupRights(Parcel in) {
        // Reads must mirror writeToParcel field for field; moving one line on either side shifts
        // every later value.
        this.authenticationRequired = in.readByte() != 0;
        // The getter hands readTypedList a fresh empty list to fill, since the field is still null
        // in a newly built object.
        in.readTypedList(this.getGroupBandings(), OffshoreGroupBanding.CREATOR);
        this.numberOfSignatories = in.readByte() == 0 ? null : in.readInt();
        this.payAccess = in.readByte() != 0;
        this.transferAccess = in.readByte() != 0;
        this.viewAccess = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and allocate
     * typed arrays of them.
     */
    public static final Creator<OffshoreGroupRights> CREATOR =
            new Creator<OffshoreGroupRights>() {
                @Override
                public OffshoreGroupRights createFromParcel(Parcel source) {
                    return new OffshoreGroupRights(
                            source);
                }

                @Override
                public OffshoreGroupRights[] newArray(int size) {
                    return new OffshoreGroupRights[size];
                }
            };

}
