/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty ITTCharge and no data crosses
 * it.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Itt charge as sent by the service.
 */
public class ITTCharge implements Parcelable {

    public ITTCharge() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ITTCharge> CREATOR = new Parcelable.Creator<ITTCharge>() {
        @Override
        public ITTCharge createFromParcel(Parcel source) {
            return new ITTCharge(source);
        }

        @Override
        public ITTCharge[] newArray(int size) {
            return new ITTCharge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the protected Parcel constructor, which reads nothing; both must
     * handle the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ITTCharge(Parcel in) {

    }
}
