/*
 * Carries no data. writeToParcel and the Parcel constructor are both empty, so unparcelling gives
 * a new instance with nothing set.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Email info as sent by the service.
 */
public class EmailInfo implements Parcelable {

    public EmailInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<EmailInfo> CREATOR = new Parcelable.Creator<EmailInfo>() {
        @Override
        public EmailInfo createFromParcel(Parcel source) {
            return new EmailInfo(source);
        }

        @Override
        public EmailInfo[] newArray(int size) {
            return new EmailInfo[size];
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
     * Reads nothing because nothing was written; any new field needs a read here in write order.
     */
    protected EmailInfo(Parcel in) {

    }
}
