/*
 * Holds a client's full name and id number, filled by Gson from the fullName and idNumber keys or
 * set directly by the two-argument constructor. Both strings cross a Parcel in a fixed order.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Pdf client data as sent by the service.
 */
public class PdfClientData implements Parcelable {

    @SerializedName("fullName") protected String fullName;
    @SerializedName("idNumber") protected String idNumber;

    public PdfClientData() {
        super();
    }

    public PdfClientData(String fullName, String idNumber) {
        this.fullName = fullName;
        this.idNumber = idNumber;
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
        // The Parcel constructor reads fullName first and idNumber second, so these writes must
        // stay in this order; changing one side alone would swap the two values.
        dest.writeString(fullName);
        dest.writeString(idNumber);
    }

    protected PdfClientData(Parcel in) {
        fullName = in.readString();
        idNumber = in.readString();
    }
}
