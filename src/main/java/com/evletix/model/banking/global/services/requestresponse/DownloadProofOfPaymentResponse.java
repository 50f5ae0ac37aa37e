package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Response carrying the proof-of-payment document as a single string field.
 */
public class DownloadProofOfPaymentResponse extends Response implements Parcelable {

    @SerializedName(value = "proofOfPaymentDocument")
    protected String proofOfPaymentDocument;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<DownloadProofOfPaymentResponse> CREATOR = new Parcelable.Creator<DownloadProofOfPaymentResponse>() {
        public DownloadProofOfPaymentResponse createFromParcel(Parcel in) {
            return new DownloadProofOfPaymentResponse(in);
        }

        public DownloadProofOfPaymentResponse[] newArray(int size) {
            return new DownloadProofOfPaymentResponse[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected DownloadProofOfPaymentResponse(Parcel p) {
        // Superclass fields are read before the document string, in the order writeToParcel writes
        // them.
        super(p);

        // A null document is carried through the parcel and reads back as null.
        this.proofOfPaymentDocument = p.readString();

    }

    public DownloadProofOfPaymentResponse() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeString(proofOfPaymentDocument);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes must match exactly, so subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        DownloadProofOfPaymentResponse other = (DownloadProofOfPaymentResponse) obj;
        if (proofOfPaymentDocument == null) {
            if (other.proofOfPaymentDocument != null)
                return false;
        } else if (!proofOfPaymentDocument.equals(other.proofOfPaymentDocument))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null document the local part is 31*1+0 = 31, and the superclass hash is added to
        // it.
        result = prime * result + ((proofOfPaymentDocument == null) ? 0 : proofOfPaymentDocument.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadProofOfPaymentResponse [proofOfPaymentDocument= " + proofOfPaymentDocument + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

}
