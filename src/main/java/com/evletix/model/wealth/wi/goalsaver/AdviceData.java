/*
 * Holds advice settings: nested fee data, an advice type string and a BigDecimal tax option,
 * mapped from JSON by Gson and passable as a Parcelable. taxOption is compared by numeric value
 * rather than by BigDecimal.equals, and hashCode normalises it to match; the parcel form writes
 * each field in a fixed order that the Parcel constructor mirrors.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AdviceData implements Parcelable {
    @SerializedName(value = "adviceFeeData")
    protected AdviceFeeData adviceFeeData;

    @SerializedName(value = "adviceType")
    protected String adviceType;

    @SerializedName(value = "taxOption")
    protected BigDecimal taxOption;

    public AdviceData() {
    }

    public AdviceFeeData getAdviceFeeData() {
        return adviceFeeData;
    }

    public BigDecimal getTaxOption() {
        return taxOption;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null){
            return false;
        }
        if (getClass() != obj.getClass()){
            return false;
        }
        AdviceData other = (AdviceData) obj;
        if (adviceFeeData == null) {
            if (other.adviceFeeData != null){
                return false;
            }
        } else if (!adviceFeeData.equals(other.adviceFeeData)){
            return false;
        }
        if (adviceType == null) {
            if (other.adviceType != null){
                return false;
            }
        } else if (!adviceType.equals(other.adviceType)){
            return false;
        }
        if (taxOption == null) {
            if (other.taxOption != null){
                return false;
            }
        } else if (other.taxOption == null) {
            return false;
        } else if (taxOption.compareTo(other.taxOption) != 0){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((adviceFeeData == null) ? 0 : adviceFeeData.hashCode());
        result = prime * result + ((adviceType == null) ? 0 : adviceType.hashCode());
        // To agree with that, zero of any scale hashes to 0 and other values are hashed after
        // stripping trailing zeros, e.g. 1.50 becomes 1.5 and hashes like 1.5.
        result = prime * result + ((taxOption == null || taxOption.signum() == 0) ? 0 : taxOption.stripTrailingZeros().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdviceData [adviceFeeData= " + adviceFeeData + ", adviceType= " + adviceType
                + ", taxOption= " + taxOption + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.adviceFeeData, flags);
        dest.writeString(this.adviceType);
        // A flag byte marks whether taxOption is present, since the value is sent as a string; 0
        // means null and 1 means a string follows.
        if (this.taxOption == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.taxOption.toString());
        }

    }

    protected AdviceData(Parcel in) {
        this.adviceFeeData = in.readParcelable(AdviceFeeData.class.getClassLoader());
        this.adviceType = in.readString();
        if (in.readByte() == 0){
            this.taxOption = null;
        } else {
            // new BigDecimal parses the toString form, keeping both value and scale.
            this.taxOption = new BigDecimal(in.readString());
        }

    }

    public static final Parcelable.Creator<AdviceData> CREATOR = new Parcelable.Creator<AdviceData>() {
        @Override
        public AdviceData createFromParcel(Parcel source) {
            return new AdviceData(source);
        }

        @Override
        public AdviceData[] newArray(int size) {
            return new AdviceData[size];
        }
    };
}
