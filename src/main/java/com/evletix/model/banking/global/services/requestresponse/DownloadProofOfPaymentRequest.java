/*
 * Requests a proof-of-payment document for an account, carrying an account number and a
 * ProofOfPaymentInfo beside the inherited Request fields. Gson maps the fields by their serialized
 * names, and the class travels as an Android Parcelable. writeToParcel and the Parcel constructor
 * share one field order, inherited fields first. getObjectCopy relies on exactly that pairing: it
 * writes this object into a pooled parcel and rebuilds it through CREATOR. equals and hashCode
 * combine both fields with the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.ProofOfPaymentInfo;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DownloadProofOfPaymentRequest extends Request implements Parcelable {

    @SerializedName(value = "accountNumber")
    protected String accountNumber;

    @SerializedName(value = "proofOfPaymentInfo")
    protected ProofOfPaymentInfo proofOfPaymentInfo;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<DownloadProofOfPaymentRequest> CREATOR = new Parcelable.Creator<DownloadProofOfPaymentRequest>() {
        public DownloadProofOfPaymentRequest createFromParcel(Parcel in) {
            return new DownloadProofOfPaymentRequest(in);
        }

        public DownloadProofOfPaymentRequest[] newArray(int size) {
            return new DownloadProofOfPaymentRequest[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected DownloadProofOfPaymentRequest(Parcel p) {
        // Must stay first so the data written by super.writeToParcel is consumed before this
        // class's fields.
        super(p);

        // The read order mirrors writeToParcel: account number first, then the nested
        // ProofOfPaymentInfo. Changing the order on only one side would misread the parcel.
        this.accountNumber = p.readString();

        // Returns null when null was written for this field.
        this.proofOfPaymentInfo = p.readParcelable(ProofOfPaymentInfo.class.getClassLoader());

    }

    public DownloadProofOfPaymentRequest() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        // A null account number is written as a null string and reads back as null.
        dst.writeString(accountNumber);

        dst.writeParcelable(proofOfPaymentInfo, flags);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DownloadProofOfPaymentRequest other = (DownloadProofOfPaymentRequest) obj;
        if (accountNumber == null) {
            if (other.accountNumber != null)
                return false;
        } else if (!accountNumber.equals(other.accountNumber))
            return false;
        if (proofOfPaymentInfo == null) {
            if (other.proofOfPaymentInfo != null)
                return false;
        } else if (!proofOfPaymentInfo.equals(other.proofOfPaymentInfo))
            return false;
        // Compared last, only once both local fields have matched.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        // With both fields null the local part is 31*(31*1+0)+0 = 961, and super.hashCode() is
        // then added to it.
        result = prime * result + ((proofOfPaymentInfo == null) ? 0 : proofOfPaymentInfo.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Shows only the two local fields.
        return "DownloadProofOfPaymentRequest [accountNumber= " + accountNumber + ", proofOfPaymentInfo= " + proofOfPaymentInfo + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

    // Copies this request by writing it to a parcel and reading it back.
    @Override
    public DownloadProofOfPaymentRequest getObjectCopy() {
        // Takes a parcel from the platform pool, and it has to be recycled after use.
        Parcel p = Parcel.obtain();
        // Passes no flags on to nested writes.
        writeToParcel(p, 0);
        // Writing leaves the position at the end of the data. Without rewinding to 0, the read
        // would start past everything that was written.
        p.setDataPosition(0);
        // Runs the Parcel constructor, so the copy gets its own ProofOfPaymentInfo rebuilt from
        // the parcel rather than a reference shared with this object.
        DownloadProofOfPaymentRequest objectCopy = CREATOR.createFromParcel(p);
        // Returns the parcel to the pool, after which p must not be touched; this is why the copy
        // is built before this line.
        p.recycle();
        return objectCopy;
    }
}
