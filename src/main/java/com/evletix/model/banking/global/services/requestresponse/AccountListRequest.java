/*
 * Asks for the accounts of one customer, identified by a customer number that Gson maps to the
 * "customerNumber" JSON key. The request travels as a Parcelable that writes the Request base data
 * first and the customer number after it.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AccountListRequest
extends Request
implements Parcelable {
    @SerializedName(value="customerNumber")
    protected String customerNumber;

    public AccountListRequest() {
    }

    @Override
    public AccountListRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountListRequest accountListRequest = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return accountListRequest;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Exact class comparison keeps subclass instances from counting as equal.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AccountListRequest accountListRequest = (AccountListRequest)object;
        String string2 = this.customerNumber;
        // A null customer number matches only another null; otherwise String.equals decides.
        if (string2 == null ? accountListRequest.customerNumber != null : !string2.equals(accountListRequest.customerNumber)) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        String string2 = this.customerNumber;
        // With no customer number the local part is 0 + 31 = 31, which is then added to
        // super.hashCode().
        int n = string2 == null ? 0 : string2.hashCode();
        return super.hashCode() + (n + 31);
    }

    public String toString() {
        return "AccountListRequest [customerNumber= " + this.customerNumber + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // Written after the base data, in the same position the Parcel constructor reads it.
        parcel.writeString(this.customerNumber);
    }

    protected AccountListRequest(Parcel parcel) {
        super(parcel);
        this.customerNumber = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountListRequest> CREATOR = new Parcelable.Creator<AccountListRequest>(){

        public AccountListRequest createFromParcel(Parcel parcel) {
            return new AccountListRequest(parcel);
        }

        public AccountListRequest[] newArray(int n) {
            return new AccountListRequest[n];
        }
    };

}
