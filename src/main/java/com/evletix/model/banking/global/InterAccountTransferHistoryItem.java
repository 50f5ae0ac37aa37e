/*
 * Carries no fields but is Parcelable. writeToParcel adds nothing to dest and the protected Parcel
 * constructor reads nothing from it, so each instance created through CREATOR is blank and
 * independent of the source bytes.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inter account transfer history item as sent by the service.
 */
public class InterAccountTransferHistoryItem implements Parcelable {

    public InterAccountTransferHistoryItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InterAccountTransferHistoryItem> CREATOR = new Parcelable.Creator<InterAccountTransferHistoryItem>() {
        @Override
        public InterAccountTransferHistoryItem createFromParcel(Parcel source) {
            return new InterAccountTransferHistoryItem(source);
        }

        @Override
        public InterAccountTransferHistoryItem[] newArray(int size) {
            return new InterAccountTransferHistoryItem[size];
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
     * Takes no data from in, keeping the read position where the matching empty writeToParcel left
     * it.
     */
    protected InterAccountTransferHistoryItem(Parcel in) {

    }
}
