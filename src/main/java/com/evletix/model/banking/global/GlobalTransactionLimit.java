/*
 * Holds no fields yet implements Parcelable. writeToParcel emits no data and the protected Parcel
 * constructor reads none, so unparcelling produces an empty instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global transaction limit as sent by the service.
 */
public class GlobalTransactionLimit implements Parcelable {

    public GlobalTransactionLimit() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalTransactionLimit> CREATOR = new Parcelable.Creator<GlobalTransactionLimit>() {
        @Override
        public GlobalTransactionLimit createFromParcel(Parcel source) {
            return new GlobalTransactionLimit(source);
        }

        @Override
        public GlobalTransactionLimit[] newArray(int size) {
            return new GlobalTransactionLimit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty body. The reading constructor below depends on this writing exactly what it reads,
     * currently nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GlobalTransactionLimit(Parcel in) {

    }
}
