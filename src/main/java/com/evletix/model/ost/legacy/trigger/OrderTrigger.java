/*
 * Holds one order trigger record with status ids, instrument key, side, flags, dates, four
 * BigDecimal prices and three nested parcelables. It is filled from JSON through the
 * SerializedName keys and carried between Android components as a Parcelable. equals compares the
 * prices numerically and the nested objects through their own equals, and hashCode sends the
 * prices through priceHash so that equal objects hash alike. writeToParcel and the Parcel
 * constructor keep one shared field order, with a presence byte ahead of each nullable Integer,
 * Date or BigDecimal. Changing a field means updating both methods, plus equals, hashCode and
 * toString.
 */
package com.evletix.model.ost.legacy.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.marketwatch.TriggerPrice;

import java.math.BigDecimal;
import java.util.Date;

public class OrderTrigger implements Parcelable {

    /**
     * Leaves every reference field null and both flags false. No setters exist here, so values
     * arrive through direct field writes such as Gson's reflective mapping.
     */
    public OrderTrigger() {

    }

    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("actionStatusDateTime")
    protected Date actionStatusDateTime;

    @SerializedName("actionStatusId")
    protected Integer actionStatusId;

    @SerializedName("actionSubStatusId")
    protected Integer actionSubStatusId;

    /**
     * Read from and written to JSON under the key "id" but stored as orderTriggerId; toString
     * prints it as "id".
     */
    @SerializedName("id")
    protected Integer orderTriggerId;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("isAudit")
    protected boolean isAudit;

    @SerializedName("isFixed")
    protected boolean isFixed;

    @SerializedName("lastChangedDateTime")
    protected Date lastChangedDateTime;

    @SerializedName("levelPrice")
    protected BigDecimal levelPrice;

    /**
     * orderPrice and triggerPrice share the TriggerPrice type, so both rely on its equals,
     * hashCode and Parcelable form.
     */
    @SerializedName("orderPrice")
    protected TriggerPrice orderPrice;

    @SerializedName("orderQuantity")
    protected OrderQuantity orderQuantity;

    @SerializedName("rulingPrice")
    protected BigDecimal rulingPrice;

    /**
     * Compared case-sensitively with String.equals. In the parcel it goes through writeString,
     * which carries null itself, so it has no presence byte.
     */
    @SerializedName("side")
    protected String side;

    @SerializedName("topBidPriceRands")
    protected BigDecimal topBidPriceRands;

