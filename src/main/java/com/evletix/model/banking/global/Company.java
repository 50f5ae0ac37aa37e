/*
 * Parcelable company model with no fields; it writes and reads nothing, so an unparcelled copy is
 * just a new empty instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Company as sent by the service.
 */
public class Company implements Parcelable {

    public Company() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; both are empty.
     */
    protected Company(Parcel in) {

    }
}
