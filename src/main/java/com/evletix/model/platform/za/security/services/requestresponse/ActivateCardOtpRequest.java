/*
 * Defines a request that carries no fields beyond Request, so parcel writing is inherited.
 * getObjectCopy writes this object into a pooled Parcel, rewinds it and reads a new instance back
 * through CREATOR, giving a copy with the same Request state.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ActivateCardOtpRequest extends Request implements Parcelable {

    public ActivateCardOtpRequest() {
    }

    @Override
    public ActivateCardOtpRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without the rewind, reading would begin after the written data.
        parcel.setDataPosition(0);
        ActivateCardOtpRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected ActivateCardOtpRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ActivateCardOtpRequest> CREATOR = new Parcelable.Creator<ActivateCardOtpRequest>() {
        @Override
        public ActivateCardOtpRequest createFromParcel(Parcel source) {
            return new ActivateCardOtpRequest(source);
        }

        @Override
        public ActivateCardOtpRequest[] newArray(int size) {
            return new ActivateCardOtpRequest[size];
        }
    };
}
