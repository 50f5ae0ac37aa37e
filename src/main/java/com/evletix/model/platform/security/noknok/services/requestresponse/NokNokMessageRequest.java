/*
 * Declares a request that adds no fields to Request, so its state and Parcel layout are those of
 * Request. CREATOR rebuilds one from a Parcel through the protected constructor below.
 */
package com.evletix.model.platform.security.noknok.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Nok nok message request as sent by the service.
 */
public class NokNokMessageRequest extends Request implements Parcelable {

    public NokNokMessageRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<NokNokMessageRequest> CREATOR = new Parcelable.Creator<NokNokMessageRequest>() {
        @Override
        public NokNokMessageRequest createFromParcel(Parcel source) {
            return new NokNokMessageRequest(source);
        }

        @Override
        public NokNokMessageRequest[] newArray(int size) {
            return new NokNokMessageRequest[size];
        }
    };

    protected NokNokMessageRequest(Parcel in) {
        // Leaves all reading to Request, which matches the inherited writeToParcel that this class
        // does not extend.
        super(in);
    }
}
