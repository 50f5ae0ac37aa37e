/*
 * Holds one service response (a certificate flag, failure and success messages, prospect and
 * response identifiers and a numeric status code) that Gson fills from the JSON keys in each
 * @SerializedName and that is passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a Parcel stores values
 * by position and not by name. equals, hashCode and toString cover the same seven fields, so equal
 * instances also hash alike.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseQueue implements Parcelable {
    @SerializedName("certificatePresent")
    protected Integer certificatePresent;
    @SerializedName("failDetail")
    protected String failDetail;
    @SerializedName("failMessage")
    protected String failMessage;
    @SerializedName("prospectId")
    protected String prospectId;
    @SerializedName("responseId")
    protected String responseId;
    @SerializedName("statusCode")
    protected long statusCode;
    @SerializedName("successMessage")
    protected String successMessage;
    /**
     * Android looks this field up by the name CREATOR to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<ResponseQueue> CREATOR = new Creator<ResponseQueue>() {
        @Override
        public ResponseQueue createFromParcel(Parcel parcel) {
            return new ResponseQueue(parcel);
        }
        @Override
        public ResponseQueue[] newArray(int i) {
            return new ResponseQueue[i];
        }
    };

    public ResponseQueue() {}

    public int describeContents() {
        return 0;
    }

    public Integer getCertificatePresent() {
        return this.certificatePresent;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Matching exact classes instead of using instanceof means a subclass instance never
        // equals a plain ResponseQueue, so equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        ResponseQueue responseQueue = (ResponseQueue) o;
        // Two nulls count as equal and a null against a value counts as different, and each
        // reference field below follows the same pattern.
        if (this.certificatePresent == null) {
            if (responseQueue.certificatePresent != null) {
                return false;
            }
        } else if (!this.certificatePresent.equals(responseQueue.certificatePresent)) {
            return false;
        }
        if (this.failDetail == null) {
            if (responseQueue.failDetail != null) {
                return false;
            }
        } else if (!this.failDetail.equals(responseQueue.failDetail)) {
            return false;
        }
        if (this.failMessage == null) {
            if (responseQueue.failMessage != null) {
                return false;
            }
        } else if (!this.failMessage.equals(responseQueue.failMessage)) {
            return false;
        }
        if (this.prospectId == null) {
            if (responseQueue.prospectId != null) {
                return false;
            }
        } else if (!this.prospectId.equals(responseQueue.prospectId)) {
            return false;
        }
        if (this.responseId == null) {
            if (responseQueue.responseId != null) {
                return false;
            }
        } else if (!this.responseId.equals(responseQueue.responseId)) {
            return false;
        }
        if (this.statusCode != responseQueue.statusCode) {
            return false;
        }
        if (this.successMessage == null) {
            if (responseQueue.successMessage != null) {
                return false;
            }
        } else if (!this.successMessage.equals(responseQueue.successMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int intValue;
        // Uses the usual result = 31 * result + fieldHash fold, starting from 1 with null counted
        // as 0. The leading (h + 31) * 31 equals 31 * (31 * 1 + h).
        int hashCode = (((((((((this.certificatePresent == null ? 0 : this.certificatePresent.hashCode()) + 31) * 31) + (this.failDetail == null ? 0 : this.failDetail.hashCode())) * 31) + (this.failMessage == null ? 0 : this.failMessage.hashCode())) * 31) + (this.prospectId == null ? 0 : this.prospectId.hashCode())) * 31) + (this.responseId == null ? 0 : this.responseId.hashCode());
        // Same as Long.hashCode: the high 32 bits are XORed into the low 32, so a statusCode of
        // 4294967297 (high word 1, low word 1) contributes 0.
        intValue = (int) (this.statusCode ^ (this.statusCode >>> 32));
        return (((hashCode * 31) + intValue) * 31) + (this.successMessage == null ? 0 : this.successMessage.hashCode());
    }

    public String toString() {
        return new StringBuilder("ResponseQueue [certificatePresent= ").append(this.certificatePresent).append(", failDetail= ").append(this.failDetail).append(", failMessage= ").append(this.failMessage).append(", prospectId= ").append(this.prospectId).append(", responseId= ").append(this.responseId).append(", statusCode= ").append(this.statusCode).append(", successMessage= ").append(this.successMessage).append("]").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        // writeInt cannot carry null, so a presence byte goes first. A value of 5 writes byte 1
        // and then int 5, while null writes byte 0 alone.
        if (this.certificatePresent == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.certificatePresent.intValue());
        }
        parcel.writeString(this.failDetail);
        parcel.writeString(this.failMessage);
        parcel.writeString(this.prospectId);
        parcel.writeString(this.responseId);
        parcel.writeLong(this.statusCode);
        parcel.writeString(this.successMessage);
    }

    protected ResponseQueue(Parcel parcel) {
        // The int is read only when the presence byte is non-zero, so a null value leaves the next
        // read aligned with failDetail. This order must match writeToParcel.
        this.certificatePresent = (parcel.readByte() == (byte) 0 ? null : Integer.valueOf(parcel.readInt()));
        this.failDetail = parcel.readString();
        this.failMessage = parcel.readString();
        this.prospectId = parcel.readString();
        this.responseId = parcel.readString();
        this.statusCode = parcel.readLong();
        this.successMessage = parcel.readString();
    }
}
