/*
 * Holds no data, so parceling writes nothing and unparceling through CREATOR yields a default
 * object.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Consent as sent by the service.
 */
public class Consent implements Parcelable {

    public Consent() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Consent> CREATOR = new Parcelable.Creator<Consent>() {
        @Override
        public Consent createFromParcel(Parcel source) {
            return new Consent(source);
        }

        @Override
        public Consent[] newArray(int size) {
            // Elements start null.
            return new Consent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing to stay aligned with the data
     * that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Consent(Parcel in) {

    }
}
