package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Provides a class to hold the identifiers of a company deposit.
 */
public class CompanyDepositIdentifier implements Parcelable {

    /**
     * Any of the three strings may be null; equality, hashing and the parcel methods all handle
     * null.
     */
    @SerializedName("companyName")
    protected String companyName;

    @SerializedName("companyNumber")
    protected String companyNumber;

    @SerializedName("companyUniqueId")
    protected String companyUniqueId;

    /**
     * Default constructor.
     */
    public CompanyDepositIdentifier() {
        super();
    }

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
            // Therefore can cast object 'obj' to CompanyDepositIdentifier
            CompanyDepositIdentifier other = (CompanyDepositIdentifier) obj;
            // Fields are compared in declared order, and the first difference decides the result.
            // A null field is equal only to a null field.
            if (this.companyName == null ? other.companyName != null
                    : !this.companyName.equals(other.companyName)) {
                result = false;
            } else if (this.companyNumber == null ? other.companyNumber != null
                    : !this.companyNumber.equals(other.companyNumber)) {
                result = false;
            } else if (this.companyUniqueId == null ? other.companyUniqueId != null
                    : !this.companyUniqueId.equals(other.companyUniqueId)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field multiplies the running value by 31, so field order affects the hash. With
        // every field null the result is 31 * 31 * 31 = 29791.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result + ((this.companyName == null) ? 0 : this.companyName.hashCode());
        result = prime * result
                + ((this.companyNumber == null) ? 0 : this.companyNumber.hashCode());
        result = prime * result
                + ((this.companyUniqueId == null) ? 0 : this.companyUniqueId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuffer message = new StringBuffer("CompanyDepositIdentifier");
        // Attach all class fields
        // Company Name
        message.append(" [companyName= ");
        message.append(this.companyName);
        // Company Number
        message.append(", companyNumber= ");
        message.append(this.companyNumber);
        // Company Unique Id
        message.append(", companyUniqueId= ");
        message.append(this.companyUniqueId);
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
        // Company Name
        dest.writeString(this.companyName);
        // Company Number
        dest.writeString(this.companyNumber);
        // Company Unique Id
        dest.writeString(this.companyUniqueId);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected CompanyDepositIdentifier(Parcel in) {
        // Assign all class fields
        // Company Name
        this.companyName = in.readString();
        // Company Number
        this.companyNumber = in.readString();
        // Company Unique Id
        this.companyUniqueId = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<CompanyDepositIdentifier> CREATOR = new Creator<CompanyDepositIdentifier>() {
        // The Parcel constructor reads name, number and unique id in the same order writeToParcel
        // wrote them. Changing one order without the other swaps the values.
        @Override
        public CompanyDepositIdentifier createFromParcel(Parcel in) {
            return new CompanyDepositIdentifier(in);
        }

        @Override
        public CompanyDepositIdentifier[] newArray(int size) {
            return new CompanyDepositIdentifier[size];
        }
    };
}
