/*
 * Response holding a list of CashCalculation items read from JSON. The getter creates the list on
 * first use, and both Parcel methods go through it, so after a Parcel round trip the field is an
 * empty list rather than null. Equality and hashing are delegated to ArrayList, which compares
 * elements in order.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.cash.CashCalculation;

import java.util.ArrayList;

public class CashCalculationResponse implements Parcelable
{

    @SerializedName("cashCalculations")
    protected ArrayList<CashCalculation> cashCalculations;

    public CashCalculationResponse() {
        super();
    }

    /**
     * The getter is declared with the raw ArrayList type and returns the live list, so callers
     * that add to it modify this response.
     */
    public ArrayList getCashCalculations() {
        if (this.cashCalculations == null) {
            this.cashCalculations = new ArrayList<>();
        }

        return this.cashCalculations;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
        } else if (getClass() != obj.getClass()) {
        } else {
            result = true;

            CashCalculationResponse other = (CashCalculationResponse) obj;

            if (this.cashCalculations == null) {
                if (other.cashCalculations != null) {
                    result = false;
                }
            } else if (this.cashCalculations.equals(other.cashCalculations) == false) {
                // A null list is not equal to an empty one, even though both parcel the same way.
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.cashCalculations == null) ? 0 : this.cashCalculations.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CashCalculationResponse [" +
                "cashCalculations= " +
                this.cashCalculations +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // When the field is null, the getter supplies an empty list to write, so a count of zero
        // goes into the Parcel.
        dest.writeTypedList(getCashCalculations());
    }

    protected CashCalculationResponse(Parcel in) {
        // The constructor fills the list created by the getter, building each element through
        // CashCalculation.CREATOR.
        in.readTypedList(getCashCalculations(), CashCalculation.CREATOR);
    }

    public static final Parcelable.Creator<CashCalculationResponse> CREATOR =
            new Parcelable.Creator<CashCalculationResponse>() {
                public CashCalculationResponse createFromParcel(Parcel source) {
                    return new CashCalculationResponse(source);
                }

                public CashCalculationResponse[] newArray(int size) {
                    return new CashCalculationResponse[size];
                }
            };
}
