/*
 * Requests processing of an offshore transaction for a beneficiary identified by a string. Gson
 * maps both fields by serialized name. The Parcelable pair writes and reads the identifier and
 * then the transaction, after the inherited part. getObjectCopy builds its copy by running that
 * pair through a pooled parcel.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshoreTransaction;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ProcessTransactionRequest extends Request implements Parcelable {
    @SerializedName(value = "payBeneficiaryIdentifier")
    protected String payBeneficiaryIdentifier;

    @SerializedName(value = "transaction")
    protected OffshoreTransaction transaction;

    public ProcessTransactionRequest() {

    }


    /**
     * Returns a copy of this object
     */
    @Override
    public ProcessTransactionRequest getObjectCopy() {
        // The copy is made by writing to a parcel and reading it back. The nested transaction is
        // therefore rebuilt from its own parcel form, not shared with this object.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Resets the read position to where writing began. Otherwise the creator would read past
        // the data.
        p.setDataPosition(0);
        ProcessTransactionRequest r = CREATOR.createFromParcel(p);
        p.recycle();
        return r;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        ProcessTransactionRequest other = (ProcessTransactionRequest) o;
        if (null == this.payBeneficiaryIdentifier) {
            if (null != other.payBeneficiaryIdentifier) {
                return false;
            }
        } else if (!this.payBeneficiaryIdentifier.equals(other.payBeneficiaryIdentifier)) {
            return false;
        }

        if (null == this.transaction) {
            if (null != other.transaction) {
                return false;
            }
        } else if (!this.transaction.equals(other.transaction)) {
            return false;
        }

        // Both fields must match, with null equal only to null, before the superclass compares the
        // inherited state.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == payBeneficiaryIdentifier) ? 0 : payBeneficiaryIdentifier.hashCode());
        result = prime * result + ((null == transaction) ? 0 : transaction.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ProcessTransactionRequest [" +
                "payBeneficiaryIdentifier= " + payBeneficiaryIdentifier +
                ", transaction= " + transaction +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.payBeneficiaryIdentifier);
        // The transaction is written as a nested Parcelable. The matching read must pass its class
        // loader.
        dest.writeParcelable(this.transaction, flags);
    }

    public static final Parcelable.Creator<ProcessTransactionRequest> CREATOR = new Parcelable.Creator<ProcessTransactionRequest>() {
        public ProcessTransactionRequest createFromParcel(Parcel source) {
            return new ProcessTransactionRequest(source);
        }

        public ProcessTransactionRequest[] newArray(int size) {
            return new ProcessTransactionRequest[size];
        }
    };

    protected ProcessTransactionRequest(Parcel in) {
        super(in);
        this.payBeneficiaryIdentifier = in.readString();
        // Read second because it was written second, right after the identifier string.
        this.transaction = (OffshoreTransaction) in.readParcelable(OffshoreTransaction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
