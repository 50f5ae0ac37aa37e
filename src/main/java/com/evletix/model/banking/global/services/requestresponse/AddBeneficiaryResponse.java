/*
 * Holds the reply to an add-beneficiary call: the new beneficiary's unique ID, a message and a
 * success flag. Gson fills the fields by their serialized names. Parceling writes the parent's
 * data and then the three fields in order, and the Parcel constructor reads them back in the same
 * order. equals and hashCode include the parent's state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AddBeneficiaryResponse extends Response implements Parcelable {

    @SerializedName(value = "beneficiaryUniqueId")
    protected String beneficiaryUniqueId;

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "success")
    protected boolean success;

    public AddBeneficiaryResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match: a subclass instance is never equal to this type, which keeps equals
        // symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AddBeneficiaryResponse other = (AddBeneficiaryResponse) obj;
        // Both IDs null counts as a match. Otherwise String.equals decides, so case matters.
        if (this.beneficiaryUniqueId == null) {
            if (other.beneficiaryUniqueId != null) {
                return false;
            }
        } else if (!this.beneficiaryUniqueId.equals(other.beneficiaryUniqueId)) {
            return false;
        }
        if (this.message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        // Compared directly, since a primitive boolean cannot be null.
        if (this.success != other.success) {
            return false;
        }
        // Envelope fields from the parent are compared last.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((this.beneficiaryUniqueId == null) ? 0 : this.beneficiaryUniqueId.hashCode());
        hashCode = prime * hashCode + ((this.message == null) ? 0 : this.message.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hashCode = prime * hashCode + (this.success ? 1231 : 1237);
        // The parent's hash is added onto the combined hash of the fields.
        hashCode += super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddBeneficiaryResponse [beneficiaryUniqueId= "); //$NON-NLS-1$
        builder.append(this.beneficiaryUniqueId);
        builder.append(", message= "); //$NON-NLS-1$
        builder.append(this.message);
        builder.append(", success= "); //$NON-NLS-1$
        builder.append(this.success);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }

    /*Parcelable START*/
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * .
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel,
     * int)
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parent first, matching super(in). The fields follow in the order the constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.beneficiaryUniqueId);
        dest.writeString(this.message);
        // Parcel has no boolean writer in this code, so the flag goes out as a byte, 1 for true
        // and 0 for false.
        dest.writeByte((byte) (this.success ? 1 : 0));
    }

    protected AddBeneficiaryResponse(Parcel in) {
        super(in);
        this.beneficiaryUniqueId = in.readString();
        this.message = in.readString();
        // Any nonzero byte reads back as true.
        this.success = (in.readByte() != 0);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild responses and arrays of them.
     */
    public final static Parcelable.Creator<AddBeneficiaryResponse> CREATOR = new Parcelable.Creator<AddBeneficiaryResponse>() {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public AddBeneficiaryResponse createFromParcel(Parcel source) {
            return new AddBeneficiaryResponse(source);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public AddBeneficiaryResponse[] newArray(int size) {
            return new AddBeneficiaryResponse[size];
        }
    };

    /*Parcelable END*/

}
