/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty DocList and no data crosses
 * it.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Doc list as sent by the service.
 */
public class DocList implements Parcelable {

    public DocList() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DocList> CREATOR = new Parcelable.Creator<DocList>() {
        @Override
        public DocList createFromParcel(Parcel source) {
            return new DocList(source);
        }

        @Override
        public DocList[] newArray(int size) {
            return new DocList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the Parcel constructor, which reads nothing; both must handle the
     * same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DocList(Parcel in) {

    }
}
