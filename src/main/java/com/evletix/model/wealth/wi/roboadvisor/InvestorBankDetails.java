/*
 * Describes an investor's bank account by name, number, bank name code and account type text, all
 * kept as strings. Gson maps each field from the JSON key in its annotation, and the Parcelable
 * methods move the same four strings between Android components. The four writes in writeToParcel
 * must come in the same order as the four reads in the Parcel constructor, since Parcel values
 * carry no field names. Swapping two writes would silently swap, for example, the account name and
 * number on the other side.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class InvestorBankDetails implements Parcelable {

    @SerializedName("accountName")
    protected String accountName;
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("bankNameCode")
    protected String bankNameCode;
    @SerializedName("accountTypeText")
    protected String accountTypeText;

    public InvestorBankDetails() {
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankNameCode() {
        return bankNameCode;
    }

    public void setBankNameCode(String bankNameCode) {
        this.bankNameCode = bankNameCode;
    }

    public String getAccountTypeText() {
        return accountTypeText;
    }

    public void setAccountTypeText(String accountTypeText) {
        this.accountTypeText = accountTypeText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvestorBankDetails other = (InvestorBankDetails) o;
        // Objects.equals treats two nulls as equal, so two instances with no account number and
        // the same other fields compare equal.
        return Objects.equals(accountName, other.accountName)
                && Objects.equals(accountNumber, other.accountNumber)
                && Objects.equals(bankNameCode, other.bankNameCode)
                && Objects.equals(accountTypeText, other.accountTypeText);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances always share a hash code.
        return Objects.hash(accountName, accountNumber, bankNameCode, accountTypeText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as null and read back as null.
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(bankNameCode);
        dest.writeString(accountTypeText);
    }

    protected InvestorBankDetails(Parcel in) {
        accountName = in.readString();
        accountNumber = in.readString();
        bankNameCode = in.readString();
        accountTypeText = in.readString();
    }

    public static final Parcelable.Creator<InvestorBankDetails> CREATOR = new Parcelable.Creator<InvestorBankDetails>() {
        @Override
        public InvestorBankDetails createFromParcel(Parcel source) {
            return new InvestorBankDetails(source);
        }

        @Override
        public InvestorBankDetails[] newArray(int size) {
            return new InvestorBankDetails[size];
        }
    };
}
