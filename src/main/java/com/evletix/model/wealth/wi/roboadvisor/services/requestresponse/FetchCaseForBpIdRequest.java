/*
 * Carries a single bpId string, mapped by Gson to the JSON key bpId, on top of the inherited
 * Request state. The object can be sent through a Parcel or copied by a Parcel round trip.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchCaseForBpIdRequest extends Request implements Parcelable {

    @SerializedName("bpId")
    protected String bpId;

    public FetchCaseForBpIdRequest() {
    }

    public FetchCaseForBpIdRequest(String bpId) {
        this.bpId = bpId;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    /**
     * Copies by writing to a fresh Parcel, rewinding to position 0 so the read starts at the
     * written data, and reading back through CREATOR before recycling the Parcel.
     */
    @Override
    public FetchCaseForBpIdRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchCaseForBpIdRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchCaseForBpIdRequest other = (FetchCaseForBpIdRequest) o;
        // Equal only for exactly the same class with matching bpId values, where two nulls count
        // as a match, and with equal inherited state.
        return Objects.equals(bpId, other.bpId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), bpId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Request part first and bpId second, the same order that super(in) and readString
     * follow in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bpId);
    }

    protected FetchCaseForBpIdRequest(Parcel in) {
        super(in);
        bpId = in.readString();
    }

    public static final Parcelable.Creator<FetchCaseForBpIdRequest> CREATOR = new Parcelable.Creator<FetchCaseForBpIdRequest>() {
        @Override
        public FetchCaseForBpIdRequest createFromParcel(Parcel source) {
            return new FetchCaseForBpIdRequest(source);
        }

        @Override
        public FetchCaseForBpIdRequest[] newArray(int size) {
            return new FetchCaseForBpIdRequest[size];
        }
    };
}
