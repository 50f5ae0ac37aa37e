/*
 * Carries one bpId string, mapped by Gson to the JSON key bpId, along with the inherited Request
 * state. The object can be sent through Android Parcels or copied by a Parcel round trip.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FindBrokerRequest extends Request implements Parcelable {

    @SerializedName("bpId")
    protected String bpId;

    public FindBrokerRequest() {
    }

    public FindBrokerRequest(String bpId) {
        this.bpId = bpId;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    /**
     * Writes this request to a fresh Parcel and rewinds to position 0 so reading starts at the
     * written data. It then rebuilds the request with CREATOR and recycles the Parcel only after
     * the copy is made.
     */
    @Override
    public FindBrokerRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FindBrokerRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FindBrokerRequest other = (FindBrokerRequest) o;
        // Requires exactly the same class, equal bpId values with null equal to null, and equal
        // inherited state.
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
     * Writes the Request part and then bpId, the same order the Parcel constructor reads them;
     * both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bpId);
    }

    protected FindBrokerRequest(Parcel in) {
        super(in);
        bpId = in.readString();
    }

    public static final Parcelable.Creator<FindBrokerRequest> CREATOR = new Parcelable.Creator<FindBrokerRequest>() {
        @Override
        public FindBrokerRequest createFromParcel(Parcel source) {
            return new FindBrokerRequest(source);
        }

        @Override
        public FindBrokerRequest[] newArray(int size) {
            return new FindBrokerRequest[size];
        }
    };
}
