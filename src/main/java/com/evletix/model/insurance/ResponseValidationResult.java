/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response validation result as sent by the service.
 */
public class ResponseValidationResult implements Parcelable {

    public ResponseValidationResult() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ResponseValidationResult> CREATOR = new Parcelable.Creator<ResponseValidationResult>() {
        @Override
        public ResponseValidationResult createFromParcel(Parcel source) {
            return new ResponseValidationResult(source);
        }

        @Override
        public ResponseValidationResult[] newArray(int size) {
            return new ResponseValidationResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any field added must be written
     * here and read there in the same order, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ResponseValidationResult(Parcel in) {

    }
}
