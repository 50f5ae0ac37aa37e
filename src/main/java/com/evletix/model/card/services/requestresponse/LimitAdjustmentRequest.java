/*
 * A Request subtype with no fields of its own; writeToParcel and describeContents are inherited
 * from Request, and CREATOR rebuilds this subtype from a Parcel through Request's constructor.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Limit adjustment request as sent by the service.
 */
public class LimitAdjustmentRequest extends Request implements Parcelable {

    public LimitAdjustmentRequest() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<LimitAdjustmentRequest> CREATOR = new Parcelable.Creator<LimitAdjustmentRequest>() {
        @Override
        public LimitAdjustmentRequest createFromParcel(Parcel source) {
            return new LimitAdjustmentRequest(source);
        }

        @Override
        public LimitAdjustmentRequest[] newArray(int size) {
            return new LimitAdjustmentRequest[size];
        }
    };

    /**
     * Request does all the reading, in the order its own writeToParcel writes.
     */
    protected LimitAdjustmentRequest(Parcel in) {
        super(in);
    }
}
