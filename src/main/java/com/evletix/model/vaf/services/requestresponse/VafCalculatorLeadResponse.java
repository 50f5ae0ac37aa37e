/*
 * Carries the single true/false outcome the service reports for a calculator lead, mapped from
 * JSON by Gson and parcelable for Android. In the parcel, the boolean is stored as one byte after
 * the inherited Response data.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class VafCalculatorLeadResponse extends Response implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<VafCalculatorLeadResponse> CREATOR = new Parcelable.Creator<VafCalculatorLeadResponse>() {

        @Override
        public VafCalculatorLeadResponse createFromParcel(Parcel source) {
            // Rebuilds the response through the protected parcel constructor.
            return new VafCalculatorLeadResponse(source);
        }

        @Override
        public VafCalculatorLeadResponse[] newArray(int size) {
            return new VafCalculatorLeadResponse[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("operationResult")
    protected boolean operationResult;

    public VafCalculatorLeadResponse() {
        super();
    }

    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VafCalculatorLeadResponse other = (VafCalculatorLeadResponse) obj;
        // Only the flag is compared here, and the inherited fields are then left to super.equals.
        if (this.operationResult != other.operationResult) {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Booleans hash to the usual 1231/1237 pair. True gives 31 * 1 + 1231 = 1262, false gives
        // 1268, and the inherited hash is then added.
        result = prime * result + (this.operationResult ? 1231 : 1237);
        return super.hashCode() + result;
    }

    public String toString() {
        return "VafCalculatorLeadResponse [" + "operationResult= " + this.operationResult + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel has no boolean writer used here, so the flag is stored as byte 1 or 0.
        dest.writeByte((byte) (this.operationResult ? 1 : 0));
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected VafCalculatorLeadResponse(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.operationResult = parcel.readByte() != 0;
    }
}
