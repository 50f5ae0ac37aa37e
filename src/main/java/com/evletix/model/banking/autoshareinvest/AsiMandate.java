/*
 * Has no state to serialize, so writing to a Parcel adds nothing and reading back creates a fresh
 * default object.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi mandate as sent by the service.
 */
public class AsiMandate implements Parcelable {

    public AsiMandate() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiMandate> CREATOR = new Parcelable.Creator<AsiMandate>() {
        @Override
        public AsiMandate createFromParcel(Parcel source) {
            return new AsiMandate(source);
        }

        @Override
        public AsiMandate[] newArray(int size) {
            // Slots start as null.
            return new AsiMandate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The empty write keeps the Parcel in step with the empty read constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AsiMandate(Parcel in) {

    }
}
