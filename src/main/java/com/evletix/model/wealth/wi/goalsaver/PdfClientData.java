package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pdf client data as sent by the service.
 */
public class PdfClientData implements Parcelable {

    public PdfClientData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PdfClientData> CREATOR = new Parcelable.Creator<PdfClientData>() {
        @Override
        public PdfClientData createFromParcel(Parcel source) {
            return new PdfClientData(source);
        }

        @Override
        public PdfClientData[] newArray(int size) {
            return new PdfClientData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PdfClientData(Parcel in) {

    }
}
