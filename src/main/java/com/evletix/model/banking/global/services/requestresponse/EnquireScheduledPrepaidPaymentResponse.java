/*
 * Returns the result of an enquiry about a scheduled prepaid payment: an
 * EnquireSchedulePrepaidData payload, an optional error code, a message and a success flag, on top
 * of the inherited Response fields. Gson maps the fields by their serialized names, and the class
 * is sent as an Android Parcelable. writeToParcel and the Parcel constructor must agree field by
 * field on order and encoding, inherited fields first. The nullable error code is preceded by a
 * presence byte so that null survives the round trip. equals and hashCode cover all four local
 * fields plus the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.EnquireSchedulePrepaidData;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class EnquireScheduledPrepaidPaymentResponse extends Response implements Parcelable {

    @SerializedName(value = "data")
    protected EnquireSchedulePrepaidData data;

    /**
     * Boxed so the code can be absent, which keeps null and 0 as distinct values both here and in
     * the parcel.
     */
    @SerializedName(value = "errorCode")
    protected Integer errorCode;

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "success")
    protected boolean success;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<EnquireScheduledPrepaidPaymentResponse> CREATOR = new Parcelable.Creator<EnquireScheduledPrepaidPaymentResponse>() {
        public EnquireScheduledPrepaidPaymentResponse createFromParcel(Parcel in) {
            return new EnquireScheduledPrepaidPaymentResponse(in);
        }

        public EnquireScheduledPrepaidPaymentResponse[] newArray(int size) {
            return new EnquireScheduledPrepaidPaymentResponse[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected EnquireScheduledPrepaidPaymentResponse(Parcel p) {
        // Consumes the inherited fields first, matching writeToParcel.
        super(p);

        // Null if null was written.
        this.data = p.readParcelable(EnquireSchedulePrepaidData.class.getClassLoader());

        // A presence byte of 0 means null and no int follows; otherwise the next int is the code.
        // Reading an int unconditionally would misalign message and success.
        this.errorCode = (p.readByte() == 0) ? null : p.readInt();

        this.message = p.readString();

        // Any non-zero byte becomes true.
        this.success = p.readByte() != 0;

    }

    public EnquireScheduledPrepaidPaymentResponse() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeParcelable(data, flags);

        // For example, null writes only the byte 0, while 7 writes the byte 1 and then the int 7.
        // The reader depends on this marker to know whether an int follows.
        if (errorCode == null) {
            dst.writeByte((byte) 0);
        } else {
            dst.writeByte((byte) 1);
            dst.writeInt(errorCode);
        }

        dst.writeString(message);

        // Stores the flag as the byte 1 or 0.
        dst.writeByte((byte) (success ? 1 : 0));

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        EnquireScheduledPrepaidPaymentResponse other = (EnquireScheduledPrepaidPaymentResponse) obj;
        if (data == null) {
            if (other.data != null)
                return false;
        } else if (!data.equals(other.data))
            return false;
        // Integer.equals compares values, so two separate Integer objects holding the same code
        // are equal.
        if (errorCode == null) {
            if (other.errorCode != null)
                return false;
        } else if (!errorCode.equals(other.errorCode))
            return false;
        if (message == null) {
            if (other.message != null)
                return false;
        } else if (!message.equals(other.message))
            return false;
        if (this.success != other.success)
            return false;
        // Reached only when all four local fields match.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((data == null) ? 0 : data.hashCode());
        // A null error code hashes as 0, the same as an Integer of 0, so the two collide in the
        // hash while equals still tells them apart.
        result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        result = prime * result + (success ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out the inherited fields.
        return "EnquireScheduledPrepaidPaymentResponse [data= " + data + ", errorCode= " + errorCode + ", message= " + message + ", success= " + success + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        // Flags no special contents.
        return 0;
    }

}
