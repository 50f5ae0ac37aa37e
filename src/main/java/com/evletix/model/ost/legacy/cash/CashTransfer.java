/*
 * Holds a transfer: an amount, a source Account, a destination Account and a transfer type id,
 * mapped from JSON by Gson and passed between Android components as a Parcel. Equality compares
 * the amount numerically and hands the two accounts to Account.equals, and hashCode is built to
 * agree with that. The Parcel format puts the amount and the type id behind presence bytes and
 * nests each Account as its own Parcelable. The reading constructor must consume these values in
 * the same order they were written.
 */
package com.evletix.model.ost.legacy.cash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;

import java.math.BigDecimal;

public class CashTransfer implements Parcelable
{

    @SerializedName("amount")
    protected BigDecimal amount;

    @SerializedName("fromAccount")
    protected Account fromAccount;

    @SerializedName("toAccount")
    protected Account toAccount;

    @SerializedName("transferTypeId")
    protected Integer transferTypeId;

    public CashTransfer() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        // A null argument or an object of another runtime class leaves result false, so those
        // branches are intentionally empty.
        if (this == obj) {
            result = true;
        } else if (obj == null) {
        } else if (getClass() != obj.getClass()) {
        } else {
            result = true;

            CashTransfer other = (CashTransfer) obj;

            if (this.amount == null) {
                if (other.amount != null) {
                    result = false;
                }
            } else if (other.amount == null) {
                result = false;
            } else if (this.amount.compareTo(other.amount) != 0) {
                result = false;
            }

            if (result == true) {
                if (this.fromAccount == null) {
                    if (other.fromAccount != null) {
                        result = false;
                    }
                } else if (this.fromAccount.equals(other.fromAccount) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.toAccount == null) {
                    if (other.toAccount != null) {
                        result = false;
                    }
                } else if (this.toAccount.equals(other.toAccount) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.transferTypeId == null) {
                    if (other.transferTypeId != null) {
                        result = false;
                    }
                } else if (this.transferTypeId.equals(other.transferTypeId) == false) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // As in equals, zero maps to 0 and trailing zeros are stripped, so 10.00 and 10 hash the
        // same.
        result = prime * result + ((this.amount == null || this.amount.signum() == 0) ? 0 : this.amount.stripTrailingZeros().hashCode());
        result = prime * result + ((this.fromAccount == null) ? 0 : this.fromAccount.hashCode());
        result = prime * result + ((this.toAccount == null) ? 0 : this.toAccount.hashCode());
        // Integer.hashCode is the int value itself, so a type id of 3 adds 3 at this step.
        result = prime * result + ((this.transferTypeId == null) ? 0 : this.transferTypeId.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CashTransfer [" +
                "amount= " +
                this.amount +
                ", " +
                "fromAccount= " +
                this.fromAccount +
                ", " +
                "toAccount= " +
                this.toAccount +
                ", " +
                "transferTypeId= " +
                this.transferTypeId +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            // A presence byte is followed by the string form of the amount, which keeps its scale
            // intact.
            dest.writeString(this.amount.toString());
        }

        // writeParcelable stores each account's class name along with its data, so a null account
        // or an Account subclass both round-trip; flags is passed through to the nested write.
        dest.writeParcelable(this.fromAccount, flags);
        dest.writeParcelable(this.toAccount, flags);

        if (this.transferTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            // The id is unboxed here, which is only reached when it is non-null and has been
            // marked with a 1 byte.
            dest.writeInt(this.transferTypeId);
        }
    }

    protected CashTransfer(Parcel in) {
        this.amount = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        // Passing Account's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.fromAccount = in.readParcelable(Account.class.getClassLoader());
        this.toAccount = in.readParcelable(Account.class.getClassLoader());
        // A 0 byte means no int was written, so readInt is skipped and the id stays null.
        this.transferTypeId = (in.readByte() == 0) ? null : in.readInt();
    }

    public static final Parcelable.Creator<CashTransfer> CREATOR =
            new Parcelable.Creator<CashTransfer>() {
                public CashTransfer createFromParcel(Parcel source) {
                    return new CashTransfer(source);
                }

                public CashTransfer[] newArray(int size) {
                    return new CashTransfer[size];
                }
            };
}
