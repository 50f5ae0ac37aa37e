/*
 * Holds one alert trigger record, with its fields filled from the JSON keys in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. equals compares the four
 * BigDecimal prices by numeric value, so 1.50 and 1.5 match. hashCode therefore sends those prices
 * through priceHash, so that equal objects also hash equally. writeToParcel and the Parcel
 * constructor share one fixed field order, with a presence byte before each nullable Integer, Date
 * or BigDecimal field. A field added to one of them must go at the same position in the other, and
 * also into equals, hashCode and toString.
 */
package com.evletix.model.ost.legacy.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.marketwatch.TriggerPrice;

import java.math.BigDecimal;
import java.util.Date;

public class AlertTrigger implements Parcelable {

    /**
     * Leaves every Integer, Date, BigDecimal and nested field null and every flag false. This
     * class declares no setters, so values arrive only through direct field writes, such as Gson's
     * reflective mapping of the SerializedName keys.
     */
    public AlertTrigger() {

    }

    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("actionStatusId")
    protected Integer actionStatusId;

    @SerializedName("actionSubStatusId")
    protected Integer actionSubStatusId;

    /**
     * Both Date fields cross the parcel as epoch milliseconds, so millisecond precision survives a
     * round trip and equals still holds afterwards.
     */
    @SerializedName("createdDateTime")
    protected Date createdDateTime;

    @SerializedName("emailFlag")
    protected boolean emailFlag;

    /**
     * Read from and written to JSON under the key "id" but stored as triggerId; toString also
     * prints it as "id".
     */
    @SerializedName("id")
    protected Integer triggerId;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("isAudit")
    protected boolean isAudit;

    @SerializedName("isFixed")
    protected boolean isFixed;

    @SerializedName("lastChangedDateTime")
    protected Date lastChangedDateTime;

    /**
     * The four BigDecimal prices keep whatever scale they arrived with. equals ignores that scale,
     * while toString and the parcel text preserve it.
     */
    @SerializedName("levelPrice")
    protected BigDecimal levelPrice;

    @SerializedName("rulingPrice")
    protected BigDecimal rulingPrice;

    @SerializedName("smsFlag")
    protected boolean smsFlag;

    @SerializedName("topBidPriceRands")
    protected BigDecimal topBidPriceRands;

    @SerializedName("topOfferPriceRands")
    protected BigDecimal topOfferPriceRands;

    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;


