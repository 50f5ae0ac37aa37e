/*
 * Carries seven string fields for an email request, which Gson maps to JSON keys of the same
 * names. equals, hashCode and toString cover every field. The Parcel support writes and reads them
 * as strings in one fixed order. Nothing here checks the values, so any field may be null or
 * empty.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GmmEmailRequest implements Parcelable {

    @SerializedName("advisorEmailAddress")
    protected String advisorEmailAddress;
    @SerializedName("attachment")
    protected String attachment;
    @SerializedName("bankerEmailAddress")
    protected String bankerEmailAddress;
    @SerializedName("clientEmailAddress")
    protected String clientEmailAddress;
    @SerializedName("clientFirstName")
    protected String clientFirstName;
    @SerializedName("emailTemplate")
    protected String emailTemplate;
    @SerializedName("secondAttachment")
    protected String secondAttachment;

    public GmmEmailRequest() {
    }

    /*
     * (non-Javadoc)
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
        // Each field is compared null-safely: two nulls match, a null against a non-null fails,
        // and otherwise String.equals decides. The first difference returns false.
        GmmEmailRequest other = (GmmEmailRequest) obj;
        if (advisorEmailAddress == null) {
            if (other.advisorEmailAddress != null) {
                return false;
            }
        } else if (!advisorEmailAddress.equals(other.advisorEmailAddress)) {
            return false;
        }
        if (attachment == null) {
            if (other.attachment != null) {
                return false;
            }
        } else if (!attachment.equals(other.attachment)) {
            return false;
        }
        if (bankerEmailAddress == null) {
            if (other.bankerEmailAddress != null) {
                return false;
            }
        } else if (!bankerEmailAddress.equals(other.bankerEmailAddress)) {
            return false;
        }
        if (clientEmailAddress == null) {
            if (other.clientEmailAddress != null) {
                return false;
            }
        } else if (!clientEmailAddress.equals(other.clientEmailAddress)) {
            return false;
        }
        if (clientFirstName == null) {
            if (other.clientFirstName != null) {
                return false;
            }
        } else if (!clientFirstName.equals(other.clientFirstName)) {
            return false;
        }
        if (emailTemplate == null) {
            if (other.emailTemplate != null) {
                return false;
            }
        } else if (!emailTemplate.equals(other.emailTemplate)) {
            return false;
        }
        if (secondAttachment == null) {
            if (other.secondAttachment != null) {
                return false;
            }
        } else if (!secondAttachment.equals(other.secondAttachment)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null,
        // so the same string in a different field gives a different result. Int overflow wraps
        // silently, which is harmless for a hash.
        result = prime * result + ((advisorEmailAddress == null) ? 0 : advisorEmailAddress.hashCode());
        result = prime * result + ((attachment == null) ? 0 : attachment.hashCode());
        result = prime * result + ((bankerEmailAddress == null) ? 0 : bankerEmailAddress.hashCode());
        result = prime * result + ((clientEmailAddress == null) ? 0 : clientEmailAddress.hashCode());
        result = prime * result + ((clientFirstName == null) ? 0 : clientFirstName.hashCode());
        result = prime * result + ((emailTemplate == null) ? 0 : emailTemplate.hashCode());
        result = prime * result + ((secondAttachment == null) ? 0 : secondAttachment.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields print as the text null, so a missing value and the string "null" look the
        // same in this output.
        StringBuilder builder = new StringBuilder();
        builder.append("GmmEmailRequest [advisorEmailAddress= ");
        builder.append(advisorEmailAddress);
        builder.append(", attachment= ");
        builder.append(attachment);
        builder.append(", bankerEmailAddress= ");
        builder.append(bankerEmailAddress);
        builder.append(", clientEmailAddress= ");
        builder.append(clientEmailAddress);
        builder.append(", clientFirstName= ");
        builder.append(clientFirstName);
        builder.append(", emailTemplate= ");
        builder.append(emailTemplate);
        builder.append(", secondAttachment= ");
        builder.append(secondAttachment);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. Parcel
        // stores no field names, so swapping two lines would silently swap values on the way back.
        dest.writeString(advisorEmailAddress);
        dest.writeString(attachment);
        dest.writeString(bankerEmailAddress);
        dest.writeString(clientEmailAddress);
        dest.writeString(clientFirstName);
        dest.writeString(emailTemplate);
        dest.writeString(secondAttachment);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays. The
     * arrays from newArray hold only nulls.
     */
    public static final Creator<GmmEmailRequest> CREATOR = new Creator<GmmEmailRequest>() {
        @Override
        public GmmEmailRequest createFromParcel(Parcel in) {
            return new GmmEmailRequest(in);
        }

        @Override
        public GmmEmailRequest[] newArray(int size) {
            return new GmmEmailRequest[size];
        }
    };

    protected GmmEmailRequest(Parcel in) {
        // readString returns null where writeString was given null, so null fields survive the
        // round trip.
        advisorEmailAddress = in.readString();
        attachment = in.readString();
        bankerEmailAddress = in.readString();
        clientEmailAddress = in.readString();
        clientFirstName = in.readString();
        emailTemplate = in.readString();
        secondAttachment = in.readString();
    }

}
