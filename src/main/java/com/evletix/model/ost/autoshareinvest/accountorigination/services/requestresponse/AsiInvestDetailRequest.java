/*
 * Requests investment details for one AsiAccountType, adding that single field to the inherited
 * Request state. getObjectCopy writes the object into a pooled Parcel, rewinds it and reads a new
 * instance back through CREATOR. Copying therefore relies on writeToParcel and the Parcel
 * constructor keeping the same order. equals and hashCode combine the account type with the
 * superclass result.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.banking.autoshareinvest.AsiAccountType;

/**
 * <p> The invest detail request.
 * 
 */
// CHECKSTYLE:OFF
public class AsiInvestDetailRequest extends Request implements Parcelable
// CHECKSTYLE:ON
{
    @SerializedName("accountType")
    protected AsiAccountType accountType;



    /**
     * Leaves accountType null.
     */
    public AsiInvestDetailRequest() {}



    /**
     * Copies by a Parcel round trip, so the returned object is a different instance built only
     * from what writeToParcel emits.
     */
    @Override
    public AsiInvestDetailRequest getObjectCopy()
    {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Without rewinding to position 0, the read would start after the written data.
        p.setDataPosition(0);
        AsiInvestDetailRequest objectCopy = CREATOR.createFromParcel(p);
        // The pooled Parcel is released once the copy exists; it must not be used after this call.
        p.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        AsiInvestDetailRequest other = (AsiInvestDetailRequest)obj;

        // A null account type matches only another null one.
        if (null == accountType)
        {
            if (null != other.accountType)
            {
                return false;
            }
        }
        else
        {
            if (!accountType.equals(other.accountType))
            {
                return false;
            }
        }

        // check super class
        if (!super.equals(obj))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        // With accountType null this part is 31*1+0 = 31, before the superclass hash is added.
        result = prime * result + ((null == accountType) ? 0 : accountType.hashCode());

        // call super class hashcode
        result = super.hashCode() + result;

        return result;
    }

    



    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("AsiInvestDetailRequest");
        sb.append(" [accountType= ");
        sb.append(accountType);
        sb.append("]");

        return sb.toString();
    }



    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags)
    {
        super.writeToParcel(destination, flags);
        // Written after the superclass data, matching the read order in the Parcel constructor.
        destination.writeParcelable(accountType, flags);
    }

    public static final Creator<AsiInvestDetailRequest> CREATOR =
        new Creator<AsiInvestDetailRequest>()
        {
            @Override
            public AsiInvestDetailRequest createFromParcel(final Parcel source)
            {
                return new AsiInvestDetailRequest(source);
            }

            @Override
            public AsiInvestDetailRequest[] newArray(final int size)
            {
                return new AsiInvestDetailRequest[size];
            }
        };

    /**
     * Constructor for parcel - reads in the order that it was written
     * @param in
     */
    protected AsiInvestDetailRequest(Parcel in)
    {
        super(in);
        // The class loader of AsiAccountType is passed so the parcel can rebuild the nested
        // object.
        accountType = in.readParcelable(AsiAccountType.class.getClassLoader());
    }
}
