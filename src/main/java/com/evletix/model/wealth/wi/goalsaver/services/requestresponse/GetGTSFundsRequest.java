/*
 * Request type with no fields of its own: parcelling uses only the inherited Request write and
 * read, and getObjectCopy builds a new instance by a parcel round trip.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetGTSFundsRequest extends Request implements Parcelable {

    public GetGTSFundsRequest() {
    }

    @Override
    public GetGTSFundsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds the parcel so the constructor reads from the start of what was just written.
        parcel.setDataPosition(0);
        GetGTSFundsRequest copy = CREATOR.createFromParcel(parcel);
        // Hands the pooled parcel back once the copy holds its data.
        parcel.recycle();
        return copy;
    }

    protected GetGTSFundsRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetGTSFundsRequest> CREATOR = new Parcelable.Creator<GetGTSFundsRequest>() {
        @Override
        public GetGTSFundsRequest createFromParcel(Parcel source) {
            return new GetGTSFundsRequest(source);
        }

        @Override
        public GetGTSFundsRequest[] newArray(int size) {
            return new GetGTSFundsRequest[size];
        }
    };
}
