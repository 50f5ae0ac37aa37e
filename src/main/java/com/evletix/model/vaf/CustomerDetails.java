package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Provides a structure to hold a customer's basic details.
 */
public class CustomerDetails implements Parcelable {

    /**
     * The list of addresses associated with the customer.
     */
    @SerializedName("addresses")
    protected ArrayList<CustomerAddress> addresses;

    /**
     * The customer's birth date.
     */
    @SerializedName("birthDate")
    protected Date birthDate;

    /**
     * The customer's cellular number.
     */
    @SerializedName("cellular")
    protected String cellular;

    /**
     * The customer's email address.
     */
    @SerializedName("email")
    protected String email;

    /**
     * The customer's identification number.
     */
    @SerializedName("identificationNumber")
    protected String identificationNumber;

    /**
     * The customer's initials.
     */
    @SerializedName("initials")
    protected String initials;

    /**
     * The customer's name.
     */
    @SerializedName("name")
    protected String name;

    /**
     * The customer's surname.
     */
    @SerializedName("surname")
    protected String surname;

    /**
     * The customer's title.
     */
    @SerializedName("title")
    protected String title;

    /**
     * The customer's title code.
     */
    @SerializedName("titleCode")
    protected String titleCode;

    /**
     * Default constructor.
     */
    public CustomerDetails() {
        // The address list stays null until getAddresses is first called.
        super();
    }

    /**
     * Gets the list of customer addresses, never null.
     *
     * @return The list of customer addresses
     */
    public ArrayList getAddresses() {
        // Never returns null. The first call on a null list stores an empty list, so afterwards
        // equals and hashCode treat the list as empty rather than null.
        if (this.addresses == null) {
            this.addresses = new ArrayList<CustomerAddress>();
        }
        return this.addresses;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            // Therefore can cast object 'obj' to CustomerDetails
            CustomerDetails other = (CustomerDetails) obj;
            // A null list is not equal to an empty one. Lists are compared element by element and
            // in order, using CustomerAddress.equals.
            if (this.addresses == null ? other.addresses != null
                    : !this.addresses.equals(other.addresses)) {
                result = false;
            } else if (this.birthDate == null ? other.birthDate != null
                    : !this.birthDate.equals(other.birthDate)) {
                // Dates compare by their millisecond value.
                result = false;
            } else if (this.cellular == null ? other.cellular != null
                    : !this.cellular.equals(other.cellular)) {
                result = false;
            } else if (this.email == null ? other.email != null : !this.email.equals(other.email)) {
                result = false;
            } else if (this.identificationNumber == null ? other.identificationNumber != null
                    : !this.identificationNumber.equals(other.identificationNumber)) {
                result = false;
            } else if (this.initials == null ? other.initials != null
                    : !this.initials.equals(other.initials)) {
                result = false;
            } else if (this.name == null ? other.name != null : !this.name.equals(other.name)) {
                result = false;
            } else if (this.surname == null ? other.surname != null
                    : !this.surname.equals(other.surname)) {
                result = false;
            } else if (this.title == null ? other.title != null : !this.title.equals(other.title)) {
                result = false;
            } else if (this.titleCode == null ? other.titleCode != null
                    : !this.titleCode.equals(other.titleCode)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Ten fields, each multiplying the running value by 31. The list's hash depends on its
        // elements and their order, so editing an address inside the list changes this hash.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result + ((this.addresses == null) ? 0 : this.addresses.hashCode());
        result = prime * result + ((this.birthDate == null) ? 0 : this.birthDate.hashCode());
        result = prime * result + ((this.cellular == null) ? 0 : this.cellular.hashCode());
        result = prime * result + ((this.email == null) ? 0 : this.email.hashCode());
        result = prime * result
                + ((this.identificationNumber == null) ? 0 : this.identificationNumber.hashCode());
        result = prime * result + ((this.initials == null) ? 0 : this.initials.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.surname == null) ? 0 : this.surname.hashCode());
        result = prime * result + ((this.title == null) ? 0 : this.title.hashCode());
        result = prime * result + ((this.titleCode == null) ? 0 : this.titleCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuffer message = new StringBuffer("CustomerDetails");
        // Attach all class fields
        // Addresses
        message.append(" [addresses= ");
        // Each address prints through CustomerAddress.toString, and a null list prints as "null".
        message.append(this.addresses);
        // Birth Date
        message.append(", birthDate= ");
        message.append(this.birthDate);
        // Cellular
        message.append(", cellular= ");
        message.append(this.cellular);
        // Email
        message.append(", email= ");
        message.append(this.email);
        // Identification Number
        message.append(", identificationNumber= ");
        message.append(this.identificationNumber);
        // Initials
        message.append(", initials= ");
        message.append(this.initials);
        // Name
        message.append(", name= ");
        message.append(this.name);
        // Surname
        message.append(", surname= ");
        message.append(this.surname);
        // Title
        message.append(", title= ");
        message.append(this.title);
        // Title Code
        message.append(", titleCode= ");
        message.append(this.titleCode);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, including inside the address list.
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Attach all class fields
        // Addresses
        dest.writeTypedList(getAddresses());
        // Birth Date
        if (birthDate == null) {
            // Flag 0 marks a null birth date, and no long follows it.
            dest.writeByte((byte)0);
        } else {
            // Flag 1 is followed by the date as milliseconds since the epoch. That is all a Date
            // holds, so the date reads back equal.
            dest.writeByte((byte)1);
            dest.writeLong(this.birthDate.getTime());
        }
        // Cellular
        dest.writeString(this.cellular);
        // Email
        dest.writeString(this.email);
        // Identification Number
        dest.writeString(this.identificationNumber);
        // Initials
        dest.writeString(this.initials);
        // Name
        dest.writeString(this.name);
        // Surname
        dest.writeString(this.surname);
        // Title
        dest.writeString(this.title);
        // Title Code
        dest.writeString(this.titleCode);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected CustomerDetails(Parcel in) {
        // Assign all class fields
        // Addresses
        in.readTypedList(getAddresses(), CustomerAddress.CREATOR);
        // Birth Date
        byte tmpBirthDate = in.readByte();
        // The long is read only when the flag is non-zero, mirroring the write; any non-zero flag
        // counts as present.
        this.birthDate = tmpBirthDate == 0 ? null : new Date(in.readLong());
        // Cellular
        this.cellular = in.readString();
        // Email
        this.email = in.readString();
        // Identification Number
        this.identificationNumber = in.readString();
        // Initials
        this.initials = in.readString();
        // Name
        this.name = in.readString();
        // Surname
        this.surname = in.readString();
        // Title
        this.title = in.readString();
        // Title Code
        this.titleCode = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<CustomerDetails> CREATOR = new Creator<CustomerDetails>() {
        // The Parcel constructor fills the list obtained from getAddresses, then reads the flag
        // and date, then eight strings, all in writeToParcel's order. Since the write also goes
        // through getAddresses, a null list is written as empty, and both the original and the
        // rebuilt object then hold an empty list.
        @Override
        public CustomerDetails createFromParcel(Parcel in) {
            return new CustomerDetails(in);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };
}
