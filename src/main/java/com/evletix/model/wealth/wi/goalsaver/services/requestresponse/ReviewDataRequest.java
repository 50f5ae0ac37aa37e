/*
 * Request message carrying a goal's review figures, with terms and ids held as Integer and amounts
 * held as BigDecimal, each mapped by Gson to its annotated JSON key. Every field may be null, and
 * both the Parcel format and the equality rules are built around that. writeToParcel writes the
 * base Request state and then, for each field, a presence byte followed by the value, and the
 * Parcel constructor reads the same sequence back; getObjectCopy uses that round trip to make a
 * copy. equals compares BigDecimal fields by numeric value rather than scale, and hashCode
 * normalises them so equal objects hash alike.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

/**
 *
 * ReviewDataRequest carries the review data of a goal, such as
 * its terms, values and fees.
 */
public class ReviewDataRequest extends Request implements Parcelable {

    /**
     * BigDecimal fields are compared by value, so 100 and 100.00 count as the same amount in
     * equals and hashCode.
     */
    @SerializedName("additionalPayment")
    protected BigDecimal additionalPayment;

    /**
     * Integer fields are compared with equals and written with writeInt, which cannot carry null,
     * so the parcel marks their presence with a separate byte.
     */
    @SerializedName("collectionTerm")
    protected Integer collectionTerm;

    @SerializedName("currentValue")
    protected BigDecimal currentValue;

    @SerializedName("depositAdviceFee")
    protected BigDecimal depositAdviceFee;

    @SerializedName("feeBasedOnPeriod")
    protected BigDecimal feeBasedOnPeriod;

    @SerializedName("fundId")
    protected Integer fundId;

    @SerializedName("goalId")
    protected Integer goalId;

    @SerializedName("goalTerm")
    protected Integer goalTerm;

    @SerializedName("initialAdviceFee")
    protected BigDecimal initialAdviceFee;

    @SerializedName("monthlyAdviceFee")
    protected BigDecimal monthlyAdviceFee;

    @SerializedName("monthlyValue")
    protected BigDecimal monthlyValue;

    @SerializedName("ongoingFee")
    protected BigDecimal ongoingFee;

    @SerializedName("premiumEscalation")
    protected BigDecimal premiumEscalation;

    @SerializedName("targetFund")
    protected BigDecimal targetFund;

    @SerializedName("taxOption")
    protected BigDecimal taxOption;

    /**
     * Constructor
     */
    public ReviewDataRequest()
    {
        super();

    }


