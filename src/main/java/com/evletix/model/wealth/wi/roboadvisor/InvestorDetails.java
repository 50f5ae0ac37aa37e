/*
 * Gathers an investor's personal, contact, identity, employment and tax data. Gson fills each
 * field from the JSON key in its annotation, and the Parcelable methods copy all eleven fields
 * through a Parcel so the object can pass between Android components. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, so any new field has to go in the same position
 * in both, or each later read takes another field's bytes. Strings go through writeString, while
 * the date and the Integer ids go through writeValue so that null survives. equals and hashCode
 * cover all eleven fields.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

public class InvestorDetails implements Parcelable {

    @SerializedName("cellularNumber")
    protected String cellularNumber;
    @SerializedName("dateOfBirth")
    protected Date dateOfBirth;
    @SerializedName("emailAddress")
    protected String emailAddress;
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("identityDocumentTypeId")
    protected Integer identityDocumentTypeId;
    @SerializedName("identityNumber")
    protected String identityNumber;
    @SerializedName("surname")
    protected String surname;
    @SerializedName("industryId")
    protected Integer industryId;
    @SerializedName("occupationId")
    protected Integer occupationId;
    @SerializedName("sarsTaxNumber")
    protected String sarsTaxNumber;
    /**
     * Unlike the Integer ids, this is a String, so it is written with writeString rather than
     * writeValue.
     */
    @SerializedName("sourceOfIncomeId")
    protected String sourceOfIncomeId;

    public InvestorDetails() {
    }

    public String getCellularNumber() {
        return cellularNumber;
    }

    public void setCellularNumber(String cellularNumber) {
        this.cellularNumber = cellularNumber;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
     * object's equality and hash code; an instance already held in a HashSet would then no longer
     * be found.
     */
    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Keeps the passed Date by reference, so a later change by the caller has the same effect as a
     * change through the getter.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Integer getIdentityDocumentTypeId() {
        return identityDocumentTypeId;
    }

    public void setIdentityDocumentTypeId(Integer identityDocumentTypeId) {
        this.identityDocumentTypeId = identityDocumentTypeId;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public Integer getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public Integer getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(Integer occupationId) {
        this.occupationId = occupationId;
    }

    public String getSarsTaxNumber() {
        return sarsTaxNumber;
    }

    public void setSarsTaxNumber(String sarsTaxNumber) {
        this.sarsTaxNumber = sarsTaxNumber;
    }

    public String getSourceOfIncomeId() {
        return sourceOfIncomeId;
    }

    public void setSourceOfIncomeId(String sourceOfIncomeId) {
        this.sourceOfIncomeId = sourceOfIncomeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvestorDetails other = (InvestorDetails) o;
        // Two Dates are equal when they hold the same millisecond instant, so a date that has been
        // through a Parcel still equals the original.
        return Objects.equals(cellularNumber, other.cellularNumber)
                && Objects.equals(dateOfBirth, other.dateOfBirth)
                && Objects.equals(emailAddress, other.emailAddress)
                && Objects.equals(firstName, other.firstName)
                && Objects.equals(identityDocumentTypeId, other.identityDocumentTypeId)
                && Objects.equals(identityNumber, other.identityNumber)
                && Objects.equals(surname, other.surname)
                && Objects.equals(industryId, other.industryId)
                && Objects.equals(occupationId, other.occupationId)
                && Objects.equals(sarsTaxNumber, other.sarsTaxNumber)
                && Objects.equals(sourceOfIncomeId, other.sourceOfIncomeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cellularNumber, dateOfBirth, emailAddress, firstName, identityDocumentTypeId, identityNumber, surname, industryId, occupationId, sarsTaxNumber, sourceOfIncomeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cellularNumber);
        // A Date is not one of the Parcel's built-in types, so writeValue stores it as a
        // Serializable, and readValue then returns a new Date with the same instant.
        dest.writeValue(dateOfBirth);
        dest.writeString(emailAddress);
        dest.writeString(firstName);
        dest.writeValue(identityDocumentTypeId);
        dest.writeString(identityNumber);
        dest.writeString(surname);
        // An Integer is written with a type tag, so a null id is written as a null marker and
        // comes back as null rather than zero.
        dest.writeValue(industryId);
        dest.writeValue(occupationId);
        dest.writeString(sarsTaxNumber);
        dest.writeString(sourceOfIncomeId);
    }

    protected InvestorDetails(Parcel in) {
        cellularNumber = in.readString();
        // The cast must name the type that writeToParcel wrote at this position; a mismatch throws
        // ClassCastException while reading.
        dateOfBirth = (Date) in.readValue(Date.class.getClassLoader());
        emailAddress = in.readString();
        firstName = in.readString();
        identityDocumentTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        identityNumber = in.readString();
        surname = in.readString();
        industryId = (Integer) in.readValue(Integer.class.getClassLoader());
        occupationId = (Integer) in.readValue(Integer.class.getClassLoader());
        sarsTaxNumber = in.readString();
        sourceOfIncomeId = in.readString();
    }

    public static final Parcelable.Creator<InvestorDetails> CREATOR = new Parcelable.Creator<InvestorDetails>() {
        @Override
        public InvestorDetails createFromParcel(Parcel source) {
            return new InvestorDetails(source);
        }

        @Override
        public InvestorDetails[] newArray(int size) {
            return new InvestorDetails[size];
        }
    };
}
