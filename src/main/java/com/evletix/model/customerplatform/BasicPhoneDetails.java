/*
 * Describes one phone contact: its number, country and dialing codes, extension, a communication
 * type, four flags and an optional validity window. Gson reads it from JSON, and it moves between
 * Android components as a Parcelable. Only the number, the preferred flag and the type have
 * getters in this class. All twelve fields take part in equals, hashCode, toString and parceling.
 * Booleans are parceled as single bytes, the type as a nested Parcelable, and each Date as a
 * presence byte followed by epoch milliseconds when present, all in one order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The BasicPhoneDetails object defines a short summary of telephonic contact details.
 */
public class BasicPhoneDetails implements Parcelable {
    /**
     * Phone number country code
     */
    @SerializedName("countryCode")
    protected String countryCode;
    /**
     * Phone number country code description
     */
    @SerializedName("countryCodeDesc")
    protected String countryCodeDesc;
    /**
     * Phone number extension
     */
    @SerializedName("extension")
    protected String extension;
    /**
     * Phone number international dialing code
     */
    @SerializedName("internationalDialingCode")
    protected String internationalDialingCode;
    /**
     * True if phone number details are modified
     */
    @SerializedName("isModified")
    protected boolean isModified;
    /**
     * Phone number
     */
    @SerializedName("number")
    protected String number;
    /**
     * obsoleteIndicator
     */
    @SerializedName("obsoleteIndicator")
    protected boolean obsoleteIndicator;
    /**
     * Indicates if the phone number is the preferred phone number
     */
    @SerializedName("preferred")
    protected boolean preferred;
    /**
     * True if the phone number supports SMS
     */
    @SerializedName("supportsSMS")
    protected boolean supportsSMS;
    /**
     * Communication type of the phone number
     */
    @SerializedName("type")
    protected CommunicationType type;
    /**
     * Indicates the date when the record was valid from
     */
    @SerializedName("validFrom")
    protected Date validFrom;
    /**
     * Indicates the date when the phone number record was valid to
     */
    @SerializedName("validTo")
    protected Date validTo;
    /*
    * Default Constructor
    */
    public BasicPhoneDetails() {
    }

    /**
     * Phone number
     *
     * @return the number
     */
    public String getNumber() {
        // Returns the stored string as is, which is null when the JSON had no number.
        return number;
    }

    /**
     * Indicates if the phone number is the preferred phone number
     *
     * @return the preferred
     */
    public boolean isPreferred() {
        // Returns false both when the source said false and when the key was absent, since a
        // boolean field defaults to false.
        return preferred;
    }

    /**
     * Communication type of the phone number
     *
     * @return the type
     */
    public CommunicationType getType() {
        // May be null when no type was supplied; the stored instance is returned directly.
        return type;
    }

