/*
 * Holds one user's approve, transact and view flags, a name and a signatory level, which Gson maps
 * from the annotated JSON keys and which can be copied through an Android Parcel. CREATOR hands
 * each parcel to the protected constructor. That constructor reads the five fields in the same
 * order writeToParcel writes them: approveAccess, name, signatoryLevel, transactAccess,
 * viewAccess. equals and hashCode both use all five fields, so two instances with equal values
 * behave the same as set members or map keys.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OffshoreUserRights implements Parcelable {
    @SerializedName(value = "approveAccess")
    protected boolean approveAccess;
    @SerializedName(value = "name")
    protected String name;
    @SerializedName(value = "signatoryLevel")
    protected String signatoryLevel;
    @SerializedName(value = "transactAccess")
    protected boolean transactAccess;
    @SerializedName(value = "viewAccess")
    protected boolean viewAccess;

    protected OffshoreUserRights(Parcel in) {
        // Each boolean travels as one byte, and any non-zero byte reads as true, so the 1 or 0
        // that writeToParcel writes round-trips exactly.
        this.approveAccess = in.readByte() != 0x00;
        this.name = in.readString();
        this.signatoryLevel = in.readString();
        this.transactAccess = in.readByte() != 0x00;
        this.viewAccess = in.readByte() != 0x00;
    }

    public static final Creator<OffshoreUserRights> CREATOR = new Creator<OffshoreUserRights>() {
        @Override
        public OffshoreUserRights createFromParcel(Parcel in) {
            return new OffshoreUserRights(in);
        }

        @Override
        public OffshoreUserRights[] newArray(int size) {
            return new OffshoreUserRights[size];
        }
    };

    /**
     * Leaves all three flags false and both strings null until they are set.
     */
    public OffshoreUserRights() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final OffshoreUserRights other = (OffshoreUserRights) obj;
        // The flags are compared directly, and a null string matches only a null string on the
        // other side.
        if (this.approveAccess != other.approveAccess)
            return false;
        if (this.name == null) {
            if (other.name != null)
                return false;
        } else if (!this.name.equals(other.name))
            return false;
        if (this.signatoryLevel == null) {
            if (other.signatoryLevel != null)
                return false;
        } else if (!this.signatoryLevel.equals(other.signatoryLevel))
            return false;
        if (this.transactAccess != other.transactAccess)
            return false;
        if (this.viewAccess != other.viewAccess)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. With every flag false
        // and both strings null, the running total goes 1268, 39308, 1218548, 37776225, and ends
        // at 1171064212.
        result = prime * result + (this.approveAccess ? 1231 : 1237);
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.signatoryLevel == null) ? 0 : this.signatoryLevel.hashCode());
        result = prime * result + (this.transactAccess ? 1231 : 1237);
        result = prime * result + (this.viewAccess ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "OffshoreUserRights [approveAccess= " + this.approveAccess + ", name= " + this.name + ", signatoryLevel= "
                + this.signatoryLevel + ", transactAccess= " + this.transactAccess + ", viewAccess= " + this.viewAccess
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, because a change made on one side
        // only shifts every later field into the wrong variable.
        dest.writeByte((byte) (approveAccess ? 1 : 0));
        dest.writeString(name);
        dest.writeString(signatoryLevel);
        dest.writeByte((byte) (transactAccess ? 1 : 0));
        dest.writeByte((byte) (viewAccess ? 1 : 0));
    }

}
