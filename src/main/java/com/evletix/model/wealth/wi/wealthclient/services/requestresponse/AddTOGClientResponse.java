/*
 * Response with no fields of its own. Its Parcel constructor passes straight to Response, and
 * CREATOR lets Android rebuild this concrete type from a Parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AddTOGClientResponse extends Response implements Parcelable {

    public AddTOGClientResponse() {
    }

    protected AddTOGClientResponse(Parcel in) {
        // Nothing follows the Response fields, so no further reads happen here.
        super(in);
    }

    public static final Parcelable.Creator<AddTOGClientResponse> CREATOR = new Parcelable.Creator<AddTOGClientResponse>() {
        @Override
        public AddTOGClientResponse createFromParcel(Parcel source) {
            return new AddTOGClientResponse(source);
        }

        @Override
        public AddTOGClientResponse[] newArray(int size) {
            return new AddTOGClientResponse[size];
        }
    };
}
