/*
 * Empty Parcelable whose round trip writes no data and reads none back, so the restored object
 * matches one from the public constructor.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Add on product option as sent by the service.
 */
public class AddOnProductOption implements Parcelable {

    public AddOnProductOption() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AddOnProductOption> CREATOR = new Parcelable.Creator<AddOnProductOption>() {
        @Override
        public AddOnProductOption createFromParcel(Parcel source) {
            return new AddOnProductOption(source);
        }

        @Override
        public AddOnProductOption[] newArray(int size) {
            return new AddOnProductOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The body is empty, so a future field needs a matching read at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AddOnProductOption(Parcel in) {

    }
}
