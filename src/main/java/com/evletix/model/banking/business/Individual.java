/*
 * Describes a person with account, identity, contact and address fields, filled from JSON keys and
 * carried between Android components as a Parcel. ContactDetails, Gender and two Address values
 * are parcelled as nested Parcelables, the date of birth as a flag byte plus millisecond time, and
 * the rest as strings. writeToParcel and the Parcel constructor must keep the same eleven-field
 * order, and equals, hashCode and toString cover the same eleven fields.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Individual implements Parcelable
{

    /**
     * Leaves every field null until it is filled from JSON.
     */
    public Individual()
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so the bitmask is zero.
        return 0;
    }

    @SerializedName ( "accountIdentifier" )
    protected String accountIdentifier;
    @SerializedName ( "accountName" )
    protected String accountName;
    @SerializedName ( "accountNumber" )
    protected String accountNumber;
    @SerializedName ( "contactDetails" )
    protected ContactDetails contactDetails;
    @SerializedName ( "dateOfBirth" )
    protected Date dateOfBirth;
    /**
     * Parcelled with writeParcelable, so Gender must be Parcelable, and Gender's own equals
     * decides the gender check in equals.
     */
    @SerializedName ( "gender" )
    protected Gender gender;
    @SerializedName ( "idNumber" )
    protected String idNumber;
    @SerializedName ( "name" )
    protected String name;
    /**
     * postalAddress and streetAddress share the Address type and are told apart in the parcel only
     * by position. Swapping their order on one side alone would silently exchange them.
     */
    @SerializedName ( "postalAddress" )
    protected Address postalAddress;
    @SerializedName ( "streetAddress" )
    protected Address streetAddress;
    @SerializedName ( "surname" )
    protected String surname;

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // An exact class match means a subclass never equals a plain Individual.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Individual other = (Individual) obj;
        // Each field follows the same pattern: two nulls match, a single null fails, and otherwise
        // the field's own equals decides. The nested contact details and addresses are compared
        // through their own equals.
        if (this.accountIdentifier == null)
        {
            if (other.accountIdentifier != null)
            {
                return false;
            }
        }
        else if (!this.accountIdentifier.equals(other.accountIdentifier))
        {
            return false;
        }
        if (this.accountName == null)
        {
            if (other.accountName != null)
            {
                return false;
            }
        }
        else if (!this.accountName.equals(other.accountName))
        {
            return false;
        }
        if (this.accountNumber == null)
        {
            if (other.accountNumber != null)
            {
                return false;
            }
        }
        else if (!this.accountNumber.equals(other.accountNumber))
        {
            return false;
        }
        if (this.contactDetails == null)
        {
            if (other.contactDetails != null)
            {
                return false;
            }
        }
        else if (!this.contactDetails.equals(other.contactDetails))
        {
            return false;
        }
        // Date.equals compares millisecond times, so two birth dates at the same instant match
        // even when they are different objects.
        if (this.dateOfBirth == null)
        {
            if (other.dateOfBirth != null)
            {
                return false;
            }
        }
        else if (!this.dateOfBirth.equals(other.dateOfBirth))
        {
            return false;
        }
        if (this.gender == null)
        {
            if (other.gender != null)
            {
                return false;
            }
        }
        else if (!this.gender.equals(other.gender))
        {
            return false;
        }
        if (this.idNumber == null)
        {
            if (other.idNumber != null)
            {
                return false;
            }
        }
        else if (!this.idNumber.equals(other.idNumber))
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
        if (this.postalAddress == null)
        {
            if (other.postalAddress != null)
            {
                return false;
            }
        }
        else if (!this.postalAddress.equals(other.postalAddress))
        {
            return false;
        }
        if (this.streetAddress == null)
        {
            if (other.streetAddress != null)
            {
                return false;
            }
        }
        else if (!this.streetAddress.equals(other.streetAddress))
        {
            return false;
        }
        if (this.surname == null)
        {
            if (other.surname != null)
            {
                return false;
            }
        }
        else if (!this.surname.equals(other.surname))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the same eleven fields and order as equals, with 0 for each null field, so equal
        // individuals give equal hashes.
        result = prime * result + ( ( this.accountIdentifier == null ) ? 0 : this.accountIdentifier.hashCode() );
        result = prime * result + ( ( this.accountName == null ) ? 0 : this.accountName.hashCode() );
        result = prime * result + ( ( this.accountNumber == null ) ? 0 : this.accountNumber.hashCode() );
        result = prime * result + ( ( this.contactDetails == null ) ? 0 : this.contactDetails.hashCode() );
        result = prime * result + ( ( this.dateOfBirth == null ) ? 0 : this.dateOfBirth.hashCode() );
        result = prime * result + ( ( this.gender == null ) ? 0 : this.gender.hashCode() );
        result = prime * result + ( ( this.idNumber == null ) ? 0 : this.idNumber.hashCode() );
        result = prime * result + ( ( this.name == null ) ? 0 : this.name.hashCode() );
        result = prime * result + ( ( this.postalAddress == null ) ? 0 : this.postalAddress.hashCode() );
        result = prime * result + ( ( this.streetAddress == null ) ? 0 : this.streetAddress.hashCode() );
        result = prime * result + ( ( this.surname == null ) ? 0 : this.surname.hashCode() );
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder query = new StringBuilder();

        // Every field is printed in full, including the nested objects through their own toString.
        query.append("Individual [");
        query.append("accountIdentifier= ").append(this.accountIdentifier).append(", ");
        query.append("accountName= ").append(this.accountName).append(", ");
        query.append("accountNumber= ").append(this.accountNumber).append(", ");
        query.append("contactDetails= ").append(this.contactDetails).append(", ");
        query.append("dateOfBirth= ").append(this.dateOfBirth).append(", ");
        query.append("gender= ").append(this.gender).append(", ");
        query.append("idNumber= ").append(this.idNumber).append(", ");
        query.append("name= ").append(this.name).append(", ");
        query.append("postalAddress= ").append(this.postalAddress).append(", ");
        query.append("streetAddress= ").append(this.streetAddress).append(", ");
        query.append("surname= ").append(this.surname);
        query.append("]");

        return query.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.accountIdentifier);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeParcelable(this.contactDetails, flags);
        // A flag byte marks presence: 0 means null with nothing after it, and 1 means a long of
        // epoch milliseconds follows. For example, a birth date 86400000 ms after the epoch is
        // written as byte 1 and then long 86400000.
        if (this.dateOfBirth == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(this.dateOfBirth.getTime());
        }
        dest.writeParcelable(this.gender, flags);
        dest.writeString(this.idNumber);
        dest.writeString(this.name);
        dest.writeParcelable(this.postalAddress, flags);
        dest.writeParcelable(this.streetAddress, flags);
        dest.writeString(this.surname);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Any mismatch shifts every later
     * value.
     */
    protected Individual(Parcel in)
    {
        this.accountIdentifier = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.contactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
        // Consumes the long only when the flag byte is not 0, keeping the following gender read
        // aligned.
        if (in.readByte() == 0)
        {
            this.dateOfBirth = null;
        }
        else
        {
            this.dateOfBirth = new Date(in.readLong());
        }
        this.gender = in.readParcelable(Gender.class.getClassLoader());
        this.idNumber = in.readString();
        this.name = in.readString();
        // Both addresses use the Address loader and are assigned strictly in write order, postal
        // first.
        this.postalAddress = in.readParcelable(Address.class.getClassLoader());
        this.streetAddress = in.readParcelable(Address.class.getClassLoader());
        this.surname = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild an Individual when it unparcels one.
     */
    public static final Parcelable.Creator<Individual> CREATOR = new Parcelable.Creator<Individual>()
    {
        @Override
        public Individual createFromParcel(Parcel source)
        {
            return new Individual(source);
        }

        @Override
        public Individual[] newArray(int size)
        {
            return new Individual[size];
        }
    };
}
