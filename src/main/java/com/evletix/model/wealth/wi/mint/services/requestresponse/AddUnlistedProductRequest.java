package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddUnlistedProductRequest other = (AddUnlistedProductRequest) o;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
