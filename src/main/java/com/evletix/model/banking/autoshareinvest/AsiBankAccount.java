/*
 * Holds a bank account's holder name, number, bank and branch details, a flag for accepted debit
 * terms and a nested internet-banking object, filled by Gson from the SerializedName keys. Value
 * equality, hashing, toString and Parcelable transfer each cover the same seven fields in the same
 * order. The flag is the only primitive, so it is never null; equals compares it with != and it
 * travels through the parcel as a single byte.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiBankAccount implements Parcelable {

    @SerializedName("acceptDebitTermsAndConditions")
    protected boolean acceptDebitTermsAndConditions;

    @SerializedName("accountHolderName")
    protected String accountHolderName;

    @SerializedName("accountNumber")
    protected String accountNumber;

    @SerializedName("bankName")
    protected String bankName;

    @SerializedName("branchCode")
    protected String branchCode;

    @SerializedName("branchName")
    protected String branchName;

    @SerializedName("standardBankInternetBanking")
    protected AsiStandardBankInternetBanking standardBankInternetBanking;

    /**
     * Leaves the strings and the nested object null and the flag false until fields are assigned.
     */
    public AsiBankAccount() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal to
        // this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AsiBankAccount other = (AsiBankAccount) obj;
        // The flag is checked first with a plain comparison; the string and nested fields after it
        // use the null-safe pattern, where null matches only null.
        if (acceptDebitTermsAndConditions != other.acceptDebitTermsAndConditions) {
            return false;
        }
        if (accountHolderName == null) {
            if (other.accountHolderName != null) {
                return false;
            }
        } else if (!accountHolderName.equals(other.accountHolderName)) {
            return false;
        }
        if (accountNumber == null) {
            if (other.accountNumber != null) {
                return false;
            }
        } else if (!accountNumber.equals(other.accountNumber)) {
            return false;
        }
        if (bankName == null) {
            if (other.bankName != null) {
                return false;
            }
        } else if (!bankName.equals(other.bankName)) {
            return false;
        }
        if (branchCode == null) {
            if (other.branchCode != null) {
                return false;
            }
        } else if (!branchCode.equals(other.branchCode)) {
            return false;
        }
        if (branchName == null) {
            if (other.branchName != null) {
                return false;
            }
        } else if (!branchName.equals(other.branchName)) {
            return false;
        }
        if (standardBankInternetBanking == null) {
            if (other.standardBankInternetBanking != null) {
                return false;
            }
        } else if (!standardBankInternetBanking.equals(other.standardBankInternetBanking)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns. After this
        // first step the result is 31 + 1231 = 1262 for true or 31 + 1237 = 1268 for false; each
        // remaining field is then folded in with the 31 multiplier, with null counting as 0.
        final int acceptDebitTermsAndConditions_hashCode = (acceptDebitTermsAndConditions ? 1231 : 1237);
        result = prime * result + acceptDebitTermsAndConditions_hashCode;
        final int accountHolderName_hashCode = (accountHolderName == null) ? 0 : accountHolderName.hashCode();
        result = prime * result + accountHolderName_hashCode;
        final int accountNumber_hashCode = (accountNumber == null) ? 0 : accountNumber.hashCode();
        result = prime * result + accountNumber_hashCode;
        final int bankName_hashCode = (bankName == null) ? 0 : bankName.hashCode();
        result = prime * result + bankName_hashCode;
        final int branchCode_hashCode = (branchCode == null) ? 0 : branchCode.hashCode();
        result = prime * result + branchCode_hashCode;
        final int branchName_hashCode = (branchName == null) ? 0 : branchName.hashCode();
        result = prime * result + branchName_hashCode;
        final int standardBankInternetBanking_hashCode = (standardBankInternetBanking == null) ? 0 : standardBankInternetBanking.hashCode();
        result = prime * result + standardBankInternetBanking_hashCode;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AsiBankAccount [acceptDebitTermsAndConditions= ")
                .append(acceptDebitTermsAndConditions).append(", accountHolderName= ")
                .append(accountHolderName).append(", accountNumber= ")
                .append(accountNumber).append(", bankName= ")
                .append(bankName).append(", branchCode= ")
                .append(branchCode).append(", branchName= ")
                .append(branchName).append(", standardBankInternetBanking= ")
                .append(standardBankInternetBanking).append("]").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a byte, 1 for true and 0 for false; the Parcel constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.acceptDebitTermsAndConditions ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountHolderName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.branchCode);
        dest.writeString(this.branchName);
        // Written last, so it must be read last; the fields are read by position, and any change
        // in order shifts every later read.
        dest.writeParcelable(this.standardBankInternetBanking, flags);
    }

    protected AsiBankAccount(Parcel in) {
        this.acceptDebitTermsAndConditions = (in.readByte() != 0);
        this.accountHolderName = in.readString();
        this.accountNumber = in.readString();
        this.bankName = in.readString();
        this.branchCode = in.readString();
        this.branchName = in.readString();
        // The nested type's class loader lets the parcel find its CREATOR; a null written earlier
        // reads back as null.
        this.standardBankInternetBanking = in.readParcelable(AsiStandardBankInternetBanking.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild one instance or allocate a typed array when unparcelling.
     */
    public static final Parcelable.Creator<AsiBankAccount> CREATOR = new Parcelable.Creator<AsiBankAccount>() {
        @Override
        public AsiBankAccount createFromParcel(Parcel source) {
            return new AsiBankAccount(source);
        }

        @Override
        public AsiBankAccount[] newArray(int size) {
            return new AsiBankAccount[size];
        }
    };
}
