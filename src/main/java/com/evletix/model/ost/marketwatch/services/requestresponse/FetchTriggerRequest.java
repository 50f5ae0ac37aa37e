/*
 * Request type that adds nothing to BaseRequest. It inherits all parcel writing and
 * describeContents, and its Parcel constructor passes the parcel to BaseRequest, so both sides
 * handle exactly BaseRequest's fields.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

/**
 * Fetch trigger request as sent by the service.
 */
public class FetchTriggerRequest extends BaseRequest implements Parcelable {

    public FetchTriggerRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FetchTriggerRequest> CREATOR = new Parcelable.Creator<FetchTriggerRequest>() {
        @Override
        public FetchTriggerRequest createFromParcel(Parcel source) {
            return new FetchTriggerRequest(source);
        }

        @Override
        public FetchTriggerRequest[] newArray(int size) {
            return new FetchTriggerRequest[size];
        }
    };

    /**
     * Delegating to super(in) keeps reading in step with the inherited writeToParcel, and CREATOR
     * still returns this subtype.
     */
    protected FetchTriggerRequest(Parcel in) {
        super(in);
    }
}
