package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AddTOGClientResponse extends Response implements Parcelable {


    public AddTOGClientResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddTOGClientResponse other = (AddTOGClientResponse) o;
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

    protected AddTOGClientResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddTOGClientResponse> CREATOR = new Parcelable.Creator<AddTOGClientResponse>() {
        @Override
        public AddTOGClientResponse createFromParcel(Parcel source) {
            return new AddTOGClientResponse(source);
        }

        @Override
        public AddTOGClientResponse[] newArray(int size) {
            return new AddTOGClientResponse[size];
        }
    };
}
