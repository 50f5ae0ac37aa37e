/*
 * Reports whether a transfer is permitted, as a single flag read from the "isTransferAllowed" JSON
 * key by Gson and carried after the Response base data when the object is passed as a Parcelable.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AccountTransferAllowedResponse
extends Response
implements Parcelable {
    /**
     * The JSON key differs from the field name, and toString prints the key.
     */
    @SerializedName(value="isTransferAllowed")
    protected boolean transferAllowed;

    public AccountTransferAllowedResponse() {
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
        // Only the flag is compared here; all other equality comes from Response.
        AccountTransferAllowedResponse accountTransferAllowedResponse = (AccountTransferAllowedResponse)object;
        if (this.transferAllowed != accountTransferAllowedResponse.transferAllowed) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // The local part is 1231 + 31 = 1262 when transfer is allowed and 1237 + 31 = 1268 when it
        // is not, before super.hashCode() is added.
        int n = this.transferAllowed ? 1231 : 1237;
        return super.hashCode() + (n + 31);
    }

    public String toString() {
        return "AccountTransferAllowedResponse [isTransferAllowed= " + this.transferAllowed + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // The flag is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte)(this.transferAllowed ? 1 : 0));
    }

    protected AccountTransferAllowedResponse(Parcel parcel) {
        super(parcel);
        boolean bl;
        // Any nonzero byte reads back as true.
        this.transferAllowed = bl = parcel.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountTransferAllowedResponse> CREATOR = new Parcelable.Creator<AccountTransferAllowedResponse>(){

        public AccountTransferAllowedResponse createFromParcel(Parcel parcel) {
            return new AccountTransferAllowedResponse(parcel);
        }

        public AccountTransferAllowedResponse[] newArray(int n) {
            return new AccountTransferAllowedResponse[n];
        }
    };

}
