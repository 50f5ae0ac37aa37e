package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Provides a structure to hold a customer's address.
 */
public class CustomerAddress implements Parcelable {

    /**
     * The Address type key.
     */
    @SerializedName("addressTypeKey")
    protected String addressTypeKey;

    /**
     * The first line of the Address.
     */
    @SerializedName("line1")
    protected String line1;

    /**
     * The second line of the Address.
     */
    @SerializedName("line2")
    protected String line2;

    /**
     * The third line of the Address.
     */
    @SerializedName("line3")
    protected String line3;

    /**
     * The fourth line of the Address.
     */
    @SerializedName("line4")
    protected String line4;

    /**
     * The Address post code.
     */
    @SerializedName("postCode")
    protected String postCode;

    /**
     * Default constructor.
     */
    public CustomerAddress() {
        super();
    }

    /**
     * Only objects of exactly the same class can be equal; subclass instances never match.
     */
    @Override
    public boolean equals(Object obj) {
        // Starts as true so that only a null argument, a different class or a mismatching field
        // turns it false.
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            // Therefore can cast object 'obj' to CustomerAddress
            CustomerAddress other = (CustomerAddress) obj;
            // Compared in declared order: type key, the four lines, then the post code. A null
            // field is equal only to a null field.
            if (this.addressTypeKey == null ? other.addressTypeKey != null
                    : !this.addressTypeKey.equals(other.addressTypeKey)) {
                result = false;
            } else if (this.line1 == null ? other.line1 != null : !this.line1.equals(other.line1)) {
                result = false;
            } else if (this.line2 == null ? other.line2 != null : !this.line2.equals(other.line2)) {
                result = false;
            } else if (this.line3 == null ? other.line3 != null : !this.line3.equals(other.line3)) {
                result = false;
            } else if (this.line4 == null ? other.line4 != null : !this.line4.equals(other.line4)) {
                result = false;
            } else if (this.postCode == null ? other.postCode != null
                    : !this.postCode.equals(other.postCode)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field multiplies the running value by 31, so order affects the hash. With all six
        // fields null the result is 31 to the sixth, which is 887503681 and still fits in an int.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result
                + ((this.addressTypeKey == null) ? 0 : this.addressTypeKey.hashCode());
        result = prime * result + ((this.line1 == null) ? 0 : this.line1.hashCode());
        result = prime * result + ((this.line2 == null) ? 0 : this.line2.hashCode());
        result = prime * result + ((this.line3 == null) ? 0 : this.line3.hashCode());
        result = prime * result + ((this.line4 == null) ? 0 : this.line4.hashCode());
        result = prime * result + ((this.postCode == null) ? 0 : this.postCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // StringBuffer appends null fields as the text "null".
        StringBuffer message = new StringBuffer("CustomerAddress");
        // Attach all class fields
        // Address Type Key
        message.append(" [addressTypeKey= ");
        message.append(this.addressTypeKey);
        // Line 1
        message.append(", line1= ");
        message.append(this.line1);
        // Line 2
        message.append(", line2= ");
        message.append(this.line2);
        // Line 3
        message.append(", line3= ");
        message.append(this.line3);
        // Line 4
        message.append(", line4= ");
        message.append(this.line4);
        // Post Code
        message.append(", postCode= ");
        message.append(this.postCode);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Attach all class fields
        // Address Type Key
        dest.writeString(this.addressTypeKey);
        // Line 1
        dest.writeString(this.line1);
        // Line 2
        dest.writeString(this.line2);
        // Line 3
        dest.writeString(this.line3);
        // Line 4
        dest.writeString(this.line4);
        // Post Code
        dest.writeString(this.postCode);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected CustomerAddress(Parcel in) {
        // Assign all class fields
        // Address Type Key
        this.addressTypeKey = in.readString();
        // Line 1
        this.line1 = in.readString();
        // Line 2
        this.line2 = in.readString();
        // Line 3
        this.line3 = in.readString();
        // Line 4
        this.line4 = in.readString();
        // Post Code
        this.postCode = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<CustomerAddress> CREATOR = new Creator<CustomerAddress>() {
        // The Parcel constructor reads the six strings in the same order writeToParcel wrote them:
        // type key, line1 to line4, then post code. Changing one order without the other shifts
        // every following field.
        @Override
        public CustomerAddress createFromParcel(Parcel in) {
            return new CustomerAddress(in);
        }

        @Override
        public CustomerAddress[] newArray(int size) {
            return new CustomerAddress[size];
        }
    };
}
