/*
 * Holds a fund id and the amount the service returns for it, filled from JSON by Gson and moved
 * between components as a Parcelable. Both fields are boxed, so either can be null; writeValue and
 * readValue carry that null through the parcel, and equals and hashCode treat two nulls as equal.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Objects;

public class TargetFundResult implements Parcelable {

    @SerializedName("fundId")
    protected Integer fundId;
    @SerializedName("targetFund")
    protected BigDecimal targetFund;

    public TargetFundResult() {
    }

    public Integer getFundId() {
        return fundId;
    }

    public void setFundId(Integer fundId) {
        this.fundId = fundId;
    }

    public BigDecimal getTargetFund() {
        return targetFund;
    }

    public void setTargetFund(BigDecimal targetFund) {
        this.targetFund = targetFund;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a subclass instance is never equal to a TargetFundResult even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        TargetFundResult other = (TargetFundResult) o;
        return Objects.equals(fundId, other.fundId)
                && Objects.equals(targetFund, other.targetFund);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fundId, targetFund);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integer goes through writeValue's own integer tag and the BigDecimal through
        // serialization; the constructor below reads them back in this same order.
        dest.writeValue(fundId);
        dest.writeValue(targetFund);
    }

    protected TargetFundResult(Parcel in) {
        fundId = (Integer) in.readValue(Integer.class.getClassLoader());
        targetFund = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<TargetFundResult> CREATOR = new Parcelable.Creator<TargetFundResult>() {
        @Override
        public TargetFundResult createFromParcel(Parcel source) {
            return new TargetFundResult(source);
        }

        @Override
        public TargetFundResult[] newArray(int size) {
            return new TargetFundResult[size];
        }
    };
}
