/*
 * Response envelope that carries one message string. Gson reads it from the JSON key message, and
 * Android passes it as a Parcel. Parcelling writes the Response base fields and then the string;
 * the Parcel constructor reads them in the same order. equals and hashCode combine the message
 * with the base class's results.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AVSDisclaimerResponse extends Response implements Parcelable {

    /**
     * May be null; a null message survives parcelling and counts as equal to another null.
     */
    @SerializedName("message")
    protected String message;

	public AVSDisclaimerResponse() {
        // No operation
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is needed, so subclass instances never compare equal to this class.
		if (getClass() != obj.getClass())
			return false;
        AVSDisclaimerResponse b = (AVSDisclaimerResponse) obj;
		if (message == null) {
			if (b.message != null)
				return false;
		} else if (!message.equals(b.message))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        c *= prime;
        // A null message gives 31 plus super.hashCode(); otherwise the message's String hash is
        // added to 31.
        c += ((message == null) ? 0 : message.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("AVSDisclaimerResponse [");
        returnable.append("message= ").append(message);
        returnable.append("]");
        return returnable.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields so the order matches the read in the Parcel constructor.
        dest.writeString(message);
    }

    public static final Parcelable.Creator<AVSDisclaimerResponse> CREATOR = new Parcelable.Creator<AVSDisclaimerResponse>() {
        @Override
        public AVSDisclaimerResponse createFromParcel(Parcel source) {
            return new AVSDisclaimerResponse(source);
        }

        @Override
        public AVSDisclaimerResponse[] newArray(int size) {
            return new AVSDisclaimerResponse[size];
        }
    };

    protected AVSDisclaimerResponse(Parcel in) {
        super(in);
        // Reads the message only after super(in) has taken the base fields from the parcel.
        message = in.readString();
    }
}
