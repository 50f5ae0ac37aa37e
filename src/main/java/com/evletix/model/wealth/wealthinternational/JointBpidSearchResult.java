/*
 * Defines a JointBpidSearchResult model with no fields that implements Parcelable. writeToParcel
 * writes nothing, the protected Parcel constructor reads nothing, and CREATOR connects that
 * constructor to the Parcel framework.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Joint bpid search result as sent by the service.
 */
public class JointBpidSearchResult implements Parcelable {

    public JointBpidSearchResult() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<JointBpidSearchResult> CREATOR = new Parcelable.Creator<JointBpidSearchResult>() {
        @Override
        public JointBpidSearchResult createFromParcel(Parcel source) {
            return new JointBpidSearchResult(source);
        }

        // Allocates an array of nulls of the requested size for Parcel typed-array reads.
        @Override
        public JointBpidSearchResult[] newArray(int size) {
            return new JointBpidSearchResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected JointBpidSearchResult(Parcel in) {

    }
}
