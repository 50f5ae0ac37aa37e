package com.evletix.model.framework.cms.contactdetails.services.parameterrequests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact details request as sent by the service.
 */
public class ContactDetailsRequest implements Parcelable {

    public ContactDetailsRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ContactDetailsRequest> CREATOR = new Parcelable.Creator<ContactDetailsRequest>() {
        @Override
        public ContactDetailsRequest createFromParcel(Parcel source) {
            return new ContactDetailsRequest(source);
        }

        @Override
        public ContactDetailsRequest[] newArray(int size) {
            return new ContactDetailsRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ContactDetailsRequest(Parcel in) {

    }
}
