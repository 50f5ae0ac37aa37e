package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AddCIBAccountResponse extends Response implements Parcelable {


    public AddCIBAccountResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddCIBAccountResponse other = (AddCIBAccountResponse) o;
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

    protected AddCIBAccountResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddCIBAccountResponse> CREATOR = new Parcelable.Creator<AddCIBAccountResponse>() {
        @Override
        public AddCIBAccountResponse createFromParcel(Parcel source) {
            return new AddCIBAccountResponse(source);
        }

        @Override
        public AddCIBAccountResponse[] newArray(int size) {
            return new AddCIBAccountResponse[size];
        }
    };
}
