/*
 * Holds a single message string as a response that Gson fills from the JSON key message and that
 * can cross a Parcel as one string. equals and hashCode look only at message, and a null message
 * is equal only to another null.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingResponse implements Parcelable {

    @SerializedName(value = "message")
    protected String message;

    public PingResponse() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        PingResponse thisObject = (PingResponse) o;
        if (message == null) {
            if (thisObject.message != null)
                return false;
        } else if (!message.equals(thisObject.message))
            return false;

        return true;
    }

    /**
     * A null message gives 31; otherwise the result is 31 plus message.hashCode(), and that sum
     * may overflow and wrap without error.
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((message == null) ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PingResponse [message= " + message + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The constructor reads this one string back, so a null message stays null.
        parcel.writeString(message);
    }

    public static final Parcelable.Creator<PingResponse> CREATOR = new Parcelable.Creator<PingResponse>() {
        @Override
        public PingResponse createFromParcel(Parcel parcel) {
            return new PingResponse(parcel);
        }

        @Override
        public PingResponse[] newArray(int size) {
            return new PingResponse[size];
        }
    };

    protected PingResponse(Parcel parcel) {
        message = parcel.readString();
    }

}
