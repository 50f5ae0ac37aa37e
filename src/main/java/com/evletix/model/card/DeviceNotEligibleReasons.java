/*
 * A Parcelable without fields, so writing and reading a Parcel are no-ops and CREATOR just builds
 * a new empty object.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device not eligible reasons as sent by the service.
 */
public class DeviceNotEligibleReasons implements Parcelable {

    public DeviceNotEligibleReasons() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeviceNotEligibleReasons> CREATOR = new Parcelable.Creator<DeviceNotEligibleReasons>() {
        @Override
        public DeviceNotEligibleReasons createFromParcel(Parcel source) {
            return new DeviceNotEligibleReasons(source);
        }

        // Returns an array of the given size with every slot null, as Java leaves new object
        // arrays.
        @Override
        public DeviceNotEligibleReasons[] newArray(int size) {
            return new DeviceNotEligibleReasons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DeviceNotEligibleReasons(Parcel in) {

    }
}
