package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddUnlistedProductValueRequest extends Request implements Parcelable {

    public AddUnlistedProductValueRequest() {
    }

    @Override
    public AddUnlistedProductValueRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddUnlistedProductValueRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected AddUnlistedProductValueRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddUnlistedProductValueRequest> CREATOR = new Parcelable.Creator<AddUnlistedProductValueRequest>() {
        @Override
        public AddUnlistedProductValueRequest createFromParcel(Parcel source) {
            return new AddUnlistedProductValueRequest(source);
        }

        @Override
        public AddUnlistedProductValueRequest[] newArray(int size) {
            return new AddUnlistedProductValueRequest[size];
        }
    };
}
