/*
 * Model with no fields that is still Parcelable. writeToParcel and the protected Parcel
 * constructor are both empty, so an instance rebuilt through CREATOR holds nothing and does not
 * advance the parcel's read position.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Voucher history query transaction as sent by the service.
 */
public class VoucherHistoryQueryTransaction implements Parcelable {

    public VoucherHistoryQueryTransaction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<VoucherHistoryQueryTransaction> CREATOR = new Parcelable.Creator<VoucherHistoryQueryTransaction>() {
        @Override
        public VoucherHistoryQueryTransaction createFromParcel(Parcel source) {
            return new VoucherHistoryQueryTransaction(source);
        }

        @Override
        public VoucherHistoryQueryTransaction[] newArray(int size) {
            return new VoucherHistoryQueryTransaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here and read in the Parcel constructor in identical order,
     * or later values misalign.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected VoucherHistoryQueryTransaction(Parcel in) {

    }
}
