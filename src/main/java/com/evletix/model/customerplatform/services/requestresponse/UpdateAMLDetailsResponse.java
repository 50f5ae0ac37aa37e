/*
 * Holds the reply to an AML details update: a handle and a review status code with its
 * description, on top of the base Response state. Gson fills the fields from the JSON keys in the
 * annotations, and Parcel support writes the base state followed by the three strings. The
 * constructor reads them back in that same order. equals and hashCode check these strings and then
 * defer to the base class.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class UpdateAMLDetailsResponse extends Response implements Parcelable {

    @SerializedName(value = "handle")
    protected String handle;

    @SerializedName(value = "reviewStatusCode")
    protected String reviewStatusCode;

    @SerializedName(value = "reviewStatusDescription")
    protected String reviewStatusDescription;

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, and each null string equals only another null.
        if (getClass() != o.getClass()) return false;
        UpdateAMLDetailsResponse other = (UpdateAMLDetailsResponse) o;
        if (handle == null) {
            if (other.handle != null) return false;
        } else if (!handle.equals(other.handle)) return false;
        if (reviewStatusCode == null) {
            if (other.reviewStatusCode != null) return false;
        } else if (!reviewStatusCode.equals(other.reviewStatusCode)) return false;
        if (reviewStatusDescription == null) {
            if (other.reviewStatusDescription != null) return false;
        } else if (!reviewStatusDescription.equals(other.reviewStatusDescription)) return false;
        return super.equals(o);
    }

    public UpdateAMLDetailsResponse() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((handle == null) ? 0 : handle.hashCode());
        result = prime * result + ((reviewStatusCode == null) ? 0 : reviewStatusCode.hashCode());
        result = prime * result + ((reviewStatusDescription == null) ? 0 : reviewStatusDescription.hashCode());
        // The three string hashes are folded with 31, with null as 0, and the base hash is added
        // at the end; for example, all three null gives ((1*31)*31)*31 = 29791 before the base
        // hash is added.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateAMLDetailsResponse [handle= " + handle + ", reviewStatusCode= " + reviewStatusCode + ", reviewStatusDescription= "
            + reviewStatusDescription + "]";
    }

    //#################################################################################
    /**
     * Methods below implement a Parcelable object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base Response state must come first because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(dest, flags);
        // writeString accepts null, and readString returns it as null, so missing values survive
        // the round trip.
        dest.writeString(handle);
        dest.writeString(reviewStatusCode);
        dest.writeString(reviewStatusDescription);
    }

    public static final Parcelable.Creator<UpdateAMLDetailsResponse> CREATOR = new Parcelable.Creator<UpdateAMLDetailsResponse>() {
        @Override
        public UpdateAMLDetailsResponse createFromParcel(Parcel in) {
            return new UpdateAMLDetailsResponse(in);
        }

        @Override
        public UpdateAMLDetailsResponse[] newArray(int size) {
            return new UpdateAMLDetailsResponse[size];
        }
    };

    protected UpdateAMLDetailsResponse(Parcel in) {
        super(in);
        // The reads follow the write order exactly, handle then code then description; swapping
        // any two would place values in the wrong fields.
        handle = in.readString();
        reviewStatusCode = in.readString();
        reviewStatusDescription = in.readString();
    }
}
