package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Envelope of every response body: the BaseMessage fields, read and written through super.
 */
public class Response extends BaseMessage implements Parcelable {

    public Response() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            return new Response(source);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    protected Response(Parcel in) {
        super(in);
    }
}