    @SerializedName("topOfferPriceRands")
    protected BigDecimal topOfferPriceRands;

    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    /**
     * Checks every field in declaration order. Each nullable field must be null on both sides or
     * equal, the flags must match exactly, and the four prices match by compareTo, so 7.0 and 7.00
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact runtime class match, so a subclass instance never equals a plain OrderTrigger;
        // this keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        OrderTrigger other = (OrderTrigger) obj;
        if (accountId == null) {
            if (other.accountId != null)
                return false;
        } else if (!accountId.equals(other.accountId))
            return false;
        if (actionStatusDateTime == null) {
            if (other.actionStatusDateTime != null)
                return false;
        } else if (!actionStatusDateTime.equals(other.actionStatusDateTime))
            return false;
        if (actionStatusId == null) {
            if (other.actionStatusId != null)
                return false;
        } else if (!actionStatusId.equals(other.actionStatusId))
            return false;
        if (actionSubStatusId == null) {
            if (other.actionSubStatusId != null)
                return false;
        } else if (!actionSubStatusId.equals(other.actionSubStatusId))
            return false;
        if (orderTriggerId == null) {
            if (other.orderTriggerId != null)
                return false;
        } else if (!orderTriggerId.equals(other.orderTriggerId))
            return false;
        if (instrumentKey == null) {
            if (other.instrumentKey != null)
                return false;
        } else if (!instrumentKey.equals(other.instrumentKey))
            return false;
        if (isAudit != other.isAudit)
            return false;
        if (isFixed != other.isFixed)
            return false;
        if (lastChangedDateTime == null) {
            if (other.lastChangedDateTime != null)
                return false;
        } else if (!lastChangedDateTime.equals(other.lastChangedDateTime))
            return false;
        // A null on one side fails here before compareTo is called, because compareTo throws on a
        // null argument. Both null passes, and otherwise scale is ignored.
        if (levelPrice == null) {
            if (other.levelPrice != null)
                return false;
        } else if (other.levelPrice == null) {
            return false;
        } else if (levelPrice.compareTo(other.levelPrice) != 0)
            return false;
        if (orderPrice == null) {
            if (other.orderPrice != null)
                return false;
        } else if (!orderPrice.equals(other.orderPrice))
            return false;
        // Delegates to OrderQuantity.equals, which also compares its amount numerically and so
        // stays consistent with that class's hashCode.
        if (orderQuantity == null) {
            if (other.orderQuantity != null)
                return false;
        } else if (!orderQuantity.equals(other.orderQuantity))
            return false;
        if (rulingPrice == null) {
            if (other.rulingPrice != null)
                return false;
        } else if (other.rulingPrice == null) {
            return false;
        } else if (rulingPrice.compareTo(other.rulingPrice) != 0)
            return false;
        if (side == null) {
            if (other.side != null)
                return false;
        } else if (!side.equals(other.side))
            return false;
        if (topBidPriceRands == null) {
            if (other.topBidPriceRands != null)
                return false;
        } else if (other.topBidPriceRands == null) {
            return false;
        } else if (topBidPriceRands.compareTo(other.topBidPriceRands) != 0)
            return false;
        if (topOfferPriceRands == null) {
            if (other.topOfferPriceRands != null)
                return false;
        } else if (other.topOfferPriceRands == null) {
            return false;
        } else if (topOfferPriceRands.compareTo(other.topOfferPriceRands) != 0)
            return false;
        if (triggerPrice == null) {
            if (other.triggerPrice != null)
                return false;
        } else if (!triggerPrice.equals(other.triggerPrice))
            return false;
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual multiply-by-31 step and
     * wrapping int overflow. A null adds 0 and a flag adds 1231 or 1237. Example: with every field
     * null or false, the first six steps give 31^6, and the isAudit step then adds 1237.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result =
                prime
                        * result
                        + ((accountId == null) ? 0 : accountId.hashCode());
        result =
                prime
                        * result
                        + ((actionStatusDateTime == null) ? 0
                        : actionStatusDateTime.hashCode());
        result =
                prime
                        * result
                        + ((actionStatusId == null) ? 0 : actionStatusId
                        .hashCode());
        result =
                prime
                        * result
                        + ((actionSubStatusId == null) ? 0
                        : actionSubStatusId.hashCode());
        result =
                prime
                        * result
                        + ((orderTriggerId == null) ? 0 : orderTriggerId.hashCode());
        result =
                prime
                        * result
                        + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        result = prime * result + ((isAudit) ? 1231 : 1237);
        result = prime * result + ((isFixed) ? 1231 : 1237);
        result =
                prime
                        * result
                        + ((lastChangedDateTime == null) ? 0
                        : lastChangedDateTime.hashCode());
        // In this class the null check lives inside priceHash, so the field is passed directly,
        // unlike the inline checks in AlertTrigger.
        result =
                prime
                        * result
                        + priceHash(levelPrice);
        result =
                prime * result
                        + ((orderPrice == null) ? 0 : orderPrice.hashCode());
        result =
                prime * result
                        + ((orderQuantity == null) ? 0 : orderQuantity.hashCode());
        result =
                prime
                        * result
                        + priceHash(rulingPrice);
        result = prime * result + ((side == null) ? 0 : side.hashCode());
        result =
                prime
                        * result
                        + priceHash(topBidPriceRands);
        result =
                prime
                        * result
                        + priceHash(topOfferPriceRands);
        result =
                prime
                        * result
                        + ((triggerPrice == null) ? 0 : triggerPrice.hashCode());
        return result;
    }

    private static int priceHash(BigDecimal value) {
        // Returns 0 for null and for zero of any scale. Other values drop trailing zeros first, so
        // 2.50 and 2.5 both hash as 2.5. A null price and a zero price hash alike without being
        // equal, which the hashCode contract allows.
        if (value == null || value.signum() == 0)
            return 0;
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Prices print with their stored scale, so equal objects can still produce different text.
        return "OrderTrigger [accountId= " + accountId + ", actionStatusDateTime= " + actionStatusDateTime + ", actionStatusId= " + actionStatusId
                + ", actionSubStatusId= " + actionSubStatusId + ", id= " + orderTriggerId + ", instrumentKey= " + instrumentKey + ", isAudit= " + isAudit
                + ", isFixed= " + isFixed + ", lastChangedDateTime= " + lastChangedDateTime + ", levelPrice= " + levelPrice + ", orderPrice= " + orderPrice
                + ", orderQuantity= " + orderQuantity + ", rulingPrice= " + rulingPrice + ", side= " + side + ", topBidPriceRands= " + topBidPriceRands
                + ", topOfferPriceRands= " + topOfferPriceRands + ", triggerPrice= " + triggerPrice + "]";
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. The Parcel constructor reads it back one for one,
     * and each nullable Integer, Date or BigDecimal gets byte 1 plus its value, or a lone byte 0
     * when it is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accountId);
        }
        if (this.actionStatusDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Stored as the epoch milliseconds from getTime and rebuilt with new Date(long).
            dest.writeLong(this.actionStatusDateTime.getTime());
        }
        if (this.actionStatusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.actionStatusId);
        }
        if (this.actionSubStatusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.actionSubStatusId);
        }
        if (this.orderTriggerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderTriggerId);
        }
        // The nested instrument key has no presence byte; null is left to writeParcelable and
        // readParcelable.
        dest.writeParcelable(this.instrumentKey, flags);
        dest.writeByte(this.isAudit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFixed ? (byte) 1 : (byte) 0);
        if (this.lastChangedDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lastChangedDateTime.getTime());
        }
        if (this.levelPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Sent as toString text, which new BigDecimal(String) parses back to the identical
            // value and scale.
            dest.writeString(this.levelPrice.toString());
        }
        // orderPrice and orderQuantity sit between levelPrice and rulingPrice, and the constructor
        // reads them at that same position.
        dest.writeParcelable(this.orderPrice, flags);
        dest.writeParcelable(this.orderQuantity, flags);
        if (this.rulingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.rulingPrice.toString());
        }
        dest.writeString(this.side);
        if (this.topBidPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topBidPriceRands.toString());
        }
        if (this.topOfferPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topOfferPriceRands.toString());
        }
        dest.writeParcelable(this.triggerPrice, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A single misplaced read shifts every later
     * field and corrupts the rest of the object or throws.
     */
    protected OrderTrigger(Parcel in) {
        // A presence byte of 0 means null was written with no value after it, so no further bytes
        // are consumed for this field.
        if (in.readByte() == 0) {
            this.accountId = null;
        } else {
            this.accountId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.actionStatusDateTime = null;
        } else {
            this.actionStatusDateTime = new Date(in.readLong());
        }

        if (in.readByte() == 0) {
            this.actionStatusId = null;
        } else {
            this.actionStatusId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.actionSubStatusId = null;
        } else {
            this.actionSubStatusId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.orderTriggerId = null;
        } else {
            this.orderTriggerId = in.readInt();
        }
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.isAudit = in.readByte() != 0;
        this.isFixed = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.lastChangedDateTime = null;
        } else {
            this.lastChangedDateTime = new Date(in.readLong());
        }
        if (in.readByte() == 0) {
            this.levelPrice = null;
        } else {
            this.levelPrice = new BigDecimal(in.readString());
        }
        // Each nested type is read with its own class loader so readParcelable can instantiate it.
        // orderPrice and triggerPrice both use TriggerPrice's loader.
        this.orderPrice = in.readParcelable(TriggerPrice.class.getClassLoader());
        this.orderQuantity = in.readParcelable(OrderQuantity.class.getClassLoader());
        if (in.readByte() == 0) {
            this.rulingPrice = null;
        } else {
            this.rulingPrice = new BigDecimal(in.readString());
        }
        // readString returns null where writeString was given null, so side round-trips without a
        // presence byte.
        this.side = in.readString();
        if (in.readByte() == 0) {
            this.topBidPriceRands = null;
        } else {
            this.topBidPriceRands = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            this.topOfferPriceRands = null;
        } else {
            this.topOfferPriceRands = new BigDecimal(in.readString());
        }
        this.triggerPrice = in.readParcelable(TriggerPrice.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<OrderTrigger> CREATOR = new Parcelable.Creator<OrderTrigger>() {
        @Override
        public OrderTrigger createFromParcel(Parcel source) {
            return new OrderTrigger(source);
        }

        @Override
        public OrderTrigger[] newArray(int size) {
            return new OrderTrigger[size];
        }
    };
}
