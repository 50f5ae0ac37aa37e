/*
 * Holds the account, instrument key, result limit and sort value of a request, with JSON keys set
 * through Gson annotations and Android Parcelable support for passing it between components.
 * writeToParcel and the protected Parcel constructor handle the base part first and then the four
 * fields in one fixed order, and getObjectCopy depends on that pairing to clone through a round
 * trip. equals and hashCode use the same four fields, then defer to the base class.
 */
package com.evletix.model.ost.legacy.trigger.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class TriggerRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("limit")
    protected Integer limit;
    @SerializedName("sort")
    protected String sort;

    /**
     * Android looks up this static field by the name CREATOR; it forwards to the Parcel
     * constructor.
     */
    public static final Creator<TriggerRequest> CREATOR = new Creator<TriggerRequest>() {
        @Override
        public TriggerRequest createFromParcel(Parcel inParcel) {
            return new TriggerRequest(inParcel);
        }

        @Override
        public TriggerRequest[] newArray(int inSize) {
            return new TriggerRequest[inSize];
        }
    };

    /* Constructors */

    public TriggerRequest() {
        super();
    }

    /* Copy through a parcel round trip */

    @Override
    public TriggerRequest getObjectCopy() {
        TriggerRequest copiedItem = null;

        // Writes to a pooled parcel and rewinds to position 0 so the read starts at the first
        // written byte; without the rewind the read would begin past the data. The copy holds only
        // what writeToParcel writes, and the parcel goes back to the pool once reading is done.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);

        copiedItem = CREATOR.createFromParcel(p);
        p.recycle();

        return copiedItem;
    }

    /* Object interface */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal even with the same fields.
        if (getClass() != o.getClass()) {
            return false;
        }
        TriggerRequest other = (TriggerRequest) o;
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
        if (limit == null) {
            if (other.limit != null) {
                return false;
            }
        } else if (!limit.equals(other.limit)) {
            return false;
        }
        if (sort == null) {
            if (other.sort != null) {
                return false;
            }
        } else if (!sort.equals(other.sort)) {
            return false;
        }

        // Reached only when all four fields match; the base class's equals decides the result.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int accountIdHashcode = this.accountId == null ? 0 : this.accountId.hashCode();
        // Folds each field in as previous * 31 + field hash, with null counting as 0: with all
        // four fields null the steps give 31, 961, 29791, 923521, and super.hashCode() is added at
        // the end.
        int resultPrime = 31 + accountIdHashcode;

        int instrumentKeyHashcode = this.instrumentKey == null ? 0 : this.instrumentKey.hashCode();
        resultPrime = resultPrime * 31 + instrumentKeyHashcode;

        int limitHashcode = this.limit == null ? 0 : this.limit.hashCode();
        resultPrime = resultPrime * 31 + limitHashcode;

        int sortHashcode = this.sort == null ? 0 : this.sort.hashCode();
        resultPrime = resultPrime * 31 + sortHashcode;

        return resultPrime + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("TriggerRequest");
        toStringBuilder.append(" [");
        toStringBuilder.append("accountId= ").append(accountId).append(", ");
        toStringBuilder.append("instrumentKey= ").append(instrumentKey).append(", ");
        toStringBuilder.append("limit= ").append(limit).append(", ");
        toStringBuilder.append("sort= ").append(sort);
        toStringBuilder.append("]");

        return toStringBuilder.toString();
    }

    /* Parcelable interface */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int flags) {
        super.writeToParcel(inParcel, flags);

        // A presence byte comes first: 0 means null and no int follows, 1 is followed by the
        // value, so a value of 0 and null stay distinct.
        if (accountId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(accountId);
        }

        // writeParcelable records a null too, and readParcelable gives null back.
        inParcel.writeParcelable(instrumentKey, flags);

        if (limit == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(limit);
        }

        inParcel.writeString(sort);
    }

    /* Custom De-serialisation constructor */

    protected TriggerRequest(Parcel inParcel) {
        super(inParcel);

        // Reads must mirror writeToParcel step for step; any field read out of order shifts every
        // later field. Any nonzero presence byte counts as a value.
        byte accountIdHasValue = inParcel.readByte();
        accountId = accountIdHasValue == 0
                ? null
                : inParcel.readInt();

        instrumentKey = inParcel.readParcelable(InstrumentKey.class.getClassLoader());

        byte limitHasValue = inParcel.readByte();
        limit = limitHasValue == 0
                ? null
                : inParcel.readInt();

        sort = inParcel.readString();
    }
}
