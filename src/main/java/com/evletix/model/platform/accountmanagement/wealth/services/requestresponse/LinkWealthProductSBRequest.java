/*
 * Wraps one LinkWealthProductSB given to the one-argument constructor; the no-argument constructor
 * leaves it null. CREATOR builds instances through the protected Parcel constructor.
 */
package com.evletix.model.platform.accountmanagement.wealth.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Link wealth productsb request as sent by the service.
 */
public class LinkWealthProductSBRequest implements Parcelable {

    /**
     * Private, with no getter or setter; only the one-argument constructor assigns it.
     */
    private LinkWealthProductSB linkWealthProductSB;

    public LinkWealthProductSBRequest() {
        super();
    }

    /**
     * Keeps the caller's object, not a copy, so the caller's later edits show up here.
     */
    public LinkWealthProductSBRequest(LinkWealthProductSB linkWealthProductSB) {
        this.linkWealthProductSB = linkWealthProductSB;
    }

    // Parcelable
    public static final Parcelable.Creator<LinkWealthProductSBRequest> CREATOR = new Parcelable.Creator<LinkWealthProductSBRequest>() {
        @Override
        public LinkWealthProductSBRequest createFromParcel(Parcel source) {
            return new LinkWealthProductSBRequest(source);
        }

        @Override
        public LinkWealthProductSBRequest[] newArray(int size) {
            return new LinkWealthProductSBRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LinkWealthProductSBRequest(Parcel in) {

    }
}
