/*
 * Declares a response that adds no fields to Response, so its state and Parcel layout are those of
 * Response. CREATOR rebuilds one from a Parcel through the protected constructor below.
 */
package com.evletix.model.platform.security.noknok.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Base nok nok response as sent by the service.
 */
public class BaseNokNokResponse extends Response implements Parcelable {

    public BaseNokNokResponse() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BaseNokNokResponse> CREATOR = new Parcelable.Creator<BaseNokNokResponse>() {
        @Override
        public BaseNokNokResponse createFromParcel(Parcel source) {
            return new BaseNokNokResponse(source);
        }

        @Override
        public BaseNokNokResponse[] newArray(int size) {
            return new BaseNokNokResponse[size];
        }
    };

    protected BaseNokNokResponse(Parcel in) {
        // Reads nothing after super(in), since this class writes nothing beyond what Response
        // writes.
        super(in);
    }
}
