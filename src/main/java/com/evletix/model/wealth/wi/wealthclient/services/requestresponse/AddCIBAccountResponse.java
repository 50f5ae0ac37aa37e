/*
 * Response with no fields of its own. Its Parcel constructor hands straight to Response, so it
 * reads exactly what Response wrote, and CREATOR lets Android rebuild this concrete type from a
 * Parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AddCIBAccountResponse extends Response implements Parcelable {

    public AddCIBAccountResponse() {
    }

    protected AddCIBAccountResponse(Parcel in) {
        // Nothing follows the Response fields, so no further reads happen here.
        super(in);
    }

    public static final Parcelable.Creator<AddCIBAccountResponse> CREATOR = new Parcelable.Creator<AddCIBAccountResponse>() {
        @Override
        public AddCIBAccountResponse createFromParcel(Parcel source) {
            return new AddCIBAccountResponse(source);
        }

        @Override
        public AddCIBAccountResponse[] newArray(int size) {
            return new AddCIBAccountResponse[size];
        }
    };
}
