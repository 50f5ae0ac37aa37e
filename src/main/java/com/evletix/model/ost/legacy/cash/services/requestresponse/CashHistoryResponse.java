/*
 * Response holding a list of CashHistory entries read from JSON. The getter creates an empty list
 * on first use, and both Parcel methods go through it, so an instance rebuilt from a Parcel always
 * has a non-null list. equals and hashCode rely on ArrayList, and so on CashHistory's own equality
 * and hash for each entry.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.cash.CashHistory;

import java.util.ArrayList;

public class CashHistoryResponse implements Parcelable
{

    @SerializedName("cashHistories")
    protected ArrayList<CashHistory> cashHistories;

    public CashHistoryResponse() {
        super();
    }

    /**
     * The getter is declared with the raw ArrayList type and returns the same mutable list this
     * response holds.
     */
    public ArrayList getCashHistories() {
        if (this.cashHistories == null) {
            this.cashHistories = new ArrayList<>();
        }

        return this.cashHistories;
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

            CashHistoryResponse other = (CashHistoryResponse) obj;

            if (this.cashHistories == null) {
                if (other.cashHistories != null) {
                    result = false;
                }
            } else if (this.cashHistories.equals(other.cashHistories) == false) {
                // ArrayList.equals compares entries pairwise in order, and CashHistory.equals
                // treats amounts such as 3.0 and 3.00 as equal.
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.cashHistories == null) ? 0 : this.cashHistories.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CashHistoryResponse [" +
                "cashHistories= " +
                this.cashHistories +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as an empty list because the getter creates one first.
        dest.writeTypedList(getCashHistories());
    }

    protected CashHistoryResponse(Parcel in) {
        // Entries are added to the getter's fresh list, each rebuilt through CashHistory.CREATOR.
        in.readTypedList(getCashHistories(), CashHistory.CREATOR);
    }

    public static final Parcelable.Creator<CashHistoryResponse> CREATOR =
            new Parcelable.Creator<CashHistoryResponse>() {
                public CashHistoryResponse createFromParcel(Parcel source) {
                    return new CashHistoryResponse(source);
                }

                public CashHistoryResponse[] newArray(int size) {
                    return new CashHistoryResponse[size];
                }
            };
}
