/*
 * A stateless Parcelable: nothing crosses the Parcel, and CREATOR hands back a fresh empty object,
 * or an array of nulls of the requested size.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Remittance freq asked questions as sent by the service.
 */
public class RemittanceFreqAskedQuestions implements Parcelable {

    public RemittanceFreqAskedQuestions() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<RemittanceFreqAskedQuestions> CREATOR = new Parcelable.Creator<RemittanceFreqAskedQuestions>() {
        @Override
        public RemittanceFreqAskedQuestions createFromParcel(Parcel source) {
            return new RemittanceFreqAskedQuestions(source);
        }

        @Override
        public RemittanceFreqAskedQuestions[] newArray(int size) {
            return new RemittanceFreqAskedQuestions[size];
        }
    };

    /**
     * Zero, as the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Consumes no bytes from the Parcel, in step with the empty writeToParcel.
     */
    protected RemittanceFreqAskedQuestions(Parcel in) {

    }
}
