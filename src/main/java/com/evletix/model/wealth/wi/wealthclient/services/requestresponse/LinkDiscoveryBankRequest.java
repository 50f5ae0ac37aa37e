/*
 * Request holding an authorization code, a user control id and a redirect URI, mapped to the JSON
 * keys "authorizationCode", "userControlID" and "redirectUri". It moves as a Parcel, with the
 * Request base data first and the three strings after it in that order. getObjectCopy clones it
 * through the same layout.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkDiscoveryBankRequest extends Request implements Parcelable {

    @SerializedName("authorizationCode")
    protected String authorizationCode;
    /**
     * Gson matches "userControlID" exactly, including the capital D. JSON carrying "userControlId"
     * would leave this field null.
     */
    @SerializedName("userControlID")
    protected String userControlID;
    @SerializedName("redirectUri")
    protected String redirectUri;

    public LinkDiscoveryBankRequest() {
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getUserControlID() {
        return userControlID;
    }

    public void setUserControlID(String userControlID) {
        this.userControlID = userControlID;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    @Override
    public LinkDiscoveryBankRequest getObjectCopy() {
        // Copies by a round trip. The rewind to 0 between write and read lets CREATOR see the
        // code, id and URI that were just written.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LinkDiscoveryBankRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkDiscoveryBankRequest other = (LinkDiscoveryBankRequest) o;
        // All three strings and the base must be equal. A null on both sides counts as equal.
        return Objects.equals(authorizationCode, other.authorizationCode)
                && Objects.equals(userControlID, other.userControlID)
                && Objects.equals(redirectUri, other.redirectUri)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), authorizationCode, userControlID, redirectUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The strings go out as code, id, URI, and the constructor reads them back in that
        // sequence after super(in).
        dest.writeString(authorizationCode);
        dest.writeString(userControlID);
        dest.writeString(redirectUri);
    }

    protected LinkDiscoveryBankRequest(Parcel in) {
        super(in);
        authorizationCode = in.readString();
        userControlID = in.readString();
        redirectUri = in.readString();
    }

    public static final Parcelable.Creator<LinkDiscoveryBankRequest> CREATOR = new Parcelable.Creator<LinkDiscoveryBankRequest>() {
        @Override
        public LinkDiscoveryBankRequest createFromParcel(Parcel source) {
            return new LinkDiscoveryBankRequest(source);
        }

        @Override
        public LinkDiscoveryBankRequest[] newArray(int size) {
            return new LinkDiscoveryBankRequest[size];
        }
    };
}
