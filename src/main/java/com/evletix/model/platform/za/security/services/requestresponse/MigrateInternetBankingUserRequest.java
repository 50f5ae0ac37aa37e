/*
 * Defines a request with no fields of its own, so writing to a Parcel is inherited from Request.
 * getObjectCopy writes this object into a pooled Parcel, moves back to the start and reads a new
 * instance through CREATOR, so the copy shares the Request state.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MigrateInternetBankingUserRequest extends Request implements Parcelable {

    public MigrateInternetBankingUserRequest() {
    }

    @Override
    public MigrateInternetBankingUserRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Reading must begin at the start of the Parcel, not after the data just written.
        parcel.setDataPosition(0);
        MigrateInternetBankingUserRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected MigrateInternetBankingUserRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MigrateInternetBankingUserRequest> CREATOR = new Parcelable.Creator<MigrateInternetBankingUserRequest>() {
        @Override
        public MigrateInternetBankingUserRequest createFromParcel(Parcel source) {
            return new MigrateInternetBankingUserRequest(source);
        }

        @Override
        public MigrateInternetBankingUserRequest[] newArray(int size) {
            return new MigrateInternetBankingUserRequest[size];
        }
    };
}
