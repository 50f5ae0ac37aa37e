/*
 * Response with no fields of its own. Its Parcel constructor passes straight to Response, and
 * CREATOR lets Android rebuild this concrete type from a Parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DataResponse extends Response implements Parcelable {

    public DataResponse() {
    }

    protected DataResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DataResponse> CREATOR = new Parcelable.Creator<DataResponse>() {
        @Override
        public DataResponse createFromParcel(Parcel source) {
            return new DataResponse(source);
        }

        @Override
        public DataResponse[] newArray(int size) {
            return new DataResponse[size];
        }
    };
}
