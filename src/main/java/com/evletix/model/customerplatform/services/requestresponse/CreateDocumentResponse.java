/*
 * No fields are declared, so a Parcel round trip moves nothing. writeToParcel is empty and the
 * Parcel constructor reads nothing, giving an instance like one from the no-argument constructor.
 * Android obtains instances and arrays through CREATOR. describeContents returns 0 because no file
 * descriptors are involved.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Create document response as sent by the service.
 */
public class CreateDocumentResponse implements Parcelable {

    public CreateDocumentResponse() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CreateDocumentResponse> CREATOR = new Parcelable.Creator<CreateDocumentResponse>() {
        @Override
        public CreateDocumentResponse createFromParcel(Parcel source) {
            return new CreateDocumentResponse(source);
        }

        @Override
        public CreateDocumentResponse[] newArray(int size) {
            return new CreateDocumentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CreateDocumentResponse(Parcel in) {

    }
}
