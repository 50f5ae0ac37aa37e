/*
 * Bank account details for a user, with holder name, account number, account type and a numeric
 * bank name id, each under its own JSON key. Setters and getters allow free edits, equals and
 * hashCode cover all four fields, and the parcel form writes the three Strings and then the id in
 * a fixed order that the Parcel constructor follows.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class BankDetails implements Parcelable {

    @SerializedName("accountHolderName")
    protected String accountHolderName;
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("accountType")
    protected String accountType;
    /**
     * Boxed Integer so an unset id can stay null rather than 0.
     */
    @SerializedName("bankNameId")
    protected Integer bankNameId;

    public BankDetails() {
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Integer getBankNameId() {
        return bankNameId;
    }

    public void setBankNameId(Integer bankNameId) {
        this.bankNameId = bankNameId;
    }

    /**
     * All four fields must match null-safely, and exact class comparison keeps subclasses unequal;
     * hashCode hashes the same four fields so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BankDetails other = (BankDetails) o;
        return Objects.equals(accountHolderName, other.accountHolderName)
                && Objects.equals(accountNumber, other.accountNumber)
                && Objects.equals(accountType, other.accountType)
                && Objects.equals(bankNameId, other.bankNameId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountHolderName, accountNumber, accountType, bankNameId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three Strings go first with writeString, which keeps null, and then the id; this order
     * must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountHolderName);
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        // writeValue is used in place of writeInt because it puts a type tag in front of the value
        // and can write null; for example a null id comes back as null, while writeInt would need
        // an int.
        dest.writeValue(bankNameId);
    }

    protected BankDetails(Parcel in) {
        accountHolderName = in.readString();
        accountNumber = in.readString();
        accountType = in.readString();
        // Reads the tagged value back as Integer, giving null if null was written; the Integer
        // class loader is enough here because no custom class has to be resolved.
        bankNameId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BankDetails> CREATOR = new Parcelable.Creator<BankDetails>() {
        @Override
        public BankDetails createFromParcel(Parcel source) {
            return new BankDetails(source);
        }

        @Override
        public BankDetails[] newArray(int size) {
            return new BankDetails[size];
        }
    };
}
