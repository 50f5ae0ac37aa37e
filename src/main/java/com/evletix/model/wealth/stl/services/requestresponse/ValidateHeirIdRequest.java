/*
 * Carries the estate and heir identifiers of a request on top of the Request base class state.
 * Gson maps the two strings by their annotated keys. writeToParcel and the Parcel constructor give
 * the Android Parcel form: base class data first, then estateId and heirId in that order.
 * getObjectCopy builds a separate copy by running the object through that same Parcel path.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * The request data containing the estateid and
 * heir identifier used for the validation of
 * the particular heir.
 */
public class ValidateHeirIdRequest extends Request implements Parcelable {

    @SerializedName("estateId")
    protected String estateId;
    @SerializedName("heirId")
    protected String heirId;

    public ValidateHeirIdRequest() {
        super();
    }

    @Override
    public ValidateHeirIdRequest getObjectCopy() {
        // Writes, rewinds to position 0 so reading starts at the first byte written, reads back
        // through CREATOR, then recycles the pooled Parcel. A field left out of writeToParcel
        // would not reach the copy.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ValidateHeirIdRequest copy = CREATOR.createFromParcel(parcel);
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
        ValidateHeirIdRequest other = (ValidateHeirIdRequest) obj;
        if (estateId == null) {
            if (other.estateId != null)
                return false;
        } else if (!estateId.equals(other.estateId))
            return false;
        if (heirId == null) {
            if (other.heirId != null)
                return false;
        } else if (!heirId.equals(other.heirId))
            return false;
        // Once both identifiers match, the base class fields decide the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
        result = prime * result + ((heirId == null) ? 0 : heirId.hashCode());
        // For estateId "A" (hash 65) and heirId null, the local part is 31 * (31 + 65) + 0 = 2976,
        // and the base class hash is added to that.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ValidateHeirIdRequest [estateId= " + estateId + ", heirId= "
                + heirId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(estateId);
        dest.writeString(heirId);
    }

    public static final Parcelable.Creator<ValidateHeirIdRequest> CREATOR = new Parcelable.Creator<ValidateHeirIdRequest>() {
        @Override
        public ValidateHeirIdRequest createFromParcel(Parcel parcel) {
            return new ValidateHeirIdRequest(parcel);
        }

        @Override
        public ValidateHeirIdRequest[] newArray(int size) {
            return new ValidateHeirIdRequest[size];
        }
    };

    protected ValidateHeirIdRequest(Parcel in) {
        super(in);
        estateId = in.readString();
        heirId = in.readString();
    }
}
