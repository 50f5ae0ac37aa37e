/*
 * Pairs a source of funds with an amount, both kept as strings; Gson maps them from JSON, and the
 * class is Parcelable for passing between Android components. Parceling writes and reads the two
 * fields in the same order, and equals and hashCode compare both with null-safe checks.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

public class SourceOfFundsDetail implements Parcelable {

    /**
     * sourceAmount is a String, so nothing here parses or validates it. "100" and "100.00" are
     * different values to equals and hashCode.
     */
    @com.google.gson.annotations.SerializedName("sourceAmount")
    protected String sourceAmount;

    @com.google.gson.annotations.SerializedName("sourceOfFunds")
    protected String sourceOfFunds;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The getClass check keeps subclass instances unequal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }

        SourceOfFundsDetail other = (SourceOfFundsDetail)obj;
        if (this.sourceAmount == null) {
            if (other.sourceAmount != null) {
                return false;
            }
        } else if(!(this.sourceAmount.equals(other.sourceAmount))) {
            return false;
        }
        if (this.sourceOfFunds == null) {
            if (other.sourceOfFunds != null) {
                return false;
            }
        } else if(!(this.sourceOfFunds.equals(other.sourceOfFunds))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null the fold gives 31*1 + 0 = 31, then 31*31 + 0 = 961.
        result = prime * result + ((this.sourceAmount == null)? 0 :this.sourceAmount.hashCode());
        result = prime * result + ((this.sourceOfFunds == null)? 0 :this.sourceOfFunds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SourceOfFundsDetail [sourceAmount= " + this.sourceAmount + ", sourceOfFunds= " + this.sourceOfFunds + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads sourceAmount first and then sourceOfFunds, so this write order
        // must not change.
        dest.writeString(sourceAmount);
        dest.writeString(sourceOfFunds);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SourceOfFundsDetail> CREATOR = new Parcelable.Creator<SourceOfFundsDetail>() {
        @Override
        public SourceOfFundsDetail createFromParcel(Parcel in) {
            return new SourceOfFundsDetail(in);
        }

        @Override
        public SourceOfFundsDetail[] newArray(int size) {
            return new SourceOfFundsDetail[size];
        }
    };

    protected SourceOfFundsDetail(Parcel in) {
        sourceAmount = in.readString();
        sourceOfFunds = in.readString();
    }

    /**
     * This constructor leaves both fields null, for Gson or callers to fill.
     */
    public SourceOfFundsDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
