/*
 * Defines a request that holds no fields beyond Request, so its parcel layout is inherited.
 * getObjectCopy writes this object into a pooled Parcel, rewinds to the start and reads a new
 * instance back through CREATOR, copying the Request state.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LoyaltyAuthenticateRequest extends Request implements Parcelable {

    public LoyaltyAuthenticateRequest() {
    }

    @Override
    public LoyaltyAuthenticateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinding is needed; otherwise reading would begin past the written data.
        parcel.setDataPosition(0);
        LoyaltyAuthenticateRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected LoyaltyAuthenticateRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LoyaltyAuthenticateRequest> CREATOR = new Parcelable.Creator<LoyaltyAuthenticateRequest>() {
        @Override
        public LoyaltyAuthenticateRequest createFromParcel(Parcel source) {
            return new LoyaltyAuthenticateRequest(source);
        }

        @Override
        public LoyaltyAuthenticateRequest[] newArray(int size) {
            return new LoyaltyAuthenticateRequest[size];
        }
    };
}
