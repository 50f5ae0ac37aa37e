/*
 * Carries the result of a prepaid customer validation: a validity flag and a message. Gson fills
 * the fields by serialized name, and they travel through a parcel after the inherited part. The
 * constructor and writeToParcel must keep the flag-then-message order.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PrepaidCustomerValidationResponse extends Response implements Parcelable {
    @SerializedName(value = "isValid")
    protected boolean isValid;

    @SerializedName(value = "message")
    protected String message;

    public PrepaidCustomerValidationResponse() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        PrepaidCustomerValidationResponse other = (PrepaidCustomerValidationResponse) o;
        if (this.isValid != other.isValid) {
            return false;
        }

        if (null == this.message) {
            if (null != other.message) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With isValid false and no message, the value is 31 + 1237 = 1268, then 31 × 1268 =
        // 39308, before the superclass hash is added.
        result = prime * result + (isValid ? 1231 : 1237);
        result = prime * result + ((null == message) ? 0 : message.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrepaidCustomerValidationResponse [" +
                "isValid= " + isValid +
                ", message= " + message +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The flag travels as one byte, 1 for true and 0 for false. The reader counts any non-zero
        // byte as true.
        dest.writeByte((byte) (this.isValid ? 1 : 0));
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<PrepaidCustomerValidationResponse> CREATOR = new Parcelable.Creator<PrepaidCustomerValidationResponse>() {
        public PrepaidCustomerValidationResponse createFromParcel(Parcel source) {
            return new PrepaidCustomerValidationResponse(source);
        }

        public PrepaidCustomerValidationResponse[] newArray(int size) {
            return new PrepaidCustomerValidationResponse[size];
        }
    };

    protected PrepaidCustomerValidationResponse(Parcel in) {
        super(in);
        // Mirrors the write order: inherited part, then the flag byte, then the message.
        this.isValid = ((in.readByte() != 0));
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
