package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AddUnlistedProductResponse extends Response implements Parcelable {


    public AddUnlistedProductResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddUnlistedProductResponse other = (AddUnlistedProductResponse) o;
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

    protected AddUnlistedProductResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddUnlistedProductResponse> CREATOR = new Parcelable.Creator<AddUnlistedProductResponse>() {
        @Override
        public AddUnlistedProductResponse createFromParcel(Parcel source) {
            return new AddUnlistedProductResponse(source);
        }

        @Override
        public AddUnlistedProductResponse[] newArray(int size) {
            return new AddUnlistedProductResponse[size];
        }
    };
}
