/*
 * Holds the reply to a lead request, with fields filled by Gson from JSON and carried between
 * Android components as a Parcel. The parent Response is written and read before the four fields
 * here, in the same order on both sides. equals and hashCode check these fields first and then
 * defer to the parent.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class OnlineStoreLeadAOResponse extends Response implements Parcelable {

    public static final Parcelable.Creator<OnlineStoreLeadAOResponse> CREATOR = new Parcelable.Creator<OnlineStoreLeadAOResponse>() {
        public OnlineStoreLeadAOResponse createFromParcel(Parcel in) {
            return new OnlineStoreLeadAOResponse(in);
        }

        public OnlineStoreLeadAOResponse[] newArray(int size) {
            return new OnlineStoreLeadAOResponse[size];
        }
    };

    @SerializedName("leadId")
    protected String leadId;

    @SerializedName("message")
    protected String message;

    @SerializedName("saId")
    protected String saId;

    /**
     * A missing JSON key leaves this false.
     */
    @SerializedName("success")
    protected boolean success;

    /**
     * The OnlineStoreLeadAOResponse
     */
    public OnlineStoreLeadAOResponse() {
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
        // Exact class match, so a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OnlineStoreLeadAOResponse other = (OnlineStoreLeadAOResponse) obj;
        // Each string is compared null-safely; two nulls count as a match.
        if (leadId == null) {
            if (other.leadId != null) {
                return false;
            }
        } else if (!leadId.equals(other.leadId)) {
            return false;
        }
        if (message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!message.equals(other.message)) {
            return false;
        }
        if (saId == null) {
            if (other.saId != null) {
                return false;
            }
        } else if (!saId.equals(other.saId)) {
            return false;
        }
        if (success != other.success) {
            return false;
        }
        // The parent's equals runs only once all four fields match.
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // With all three strings null and success true, result goes 1, 31, 961, 29791, then 29791
        // * 31 + 1231 = 924752, and the parent's hash is added to that.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((leadId == null) ? 0 : leadId.hashCode());
        result = prime * result
                + ((message == null) ? 0 : message.hashCode());
        result = prime * result
                + ((saId == null) ? 0 : saId.hashCode());
        result = prime * result + (success ? 1231 : 1237);
        return result + super.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "OnlineStoreLeadAOResponse [leadId= " + leadId
                + ", message= " + message + ", saId= " + saId
                + ", success= " + success + "]";
    }

    /**
     * Must read in writeToParcel's order: parent first, then leadId, message, saId and the success
     * byte.
     */
    protected OnlineStoreLeadAOResponse(Parcel in) {
        super(in);
        leadId = in.readString();
        message = in.readString();
        saId = in.readString();
        // Any non-zero byte reads as true; the writer only ever uses 1 and 0.
        success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first because the Parcel constructor calls super(in) before it reads
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(leadId);
        dest.writeString(message);
        dest.writeString(saId);
        dest.writeByte((byte) (success ? 1 : 0));
    }

}
