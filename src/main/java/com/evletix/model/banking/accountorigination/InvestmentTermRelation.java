/*
 * A Parcelable with no state: CREATOR hands the Parcel to a constructor that reads nothing,
 * mirroring a writeToParcel that writes nothing.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Investment term relation as sent by the service.
 */
public class InvestmentTermRelation implements Parcelable {

    public InvestmentTermRelation() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InvestmentTermRelation> CREATOR = new Parcelable.Creator<InvestmentTermRelation>() {
        @Override
        public InvestmentTermRelation createFromParcel(Parcel source) {
            return new InvestmentTermRelation(source);
        }

        @Override
        public InvestmentTermRelation[] newArray(int size) {
            return new InvestmentTermRelation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the same order by the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InvestmentTermRelation(Parcel in) {

    }
}
