/*
 * Carries a reply made of a list of quick transaction details, a message and a success flag. Gson
 * fills it through the serialized names, and it moves between Android components as a Parcelable.
 * In a parcel, the inherited part comes first, then the message, then the flag as one byte, then
 * the typed list. The parcel constructor reads these back in the same order, so a change to one
 * side must be made to the other.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.quicktransaction.QuickTransactionDetail;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PinQuickTransactionResponse extends Response implements Parcelable {
    @SerializedName(value = "transactions")
    protected ArrayList<QuickTransactionDetail> transactions;

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "success")
    protected boolean success;

    public PinQuickTransactionResponse() {

    }


    /**
     * Creates the list on first call, so callers never get null. Writing to a parcel also goes
     * through this getter, so a null list is written as an empty one and comes back as an empty
     * list.
     */
    public java.util.ArrayList getTransactions() {
        if (transactions == null) {
            transactions = new java.util.ArrayList<>();
        }
        return transactions;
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
        PinQuickTransactionResponse other = (PinQuickTransactionResponse) o;
        if (null == this.message) {
            if (null != other.message) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }

        if (this.success != other.success) {
            return false;
        }

        if (null == this.transactions) {
            if (null != other.transactions) {
                return false;
            }
        } else if (!this.transactions.equals(other.transactions)) {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == message) ? 0 : message.hashCode());
        // A boolean adds 1231 or 1237. With no message, success true and no list, the running
        // value is 31, then 961 + 1231 = 2192, then 67952, before the inherited hash is added.
        result = prime * result + (success ? 1231 : 1237);
        result = prime * result + ((null == transactions) ? 0 : transactions.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PinQuickTransactionResponse [" +
                "message= " + message +
                ", success= " + success +
                ", transactions= " + transactions +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.message);
        dest.writeByte((byte) (this.success ? 1 : 0));
        dest.writeTypedList(this.getTransactions());
    }

    public static final Parcelable.Creator<PinQuickTransactionResponse> CREATOR = new Parcelable.Creator<PinQuickTransactionResponse>() {
        public PinQuickTransactionResponse createFromParcel(Parcel source) {
            return new PinQuickTransactionResponse(source);
        }

        public PinQuickTransactionResponse[] newArray(int size) {
            return new PinQuickTransactionResponse[size];
        }
    };

    protected PinQuickTransactionResponse(Parcel in) {
        super(in);
        this.message = in.readString();
        this.success = ((in.readByte() != 0));
        // Fills the list the getter creates, reading each item with the detail type's creator.
        // This must mirror the typed-list write in writeToParcel.
        in.readTypedList(this.getTransactions(), QuickTransactionDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
