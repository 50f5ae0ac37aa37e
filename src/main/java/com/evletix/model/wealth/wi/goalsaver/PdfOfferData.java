/*
 * Carries the figures for an offer: a list of expected annual costs, returns, graph and invested
 * data objects, and five BigDecimal fee and payment amounts. Gson fills it by the SerializedName
 * keys, or a caller sets all nine fields through the long constructor. writeToParcel and the
 * Parcel constructor move the nine fields in one fixed order that both must keep.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Pdf offer data as sent by the service.
 */
public class PdfOfferData implements Parcelable {

    @SerializedName("expectedAnnualCost") protected ArrayList<ExpectedAnnualCost> expectedAnnualCost;
    @SerializedName("expectedReturnsData") protected ExpectedReturnsData expectedReturnsData;
    @SerializedName("feeBasedOnPeriod") protected BigDecimal feeBasedOnPeriod;
    @SerializedName("feeBasedOnPeriodMax") protected BigDecimal feeBasedOnPeriodMax;
    @SerializedName("graphData") protected GraphData graphData;
    @SerializedName("initialAmountFee") protected BigDecimal initialAmountFee;
    @SerializedName("investedData") protected InvestedData investedData;
    @SerializedName("monthlyPayments") protected BigDecimal monthlyPayments;
    @SerializedName("monthlyValueFee") protected BigDecimal monthlyValueFee;

    public PdfOfferData() {
        super();
    }

    /**
     * Stores each argument by reference, so the caller's list and objects are shared with this
     * instance rather than copied.
     */
    public PdfOfferData(ArrayList<ExpectedAnnualCost> expectedAnnualCost, ExpectedReturnsData expectedReturnsData,
            BigDecimal feeBasedOnPeriod, BigDecimal feeBasedOnPeriodMax, GraphData graphData, BigDecimal initialAmountFee,
            InvestedData investedData, BigDecimal monthlyPayments, BigDecimal monthlyValueFee) {
        this.expectedAnnualCost = expectedAnnualCost;
        this.expectedReturnsData = expectedReturnsData;
        this.feeBasedOnPeriod = feeBasedOnPeriod;
        this.feeBasedOnPeriodMax = feeBasedOnPeriodMax;
        this.graphData = graphData;
        this.initialAmountFee = initialAmountFee;
        this.investedData = investedData;
        this.monthlyPayments = monthlyPayments;
        this.monthlyValueFee = monthlyValueFee;
    }

    public GraphData getGraphData() {
        return graphData;
    }

    public InvestedData getInvestedData() {
        return investedData;
    }

    public ExpectedReturnsData getExpectedReturnsData() {
        return expectedReturnsData;
    }

    public BigDecimal getMonthlyPayments() {
        return monthlyPayments;
    }

    // Parcelable
    public static final Parcelable.Creator<PdfOfferData> CREATOR = new Parcelable.Creator<PdfOfferData>() {
        @Override
        public PdfOfferData createFromParcel(Parcel source) {
            return new PdfOfferData(source);
        }

        @Override
        public PdfOfferData[] newArray(int size) {
            return new PdfOfferData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field; if
        // it does not, a value lands in the wrong field or a BigDecimal cast fails. writeTypedList
        // marks a null list, so createTypedArrayList gives back null for it.
        dest.writeTypedList(this.expectedAnnualCost);
        dest.writeParcelable(this.expectedReturnsData, flags);
        // Parcel has no BigDecimal writer, so each amount is written as a Serializable; a null
        // amount is read back as null.
        dest.writeSerializable(this.feeBasedOnPeriod);
        dest.writeSerializable(this.feeBasedOnPeriodMax);
        dest.writeParcelable(this.graphData, flags);
        dest.writeSerializable(this.initialAmountFee);
        dest.writeParcelable(this.investedData, flags);
        dest.writeSerializable(this.monthlyPayments);
        dest.writeSerializable(this.monthlyValueFee);
    }

    protected PdfOfferData(Parcel in) {
        // createTypedArrayList builds each list element with ExpectedAnnualCost.CREATOR.
        this.expectedAnnualCost = in.createTypedArrayList(ExpectedAnnualCost.CREATOR);
        // Each readParcelable receives its own type's class loader so the Parcel can load that
        // class by name and find its CREATOR.
        this.expectedReturnsData = in.readParcelable(ExpectedReturnsData.class.getClassLoader());
        // The cast assumes that the matching write at this position wrote a BigDecimal or null.
        this.feeBasedOnPeriod = (BigDecimal) in.readSerializable();
        this.feeBasedOnPeriodMax = (BigDecimal) in.readSerializable();
        this.graphData = in.readParcelable(GraphData.class.getClassLoader());
        this.initialAmountFee = (BigDecimal) in.readSerializable();
        this.investedData = in.readParcelable(InvestedData.class.getClassLoader());
        this.monthlyPayments = (BigDecimal) in.readSerializable();
        this.monthlyValueFee = (BigDecimal) in.readSerializable();
    }
}
