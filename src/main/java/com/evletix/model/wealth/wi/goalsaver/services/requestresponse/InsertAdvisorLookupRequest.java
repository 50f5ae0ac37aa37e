/*
 * Builds a Request that carries an ID number and an ID type. In the parcel, Request's own data
 * comes first through super.writeToParcel, followed by the two strings; the Parcel constructor
 * reads in the same order, starting with super(in). getObjectCopy uses that round trip to produce
 * a new instance. equals and hashCode combine the two fields with Request's own versions.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class InsertAdvisorLookupRequest extends Request implements android.os.Parcelable
{
	
	/**
	 * Id Number
	 */
	@SerializedName("idNumber")
    protected String idNumber;
  	/**
  	 * Id Type
  	 */
    @SerializedName("idType")
    protected String idType;
 

    public InsertAdvisorLookupRequest()
    {
        super();
    }

    /**
     * Writes this object into a pooled Parcel, rewinds to position 0 so reading starts at the
     * first byte written, and rebuilds a new object through CREATOR. The copy is built only from
     * the parcelled bytes, so any change to the parcel layout changes what it contains.
     */
    public InsertAdvisorLookupRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without the rewind, reading would start at the end of the written data.
        parcel.setDataPosition(0);
        InsertAdvisorLookupRequest request = CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool only after the new object has read everything it needs
        // from it.
        parcel.recycle();
        return request;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        InsertAdvisorLookupRequest other = (InsertAdvisorLookupRequest)obj;
        if(idNumber == null)
        {
            if(other.idNumber != null)
                return false;
        } else
        if(!idNumber.equals(other.idNumber))
            return false;
        if(idType == null)
        {
            if(other.idType != null)
                return false;
        } else
        if(!idType.equals(other.idType))
            return false;
        // This is reached only when both ID fields match; Request's equals then decides the rest.
        return super.equals(obj);
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
        result = 31 * result + (idType != null ? idType.hashCode() : 0);
        // Request's hash is added to the result rather than multiplied in as a further step.
        result += super.hashCode();
        return result;
    }

    public String toString()
    {
        // Only this class's two fields appear in the output.
        return "InsertAdvisorLookupRequest [idNumber= " + idNumber + ", idType= " + idType + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // This call must stay first, because super(in) in the Parcel constructor reads Request's
        // data before the strings.
        super.writeToParcel(dest, flags);
        dest.writeString(idNumber);
        dest.writeString(idType);
    }

    protected InsertAdvisorLookupRequest(android.os.Parcel in)
    {
        super(in);
        idNumber = in.readString();
        idType = in.readString();
    }

    public static final android.os.Parcelable.Creator<InsertAdvisorLookupRequest> CREATOR = new android.os.Parcelable.Creator<InsertAdvisorLookupRequest>() {

            public InsertAdvisorLookupRequest createFromParcel(android.os.Parcel source)
            {
                return new InsertAdvisorLookupRequest(source);
            }

            public InsertAdvisorLookupRequest[] newArray(int size)
            {
                return new InsertAdvisorLookupRequest[size];
            }
        };

}
