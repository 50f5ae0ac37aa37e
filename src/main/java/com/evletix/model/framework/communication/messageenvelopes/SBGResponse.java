/*
 * Holds the status of one call as three nullable values that Gson fills by the serialized names
 * code, message and responseType, and that cross a Parcel as two strings and an int. Equality and
 * hash code both use all three values, so two statuses match only when code, message and type all
 * match. writeToParcel and the Parcel constructor must keep the same order: code, message, then
 * the type.
 */
package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a call: code, message and type, as carried in the x-sbg-response-* headers.
 */
public class SBGResponse implements Parcelable {

    @SerializedName("code")
    protected String code;

    @SerializedName("message")
    protected String message;

    @SerializedName("responseType")
    protected ResponseType responseType;

    public SBGResponse() {
        super();
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseType(ResponseType responseType) {
        this.responseType = responseType;
    }

    /**
     * Sets the same field as setCode, so either setter can be used and whichever runs last wins.
     */
    public void setResponseCode(String code) {
        this.code = code;
    }

    /**
     * Sets the same field as setMessage; whichever of the two runs last wins.
     */
    public void setResponseMessage(String message) {
        this.message = message;
    }

    /**
     * Requires the same runtime class, so a subclass never equals a plain SBGResponse; each string
     * matches only an equal string or, when null, only null, and the type is compared by identity,
     * which is enough for enum constants.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        final SBGResponse otherResponse = (SBGResponse) other;
        if (code == null) {
            if (otherResponse.code != null) return false;
        } else if (!code.equals(otherResponse.code)) return false;
        if (message == null) {
            if (otherResponse.message != null) return false;
        } else if (!message.equals(otherResponse.message)) return false;
        return responseType == otherResponse.responseType;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order equals checks them, so equal objects hash alike; with all
        // three null the steps give 31, 961, then 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        result = prime * result + ((responseType == null) ? 0 : responseType.hashCode());
        return result;
    }

    // Parcelable
    public static final Parcelable.Creator<SBGResponse> CREATOR = new Parcelable.Creator<SBGResponse>() {
        @Override
        public SBGResponse createFromParcel(Parcel source) {
            return new SBGResponse(source);
        }

        @Override
        public SBGResponse[] newArray(int size) {
            return new SBGResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        // -1 marks a null type; otherwise the ordinal.
        dest.writeInt(responseType == null ? -1 : responseType.ordinal());
    }

    protected SBGResponse(Parcel in) {
        code = in.readString();
        message = in.readString();
        int tmpResponseType = in.readInt();
        // Any int other than -1 indexes values(), so a value outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException, and a reordered ResponseType would turn a written
        // ordinal into a different constant.
        responseType = tmpResponseType == -1 ? null : ResponseType.values()[tmpResponseType];
    }
}
