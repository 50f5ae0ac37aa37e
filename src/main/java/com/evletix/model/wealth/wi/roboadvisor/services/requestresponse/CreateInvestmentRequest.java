/*
 * Carries the data for creating an investment: investor identity, contact and tax details, bank
 * details, a physical address, the chosen fund and a list of transaction items. Gson maps each
 * field to the JSON key of the same name. The object can be built empty and filled through
 * setters, or built in one step through the all-fields constructor. It also moves through Android
 * Parcels, where writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, with the inherited Request part first in both. getObjectCopy reuses that write-and-read
 * round trip to produce a copy.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.banking.business.PhysicalAddress;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.roboadvisor.InvestorBankDetails;
import com.evletix.model.wealth.wi.roboadvisor.TransactionItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CreateInvestmentRequest extends Request implements Parcelable {

    @SerializedName("accountGroupCode")
    protected String accountGroupCode;
    @SerializedName("bankDetails")
    protected InvestorBankDetails bankDetails;
    @SerializedName("cellularNumber")
    protected String cellularNumber;
    @SerializedName("dateOfBirth")
    protected Date dateOfBirth;
    @SerializedName("emailAddress")
    protected String emailAddress;
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("fundId")
    protected String fundId;
    @SerializedName("fundName")
    protected String fundName;
    @SerializedName("identityDocumentTypeCode")
    protected String identityDocumentTypeCode;
    @SerializedName("identityNumber")
    protected String identityNumber;
    @SerializedName("industryCode")
    protected String industryCode;
    @SerializedName("lastName")
    protected String lastName;
    @SerializedName("occupationCode")
    protected String occupationCode;
    @SerializedName("physicalAddress")
    protected PhysicalAddress physicalAddress;
    @SerializedName("sarsTaxNumber")
    protected String sarsTaxNumber;
    @SerializedName("sourceOfIncomeCode")
    protected String sourceOfIncomeCode;
    @SerializedName("stanlibFundNumber")
    protected Integer stanlibFundNumber;
    /**
     * Starts as an empty list, so a no-arg instance has a list to add to, including one that Gson
     * fills from JSON with no transactions key. The full constructor, setTransactions and the
     * Parcel constructor can still leave it null.
     */
    @SerializedName("transactions")
    protected List<TransactionItem> transactions = new ArrayList<>();

    public CreateInvestmentRequest() {
    }

    /**
     * Stores every argument as given. The transactions list is kept as the same reference, so
     * changes the caller later makes to that list show in this request, and passing null replaces
     * the empty default with null.
     */
    public CreateInvestmentRequest(String accountGroupCode, InvestorBankDetails bankDetails, String cellularNumber, Date dateOfBirth, String emailAddress, String firstName, String fundId, String fundName, String identityDocumentTypeCode, String identityNumber, String industryCode, String lastName, String occupationCode, PhysicalAddress physicalAddress, String sarsTaxNumber, String sourceOfIncomeCode, Integer stanlibFundNumber, List<TransactionItem> transactions) {
        this.accountGroupCode = accountGroupCode;
        this.bankDetails = bankDetails;
        this.cellularNumber = cellularNumber;
        this.dateOfBirth = dateOfBirth;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.fundId = fundId;
        this.fundName = fundName;
        this.identityDocumentTypeCode = identityDocumentTypeCode;
        this.identityNumber = identityNumber;
        this.industryCode = industryCode;
        this.lastName = lastName;
        this.occupationCode = occupationCode;
        this.physicalAddress = physicalAddress;
        this.sarsTaxNumber = sarsTaxNumber;
        this.sourceOfIncomeCode = sourceOfIncomeCode;
        this.stanlibFundNumber = stanlibFundNumber;
        this.transactions = transactions;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public InvestorBankDetails getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(InvestorBankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    public String getCellularNumber() {
        return cellularNumber;
    }

    public void setCellularNumber(String cellularNumber) {
        this.cellularNumber = cellularNumber;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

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

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getIdentityDocumentTypeCode() {
        return identityDocumentTypeCode;
    }

    public void setIdentityDocumentTypeCode(String identityDocumentTypeCode) {
        this.identityDocumentTypeCode = identityDocumentTypeCode;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public PhysicalAddress getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(PhysicalAddress physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public String getSarsTaxNumber() {
        return sarsTaxNumber;
    }

    public void setSarsTaxNumber(String sarsTaxNumber) {
        this.sarsTaxNumber = sarsTaxNumber;
    }

    public String getSourceOfIncomeCode() {
        return sourceOfIncomeCode;
    }

    public void setSourceOfIncomeCode(String sourceOfIncomeCode) {
        this.sourceOfIncomeCode = sourceOfIncomeCode;
    }

    public Integer getStanlibFundNumber() {
        return stanlibFundNumber;
    }

    public void setStanlibFundNumber(Integer stanlibFundNumber) {
        this.stanlibFundNumber = stanlibFundNumber;
    }

    public List<TransactionItem> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionItem> transactions) {
        this.transactions = transactions;
    }

    /**
     * Produces a copy by writing this object into a fresh Parcel and reading it back through
     * CREATOR. The copy holds newly read field objects rather than references shared with this
     * one. Any field that writeToParcel leaves out would come back null in the copy.
     */
    @Override
    public CreateInvestmentRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start, because after writing the position sits at the end of the data and
        // reading from there would find nothing.
        parcel.setDataPosition(0);
        CreateInvestmentRequest copy = CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool only after the copy is built, since the copy no longer
        // needs it.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes exactly rather than with instanceof, so an instance of a subclass never
        // equals an instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        CreateInvestmentRequest other = (CreateInvestmentRequest) o;
        // Checks every field with Objects.equals, so two nulls match, then defers to the
        // superclass equals for the inherited state. The transactions lists compare element by
        // element, in order.
        return Objects.equals(accountGroupCode, other.accountGroupCode)
                && Objects.equals(bankDetails, other.bankDetails)
                && Objects.equals(cellularNumber, other.cellularNumber)
                && Objects.equals(dateOfBirth, other.dateOfBirth)
                && Objects.equals(emailAddress, other.emailAddress)
                && Objects.equals(firstName, other.firstName)
                && Objects.equals(fundId, other.fundId)
                && Objects.equals(fundName, other.fundName)
                && Objects.equals(identityDocumentTypeCode, other.identityDocumentTypeCode)
                && Objects.equals(identityNumber, other.identityNumber)
                && Objects.equals(industryCode, other.industryCode)
                && Objects.equals(lastName, other.lastName)
                && Objects.equals(occupationCode, other.occupationCode)
                && Objects.equals(physicalAddress, other.physicalAddress)
                && Objects.equals(sarsTaxNumber, other.sarsTaxNumber)
                && Objects.equals(sourceOfIncomeCode, other.sourceOfIncomeCode)
                && Objects.equals(stanlibFundNumber, other.stanlibFundNumber)
                && Objects.equals(transactions, other.transactions)
                && super.equals(o);
    }

    /**
     * Hashes the inherited hash together with every field that equals checks, so objects that are
     * equal get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), accountGroupCode, bankDetails, cellularNumber, dateOfBirth, emailAddress, firstName, fundId, fundName, identityDocumentTypeCode, identityNumber, industryCode, lastName, occupationCode, physicalAddress, sarsTaxNumber, sourceOfIncomeCode, stanlibFundNumber, transactions);
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Request part first, then the fields in a fixed order that the Parcel constructor
     * mirrors exactly. Moving or adding a write without the matching read shifts every later read
     * onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountGroupCode);
        dest.writeParcelable(bankDetails, flags);
        dest.writeString(cellularNumber);
        // writeValue writes a type tag before the value, so a null date, or a null fund number
        // further down, reads back as null.
        dest.writeValue(dateOfBirth);
        dest.writeString(emailAddress);
        dest.writeString(firstName);
        dest.writeString(fundId);
        dest.writeString(fundName);
        dest.writeString(identityDocumentTypeCode);
        dest.writeString(identityNumber);
        dest.writeString(industryCode);
        dest.writeString(lastName);
        dest.writeString(occupationCode);
        dest.writeParcelable(physicalAddress, flags);
        dest.writeString(sarsTaxNumber);
        dest.writeString(sourceOfIncomeCode);
        dest.writeValue(stanlibFundNumber);
        // writeTypedList writes the size and then each item through its own writeToParcel. A null
        // list is written as a negative size, which createTypedArrayList turns back into null.
        dest.writeTypedList(transactions);
    }

    /**
     * Rebuilds the object from a Parcel positioned where writeToParcel began. It reads the Request
     * part through super(in), then each field in the order it was written.
     */
    protected CreateInvestmentRequest(Parcel in) {
        super(in);
        accountGroupCode = in.readString();
        // A Parcelable field needs the class loader of its type so the stored class can be
        // re-created by name.
        bankDetails = in.readParcelable(InvestorBankDetails.class.getClassLoader());
        cellularNumber = in.readString();
        dateOfBirth = (Date) in.readValue(Date.class.getClassLoader());
        emailAddress = in.readString();
        firstName = in.readString();
        fundId = in.readString();
        fundName = in.readString();
        identityDocumentTypeCode = in.readString();
        identityNumber = in.readString();
        industryCode = in.readString();
        lastName = in.readString();
        occupationCode = in.readString();
        physicalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
        sarsTaxNumber = in.readString();
        sourceOfIncomeCode = in.readString();
        stanlibFundNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        transactions = in.createTypedArrayList(TransactionItem.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, and
     * getObjectCopy also calls it directly.
     */
    public static final Parcelable.Creator<CreateInvestmentRequest> CREATOR = new Parcelable.Creator<CreateInvestmentRequest>() {
        @Override
        public CreateInvestmentRequest createFromParcel(Parcel source) {
            return new CreateInvestmentRequest(source);
        }

        @Override
        public CreateInvestmentRequest[] newArray(int size) {
            return new CreateInvestmentRequest[size];
        }
    };
}
