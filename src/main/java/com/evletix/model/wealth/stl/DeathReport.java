package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Death report as sent by the service.
 */
public class DeathReport implements Parcelable {

    public DeathReport() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeathReport> CREATOR = new Parcelable.Creator<DeathReport>() {
        @Override
        public DeathReport createFromParcel(Parcel source) {
            return new DeathReport(source);
        }

        @Override
        public DeathReport[] newArray(int size) {
            return new DeathReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DeathReport(Parcel in) {

    }
}
