/*
 * Defines a result type for an individual customer search that declares no fields. Gson therefore
 * fills nothing, and an instance passed through a Parcel comes back empty.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Individual customer search result as sent by the service.
 */
public class IndividualCustomerSearchResult implements Parcelable {

    public IndividualCustomerSearchResult() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<IndividualCustomerSearchResult> CREATOR = new Parcelable.Creator<IndividualCustomerSearchResult>() {
        // Calls the protected constructor, which reads nothing, so the read side consumes exactly
        // what writeToParcel wrote: nothing.
        @Override
        public IndividualCustomerSearchResult createFromParcel(Parcel source) {
            return new IndividualCustomerSearchResult(source);
        }

        @Override
        public IndividualCustomerSearchResult[] newArray(int size) {
            return new IndividualCustomerSearchResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IndividualCustomerSearchResult(Parcel in) {

    }
}
