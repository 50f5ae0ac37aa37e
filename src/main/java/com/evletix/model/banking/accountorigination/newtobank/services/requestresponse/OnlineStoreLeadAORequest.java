/*
 * Holds a lead request whose fields Gson maps from JSON keys, and lets it move between Android
 * components as a Parcel. The parent Request state is written and read first, then this class's
 * fields in one fixed order shared by writeToParcel and the Parcel constructor. getObjectCopy
 * reuses that pair to build a copy. Both Parcel paths reach the consents list through getConsents,
 * which creates the list on first use, so neither path handles a null list. equals and hashCode
 * cover the same fields and then defer to the parent.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class OnlineStoreLeadAORequest extends Request implements
        Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; Android looks up this static
     * field by name when unparcelling, and getObjectCopy calls it directly.
     */
    public static final Parcelable.Creator<OnlineStoreLeadAORequest> CREATOR = new Parcelable.Creator<OnlineStoreLeadAORequest>() {
        public OnlineStoreLeadAORequest createFromParcel(Parcel in) {
            return new OnlineStoreLeadAORequest(in);
        }

        public OnlineStoreLeadAORequest[] newArray(int size) {
            return new OnlineStoreLeadAORequest[size];
        }
    };
    /**
     * Gson fills this field directly, so it stays null when the JSON has no consents key until
     * getConsents is called.
     */
    @SerializedName("consents")
    protected ArrayList<DigitalAccountSelectedConsent> consents;

    /**
     * Returns the live list rather than a copy, creating an empty one first when the field is
     * null, so items a caller adds are held by this object.
     */
    @SuppressWarnings("javadoc")
    public ArrayList<DigitalAccountSelectedConsent> getConsents() {
        if (consents == null) {
            consents = new ArrayList<DigitalAccountSelectedConsent>();
        }
        return consents;
    }

    @SerializedName("contactNumber")
    protected String contactNumber;

    @SerializedName("description")
    protected String description;

    @SerializedName("firstname")
    protected String firstname;

    @SerializedName("lastname")
    protected String lastname;

    /**
     * A missing JSON key leaves the primitive default, false.
     */
    @SerializedName("originatable")
    protected boolean originatable;

    @SerializedName("province")
    protected String province;

    @SerializedName("saId")
    protected String saId;

    @SerializedName("sbCustomer")
    protected String sbCustomer;

    /**
     * Leaves every reference field null and originatable false; the consents list exists only once
     * getConsents runs.
     */
    public OnlineStoreLeadAORequest() {
        super();
    }

    /**
     * Copies by a Parcel round trip: write this object, rewind, read a new instance, then recycle.
     * The copy's consents list is a new ArrayList, and a null consents field comes back as an
     * empty list.
     */
    @Override
    public OnlineStoreLeadAORequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        OnlineStoreLeadAORequest clone = null;

        writeToParcel(parcel, 0);

        // Writing leaves the position at the end, so reading must start again from zero or the
        // constructor reads past the data.
        parcel.setDataPosition(0);

        clone = OnlineStoreLeadAORequest.CREATOR.createFromParcel(parcel);

        // Hands the Parcel back to Android's pool; it must not be touched after this.
        parcel.recycle();

        return clone;
    }


    /**
     * Reads in exactly the order writeToParcel writes: parent state, consents, four strings, the
     * boolean, then three strings. Adding or moving a field means changing both methods together,
     * or every later value shifts.
     */
    protected OnlineStoreLeadAORequest(Parcel in) {
        super(in);
        // readTypedList fills the list the getter supplies, so the target is never null.
        in.readTypedList(getConsents(), DigitalAccountSelectedConsent.CREATOR);
        contactNumber = in.readString();
        description = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true.
        originatable = in.readByte() != 0;
        province = in.readString();
        saId = in.readString();
        sbCustomer = in.readString();
    }

    /**
     * Zero means the flattened data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Going through the getter writes an empty list, never a null marker, when consents was
        // not set.
        dest.writeTypedList(getConsents());
        dest.writeString(contactNumber);
        dest.writeString(description);
        dest.writeString(firstname);
        dest.writeString(lastname);
        // Written as 1 or 0 to match the single byte the constructor reads.
        dest.writeByte((byte) (originatable ? 1 : 0));
        dest.writeString(province);
        dest.writeString(saId);
        dest.writeString(sbCustomer);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance never equals an instance of this class, even
        // with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OnlineStoreLeadAORequest other = (OnlineStoreLeadAORequest) obj;
        // Each reference field is compared null-safely: two nulls match, and null against a value
        // does not.
        if (consents == null) {
            if (other.consents != null) {
                return false;
            }
        } else if (!consents.equals(other.consents)) {
            return false;
        }
        if (contactNumber == null) {
            if (other.contactNumber != null) {
                return false;
            }
        } else if (!contactNumber.equals(other.contactNumber)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (firstname == null) {
            if (other.firstname != null) {
                return false;
            }
        } else if (!firstname.equals(other.firstname)) {
            return false;
        }
        if (lastname == null) {
            if (other.lastname != null) {
                return false;
            }
        } else if (!lastname.equals(other.lastname)) {
            return false;
        }
        if (originatable != other.originatable) {
            return false;
        }
        if (province == null) {
            if (other.province != null) {
                return false;
            }
        } else if (!province.equals(other.province)) {
            return false;
        }
        if (saId == null) {
            if (other.saId != null) {
                return false;
            }
        } else if (!saId.equals(other.saId)) {
            return false;
        }
        if (sbCustomer == null) {
            if (other.sbCustomer != null) {
                return false;
            }
        } else if (!sbCustomer.equals(other.sbCustomer)) {
            return false;
        }
        // The parent's equals decides only after every field here matches, so parent state also
        // counts.
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the same fields that equals compares into a 31-multiplier chain, with null as 0,
        // then adds the parent's hash, so equal objects get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((consents == null) ? 0 : consents.hashCode());
        result = prime * result
                + ((contactNumber == null) ? 0 : contactNumber.hashCode());
        result = prime * result
                + ((description == null) ? 0 : description.hashCode());
        result = prime * result
                + ((firstname == null) ? 0 : firstname.hashCode());
        result = prime * result
                + ((lastname == null) ? 0 : lastname.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (originatable ? 1231 : 1237);
        result = prime * result
                + ((province == null) ? 0 : province.hashCode());
        result = prime * result
                + ((saId == null) ? 0 : saId.hashCode());
        result = prime * result
                + ((sbCustomer == null) ? 0 : sbCustomer.hashCode());
        return result + super.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only this class's fields; parent state is left out.
        return "OnlineStoreLeadAORequest [consents= " + consents
                + ", contactNumber= " + contactNumber
                + ", description= " + description + ", firstname= "
                + firstname + ", lastname= " + lastname
                + ", originatable= " + originatable + ", province= "
                + province + ", saId= " + saId + ", sbCustomer= "
                + sbCustomer + "]";
    }
}
