/*
 * Holds the offer figures returned for a goal: expected annual costs, expected returns, graph and
 * invested data, fee amounts, monthly payments and the goal id, with Gson filling each field from
 * its serialized name. The object can also travel through an Android Parcel, where the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them and each nullable
 * BigDecimal or Integer is preceded by a presence byte. The expected-annual-cost list is created
 * lazily by its getter, which both parcel methods go through. Equality compares the BigDecimal
 * fields with compareTo, so values differing only in scale are equal, and hashCode uses
 * decimalHash to agree with that.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost;
import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData;
import com.evletix.model.wealth.wi.goalsaver.GraphData;
import com.evletix.model.wealth.wi.goalsaver.InvestedData;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FetchOfferDataResponse implements Parcelable
{

    /**
     * Nullable, but the getter replaces null with an empty list, and the parcel methods go through
     * that getter, so after parceling or unparceling it is never null.
     */
    @SerializedName(value = "expectedAnnualCost")
    protected ArrayList<ExpectedAnnualCost> expectedAnnualCost;

    @SerializedName(value = "expectedReturnsData")
    protected ExpectedReturnsData           expectedReturnsData;

    /**
     * The BigDecimal fields below may be null; each is parceled as its toString text behind a
     * presence byte and compared by numeric value rather than by scale.
     */
    @SerializedName(value = "feeBasedOnPeriod")
    protected BigDecimal                    feeBasedOnPeriod;

    @SerializedName(value = "feeBasedOnPeriodMax")
    protected BigDecimal                    feeBasedOnPeriodMax;

    /**
     * Boxed so a missing goal id stays null; it crosses a parcel as a presence byte followed by an
     * int.
     */
    @SerializedName(value = "goalId")
    protected Integer                       goalId;

    @SerializedName(value = "graphData")
    protected GraphData                     graphData;

    @SerializedName(value = "initialAmountFee")
    protected BigDecimal                    initialAmountFee;

    @SerializedName(value = "investedData")
    protected InvestedData                  investedData;

    @SerializedName(value = "monthlyPayments")
    protected BigDecimal                    monthlyPayments;

    @SerializedName(value = "monthlyValueFee")
    protected BigDecimal                    monthlyValueFee;

    /**
     * Reads in the same order writeToParcel writes, so a change to one side must be mirrored in
     * the other, or every later field is read from the wrong position.
     */
    protected FetchOfferDataResponse(Parcel in)
    {
        // Fills the list supplied by the getter, which creates it first, so an empty list parcels
        // back as an empty list, not null.
        in.readTypedList(getExpectedAnnualCost(), ExpectedAnnualCost.CREATOR);
        this.expectedReturnsData = in.readParcelable(ExpectedReturnsData.class.getClassLoader());
        // A 0 byte marks null; otherwise the text written by toString is parsed back, so 12.50
        // returns with its scale of 2 intact.
        if (in.readByte() == 0) this.feeBasedOnPeriod = null;
        else this.feeBasedOnPeriod = new BigDecimal(in.readString());
        if (in.readByte() == 0) this.feeBasedOnPeriodMax = null;
        else this.feeBasedOnPeriodMax = new BigDecimal(in.readString());
        if (in.readByte() == 0) this.goalId = null;
        else this.goalId = in.readInt();
        // Nested parcelables are read with their own class loader, and readParcelable yields null
        // where null was written.
        this.graphData = in.readParcelable(GraphData.class.getClassLoader());
        if (in.readByte() == 0) this.initialAmountFee = null;
        else this.initialAmountFee = new BigDecimal(in.readString());
        this.investedData = in.readParcelable(InvestedData.class.getClassLoader());
        if (in.readByte() == 0) this.monthlyPayments = null;
        else this.monthlyPayments = new BigDecimal(in.readString());
        if (in.readByte() == 0) this.monthlyValueFee = null;
        else this.monthlyValueFee = new BigDecimal(in.readString());
    }

    public FetchOfferDataResponse()
    {
    }

    /**
     * Used by Android, and by readParcelable callers, to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<FetchOfferDataResponse> CREATOR = new Parcelable.Creator<FetchOfferDataResponse>()
                                                                          {
        public FetchOfferDataResponse createFromParcel(Parcel source)
        {
            return new FetchOfferDataResponse(source);
        }

        public FetchOfferDataResponse[] newArray(int size)
        {
            return new FetchOfferDataResponse[size];
        }
    };

    /**
     * Returns the live list, not a copy, so callers can add costs to it. Because equals compares
     * the field itself, a response whose list is null is not equal to one holding an empty list,
     * and calling this getter turns the first into the second.
     */
    public ArrayList getExpectedAnnualCost()
    {
        if (expectedAnnualCost == null)
        {
            expectedAnnualCost = new ArrayList<ExpectedAnnualCost>();
        }
        return expectedAnnualCost;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FetchOfferDataResponse other = (FetchOfferDataResponse) obj;
        // Lists match when they hold equal elements in the same order.
        if (expectedAnnualCost == null)
        {
            if (other.expectedAnnualCost != null)
                return false;
        }
        else if (!expectedAnnualCost.equals(other.expectedAnnualCost))
            return false;
        if (expectedReturnsData == null)
        {
            if (other.expectedReturnsData != null)
                return false;
        }
        else if (!expectedReturnsData.equals(other.expectedReturnsData))
            return false;
        // BigDecimal fields use compareTo instead of equals, so 1.0 and 1.00 count as equal; the
        // middle branch keeps compareTo from being called with null.
        if (feeBasedOnPeriod == null)
        {
            if (other.feeBasedOnPeriod != null)
                return false;
        }
        else if (other.feeBasedOnPeriod == null)
        {
            return false;
        }
        else if (feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0)
        {
            return false;
        }
        if (feeBasedOnPeriodMax == null)
        {
            if (other.feeBasedOnPeriodMax != null)
                return false;
        }
        else if (other.feeBasedOnPeriodMax == null)
        {
            return false;
        }
        else if (feeBasedOnPeriodMax.compareTo(other.feeBasedOnPeriodMax) != 0)
        {
            return false;
        }
        if (goalId == null)
        {
            if (other.goalId != null)
                return false;
        }
        else if (!goalId.equals(other.goalId))
            return false;
        if (graphData == null)
        {
            if (other.graphData != null)
                return false;
        }
        else if (!graphData.equals(other.graphData))
            return false;
        if (initialAmountFee == null)
        {
            if (other.initialAmountFee != null)
                return false;
        }
        else if (other.initialAmountFee == null)
        {
            return false;
        }
        else if (initialAmountFee.compareTo(other.initialAmountFee) != 0)
        {
            return false;
        }
        if (investedData == null)
        {
            if (other.investedData != null)
                return false;
        }
        else if (!investedData.equals(other.investedData))
            return false;
        if (monthlyPayments == null)
        {
            if (other.monthlyPayments != null)
                return false;
        }
        else if (other.monthlyPayments == null)
        {
            return false;
        }
        else if (monthlyPayments.compareTo(other.monthlyPayments) != 0)
        {
            return false;
        }
        if (monthlyValueFee == null)
        {
            if (other.monthlyValueFee != null)
                return false;
        }
        else if (other.monthlyValueFee == null)
        {
            return false;
        }
        else if (monthlyValueFee.compareTo(other.monthlyValueFee) != 0)
        {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Combines field hashes with the usual multiply-by-31 scheme; decimal fields go through
        // decimalHash so objects equal under the compareTo rule also hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((expectedAnnualCost == null) ? 0 : expectedAnnualCost.hashCode());
        result = prime * result + ((expectedReturnsData == null) ? 0 : expectedReturnsData.hashCode());
        result = prime * result + decimalHash(feeBasedOnPeriod);
        result = prime * result + decimalHash(feeBasedOnPeriodMax);
        result = prime * result + ((goalId == null) ? 0 : goalId.hashCode());
        result = prime * result + ((graphData == null) ? 0 : graphData.hashCode());
        result = prime * result + decimalHash(initialAmountFee);
        result = prime * result + ((investedData == null) ? 0 : investedData.hashCode());
        result = prime * result + decimalHash(monthlyPayments);
        result = prime * result + decimalHash(monthlyValueFee);
        return result;
    }

    /**
     * Hash that ignores scale, matching the compareTo-based comparison in equals(). Null and zero
     * both hash to 0.
     */
    private static int decimalHash(BigDecimal value)
    {
        // Zero is handled before stripping so 0, 0.0 and 0.00, which compareTo treats as equal,
        // all give 0.
        if (value == null || value.signum() == 0)
            return 0;
        // Stripping trailing zeros leaves one representation per numeric value: 2.50 and 2.5 both
        // become 2.5, and 100 and 100.0 both become 1E+2, so their hashes match.
        return value.stripTrailingZeros().hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints the fields as stored, so a list never touched by the getter shows as null.
        return "FetchOfferDataResponse [expectedAnnualCost= " + expectedAnnualCost + ", expectedReturnsData= " + expectedReturnsData
                + ", feeBasedOnPeriod= " + feeBasedOnPeriod + ", feeBasedOnPeriodMax= " + feeBasedOnPeriodMax + ", goalId= " + goalId
                + ", graphData= " + graphData + ", initialAmountFee= " + initialAmountFee + ", investedData= " + investedData
                + ", monthlyPayments= " + monthlyPayments + ", monthlyValueFee= " + monthlyValueFee + "]";
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Nullable values are written as a presence byte followed by the value
        dest.writeTypedList(getExpectedAnnualCost());
        // Writes the nested object's class name and contents, or a null marker, which
        // readParcelable on the reading side relies on.
        dest.writeParcelable(this.expectedReturnsData, flags);
        if (this.feeBasedOnPeriod == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            // toString keeps the scale and may use exponent form such as 1E+3, which new
            // BigDecimal(String) accepts when reading back.
            dest.writeString(this.feeBasedOnPeriod.toString());
        }
        if (this.feeBasedOnPeriodMax == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeString(this.feeBasedOnPeriodMax.toString());
        }
        if (this.goalId == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            // Unboxes the Integer; this is reached only after the null check above.
            dest.writeInt(this.goalId);
        }
        dest.writeParcelable(this.graphData, flags);
        if (this.initialAmountFee == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeString(this.initialAmountFee.toString());
        }
        dest.writeParcelable(this.investedData, flags);
        if (this.monthlyPayments == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeString(this.monthlyPayments.toString());
        }
        if (this.monthlyValueFee == null) dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeString(this.monthlyValueFee.toString());
        }
    }
}
