/*
 * An empty model that can still be put in a Bundle or Intent because it is Parcelable. It writes
 * nothing and is rebuilt as a new empty instance.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Document category as sent by the service.
 */
public class DocumentCategory implements Parcelable {

    public DocumentCategory() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DocumentCategory> CREATOR = new Parcelable.Creator<DocumentCategory>() {
        @Override
        public DocumentCategory createFromParcel(Parcel source) {
            return new DocumentCategory(source);
        }

        @Override
        public DocumentCategory[] newArray(int size) {
            return new DocumentCategory[size];
        }
    };

    /**
     * There are no file descriptors inside, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DocumentCategory(Parcel in) {

    }
}
