/*
 * Defines a response type for estate allocation details that declares no fields. Gson therefore
 * maps no JSON keys onto it.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Get estate allocation details response as sent by the service.
 */
public class GetEstateAllocationDetailsResponse implements Parcelable {

    public GetEstateAllocationDetailsResponse() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GetEstateAllocationDetailsResponse> CREATOR = new Parcelable.Creator<GetEstateAllocationDetailsResponse>() {
        // Used when a Parcel is unpacked: the protected constructor receives the Parcel and reads
        // nothing from it, in step with writeToParcel, which writes nothing.
        @Override
        public GetEstateAllocationDetailsResponse createFromParcel(Parcel source) {
            return new GetEstateAllocationDetailsResponse(source);
        }

        @Override
        public GetEstateAllocationDetailsResponse[] newArray(int size) {
            return new GetEstateAllocationDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GetEstateAllocationDetailsResponse(Parcel in) {

    }
}
