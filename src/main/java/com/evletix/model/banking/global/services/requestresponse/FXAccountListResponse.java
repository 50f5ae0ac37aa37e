package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.FXAccount;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Response holding the list of FX accounts. The list is created on demand, so it is never null
 * after parceling.
 */
public class FXAccountListResponse extends Response implements Parcelable {

    @SerializedName(value = "accounts")
    protected ArrayList<FXAccount> accounts;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<FXAccountListResponse> CREATOR = new Parcelable.Creator<FXAccountListResponse>() {
        public FXAccountListResponse createFromParcel(Parcel in) {
            return new FXAccountListResponse(in);
        }

        public FXAccountListResponse[] newArray(int size) {
            return new FXAccountListResponse[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected FXAccountListResponse(Parcel p) {
        super(p);

        // The entries are read into the list that getAccounts creates, so an unparceled instance
        // always has a list, possibly empty.
        p.readTypedList(getAccounts(), FXAccount.CREATOR);

    }

    public FXAccountListResponse() {

    }

    /**
     * Calling this, including from writeToParcel, replaces a null list with an empty one. equals
     * then sees an empty list, not null, and the hash field part changes from 31 to 32.
     */
    public ArrayList getAccounts() {
        if (this.accounts == null) {
            this.accounts = new ArrayList<FXAccount>();
        }
        return this.accounts;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        // A null field is written as an empty list, since getAccounts creates it first.
        dst.writeTypedList(getAccounts());

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FXAccountListResponse other = (FXAccountListResponse) obj;
        // An empty list and a null list are not equal here.
        if (accounts == null) {
            if (other.accounts != null)
                return false;
        } else if (!accounts.equals(other.accounts))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accounts == null) ? 0 : accounts.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "FXAccountListResponse [accounts= " + accounts + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

}
