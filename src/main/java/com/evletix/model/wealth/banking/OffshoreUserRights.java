/*
 * Holds one user's offshore access rights: a name, a signatory level and three access flags. Gson
 * maps these from JSON, and Android moves them between components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order: a byte, two strings, then two more
 * bytes.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OffshoreUserRights implements Parcelable
{
    @SerializedName("approveAccess")
    protected boolean approveAccess;
    
    @SerializedName("name")
    protected String name;
    
    @SerializedName("signatoryLevel")
    protected String signatoryLevel;
    
    @SerializedName("transactAccess")
    protected boolean transactAccess;
    
    @SerializedName("viewAccess")
    protected boolean viewAccess;

    /**
     * Needs the same runtime class, compares the three flags directly, and treats the two strings
     * as equal when both are null or equal by String.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        OffshoreUserRights other = (OffshoreUserRights) obj;
        if (this.approveAccess != other.approveAccess)
        {
            return false;
        }
        if (this.name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(other.name))
        {
            return false;
        }
        if (this.signatoryLevel == null)
        {
            if (other.signatoryLevel != null)
            {
                return false;
            }
        }
        else if (!this.signatoryLevel.equals(other.signatoryLevel))
        {
            return false;
        }
        if (this.transactAccess != other.transactAccess)
        {
            return false;
        }
        return this.viewAccess == other.viewAccess;
    }

    /**
     * Folds the fields in with 31, using 0 for null and 1231 or 1237 for true or false. Example:
     * with all fields unset, the steps are 1268, 39308, 1218548, 37776225, and the result is
     * 1171064212.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.approveAccess ? 1231 : 1237);
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.signatoryLevel == null ? 0 : this.signatoryLevel.hashCode());
        result = 31 * result + (this.transactAccess ? 1231 : 1237);
        result = 31 * result + (this.viewAccess ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "OffshoreUserRights [approveAccess= " + this.approveAccess + ", name= " + this.name + ", signatoryLevel= " + this.signatoryLevel
                + ", transactAccess= " + this.transactAccess + ", viewAccess= " + this.viewAccess + "]";
    }

    public OffshoreUserRights()
    {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag takes one byte, 1 or 0. The strings may be null, because writeString and
     * readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(this.approveAccess ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.signatoryLevel);
        dest.writeByte((byte)(this.transactAccess ? 1 : 0));
        dest.writeByte((byte)(this.viewAccess ? 1 : 0));
    }

    public static final Parcelable.Creator<OffshoreUserRights> CREATOR = new Parcelable.Creator<OffshoreUserRights>()
    {
        @Override
        public OffshoreUserRights createFromParcel(Parcel source) {
            return new OffshoreUserRights(source);
        }

        @Override
        public OffshoreUserRights[] newArray(int size) {
            return new OffshoreUserRights[size];
        }
    };

    /**
     * Reads back in the written order; any non-zero byte counts as true.
     */
    protected OffshoreUserRights(Parcel in) {
        this.approveAccess = (in.readByte() != 0);
        this.name = in.readString();
        this.signatoryLevel = in.readString();
        this.transactAccess = (in.readByte() != 0);
        this.viewAccess = (in.readByte() != 0);
    }
}
