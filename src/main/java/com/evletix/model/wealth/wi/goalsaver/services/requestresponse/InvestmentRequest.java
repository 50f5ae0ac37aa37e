/*
 * Request that adds one investment number to the inherited Request state. The parcel holds the
 * Request fields first and the number after, and the Parcel constructor reads them in that order.
 * getObjectCopy relies on this pairing to build a new instance by a parcel round trip. Equality
 * needs both the number and the inherited equals to agree.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class InvestmentRequest extends Request implements Parcelable {

    @SerializedName("investmentNumber")
    protected String investmentNumber;

    public InvestmentRequest() {
    }

    /**
     * The implicit super() leaves the inherited state to Request's no-argument constructor.
     */
    public InvestmentRequest(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    @Override
    public InvestmentRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InvestmentRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvestmentRequest other = (InvestmentRequest) o;
        // Two requests with the same number still differ if Request's own equals says so.
        return Objects.equals(investmentNumber, other.investmentNumber)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), investmentNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first because the constructor calls super(in) before reading the
        // number; swapping these would misread both.
        super.writeToParcel(dest, flags);
        dest.writeString(investmentNumber);
    }

    protected InvestmentRequest(Parcel in) {
        super(in);
        investmentNumber = in.readString();
    }

    public static final Parcelable.Creator<InvestmentRequest> CREATOR = new Parcelable.Creator<InvestmentRequest>() {
        @Override
        public InvestmentRequest createFromParcel(Parcel source) {
            return new InvestmentRequest(source);
        }

        @Override
        public InvestmentRequest[] newArray(int size) {
            return new InvestmentRequest[size];
        }
    };
}
