/*
 * Defines a Parcelable model for PDF business client data that declares no fields. writeToParcel
 * writes nothing and the protected Parcel constructor reads nothing, so CREATOR produces instances
 * with no values.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pdf business client data as sent by the service.
 */
public class PdfBusinessClientData implements Parcelable {

    public PdfBusinessClientData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PdfBusinessClientData> CREATOR = new Parcelable.Creator<PdfBusinessClientData>() {
        @Override
        public PdfBusinessClientData createFromParcel(Parcel source) {
            return new PdfBusinessClientData(source);
        }

        @Override
        public PdfBusinessClientData[] newArray(int size) {
            return new PdfBusinessClientData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PdfBusinessClientData(Parcel in) {

    }
}
