/*
 * Defines a request with nothing beyond Request, so writeToParcel is inherited. getObjectCopy
 * writes this object into a pooled Parcel, rewinds to the start and rebuilds a new instance
 * through CREATOR, giving a copy with the same Request state.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class INSAuthenticateRequest extends Request implements Parcelable {

    public INSAuthenticateRequest() {
    }

    @Override
    public INSAuthenticateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without this rewind, createFromParcel would begin reading after the written data.
        parcel.setDataPosition(0);
        INSAuthenticateRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected INSAuthenticateRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<INSAuthenticateRequest> CREATOR = new Parcelable.Creator<INSAuthenticateRequest>() {
        @Override
        public INSAuthenticateRequest createFromParcel(Parcel source) {
            return new INSAuthenticateRequest(source);
        }

        @Override
        public INSAuthenticateRequest[] newArray(int size) {
            return new INSAuthenticateRequest[size];
        }
    };
}
