/*
 * Holds, for each of thirteen party-record fields, an optional text reason explaining why that
 * field was amended. Gson fills it from JSON through the SerializedName keys, and it moves between
 * Android components as a Parcelable. Every field is a nullable String, and all thirteen take part
 * in equals, hashCode, toString and parceling, including the two declared at the bottom of the
 * class. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, because a Parcel is read back by position with no field names.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * AmendmentReason provides the reason for why the specific data element of the party record was
 * amended.
 */
public class AmendmentReason implements Parcelable {
    /**
     * Each SerializedName value is the JSON key Gson reads and writes. A Java field can be renamed
     * without changing the wire format, but changing the string changes which JSON key is matched.
     */
    @SerializedName("reasonCellPhoneNumberChanged")
    protected String reasonCellPhoneNumberChanged;
    @SerializedName("reasonCountryOfResidenceChanged")
    protected String reasonCountryOfResidenceChanged;
    @SerializedName("reasonDateOfBirthChanged")
    protected String reasonDateOfBirthChanged;
    @SerializedName("reasonEmailAddressChanged")
    protected String reasonEmailAddressChanged;
    @SerializedName("reasonFirstNameChanged")
    protected String reasonFirstNameChanged;
    @SerializedName("reasonHomePhoneNumberChanged")
    protected String reasonHomePhoneNumberChanged;
    @SerializedName("reasonIdNumberChanged")
    protected String reasonIdNumberChanged;
    @SerializedName("reasonIdTypeChanged")
    protected String reasonIdTypeChanged;
    @SerializedName("reasonLastNameChanged")
    protected String reasonLastNameChanged;
    @SerializedName("reasonMiddleNameChanged")
    protected String reasonMiddleNameChanged;
    @SerializedName("reasonNationalityChanged")
    protected String reasonNationalityChanged;

    /**
     * Gson uses this no-argument constructor when it exists and then sets fields by reflection, so
     * every reason stays null unless the JSON carries its key.
     */
    public AmendmentReason() {
    }

