/*
 * Defines a request with no fields of its own, so its Parcel form is exactly that of Request.
 * getObjectCopy writes this object into a pooled Parcel, rewinds it and reads a new instance back
 * through CREATOR, which calls the protected constructor.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ActivateOtpRequest extends Request implements Parcelable {

    public ActivateOtpRequest() {
    }

    @Override
    public ActivateOtpRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // The rewind is required; reading would otherwise start after the written data.
        parcel.setDataPosition(0);
        ActivateOtpRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected ActivateOtpRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ActivateOtpRequest> CREATOR = new Parcelable.Creator<ActivateOtpRequest>() {
        @Override
        public ActivateOtpRequest createFromParcel(Parcel source) {
            return new ActivateOtpRequest(source);
        }

        @Override
        public ActivateOtpRequest[] newArray(int size) {
            return new ActivateOtpRequest[size];
        }
    };
}
