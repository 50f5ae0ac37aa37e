/*
 * Defines a request that adds no fields to Request, so its parcel form is inherited. getObjectCopy
 * writes this object into a pooled Parcel, rewinds it and reads a new instance back through
 * CREATOR and the protected constructor, copying the Request state.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PCAuthenticateRequest extends Request implements Parcelable {

    public PCAuthenticateRequest() {
    }

    @Override
    public PCAuthenticateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without the rewind, reading would begin after the written data.
        parcel.setDataPosition(0);
        PCAuthenticateRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected PCAuthenticateRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PCAuthenticateRequest> CREATOR = new Parcelable.Creator<PCAuthenticateRequest>() {
        @Override
        public PCAuthenticateRequest createFromParcel(Parcel source) {
            return new PCAuthenticateRequest(source);
        }

        @Override
        public PCAuthenticateRequest[] newArray(int size) {
            return new PCAuthenticateRequest[size];
        }
    };
}
