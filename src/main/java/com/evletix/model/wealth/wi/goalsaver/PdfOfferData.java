package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pdf offer data as sent by the service.
 */
public class PdfOfferData implements Parcelable {

    public PdfOfferData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PdfOfferData> CREATOR = new Parcelable.Creator<PdfOfferData>() {
        @Override
        public PdfOfferData createFromParcel(Parcel source) {
            return new PdfOfferData(source);
        }

        @Override
        public PdfOfferData[] newArray(int size) {
            return new PdfOfferData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PdfOfferData(Parcel in) {

    }
}
