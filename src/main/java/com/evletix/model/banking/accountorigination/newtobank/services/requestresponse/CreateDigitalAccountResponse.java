/*
 * Holds a response made of a success flag, an optional error code, a message, a facial-required
 * flag and three id or token strings, filled by Gson from the JSON keys in the annotations and
 * carried between Android components as a Parcelable. Equality, hashing and the text form walk the
 * same seven fields in the same order. Parceling writes the fields in a fixed sequence and the
 * Parcel constructor reads them back in that sequence, so the two must change together.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateDigitalAccountResponse implements Parcelable {

    @SerializedName("correlationId")
    protected String correlationId = null;

    /**
     * Boxed so that an errorCode missing from the JSON stays null instead of becoming 0, and the
     * parcel code keeps that null apart from every number.
     */
    @SerializedName("errorCode")
    protected Integer errorCode = null;

    /**
     * The JSON key has an is prefix but the field does not, and toString prints the JSON spelling.
     */
    @SerializedName("isFacialRequired")
    protected boolean facialRequired;

    @SerializedName("message")
    protected String message = null;

    @SerializedName("processRefId")
    protected String processRefId = null;

    @SerializedName("sessionToken")
    protected String sessionToken = null;

    @SerializedName("success")
    protected boolean success;

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<CreateDigitalAccountResponse> CREATOR = new Creator<CreateDigitalAccountResponse>() {
        @Override
        public CreateDigitalAccountResponse createFromParcel(Parcel in) {
            return new CreateDigitalAccountResponse(in);
        }

        @Override
        public CreateDigitalAccountResponse[] newArray(int size) {
            return new CreateDigitalAccountResponse[size];
        }
    };

    public CreateDigitalAccountResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when the other object is of exactly this class and every field matches, with two
     * nulls counted as a match; using getClass rather than instanceof means a subclass instance
     * never equals a plain one.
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
        CreateDigitalAccountResponse other = (CreateDigitalAccountResponse) obj;
        if (correlationId == null) {
            if (other.correlationId != null) {
                return false;
            }
        } else if (!correlationId.equals(other.correlationId)) {
            return false;
        }
        if (errorCode == null) {
            if (other.errorCode != null) {
                return false;
            }
        } else if (!errorCode.equals(other.errorCode)) {
            return false;
        }
        if (facialRequired != other.facialRequired) {
            return false;
        }
        if (message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!message.equals(other.message)) {
            return false;
        }
        if (processRefId == null) {
            if (other.processRefId != null) {
                return false;
            }
        } else if (!processRefId.equals(other.processRefId)) {
            return false;
        }
        if (sessionToken == null) {
            if (other.sessionToken != null) {
                return false;
            }
        } else if (!sessionToken.equals(other.sessionToken)) {
            return false;
        }
        if (success != other.success) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order with multiplier 31, using 0 for null and 1231 or 1237 for
     * true or false; for an all-null, all-false object the running value is 924355148 after
     * sessionToken, and the final multiply wraps past the int range, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((this.correlationId == null) ? 0 : this.correlationId.hashCode());
        result = 31 * result + ((this.errorCode == null) ? 0 : this.errorCode.hashCode());
        result = 31 * result + (this.facialRequired ? 1231 : 1237);
        result = 31 * result + ((this.message == null) ? 0 : this.message.hashCode());
        result = 31 * result + ((this.processRefId == null) ? 0 : this.processRefId.hashCode());
        result = 31 * result + ((this.sessionToken == null) ? 0 : this.sessionToken.hashCode());
        result = 31 * result + (this.success ? 1231 : 1237);
        return result;
    }

    public String toString() {
        String result = "[";
        result += "correlationId= " + correlationId;
        result += ", errorCode= " + errorCode;
        result += ", isFacialRequired= " + facialRequired;
        result += ", message= " + message;
        result += ", processRefId= " + processRefId;
        result += ", sessionToken= " + sessionToken;
        result += ", success= " + success;
        result += "]";

        return "CreateDigitalAccountResponse " + result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(correlationId);
        // A marker byte, 0 for null and 1 for present, comes before the int because a Parcel int
        // has no null form; the constructor reads the same marker to decide whether an int
        // follows.
        if (errorCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(errorCode);
        }
        dest.writeByte((byte) (facialRequired ? 1 : 0));
        dest.writeString(message);
        dest.writeString(processRefId);
        dest.writeString(sessionToken);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch in order or in the marker byte
     * would shift every later read onto the wrong bytes.
     */
    protected CreateDigitalAccountResponse(Parcel in) {
        correlationId = in.readString();
        if (in.readByte() == 0) {
            errorCode = null;
        } else {
            errorCode = in.readInt();
        }
        facialRequired = in.readByte() != 0;
        message = in.readString();
        processRefId = in.readString();
        sessionToken = in.readString();
        success = in.readByte() != 0;
    }

}
