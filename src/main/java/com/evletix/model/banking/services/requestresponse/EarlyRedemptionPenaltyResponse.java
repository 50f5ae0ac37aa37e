/*
 * Holds the reply to a penalty request: an optional error code, a message, a success flag, a
 * penalty amount and a withdrawal amount. Gson fills the fields by the listed JSON names, and the
 * class also travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed layout after the base Response data. Any new field must be added at
 * the same spot in both.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EarlyRedemptionPenaltyResponse extends Response implements Parcelable {
    /**
     * Boxed Integer so the code can be absent; writeToParcel preserves a null through a presence
     * byte.
     */
    @SerializedName("errorCode")
    protected Integer errorCode;
    @SerializedName("message")
    protected String message;
    @SerializedName("penaltyAmount")
    protected AmountCurrency penaltyAmount;
    @SerializedName("success")
    protected boolean success;
    @SerializedName("withdrawalAmount")
    protected AmountCurrency withdrawalAmount;

    public EarlyRedemptionPenaltyResponse() { }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even with the same field values.
        if(getClass() != object.getClass()) {
            return false;
        }
        EarlyRedemptionPenaltyResponse other = (EarlyRedemptionPenaltyResponse) object;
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
        if(penaltyAmount == null) {
            if(other.penaltyAmount != null) {
                return false;
            }
        } else {
            if(!penaltyAmount.equals(other.penaltyAmount)) {
                return false;
            }
        }
        if(success != other.success) {
            return false;
        }
        if(withdrawalAmount == null) {
            if(other.withdrawalAmount != null) {
                return false;
            }
        } else {
            if(!withdrawalAmount.equals(other.withdrawalAmount)) {
                return false;
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        r = (p * r) + ((errorCode == null) ? 0 : errorCode.hashCode());
        r = (p * r) + ((message == null) ? 0 : message.hashCode());
        r = (p * r) + ((penaltyAmount == null) ? 0 : penaltyAmount.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        r = (p * r) + (success ? 1231 : 1237);
        r = (p * r) + ((withdrawalAmount == null) ? 0 : withdrawalAmount.hashCode());

        // The base hash is added at the end rather than multiplied in, so base data still changes
        // the result.
        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("EarlyRedemptionPenaltyResponse [errorCode= %s, message= %s, penaltyAmount= %s, success= %s, withdrawalAmount= %s]", errorCode, message, penaltyAmount, success, withdrawalAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // A leading byte marks whether errorCode follows, because Parcel has no null int. Null
        // writes only byte 0, while an errorCode of 7 writes byte 1 and then the int 7.
        if(errorCode == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(errorCode);
        }
        out.writeString(message);
        out.writeParcelable(penaltyAmount, flags);
        // success is stored as one byte, 1 for true and 0 for false.
        out.writeByte((byte) (success ? 1 : 0));
        out.writeParcelable(withdrawalAmount, flags);
    }

    protected EarlyRedemptionPenaltyResponse(Parcel in) {
        super(in);
        // Reads the presence byte first and reads the int only when the byte is non-zero,
        // mirroring the writer. Skipping either step would shift every later field.
        errorCode = in.readByte() == 0 ? null : in.readInt();
        message = in.readString();
        penaltyAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        success = in.readByte() != 0;
        withdrawalAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Creator<EarlyRedemptionPenaltyResponse> CREATOR = new Creator<EarlyRedemptionPenaltyResponse>() {
        public EarlyRedemptionPenaltyResponse createFromParcel(Parcel in) {
            return new EarlyRedemptionPenaltyResponse(in);
        }

        public EarlyRedemptionPenaltyResponse[] newArray(int size) {
            return new EarlyRedemptionPenaltyResponse[size];
        }
    };
}
