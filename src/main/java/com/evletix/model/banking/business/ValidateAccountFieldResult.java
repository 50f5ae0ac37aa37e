/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ValidateAccountFieldResult.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Validate account field result as sent by the service.
 */
public class ValidateAccountFieldResult implements Parcelable {

    public ValidateAccountFieldResult() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ValidateAccountFieldResult> CREATOR = new Parcelable.Creator<ValidateAccountFieldResult>() {
        @Override
        public ValidateAccountFieldResult createFromParcel(Parcel source) {
            return new ValidateAccountFieldResult(source);
        }

        @Override
        public ValidateAccountFieldResult[] newArray(int size) {
            return new ValidateAccountFieldResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor below; any added field must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ValidateAccountFieldResult(Parcel in) {

    }
}
