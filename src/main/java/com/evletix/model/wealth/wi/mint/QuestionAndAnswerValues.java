/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcelled instance returns as a new empty object. Gson can create one through the
 * no-argument constructor but has nothing to fill.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Question and answer values as sent by the service.
 */
public class QuestionAndAnswerValues implements Parcelable {

    public QuestionAndAnswerValues() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<QuestionAndAnswerValues> CREATOR = new Parcelable.Creator<QuestionAndAnswerValues>() {
        @Override
        public QuestionAndAnswerValues createFromParcel(Parcel source) {
            return new QuestionAndAnswerValues(source);
        }

        @Override
        public QuestionAndAnswerValues[] newArray(int size) {
            return new QuestionAndAnswerValues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected QuestionAndAnswerValues(Parcel in) {

    }
}
