/*
 * Carries one boolean, filled by Gson from the "sbgUser" key, and moves it across parcels as a
 * single byte. The field stays false when the key is absent from the JSON.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class IsSbgUserResponse implements Parcelable {

    @SerializedName("sbgUser")
    protected boolean sbgUser;

    public IsSbgUserResponse() {
    }

    public boolean isSbgUser() {
        return sbgUser;
    }

    public void setSbgUser(boolean sbgUser) {
        this.sbgUser = sbgUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IsSbgUserResponse other = (IsSbgUserResponse) o;
        // Compares primitives, so there is no null case for this field.
        return sbgUser == other.sbgUser;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sbgUser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0; the constructor reads the byte back.
        dest.writeByte(sbgUser ? (byte) 1 : (byte) 0);
    }

    protected IsSbgUserResponse(Parcel in) {
        // Any non-zero byte counts as true, so 1 gives true and 0 gives false.
        sbgUser = in.readByte() != 0;
    }

    public static final Parcelable.Creator<IsSbgUserResponse> CREATOR = new Parcelable.Creator<IsSbgUserResponse>() {
        @Override
        public IsSbgUserResponse createFromParcel(Parcel source) {
            return new IsSbgUserResponse(source);
        }

        @Override
        public IsSbgUserResponse[] newArray(int size) {
            return new IsSbgUserResponse[size];
        }
    };
}
