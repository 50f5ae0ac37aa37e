/*
 * Represents a bank details request carrying a bank, a BankName enum value and a branch on top of
 * the Request envelope, with fields mapped by Gson. equals and hashCode compare the three fields
 * and then include the superclass. getObjectCopy clones the request by writing it to a pooled
 * Parcel, rewinding and rebuilding it through CREATOR, so the write order in writeToParcel and the
 * read order in the Parcel constructor must match.
 */
package com.evletix.model.banking.models.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.models.global.BankName;
import com.evletix.model.framework.banking.Bank;
import com.evletix.model.framework.banking.Branch;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BankDetailsRequest extends Request implements Parcelable {
    @SerializedName("bank")
    protected Bank bank;

    @SerializedName("bankName")
    protected BankName bankName;

    @SerializedName("branch")
    protected Branch branch;

    public BankDetailsRequest() {
    }

    @Override
    public BankDetailsRequest getObjectCopy() {
        // The copy depends entirely on the parcel round trip, so any field missing from
        // writeToParcel is missing from the copy.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Moves back to the start so the constructor reads from the first byte written.
        parcel.setDataPosition(0);
        BankDetailsRequest obj = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool; it must not be used after this.
        parcel.recycle();
        return obj;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            BankDetailsRequest variable = (BankDetailsRequest)obj;
            if(this.bank == null) {
                if(variable.bank != null) {
                    return false;
                }
            } else if(!this.bank.equals(variable.bank)) {
                return false;
            }

            if(this.bankName == null) {
                if(variable.bankName != null) {
                    return false;
                }
            } else if(!this.bankName.equals(variable.bankName)) {
                return false;
            }

            if(this.branch == null) {
                if(variable.branch != null) {
                    return false;
                }
            } else if(!this.branch.equals(variable.branch)) {
                return false;
            }

            return super.equals(obj);
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.bank == null?0:this.bank.hashCode());
        // An enum's hashCode is its identity hash, so this term, and the whole hash, can vary
        // between runs even for equal requests.
        result = 31 * result + (this.bankName == null?0:this.bankName.hashCode());
        result = 31 * result + (this.branch == null?0:this.branch.hashCode());
        return result + super.hashCode();
    }

    public String toString() {
        return "BankDetailsRequest [bank= " + this.bank + ", bankName= " + this.bankName + ", branch= " + this.branch + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bank, flags);
        // The enum goes through its own writeToParcel, which writes its ordinal and its
        // originalValue.
        dest.writeParcelable(this.bankName, flags);
        dest.writeParcelable(this.branch, flags);
    }

    protected BankDetailsRequest(Parcel in) {
        super(in);
        this.bank = (Bank)in.readParcelable(Bank.class.getClassLoader());
        // Rebuilding uses BankName's CREATOR, which sets originalValue on the shared constant it
        // returns.
        this.bankName = (BankName)in.readParcelable(BankName.class.getClassLoader());
        // Branch is read last, matching its position in writeToParcel.
        this.branch = (Branch)in.readParcelable(Branch.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<BankDetailsRequest> CREATOR = new Creator<BankDetailsRequest>() {
        @Override
        public BankDetailsRequest createFromParcel(final Parcel source) {
            return new BankDetailsRequest(source);
        }

        @Override
        public BankDetailsRequest[] newArray(final int size) {
            return new BankDetailsRequest[size];
        }
    };
}
