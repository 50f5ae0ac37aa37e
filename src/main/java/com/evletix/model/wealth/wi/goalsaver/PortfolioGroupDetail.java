/*
 * Parcelable type with no fields: writeToParcel adds nothing to the parcel and the parcel
 * constructor reads nothing, so CREATOR always rebuilds an instance with no state.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Portfolio group detail as sent by the service.
 */
public class PortfolioGroupDetail implements Parcelable {

    public PortfolioGroupDetail() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PortfolioGroupDetail> CREATOR = new Parcelable.Creator<PortfolioGroupDetail>() {
        @Override
        public PortfolioGroupDetail createFromParcel(Parcel source) {
            return new PortfolioGroupDetail(source);
        }

        @Override
        public PortfolioGroupDetail[] newArray(int size) {
            return new PortfolioGroupDetail[size];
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
     * Consumes exactly what writeToParcel wrote, which is nothing; a field added on one side needs
     * a matching call, in the same order, on the other.
     */
    protected PortfolioGroupDetail(Parcel in) {

    }
}
