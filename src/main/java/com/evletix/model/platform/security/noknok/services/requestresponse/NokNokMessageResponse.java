/*
 * Declares a response that adds no fields to Response, so its state and Parcel layout are those of
 * Response. CREATOR turns a Parcel back into an instance through the protected constructor below.
 */
package com.evletix.model.platform.security.noknok.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Nok nok message response as sent by the service.
 */
public class NokNokMessageResponse extends Response implements Parcelable {

    public NokNokMessageResponse() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<NokNokMessageResponse> CREATOR = new Parcelable.Creator<NokNokMessageResponse>() {
        @Override
        public NokNokMessageResponse createFromParcel(Parcel source) {
            return new NokNokMessageResponse(source);
        }

        @Override
        public NokNokMessageResponse[] newArray(int size) {
            return new NokNokMessageResponse[size];
        }
    };

    protected NokNokMessageResponse(Parcel in) {
        // Reads nothing after super(in), because the inherited writeToParcel writes only the
        // Response part.
        super(in);
    }
}
