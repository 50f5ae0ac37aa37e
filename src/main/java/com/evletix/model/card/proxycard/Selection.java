/*
 * An empty Parcelable: no bytes cross a Parcel, and CREATOR builds a new instance or a null-filled
 * array.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Selection as sent by the service.
 */
public class Selection implements Parcelable {

    public Selection() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Selection> CREATOR = new Parcelable.Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel source) {
            return new Selection(source);
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Selection(Parcel in) {

    }
}
