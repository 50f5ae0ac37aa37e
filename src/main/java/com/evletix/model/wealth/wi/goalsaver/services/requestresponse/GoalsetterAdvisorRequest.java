/*
 * Carries a single advisor number under the JSON key adNumber and parcels it as one string.
 * equals, hashCode and toString use only that field. The Parcel constructor reads back exactly the
 * one string that writeToParcel writes, so the two must change together.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;

public class GoalsetterAdvisorRequest implements android.os.Parcelable
{

	 /**
	 * Advisor number
	 */
	@SerializedName("adNumber")
    protected String adNumber;

    public GoalsetterAdvisorRequest()
    {
        super();
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GoalsetterAdvisorRequest other = (GoalsetterAdvisorRequest)obj;
        // Two null advisor numbers compare equal; a null and a non-null value do not.
        if(adNumber == null)
        {
            if(other.adNumber != null)
                return false;
        } else
        if(!adNumber.equals(other.adNumber))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        // A null adNumber gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the string's
        // hash.
        result = 31 * result + (adNumber != null ? adNumber.hashCode() : 0);
        return result;
    }

    public String toString()
    {
        return "GoalsetterAdvisorRequest [adNumber= " + adNumber + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // A null adNumber passes through writeString and comes back as null from readString.
        dest.writeString(adNumber);
        
    }

    /**
     * Base constructor to pass advisor number
     * @param adNumber Advisor number
     */
    public GoalsetterAdvisorRequest(String adNumber)
    {
        // This is the constructor for building an outgoing request with the number set; the
        // no-argument constructor leaves the number null.
        this.adNumber = adNumber;
    }

    protected GoalsetterAdvisorRequest(android.os.Parcel in)
    {
        super();
        adNumber =  in.readString();
        
    }

    public static final android.os.Parcelable.Creator<GoalsetterAdvisorRequest> CREATOR = new android.os.Parcelable.Creator<GoalsetterAdvisorRequest>() {

            public GoalsetterAdvisorRequest createFromParcel(android.os.Parcel source)
            {
                return new GoalsetterAdvisorRequest(source);
            }

            public GoalsetterAdvisorRequest[] newArray(int size)
            {
                return new GoalsetterAdvisorRequest[size];
            }
        };

}
