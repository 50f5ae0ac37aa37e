/*
 * Bare request that adds no fields of its own; it inherits writeToParcel from Request and passes
 * the parcel straight to the base constructor, so its parcel form is the base state alone.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Web request as sent by the service.
 */
public class WebRequest extends Request implements Parcelable {

    public WebRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WebRequest> CREATOR = new Parcelable.Creator<WebRequest>() {
        @Override
        public WebRequest createFromParcel(Parcel source) {
            return new WebRequest(source);
        }

        @Override
        public WebRequest[] newArray(int size) {
            return new WebRequest[size];
        }
    };

    /**
     * Reads only what Request wrote, which keeps it in step with the inherited writeToParcel.
     */
    protected WebRequest(Parcel in) {
        super(in);
    }
}
