/*
 * Stateless Parcelable: both constructors set nothing, and the parcel methods write and read
 * nothing, so unparcelling always gives an empty instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Workflow actionv1 as sent by the service.
 */
public class WorkflowActionV1 implements Parcelable {

    public WorkflowActionV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WorkflowActionV1> CREATOR = new Parcelable.Creator<WorkflowActionV1>() {
        // Delegates to the constructor below, which consumes no data from source.
        @Override
        public WorkflowActionV1 createFromParcel(Parcel source) {
            return new WorkflowActionV1(source);
        }

        @Override
        public WorkflowActionV1[] newArray(int size) {
            return new WorkflowActionV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WorkflowActionV1(Parcel in) {

    }
}
