/*
 * Holds the result of an account transfer: the available and current balances of both the source
 * and target accounts, their IDs and a transaction result. Gson fills the fields by their
 * serialized names, and Android parceling moves the object between components. writeToParcel
 * writes the parent's data and then the seven fields in a fixed order, and the Parcel constructor
 * reads them back in that order. equals and hashCode cover every field plus the parent's, using
 * null-safe comparisons.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class AccountTransferResponse extends Response implements Parcelable {

    /**
     * Two balances are kept per account, available and current, each as an amount with its
     * currency, so they can hold different values.
     */
    @SerializedName(value = "fromAccountAvailableBalance")
    protected AmountCurrency fromAccountAvailableBalance;

    @SerializedName(value = "fromAccountCurrentBalance")
    protected AmountCurrency fromAccountCurrentBalance;

    @SerializedName(value = "fromAccountUniqueId")
    protected String fromAccountUniqueId;

    @SerializedName(value = "toAccountAvailableBalance")
    protected AmountCurrency toAccountAvailableBalance;

    @SerializedName(value = "toAccountCurrentBalance")
    protected AmountCurrency toAccountCurrentBalance;

    @SerializedName(value = "toAccountUniqueId")
    protected String toAccountUniqueId;

    /**
     * A Parcelable object, so it goes through writeParcelable and is rebuilt with its own class
     * loader.
     */
    @SerializedName(value = "transactionResult")
    protected TransactionResult transactionResult;

    public AccountTransferResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object matches at once, without checking any field.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match: an instance of a subclass never equals an instance of this class,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AccountTransferResponse other = (AccountTransferResponse) obj;
        // Each object field follows the same pattern: both null counts as a match, and otherwise
        // the field's own equals decides.
        if (this.fromAccountAvailableBalance == null) {
            if (other.fromAccountAvailableBalance != null) {
                return false;
            }
        } else if (!this.fromAccountAvailableBalance.equals(other.fromAccountAvailableBalance)) {
            return false;
        }
        if (this.fromAccountCurrentBalance == null) {
            if (other.fromAccountCurrentBalance != null) {
                return false;
            }
        } else if (!this.fromAccountCurrentBalance.equals(other.fromAccountCurrentBalance)) {
            return false;
        }
        if (this.fromAccountUniqueId == null) {
            if (other.fromAccountUniqueId != null) {
                return false;
            }
        } else if (!this.fromAccountUniqueId.equals(other.fromAccountUniqueId)) {
            return false;
        }
        if (this.toAccountAvailableBalance == null) {
            if (other.toAccountAvailableBalance != null) {
                return false;
            }
        } else if (!this.toAccountAvailableBalance.equals(other.toAccountAvailableBalance)) {
            return false;
        }
        if (this.toAccountCurrentBalance == null) {
            if (other.toAccountCurrentBalance != null) {
                return false;
            }
        } else if (!this.toAccountCurrentBalance.equals(other.toAccountCurrentBalance)) {
            return false;
        }
        if (this.toAccountUniqueId == null) {
            if (other.toAccountUniqueId != null) {
                return false;
            }
        } else if (!this.toAccountUniqueId.equals(other.toAccountUniqueId)) {
            return false;
        }
        if (this.transactionResult == null) {
            if (other.transactionResult != null) {
                return false;
            }
        } else if (!this.transactionResult.equals(other.transactionResult)) {
            return false;
        }
        // Inherited envelope fields are compared only after all of this class's fields have
        // matched.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // The standard 31-multiplier hash: each field's hash, or 0 when null, is folded into the
        // running total in declaration order, so swapping two balances changes the result.
        hashCode = prime * hashCode + ((this.fromAccountAvailableBalance == null) ? 0 : this.fromAccountAvailableBalance.hashCode());
        hashCode = prime * hashCode + ((this.fromAccountCurrentBalance == null) ? 0 : this.fromAccountCurrentBalance.hashCode());
        hashCode = prime * hashCode + ((this.fromAccountUniqueId == null) ? 0 : this.fromAccountUniqueId.hashCode());
        hashCode = prime * hashCode + ((this.toAccountAvailableBalance == null) ? 0 : this.toAccountAvailableBalance.hashCode());
        hashCode = prime * hashCode + ((this.toAccountCurrentBalance == null) ? 0 : this.toAccountCurrentBalance.hashCode());
        hashCode = prime * hashCode + ((this.toAccountUniqueId == null) ? 0 : this.toAccountUniqueId.hashCode());
        hashCode = prime * hashCode + ((this.transactionResult == null) ? 0 : this.transactionResult.hashCode());
        // The parent's hash is added at the end, so objects with equal fields but different
        // envelope data usually hash differently.
        hashCode += super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Builds a one-line debug form listing every field. Null fields print as the text "null".
        builder.append("AccountTransferResponse [fromAccountAvailableBalance= "); //$NON-NLS-1$
        builder.append(this.fromAccountAvailableBalance);
        builder.append(", fromAccountCurrentBalance= "); //$NON-NLS-1$
        builder.append(this.fromAccountCurrentBalance);
        builder.append(", fromAccountUniqueId= "); //$NON-NLS-1$
        builder.append(this.fromAccountUniqueId);
        builder.append(", toAccountAvailableBalance= ");
        builder.append(this.toAccountAvailableBalance);
        builder.append(", toAccountCurrentBalance= ");
        builder.append(this.toAccountCurrentBalance);
        builder.append(", toAccountUniqueId= ");
        builder.append(this.toAccountUniqueId);
        builder.append(", transactionResult= "); //$NON-NLS-1$
        builder.append(this.transactionResult);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }

    /*Parcelable START*/
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    /**
     * .
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel,
     * int)
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The parent's data comes first. The constructor must read it with super(in) before any
        // field here.
        super.writeToParcel(dest, flags);
        // Null amounts are allowed. writeParcelable marks them so readParcelable returns null.
        dest.writeParcelable(this.fromAccountAvailableBalance, flags);
        dest.writeParcelable(this.fromAccountCurrentBalance, flags);
        // writeString handles null, and readString returns null for it, so IDs need no presence
        // byte.
        dest.writeString(this.fromAccountUniqueId);
        dest.writeParcelable(this.toAccountAvailableBalance, flags);
        dest.writeParcelable(this.toAccountCurrentBalance, flags);
        dest.writeString(this.toAccountUniqueId);
        dest.writeParcelable(this.transactionResult, flags);
    }

    protected AccountTransferResponse(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Reordering either side would shift every
        // later field.
        super(in);
        this.fromAccountAvailableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.fromAccountCurrentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.fromAccountUniqueId = in.readString();
        this.toAccountAvailableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.toAccountCurrentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.toAccountUniqueId = in.readString();
        // The TransactionResult class loader is passed so the nested object can be rebuilt from
        // its parceled class name.
        this.transactionResult = in.readParcelable(TransactionResult.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild responses and arrays of them.
     */
    public final static Parcelable.Creator<AccountTransferResponse> CREATOR = new Parcelable.Creator<AccountTransferResponse>() {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public AccountTransferResponse createFromParcel(Parcel source) {
            return new AccountTransferResponse(source);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public AccountTransferResponse[] newArray(int size) {
            return new AccountTransferResponse[size];
        }
    };

    /*Parcelable END*/

}
