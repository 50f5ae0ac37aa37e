/*
 * Request envelope with no fields of its own: it does not override writeToParcel, so its parcel
 * holds only what Request writes, and getObjectCopy duplicates it by writing to a pooled Parcel,
 * rewinding, and reading back through CREATOR.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ClientByBpIdRequest extends Request implements Parcelable {

    public ClientByBpIdRequest() {
    }

    @Override
    public ClientByBpIdRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ClientByBpIdRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Reads only Request's fields; a field added to this class needs a writeToParcel override that
     * writes it after super.writeToParcel and a read here after super(in).
     */
    protected ClientByBpIdRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ClientByBpIdRequest> CREATOR = new Parcelable.Creator<ClientByBpIdRequest>() {
        @Override
        public ClientByBpIdRequest createFromParcel(Parcel source) {
            return new ClientByBpIdRequest(source);
        }

        @Override
        public ClientByBpIdRequest[] newArray(int size) {
            return new ClientByBpIdRequest[size];
        }
    };
}
