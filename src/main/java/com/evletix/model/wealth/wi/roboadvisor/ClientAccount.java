/*
 * Carries the client account number from the service response. Gson fills it through the JSON key,
 * and nothing in this class sets it afterwards. The Parcelable code writes and reads that single
 * string so the object can pass between Android components.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Client account as sent by the service.
 */
public class ClientAccount implements Parcelable {

    @SerializedName("clientAccountNumber")
    protected String clientAccountNumber;

    public ClientAccount() {
        super();
    }

    public String getClientAccountNumber() {
        return clientAccountNumber;
    }

    // Parcelable
    public static final Parcelable.Creator<ClientAccount> CREATOR = new Parcelable.Creator<ClientAccount>() {
        @Override
        public ClientAccount createFromParcel(Parcel source) {
            return new ClientAccount(source);
        }

        @Override
        public ClientAccount[] newArray(int size) {
            return new ClientAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientAccountNumber);
    }

    protected ClientAccount(Parcel in) {
        // readString returns null when null was written, so an account without a number is still
        // null after the round trip.
        this.clientAccountNumber = in.readString();
    }
}
