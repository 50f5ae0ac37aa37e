/*
 * Wraps the list of InvestorAccount holdings that Gson fills from the investAccountList key. The
 * getter creates the list on first use, and both Parcel methods go through it, so marshalling
 * never sees a null list. Each element is written and rebuilt through InvestorAccount's own Parcel
 * methods and CREATOR.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DTO Representation for InvestorAccountResponse (DTO to assist Investor account response)
 */
public class InvestorAccountResponse implements Parcelable{

    @SerializedName("investAccountList")
    protected ArrayList<InvestorAccount> investAccountList;

    public InvestorAccountResponse() {
    }
    
    /**
     * Creates an empty list on first call so that callers and the Parcel code can add to it
     * without null checks. The raw ArrayList return type means callers get no element type
     * checking.
     */
    public ArrayList getInvestAccountList() {
        if (null == investAccountList) {
            investAccountList = new ArrayList<InvestorAccount>();
        }
        return investAccountList;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InvestorAccountResponse other = (InvestorAccountResponse) obj;
        // ArrayList.equals compares sizes and then elements in order through
        // InvestorAccount.equals, so the same holdings in a different order are not equal.
        if (investAccountList == null) {
            if (other.investAccountList != null)
                return false;
        } else if (!investAccountList.equals(other.investAccountList))
            return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
            * result + ((investAccountList == null) ? 0 : investAccountList.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "InvestorAccountResponse [investAccountList= "
            + investAccountList + "]";
    }

    public static final Parcelable.Creator<InvestorAccountResponse> CREATOR = new Parcelable.Creator<InvestorAccountResponse>() {
        public InvestorAccountResponse createFromParcel(Parcel in) {
            return new InvestorAccountResponse(in);
        }

        public InvestorAccountResponse[] newArray(int size) {
            return new InvestorAccountResponse[size];
        }
    };
    
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * writeTypedList writes the element count and then each element through its writeToParcel. A
     * null field is first replaced by an empty list through the getter, so the rebuilt object
     * holds an empty list rather than null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getInvestAccountList());
    }
    
    protected InvestorAccountResponse(Parcel in) {
        // The getter supplies a fresh list because no field is set yet. readTypedList fills it
        // using InvestorAccount.CREATOR for each element.
        in.readTypedList(getInvestAccountList(), InvestorAccount.CREATOR);
    }
}
