/*
 * Requests a cross-border letter for a financed vehicle, covering account and agreement, driver,
 * contact, vehicle, countries and travel dates. Gson maps it from JSON, and it is parcelable for
 * Android. writeToParcel writes the inherited Request data and then each field in a fixed order,
 * and the protected parcel constructor reads them in the same order. Dates are sent as epoch
 * milliseconds behind a presence byte. The country list is created lazily by its getter, which
 * both parcel directions use. getObjectCopy builds a copy from that write/read pair.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;
import java.util.Date;

public class VafCrossBorderLetterRequest extends Request implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<VafCrossBorderLetterRequest> CREATOR = new Parcelable.Creator<VafCrossBorderLetterRequest>() {

        @Override
        public VafCrossBorderLetterRequest createFromParcel(Parcel source) {
            // Delegates to the parcel constructor, whose read order mirrors writeToParcel.
            return new VafCrossBorderLetterRequest(source);
        }

        @Override
        public VafCrossBorderLetterRequest[] newArray(int size) {
            return new VafCrossBorderLetterRequest[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("accountHolder")
    protected String accountHolder;
    @SerializedName("agreementNumber")
    protected String agreementNumber;
    @SerializedName("countryList")
    protected ArrayList<String> countryList;
    /**
     * These Date fields may be null. In the parcel each one is stored as a presence byte and then,
     * only if present, its millisecond time.
     */
    @SerializedName("currentDate")
    protected Date currentDate;
    @SerializedName("departureDate")
    protected Date departureDate;
    @SerializedName("driverName")
    protected String driverName;
    @SerializedName("email")
    protected String email;
    @SerializedName("returnDate")
    protected Date returnDate;
    @SerializedName("telephoneNumber")
    protected String telephoneNumber;
    @SerializedName("vehicleDescription")
    protected String vehicleDescription;
    @SerializedName("vehicleLicence")
    protected String vehicleLicence;

    public VafCrossBorderLetterRequest() {
        super();
    }

    /**
     * Returns the live list and creates an empty one when the field is null, so the parcel code
     * and callers never see null through this method.
     */
    public ArrayList getCountryList() {
        if (this.countryList == null) {
            this.countryList = new ArrayList<String>();
        }
        return countryList;
    }

    /**
     * Makes a copy by writing this request into a pooled parcel, rewinding to position 0 so
     * reading starts at the first byte, and reading it back through CREATOR. The parcel is then
     * recycled. Dates and the country list come back as new objects rather than shared ones.
     */
    @Override
    public VafCrossBorderLetterRequest getObjectCopy() {
        // Round-trip through a parcel to create the copy
        Parcel copy = Parcel.obtain();
        this.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        VafCrossBorderLetterRequest clone = CREATOR.createFromParcel(copy);
        copy.recycle();
        return clone;
    }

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
        VafCrossBorderLetterRequest other = (VafCrossBorderLetterRequest) obj;
        if (this.accountHolder == null) {
            if (other.accountHolder != null) {
                return false;
            }
        } else if (!this.accountHolder.equals(other.accountHolder)) {
            return false;
        }
        if (this.agreementNumber == null) {
            if (other.agreementNumber != null) {
                return false;
            }
        } else if (!this.agreementNumber.equals(other.agreementNumber)) {
            return false;
        }
        // A null country list is not equal to an empty one. A copy made through the parcel always
        // holds a list, even when the original field was null.
        if (this.countryList == null) {
            if (other.countryList != null) {
                return false;
            }
        } else if (!this.countryList.equals(other.countryList)) {
            return false;
        }
        if (this.currentDate == null) {
            if (other.currentDate != null) {
                return false;
            }
        } else if (!this.currentDate.equals(other.currentDate)) {
            return false;
        }
        if (this.departureDate == null) {
            if (other.departureDate != null) {
                return false;
            }
        } else if (!this.departureDate.equals(other.departureDate)) {
            return false;
        }
        if (this.driverName == null) {
            if (other.driverName != null) {
                return false;
            }
        } else if (!this.driverName.equals(other.driverName)) {
            return false;
        }
        if (this.email == null) {
            if (other.email != null) {
                return false;
            }
        } else if (!this.email.equals(other.email)) {
            return false;
        }
        if (this.returnDate == null) {
            if (other.returnDate != null) {
                return false;
            }
        } else if (!this.returnDate.equals(other.returnDate)) {
            return false;
        }
        if (this.telephoneNumber == null) {
            if (other.telephoneNumber != null) {
                return false;
            }
        } else if (!this.telephoneNumber.equals(other.telephoneNumber)) {
            return false;
        }
        if (this.vehicleDescription == null) {
            if (other.vehicleDescription != null) {
                return false;
            }
        } else if (!this.vehicleDescription.equals(other.vehicleDescription)) {
            return false;
        }
        if (this.vehicleLicence == null) {
            if (other.vehicleLicence != null) {
                return false;
            }
        } else if (!this.vehicleLicence.equals(other.vehicleLicence)) {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.accountHolder == null) ? 0 : this.accountHolder.hashCode());
        result = prime * result + ((this.agreementNumber == null) ? 0 : this.agreementNumber.hashCode());
        result = prime * result + ((this.countryList == null) ? 0 : this.countryList.hashCode());
        // Date hashes derive from the millisecond time, so two dates for the same instant hash
        // alike.
        result = prime * result + ((this.currentDate == null) ? 0 : this.currentDate.hashCode());
        result = prime * result + ((this.departureDate == null) ? 0 : this.departureDate.hashCode());
        result = prime * result + ((this.driverName == null) ? 0 : this.driverName.hashCode());
        result = prime * result + ((this.email == null) ? 0 : this.email.hashCode());
        result = prime * result + ((this.returnDate == null) ? 0 : this.returnDate.hashCode());
        result = prime * result + ((this.telephoneNumber == null) ? 0 : this.telephoneNumber.hashCode());
        result = prime * result + ((this.vehicleDescription == null) ? 0 : this.vehicleDescription.hashCode());
        result = prime * result + ((this.vehicleLicence == null) ? 0 : this.vehicleLicence.hashCode());
        return super.hashCode() + result;
    }

    public String toString() {
        return "VafCrossBorderLetterRequest [" + "accountHolder= " + this.accountHolder + ", " + "agreementNumber= "
                + this.agreementNumber + ", " + "countryList= " + this.countryList + ", " + "currentDate= "
                + this.currentDate + ", " + "departureDate= " + this.departureDate + ", " + "driverName= "
                + this.driverName + ", " + "email= " + this.email + ", " + "returnDate= " + this.returnDate + ", "
                + "telephoneNumber= " + this.telephoneNumber + ", " + "vehicleDescription= " + this.vehicleDescription
                + ", " + "vehicleLicence= " + this.vehicleLicence + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountHolder);
        dest.writeString(this.agreementNumber);
        // The getter runs before countryList.size() is evaluated, so the field is already non-null
        // when its size is taken. A null list is written as an empty array.
        dest.writeStringArray((String[]) this.getCountryList().toArray(new String[this.countryList.size()]));
        // A null date is a single byte 0. A set date is byte 1 followed by getTime(), for example
        // byte 1 then 86400000 for one day after the epoch.
        if (this.currentDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.currentDate.getTime());
        }
        if (this.departureDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.departureDate.getTime());
        }
        dest.writeString(this.driverName);
        dest.writeString(this.email);
        if (this.returnDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.returnDate.getTime());
        }
        dest.writeString(this.telephoneNumber);
        dest.writeString(this.vehicleDescription);
        dest.writeString(this.vehicleLicence);
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected VafCrossBorderLetterRequest(Parcel parcel) {
        super(parcel);
        this.accountHolder = parcel.readString();
        this.agreementNumber = parcel.readString();
        // Reads the count and strings that writeStringArray produced into the fresh empty list
        // from the getter, so the list ends up holding exactly the written countries.
        parcel.readStringList(this.getCountryList());
        // Each presence byte must be read before its long. A 0 means no long follows and the date
        // stays null.
        this.currentDate = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
        this.departureDate = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
        this.driverName = parcel.readString();
        this.email = parcel.readString();
        this.returnDate = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
        this.telephoneNumber = parcel.readString();
        this.vehicleDescription = parcel.readString();
        // This is the last read and must stay last, matching the final write in writeToParcel.
        this.vehicleLicence = parcel.readString();
    }
}
