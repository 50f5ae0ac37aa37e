/*
 * Request envelope carrying the inputs for a target-fund calculation: currency code, duration,
 * term, capital, inflation and risk tolerance. Because it extends Request, its parcel holds
 * Request's fields first and these six after, so the parcel constructor calls super(in) before
 * reading its own values. getObjectCopy builds a new instance by writing to a pooled Parcel and
 * reading it back through CREATOR. equals and hashCode combine all six fields with Request's own
 * equals and hashCode.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class CalculateTargetFundRequest extends Request implements Parcelable {

    @SerializedName("currencyCode")
    protected int currencyCode;
    @SerializedName("goalDuration")
    protected int goalDuration;
    @SerializedName("goalTerm")
    protected int goalTerm;
    /**
     * The only boxed field, so capitalAmount can be null; the primitive fields read as 0 when the
     * JSON leaves them out.
     */
    @SerializedName("capitalAmount")
    protected Double capitalAmount;
    @SerializedName("inflationAmount")
    protected double inflationAmount;
    @SerializedName("riskTolerance")
    protected int riskTolerance;

    public CalculateTargetFundRequest() {
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getGoalDuration() {
        return goalDuration;
    }

    public void setGoalDuration(int goalDuration) {
        this.goalDuration = goalDuration;
    }

    public int getGoalTerm() {
        return goalTerm;
    }

    public void setGoalTerm(int goalTerm) {
        this.goalTerm = goalTerm;
    }

    public Double getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(Double capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public double getInflationAmount() {
        return inflationAmount;
    }

    public void setInflationAmount(double inflationAmount) {
        this.inflationAmount = inflationAmount;
    }

    public int getRiskTolerance() {
        return riskTolerance;
    }

    public void setRiskTolerance(int riskTolerance) {
        this.riskTolerance = riskTolerance;
    }

    @Override
    public CalculateTargetFundRequest getObjectCopy() {
        // Parcel.obtain takes a parcel from a shared pool; recycle hands it back, so the copy is
        // fully built before recycle runs.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would begin reading past the data just
        // written.
        parcel.setDataPosition(0);
        CalculateTargetFundRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalculateTargetFundRequest other = (CalculateTargetFundRequest) o;
        // The own fields are checked before Request's equals, so that parent check runs only when
        // all six match.
        return currencyCode == other.currencyCode
                && goalDuration == other.goalDuration
                && goalTerm == other.goalTerm
                && Objects.equals(capitalAmount, other.capitalAmount)
                && inflationAmount == other.inflationAmount
                && riskTolerance == other.riskTolerance
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode is included because equals also requires Request's equals to hold,
        // keeping equal objects at equal hashes.
        return Objects.hash(super.hashCode(), currencyCode, goalDuration, goalTerm, capitalAmount, inflationAmount, riskTolerance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is Request's fields, three ints, the capital value, the inflation
        // double, then the risk int. For example, a request with currency code 1, duration 5, term
        // 2, no capital, inflation 4.5 and risk 3 writes 1, 5, 2, a null tag, 4.5, 3 after
        // Request's data.
        super.writeToParcel(dest, flags);
        dest.writeInt(currencyCode);
        dest.writeInt(goalDuration);
        dest.writeInt(goalTerm);
        // writeValue rather than writeDouble, so a null capital is written as a null tag instead
        // of failing on unboxing.
        dest.writeValue(capitalAmount);
        dest.writeDouble(inflationAmount);
        dest.writeInt(riskTolerance);
    }

    protected CalculateTargetFundRequest(Parcel in) {
        super(in);
        currencyCode = in.readInt();
        goalDuration = in.readInt();
        goalTerm = in.readInt();
        // readValue returns the boxed Double or null, matching the writeValue above.
        capitalAmount = (Double) in.readValue(Double.class.getClassLoader());
        inflationAmount = in.readDouble();
        riskTolerance = in.readInt();
    }

    public static final Parcelable.Creator<CalculateTargetFundRequest> CREATOR = new Parcelable.Creator<CalculateTargetFundRequest>() {
        @Override
        public CalculateTargetFundRequest createFromParcel(Parcel source) {
            return new CalculateTargetFundRequest(source);
        }

        @Override
        public CalculateTargetFundRequest[] newArray(int size) {
            return new CalculateTargetFundRequest[size];
        }
    };
}
