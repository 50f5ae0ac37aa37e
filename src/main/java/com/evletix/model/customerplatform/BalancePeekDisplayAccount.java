/*
 * Describes one bank account for a balance display: a name, a type, an amount with currency, a
 * masked number and an identifier. Gson loads it from JSON, and it moves between Android
 * components as a Parcelable. Strings are parceled directly, while the three object fields are
 * written as nested Parcelables, so those types must themselves be Parcelable. The Parcel
 * constructor reads everything back in the same order writeToParcel writes it.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.AccountType;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

/**
 * Bank Account Details.
 */
public class BalancePeekDisplayAccount implements Parcelable {
	/**
     * Name/alias of the account if any.
     */
    @SerializedName("accountName")
    protected String accountName;
    /**
     * This determines the type of account.
     */
    @SerializedName("accountType")
    protected AccountType accountType;
    /**
     * Amount and Currency.
     */
    @SerializedName("amount")
    protected AmountCurrency amount;
    /**
     * Masked Account Number.
     */
    @SerializedName("maskedAccountNumber")
    protected String maskedAccountNumber;
    /**
     * System principal identifier of the account.
     */
    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;

    /*
    * Default Constructor
    */
    public BalancePeekDisplayAccount() {
    }

    /**
     * Equal only for the same runtime class with all five fields matching, nulls handled per
     * field. For accountType, amount and systemPrincipalIdentifier, the outcome depends on those
     * classes' own equals methods.
     */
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
        BalancePeekDisplayAccount other = (BalancePeekDisplayAccount) obj;
        if (accountName == null) {
            if (other.accountName != null) {
                return false;
            }
        } else if (!accountName.equals(other.accountName)) {
            return false;
        }
        if (accountType == null) {
            if (other.accountType != null) {
                return false;
            }
        } else if (!accountType.equals(other.accountType)) {
            return false;
        }
        if (amount == null) {
            if (other.amount != null) {
                return false;
            }
        } else if (!amount.equals(other.amount)) {
            return false;
        }
        if (maskedAccountNumber == null) {
            if (other.maskedAccountNumber != null) {
                return false;
            }
        } else if (!maskedAccountNumber.equals(other.maskedAccountNumber)) {
            return false;
        }
        if (systemPrincipalIdentifier == null) {
            if (other.systemPrincipalIdentifier != null) {
                return false;
            }
        } else if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the five fields compared in equals, each null contributing 0, multiplying by 31
     * between fields so that their order matters.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountName == null) ? 0 : accountName.hashCode());
        result = prime * result + ((accountType == null) ? 0 : accountType.hashCode());
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((maskedAccountNumber == null) ? 0 : maskedAccountNumber.hashCode());
        result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BalancePeekDisplayAccount [accountName= " + accountName + ", accountType= " + accountType + ", amount= " + amount + ", maskedAccountNumber= " + maskedAccountNumber + ", systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        // writeParcelable stores the object's class name before its data and writes a null marker
        // for a null field, which is why the reader needs a class loader. flags is passed down to
        // the nested objects.
        dest.writeParcelable(accountType, flags);
        dest.writeParcelable(amount, flags);
        dest.writeString(maskedAccountNumber);
        dest.writeParcelable(systemPrincipalIdentifier, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * following read.
     */
    protected BalancePeekDisplayAccount(Parcel in) {
        accountName = in.readString();
        // The class loader of each expected type lets readParcelable find the nested class and its
        // CREATOR; a null field comes back as null.
        accountType = in.readParcelable(AccountType.class.getClassLoader());
        amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        maskedAccountNumber = in.readString();
        systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns a null-filled
     * array of the given size.
     */
    public static final Creator<BalancePeekDisplayAccount> CREATOR = new Creator<BalancePeekDisplayAccount>() {
        @Override
        public BalancePeekDisplayAccount createFromParcel(Parcel in) {
            return new BalancePeekDisplayAccount(in);
        }

        @Override
        public BalancePeekDisplayAccount[] newArray(int size) {
            return new BalancePeekDisplayAccount[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
