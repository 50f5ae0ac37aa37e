/*
 * Holds a JSON-mapped pair of strings, data and filename, and lets them pass between Android
 * components as a Parcelable. Gson fills the fields by their serialized names. writeToParcel and
 * the Parcel constructor, reached through CREATOR, must write and read the two strings in the same
 * order. equals and hashCode compare both fields and treat two nulls as equal.
 */
package com.evletix.model.ost.autoshareinvest.mandates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MandateData implements Parcelable {
    @SerializedName("data")
    protected String data;
    @SerializedName("filename")
    protected String filename;

    public MandateData() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        MandateData mandateData = (MandateData) obj;
        if (data == null) {
            if (mandateData.data != null) {
                return false;
            }
        } else if (!data.equals(mandateData.data)) {
            return false;
        }
        if (filename == null) {
            if (mandateData.filename != null) {
                return false;
            }
        } else if (!filename.equals(mandateData.filename)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running result as 31 * result + hash, and a null field adds 0.
        // With both fields null the result goes 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((data == null) ? 0 : data.hashCode());
        result = prime * result + ((filename == null) ? 0 : filename.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MandateData [data= " + data + ", filename= " + filename + "]";
    }

    // Parcelling part
    public static final Creator<MandateData> CREATOR = new Creator<MandateData>() {
        @Override
        public MandateData createFromParcel(Parcel in) {
            return new MandateData(in);
        }

        @Override
        public MandateData[] newArray(int size) {
            return new MandateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout. The Parcel constructor reads data first and
        // filename second, so reordering only one side would swap the two values.
        dest.writeString(data);
        dest.writeString(filename);
    }

    protected MandateData(Parcel in) {
        data = in.readString();
        filename = in.readString();
    }
}
