/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * FrequentlyAskedQuestions.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Frequently asked questions as sent by the service.
 */
public class FrequentlyAskedQuestions implements Parcelable {

    public FrequentlyAskedQuestions() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FrequentlyAskedQuestions> CREATOR = new Parcelable.Creator<FrequentlyAskedQuestions>() {
        @Override
        public FrequentlyAskedQuestions createFromParcel(Parcel source) {
            return new FrequentlyAskedQuestions(source);
        }

        @Override
        public FrequentlyAskedQuestions[] newArray(int size) {
            return new FrequentlyAskedQuestions[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor; any added field must be written
     * here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FrequentlyAskedQuestions(Parcel in) {

    }
}
