/*
 * Carries the boolean outcome the service returns for a cross-border letter request, mapped from
 * JSON by Gson and parcelable for Android. The parcel layout is the inherited Response data
 * followed by a single byte holding the flag.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class VafCrossBorderLetterResponse extends Response implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<VafCrossBorderLetterResponse> CREATOR = new Parcelable.Creator<VafCrossBorderLetterResponse>() {

        @Override
        public VafCrossBorderLetterResponse createFromParcel(Parcel source) {
            // Uses the protected parcel constructor, which reads the super part and then the flag
            // byte.
            return new VafCrossBorderLetterResponse(source);
        }

        @Override
        public VafCrossBorderLetterResponse[] newArray(int size) {
            return new VafCrossBorderLetterResponse[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("operationResult")
    protected boolean operationResult;

    public VafCrossBorderLetterResponse() {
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
        VafCrossBorderLetterResponse other = (VafCrossBorderLetterResponse) obj;
        // The flag must match first, and then the inherited Response fields decide through
        // super.equals.
        if (this.operationResult != other.operationResult) {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // True contributes 31 + 1231 = 1262 and false contributes 31 + 1237 = 1268, and
        // super.hashCode() is then added on top.
        result = prime * result + (this.operationResult ? 1231 : 1237);
        return super.hashCode() + result;
    }

    public String toString() {
        return "VafCrossBorderLetterResponse [" + "operationResult= " + this.operationResult + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as byte 1 for true and 0 for false, after the superclass data.
        dest.writeByte((byte) (this.operationResult ? 1 : 0));
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected VafCrossBorderLetterResponse(Parcel parcel) {
        super(parcel);
        // Reads the byte written last by writeToParcel. Any nonzero value becomes true.
        this.operationResult = parcel.readByte() != 0;
    }
}
