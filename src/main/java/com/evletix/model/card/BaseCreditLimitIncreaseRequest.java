/*
 * A concrete Request subtype that adds no fields; it declares no writeToParcel or
 * describeContents, so both come from Request, and its CREATOR rebuilds this type by passing the
 * Parcel up to Request.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Base credit limit increase request as sent by the service.
 */
public class BaseCreditLimitIncreaseRequest extends Request implements Parcelable {

    public BaseCreditLimitIncreaseRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BaseCreditLimitIncreaseRequest> CREATOR = new Parcelable.Creator<BaseCreditLimitIncreaseRequest>() {
        @Override
        public BaseCreditLimitIncreaseRequest createFromParcel(Parcel source) {
            return new BaseCreditLimitIncreaseRequest(source);
        }

        @Override
        public BaseCreditLimitIncreaseRequest[] newArray(int size) {
            return new BaseCreditLimitIncreaseRequest[size];
        }
    };

    /**
     * Reading is left wholly to Request, so fields come back in the order Request writes them.
     */
    protected BaseCreditLimitIncreaseRequest(Parcel in) {
        super(in);
    }
}
