package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank account item as sent by the service.
 */
public class BankAccountItem implements Parcelable {

    public BankAccountItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BankAccountItem> CREATOR = new Parcelable.Creator<BankAccountItem>() {
        @Override
        public BankAccountItem createFromParcel(Parcel source) {
            return new BankAccountItem(source);
        }

        @Override
        public BankAccountItem[] newArray(int size) {
            return new BankAccountItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BankAccountItem(Parcel in) {

    }
}
