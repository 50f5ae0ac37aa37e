/*
 * Reply to a withdrawal request, holding an optional error code, a message and a success flag.
 * Gson maps the fields by the listed JSON names, and the class is parcelable between Android
 * components. The parcel stores the base Response data, then a presence byte with the optional
 * int, then the message, then a one-byte flag. The Parcel constructor consumes them in the same
 * order. equals and hashCode cover the three fields and then the base.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class EarlyRedemptionWithdrawalResponse extends Response implements Parcelable {
    @SerializedName("errorCode")
    protected Integer errorCode;
    @SerializedName("message")
    protected String message;
    @SerializedName("success")
    protected boolean success;

    public EarlyRedemptionWithdrawalResponse() { }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(getClass() != object.getClass()) {
            return false;
        }
        EarlyRedemptionWithdrawalResponse other = (EarlyRedemptionWithdrawalResponse) object;
        if(errorCode == null) {
            if(other.errorCode != null) {
                return false;
            }
        } else {
            if(!errorCode.equals(other.errorCode)) {
                return false;
            }
        }
        if(message == null) {
            if(other.message != null) {
                return false;
            }
        } else {
            if(!message.equals(other.message)) {
                return false;
            }
        }
        if(success != other.success) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        r = (p * r) + ((errorCode == null) ? 0 : errorCode.hashCode());
        r = (p * r) + ((message == null) ? 0 : message.hashCode());
        // With errorCode null, message null and success true, r goes 31, then 961, then
        // 961*31+1231 = 31022, and the base hash is added.
        r = (p * r) + (success ? 1231 : 1237);

        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("EarlyRedemptionWithdrawalResponse [errorCode= %s, message= %s, success= %s]", errorCode, message, success);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Null writes only byte 0; a value writes byte 1 and then the int, so the reader knows
        // whether an int follows.
        if(errorCode == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(errorCode);
        }
        out.writeString(message);
        out.writeByte((byte) (success ? 1 : 0));
    }

    protected EarlyRedemptionWithdrawalResponse(Parcel in) {
        super(in);
        // The flag must be read before the int, and the int only when the flag is non-zero.
        // Reading the int unconditionally would misalign the message and the success flag.
        errorCode = in.readByte() == 0 ? null : in.readInt();
        message = in.readString();
        success = in.readByte() != 0;
    }

    public static final Creator<EarlyRedemptionWithdrawalResponse> CREATOR = new Creator<EarlyRedemptionWithdrawalResponse>() {
        public EarlyRedemptionWithdrawalResponse createFromParcel(Parcel in) {
            return new EarlyRedemptionWithdrawalResponse(in);
        }

        public EarlyRedemptionWithdrawalResponse[] newArray(int size) {
            return new EarlyRedemptionWithdrawalResponse[size];
        }
    };
}
