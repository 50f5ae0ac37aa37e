/*
 * Carries account, action type and order trigger ids, an instrument key, a side string, an order
 * quantity, two TriggerPrice values for the order and trigger prices, and the flag mapped to the
 * JSON key isFixed. Gson maps the fields by their annotated keys and Android parcels carry them
 * between components, with writeToParcel and the protected Parcel constructor walking the fields
 * in the same order after the base part. getObjectCopy clones through that round trip, and equals
 * and hashCode cover all nine fields before deferring to the base class.
 */
package com.evletix.model.ost.legacy.trigger.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.legacy.trigger.OrderQuantity;
import com.evletix.model.ost.marketwatch.TriggerPrice;

public class UpdateOrderTriggerRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("actionTypeId")
    protected Integer actionTypeId;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    /**
     * The Java name differs from the JSON key isFixed; being primitive it defaults to false and is
     * never null.
     */
    @SerializedName("isFixed")
    protected boolean fixedFlag;
    /**
     * Same type as triggerPrice; the two are kept apart only by field and by their position in the
     * parcel.
     */
    @SerializedName("orderPrice")
    protected TriggerPrice orderPrice;
    @SerializedName("orderQuantity")
    protected OrderQuantity orderQuantity;
    @SerializedName("orderTriggerId")
    protected Integer orderTriggerId;
    @SerializedName("side")
    protected String side;
    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    /**
     * Android finds this field by the name CREATOR; it forwards to the Parcel constructor.
     */
    public static final Creator<UpdateOrderTriggerRequest> CREATOR = new Creator<UpdateOrderTriggerRequest>() {
        @Override
        public UpdateOrderTriggerRequest createFromParcel(Parcel inParcel) {
            return new UpdateOrderTriggerRequest(inParcel);
        }

        @Override
        public UpdateOrderTriggerRequest[] newArray(int inSize) {
            return new UpdateOrderTriggerRequest[inSize];
        }
    };

    /* Constructors */

    public UpdateOrderTriggerRequest() {
        super();
    }

    /* Copy through a parcel round trip */

    @Override
    public UpdateOrderTriggerRequest getObjectCopy() {
        UpdateOrderTriggerRequest copiedItem = null;

        // The written bytes are read back from position 0, so the rewind is required; the pooled
        // parcel is recycled after the read, and the copy holds only what writeToParcel writes.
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
        // Exact class match: a subclass instance never compares equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        UpdateOrderTriggerRequest other = (UpdateOrderTriggerRequest) o;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }
        if (actionTypeId == null) {
            if (other.actionTypeId != null) {
                return false;
            }
        } else if (!actionTypeId.equals(other.actionTypeId)) {
            return false;
        }
        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        // Compared directly because a primitive boolean has no null case.
        if (fixedFlag != other.fixedFlag) {
            return false;
        }
        if (orderPrice == null) {
            if (other.orderPrice != null) {
                return false;
            }
        } else if (!orderPrice.equals(other.orderPrice)) {
            return false;
        }
        if (orderQuantity == null) {
            if (other.orderQuantity != null) {
                return false;
            }
        } else if (!orderQuantity.equals(other.orderQuantity)) {
            return false;
        }
        if (orderTriggerId == null) {
            if (other.orderTriggerId != null) {
                return false;
            }
        } else if (!orderTriggerId.equals(other.orderTriggerId)) {
            return false;
        }
        if (side == null) {
            if (other.side != null) {
                return false;
            }
        } else if (!side.equals(other.side)) {
            return false;
        }
        if (triggerPrice == null) {
            if (other.triggerPrice != null) {
                return false;
            }
        } else if (!triggerPrice.equals(other.triggerPrice)) {
            return false;
        }

        // Reached only when all nine fields match; the base class's equals decides the result.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int accountIdHashcode = this.accountId == null ? 0 : this.accountId.hashCode();
        // Each field is folded in as previous * 31 + field hash with null as 0. For example,
        // accountId 7 with everything else null and fixedFlag false gives 38, 1178, 36518, then
        // 1133295 after adding 1237; later steps wrap around the int range.
        int resultPrime = 31 + accountIdHashcode;

        int actionTypeIdHashcode = this.actionTypeId == null ? 0 : this.actionTypeId.hashCode();
        resultPrime = resultPrime * 31 + actionTypeIdHashcode;

        int instrumentKeyHashcode = this.instrumentKey == null ? 0 : this.instrumentKey.hashCode();
        resultPrime = resultPrime * 31 + instrumentKeyHashcode;

        // 1231 is the hash Boolean uses for true and 1237 the one for false.
        int isFixedHashode = fixedFlag ? 1231 : 1237;
        resultPrime = resultPrime * 31 + isFixedHashode;

        int orderPriceHashcode = this.orderPrice == null ? 0 : this.orderPrice.hashCode();
        resultPrime = resultPrime * 31 + orderPriceHashcode;

        int orderQuantityHashcode = this.orderQuantity == null ? 0 : this.orderQuantity.hashCode();
        resultPrime = resultPrime * 31 + orderQuantityHashcode;

        int orderTriggerIdHashcode = this.orderTriggerId == null ? 0 : this.orderTriggerId.hashCode();
        resultPrime = resultPrime * 31 + orderTriggerIdHashcode;

        int sideHashcode = this.side == null ? 0 : this.side.hashCode();
        resultPrime = resultPrime * 31 + sideHashcode;

        int triggerPriceHashcode = this.triggerPrice == null ? 0 : this.triggerPrice.hashCode();
        resultPrime = resultPrime * 31 + triggerPriceHashcode;

        return resultPrime + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("UpdateOrderTriggerRequest");
        toStringBuilder.append(" [");
        toStringBuilder.append("accountId= ").append(accountId).append(", ");
        toStringBuilder.append("actionTypeId= ").append(actionTypeId).append(", ");
        toStringBuilder.append("instrumentKey= ").append(instrumentKey).append(", ");
        toStringBuilder.append("isFixed= ").append(fixedFlag).append(", ");
        toStringBuilder.append("orderPrice= ").append(orderPrice).append(", ");
        toStringBuilder.append("orderQuantity= ").append(orderQuantity).append(", ");
        toStringBuilder.append("orderTriggerId= ").append(orderTriggerId).append(", ");
        toStringBuilder.append("side= ").append(side).append(", ");
        toStringBuilder.append("triggerPrice= ").append(triggerPrice);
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
        // The base part goes first, matched by super(inParcel) in the Parcel constructor.
        super.writeToParcel(inParcel, flags);

        // Boxed ints are written as a presence byte, 0 for null with nothing after it and 1
        // followed by the value.
        if (accountId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(accountId);
        }

        if (actionTypeId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(actionTypeId);
        }

        // writeParcelable also records null, which readParcelable gives back as null.
        inParcel.writeParcelable(instrumentKey, flags);

        inParcel.writeByte((byte)(fixedFlag ? 1 : 0));

        inParcel.writeParcelable(orderPrice, flags);

        // orderTriggerId is written after orderQuantity, not beside the other ids; the reader must
        // keep that same position.
        inParcel.writeParcelable(orderQuantity, flags);

        if (orderTriggerId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(orderTriggerId);
        }

        // writeString records null as well, so readString can return null.
        inParcel.writeString(side);

        inParcel.writeParcelable(triggerPrice, flags);
    }

    /* Custom De-serialisation constructor */

    protected UpdateOrderTriggerRequest(Parcel inParcel) {
        super(inParcel);

        // Reads follow the write order exactly: base part, accountId, actionTypeId, instrumentKey,
        // fixedFlag, orderPrice, orderQuantity, orderTriggerId, side, triggerPrice. Changing the
        // order on one side only shifts every later read.
        byte accountIdHasValue = inParcel.readByte();
        accountId = accountIdHasValue == 0
                ? null
                : inParcel.readInt();

        byte actionTypeIdHasValue = inParcel.readByte();
        actionTypeId = actionTypeIdHasValue == 0
                ? null
                : inParcel.readInt();

        instrumentKey = inParcel.readParcelable(InstrumentKey.class.getClassLoader());

        byte fixedFlagHasValue = inParcel.readByte();
        // Any nonzero byte is read as true.
        fixedFlag = fixedFlagHasValue != 0;

        // orderPrice and triggerPrice both use the TriggerPrice class loader so the parcel can
        // find its CREATOR.
        orderPrice = inParcel.readParcelable(TriggerPrice.class.getClassLoader());

        orderQuantity = inParcel.readParcelable(OrderQuantity.class.getClassLoader());

        byte orderTriggerIdHasValue = inParcel.readByte();
        orderTriggerId = orderTriggerIdHasValue == 0
                ? null
                : inParcel.readInt();

        side = inParcel.readString();

        triggerPrice = inParcel.readParcelable(TriggerPrice.class.getClassLoader());
    }
}
