/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Statement line as sent by the service.
 */
public class StatementLine implements Parcelable {

    public StatementLine() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<StatementLine> CREATOR = new Parcelable.Creator<StatementLine>() {
        @Override
        public StatementLine createFromParcel(Parcel source) {
            return new StatementLine(source);
        }

        @Override
        public StatementLine[] newArray(int size) {
            return new StatementLine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, in step with the Parcel constructor that reads nothing; fields added later
     * must be written and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected StatementLine(Parcel in) {

    }
}
