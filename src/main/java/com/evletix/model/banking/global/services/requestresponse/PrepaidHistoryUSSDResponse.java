/*
 * Carries the reply to a prepaid history query as a list of history transactions. Gson fills the
 * list by serialized name. In a parcel, the list is written as a typed list after the inherited
 * part and read back into the list the getter supplies.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidHistoryQueryTransaction;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PrepaidHistoryUSSDResponse extends Response implements Parcelable {
    @SerializedName(value = "prepaidHistoryQueryTransactions")
    protected ArrayList<PrepaidHistoryQueryTransaction> prepaidHistoryQueryTransactions;

    public PrepaidHistoryUSSDResponse() {

    }


    /**
     * Creates the list lazily, so callers and the parcel code never see null. A response with no
     * list therefore gains an empty one the first time this is called.
     */
    public java.util.ArrayList getPrepaidHistoryQueryTransactions() {
        if (prepaidHistoryQueryTransactions == null) {
            prepaidHistoryQueryTransactions = new java.util.ArrayList<>();
        }
        return prepaidHistoryQueryTransactions;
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
        PrepaidHistoryUSSDResponse other = (PrepaidHistoryUSSDResponse) o;
        if (null == this.prepaidHistoryQueryTransactions) {
            if (null != other.prepaidHistoryQueryTransactions) {
                return false;
            }
        } else if (!this.prepaidHistoryQueryTransactions.equals(other.prepaidHistoryQueryTransactions)) {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list adds 0, so the value is 31 plus the superclass hash. An empty list adds 1,
        // the hash of an empty list, so null and empty hash differently.
        result = prime * result + ((null == prepaidHistoryQueryTransactions) ? 0 : prepaidHistoryQueryTransactions.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrepaidHistoryUSSDResponse [" +
                "prepaidHistoryQueryTransactions= " + prepaidHistoryQueryTransactions +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Goes through the getter, so a null list is written as an empty one, and a copy read back
        // holds an empty list.
        dest.writeTypedList(this.getPrepaidHistoryQueryTransactions());
    }

    public static final Parcelable.Creator<PrepaidHistoryUSSDResponse> CREATOR = new Parcelable.Creator<PrepaidHistoryUSSDResponse>() {
        public PrepaidHistoryUSSDResponse createFromParcel(Parcel source) {
            return new PrepaidHistoryUSSDResponse(source);
        }

        public PrepaidHistoryUSSDResponse[] newArray(int size) {
            return new PrepaidHistoryUSSDResponse[size];
        }
    };

    protected PrepaidHistoryUSSDResponse(Parcel in) {
        super(in);
        // Reads the items into the getter's list using the history transaction creator. This
        // matches the typed-list write, element by element.
        in.readTypedList(this.getPrepaidHistoryQueryTransactions(), PrepaidHistoryQueryTransaction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
