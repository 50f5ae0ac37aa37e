/*
 * Response carrying one token string under the "token" JSON key, with Parcel support and value
 * equality on that string alone.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchFastlinkTokenResponse implements Parcelable {

    /**
     * Stays null until Gson or setToken fills it. writeString and readString carry a null through
     * unchanged.
     */
    @SerializedName("token")
    protected String token;

    public FetchFastlinkTokenResponse() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchFastlinkTokenResponse other = (FetchFastlinkTokenResponse) o;
        return Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        // The hash depends only on token, matching equals. Two responses with the same token, or
        // with both tokens null, therefore produce the same hash.
        return Objects.hash(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    protected FetchFastlinkTokenResponse(Parcel in) {
        token = in.readString();
    }

    /**
     * The framework or any Parcel reader uses this Creator to rebuild the response. newArray only
     * allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<FetchFastlinkTokenResponse> CREATOR = new Parcelable.Creator<FetchFastlinkTokenResponse>() {
        @Override
        public FetchFastlinkTokenResponse createFromParcel(Parcel source) {
            return new FetchFastlinkTokenResponse(source);
        }

        @Override
        public FetchFastlinkTokenResponse[] newArray(int size) {
            return new FetchFastlinkTokenResponse[size];
        }
    };
}
