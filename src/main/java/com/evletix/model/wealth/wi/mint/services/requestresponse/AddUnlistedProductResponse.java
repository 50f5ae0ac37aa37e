/*
 * Response to an add-unlisted-product call that adds no state of its own; its parcel form is
 * whatever the base Response reads and writes, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AddUnlistedProductResponse extends Response implements Parcelable {

    public AddUnlistedProductResponse() {
    }

    /**
     * Delegates the whole read to Response, so any field added here would need both a read after
     * super(in) and a matching write.
     */
    protected AddUnlistedProductResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddUnlistedProductResponse> CREATOR = new Parcelable.Creator<AddUnlistedProductResponse>() {
        @Override
        public AddUnlistedProductResponse createFromParcel(Parcel source) {
            return new AddUnlistedProductResponse(source);
        }

        @Override
        public AddUnlistedProductResponse[] newArray(int size) {
            return new AddUnlistedProductResponse[size];
        }
    };
}
