/*
 * Response holding a list of CashBalance items read from JSON. The getter creates an empty list on
 * first use, and both Parcel methods go through it, so an instance rebuilt from a Parcel never has
 * a null list. Equality and hashing fall to ArrayList, which compares elements in order using
 * CashBalance.equals.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.cash.CashBalance;

import java.util.ArrayList;

public class CashBalanceResponse implements Parcelable
{

    @SerializedName("cashBalances")
    protected ArrayList<CashBalance> cashBalances;

    public CashBalanceResponse() {
        super();
    }

    /**
     * The getter returns the raw ArrayList type and hands out the same mutable list this object
     * holds, so changes made through it change the response.
     */
    public ArrayList getCashBalances() {
        if (this.cashBalances == null) {
            this.cashBalances = new ArrayList<>();
        }

        return this.cashBalances;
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

            CashBalanceResponse other = (CashBalanceResponse) obj;

            if (this.cashBalances == null) {
                if (other.cashBalances != null) {
                    result = false;
                }
            } else if (this.cashBalances.equals(other.cashBalances) == false) {
                // A null list and an empty list are not equal here, even though both parcel the
                // same way.
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.cashBalances == null) ? 0 : this.cashBalances.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CashBalanceResponse [" +
                "cashBalances= " +
                this.cashBalances +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Going through the getter writes an empty list when the field is null, so null and empty
        // look identical once parcelled.
        dest.writeTypedList(getCashBalances());
    }

    protected CashBalanceResponse(Parcel in) {
        // Items are read into the list the getter creates, and each one is rebuilt through
        // CashBalance.CREATOR.
        in.readTypedList(getCashBalances(), CashBalance.CREATOR);
    }

    public static final Parcelable.Creator<CashBalanceResponse> CREATOR =
            new Parcelable.Creator<CashBalanceResponse>() {
                public CashBalanceResponse createFromParcel(Parcel source) {
                    return new CashBalanceResponse(source);
                }

                public CashBalanceResponse[] newArray(int size) {
                    return new CashBalanceResponse[size];
                }
            };
}
