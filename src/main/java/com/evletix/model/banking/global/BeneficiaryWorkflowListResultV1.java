/*
 * Parcelable model of a beneficiary workflow list result with no fields: CREATOR builds it through
 * the Parcel constructor, which reads nothing, and writeToParcel writes nothing.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beneficiary workflow list resultv1 as sent by the service.
 */
public class BeneficiaryWorkflowListResultV1 implements Parcelable {

    public BeneficiaryWorkflowListResultV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BeneficiaryWorkflowListResultV1> CREATOR = new Parcelable.Creator<BeneficiaryWorkflowListResultV1>() {
        @Override
        public BeneficiaryWorkflowListResultV1 createFromParcel(Parcel source) {
            return new BeneficiaryWorkflowListResultV1(source);
        }

        @Override
        public BeneficiaryWorkflowListResultV1[] newArray(int size) {
            return new BeneficiaryWorkflowListResultV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Whatever is written here must be read back by the Parcel constructor in the same order, or
     * later fields get the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BeneficiaryWorkflowListResultV1(Parcel in) {

    }
}
