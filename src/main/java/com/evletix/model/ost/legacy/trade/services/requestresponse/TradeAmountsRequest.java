/*
 * A request carrying an account id, an instrument key and a price, built on BaseRequest and
 * serialized both by Gson names and as an Android Parcelable. The parcel holds the BaseRequest
 * part first. Then come a presence byte and an int for the account id, the instrument key as a
 * nested Parcelable, and a presence byte and a string for the price; the parcel constructor must
 * read them in that same order. getObjectCopy reuses this round trip to make a copy. equals and
 * hashCode treat prices of equal value but different scale as the same.
 */
package com.evletix.model.ost.legacy.trade.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.math.BigDecimal;

/**
 *TradeAmountsRequest class
 *
 */

public class TradeAmountsRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("price")
    protected BigDecimal price;

    public TradeAmountsRequest() {
    }

    @Override
    public TradeAmountsRequest getObjectCopy() {
        // Writes this object into a pooled parcel and rewinds to position 0 so the read starts at
        // the first written byte. It then rebuilds the object through CREATOR and recycles the
        // parcel once the copy holds its own values.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TradeAmountsRequest copiedObj= CREATOR.createFromParcel(parcel);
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
        TradeAmountsRequest other = (TradeAmountsRequest) obj;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }
        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }

        // BigDecimal is compared by value, ignoring scale
        if (price == null) {
            if (other.price != null) {
                return false;
            }
        } else if(other.price == null) {
            return false;
        } else if(price.compareTo(other.price)!=0) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        // Matches the compareTo test in equals. For example, 1.50 and 1.5 both strip to 1.5 and so
        // hash alike, and any zero, whatever its scale, gives 0.
        result = prime * result + ((price == null || price.signum() == 0) ? 0 : price.stripTrailingZeros().hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "TradeAmountsRequest [accountId= " + accountId +  ", instrumentKey= " + instrumentKey + ", price= " + price + "]";
    }

    /**
     * Creator for Parcelable
     */
    public static final Parcelable.Creator<TradeAmountsRequest> CREATOR = new Parcelable.Creator<TradeAmountsRequest>() {
        public TradeAmountsRequest createFromParcel(Parcel in) {
            return new TradeAmountsRequest(in);
        }
        public TradeAmountsRequest[] newArray(int size) {
            return new TradeAmountsRequest[size];
        }
    };

    /**
     * writeToParcel method responsible for mapping all members to parcelable
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {


        super.writeToParcel(out, flags);


        // The flag byte lets a null accountId survive the round trip, since writeInt cannot hold
        // null; 0x01 means an int follows.
        if (accountId == null) {
            out.writeByte((byte) 0x00);
        } else {
            out.writeByte((byte) 0x01);
            out.writeInt(accountId);
        }


        out.writeParcelable(this.instrumentKey, flags);

        // BigDecimal is written as its string form behind a presence flag
        if (price== null) {
            out.writeByte((byte) 0x00);
        } else {
            out.writeByte((byte) 0x01);
            out.writeString(price.toString());
        }
    }

    /**
     * Constructor to enable Parcelable
     */
    protected TradeAmountsRequest(Parcel src) {
        super(src);



        if (src.readByte() == 0x00) {
            accountId = null;
        } else {
            accountId = src.readInt();
        }

        instrumentKey = src.readParcelable(InstrumentKey.class.getClassLoader());

        if (src.readByte() == 0x00) {
            price = null;
        } else {
            // The string from toString keeps both the unscaled value and the scale, so new
            // BigDecimal restores 1.50 as 1.50, not as 1.5.
            price = new BigDecimal(src.readString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
