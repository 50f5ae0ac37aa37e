/*
 * Response carrying an identification status, a message and a process id, read by Gson from the
 * status, message and processId keys, and also parcelable. Parcelling stacks this class on
 * Response: writeToParcel lets Response write its part first, then adds the three fields, and the
 * Parcel constructor reads in exactly that order. equals and hashCode combine the three fields
 * with Response's own equality and hash.
 */
package com.evletix.model.platform.security.identification.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class IdentificationStatusResponse extends Response implements Parcelable {

    @SerializedName("status")
    protected IdentificationStatus status;
    @SerializedName("message")
    protected String message;
    @SerializedName("processId")
    protected String processId;

    public IdentificationStatusResponse() {
    }

    public IdentificationStatus getstatus() {
        return status;
    }

    public void setStatus(IdentificationStatus status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Compares the three fields first and super.equals last, so both these fields and whatever
     * Response compares must match. getClass() keeps subclasses unequal to this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdentificationStatusResponse other = (IdentificationStatusResponse) o;
        return Objects.equals(status, other.status)
                && Objects.equals(message, other.message)
                && Objects.equals(processId, other.processId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), status, message, processId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag with the status so readValue can rebuild it, null included.
     * writeString likewise carries a null message or processId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(status);
        dest.writeString(message);
        dest.writeString(processId);
    }

    /**
     * Response's constructor consumes its part of the parcel first, matching the write order.
     * IdentificationStatus's class loader lets readValue resolve that class.
     */
    protected IdentificationStatusResponse(Parcel in) {
        super(in);
        status = (IdentificationStatus) in.readValue(IdentificationStatus.class.getClassLoader());
        message = in.readString();
        processId = in.readString();
    }

    public static final Parcelable.Creator<IdentificationStatusResponse> CREATOR = new Parcelable.Creator<IdentificationStatusResponse>() {
        @Override
        public IdentificationStatusResponse createFromParcel(Parcel source) {
            return new IdentificationStatusResponse(source);
        }

        @Override
        public IdentificationStatusResponse[] newArray(int size) {
            return new IdentificationStatusResponse[size];
        }
    };
}