    /**
     * Overrides the base implementation to provide a copy of
     * this ReviewDataRequest.
     *
     * @return ReviewDataRequest
     */
    @Override
    public ReviewDataRequest getObjectCopy() {
        // Copies through a Parcel round trip: write, rewind to position 0 so reading starts at the
        // first byte, rebuild through CREATOR, then recycle the parcel only after the copy exists.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        ReviewDataRequest copy = ReviewDataRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /**
     * Tests ReviewDataRequest for equality.
     *
     * @param obj Object to test for equality with this ReviewDataRequest.
     * @return true if equal, otherwise false.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        ReviewDataRequest other = (ReviewDataRequest) obj;
        // Three-way check: both null match, one null fails, and compareTo runs only when both are
        // set. compareTo ignores scale, so 2.5 and 2.50 match, whereas BigDecimal.equals would
        // reject them because their scales differ (1 versus 2).
        if (additionalPayment == null) {
            if (other.additionalPayment != null) {
                return false;
            }
        } else if (other.additionalPayment == null) {
            return false;
        } else if (additionalPayment.compareTo(other.additionalPayment) != 0) {
            return false;
        }

        // Integer.equals already returns false for a null argument, so these fields need no
        // separate branch for a null other value.
        if (collectionTerm == null) {
            if (other.collectionTerm != null) {
                return false;
            }
        } else if (!collectionTerm.equals(other.collectionTerm)) {
            return false;
        }

        if (currentValue == null) {
            if (other.currentValue != null) {
                return false;
            }
        } else if (other.currentValue == null) {
            return false;
        } else if (currentValue.compareTo(other.currentValue) != 0) {
            return false;
        }

        if (depositAdviceFee == null) {
            if (other.depositAdviceFee != null) {
                return false;
            }
        } else if (other.depositAdviceFee == null) {
            return false;
        } else if (depositAdviceFee.compareTo(other.depositAdviceFee) != 0) {
            return false;
        }

        if (feeBasedOnPeriod == null) {
            if (other.feeBasedOnPeriod != null) {
                return false;
            }
        } else if (other.feeBasedOnPeriod == null) {
            return false;
        } else if (feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0) {
            return false;
        }

        if (fundId == null) {
            if (other.fundId != null) {
                return false;
            }
        } else if (!fundId.equals(other.fundId)) {
            return false;
        }

        if (goalId == null) {
            if (other.goalId != null) {
                return false;
            }
        } else if (!goalId.equals(other.goalId)) {
            return false;
        }

        if (goalTerm == null) {
            if (other.goalTerm != null) {
                return false;
            }
        } else if (!goalTerm.equals(other.goalTerm)) {
            return false;
        }

        if (initialAdviceFee == null) {
            if (other.initialAdviceFee != null) {
                return false;
            }
        } else if (other.initialAdviceFee == null) {
            return false;
        } else if (initialAdviceFee.compareTo(other.initialAdviceFee) != 0) {
            return false;
        }

        if (monthlyAdviceFee == null) {
            if (other.monthlyAdviceFee != null) {
                return false;
            }
        } else if (other.monthlyAdviceFee == null) {
            return false;
        } else if (monthlyAdviceFee.compareTo(other.monthlyAdviceFee) != 0) {
            return false;
        }

        if (monthlyValue == null) {
            if (other.monthlyValue != null) {
                return false;
            }
        } else if (other.monthlyValue == null) {
            return false;
        } else if (monthlyValue.compareTo(other.monthlyValue) != 0) {
            return false;
        }

        if (ongoingFee == null) {
            if (other.ongoingFee != null) {
                return false;
            }
        } else if (other.ongoingFee == null) {
            return false;
        } else if (ongoingFee.compareTo(other.ongoingFee) != 0) {
            return false;
        }

        if (premiumEscalation == null) {
            if (other.premiumEscalation != null) {
                return false;
            }
        } else if (other.premiumEscalation == null) {
            return false;
        } else if (premiumEscalation.compareTo(other.premiumEscalation) != 0) {
            return false;
        }

        if (targetFund == null) {
            if (other.targetFund != null) {
                return false;
            }
        } else if (other.targetFund == null) {
            return false;
        } else if (targetFund.compareTo(other.targetFund) != 0) {
            return false;
        }

        if (taxOption == null) {
            if (other.taxOption != null) {
                return false;
            }
        } else if (other.taxOption == null) {
            return false;
        } else if (taxOption.compareTo(other.taxOption) != 0) {
            return false;
        }

        // Reached only when every field here matches; the base Request state must then match too.
        return super.equals(obj);

    }

    /**
     * Returns the hash code for this ReviewDataRequest.
     *
     * @return int hash code.
     */
    @Override
    public int hashCode() {

        int result = 1;
        // Each BigDecimal is hashed after stripTrailingZeros so the hash agrees with the
        // compareTo-based equals: 2.50 and 2.5 both become 2.5 with scale 1 and hash alike. Any
        // zero, whatever its scale, is mapped straight to 0 instead of being stripped, so 0, 0.0
        // and 0.00 share a hash; a null field also counts as 0.
        result = (result* 31) + ((additionalPayment == null || additionalPayment.signum() == 0) ? 0 : additionalPayment.stripTrailingZeros().hashCode());
        // Integer fields hash directly, since their equals has no scale to ignore.
        result = (result* 31) + ((collectionTerm == null) ? 0 : collectionTerm.hashCode());
        result = (result* 31) + ((currentValue == null || currentValue.signum() == 0) ? 0 : currentValue.stripTrailingZeros().hashCode());
        result = (result* 31) + ((depositAdviceFee == null || depositAdviceFee.signum() == 0) ? 0 : depositAdviceFee.stripTrailingZeros().hashCode());
        result = (result* 31) + ((feeBasedOnPeriod == null || feeBasedOnPeriod.signum() == 0) ? 0 : feeBasedOnPeriod.stripTrailingZeros().hashCode());
        result = (result* 31) + ((fundId == null) ? 0 : fundId.hashCode());
        result = (result* 31) + ((goalId == null) ? 0 : goalId.hashCode());
        result = (result* 31) + ((goalTerm == null) ? 0 : goalTerm.hashCode());
        result = (result* 31) + ((initialAdviceFee == null || initialAdviceFee.signum() == 0) ? 0 : initialAdviceFee.stripTrailingZeros().hashCode());
        result = (result* 31) + ((monthlyAdviceFee == null || monthlyAdviceFee.signum() == 0) ? 0 : monthlyAdviceFee.stripTrailingZeros().hashCode());
        result = (result* 31) + ((monthlyValue == null || monthlyValue.signum() == 0) ? 0 : monthlyValue.stripTrailingZeros().hashCode());
        result = (result* 31) + ((ongoingFee == null || ongoingFee.signum() == 0) ? 0 : ongoingFee.stripTrailingZeros().hashCode());
        result = (result* 31) + ((premiumEscalation == null || premiumEscalation.signum() == 0) ? 0 : premiumEscalation.stripTrailingZeros().hashCode());
        result = (result* 31) + ((targetFund == null || targetFund.signum() == 0) ? 0 : targetFund.stripTrailingZeros().hashCode());
        result = (result* 31) + ((taxOption == null || taxOption.signum() == 0) ? 0 : taxOption.stripTrailingZeros().hashCode());

        // The base hash is added last, in line with equals ending with super.equals.
        return result + super.hashCode();

    }

