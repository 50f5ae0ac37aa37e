/*
 * An empty Parcelable model; CREATOR rebuilds it with the protected Parcel constructor, which
 * reads nothing because writeToParcel writes nothing, so both stay in step.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi elective corporation action as sent by the service.
 */
public class AsiElectiveCorporationAction implements Parcelable {

    public AsiElectiveCorporationAction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiElectiveCorporationAction> CREATOR = new Parcelable.Creator<AsiElectiveCorporationAction>() {
        @Override
        public AsiElectiveCorporationAction createFromParcel(Parcel source) {
            // The source Parcel is passed on but left unread, so its position does not move.
            return new AsiElectiveCorporationAction(source);
        }

        @Override
        public AsiElectiveCorporationAction[] newArray(int size) {
            return new AsiElectiveCorporationAction[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AsiElectiveCorporationAction(Parcel in) {

    }
}
