/*
 * Request message with no fields of its own, so the Request superclass decides what goes into and
 * comes out of a Parcel.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class OSTAuthenticateRequest extends Request implements Parcelable {

    public OSTAuthenticateRequest() {
    }

    /**
     * Copies by a Parcel round trip: write this object, rewind to position 0 so reading starts at
     * the first byte rather than the end, rebuild through CREATOR, then recycle the pooled Parcel.
     */
    @Override
    public OSTAuthenticateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OSTAuthenticateRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Reads through Request, so it must consume bytes in the order the inherited writeToParcel
     * wrote them.
     */
    protected OSTAuthenticateRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<OSTAuthenticateRequest> CREATOR = new Parcelable.Creator<OSTAuthenticateRequest>() {
        @Override
        public OSTAuthenticateRequest createFromParcel(Parcel source) {
            return new OSTAuthenticateRequest(source);
        }

        @Override
        public OSTAuthenticateRequest[] newArray(int size) {
            return new OSTAuthenticateRequest[size];
        }
    };
}
