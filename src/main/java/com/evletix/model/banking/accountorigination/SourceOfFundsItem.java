/*
 * Has no fields to carry, so its writeToParcel and protected Parcel constructor are both empty and
 * stay consistent with each other.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Source of funds item as sent by the service.
 */
public class SourceOfFundsItem implements Parcelable {

    public SourceOfFundsItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<SourceOfFundsItem> CREATOR = new Parcelable.Creator<SourceOfFundsItem>() {
        @Override
        public SourceOfFundsItem createFromParcel(Parcel source) {
            // Rebuilds from the Parcel via the protected constructor, which leaves source unread.
            return new SourceOfFundsItem(source);
        }

        @Override
        public SourceOfFundsItem[] newArray(int size) {
            return new SourceOfFundsItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SourceOfFundsItem(Parcel in) {

    }
}