    /**
     * Compares every field. Each nullable field must be null on both sides or equal, the booleans
     * must match exactly, and the prices use compareTo instead of equals, so 2.0 and 2.00 count as
     * the same price.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // AlertTrigger even with identical fields; this keeps the relation symmetric.
        if (getClass() != obj.getClass())
            return false;
        AlertTrigger other = (AlertTrigger) obj;
        if (accountId == null) {
            if (other.accountId != null)
                return false;
        } else if (!accountId.equals(other.accountId))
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
        if (createdDateTime == null) {
            if (other.createdDateTime != null)
                return false;
        } else if (!createdDateTime.equals(other.createdDateTime))
            return false;
        if (emailFlag != other.emailFlag)
            return false;
        if (triggerId == null) {
            if (other.triggerId != null)
                return false;
        } else if (!triggerId.equals(other.triggerId))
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
        // Null-safe numeric comparison. Both null passes. A null on only one side fails in the
        // middle branch before compareTo is reached, which matters because compareTo throws on a
        // null argument. Otherwise compareTo == 0 ignores scale, so 10.0 against 10 passes.
        if (levelPrice == null) {
            if (other.levelPrice != null)
                return false;
        } else if (other.levelPrice == null) {
            return false;
        } else if (levelPrice.compareTo(other.levelPrice) != 0)
            return false;
        if (rulingPrice == null) {
            if (other.rulingPrice != null)
                return false;
        } else if (other.rulingPrice == null) {
            return false;
        } else if (rulingPrice.compareTo(other.rulingPrice) != 0)
            return false;
        if (smsFlag != other.smsFlag)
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
        // Delegates to TriggerPrice's own equals, so this object's equality depends on that
        // class's definition.
        if (triggerPrice == null) {
            if (other.triggerPrice != null)
                return false;
        } else if (!triggerPrice.equals(other.triggerPrice))
            return false;
        return true;
    }

    /**
     * Folds the same fields that equals checks, in the same order, with the usual multiply-by-31
     * step, and int overflow simply wraps. A null adds 0 and a boolean adds 1231 or 1237. Example:
     * with every field null, the first four steps give 31^4 = 923521, and a false emailFlag then
     * makes 31*923521 + 1237 = 28630388.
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
                        + ((createdDateTime == null) ? 0 : createdDateTime
                        .hashCode());
        result = prime * result + ((emailFlag) ? 1231 : 1237);
        result = prime * result + ((triggerId == null) ? 0 : triggerId.hashCode());
        result =
                prime
                        * result
                        + ((instrumentKey == null) ? 0 : instrumentKey
                        .hashCode());
        result = prime * result + ((isAudit) ? 1231 : 1237);
        result = prime * result + ((isFixed) ? 1231 : 1237);
        result =
                prime
                        * result
                        + ((lastChangedDateTime == null) ? 0
                        : lastChangedDateTime.hashCode());
        // Prices must go through priceHash and not BigDecimal.hashCode: BigDecimal.hashCode
        // differs for 1.5 and 1.50, yet equals treats them as equal. The null check stays here
        // because this class's priceHash expects a non-null argument.
        result =
                prime
                        * result
                        + ((levelPrice == null) ? 0 : priceHash(levelPrice));
        result =
                prime
                        * result
                        + ((rulingPrice == null) ? 0 : priceHash(rulingPrice));
        result = prime * result + ((smsFlag) ? 1231 : 1237);
        result =
                prime
                        * result
                        + ((topBidPriceRands == null) ? 0 : priceHash(topBidPriceRands));
        result =
                prime
                        * result
                        + ((topOfferPriceRands == null) ? 0
                        : priceHash(topOfferPriceRands));
        result =
                prime
                        * result
                        + ((triggerPrice == null) ? 0 : triggerPrice.hashCode());
        return result;
    }

    /**
     * Hash of a price by numeric value, consistent with the compareTo checks in equals.
     */
    private static int priceHash(BigDecimal price) {
        // Zero of any scale maps straight to 0. Any other value drops trailing zeros first, so
        // 1.50 and 1.5 both hash as 1.5, and 100 and 100.00 both hash as 1E+2. A null argument
        // throws.
        return price.signum() == 0 ? 0 : price.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Prices print with their stored scale, so two objects that are equal can still print
        // differently, for example 1.5 against 1.50.
        return "AlertTrigger [accountId= " + accountId + ", actionStatusId= " + actionStatusId + ", actionSubStatusId= " + actionSubStatusId
                + ", createdDateTime= " + createdDateTime + ", emailFlag= " + emailFlag + ", id= " + triggerId + ", instrumentKey= " + instrumentKey
                + ", isAudit= " + isAudit + ", isFixed= " + isFixed + ", lastChangedDateTime= " + lastChangedDateTime + ", levelPrice= " + levelPrice
                + ", rulingPrice= " + rulingPrice + ", smsFlag= " + smsFlag + ", topBidPriceRands= " + topBidPriceRands + ", topOfferPriceRands= "
                + topOfferPriceRands + ", triggerPrice= " + triggerPrice + "]";
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. Each
     * nullable Integer, Date or BigDecimal gets byte 1 followed by its value, or a lone byte 0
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
        if (this.createdDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The Date is stored as the epoch milliseconds from getTime, and the reader rebuilds
            // it with new Date(long).
            dest.writeLong(this.createdDateTime.getTime());
        }
        // A primitive flag needs no presence byte and is always written as exactly one byte, 1 for
        // true and 0 for false.
        dest.writeByte(this.emailFlag ? (byte) 1 : (byte) 0);
        if (this.triggerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.triggerId);
        }
        // The nested parcelable gets no presence byte here; null is left to writeParcelable and
        // readParcelable. It sits between triggerId and the two flags, matching the read order.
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
            // The BigDecimal is sent as its toString text, which new BigDecimal(String) parses
            // back to the same value and scale, including exponent forms such as 1E+2.
            dest.writeString(this.levelPrice.toString());
        }
        if (this.rulingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.rulingPrice.toString());
        }
        dest.writeByte(this.smsFlag ? (byte) 1 : (byte) 0);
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
     * Must consume the bytes in exactly the order writeToParcel produced them. Reading one field
     * out of place shifts every later read and yields wrong values or an exception.
     */
    protected AlertTrigger(Parcel in) {
        // A presence byte of 0 means the writer saw null and wrote no value, so nothing more is
        // read for this field.
        if (in.readByte() == 0) {
            this.accountId = null;
        } else {
            this.accountId = in.readInt();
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
            this.createdDateTime = null;
        } else {
            this.createdDateTime = new Date(in.readLong());
        }
        this.emailFlag = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.triggerId = null;
        } else {
            this.triggerId = in.readInt();
        }
        // Passes the nested type's own class loader so that readParcelable can instantiate that
        // type.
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
        if (in.readByte() == 0) {
            this.rulingPrice = null;
        } else {
            this.rulingPrice = new BigDecimal(in.readString());
        }
        this.smsFlag = in.readByte() != 0;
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
     * Parcelable unmarshalling looks up this static CREATOR. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of the requested size whose
     * slots are all null.
     */
    public static final Parcelable.Creator<AlertTrigger> CREATOR = new Parcelable.Creator<AlertTrigger>() {
        @Override
        public AlertTrigger createFromParcel(Parcel source) {
            return new AlertTrigger(source);
        }

        @Override
        public AlertTrigger[] newArray(int size) {
            return new AlertTrigger[size];
        }
    };
}
