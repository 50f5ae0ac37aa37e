/*
 * Holds no fields; writeToParcel writes nothing and CREATOR rebuilds through a constructor that
 * reads nothing, so the two sides match.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account principal id item as sent by the service.
 */
public class AccountPrincipalIdItem implements Parcelable {

    public AccountPrincipalIdItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountPrincipalIdItem> CREATOR = new Parcelable.Creator<AccountPrincipalIdItem>() {
        @Override
        public AccountPrincipalIdItem createFromParcel(Parcel source) {
            return new AccountPrincipalIdItem(source);
        }

        @Override
        public AccountPrincipalIdItem[] newArray(int size) {
            return new AccountPrincipalIdItem[size];
        }
    };

    @Override
    public int describeContents() {
        // There are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads here must follow the order of writes in writeToParcel; neither side currently touches
     * the Parcel.
     */
    protected AccountPrincipalIdItem(Parcel in) {

    }
}
