/*
 * Carries one case reference string, mapped by Gson to the JSON key caseReference, together with
 * the inherited Request state, and supports Parcel transport and copying.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchInvestmentConfirmationPdfRequest extends Request implements Parcelable {

    @SerializedName("caseReference")
    protected String caseReference;

    public FetchInvestmentConfirmationPdfRequest() {
    }

    /**
     * Sets only the case reference; the inherited state is whatever the no-argument Request
     * constructor sets.
     */
    public FetchInvestmentConfirmationPdfRequest(String caseReference) {
        this.caseReference = caseReference;
    }

    public String getCaseReference() {
        return caseReference;
    }

    public void setCaseReference(String caseReference) {
        this.caseReference = caseReference;
    }

    /**
     * Makes a copy by a Parcel round trip: write, then rewind to 0 because writing leaves the
     * position at the end, then read back through CREATOR, then recycle the Parcel once the copy
     * exists.
     */
    @Override
    public FetchInvestmentConfirmationPdfRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchInvestmentConfirmationPdfRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInvestmentConfirmationPdfRequest other = (FetchInvestmentConfirmationPdfRequest) o;
        // Matches on the exact class and on the case reference, where nulls count as equal, and
        // then on the inherited state through super.equals.
        return Objects.equals(caseReference, other.caseReference)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), caseReference);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Request part first and then the reference, in the order the Parcel constructor
     * reads them. Changing only one side misaligns the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(caseReference);
    }

    protected FetchInvestmentConfirmationPdfRequest(Parcel in) {
        super(in);
        caseReference = in.readString();
    }

    public static final Parcelable.Creator<FetchInvestmentConfirmationPdfRequest> CREATOR = new Parcelable.Creator<FetchInvestmentConfirmationPdfRequest>() {
        @Override
        public FetchInvestmentConfirmationPdfRequest createFromParcel(Parcel source) {
            return new FetchInvestmentConfirmationPdfRequest(source);
        }

        @Override
        public FetchInvestmentConfirmationPdfRequest[] newArray(int size) {
            return new FetchInvestmentConfirmationPdfRequest[size];
        }
    };
}
