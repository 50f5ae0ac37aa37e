/*
 * Request that adds a gross monthly income and a total monthly expenses amount, each an
 * AmountCurrency, to the fields of BaseCreditLimitIncreaseRequest. These are sent as JSON and also
 * carried in a Parcel. getObjectCopy makes a copy by writing this object into a pooled Parcel,
 * rewinding it and reading it back through CREATOR. For the copy to be right, the two amounts must
 * be written and read in the same order, after the superclass's fields.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PreApproveCreditLimitIncreaseRequest extends BaseCreditLimitIncreaseRequest implements Parcelable {

    @SerializedName("grossMonthlyIncome")
    protected AmountCurrency grossMonthlyIncome;

    @SerializedName("totalMonthlyExpenses")
    protected AmountCurrency totalMonthlyExpenses;

    public PreApproveCreditLimitIncreaseRequest() {}

    @Override
    public PreApproveCreditLimitIncreaseRequest getObjectCopy() {
        // Writes into a Parcel from Android's pool, rewinds to position 0 so reading starts at the
        // first field, builds the copy, and then returns the Parcel to the pool.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        in.setDataPosition(0);
        PreApproveCreditLimitIncreaseRequest copiedObj = PreApproveCreditLimitIncreaseRequest.CREATOR.createFromParcel(in);
        in.recycle();
        return copiedObj;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeParcelable accepts null and writes a null marker, so either amount may be missing;
        // readParcelable then returns null for it.
        parcel.writeParcelable(grossMonthlyIncome, flags);
        parcel.writeParcelable(totalMonthlyExpenses, flags);
    }

    protected PreApproveCreditLimitIncreaseRequest(Parcel in) {
        super(in);
        // Reads in write order: income first, then expenses. Swapping these two lines would put
        // each amount into the other's field with no error, because both have the same type.
        grossMonthlyIncome = in.readParcelable(AmountCurrency.class.getClassLoader());
        totalMonthlyExpenses = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreApproveCreditLimitIncreaseRequest> CREATOR = new Parcelable.Creator<PreApproveCreditLimitIncreaseRequest>() {
        @Override
        public PreApproveCreditLimitIncreaseRequest createFromParcel(Parcel source) {
            return new PreApproveCreditLimitIncreaseRequest(source);
        }

        @Override
        public PreApproveCreditLimitIncreaseRequest[] newArray(int size) {
            return new PreApproveCreditLimitIncreaseRequest[size];
        }
    };

    /* Object lifecycle utilities */

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PreApproveCreditLimitIncreaseRequest other = (PreApproveCreditLimitIncreaseRequest) obj;
        if (grossMonthlyIncome == null) {
            if (other.grossMonthlyIncome != null)
                return false;
        } else if (!grossMonthlyIncome.equals(other.grossMonthlyIncome))
            return false;
        if (totalMonthlyExpenses == null) {
            if (other.totalMonthlyExpenses != null)
                return false;
        } else if (!totalMonthlyExpenses.equals(other.totalMonthlyExpenses))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both amounts null, the result is 31 * (31 * 1 + 0) + 0 = 961 before
        // super.hashCode() is added.
        result = prime * result + ((grossMonthlyIncome == null) ? 0 : grossMonthlyIncome.hashCode());
        result = prime * result + ((totalMonthlyExpenses == null) ? 0 : totalMonthlyExpenses.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PreApproveCreditLimitIncreaseRequest [grossMonthlyIncome= " + grossMonthlyIncome + ", totalMonthlyExpenses= " + totalMonthlyExpenses + "]";
    }
}
