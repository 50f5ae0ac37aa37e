/*
 * Records a case linked to a goal id, with its state, account number, case reference, creator,
 * investor name and a list of errors. Gson fills it from the JSON keys in the annotations. The
 * Parcelable methods carry all seven fields, passing the errors through each error element's own
 * Parcel code. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StanlibCase implements Parcelable {

    @SerializedName("goalId")
    protected Long goalId;
    @SerializedName("state")
    protected String state;
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("caseReference")
    protected String caseReference;
    @SerializedName("createdBy")
    protected String createdBy;
    @SerializedName("investorFullName")
    protected String investorFullName;
    /**
     * Starts as an empty list; because Gson calls the no-arg constructor, a response with no
     * errors key keeps this empty list instead of null.
     */
    @SerializedName("errors")
    protected List<StanlibCaseError> errors = new ArrayList<>();

    public StanlibCase() {
    }

    public Long getGoalId() {
        return goalId;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCaseReference() {
        return caseReference;
    }

    public void setCaseReference(String caseReference) {
        this.caseReference = caseReference;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getInvestorFullName() {
        return investorFullName;
    }

    public void setInvestorFullName(String investorFullName) {
        this.investorFullName = investorFullName;
    }

    /**
     * Returns the live list, so adding to it changes this case, including its equality and hash
     * code.
     */
    public List<StanlibCaseError> getErrors() {
        return errors;
    }

    /**
     * Accepts null; writeTypedList then writes a length of -1, and createTypedArrayList returns
     * null on reading, not an empty list.
     */
    public void setErrors(List<StanlibCaseError> errors) {
        this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StanlibCase other = (StanlibCase) o;
        // The errors are compared with List.equals, which needs the same size and equal elements
        // in the same order, so a list of A then B differs from B then A.
        return Objects.equals(goalId, other.goalId)
                && Objects.equals(state, other.state)
                && Objects.equals(accountNumber, other.accountNumber)
                && Objects.equals(caseReference, other.caseReference)
                && Objects.equals(createdBy, other.createdBy)
                && Objects.equals(investorFullName, other.investorFullName)
                && Objects.equals(errors, other.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goalId, state, accountNumber, caseReference, createdBy, investorFullName, errors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long written through writeValue keeps a null goal id as null.
        dest.writeValue(goalId);
        dest.writeString(state);
        dest.writeString(accountNumber);
        dest.writeString(caseReference);
        dest.writeString(createdBy);
        dest.writeString(investorFullName);
        dest.writeTypedList(errors);
    }

    protected StanlibCase(Parcel in) {
        goalId = (Long) in.readValue(Long.class.getClassLoader());
        state = in.readString();
        accountNumber = in.readString();
        caseReference = in.readString();
        createdBy = in.readString();
        investorFullName = in.readString();
        // Rebuilds each element through the error type's CREATOR into a new ArrayList, whatever
        // List type was stored before writing.
        errors = in.createTypedArrayList(StanlibCaseError.CREATOR);
    }

    public static final Parcelable.Creator<StanlibCase> CREATOR = new Parcelable.Creator<StanlibCase>() {
        @Override
        public StanlibCase createFromParcel(Parcel source) {
            return new StanlibCase(source);
        }

        @Override
        public StanlibCase[] newArray(int size) {
            return new StanlibCase[size];
        }
    };
}
