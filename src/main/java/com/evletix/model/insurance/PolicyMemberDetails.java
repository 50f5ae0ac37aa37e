/*
 * Parcelable model with no fields; it crosses a Parcel as zero bytes and CREATOR rebuilds it
 * through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Policy member details as sent by the service.
 */
public class PolicyMemberDetails implements Parcelable {

    public PolicyMemberDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PolicyMemberDetails> CREATOR = new Parcelable.Creator<PolicyMemberDetails>() {
        @Override
        public PolicyMemberDetails createFromParcel(Parcel source) {
            return new PolicyMemberDetails(source);
        }

        @Override
        public PolicyMemberDetails[] newArray(int size) {
            return new PolicyMemberDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; a new field needs a write here and
     * a read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PolicyMemberDetails(Parcel in) {

    }
}
