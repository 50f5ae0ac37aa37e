/*
 * Defines a document info model without fields. It implements Parcelable: CREATOR hands the Parcel
 * to the protected constructor, which reads nothing, matching the empty write in writeToParcel.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Document info as sent by the service.
 */
public class DocumentInfo implements Parcelable {

    public DocumentInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DocumentInfo> CREATOR = new Parcelable.Creator<DocumentInfo>() {
        @Override
        public DocumentInfo createFromParcel(Parcel source) {
            return new DocumentInfo(source);
        }

        @Override
        public DocumentInfo[] newArray(int size) {
            return new DocumentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DocumentInfo(Parcel in) {

    }
}
