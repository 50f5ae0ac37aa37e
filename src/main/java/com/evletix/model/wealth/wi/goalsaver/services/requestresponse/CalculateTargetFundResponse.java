/*
 * Wraps the one TargetFundResult returned for a target-fund calculation. writeParcelable stores
 * the nested object's class name ahead of its content, and readParcelable uses TargetFundResult's
 * class loader to find its CREATOR, so both a result and a null come back intact.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.goalsaver.TargetFundResult;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class CalculateTargetFundResponse implements Parcelable {

    @SerializedName("targetFundResult")
    protected TargetFundResult targetFundResult;

    public CalculateTargetFundResponse() {
    }

    public TargetFundResult getTargetFundResult() {
        return targetFundResult;
    }

    public void setTargetFundResult(TargetFundResult targetFundResult) {
        this.targetFundResult = targetFundResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalculateTargetFundResponse other = (CalculateTargetFundResponse) o;
        // Equality is delegated to TargetFundResult.equals, so two responses match when both
        // results are null or their fund ids and target amounts match.
        return Objects.equals(targetFundResult, other.targetFundResult);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one field stays consistent with equals, since it hashes the same
        // object that equals compares.
        return Objects.hash(targetFundResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(targetFundResult, flags);
    }

    protected CalculateTargetFundResponse(Parcel in) {
        targetFundResult = in.readParcelable(TargetFundResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalculateTargetFundResponse> CREATOR = new Parcelable.Creator<CalculateTargetFundResponse>() {
        @Override
        public CalculateTargetFundResponse createFromParcel(Parcel source) {
            return new CalculateTargetFundResponse(source);
        }

        @Override
        public CalculateTargetFundResponse[] newArray(int size) {
            return new CalculateTargetFundResponse[size];
        }
    };
}
