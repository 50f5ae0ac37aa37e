/*
 * Carries the details of a payment beneficiary, the payment references, a save flag, a chosen
 * group, a payment confirmation and an expected amount, and lets them cross Android component
 * boundaries as a Parcelable. The public constructor fills every field. After that, the fields are
 * exposed through getters, and expectedAmount also has a setter. writeToParcel and the private
 * Parcel constructor must stay in step: fields are written and read in one fixed order, and
 * CREATOR uses that constructor to rebuild the object. equals and hashCode cover the same thirteen
 * fields, so two models that compare equal also hash alike.
 */
package com.evletix.mobile.common.android.container.publicapi.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.wealth.banking.PaymentConfirmation;
import com.evletix.model.banking.global.Company;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.banking.global.GlobalBeneficiaryGroup;
import com.evletix.model.wealth.banking.GlobalBeneficiaryType;
import com.evletix.model.banking.global.GlobalBranch;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PrePopulatedPaymentBeneficiaryDetailModel implements Parcelable {

    private String                  beneficiaryUniqueId;
    private GlobalBeneficiaryType   beneficiaryType;
    private String                  accountName;
    private Company                 company;
    private GlobalBank              bank;
    private GlobalBranch            branch;
    private String                  accountNumber;
    private String                  myReference;
    private String                  theirReference;
    /**
     * Sent through the parcel as a single byte, 1 for true and 0 for false, because the parcel is
     * written byte by byte here rather than as a boolean.
     */
    private boolean                 saveBeneficiary;
    private GlobalBeneficiaryGroup  selectedGroup;
    private PaymentConfirmation     paymentConfirmation;
    private AmountCurrency          expectedAmount;


    /**
     * The primitive saveBeneficiary is checked first. Every other field except beneficiaryType
     * uses a null-safe equals, so two nulls count as equal and a null never matches a non-null
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrePopulatedPaymentBeneficiaryDetailModel that = (PrePopulatedPaymentBeneficiaryDetailModel) o;

        if (isSaveBeneficiary() != that.isSaveBeneficiary()) return false;
        if (getBeneficiaryUniqueId() != null ? !getBeneficiaryUniqueId().equals(that.getBeneficiaryUniqueId()) : that.getBeneficiaryUniqueId() != null)
            return false;
        // Compared by reference with != rather than equals(), so this matches only when both sides
        // hold the same instance or both are null.
        if (getBeneficiaryType() != that.getBeneficiaryType()) return false;
        if (getAccountName() != null ? !getAccountName().equals(that.getAccountName()) : that.getAccountName() != null)
            return false;
        if (getCompany() != null ? !getCompany().equals(that.getCompany()) : that.getCompany() != null)
            return false;
        if (getBank() != null ? !getBank().equals(that.getBank()) : that.getBank() != null)
            return false;
        if (getBranch() != null ? !getBranch().equals(that.getBranch()) : that.getBranch() != null)
            return false;
        if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null)
            return false;
        if (getMyReference() != null ? !getMyReference().equals(that.getMyReference()) : that.getMyReference() != null)
            return false;
        if (getTheirReference() != null ? !getTheirReference().equals(that.getTheirReference()) : that.getTheirReference() != null)
            return false;
        if (getSelectedGroup() != null ? !getSelectedGroup().equals(that.getSelectedGroup()) : that.getSelectedGroup() != null)
            return false;
        if (getExpectedAmount() != null ? !getExpectedAmount().equals(that.getExpectedAmount()) : that.getExpectedAmount() != null)
            return false;
        // The last field, paymentConfirmation, decides the result directly instead of returning
        // false, and it keeps the same null-safe rule as the fields above.
        return getPaymentConfirmation() != null ? getPaymentConfirmation().equals(that.getPaymentConfirmation()) : that.getPaymentConfirmation() == null;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public GlobalBank getBank() {
        return bank;
    }

    public GlobalBeneficiaryType getBeneficiaryType() {
        return beneficiaryType;
    }

    public String getBeneficiaryUniqueId() {
        return beneficiaryUniqueId;
    }

    public GlobalBranch getBranch() {
        return branch;
    }

    public Company getCompany() {
        return company;
    }

    public AmountCurrency getExpectedAmount() {
        return expectedAmount;
    }

    public String getMyReference() {
        return myReference;
    }

    public PaymentConfirmation getPaymentConfirmation() {
        return paymentConfirmation;
    }

    public GlobalBeneficiaryGroup getSelectedGroup() {
        return selectedGroup;
    }

    public String getTheirReference() {
        return theirReference;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields as equals, with 0 for each null. For
     * example, if every field is null and saveBeneficiary is true, result is 1 after the boolean
     * step and is then multiplied by 31 three more times, giving 29791.
     */
    @Override
    public int hashCode() {
        int result = getBeneficiaryUniqueId() != null ? getBeneficiaryUniqueId().hashCode() : 0;
        result = 31 * result + (getBeneficiaryType() != null ? getBeneficiaryType().hashCode() : 0);
        result = 31 * result + (getAccountName() != null ? getAccountName().hashCode() : 0);
        result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
        result = 31 * result + (getBank() != null ? getBank().hashCode() : 0);
        result = 31 * result + (getBranch() != null ? getBranch().hashCode() : 0);
        result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
        result = 31 * result + (getMyReference() != null ? getMyReference().hashCode() : 0);
        result = 31 * result + (getTheirReference() != null ? getTheirReference().hashCode() : 0);
        result = 31 * result + (isSaveBeneficiary() ? 1 : 0);
        result = 31 * result + (getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0);
        result = 31 * result + (getPaymentConfirmation() != null ? getPaymentConfirmation().hashCode() : 0);
        result = 31 * result + (getExpectedAmount() != null ? getExpectedAmount().hashCode() : 0);
        return result;
    }

    public boolean isSaveBeneficiary() {
        return saveBeneficiary;
    }

    /**
     * Lets a caller set or replace the expected amount after construction without rebuilding the
     * rest of the model.
     */
    public void setExpectedAmount(AmountCurrency expectedAmount) {
        this.expectedAmount = expectedAmount;
    }

    /**
     * Returns 0 because no field holds a file descriptor needing special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor below. Adding, removing or
     * reordering a field on one side alone would shift every later read and corrupt the object.
     * Nested Parcelable fields go through writeParcelable, which also records a null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beneficiaryUniqueId);
        dest.writeParcelable(this.beneficiaryType, flags);
        dest.writeString(this.accountName);
        dest.writeParcelable(this.company, flags);
        dest.writeParcelable(this.bank, flags);
        dest.writeParcelable(this.branch, flags);
        dest.writeString(this.accountNumber);
        dest.writeString(this.myReference);
        dest.writeString(this.theirReference);
        dest.writeByte(this.saveBeneficiary ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.selectedGroup, flags);
        dest.writeParcelable(this.paymentConfirmation, flags);
        dest.writeParcelable(this.expectedAmount, flags);
    }

    /**
     * Stores each argument as given, with no null checks or validation, so callers decide which
     * fields may be empty.
     */
    public PrePopulatedPaymentBeneficiaryDetailModel(String beneficiaryUniqueId, GlobalBeneficiaryType beneficiaryType, String accountName, Company company, GlobalBank bank, GlobalBranch branch, String accountNumber, String myReference, String theirReference, boolean saveBeneficiary, GlobalBeneficiaryGroup selectedGroup, PaymentConfirmation paymentConfirmation, AmountCurrency expectedAmount) {
        this.beneficiaryUniqueId = beneficiaryUniqueId;
        this.beneficiaryType = beneficiaryType;
        this.accountName = accountName;
        this.company = company;
        this.bank = bank;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.myReference = myReference;
        this.theirReference = theirReference;
        this.saveBeneficiary = saveBeneficiary;
        this.selectedGroup = selectedGroup;
        this.paymentConfirmation = paymentConfirmation;
        this.expectedAmount = expectedAmount;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each nested Parcelable is loaded
     * with its own class's loader so the type can be resolved. Any nonzero byte restores
     * saveBeneficiary as true.
     */
    private PrePopulatedPaymentBeneficiaryDetailModel(Parcel in) {
        this.beneficiaryUniqueId = in.readString();
        this.beneficiaryType = in.readParcelable(GlobalBeneficiaryType.class.getClassLoader());
        this.accountName = in.readString();
        this.company = in.readParcelable(Company.class.getClassLoader());
        this.bank = in.readParcelable(GlobalBank.class.getClassLoader());
        this.branch = in.readParcelable(GlobalBranch.class.getClassLoader());
        this.accountNumber = in.readString();
        this.myReference = in.readString();
        this.theirReference = in.readString();
        this.saveBeneficiary = in.readByte() != 0;
        this.selectedGroup = in.readParcelable(GlobalBeneficiaryGroup.class.getClassLoader());
        this.paymentConfirmation = in.readParcelable(PaymentConfirmation.class.getClassLoader());
        this.expectedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android uses this static creator to unmarshal the model. createFromParcel delegates to the
     * private Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<PrePopulatedPaymentBeneficiaryDetailModel> CREATOR = new Parcelable.Creator<PrePopulatedPaymentBeneficiaryDetailModel>() {
        @Override
        public PrePopulatedPaymentBeneficiaryDetailModel createFromParcel(Parcel source) {
            return new PrePopulatedPaymentBeneficiaryDetailModel(source);
        }

        @Override
        public PrePopulatedPaymentBeneficiaryDetailModel[] newArray(int size) {
            return new PrePopulatedPaymentBeneficiaryDetailModel[size];
        }
    };
}
