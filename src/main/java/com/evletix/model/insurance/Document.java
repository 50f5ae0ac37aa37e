/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Document as sent by the service.
 */
public class Document implements Parcelable {

    public Document() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel source) {
            return new Document(source);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; added fields need a matching write
     * and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Document(Parcel in) {

    }
}
