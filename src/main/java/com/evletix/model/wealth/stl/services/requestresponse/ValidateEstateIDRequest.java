/*
 * Carries the estate and tracker identifiers of a request, on top of whatever the Request base
 * class holds. Gson maps the two strings by their annotated keys. writeToParcel and the Parcel
 * constructor give the Android Parcel form, and both must handle the same fields in the same
 * order, base class first. getObjectCopy reuses that Parcel path to build a separate copy, so a
 * new field has to be added to both Parcel methods.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * The request data containing the estateid and
 * tracker identifier used for the validation of
 * the particular estate's trackerid.
 */
public class ValidateEstateIDRequest extends Request implements Parcelable{

    @SerializedName("estateId")
    protected String estateId;
    @SerializedName("trackerId")
    protected String trackerId;

    public ValidateEstateIDRequest() {
        super();
    }

    @Override
    public ValidateEstateIDRequest getObjectCopy() {
        // The copy is a write-then-read round trip through a pooled Parcel. Rewinding to position
        // 0 is needed because writing leaves the position at the end. recycle hands the Parcel
        // back to the pool once the copy exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ValidateEstateIDRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();

        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateEstateIDRequest other = (ValidateEstateIDRequest) obj;
        if (estateId == null) {
            if (other.estateId != null)
                return false;
        } else if (!estateId.equals(other.estateId))
            return false;
        if (trackerId == null) {
            if (other.trackerId != null)
                return false;
        } else if (!trackerId.equals(other.trackerId))
            return false;
        // Both identifiers match, so the base class fields decide the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
        result = prime * result + ((trackerId == null) ? 0 : trackerId.hashCode());
        // With both identifiers null, the local part is 31 * (31 * 1 + 0) + 0 = 961, and the base
        // class hash is added to that.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ValidateEstateIDRequest [estateId= " + estateId + ", trackerId= "
                + trackerId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(estateId);
        dest.writeString(trackerId);
    }

    public static final Parcelable.Creator<ValidateEstateIDRequest> CREATOR = new Parcelable.Creator<ValidateEstateIDRequest>() {
        @Override
        public ValidateEstateIDRequest createFromParcel(Parcel parcel) {
            return new ValidateEstateIDRequest(parcel);
        }

        @Override
        public ValidateEstateIDRequest[] newArray(int size) {
            return new ValidateEstateIDRequest[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes: base class data first, then estateId, then
     * trackerId.
     */
    protected ValidateEstateIDRequest(Parcel in) {
        super(in);
        estateId = in.readString();
        trackerId = in.readString();
    }
}
