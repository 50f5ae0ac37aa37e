/*
 * Describes one account's balance-peek setting: four strings that identify and label the account,
 * plus a flag saying whether the peek is on, each mapped to a JSON key by Gson. Getters and
 * setters read and write the fields directly with no checks, so any string may be null. equals,
 * hashCode, toString and the Parcel pair all walk the fields in the same order. The Parcel
 * constructor must read exactly what writeToParcel writes, in that order.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountBalancePeekConfiguration implements Parcelable {

    @SerializedName("accountHandle")
    protected String accountHandle;
    @SerializedName("accountNickname")
    protected String accountNickname;
    @SerializedName("accountUniqueId")
    protected String accountUniqueId;
    @SerializedName("balancePeekEnabled")
    protected boolean balancePeekEnabled;
    @SerializedName("formattedAccountNumber")
    protected String formattedAccountNumber;

    public AccountBalancePeekConfiguration() {
    }

    public String getAccountHandle() {
        return this.accountHandle;
    }

    public String getAccountNickname() {
        return this.accountNickname;
    }

    public String getAccountUniqueId() {
        return this.accountUniqueId;
    }

    public boolean getBalancePeekEnabled() {
        return this.balancePeekEnabled;
    }

    public String getFormattedAccountNumber() {
        return this.formattedAccountNumber;
    }

    /**
     * Compares fields with null handling: a null field matches only a null field in the other
     * object, and a non-null one is compared with String.equals. Returns false at the first
     * mismatch, checking the flag before the formatted number. A subclass instance is unequal
     * because the classes must match exactly.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            AccountBalancePeekConfiguration configuration = (AccountBalancePeekConfiguration)other;
            boolean same;
            // Each string repeats the same pattern with the local 'same': start true, turn false
            // if the other side is non-null, then return false.
            if(this.accountHandle == null) {
                same = result;
                if(configuration.accountHandle != null) {
                    same = false;
                }

                if(!same) {
                    return false;
                }
            } else if(!this.accountHandle.equals(configuration.accountHandle)) {
                return false;
            }

            if(this.accountNickname == null) {
                same = result;
                if(configuration.accountNickname != null) {
                    same = false;
                }

                if(!same) {
                    return false;
                }
            } else if(!this.accountNickname.equals(configuration.accountNickname)) {
                return false;
            }

            if(this.accountUniqueId == null) {
                same = result;
                if(configuration.accountUniqueId != null) {
                    same = false;
                }

                if(!same) {
                    return false;
                }
            } else if(!this.accountUniqueId.equals(configuration.accountUniqueId)) {
                return false;
            }

            if(this.balancePeekEnabled != configuration.balancePeekEnabled) {
                return false;
            } else if(this.formattedAccountNumber == null) {
                same = result;
                if(configuration.formattedAccountNumber != null) {
                    same = false;
                }

                if(!same) {
                    return false;
                }
            } else if(!this.formattedAccountNumber.equals(configuration.formattedAccountNumber)) {
                return false;
            }

            return result;
        }
    }

    public void setAccountHandle(String accountHandle) {
        this.accountHandle = accountHandle;
    }

    public void setAccountNickname(String accountNickname) {
        this.accountNickname = accountNickname;
    }

    public void setAccountUniqueId(String accountUniqueId) {
        this.accountUniqueId = accountUniqueId;
    }

    /**
     * A null string adds 0 and the flag adds 1231 or 1237, with a multiply by 31 at each step.
     * With every string null and the flag false, the value runs 31, 961, 29791, 924758 and ends at
     * 28667498. Fields that equals accepts give equal hashes because both walk the same fields.
     */
    public int hashCode() {
        int result = (this.accountHandle == null ? 0 : this.accountHandle.hashCode()) + 31;
        result = result * 31 + (this.accountNickname == null ? 0 : this.accountNickname.hashCode());
        result = result * 31 + (this.accountUniqueId == null ? 0 : this.accountUniqueId.hashCode());
        result = result * 31 + (this.balancePeekEnabled ? 1231 : 1237);
        result = result * 31 + (this.formattedAccountNumber == null ? 0 : this.formattedAccountNumber.hashCode());
        return result;
    }

    public void setBalancePeekEnabled(boolean balancePeekEnabled) {
        this.balancePeekEnabled = balancePeekEnabled;
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    public String toString() {
        return "AccountBalancePeekConfiguration [accountHandle= " + this.accountHandle + ", accountNickname= " + this.accountNickname + ", accountUniqueId= " + this.accountUniqueId + ", balancePeekEnabled= " + this.balancePeekEnabled + ", formattedAccountNumber= " + this.formattedAccountNumber + "]";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The layout is three strings, one byte for the flag (1 true, 0 false), then the formatted
     * number. writeString accepts null, so a null field crosses the Parcel as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        byte enabled = 0;
        parcel.writeString(this.accountHandle);
        parcel.writeString(this.accountNickname);
        parcel.writeString(this.accountUniqueId);
        if(this.balancePeekEnabled) {
            enabled = 1;
        }

        parcel.writeByte((byte)enabled);
        parcel.writeString(this.formattedAccountNumber);
    }

    /**
     * Reads in exactly the writeToParcel order, and the flag byte becomes true when nonzero.
     * Reordering either side shifts every later field.
     */
    protected AccountBalancePeekConfiguration(Parcel parcel) {
        super();
        boolean enabled = false;
        this.accountHandle = parcel.readString();
        this.accountNickname = parcel.readString();
        this.accountUniqueId = parcel.readString();
        byte value = parcel.readByte();
        if(value != 0) {
            enabled = true;
        }

        this.balancePeekEnabled = enabled;
        this.formattedAccountNumber = parcel.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<AccountBalancePeekConfiguration> CREATOR = new Creator() {
        public AccountBalancePeekConfiguration createFromParcel(Parcel parcel) {
            return new AccountBalancePeekConfiguration(parcel);
        }

        public AccountBalancePeekConfiguration[] newArray(int size) {
            return new AccountBalancePeekConfiguration[size];
        }
    };
}
