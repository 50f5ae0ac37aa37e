/*
 * Carries the list of accounts returned for a request, mapped from the "accounts" JSON key by Gson
 * and passed between Android components as a Parcelable. The list is created on demand by
 * getAccounts, which both writeToParcel and the Parcel constructor use, so after either has run
 * the field holds a list, possibly an empty one.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class AccountListResponse
extends Response
implements Parcelable {
    @SerializedName(value="accounts")
    protected ArrayList<Account> accounts;

    public AccountListResponse() {
    }

    /**
     * Creates an empty list when none was set, such as JSON without "accounts". It returns the
     * field itself, so additions through it land in this response.
     */
    public ArrayList getAccounts() {
        if (this.accounts == null) {
            this.accounts = new ArrayList<>();
        }
        return this.accounts;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AccountListResponse accountListResponse = (AccountListResponse)object;
        ArrayList<Account> arrayList = this.accounts;
        // A null list and an empty list compare unequal, and writing to a parcel replaces a null
        // field with an empty list through getAccounts.
        if (arrayList == null ? accountListResponse.accounts != null : !arrayList.equals(accountListResponse.accounts)) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        ArrayList<Account> arrayList = this.accounts;
        // With no list the local part is 0 + 31 = 31, which is then added to super.hashCode().
        int n = arrayList == null ? 0 : arrayList.hashCode();
        return super.hashCode() + (n + 31);
    }

    public String toString() {
        return "AccountListResponse [accounts= " + this.accounts + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // writeTypedList stores the count and then each Account; through the getter an unset list
        // goes out as a count of zero.
        parcel.writeTypedList(this.getAccounts());
    }

    protected AccountListResponse(Parcel parcel) {
        super(parcel);
        // Fills the freshly created empty list with accounts rebuilt by Account.CREATOR, in the
        // order they were written.
        parcel.readTypedList(this.getAccounts(), Account.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountListResponse> CREATOR = new Parcelable.Creator<AccountListResponse>(){

        public AccountListResponse createFromParcel(Parcel parcel) {
            return new AccountListResponse(parcel);
        }

        public AccountListResponse[] newArray(int n) {
            return new AccountListResponse[n];
        }
    };

}