    /**
     * Two instances are equal only when they share exactly the same runtime class and all thirteen
     * reasons match. Using getClass rather than instanceof keeps the relation symmetric when a
     * subclass instance is compared with this class.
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
        AmendmentReason other = (AmendmentReason) obj;
        // Each field follows the same pattern with nulls handled: two nulls match, null against a
        // value fails, and otherwise String.equals decides. An empty string and null therefore
        // count as different reasons.
        if (reasonCellPhoneNumberChanged == null) {
            if (other.reasonCellPhoneNumberChanged != null) {
                return false;
            }
        } else if (!reasonCellPhoneNumberChanged.equals(other.reasonCellPhoneNumberChanged)) {
            return false;
        }
        if (reasonCountryOfResidenceChanged == null) {
            if (other.reasonCountryOfResidenceChanged != null) {
                return false;
            }
        } else if (!reasonCountryOfResidenceChanged.equals(other.reasonCountryOfResidenceChanged)) {
            return false;
        }
        if (reasonDateOfBirthChanged == null) {
            if (other.reasonDateOfBirthChanged != null) {
                return false;
            }
        } else if (!reasonDateOfBirthChanged.equals(other.reasonDateOfBirthChanged)) {
            return false;
        }
        if (reasonEmailAddressChanged == null) {
            if (other.reasonEmailAddressChanged != null) {
                return false;
            }
        } else if (!reasonEmailAddressChanged.equals(other.reasonEmailAddressChanged)) {
            return false;
        }
        if (reasonFirstNameChanged == null) {
            if (other.reasonFirstNameChanged != null) {
                return false;
            }
        } else if (!reasonFirstNameChanged.equals(other.reasonFirstNameChanged)) {
            return false;
        }
        if (reasonHomePhoneNumberChanged == null) {
            if (other.reasonHomePhoneNumberChanged != null) {
                return false;
            }
        } else if (!reasonHomePhoneNumberChanged.equals(other.reasonHomePhoneNumberChanged)) {
            return false;
        }
        if (reasonIdNumberChanged == null) {
            if (other.reasonIdNumberChanged != null) {
                return false;
            }
        } else if (!reasonIdNumberChanged.equals(other.reasonIdNumberChanged)) {
            return false;
        }
        if (reasonIdTypeChanged == null) {
            if (other.reasonIdTypeChanged != null) {
                return false;
            }
        } else if (!reasonIdTypeChanged.equals(other.reasonIdTypeChanged)) {
            return false;
        }
        if (reasonLastNameChanged == null) {
            if (other.reasonLastNameChanged != null) {
                return false;
            }
        } else if (!reasonLastNameChanged.equals(other.reasonLastNameChanged)) {
            return false;
        }
        if (reasonMiddleNameChanged == null) {
            if (other.reasonMiddleNameChanged != null) {
                return false;
            }
        } else if (!reasonMiddleNameChanged.equals(other.reasonMiddleNameChanged)) {
            return false;
        }
        if (reasonNationalityChanged == null) {
            if (other.reasonNationalityChanged != null) {
                return false;
            }
        } else if (!reasonNationalityChanged.equals(other.reasonNationalityChanged)) {
            return false;
        }
        // A new field must be added to this method and to hashCode, toString and both parcel
        // methods, or equality and parceling will disagree about which fields count.
        if (reasonTitleChanged == null) {
            if (other.reasonTitleChanged != null) {
                return false;
            }
        } else if (!reasonTitleChanged.equals(other.reasonTitleChanged)) {
            return false;
        }
        if (reasonWorkPhoneNumberChanged == null) {
            if (other.reasonWorkPhoneNumberChanged != null) {
                return false;
            }
        } else if (!reasonWorkPhoneNumberChanged.equals(other.reasonWorkPhoneNumberChanged)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same thirteen fields that equals compares, so equal objects always produce
     * equal hashes; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting at 1 and multiplying by 31 before each addition makes field position matter.
        // With only reasonCellPhoneNumberChanged set to a string with hash h, the first step gives
        // 31 + h, and that value is multiplied by 31 twelve more times. int overflow simply wraps,
        // which is accepted for a hash.
        int result = 1;
        result = prime * result + ((reasonCellPhoneNumberChanged == null) ? 0 : reasonCellPhoneNumberChanged.hashCode());
        result = prime * result + ((reasonCountryOfResidenceChanged == null) ? 0 : reasonCountryOfResidenceChanged.hashCode());
        result = prime * result + ((reasonDateOfBirthChanged == null) ? 0 : reasonDateOfBirthChanged.hashCode());
        result = prime * result + ((reasonEmailAddressChanged == null) ? 0 : reasonEmailAddressChanged.hashCode());
        result = prime * result + ((reasonFirstNameChanged == null) ? 0 : reasonFirstNameChanged.hashCode());
        result = prime * result + ((reasonHomePhoneNumberChanged == null) ? 0 : reasonHomePhoneNumberChanged.hashCode());
        result = prime * result + ((reasonIdNumberChanged == null) ? 0 : reasonIdNumberChanged.hashCode());
        result = prime * result + ((reasonIdTypeChanged == null) ? 0 : reasonIdTypeChanged.hashCode());
        result = prime * result + ((reasonLastNameChanged == null) ? 0 : reasonLastNameChanged.hashCode());
        result = prime * result + ((reasonMiddleNameChanged == null) ? 0 : reasonMiddleNameChanged.hashCode());
        result = prime * result + ((reasonNationalityChanged == null) ? 0 : reasonNationalityChanged.hashCode());
        result = prime * result + ((reasonTitleChanged == null) ? 0 : reasonTitleChanged.hashCode());
        result = prime * result + ((reasonWorkPhoneNumberChanged == null) ? 0 : reasonWorkPhoneNumberChanged.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in the same order as equals, with an absent reason printed as
        // the text null.
        return "AmendmentReason [reasonCellPhoneNumberChanged= " + reasonCellPhoneNumberChanged + ", reasonCountryOfResidenceChanged= " + reasonCountryOfResidenceChanged + ", reasonDateOfBirthChanged= " + reasonDateOfBirthChanged + ", reasonEmailAddressChanged= " + reasonEmailAddressChanged + ", reasonFirstNameChanged= " + reasonFirstNameChanged + ", reasonHomePhoneNumberChanged= " + reasonHomePhoneNumberChanged + ", reasonIdNumberChanged= " + reasonIdNumberChanged + ", reasonIdTypeChanged= " + reasonIdTypeChanged + ", reasonLastNameChanged= " + reasonLastNameChanged + ", reasonMiddleNameChanged= " + reasonMiddleNameChanged + ", reasonNationalityChanged= " + reasonNationalityChanged + ", reasonTitleChanged= " + reasonTitleChanged + ", reasonWorkPhoneNumberChanged= " + reasonWorkPhoneNumberChanged + "]";
    }

    /**
     * Writes the thirteen strings in a fixed order that the Parcel constructor reads back one for
     * one. Parcel.writeString accepts null and readString then returns null, so absent reasons
     * survive the round trip. flags goes unused here because no nested Parcelables are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reasonCellPhoneNumberChanged);
        dest.writeString(reasonCountryOfResidenceChanged);
        dest.writeString(reasonDateOfBirthChanged);
        dest.writeString(reasonEmailAddressChanged);
        dest.writeString(reasonFirstNameChanged);
        dest.writeString(reasonHomePhoneNumberChanged);
        dest.writeString(reasonIdNumberChanged);
        dest.writeString(reasonIdTypeChanged);
        dest.writeString(reasonLastNameChanged);
        dest.writeString(reasonMiddleNameChanged);
        dest.writeString(reasonNationalityChanged);
        dest.writeString(reasonTitleChanged);
        dest.writeString(reasonWorkPhoneNumberChanged);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Reordering, adding or removing
     * a read without the matching write shifts every later field into the wrong variable.
     */
    protected AmendmentReason(Parcel in) {
        reasonCellPhoneNumberChanged = in.readString();
        reasonCountryOfResidenceChanged = in.readString();
        reasonDateOfBirthChanged = in.readString();
        reasonEmailAddressChanged = in.readString();
        reasonFirstNameChanged = in.readString();
        reasonHomePhoneNumberChanged = in.readString();
        reasonIdNumberChanged = in.readString();
        reasonIdTypeChanged = in.readString();
        reasonLastNameChanged = in.readString();
        reasonMiddleNameChanged = in.readString();
        reasonNationalityChanged = in.readString();
        reasonTitleChanged = in.readString();
        reasonWorkPhoneNumberChanged = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to unparcel the type. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<AmendmentReason> CREATOR = new Creator<AmendmentReason>() {
        @Override
        public AmendmentReason createFromParcel(Parcel in) {
            return new AmendmentReason(in);
        }

        @Override
        public AmendmentReason[] newArray(int size) {
            return new AmendmentReason[size];
        }
    };

    /**
     * Returns 0 because the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared after the methods but still part of every equals, hashCode, toString and parcel
     * step; their JSON keys follow the same reason...Changed pattern as the fields above.
     */
    @SerializedName("reasonTitleChanged")
    protected String reasonTitleChanged;
    @SerializedName("reasonWorkPhoneNumberChanged")
    protected String reasonWorkPhoneNumberChanged;

}