    /**
     * Requires an exact runtime class match plus agreement on all twelve fields. Reference fields
     * are compared with nulls handled, and the four flags are compared with !=.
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
        BasicPhoneDetails other = (BasicPhoneDetails) obj;
        if (countryCode == null) {
            if (other.countryCode != null) {
                return false;
            }
        } else if (!countryCode.equals(other.countryCode)) {
            return false;
        }
        if (countryCodeDesc == null) {
            if (other.countryCodeDesc != null) {
                return false;
            }
        } else if (!countryCodeDesc.equals(other.countryCodeDesc)) {
            return false;
        }
        if (extension == null) {
            if (other.extension != null) {
                return false;
            }
        } else if (!extension.equals(other.extension)) {
            return false;
        }
        if (internationalDialingCode == null) {
            if (other.internationalDialingCode != null) {
                return false;
            }
        } else if (!internationalDialingCode.equals(other.internationalDialingCode)) {
            return false;
        }
        if (isModified != other.isModified) {
            return false;
        }
        if (number == null) {
            if (other.number != null) {
                return false;
            }
        } else if (!number.equals(other.number)) {
            return false;
        }
        if (obsoleteIndicator != other.obsoleteIndicator) {
            return false;
        }
        if (preferred != other.preferred) {
            return false;
        }
        if (supportsSMS != other.supportsSMS) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        // Dates compare by their millisecond value through Date.equals, so two distinct Date
        // objects for the same instant match.
        if (validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!validFrom.equals(other.validFrom)) {
            return false;
        }
        if (validTo == null) {
            if (other.validTo != null) {
                return false;
            }
        } else if (!validTo.equals(other.validTo)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same twelve fields as equals, with 1231 or 1237 for each flag and 0 for each null
     * reference, multiplying by 31 between fields.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
        result = prime * result + ((countryCodeDesc == null) ? 0 : countryCodeDesc.hashCode());
        result = prime * result + ((extension == null) ? 0 : extension.hashCode());
        result = prime * result + ((internationalDialingCode == null) ? 0 : internationalDialingCode.hashCode());
        result = prime * result + (isModified ? 1231 : 1237);
        result = prime * result + ((number == null) ? 0 : number.hashCode());
        result = prime * result + (obsoleteIndicator ? 1231 : 1237);
        result = prime * result + (preferred ? 1231 : 1237);
        result = prime * result + (supportsSMS ? 1231 : 1237);
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((validFrom == null) ? 0 : validFrom.hashCode());
        result = prime * result + ((validTo == null) ? 0 : validTo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BasicPhoneDetails [countryCode= " + countryCode + ", countryCodeDesc= " + countryCodeDesc + ", extension= " + extension + ", internationalDialingCode= " + internationalDialingCode + ", isModified= " + isModified + ", number= " + number + ", obsoleteIndicator= " + obsoleteIndicator + ", preferred= " + preferred + ", supportsSMS= " + supportsSMS + ", type= " + type + ", validFrom= " + validFrom + ", validTo= " + validTo + "]";
    }


    /**
     * Strings, flag bytes and the nested type are written in declaration order, and the
     * constructor reads them in that same order. flags is forwarded to the nested type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryCodeDesc);
        dest.writeString(extension);
        dest.writeString(internationalDialingCode);
        dest.writeByte((byte) (isModified ? 1 : 0));
        dest.writeString(number);
        dest.writeByte((byte) (obsoleteIndicator ? 1 : 0));
        dest.writeByte((byte) (preferred ? 1 : 0));
        dest.writeByte((byte) (supportsSMS ? 1 : 0));
        dest.writeParcelable(type, flags);
        // A presence byte precedes each Date because a bare long cannot signal null. For validFrom
        // null and validTo at 1000 ms, the stream gets byte 0, then byte 1 and the long 1000.
        if (validFrom == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(validFrom.getTime());
        }
        if (validTo == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(validTo.getTime());
        }
    }

    /**
     * Reads each value in the order writeToParcel wrote it; a field added or moved on only one
     * side misaligns every later read.
     */
    protected BasicPhoneDetails(Parcel in) {
        countryCode = in.readString();
        countryCodeDesc = in.readString();
        extension = in.readString();
        internationalDialingCode = in.readString();
        isModified = in.readByte() != 0;
        number = in.readString();
        obsoleteIndicator = in.readByte() != 0;
        preferred = in.readByte() != 0;
        supportsSMS = in.readByte() != 0;
        // The class loader of CommunicationType lets readParcelable resolve the nested class
        // written by writeParcelable; a null type comes back as null.
        type = in.readParcelable(CommunicationType.class.getClassLoader());
        // A presence byte of 0 means no date, so the long is not read at all. Otherwise a new Date
        // is built from the millisecond value, equal to the original by Date.equals.
        if (in.readByte() == 0) {
            validFrom = null;
        } else {
            validFrom = new Date(in.readLong());
        }
        if (in.readByte() == 0) {
            validTo = null;
        } else {
            validTo = new Date(in.readLong());
        }
    }

    /**
     * Android's required static CREATOR; createFromParcel delegates to the Parcel constructor, and
     * newArray returns a null-filled array.
     */
    public static final Creator<BasicPhoneDetails> CREATOR = new Creator<BasicPhoneDetails>() {
        @Override
        public BasicPhoneDetails createFromParcel(Parcel in) {
            return new BasicPhoneDetails(in);
        }

        @Override
        public BasicPhoneDetails[] newArray(int size) {
            return new BasicPhoneDetails[size];
        }
    };

    /**
     * Returns 0 because the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
