/*
 * Holds two result flags from a communication details update, one for the customer record and one
 * for KYC, on top of the base Response state. Gson sets them from the annotated JSON keys. Parcel
 * support writes the base state and then each flag as one byte, and the constructor reads them
 * back in that order.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class UpdateCommunicationDetailsResponse extends Response implements Parcelable {

    @SerializedName(value = "customerUpdated")
    protected boolean customerUpdated;

    @SerializedName(value = "kycUpdated")
    protected boolean kycUpdated;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        UpdateCommunicationDetailsResponse other = (UpdateCommunicationDetailsResponse) o;
        // Both flags must match before the base class is asked to compare the rest.
        if (customerUpdated != other.customerUpdated) return false;
        if (kycUpdated != other.kycUpdated) return false;
        return super.equals(o);
    }

    public UpdateCommunicationDetailsResponse() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each flag maps to 1231 or 1237, as Boolean.hashCode does; with both flags true, this
        // gives 31*1+1231 = 1262, then 31*1262+1231 = 40353, and the base hash is added after
        // that.
        result = prime * result + (customerUpdated ? 1231 : 1237);
        result = prime * result + (kycUpdated ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCommunicationDetailsResponse [customerUpdated= " + customerUpdated + ", kycUpdated= " + kycUpdated + "]";
    }

    //#################################################################################
    /**
     * Methods below implement a Parcelable object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order customer flag, then KYC flag must match the constructor's reads, or the two
        // values would swap.
        dest.writeByte((byte) (customerUpdated ? 1 : 0));
        dest.writeByte((byte) (kycUpdated ? 1 : 0));
    }

    public static final Parcelable.Creator<UpdateCommunicationDetailsResponse> CREATOR = new Parcelable.Creator<UpdateCommunicationDetailsResponse>() {
        @Override
        public UpdateCommunicationDetailsResponse createFromParcel(Parcel in) {
            return new UpdateCommunicationDetailsResponse(in);
        }

        @Override
        public UpdateCommunicationDetailsResponse[] newArray(int size) {
            return new UpdateCommunicationDetailsResponse[size];
        }
    };

    protected UpdateCommunicationDetailsResponse(Parcel in) {
        super(in);
        // Any nonzero byte is read as true.
        customerUpdated = in.readByte() != 0;
        kycUpdated = in.readByte() != 0;
    }

}
