/*
 * Holds no fields, so parcelling is empty on both sides: writeToParcel adds nothing, and the
 * Parcel constructor consumes nothing. Android rebuilds instances through CREATOR, whose newArray
 * only allocates a sized array of nulls. describeContents reports no file descriptors.
 */
package com.evletix.model.communications.securemessaging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Main footer link as sent by the service.
 */
public class MainFooterLink implements Parcelable {

    public MainFooterLink() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MainFooterLink> CREATOR = new Parcelable.Creator<MainFooterLink>() {
        @Override
        public MainFooterLink createFromParcel(Parcel source) {
            return new MainFooterLink(source);
        }

        @Override
        public MainFooterLink[] newArray(int size) {
            return new MainFooterLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MainFooterLink(Parcel in) {

    }
}
