/*
 * Carries the Client returned for a lookup, filled by Gson from the client key. The client goes
 * through writeValue and readValue, which record the value's type before its content so the read
 * side can rebuild it with Client's class loader, or return null.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.goalsaver.Client;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class ClientByBpIdResponse implements Parcelable {

    @SerializedName("client")
    protected Client client;

    public ClientByBpIdResponse() {
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientByBpIdResponse other = (ClientByBpIdResponse) o;
        // Two responses are equal when both clients are null or Client.equals says they match.
        return Objects.equals(client, other.client);
    }

    @Override
    public int hashCode() {
        return Objects.hash(client);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(client);
    }

    protected ClientByBpIdResponse(Parcel in) {
        // readValue returns whatever type was tagged when writing; anything other than a Client or
        // null would fail this cast with ClassCastException.
        client = (Client) in.readValue(Client.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClientByBpIdResponse> CREATOR = new Parcelable.Creator<ClientByBpIdResponse>() {
        @Override
        public ClientByBpIdResponse createFromParcel(Parcel source) {
            return new ClientByBpIdResponse(source);
        }

        @Override
        public ClientByBpIdResponse[] newArray(int size) {
            return new ClientByBpIdResponse[size];
        }
    };
}
