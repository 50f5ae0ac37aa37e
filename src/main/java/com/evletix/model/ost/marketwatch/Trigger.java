/*
 * Holds the fields common to triggers: account and trigger ids, status and sub-status, timestamps,
 * price and movement figures, an instrument key and a trigger price. Gson fills it through the
 * no-argument constructor by the serialized names. In equals and hashCode, decimal values count by
 * numeric value rather than scale, so the two stay consistent. writeToParcel and the parcel
 * constructor form a fixed positional format that a subclass extends by calling super first. A new
 * field must be written and read at the same position in both methods, or every later field is
 * misread.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Base class for trigger information, holding common fields.
 */
public class Trigger implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("actionStatusDateTime")
    protected Date actionStatusDateTime;

    /**
     * Parceled through writeParcelable as an enum ordinal plus its original text, with no presence
     * byte.
     */
    @SerializedName("actionStatusId")
    protected TriggerStatus actionStatusId;

    @SerializedName("actionSubStatusId")
    protected Integer actionSubStatusId;

    @SerializedName("createdDateTime")
    protected Date createdDateTime;

    /**
     * This and the other BigDecimal fields compare by value, not scale, in equals and hashCode.
     */
    @SerializedName("distanceToTriggerPrice")
    protected BigDecimal distanceToTriggerPrice;

    @SerializedName("distanceToTriggerPricePercentage")
    protected BigDecimal distanceToTriggerPricePercentage;

    @SerializedName("id")
    protected Integer id;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /**
     * Primitive flags stay false when the JSON omits them, whereas the boxed fields stay null.
     */
    @SerializedName("isAudit")
    protected boolean isAudit;

    @SerializedName("isFixed")
    protected boolean isFixed;

    @SerializedName("lastChangedDateTime")
    protected Date lastChangedDateTime;

    @SerializedName("levelPrice")
    protected BigDecimal levelPrice;

    @SerializedName("movementAmountRands")
    protected BigDecimal movementAmountRands;

    @SerializedName("movementPercentage")
    protected BigDecimal movementPercentage;

    @SerializedName("previousClosingPriceRands")
    protected BigDecimal previousClosingPriceRands;

    @SerializedName("rulingPriceRands")
    protected BigDecimal rulingPriceRands;

    @SerializedName("triggerConditionStatusId")
    protected Integer triggerConditionStatusId;

    /**
     * A nested price object with its own scale-insensitive equality, which equals and hashCode
     * here delegate to.
     */
    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    public Trigger() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Using getClass rather than instanceof means a Trigger never equals an OrderTrigger, even
        // with identical shared fields, which keeps equals symmetric across the subclass.
        if (getClass() != o.getClass())
            return false;
        // Fields are compared in declaration order, returning false at the first mismatch. Null on
        // one side only is a mismatch, and null on both sides is a match.
        Trigger other = (Trigger) o;
        if (this.accountId == null) {
            if (other.accountId != null)
                return false;
        } else if (!this.accountId.equals(other.accountId))
            return false;
        if (this.actionStatusDateTime == null) {
            if (other.actionStatusDateTime != null)
                return false;
        } else if (!this.actionStatusDateTime.equals(other.actionStatusDateTime))
            return false;
        if (this.actionStatusId == null) {
            if (other.actionStatusId != null)
                return false;
        } else if (!this.actionStatusId.equals(other.actionStatusId))
            return false;
        if (this.actionSubStatusId == null) {
            if (other.actionSubStatusId != null)
                return false;
        } else if (!this.actionSubStatusId.equals(other.actionSubStatusId))
            return false;
        if (this.createdDateTime == null) {
            if (other.createdDateTime != null)
                return false;
        } else if (!this.createdDateTime.equals(other.createdDateTime))
            return false;
        // Decimals use compareTo, so 1.5 and 1.50 are equal. The added null test on other is
        // needed because compareTo throws on null instead of returning false.
        if (this.distanceToTriggerPrice == null) {
            if (other.distanceToTriggerPrice != null)
                return false;
        } else if (other.distanceToTriggerPrice == null || this.distanceToTriggerPrice.compareTo(other.distanceToTriggerPrice) != 0)
            return false;
        if (this.distanceToTriggerPricePercentage == null) {
            if (other.distanceToTriggerPricePercentage != null)
                return false;
        } else if (other.distanceToTriggerPricePercentage == null
                || this.distanceToTriggerPricePercentage.compareTo(other.distanceToTriggerPricePercentage) != 0)
            return false;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        if (this.instrumentKey == null) {
            if (other.instrumentKey != null)
                return false;
        } else if (!this.instrumentKey.equals(other.instrumentKey))
            return false;
        // Primitive flags are compared directly, with no null case.
        if (this.isAudit != other.isAudit)
            return false;
        if (this.isFixed != other.isFixed)
            return false;
        if (this.lastChangedDateTime == null) {
            if (other.lastChangedDateTime != null)
                return false;
        } else if (!this.lastChangedDateTime.equals(other.lastChangedDateTime))
            return false;
        if (this.levelPrice == null) {
            if (other.levelPrice != null)
                return false;
        } else if (other.levelPrice == null || this.levelPrice.compareTo(other.levelPrice) != 0)
            return false;
        if (this.movementAmountRands == null) {
            if (other.movementAmountRands != null)
                return false;
        } else if (other.movementAmountRands == null || this.movementAmountRands.compareTo(other.movementAmountRands) != 0)
            return false;
        if (this.movementPercentage == null) {
            if (other.movementPercentage != null)
                return false;
        } else if (other.movementPercentage == null || this.movementPercentage.compareTo(other.movementPercentage) != 0)
            return false;
        if (this.previousClosingPriceRands == null) {
            if (other.previousClosingPriceRands != null)
                return false;
        } else if (other.previousClosingPriceRands == null
                || this.previousClosingPriceRands.compareTo(other.previousClosingPriceRands) != 0)
            return false;
        if (this.rulingPriceRands == null) {
            if (other.rulingPriceRands != null)
                return false;
        } else if (other.rulingPriceRands == null || this.rulingPriceRands.compareTo(other.rulingPriceRands) != 0)
            return false;
        if (this.triggerConditionStatusId == null) {
            if (other.triggerConditionStatusId != null)
                return false;
        } else if (!this.triggerConditionStatusId.equals(other.triggerConditionStatusId))
            return false;
        if (this.triggerPrice == null) {
            if (other.triggerPrice != null)
                return false;
        } else if (!this.triggerPrice.equals(other.triggerPrice))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 and adds the next field's hash, with a
        // null field contributing 0. Every field that equals compares feeds in here, so equal
        // triggers get equal hashes.
        result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
        result = prime * result + ((this.actionStatusDateTime == null) ? 0 : this.actionStatusDateTime.hashCode());
        result = prime * result + ((this.actionStatusId == null) ? 0 : this.actionStatusId.hashCode());
        result = prime * result + ((this.actionSubStatusId == null) ? 0 : this.actionSubStatusId.hashCode());
        result = prime * result + ((this.createdDateTime == null) ? 0 : this.createdDateTime.hashCode());
        // Decimals go through bigDecimalHash, because BigDecimal.hashCode depends on scale and
        // would give 1.5 and 1.50 different hashes while equals calls them equal.
        result = prime * result + bigDecimalHash(this.distanceToTriggerPrice);
        result = prime * result
                + bigDecimalHash(this.distanceToTriggerPricePercentage);
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (this.isAudit ? 1231 : 1237);
        result = prime * result + (this.isFixed ? 1231 : 1237);
        result = prime * result + ((this.lastChangedDateTime == null) ? 0 : this.lastChangedDateTime.hashCode());
        result = prime * result + bigDecimalHash(this.levelPrice);
        result = prime * result + bigDecimalHash(this.movementAmountRands);
        result = prime * result + bigDecimalHash(this.movementPercentage);
        result = prime * result + bigDecimalHash(this.previousClosingPriceRands);
        result = prime * result + bigDecimalHash(this.rulingPriceRands);
        result = prime * result + ((this.triggerConditionStatusId == null) ? 0 : this.triggerConditionStatusId.hashCode());
        result = prime * result + ((this.triggerPrice == null) ? 0 : this.triggerPrice.hashCode());
        return result;
    }

    /**
     * Hash of a BigDecimal that ignores scale, matching the compareTo test in equals.
     */
    private static int bigDecimalHash(BigDecimal value) {
        // Returning 0 directly gives 0, 0.0 and 0.00 one hash, without relying on how
        // stripTrailingZeros treats a zero.
        if (value == null || value.signum() == 0)
            return 0;
        // For example, 2.500 strips to 2.5, the same form as 2.5 itself, so both hash alike, as
        // equals requires.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Decimals print with their own scale here, so two triggers that are equal can still show
        // different text, such as 1.5 and 1.50.
        return "Trigger [accountId= " + this.accountId + ", actionStatusDateTime= " + this.actionStatusDateTime + ", actionStatusId= "
                + this.actionStatusId + ", actionSubStatusId= " + this.actionSubStatusId + ", createdDateTime= " + this.createdDateTime
                + ", distanceToTriggerPrice= " + this.distanceToTriggerPrice + ", distanceToTriggerPricePercentage= "
                + this.distanceToTriggerPricePercentage + ", id= " + this.id + ", instrumentKey= " + this.instrumentKey + ", isAudit= "
                + this.isAudit + ", isFixed= " + this.isFixed + ", lastChangedDateTime= " + this.lastChangedDateTime + ", levelPrice= "
                + this.levelPrice + ", movementAmountRands= " + this.movementAmountRands + ", movementPercentage= "
                + this.movementPercentage + ", previousClosingPriceRands= " + this.previousClosingPriceRands + ", rulingPriceRands= "
                + this.rulingPriceRands + ", triggerConditionStatusId= " + this.triggerConditionStatusId + ", triggerPrice= "
                + this.triggerPrice + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable boxed and date fields are written as a presence byte, 0 for null or 1 followed
        // by the value, so the reader knows whether a value follows.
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
            // Dates travel as milliseconds since the epoch and are rebuilt with new Date(long).
            dest.writeLong(this.actionStatusDateTime.getTime());
        }
        // Enum and nested objects go through writeParcelable with no presence byte.
        // readParcelable, given that type's class loader, restores them.
        dest.writeParcelable(this.actionStatusId, flags);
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
            dest.writeLong(this.createdDateTime.getTime());
        }
        if (this.distanceToTriggerPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Decimals travel as their toString text, which keeps the scale and may use exponent
            // form such as 1E+3. The reader rebuilds them with new BigDecimal(String), which
            // accepts both forms.
            dest.writeString(this.distanceToTriggerPrice.toString());
        }
        if (this.distanceToTriggerPricePercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.distanceToTriggerPricePercentage.toString());
        }
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeParcelable(this.instrumentKey, flags);
        // Each boolean takes one byte with no presence marker.
        dest.writeByte((byte) (this.isAudit ? 1 : 0));
        dest.writeByte((byte) (this.isFixed ? 1 : 0));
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
            dest.writeString(this.levelPrice.toString());
        }
        if (this.movementAmountRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.movementAmountRands.toString());
        }
        if (this.movementPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.movementPercentage.toString());
        }
        if (this.previousClosingPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.previousClosingPriceRands.toString());
        }
        if (this.rulingPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.rulingPriceRands.toString());
        }
        if (this.triggerConditionStatusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.triggerConditionStatusId);
        }
        // This is the last value of this class's block; a subclass appends its own fields after
        // it.
        dest.writeParcelable(this.triggerPrice, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readByte consumes a
     * presence marker before the optional value, so skipping or reordering one read shifts every
     * later field.
     */
    @SuppressWarnings("boxing")
    protected Trigger(Parcel in) {
        // The conditional mixes null with an int, so the int is boxed to Integer, which is what
        // the suppressed warning refers to.
        this.accountId = in.readByte() == 0 ? null : in.readInt();
        this.actionStatusDateTime = in.readByte() == 0 ? null : new Date(in.readLong());
        this.actionStatusId = in.readParcelable(TriggerStatus.class.getClassLoader());
        this.actionSubStatusId = in.readByte() == 0 ? null : in.readInt();
        this.createdDateTime = in.readByte() == 0 ? null : new Date(in.readLong());
        this.distanceToTriggerPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.distanceToTriggerPricePercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.id = in.readByte() == 0 ? null : in.readInt();
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        // Any nonzero byte counts as true, matching the 1 or 0 that was written.
        this.isAudit = in.readByte() != 0;
        this.isFixed = in.readByte() != 0;
        this.lastChangedDateTime = in.readByte() == 0 ? null : new Date(in.readLong());
        this.levelPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.movementAmountRands = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.movementPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.previousClosingPriceRands = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.rulingPriceRands = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.triggerConditionStatusId = in.readByte() == 0 ? null : in.readInt();
        this.triggerPrice = in.readParcelable(TriggerPrice.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android's parcel machinery looks up this public static CREATOR to rebuild Trigger instances.
     * OrderTrigger declares its own so that it comes back with its extra fields.
     */
    public static final Parcelable.Creator<Trigger> CREATOR = new Parcelable.Creator<Trigger>() {
        @Override
        public Trigger createFromParcel(Parcel source) {
            return new Trigger(source);
        }

        @Override
        public Trigger[] newArray(int size) {
            return new Trigger[size];
        }
    };
}
