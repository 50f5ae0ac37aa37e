/*
 * Extends TransactionRights with a group member's access flags, authorisation and signatory
 * details, filled from JSON by Gson and passed between Android components as a Parcel. The
 * parent's state is parceled first, then this class's fields, and the Parcel constructor reads in
 * the same order by calling super(in) before anything else. equals and hashCode first handle this
 * class's six fields, then defer to the parent's results, so the parent's comparison and hash also
 * count.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupUserRights extends TransactionRights implements Parcelable {

    @SerializedName("approveAccess")
    protected boolean approveAccess;

    @SerializedName("authorisationLevel")
    protected String authorisationLevel;

    @SerializedName("name")
    protected String name;

    @SerializedName("numberOfSignatories")
    protected String numberOfSignatories;

    @SerializedName("signatoryLevel")
    protected WinSignatoryLevel signatoryLevel;

    @SerializedName("transactAccess")
    protected boolean transactAccess;

    public GroupUserRights() {

    }

    /**
     * Returns false at the first of the six own fields that differs; only when all match does
     * super.equals make the final decision.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        GroupUserRights other = (GroupUserRights) obj;
        if (this.approveAccess != other.approveAccess) {
            return false;
        }
        if (this.authorisationLevel == null) {
            if (other.authorisationLevel != null) return false;
        } else if (!this.authorisationLevel.equals(other.authorisationLevel)) return false;
        if (this.name == null) {
            if (other.name != null) return false;
        } else if (!this.name.equals(other.name)) return false;
        if (this.numberOfSignatories == null) {
            if (other.numberOfSignatories != null) return false;
        } else if (!this.numberOfSignatories.equals(other.numberOfSignatories)) return false;
        if (this.signatoryLevel == null) {
            if (other.signatoryLevel != null) return false;
        } else if (!this.signatoryLevel.equals(other.signatoryLevel)) return false;
        if (this.transactAccess != other.transactAccess) {
            return false;
        }
        return super.equals(obj);
    }

    /**
     * Builds a hash from the six own fields and then adds super.hashCode(); with all of them null
     * or false the own part runs 1268, 39308, 1218548, 37774988, 1171024628, and then wraps past
     * the int range to 1942026337 before the parent's hash is added.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (approveAccess ? 1231 : 1237);
		result = prime * result + ((authorisationLevel == null) ? 0 : authorisationLevel.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((numberOfSignatories == null) ? 0 : numberOfSignatories.hashCode());
		result = prime * result + ((signatoryLevel == null) ? 0 : signatoryLevel.hashCode());
		result = prime * result + (transactAccess ? 1231 : 1237);
		return result + super.hashCode();
	}

	/**
	 * Lists only the fields declared in this class; nothing from TransactionRights appears.
	 */
	@Override
	public String toString() {
		return "GroupUserRights [approveAccess= " + approveAccess + ", authorisationLevel= " + authorisationLevel + ", name= " + name + ", numberOfSignatories= " + numberOfSignatories + ", signatoryLevel= " + signatoryLevel
				+ ", transactAccess= " + transactAccess + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel goes first because the Parcel constructor calls super(in) before reading
     * these fields, and the two orders must line up.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.approveAccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.authorisationLevel);
        dest.writeString(this.name);
        // numberOfSignatories is a String here, so writeString carries null on its own without the
        // presence byte the Integer versions use.
        dest.writeString(this.numberOfSignatories);
        dest.writeParcelable(this.signatoryLevel, flags);
        dest.writeByte(this.transactAccess ? (byte) 1 : (byte) 0);
    }

    /**
     * super(in) consumes the parent's part of the parcel, and the remaining reads follow
     * writeToParcel's order.
     */
    protected GroupUserRights(Parcel in) {
        super(in);
        this.approveAccess = in.readByte() != 0;
        this.authorisationLevel = in.readString();
        this.name = in.readString();
        this.numberOfSignatories = in.readString();
        this.signatoryLevel = in.readParcelable(WinSignatoryLevel.class.getClassLoader());
        this.transactAccess = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; readParcelable calls, such as those in FullCustomerRights, use it to
     * rebuild this type.
     */
    public static final Parcelable.Creator<GroupUserRights> CREATOR = new Parcelable.Creator<GroupUserRights>() {
        @Override
        public GroupUserRights createFromParcel(Parcel source) {
            return new GroupUserRights(source);
        }

        @Override
        public GroupUserRights[] newArray(int size) {
            return new GroupUserRights[size];
        }
    };
}
