/*
 * A request naming accounts and orders by integer ids, built on BaseRequest and sent through Gson
 * as "accountIds" and "orderIds" or through Android parcels. The parcel holds the BaseRequest part
 * first and then each list as a Java-serialized object. The parcel constructor reads them back in
 * exactly that order. getObjectCopy makes a copy through that same round trip, and equals and
 * hashCode combine the two lists with the BaseRequest result.
 */
package com.evletix.model.ost.legacy.trade.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.ArrayList;

/**
 *TradeRequest class
 *
 */

public class TradeRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountIds")
    protected ArrayList<Integer> accountIds;



    @SerializedName("orderIds")
    protected ArrayList<Integer> orderIds;

    public TradeRequest() {
    }

    @Override
    public TradeRequest getObjectCopy() {
        // The rewind to position 0 before CREATOR reads is needed because writing leaves the
        // position at the end. The parcel is recycled after the copy is built.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TradeRequest copiedObj= CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copiedObj;
    }


    @Override
    public boolean equals(final Object obj) {
        //Does not currently handle subclass objects.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        TradeRequest other = (TradeRequest) obj;
        if (accountIds == null) {
            if (other.accountIds != null) {
                return false;
            }
        } else if (!accountIds.equals(other.accountIds)) {
            return false;
        }
        if (orderIds == null) {
            if (other.orderIds != null) {
                return false;
            }
        } else if (!orderIds.equals(other.orderIds)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Lists hash by their elements in order, so [1, 2] and [2, 1] give different codes, just
        // as they differ under equals.
        result = prime * result + ((accountIds == null) ? 0 : accountIds.hashCode());
        result = prime * result + ((orderIds == null) ? 0 : orderIds.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "TradeRequest [accountIds= " + accountIds +  ", orderIds= " + orderIds + "]";
    }

    /**
     * Creator for Parcelable
     */
    public static final Parcelable.Creator<TradeRequest> CREATOR = new Parcelable.Creator<TradeRequest>() {
        public TradeRequest createFromParcel(Parcel in) {
            return new TradeRequest(in);
        }
        public TradeRequest[] newArray(int size) {
            return new TradeRequest[size];
        }
    };

    /**
     * writeToParcel method responsible for mapping all members to parcelable
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Each list goes in as one serialized object, so the order of these two writes fixes the
        // read order in the parcel constructor.
        out.writeSerializable(accountIds);
        out.writeSerializable(orderIds);
    }

    /**
     * Constructor to enable Parcelable
     */
    protected TradeRequest(Parcel src) {
        super(src);
        // The cast is unchecked and assumes this position holds the accountIds list written by
        // writeToParcel.
        accountIds = (ArrayList<Integer>) src.readSerializable();
        orderIds = (ArrayList<Integer>) src.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
