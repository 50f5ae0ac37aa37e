/*
 * Carries the investor number for the investor-account lookup, on top of the framework's Request
 * envelope. Parcel writing and reading handle the Request base first and then the investor number.
 * getObjectCopy reuses that same round trip to produce an independent copy. equals and hashCode
 * combine this field with the base class results.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * DTO Representation for InvestorAccountRequest (Request object for the Investor account request service)
 */
public class InvestorAccountRequest extends Request implements Parcelable {

    @SerializedName("investorNumber")
    protected String investorNumber;


    public InvestorAccountRequest() {

    }

    /**
     * Makes the copy by marshalling into a pooled Parcel and reading it back. The
     * setDataPosition(0) rewind is required because writing leaves the position at the end, where
     * a read would find nothing. recycle returns the Parcel to the pool once the copy exists, so p
     * must not be touched afterwards.
     */
    @Override
    public InvestorAccountRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        InvestorAccountRequest copy = InvestorAccountRequest.CREATOR
            .createFromParcel(p);
        p.recycle();
        return copy;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InvestorAccountRequest other = (InvestorAccountRequest) obj;
        if (investorNumber == null) {
            if (other.investorNumber != null)
                return false;
        } else if (!investorNumber.equals(other.investorNumber))
            return false;
        // Reached only when investorNumber matches; the rest of the comparison is left to
        // Request.equals.
        return super.equals(obj);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
            * result + ((investorNumber == null) ? 0 : investorNumber.hashCode());
        // The field part, 31 plus the investorNumber hash (just 31 when it is null), is added to
        // the base class hash.
        return result + super.hashCode();
    }
    
    @Override
    public String toString() {
        // Prints only this class's field, none of the Request state.
        return "InvestorAccountRequest [investorNumber= " + investorNumber
            + "]";
    }
    
    
    
    public static final Parcelable.Creator<InvestorAccountRequest> CREATOR = new Parcelable.Creator<InvestorAccountRequest>() {
        public InvestorAccountRequest createFromParcel(Parcel in) {
            return new InvestorAccountRequest(in);
        }

        public InvestorAccountRequest[] newArray(int size) {
            return new InvestorAccountRequest[size];
        }
    };
    
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its data first, and the Parcel constructor reads it first through
        // super(in). investorNumber must stay after it on both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(investorNumber);
    }
    
    protected InvestorAccountRequest(Parcel in) {
        super(in);
        investorNumber = in.readString();
    }
}
