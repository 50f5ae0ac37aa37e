/*
 * Adds no data of its own to Request and only gives it a Parcel form, which getObjectCopy uses to
 * build a new instance from the serialized state.
 */
package com.evletix.model.framework.profileservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ChannelProfileIdRequest extends Request implements Parcelable {

    public ChannelProfileIdRequest() {
    }

    @Override
    public ChannelProfileIdRequest getObjectCopy() {
        // Writes this object into a pooled Parcel, rewinds to the start so the read begins at the
        // first byte written, rebuilds an instance through CREATOR, and returns the Parcel to the
        // pool.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ChannelProfileIdRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected ChannelProfileIdRequest(Parcel in) {
        // All state comes from Request's Parcel constructor.
        super(in);
    }

    public static final Parcelable.Creator<ChannelProfileIdRequest> CREATOR = new Parcelable.Creator<ChannelProfileIdRequest>() {
        @Override
        public ChannelProfileIdRequest createFromParcel(Parcel source) {
            return new ChannelProfileIdRequest(source);
        }

        @Override
        public ChannelProfileIdRequest[] newArray(int size) {
            return new ChannelProfileIdRequest[size];
        }
    };
}
