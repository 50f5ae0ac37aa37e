/*
 * Parcelable with no fields. Its write and its Parcel constructor are both empty, so unparcelling
 * produces a fresh instance with nothing in it.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mfa responsedto as sent by the service.
 */
public class MFAResponseDTO implements Parcelable {

    public MFAResponseDTO() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MFAResponseDTO> CREATOR = new Parcelable.Creator<MFAResponseDTO>() {
        @Override
        public MFAResponseDTO createFromParcel(Parcel source) {
            return new MFAResponseDTO(source);
        }

        @Override
        public MFAResponseDTO[] newArray(int size) {
            return new MFAResponseDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing to write; if a field is added, write it here and read it at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MFAResponseDTO(Parcel in) {

    }
}
