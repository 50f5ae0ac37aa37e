/*
 * Holds a user profile made up of contact details, an identifier, a residency flag and three
 * decimal amounts, filled by Gson from JSON and passed between Android components as a Parcelable.
 * The BigDecimal amounts are compared by numeric value rather than by scale, and hashOf normalises
 * them so that equal values hash alike. Parcelling writes strings directly, the boolean as one
 * byte and each amount as a presence byte plus its string form, and the Parcel constructor reads
 * them in that same order.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ShyftProfile implements Parcelable {

    @SerializedName("email")
    protected String email;

    @SerializedName("firstName")
    protected String firstName;

    @SerializedName("fnBalance")
    protected BigDecimal fnBalance;

    /**
     * Gson maps the JSON key id to this field, and toString labels it id as well.
     */
    @SerializedName("id")
    protected String profileId;

    /**
     * As a primitive it defaults to false when the JSON omits it and never needs a null check.
     */
    @SerializedName("isSAResident")
    protected boolean isSAResident;

    @SerializedName("lastName")
    protected String lastName; 

    @SerializedName("phoneNumber")
    protected String phoneNumber;

    @SerializedName("reference")
    protected String reference;

    @SerializedName("sdaRemaining")
    protected BigDecimal sdaRemaining;

    @SerializedName("sdaUsed")
    protected BigDecimal sdaUsed;

    public ShyftProfile()
    {
    }

    /**
     * Strings compare with equals, but the three amounts use compareTo, so 2.5 and 2.50 count as
     * equal even though BigDecimal.equals would not. The extra null test on the other side keeps
     * compareTo from receiving null.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        ShyftProfile profile = (ShyftProfile)obj;
        if(email == null)
        {
            if(profile.email != null)
                return false;
        } else
        if(!email.equals(profile.email))
            return false;
        if(firstName == null)
        {
            if(profile.firstName != null)
                return false;
        } else
        if(!firstName.equals(profile.firstName))
            return false;
        if(fnBalance == null)
        {
            if(profile.fnBalance != null)
                return false;
        } else
        if(profile.fnBalance == null || fnBalance.compareTo(profile.fnBalance) != 0)
            return false;
        if(profileId == null)
        {
            if(profile.profileId != null)
                return false;
        } else
        if(!profileId.equals(profile.profileId))
            return false;
        if(isSAResident != profile.isSAResident)
            return false;
        if(lastName == null)
        {
            if(profile.lastName != null)
                return false;
        } else
        if(!lastName.equals(profile.lastName))
            return false;
        if(phoneNumber == null)
        {
            if(profile.phoneNumber != null)
                return false;
        } else
        if(!phoneNumber.equals(profile.phoneNumber))
            return false;
        if(reference == null)
        {
            if(profile.reference != null)
                return false;
        } else
        if(!reference.equals(profile.reference))
            return false;
        if(sdaRemaining == null)
        {
            if(profile.sdaRemaining != null)
                return false;
        } else
        if(profile.sdaRemaining == null || sdaRemaining.compareTo(profile.sdaRemaining) != 0)
            return false;
        if(sdaUsed == null)
        {
            if(profile.sdaUsed != null)
                return false;
        } else
        if(profile.sdaUsed == null || sdaUsed.compareTo(profile.sdaUsed) != 0)
            return false;
        return true;
    }

    public int hashCode()
    {
        int i = 31 + (email != null ? email.hashCode() : 0);
        i = 31 * i + (firstName != null ? firstName.hashCode() : 0);
        i = 31 * i + hashOf(fnBalance);
        i = 31 * i + (profileId != null ? profileId.hashCode() : 0);
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
        i = 31 * i + (isSAResident ? 1231 : 1237);
        i = 31 * i + (lastName != null ? lastName.hashCode() : 0);
        i = 31 * i + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        i = 31 * i + (reference != null ? reference.hashCode() : 0);
        i = 31 * i + hashOf(sdaRemaining);
        i = 31 * i + hashOf(sdaUsed);
        return i;
    }

    /**
     * Keeps hashing consistent with the compareTo-based equals: 2.50 and 2.5 both strip to 2.5 and
     * so hash the same. Any zero maps straight to 0, so 0, 0.0 and 0.00 share a hash without
     * depending on how stripTrailingZeros treats zero.
     */
    private static int hashOf(BigDecimal value)
    {
        return value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    public String toString()
    {
        return (new StringBuilder()).append("ShyftProfile [email= ").append(email).append(", firstName= ").append(firstName).append(", fnBalance= ").append(fnBalance).append(", id= ").append(profileId).append(", isSAResident= ").append(isSAResident).append(", lastName= ").append(lastName).append(", phoneNumber= ").append(phoneNumber).append(", reference= ").append(reference).append(", sdaRemaining= ").append(sdaRemaining).append(", sdaUsed= ").append(sdaUsed).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(email);
        parcel.writeString(firstName);
        // A presence byte comes before each amount so that null survives the trip. The value is
        // written as its toString text, which new BigDecimal parses back to the same value and
        // scale; for example, 12.30 writes 1 and then "12.30".
        if(fnBalance == null)
        {
            parcel.writeByte((byte) 0);
        } else
        {
            parcel.writeByte((byte) 1);
            parcel.writeString(fnBalance.toString());
        }
        parcel.writeString(profileId);
        // The flag is written as a 1 or 0 byte, and the reader treats any nonzero byte as true.
        parcel.writeByte(((byte)(isSAResident ? 1 : 0)));
        parcel.writeString(lastName);
        parcel.writeString(phoneNumber);
        parcel.writeString(reference);
        if(sdaRemaining == null)
        {
            parcel.writeByte((byte) 0);
        } else
        {
            parcel.writeByte((byte) 1);
            parcel.writeString(sdaRemaining.toString());
        }
        if(sdaUsed == null)
        {
            parcel.writeByte((byte) 0);
        } else
        {
            parcel.writeByte((byte) 1);
            parcel.writeString(sdaUsed.toString());
        }
    }

    public static final Parcelable.Creator<ShyftProfile> CREATOR = new Parcelable.Creator<ShyftProfile>() {

        public ShyftProfile createFromParcel(Parcel parcel)
        {
            return new ShyftProfile(parcel);
        }

        public ShyftProfile[] newArray(int i)
        {
            return new ShyftProfile[i];
        }

    };

    /**
     * Reads fields in the exact order writeToParcel wrote them; each amount reads its text only
     * when its flag byte is nonzero and otherwise stays null.
     */
    protected ShyftProfile(Parcel parcel)
    {
        email = parcel.readString();
        firstName = parcel.readString();
        fnBalance = parcel.readByte() != 0 ? new BigDecimal(parcel.readString()) : null;
        profileId = parcel.readString();
        isSAResident = parcel.readByte() != 0;
        lastName = parcel.readString();
        phoneNumber = parcel.readString();
        reference = parcel.readString();
        sdaRemaining = parcel.readByte() != 0 ? new BigDecimal(parcel.readString()) : null;
        sdaUsed = parcel.readByte() != 0 ? new BigDecimal(parcel.readString()) : null;
    }
}
