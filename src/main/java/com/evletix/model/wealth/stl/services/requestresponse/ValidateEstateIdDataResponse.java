/*
 * Wraps one ValidateEstateId under the JSON key validateEstateIdResponse, giving the reply the
 * nesting its key describes. Equality, hashing and text form all defer to that single field. The
 * Parcel form stores it as a nested Parcelable.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValidateEstateIdDataResponse implements Parcelable {

    @SerializedName("validateEstateIdResponse")
    protected ValidateEstateId validateEstateIdResponse;

    public ValidateEstateIdDataResponse() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateEstateIdDataResponse other = (ValidateEstateIdDataResponse) obj;
        // A null wrapped object equals only another null. Otherwise ValidateEstateId.equals
        // compares its four lists.
        if (validateEstateIdResponse == null) {
            if (other.validateEstateIdResponse != null)
                return false;
        } else if (!validateEstateIdResponse.equals(other.validateEstateIdResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((validateEstateIdResponse == null) ? 0 : validateEstateIdResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ValidateEstateIdDataResponse [validateEstateIdResponse= "
                + validateEstateIdResponse + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its content, and writes a null
        // marker when the field is null. A wrapper with no content therefore comes back with a
        // null field after the round trip.
        dest.writeParcelable(validateEstateIdResponse, flags);
    }

    public static final Parcelable.Creator<ValidateEstateIdDataResponse> CREATOR = new Parcelable.Creator<ValidateEstateIdDataResponse>() {
        @Override
        public ValidateEstateIdDataResponse createFromParcel(Parcel parcel) {
            return new ValidateEstateIdDataResponse(parcel);
        }

        @Override
        public ValidateEstateIdDataResponse[] newArray(int size) {
            return new ValidateEstateIdDataResponse[size];
        }
    };

    protected ValidateEstateIdDataResponse(Parcel in) {
        // The class loader of ValidateEstateId is used to resolve the class name that
        // writeParcelable stored.
        validateEstateIdResponse = in.readParcelable(ValidateEstateId.class.getClassLoader());
    }
}
