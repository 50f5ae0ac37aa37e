/*
 * Holds an advisor lookup result: a numeric business partner id and an email address, filled by
 * Gson from the keys bpId and emailAddress. In the parcel, the long is written first and then the
 * string, and the Parcel constructor reads them back in that order. equals and hashCode cover both
 * fields. Only bpId has a getter here.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;

public class GoalsetterAdvisorResponse implements android.os.Parcelable
{

	/**
	 * Business partner id
	 */
	@SerializedName("bpId")
    protected long bpId;
	/**
	 * Advisor email address
	 */
	@SerializedName("emailAddress")
    protected String emailAddress;

    
    public GoalsetterAdvisorResponse()
    {
        super();
    }

    /**
     * Because the field is a primitive, this returns 0 rather than null when the value was never
     * set.
     */
    public long getBpId()
    {
        return bpId;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GoalsetterAdvisorResponse other = (GoalsetterAdvisorResponse)obj;
        // The primitive long is compared directly, with no null case to handle.
        if(bpId != other.bpId)
            return false;
        if(emailAddress == null)
        {
            if(other.emailAddress != null)
                return false;
        } else
        if(!emailAddress.equals(other.emailAddress))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        // This folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as
        // Long.hashCode does. For bpId 5 that gives 5, so result is 36 before the email step.
        result = 31 * result + (int)(bpId ^ bpId >>> 32);
        result = 31 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
        return result;
    }

    public String toString()
    {
        return "GoalsetterAdvisorResponse [bpId= " + bpId + ", emailAddress= " + emailAddress + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // The order here must match the constructor below: the long first, then the string, which
        // may be null.
        dest.writeLong(bpId);
        dest.writeString(emailAddress);
    }

    protected GoalsetterAdvisorResponse(android.os.Parcel in)
    {
        super();
        bpId = in.readLong();
        emailAddress = in.readString();
        
        
    }


    public static final android.os.Parcelable.Creator<GoalsetterAdvisorResponse> CREATOR = new android.os.Parcelable.Creator<GoalsetterAdvisorResponse>() {

            public GoalsetterAdvisorResponse createFromParcel(android.os.Parcel source)
            {
                return new GoalsetterAdvisorResponse(source);
            }

            public GoalsetterAdvisorResponse[] newArray(int size)
            {
                return new GoalsetterAdvisorResponse[size];
            }
        };

}
