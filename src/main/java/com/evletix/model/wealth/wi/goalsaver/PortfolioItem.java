/*
 * Holds one dated value of an investment, which Gson fills from JSON by the SerializedName keys
 * and which moves between Android components as a Parcelable. writeToParcel and the parcel
 * constructor handle the three fields in the same order, and equals and hashCode both use all
 * three, so two items with equal fields hash alike.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class PortfolioItem implements Parcelable {

    @SerializedName("valueDate")
    protected Date valueDate;
    @SerializedName("currentValue")
    protected BigDecimal currentValue;
    @SerializedName("investmentNumber")
    protected String investmentNumber;

    public PortfolioItem() {
    }

    public Date getValueDate() {
        return valueDate;
    }

    public void setValueDate(Date valueDate) {
        this.valueDate = valueDate;
    }

    public BigDecimal getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(BigDecimal currentValue) {
        this.currentValue = currentValue;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // PortfolioItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PortfolioItem other = (PortfolioItem) o;
        return Objects.equals(valueDate, other.valueDate)
                && Objects.equals(currentValue, other.currentValue)
                && Objects.equals(investmentNumber, other.investmentNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(valueDate, currentValue, investmentNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null date or amount survives the round
        // trip; Date and BigDecimal are not Parcelable, so writeValue stores them through Java
        // serialization.
        dest.writeValue(valueDate);
        dest.writeValue(currentValue);
        dest.writeString(investmentNumber);
    }

    protected PortfolioItem(Parcel in) {
        // Reads must follow the write order exactly: date, then amount, then number. Reading the
        // amount first would cast a Date to BigDecimal and throw ClassCastException.
        valueDate = (Date) in.readValue(Date.class.getClassLoader());
        currentValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        investmentNumber = in.readString();
    }

    public static final Parcelable.Creator<PortfolioItem> CREATOR = new Parcelable.Creator<PortfolioItem>() {
        @Override
        public PortfolioItem createFromParcel(Parcel source) {
            return new PortfolioItem(source);
        }

        @Override
        public PortfolioItem[] newArray(int size) {
            return new PortfolioItem[size];
        }
    };
}
