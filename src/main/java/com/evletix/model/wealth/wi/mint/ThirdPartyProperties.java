package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Third party properties as sent by the service.
 */
public class ThirdPartyProperties implements Parcelable {

    public ThirdPartyProperties() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ThirdPartyProperties> CREATOR = new Parcelable.Creator<ThirdPartyProperties>() {
        @Override
        public ThirdPartyProperties createFromParcel(Parcel source) {
            return new ThirdPartyProperties(source);
        }

        @Override
        public ThirdPartyProperties[] newArray(int size) {
            return new ThirdPartyProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ThirdPartyProperties(Parcel in) {

    }
}
