/*
 * Carries a profile id and an id number, which Gson maps to the JSON keys profileId and idNumber
 * and which travel in a Parcel as two strings. writeToParcel and the Parcel constructor must keep
 * the same order, profileId then idNumber, or the two values would swap on the way back.
 */
package com.evletix.model.platform.accountmanagement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Link wealth product as sent by the service.
 */
public class LinkWealthProduct implements Parcelable {

    @SerializedName("profileId")
    protected String profileId;
    @SerializedName("idNumber")
    protected String idNumber;

    public LinkWealthProduct() {
        super();
    }

    /**
     * Stores the values as given. A null is allowed and survives parcelling, since writeString and
     * readString carry null.
     */
    public LinkWealthProduct(String profileId, String idNumber) {
        this.profileId = profileId;
        this.idNumber = idNumber;
    }

    // Parcelable
    public static final Parcelable.Creator<LinkWealthProduct> CREATOR = new Parcelable.Creator<LinkWealthProduct>() {
        @Override
        public LinkWealthProduct createFromParcel(Parcel source) {
            return new LinkWealthProduct(source);
        }

        @Override
        public LinkWealthProduct[] newArray(int size) {
            return new LinkWealthProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileId);
        dest.writeString(idNumber);
    }

    protected LinkWealthProduct(Parcel in) {
        profileId = in.readString();
        idNumber = in.readString();
    }
}
