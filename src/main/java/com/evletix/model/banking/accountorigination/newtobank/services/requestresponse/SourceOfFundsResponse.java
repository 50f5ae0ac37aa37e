/*
 * Holds a response whose payload is a list of source-of-funds items that Gson fills from JSON, and
 * can be carried between Android components as a Parcel. The parent Response state goes first on
 * both Parcel paths, then the list. The list is reached through getSourceOfFunds, which creates it
 * on first use. equals and hashCode compare the list and then defer to the parent.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SourceOfFundsResponse extends Response implements Parcelable {

    public static final Parcelable.Creator<SourceOfFundsResponse> CREATOR = new Parcelable.Creator<SourceOfFundsResponse>() {
        public SourceOfFundsResponse createFromParcel(Parcel in) {
            return new SourceOfFundsResponse(in);
        }

        public SourceOfFundsResponse[] newArray(int size) {
            return new SourceOfFundsResponse[size];
        }
    };

    @SerializedName("sourceOfFunds")
    protected ArrayList<SourceOfFundsItem> sourceOfFunds;

    /**
     * Returns the held list itself, creating an empty one when the field is null, so callers can
     * add items directly.
     */
    @SuppressWarnings("javadoc")
    public ArrayList<SourceOfFundsItem> getSourceOfFunds() {
        if (sourceOfFunds == null) {
            sourceOfFunds = new ArrayList<SourceOfFundsItem>();
        }
        return sourceOfFunds;
    }

    /**
     * The SourceOfFundsResponse.
     */
    public SourceOfFundsResponse() {
        super();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
        SourceOfFundsResponse other = (SourceOfFundsResponse) obj;
        // Null equals only null; otherwise ArrayList.equals needs the same items in the same
        // order.
        if (sourceOfFunds == null) {
            if (other.sourceOfFunds != null) {
                return false;
            }
        } else if (!sourceOfFunds.equals(other.sourceOfFunds)) {
            return false;
        }
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // A null list adds 0, so result is 31, while an empty list hashes to 1 and gives 32; the
        // parent's hash is added afterwards.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
        return result + super.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "SourceOfFundsResponse [sourceOfFunds= " + sourceOfFunds
                + "]";
    }

    /**
     * Parent state is read first, then the typed list is filled into the list the getter supplies,
     * matching writeToParcel's order.
     */
    protected SourceOfFundsResponse(Parcel in) {
        super(in);
        in.readTypedList(getSourceOfFunds(), SourceOfFundsItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Going through the getter means a never-set list is written as empty rather than as a
        // null marker.
        dest.writeTypedList(getSourceOfFunds());
    }
}
