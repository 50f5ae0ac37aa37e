/*
 * Carries the result of a voucher deletion, made up of a message, a success flag and a transaction
 * result, on top of the fields inherited from Response. Gson maps the fields by their serialized
 * names, and the class can be passed as an Android Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, inherited state first, because a Parcel
 * is read back strictly in sequence. equals and hashCode combine the three local fields with the
 * superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeleteVoucherResponseV1 extends Response implements Parcelable {

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "success")
    protected boolean success;

    @SerializedName(value = "transactionResult")
    protected TransactionResult transactionResult;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<DeleteVoucherResponseV1> CREATOR = new Parcelable.Creator<DeleteVoucherResponseV1>() {
        public DeleteVoucherResponseV1 createFromParcel(Parcel in) {
            return new DeleteVoucherResponseV1(in);
        }

        public DeleteVoucherResponseV1[] newArray(int size) {
            return new DeleteVoucherResponseV1[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected DeleteVoucherResponseV1(Parcel p) {
        // Reads the inherited Response fields first, matching the super.writeToParcel call that
        // writeToParcel makes before anything else.
        super(p);

        this.message = p.readString();

        // Any non-zero byte reads as true, though writeToParcel only ever writes 1 or 0.
        this.success = p.readByte() != 0;

        // The TransactionResult class loader lets the Parcel find that type's creator. A null
        // written by writeParcelable comes back as null.
        this.transactionResult = p.readParcelable(TransactionResult.class.getClassLoader());

    }

    /**
     * Leaves every field at its default (null message and transactionResult, success false) until
     * deserialization or a caller fills them.
     */
    public DeleteVoucherResponseV1() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeString(message);

        // The boolean travels as a single byte, 1 for true and 0 for false.
        dst.writeByte((byte) (success ? 1 : 0));

        dst.writeParcelable(transactionResult, flags);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals this one even when
        // its fields match.
        if (getClass() != obj.getClass())
            return false;
        DeleteVoucherResponseV1 other = (DeleteVoucherResponseV1) obj;
        if (message == null) {
            if (other.message != null)
                return false;
        } else if (!message.equals(other.message))
            return false;
        if (this.success != other.success)
            return false;
        if (transactionResult == null) {
            if (other.transactionResult != null)
                return false;
        } else if (!transactionResult.equals(other.transactionResult))
            return false;
        // Reached only when all three local fields match, so the inherited state decides the
        // result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses. With a null message, success true
        // and a null transactionResult, the steps give 31, then 31*31+1231 = 2192, then 31*2192 =
        // 67952, to which super.hashCode() is added.
        result = prime * result + (success ? 1231 : 1237);
        result = prime * result + ((transactionResult == null) ? 0 : transactionResult.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Lists only this class's fields and leaves out the inherited Response state.
        return "DeleteVoucherResponseV1 [message= " + message + ", success= " + success + ", transactionResult= " + transactionResult + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }
}
