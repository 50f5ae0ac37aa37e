/*
 * Carries a single bPID value on top of the shared Request envelope, sent as JSON under the key
 * bPID and passed between Android components through Parcel. Parcel writing and reading both
 * handle the superclass part first and bpid second. getObjectCopy reuses that same pair to build a
 * detached copy. equals and hashCode combine bpid with the superclass result.
 */
package com.evletix.model.card.models.staffweb.service.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class StaffCardByBpidRequest extends Request implements Parcelable {

    @SerializedName("bPID")
    protected String bpid;

    public StaffCardByBpidRequest() {
    }

    @Override
    public StaffCardByBpidRequest getObjectCopy() {
        // Writes this object into a pooled Parcel and rewinds to position 0 so reading starts at
        // the first written byte. It then rebuilds a new instance through CREATOR and returns the
        // Parcel to the pool.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        StaffCardByBpidRequest cardByBpidRequest = CREATOR.createFromParcel(parcel);
        parcel.recycle();

        return cardByBpidRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        StaffCardByBpidRequest other = (StaffCardByBpidRequest) o;
        // Two null bpid values count as equal. The superclass comparison is reached only once bpid
        // matches.
        if (bpid == null) {
            if (other.bpid != null) return false;
        } else if (!bpid.equals(other.bpid)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With bpid null, result is 31 * 1 + 0 = 31 before the superclass hash is added.
        result = prime * result + ((bpid == null) ? 0 : bpid.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "StaffCardByBpidRequest [bPID= " + bpid + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bpid);
    }

    protected StaffCardByBpidRequest(Parcel in) {
        super(in);
        this.bpid = in.readString();
    }

    public static final Creator<StaffCardByBpidRequest> CREATOR = new Creator<StaffCardByBpidRequest>() {
        @Override
        public StaffCardByBpidRequest createFromParcel(Parcel source) {
            return new StaffCardByBpidRequest(source);
        }

        @Override
        public StaffCardByBpidRequest[] newArray(int size) {
            return new StaffCardByBpidRequest[size];
        }
    };
}
