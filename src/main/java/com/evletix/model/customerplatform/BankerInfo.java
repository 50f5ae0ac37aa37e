/*
 * Holds contact and role details of a banker: an active flag plus nine optional strings. Gson
 * reads it from JSON, and it moves between Android components as a Parcelable. equals, hashCode,
 * toString and both parcel methods walk the same ten fields in the same order. The boolean is
 * parceled as a single byte ahead of the strings, and the Parcel constructor must read in exactly
 * the order writeToParcel writes.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Banker Info
 */
public class BankerInfo implements Parcelable {
    /**
     * IsActive
     */
    @SerializedName("active")
    protected boolean active;
    /**
     * Banker Type
     */
    @SerializedName("bankerType")
    protected String bankerType;
    /**
     * Business Tell No
     */
    @SerializedName("businessTellNo")
    protected String businessTellNo;
    /**
     * Center No
     */
    @SerializedName("centerNo")
    protected String centerNo;
    /**
     * Contact No
     */
    @SerializedName("contactNo")
    protected String contactNo;
    /**
     * Email address
     */
    @SerializedName("email")
    protected String email;
    /**
     * First Name
     */
    @SerializedName("firstName")
    protected String firstName;
    /**
     * Full Name
     */
    @SerializedName("fullName")
    protected String fullName;
    /**
     * Last Name
     */
    @SerializedName("lastName")
    protected String lastName;
    /**
     * Position of Banker
     */
    @SerializedName("positionDescription")
    protected String positionDescription;

    /*
     * Default Constructor
     */
    public BankerInfo() {
    }

    /**
     * Equal only when the runtime classes match exactly and all ten fields agree. Strings are
     * compared with nulls handled, so two nulls match but null and an empty string do not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BankerInfo other = (BankerInfo) obj;
        // The primitive flag is compared directly with != because it cannot be null, and a
        // mismatch ends the check before any string comparison.
        if (active != other.active) {
            return false;
        }
        if (bankerType == null) {
            if (other.bankerType != null) {
                return false;
            }
        } else if (!bankerType.equals(other.bankerType)) {
            return false;
        }
        if (businessTellNo == null) {
            if (other.businessTellNo != null) {
                return false;
            }
        } else if (!businessTellNo.equals(other.businessTellNo)) {
            return false;
        }
        if (centerNo == null) {
            if (other.centerNo != null) {
                return false;
            }
        } else if (!centerNo.equals(other.centerNo)) {
            return false;
        }
        if (contactNo == null) {
            if (other.contactNo != null) {
                return false;
            }
        } else if (!contactNo.equals(other.contactNo)) {
            return false;
        }
        if (email == null) {
            if (other.email != null) {
                return false;
            }
        } else if (!email.equals(other.email)) {
            return false;
        }
        if (firstName == null) {
            if (other.firstName != null) {
                return false;
            }
        } else if (!firstName.equals(other.firstName)) {
            return false;
        }
        if (fullName == null) {
            if (other.fullName != null) {
                return false;
            }
        } else if (!fullName.equals(other.fullName)) {
            return false;
        }
        if (lastName == null) {
            if (other.lastName != null) {
                return false;
            }
        } else if (!lastName.equals(other.lastName)) {
            return false;
        }
        if (positionDescription == null) {
            if (other.positionDescription != null) {
                return false;
            }
        } else if (!positionDescription.equals(other.positionDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same ten fields that equals uses, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With active true
        // and bankerType null, result goes from 31 * 1 + 1231 = 1262 to 1262 * 31 + 0 = 39122.
        // Each later field multiplies by 31 again, wrapping on int overflow.
        result = prime * result + (active ? 1231 : 1237);
        result = prime * result + ((bankerType == null) ? 0 : bankerType.hashCode());
        result = prime * result + ((businessTellNo == null) ? 0 : businessTellNo.hashCode());
        result = prime * result + ((centerNo == null) ? 0 : centerNo.hashCode());
        result = prime * result + ((contactNo == null) ? 0 : contactNo.hashCode());
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
        result = prime * result + ((fullName == null) ? 0 : fullName.hashCode());
        result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
        result = prime * result + ((positionDescription == null) ? 0 : positionDescription.hashCode());
        return result;
    }

    /**
     * Prints all ten fields in equals order; null strings appear as the text null.
     */
    @Override
    public String toString() {
        return "BankerInfo [active= " + active + ", bankerType= " + bankerType + ", businessTellNo= " + businessTellNo + ", centerNo= " + centerNo + ", contactNo= " + contactNo + ", email= " + email + ", firstName= " + firstName + ", fullName= " + fullName + ", lastName= " + lastName + ", positionDescription= " + positionDescription + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false. It must stay first because
        // the constructor reads it first.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(bankerType);
        dest.writeString(businessTellNo);
        dest.writeString(centerNo);
        dest.writeString(contactNo);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(fullName);
        dest.writeString(lastName);
        dest.writeString(positionDescription);
    }

    /**
     * Mirrors writeToParcel field by field. Any non-zero byte reads as true, and a null string
     * written earlier reads back as null.
     */
    protected BankerInfo(Parcel in) {
        active = in.readByte() != 0;
        bankerType = in.readString();
        businessTellNo = in.readString();
        centerNo = in.readString();
        contactNo = in.readString();
        email = in.readString();
        firstName = in.readString();
        fullName = in.readString();
        lastName = in.readString();
        positionDescription = in.readString();
    }

    /**
     * Static CREATOR that Android requires to rebuild BankerInfo from a Parcel; newArray returns
     * an array of the given size with every slot null.
     */
    public static final Creator<BankerInfo> CREATOR = new Creator<BankerInfo>() {
        @Override
        public BankerInfo createFromParcel(Parcel in) {
            return new BankerInfo(in);
        }

        @Override
        public BankerInfo[] newArray(int size) {
            return new BankerInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
