/*
 * Holds one boolean flag read from the JSON field "enabled", and can be parceled for passing
 * between Android components. The flag is written after the parent's data as a single byte. The
 * Parcel constructor that CREATOR calls reads that byte back into the flag.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class OffshoreGooglePayEnabledResponse extends Response implements Parcelable {

    /**
     * Defaults to false until it is set.
     */
    @SerializedName("enabled")
    protected boolean enabled;

    public OffshoreGooglePayEnabledResponse() {
    }

    @Override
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
        OffshoreGooglePayEnabledResponse other = (OffshoreGooglePayEnabledResponse) obj;
        // A differing flag decides the result before the parent's comparison runs.
        if (this.enabled != other.enabled) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 for true and 1237 for false follow Boolean.hashCode; for true the fold gives 31 * 1
        // + 1231 = 1262 before the parent's hash is added.
        result = prime * result + (this.enabled ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "OffshoreGooglePayEnabledResponse [enabled= " + this.enabled + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The flag is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected OffshoreGooglePayEnabledResponse(Parcel in) {
        super(in);

        // Any nonzero byte reads back as true.
        this.enabled = in.readByte() != 0;
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<OffshoreGooglePayEnabledResponse> CREATOR = new Parcelable.Creator<OffshoreGooglePayEnabledResponse>() {

        @Override
        public OffshoreGooglePayEnabledResponse createFromParcel(Parcel source) {
            return new OffshoreGooglePayEnabledResponse(source);
        }

        @Override
        public OffshoreGooglePayEnabledResponse[] newArray(int size) {
            return new OffshoreGooglePayEnabledResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
