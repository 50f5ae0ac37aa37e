/*
 * Remittance image model with no fields. writeToParcel adds nothing and the Parcel constructor
 * reads nothing, so CREATOR always returns a new empty instance.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru grocery images as sent by the service.
 */
public class MukuruGroceryImages implements Parcelable {

    public MukuruGroceryImages() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruGroceryImages> CREATOR = new Parcelable.Creator<MukuruGroceryImages>() {
        @Override
        public MukuruGroceryImages createFromParcel(Parcel source) {
            return new MukuruGroceryImages(source);
        }

        @Override
        public MukuruGroceryImages[] newArray(int size) {
            return new MukuruGroceryImages[size];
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
     * Reads nothing; any read added must match a write in writeToParcel in the same position.
     */
    protected MukuruGroceryImages(Parcel in) {

    }
}
