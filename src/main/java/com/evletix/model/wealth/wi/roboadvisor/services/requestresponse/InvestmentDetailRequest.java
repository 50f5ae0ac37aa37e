/*
 * Carries a referenceNumber as a request message that Gson maps to the JSON key referenceNumber
 * and that Android can pass through a Parcel. The superclass state is always parceled ahead of the
 * field, and getObjectCopy turns a write followed by a read of that same Parcel into a copy.
 * equals requires the same runtime class, an equal or jointly null referenceNumber and a true
 * super.equals.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class InvestmentDetailRequest extends Request implements Parcelable {

    @SerializedName(value = "referenceNumber")
    protected String referenceNumber;

    public InvestmentDetailRequest() {

    }

    /**
     * Rewinding to position 0 is required before reading, since writing leaves the position at the
     * end of the data. recycle returns the Parcel to the pool after the copy is built.
     */
    @Override
    public InvestmentDetailRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InvestmentDetailRequest obj = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        InvestmentDetailRequest thisObject = (InvestmentDetailRequest) o;
        if (referenceNumber == null) {
            if (thisObject.referenceNumber != null)
                return false;
        } else if (!referenceNumber.equals(thisObject.referenceNumber))
            return false;

        return super.equals(o);
    }

    /**
     * The field hash is added to 31, not multiplied in: a null referenceNumber gives 31 + 0 +
     * super.hashCode().
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((referenceNumber == null) ? 0 : referenceNumber.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InvestmentDetailRequest [referenceNumber= " + referenceNumber + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(referenceNumber);
    }

    /**
     * Sets only referenceNumber; superclass fields keep whatever the superclass no-argument
     * constructor, called implicitly here, gives them.
     */
    public InvestmentDetailRequest(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public static final Parcelable.Creator<InvestmentDetailRequest> CREATOR = new Parcelable.Creator<InvestmentDetailRequest>() {
        @Override
        public InvestmentDetailRequest createFromParcel(Parcel source) {
            return new InvestmentDetailRequest(source);
        }

        @Override
        public InvestmentDetailRequest[] newArray(int size) {
            return new InvestmentDetailRequest[size];
        }
    };

    /**
     * Reads the superclass part first, matching the order in writeToParcel; swapping the two reads
     * would misread both.
     */
    protected InvestmentDetailRequest(Parcel parcel) {
        super(parcel);
        referenceNumber = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
