/*
 * A concrete Response subtype with no fields of its own; writeToParcel and describeContents are
 * inherited from Response, and CREATOR rebuilds this subtype by handing the Parcel to the Response
 * constructor.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Base credit limit increase response as sent by the service.
 */
public class BaseCreditLimitIncreaseResponse extends Response implements Parcelable {

    public BaseCreditLimitIncreaseResponse() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BaseCreditLimitIncreaseResponse> CREATOR = new Parcelable.Creator<BaseCreditLimitIncreaseResponse>() {
        @Override
        public BaseCreditLimitIncreaseResponse createFromParcel(Parcel source) {
            return new BaseCreditLimitIncreaseResponse(source);
        }

        @Override
        public BaseCreditLimitIncreaseResponse[] newArray(int size) {
            return new BaseCreditLimitIncreaseResponse[size];
        }
    };

    /**
     * All reading happens in Response, which must consume exactly what its writeToParcel produced.
     */
    protected BaseCreditLimitIncreaseResponse(Parcel in) {
        super(in);
    }
}
