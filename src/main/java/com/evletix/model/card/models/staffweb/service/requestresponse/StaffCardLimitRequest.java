/*
 * Extends the card limit request with a bPID string, named bPID in JSON, so it can be passed
 * through Android Parcel. Inherited fields are written and read before bpid in both directions.
 * getObjectCopy round-trips through that same Parcel format to produce a separate instance.
 * Equality needs a matching bpid plus a true superclass equals.
 */
package com.evletix.model.card.models.staffweb.service.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.services.requestresponse.CardLimitRequest;

public class StaffCardLimitRequest extends CardLimitRequest implements Parcelable {

    @SerializedName("bPID")
    protected String bpid;

    public StaffCardLimitRequest() {
    }

    @Override
    public StaffCardLimitRequest getObjectCopy() {
        // Parcel.obtain takes a pooled parcel. setDataPosition(0) rewinds after writing so
        // createFromParcel reads from the start, and recycle hands the parcel back once the copy
        // exists.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        StaffCardLimitRequest cardLimitRequest = CREATOR.createFromParcel(parcel);
        parcel.recycle();

        return cardLimitRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        StaffCardLimitRequest other = (StaffCardLimitRequest) o;
        if (bpid == null) {
            if (other.bpid != null) return false;
        } else if (!bpid.equals(other.bpid)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bpid == null) ? 0 : bpid.hashCode());
        // The bpid part (31 + bpid hash, or 31 when bpid is null) is summed with the inherited
        // hash rather than multiplied into it.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "StaffCardLimitRequest [bPID= " + bpid + "]";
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

    /**
     * Must read in the exact order writeToParcel wrote: superclass state first, then the bpid
     * string.
     */
    protected StaffCardLimitRequest(Parcel in) {
        super(in);
        this.bpid = in.readString();
    }

    public static final Creator<StaffCardLimitRequest> CREATOR = new Creator<StaffCardLimitRequest>() {
        @Override
        public StaffCardLimitRequest createFromParcel(Parcel source) {
            return new StaffCardLimitRequest(source);
        }

        @Override
        public StaffCardLimitRequest[] newArray(int size) {
            return new StaffCardLimitRequest[size];
        }
    };
}
