/*
 * Has no fields, so its Parcel form is empty: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, which keeps the two in step. CREATOR is what Android calls to rebuild
 * one instance or to allocate an array of them. describeContents reports no file descriptors.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customer create request contact info usage as sent by the service.
 */
public class CustomerCreateRequestContactInfoUsage implements Parcelable {

    public CustomerCreateRequestContactInfoUsage() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CustomerCreateRequestContactInfoUsage> CREATOR = new Parcelable.Creator<CustomerCreateRequestContactInfoUsage>() {
        @Override
        public CustomerCreateRequestContactInfoUsage createFromParcel(Parcel source) {
            return new CustomerCreateRequestContactInfoUsage(source);
        }

        @Override
        public CustomerCreateRequestContactInfoUsage[] newArray(int size) {
            return new CustomerCreateRequestContactInfoUsage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CustomerCreateRequestContactInfoUsage(Parcel in) {

    }
}
