/*
 * Carries one permission flag from the JSON key isAllowed and parcels it as a single byte. equals
 * and hashCode depend only on that flag, and the constructor's byte-to-boolean step reverses
 * writeToParcel.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;

public class HasAdminReportingAccessResponse implements android.os.Parcelable
{
	/**
	 * Is allowed to see admin reporting
	 */
	@SerializedName("isAllowed")
    protected boolean allowed;
 

    public HasAdminReportingAccessResponse()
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
        HasAdminReportingAccessResponse other = (HasAdminReportingAccessResponse)obj;
        // Only the flag decides equality; no reference fields need null checks.
        return allowed == other.allowed;
    }

    public int hashCode()
    {
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode uses, so true gives 31 + 1231 = 1262 and
        // false gives 1268.
        result = 31 * result + (allowed ? 1231 : 1237);
        return result;
    }

    public String toString()
    {
        // The label uses the JSON key isAllowed rather than the field name allowed.
        return "HasAdminReportingAccessResponse [isAllowed= " + allowed + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // The flag is stored as byte 1 or 0.
        dest.writeByte((byte) (allowed ? 1 : 0));
    }

    protected HasAdminReportingAccessResponse(android.os.Parcel in)
    {
        super();
        
        // Any nonzero byte reads as true, so only a 0 byte gives false.
        allowed =  in.readByte() != 0;
    }

    public static final android.os.Parcelable.Creator<HasAdminReportingAccessResponse> CREATOR = new android.os.Parcelable.Creator<HasAdminReportingAccessResponse>() {

            public HasAdminReportingAccessResponse createFromParcel(android.os.Parcel source)
            {
                return new HasAdminReportingAccessResponse(source);
            }

            public HasAdminReportingAccessResponse[] newArray(int size)
            {
                return new HasAdminReportingAccessResponse[size];
            }
        };

}
