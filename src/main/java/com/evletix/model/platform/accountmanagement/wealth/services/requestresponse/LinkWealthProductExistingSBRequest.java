/*
 * Wraps one LinkWealthProductExistingSB supplied through the one-argument constructor; the
 * no-argument constructor leaves it null. CREATOR builds instances through the protected Parcel
 * constructor.
 */
package com.evletix.model.platform.accountmanagement.wealth.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Link wealth product existingsb request as sent by the service.
 */
public class LinkWealthProductExistingSBRequest implements Parcelable {

    /**
     * Private and without an accessor. It is set only by the one-argument constructor and is
     * otherwise null.
     */
    private LinkWealthProductExistingSB linkWealthProductExistingSB;

    public LinkWealthProductExistingSBRequest() {
        super();
    }

    /**
     * Keeps the reference given, not a copy, so later setter calls on that object show up through
     * this request.
     */
    public LinkWealthProductExistingSBRequest(LinkWealthProductExistingSB linkWealthProductExistingSB) {
        this.linkWealthProductExistingSB = linkWealthProductExistingSB;
    }

    // Parcelable
    public static final Parcelable.Creator<LinkWealthProductExistingSBRequest> CREATOR = new Parcelable.Creator<LinkWealthProductExistingSBRequest>() {
        @Override
        public LinkWealthProductExistingSBRequest createFromParcel(Parcel source) {
            return new LinkWealthProductExistingSBRequest(source);
        }

        @Override
        public LinkWealthProductExistingSBRequest[] newArray(int size) {
            return new LinkWealthProductExistingSBRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LinkWealthProductExistingSBRequest(Parcel in) {

    }
}
