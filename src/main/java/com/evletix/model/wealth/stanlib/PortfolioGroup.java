/*
 * Defines a portfolio group model with no fields that implements Parcelable. writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so the two sides stay matched.
 */
package com.evletix.model.wealth.stanlib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Portfolio group as sent by the service.
 */
public class PortfolioGroup implements Parcelable {

    public PortfolioGroup() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PortfolioGroup> CREATOR = new Parcelable.Creator<PortfolioGroup>() {
        @Override
        public PortfolioGroup createFromParcel(Parcel source) {
            return new PortfolioGroup(source);
        }

        @Override
        public PortfolioGroup[] newArray(int size) {
            return new PortfolioGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be written in the same order that the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PortfolioGroup(Parcel in) {

    }
}
