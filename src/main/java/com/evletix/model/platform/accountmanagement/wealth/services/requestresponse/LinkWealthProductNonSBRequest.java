/*
 * Wraps one LinkWealthProductNonSB from the accountmanagement package, passed in through the
 * one-argument constructor; the no-argument constructor leaves it null. CREATOR creates instances
 * from a parcel through the protected constructor.
 */
package com.evletix.model.platform.accountmanagement.wealth.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.platform.accountmanagement.LinkWealthProductNonSB;

/**
 * Link wealth product nonsb request as sent by the service.
 */
public class LinkWealthProductNonSBRequest implements Parcelable {

    /**
     * Private with no accessor, assigned only by the one-argument constructor.
     */
    private LinkWealthProductNonSB linkWealthProductNonSB;

    public LinkWealthProductNonSBRequest() {
        super();
    }

    /**
     * Stores the given reference itself, so changes made later through the wrapped object's
     * setters are visible here.
     */
    public LinkWealthProductNonSBRequest(LinkWealthProductNonSB linkWealthProductNonSB) {
        this.linkWealthProductNonSB = linkWealthProductNonSB;
    }

    // Parcelable
    public static final Parcelable.Creator<LinkWealthProductNonSBRequest> CREATOR = new Parcelable.Creator<LinkWealthProductNonSBRequest>() {
        @Override
        public LinkWealthProductNonSBRequest createFromParcel(Parcel source) {
            return new LinkWealthProductNonSBRequest(source);
        }

        @Override
        public LinkWealthProductNonSBRequest[] newArray(int size) {
            return new LinkWealthProductNonSBRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LinkWealthProductNonSBRequest(Parcel in) {

    }
}