    @Override
    public String toString() {

        return "ReviewDataRequest [additionalPayment= " + additionalPayment + ", collectionTerm= " + collectionTerm + ", currentValue= " + currentValue + ", depositAdviceFee= " + depositAdviceFee + ", feeBasedOnPeriod= " + feeBasedOnPeriod + ", fundId= " + fundId + ", goalId= " + goalId + ", goalTerm= " + goalTerm + ", initialAdviceFee= " + initialAdviceFee + ", monthlyAdviceFee= " + monthlyAdviceFee + ", monthlyValue= " + monthlyValue + ", ongoingFee= " + ongoingFee + ", premiumEscalation= " + premiumEscalation + ", targetFund= " + targetFund + ", taxOption= " + taxOption + "]";

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state first, since the Parcel constructor calls super(in) before reading these
        // fields.
        super.writeToParcel(dest, flags);
        // Each field is a presence byte, 0 for null and 1 for set, followed by its value only when
        // set; the constructor reads the byte first to know whether a value follows, so both sides
        // must keep the same field order.
        if (additionalPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Sent as toString text, which new BigDecimal(String) parses back with the same
            // unscaled value and scale, so 2.50 returns as 2.50, not 2.5.
            dest.writeString(additionalPayment.toString());
        }
        if (collectionTerm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing the Integer cannot fail here because the null case took the other branch.
            dest.writeInt(collectionTerm);
        }
        if (currentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(currentValue.toString());
        }
        if (depositAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(depositAdviceFee.toString());
        }
        if (feeBasedOnPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(feeBasedOnPeriod.toString());
        }
        if (fundId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fundId);
        }
        if (goalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(goalId);
        }
        if (goalTerm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(goalTerm);
        }
        if (initialAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(initialAdviceFee.toString());
        }
        if (monthlyAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(monthlyAdviceFee.toString());
        }
        if (monthlyValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(monthlyValue.toString());
        }
        if (ongoingFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(ongoingFee.toString());
        }
        if (premiumEscalation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(premiumEscalation.toString());
        }
        if (targetFund == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(targetFund.toString());
        }
        if (taxOption == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(taxOption.toString());
        }
    }

    /**
     * super(in) consumes the base Request state first, leaving the cursor at this class's first
     * presence byte.
     */
    protected ReviewDataRequest(Parcel in) {
        super(in);
        // A 0 byte leaves the field null without reading a value; any other byte reads the string
        // and rebuilds the BigDecimal from it.
        additionalPayment = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The conditional's type is Integer, so the null branch assigns null and the other boxes
        // the int just read.
        collectionTerm = in.readByte() == 0 ? null : in.readInt();
        currentValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        depositAdviceFee = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        feeBasedOnPeriod = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        fundId = in.readByte() == 0 ? null : in.readInt();
        goalId = in.readByte() == 0 ? null : in.readInt();
        goalTerm = in.readByte() == 0 ? null : in.readInt();
        initialAdviceFee = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        monthlyAdviceFee = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        monthlyValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        ongoingFee = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        premiumEscalation = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        targetFund = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        taxOption = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

    /**
     * Used by Android and by getObjectCopy to rebuild instances; newArray only allocates an array
     * of null slots.
     */
    public static final Parcelable.Creator<ReviewDataRequest> CREATOR = new Parcelable.Creator<ReviewDataRequest>() {
        @Override
        public ReviewDataRequest createFromParcel(Parcel source) {
            return new ReviewDataRequest(source);
        }

        @Override
        public ReviewDataRequest[] newArray(int size) {
            return new ReviewDataRequest[size];
        }
    };
}
