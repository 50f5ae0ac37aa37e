/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ITTBankAccountData.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Itt bank account data as sent by the service.
 */
public class ITTBankAccountData implements Parcelable {

    public ITTBankAccountData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ITTBankAccountData> CREATOR = new Parcelable.Creator<ITTBankAccountData>() {
        @Override
        public ITTBankAccountData createFromParcel(Parcel source) {
            return new ITTBankAccountData(source);
        }

        @Override
        public ITTBankAccountData[] newArray(int size) {
            return new ITTBankAccountData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor; any added field must be written here and
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ITTBankAccountData(Parcel in) {

    }
}
