package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request sent over the USSD channel; it carries nothing beyond Request.
 */
public class USSDRequest extends Request implements Parcelable {

    public USSDRequest() {
        super();
    }

    protected USSDRequest(Parcel in) {
        super(in);
    }
}
