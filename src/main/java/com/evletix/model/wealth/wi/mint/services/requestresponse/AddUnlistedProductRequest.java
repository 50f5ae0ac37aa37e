package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddUnlistedProductRequest extends Request implements Parcelable {

    public AddUnlistedProductRequest() {
    }

    @Override
    public AddUnlistedProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddUnlistedProductRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected AddUnlistedProductRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddUnlistedProductRequest> CREATOR = new Parcelable.Creator<AddUnlistedProductRequest>() {
        @Override
        public AddUnlistedProductRequest createFromParcel(Parcel source) {
            return new AddUnlistedProductRequest(source);
        }

        @Override
        public AddUnlistedProductRequest[] newArray(int size) {
            return new AddUnlistedProductRequest[size];
        }
    };
}
