/*
 * Adds biometrics, bPID and idNumber to the inherited limit adjustment request, each mapped to a
 * JSON key through SerializedName, and supports Android Parcel transport. writeToParcel and the
 * Parcel constructor mirror each other field for field after the superclass part, and
 * getObjectCopy depends on this to rebuild an independent instance. equals checks the three added
 * fields null-safely before deferring to the superclass. hashCode folds them in the same order and
 * then adds the inherited hash.
 */
package com.evletix.model.card.models.staffweb.service.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.services.requestresponse.LimitAdjustmentRequest;
import com.evletix.model.card.staffweb.Biometrics;

public class StaffLimitAdjustmentRequest extends LimitAdjustmentRequest implements Parcelable {

    @SerializedName("biometrics")
    protected Biometrics biometrics;

    @SerializedName("bPID")
    protected String bpid;

    @SerializedName("idNumber")
    protected String idNumber;

    public StaffLimitAdjustmentRequest() {
    }

    @Override
    public StaffLimitAdjustmentRequest getObjectCopy() {
        // Round-trips this object through a pooled Parcel: write, rewind to 0, rebuild via
        // CREATOR, then recycle.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        StaffLimitAdjustmentRequest limitRequest = CREATOR.createFromParcel(parcel);
        parcel.recycle();

        return limitRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        StaffLimitAdjustmentRequest other = (StaffLimitAdjustmentRequest) o;
        // Each added field is compared null-safely: two nulls match and one null does not.
        // Otherwise the field's own equals decides.
        if (biometrics == null) {
            if (other.biometrics != null) return false;
        } else if (!biometrics.equals(other.biometrics)) return false;
        if (bpid == null) {
            if (other.bpid != null) return false;
        } else if (!bpid.equals(other.bpid)) return false;
        if (idNumber == null) {
            if (other.idNumber != null) return false;
        } else if (!idNumber.equals(other.idNumber)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all three fields null, the steps give 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then
        // 31 * 961 + 0 = 29791, and the superclass hash is added to that.
        result = prime
                * result
                + ((biometrics == null) ? 0 : biometrics.hashCode());
        result = prime * result + ((bpid == null) ? 0 : bpid.hashCode());
        result = prime * result
                + ((idNumber == null) ? 0 : idNumber.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "StaffLimitAdjustmentRequest [biometrics= " + biometrics
                + ", bPID= " + bpid + ", idNumber= " + idNumber + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the Biometrics class name along with its data, and writes a null
        // marker when biometrics is null.
        dest.writeParcelable(this.biometrics, flags);
        dest.writeString(this.bpid);
        dest.writeString(this.idNumber);
    }

    protected StaffLimitAdjustmentRequest(Parcel in) {
        super(in);
        // The Biometrics class loader lets the parcel resolve the class name written by
        // writeParcelable. Reads must follow the write order: superclass, biometrics, bpid,
        // idNumber.
        this.biometrics = in.readParcelable(com.evletix.model.card.staffweb.Biometrics.class.getClassLoader());
        this.bpid = in.readString();
        this.idNumber = in.readString();
    }

    public static final Creator<StaffLimitAdjustmentRequest> CREATOR = new Creator<StaffLimitAdjustmentRequest>() {
        @Override
        public StaffLimitAdjustmentRequest createFromParcel(Parcel source) {
            return new StaffLimitAdjustmentRequest(source);
        }

        @Override
        public StaffLimitAdjustmentRequest[] newArray(int size) {
            return new StaffLimitAdjustmentRequest[size];
        }
    };
}
