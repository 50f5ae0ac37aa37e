/*
 * Empty Parcelable message. With no fields, writeToParcel adds zero bytes and the Parcel
 * constructor consumes zero, so the two stay in step when this object sits inside a larger parcel.
 */
package com.evletix.model.ost.logging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Logging message as sent by the service.
 */
public class LoggingMessage implements Parcelable {

    public LoggingMessage() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<LoggingMessage> CREATOR = new Parcelable.Creator<LoggingMessage>() {
        @Override
        public LoggingMessage createFromParcel(Parcel source) {
            return new LoggingMessage(source);
        }

        @Override
        public LoggingMessage[] newArray(int size) {
            return new LoggingMessage[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LoggingMessage(Parcel in) {

    }
}
