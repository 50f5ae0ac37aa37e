/*
 * Parcelable type carrying no data: writeToParcel adds nothing to the Parcel and the Parcel
 * constructor reads nothing back. A parcelled instance arrives as a fresh empty object, and Gson
 * has no fields to fill.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Site add statusdto as sent by the service.
 */
public class SiteAddStatusDTO implements Parcelable {

    public SiteAddStatusDTO() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<SiteAddStatusDTO> CREATOR = new Parcelable.Creator<SiteAddStatusDTO>() {
        @Override
        public SiteAddStatusDTO createFromParcel(Parcel source) {
            return new SiteAddStatusDTO(source);
        }

        @Override
        public SiteAddStatusDTO[] newArray(int size) {
            return new SiteAddStatusDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SiteAddStatusDTO(Parcel in) {

    }
}
