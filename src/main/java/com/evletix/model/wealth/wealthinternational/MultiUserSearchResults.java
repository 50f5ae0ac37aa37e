/*
 * Defines a multi-user search results model that declares no fields. Its Parcelable support writes
 * and reads nothing, and CREATOR routes each Parcel to the protected constructor.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Multi user search results as sent by the service.
 */
public class MultiUserSearchResults implements Parcelable {

    public MultiUserSearchResults() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MultiUserSearchResults> CREATOR = new Parcelable.Creator<MultiUserSearchResults>() {
        @Override
        public MultiUserSearchResults createFromParcel(Parcel source) {
            return new MultiUserSearchResults(source);
        }

        @Override
        public MultiUserSearchResults[] newArray(int size) {
            return new MultiUserSearchResults[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are placed in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MultiUserSearchResults(Parcel in) {

    }
}
