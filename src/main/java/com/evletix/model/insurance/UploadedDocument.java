/*
 * Parcelable model with no fields; an instance goes into a Parcel as zero bytes and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Uploaded document as sent by the service.
 */
public class UploadedDocument implements Parcelable {

    public UploadedDocument() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<UploadedDocument> CREATOR = new Parcelable.Creator<UploadedDocument>() {
        @Override
        public UploadedDocument createFromParcel(Parcel source) {
            return new UploadedDocument(source);
        }

        @Override
        public UploadedDocument[] newArray(int size) {
            return new UploadedDocument[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; a field added later must
     * be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected UploadedDocument(Parcel in) {

    }
}
