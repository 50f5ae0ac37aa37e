/*
 * Models a company's registration, tax, address and contact details, which Gson fills from the
 * SerializedName keys, and passes them between Android components as a Parcelable. The
 * tax-residence list is the only collection. Its getter creates an empty list on first call, and
 * both parcel methods go through that getter, while equals, hashCode and toString read the field
 * directly. Every other method covers the same fifteen fields in one fixed order. writeToParcel
 * and the Parcel constructor must keep that order in step, because values in a parcel carry no
 * names.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AsiCompany implements Parcelable {

    @SerializedName("contactPhoneNumber")
    protected AsiPhoneNumber contactPhoneNumber;

    /**
     * May stay null until getCountriesOfTaxResidences is called or the JSON supplies it; equals
     * treats a null field and an empty list as different.
     */
    @SerializedName("countriesOfTaxResidences")
    protected ArrayList<AsiTaxDetail> countriesOfTaxResidences;

    /**
     * Each country field is a separate nested object that is compared and parcelled on its own, so
     * two companies that differ in any one of them are unequal.
     */
    @SerializedName("countryOfEffectiveManagement")
    protected AsiCountry countryOfEffectiveManagement;

    @SerializedName("countryOfIncorporation")
    protected AsiCountry countryOfIncorporation;

    @SerializedName("countryOfPrincipleOffice")
    protected AsiCountry countryOfPrincipleOffice;

    /**
     * The JSON key is spelled differently from the field name. Gson matches only the key, and
     * toString prints the key's spelling as the label, as it also does for isRegisteredForTax.
     */
    @SerializedName("globalIntegerermediaryIdentificationNumber")
    protected String globalIntermediaryIdentificationNumber;

    /**
     * Primitive filled from the key isRegisteredForTax; it stays false when the key is absent.
     */
    @SerializedName("isRegisteredForTax")
    protected boolean registeredForTax;

    @SerializedName("name")
    protected String name;

    /**
     * Typed as AsiAddress, while the postal and registration addresses use AsiCompanyAddress; each
     * is parcelled and read back with its own class.
     */
    @SerializedName("operatingAddress")
    protected AsiAddress operatingAddress;

    @SerializedName("postalAddress")
    protected AsiCompanyAddress postalAddress;

    @SerializedName("registrationAddress")
    protected AsiCompanyAddress registrationAddress;

    @SerializedName("registrationNumber")
    protected String registrationNumber;

    @SerializedName("sourceOfIncome")
    protected String sourceOfIncome;

    @SerializedName("typeOfBusiness")
    protected String typeOfBusiness;

    @SerializedName("vatNumber")
    protected String vatNumber;

    /**
     * Leaves every object field null and the flag false until they are set.
     */
    public AsiCompany() {
        super();
    }

    /**
     * Replaces a null list with a new empty one and returns the stored list itself, so changes a
     * caller makes to it change this object. The return type is raw, so elements come out as
     * Object. Calling it also changes hashCode: a null field hashes as 0, but an empty ArrayList
     * hashes as 1.
     */
    public ArrayList getCountriesOfTaxResidences() {
        if (this.countriesOfTaxResidences == null) {
            this.countriesOfTaxResidences = new ArrayList<>();
        }
        return this.countriesOfTaxResidences;
    }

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
        // Fields are checked null-safely in declaration order, where null matches only null and
        // otherwise equals decides; for the list, ArrayList.equals compares the elements in order.
        AsiCompany other = (AsiCompany) obj;
        if (contactPhoneNumber == null) {
            if (other.contactPhoneNumber != null) {
                return false;
            }
        } else if (!contactPhoneNumber.equals(other.contactPhoneNumber)) {
            return false;
        }
        if (countriesOfTaxResidences == null) {
            if (other.countriesOfTaxResidences != null) {
                return false;
            }
        } else if (!countriesOfTaxResidences.equals(other.countriesOfTaxResidences)) {
            return false;
        }
        if (countryOfEffectiveManagement == null) {
            if (other.countryOfEffectiveManagement != null) {
                return false;
            }
        } else if (!countryOfEffectiveManagement.equals(other.countryOfEffectiveManagement)) {
            return false;
        }
        if (countryOfIncorporation == null) {
            if (other.countryOfIncorporation != null) {
                return false;
            }
        } else if (!countryOfIncorporation.equals(other.countryOfIncorporation)) {
            return false;
        }
        if (countryOfPrincipleOffice == null) {
            if (other.countryOfPrincipleOffice != null) {
                return false;
            }
        } else if (!countryOfPrincipleOffice.equals(other.countryOfPrincipleOffice)) {
            return false;
        }
        if (globalIntermediaryIdentificationNumber == null) {
            if (other.globalIntermediaryIdentificationNumber != null) {
                return false;
            }
        } else if (!globalIntermediaryIdentificationNumber.equals(other.globalIntermediaryIdentificationNumber)) {
            return false;
        }
        // The only primitive, compared with != between the nullable fields around it.
        if (registeredForTax != other.registeredForTax) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (operatingAddress == null) {
            if (other.operatingAddress != null) {
                return false;
            }
        } else if (!operatingAddress.equals(other.operatingAddress)) {
            return false;
        }
        if (postalAddress == null) {
            if (other.postalAddress != null) {
                return false;
            }
        } else if (!postalAddress.equals(other.postalAddress)) {
            return false;
        }
        if (registrationAddress == null) {
            if (other.registrationAddress != null) {
                return false;
            }
        } else if (!registrationAddress.equals(other.registrationAddress)) {
            return false;
        }
        if (registrationNumber == null) {
            if (other.registrationNumber != null) {
                return false;
            }
        } else if (!registrationNumber.equals(other.registrationNumber)) {
            return false;
        }
        if (sourceOfIncome == null) {
            if (other.sourceOfIncome != null) {
                return false;
            }
        } else if (!sourceOfIncome.equals(other.sourceOfIncome)) {
            return false;
        }
        if (typeOfBusiness == null) {
            if (other.typeOfBusiness != null) {
                return false;
            }
        } else if (!typeOfBusiness.equals(other.typeOfBusiness)) {
            return false;
        }
        if (vatNumber == null) {
            if (other.vatNumber != null) {
                return false;
            }
        } else if (!vatNumber.equals(other.vatNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, each multiplied in by 31, so equal
        // companies hash equally. A null field gives 0, and the flag gives 1231 for true or 1237
        // for false.
        final int prime = 31;
        int result = 1;
        final int contactPhoneNumber_hashCode = (contactPhoneNumber == null) ? 0 : contactPhoneNumber.hashCode();
        result = prime * result + contactPhoneNumber_hashCode;
        final int countriesOfTaxResidences_hashCode = (countriesOfTaxResidences == null) ? 0 : countriesOfTaxResidences.hashCode();
        result = prime * result + countriesOfTaxResidences_hashCode;
        final int countryOfEffectiveManagement_hashCode = (countryOfEffectiveManagement == null) ? 0 : countryOfEffectiveManagement.hashCode();
        result = prime * result + countryOfEffectiveManagement_hashCode;
        final int countryOfIncorporation_hashCode = (countryOfIncorporation == null) ? 0 : countryOfIncorporation.hashCode();
        result = prime * result + countryOfIncorporation_hashCode;
        final int countryOfPrincipleOffice_hashCode = (countryOfPrincipleOffice == null) ? 0 : countryOfPrincipleOffice.hashCode();
        result = prime * result + countryOfPrincipleOffice_hashCode;
        final int globalIntermediaryIdentificationNumber_hashCode = (globalIntermediaryIdentificationNumber == null) ? 0 : globalIntermediaryIdentificationNumber.hashCode();
        result = prime * result + globalIntermediaryIdentificationNumber_hashCode;
        final int registeredForTax_hashCode = (registeredForTax ? 1231 : 1237);
        result = prime * result + registeredForTax_hashCode;
        final int name_hashCode = (name == null) ? 0 : name.hashCode();
        result = prime * result + name_hashCode;
        final int operatingAddress_hashCode = (operatingAddress == null) ? 0 : operatingAddress.hashCode();
        result = prime * result + operatingAddress_hashCode;
        final int postalAddress_hashCode = (postalAddress == null) ? 0 : postalAddress.hashCode();
        result = prime * result + postalAddress_hashCode;
        final int registrationAddress_hashCode = (registrationAddress == null) ? 0 : registrationAddress.hashCode();
        result = prime * result + registrationAddress_hashCode;
        final int registrationNumber_hashCode = (registrationNumber == null) ? 0 : registrationNumber.hashCode();
        result = prime * result + registrationNumber_hashCode;
        final int sourceOfIncome_hashCode = (sourceOfIncome == null) ? 0 : sourceOfIncome.hashCode();
        result = prime * result + sourceOfIncome_hashCode;
        final int typeOfBusiness_hashCode = (typeOfBusiness == null) ? 0 : typeOfBusiness.hashCode();
        result = prime * result + typeOfBusiness_hashCode;
        final int vatNumber_hashCode = (vatNumber == null) ? 0 : vatNumber.hashCode();
        result = prime * result + vatNumber_hashCode;
        return result;
    }

    @Override
    public String toString() {
        // Nested objects and the list print through their own toString, and absent values print as
        // null.
        return new StringBuilder().append("AsiCompany [contactPhoneNumber= ")
                .append(contactPhoneNumber).append(", countriesOfTaxResidences= ")
                .append(countriesOfTaxResidences).append(", countryOfEffectiveManagement= ")
                .append(countryOfEffectiveManagement).append(", countryOfIncorporation= ")
                .append(countryOfIncorporation).append(", countryOfPrincipleOffice= ")
                .append(countryOfPrincipleOffice).append(", globalIntegerermediaryIdentificationNumber= ")
                .append(globalIntermediaryIdentificationNumber).append(", isRegisteredForTax= ")
                .append(registeredForTax).append(", name= ")
                .append(name).append(", operatingAddress= ")
                .append(operatingAddress).append(", postalAddress= ")
                .append(postalAddress).append(", registrationAddress= ")
                .append(registrationAddress).append(", registrationNumber= ")
                .append(registrationNumber).append(", sourceOfIncome= ")
                .append(sourceOfIncome).append(", typeOfBusiness= ")
                .append(typeOfBusiness).append(", vatNumber= ")
                .append(vatNumber).append("]").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.contactPhoneNumber, flags);
        // Goes through the getter, so a null list is written as an empty one, and as a side effect
        // the field on this instance is set to that empty list. writeTypedList stores a count
        // followed by the elements.
        dest.writeTypedList(this.getCountriesOfTaxResidences());
        dest.writeParcelable(this.countryOfEffectiveManagement, flags);
        dest.writeParcelable(this.countryOfIncorporation, flags);
        dest.writeParcelable(this.countryOfPrincipleOffice, flags);
        // writeString also carries null, so null strings survive the round trip.
        dest.writeString(this.globalIntermediaryIdentificationNumber);
        // The flag travels as one byte, 1 or 0, between the identification number and the name;
        // the constructor reads it at the same position.
        dest.writeByte(this.registeredForTax ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        // writeParcelable records each nested object's class name before its data and accepts
        // null.
        dest.writeParcelable(this.operatingAddress, flags);
        dest.writeParcelable(this.postalAddress, flags);
        dest.writeParcelable(this.registrationAddress, flags);
        dest.writeString(this.registrationNumber);
        dest.writeString(this.sourceOfIncome);
        dest.writeString(this.typeOfBusiness);
        dest.writeString(this.vatNumber);
    }

    /**
     * Reads the fields back in the order they were written; reordering either side makes later
     * reads pick up the wrong values.
     */
    protected AsiCompany(Parcel in) {
        this.contactPhoneNumber = in.readParcelable(AsiPhoneNumber.class.getClassLoader());
        // The field starts null here, so the getter first creates the empty list, and
        // readTypedList then fills it using AsiTaxDetail.CREATOR. A source whose list was null
        // therefore yields a copy holding an empty list.
        in.readTypedList(this.getCountriesOfTaxResidences(), AsiTaxDetail.CREATOR);
        this.countryOfEffectiveManagement = in.readParcelable(AsiCountry.class.getClassLoader());
        this.countryOfIncorporation = in.readParcelable(AsiCountry.class.getClassLoader());
        this.countryOfPrincipleOffice = in.readParcelable(AsiCountry.class.getClassLoader());
        this.globalIntermediaryIdentificationNumber = in.readString();
        // Any non-zero byte becomes true.
        this.registeredForTax = (in.readByte() != 0);
        this.name = in.readString();
        this.operatingAddress = in.readParcelable(AsiAddress.class.getClassLoader());
        // The postal and registration addresses are read with AsiCompanyAddress's class loader to
        // match the type they were written as.
        this.postalAddress = in.readParcelable(AsiCompanyAddress.class.getClassLoader());
        this.registrationAddress = in.readParcelable(AsiCompanyAddress.class.getClassLoader());
        this.registrationNumber = in.readString();
        this.sourceOfIncome = in.readString();
        this.typeOfBusiness = in.readString();
        this.vatNumber = in.readString();
    }

    /**
     * Android uses this to rebuild a company or allocate an array of them from a parcel.
     */
    public static final Parcelable.Creator<AsiCompany> CREATOR = new Parcelable.Creator<AsiCompany>() {
        @Override
        public AsiCompany createFromParcel(Parcel source) {
            return new AsiCompany(source);
        }

        @Override
        public AsiCompany[] newArray(int size) {
            return new AsiCompany[size];
        }
    };
}
