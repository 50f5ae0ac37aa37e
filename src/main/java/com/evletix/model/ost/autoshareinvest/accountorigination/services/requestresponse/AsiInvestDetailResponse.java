/*
 * Returns investment details on top of the inherited Response state: the account type, an
 * InvestCustomer and two optional mandate numbers. The Gson annotations fix the JSON keys, while
 * writeToParcel and the Parcel constructor define the binary layout. That layout is the superclass
 * data, then the two nested Parcelables, then each mandate number as a presence byte that is
 * followed by an int only when a value exists. equals, hashCode and toString cover the same four
 * fields, and equals and hashCode also include the superclass.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.banking.autoshareinvest.AsiAccountType;
import com.evletix.model.ost.autoshareinvest.accountorigination.InvestCustomer;

/**
 * <p> The invest detail response.
 * 
 */
// CHECKSTYLE:OFF
public class AsiInvestDetailResponse extends Response implements Parcelable
// CHECKSTYLE:ON
{
    @SerializedName("accountType")
    protected AsiAccountType accountType;

    @SerializedName("investCustomer")
    protected InvestCustomer investCustomer;

    /**
     * Integers rather than ints, so a missing value stays null and is not confused with 0.
     */
    @SerializedName("mandateType")
    protected Integer mandateType;

    @SerializedName("mandateVersion")
    protected Integer mandateVersion;



    /**
     * Leaves all four fields null.
     */
    public AsiInvestDetailResponse() {}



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

        // An exact class match is required, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        AsiInvestDetailResponse other = (AsiInvestDetailResponse)obj;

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

        if (null == investCustomer)
        {
            if (null != other.investCustomer)
            {
                return false;
            }
        }
        else
        {
            if (!investCustomer.equals(other.investCustomer))
            {
                return false;
            }
        }

        if (null == mandateType)
        {
            if (null != other.mandateType)
            {
                return false;
            }
        }
        else
        {
            // Integer.equals compares values, so two boxed numbers match whenever their ints
            // match, whatever the instances.
            if (!mandateType.equals(other.mandateType))
            {
                return false;
            }
        }

        if (null == mandateVersion)
        {
            if (null != other.mandateVersion)
            {
                return false;
            }
        }
        else
        {
            if (!mandateVersion.equals(other.mandateVersion))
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

        result = prime * result + ((null == accountType) ? 0 : accountType.hashCode());
        result = prime * result + ((null == investCustomer) ? 0 : investCustomer.hashCode());
        // Integer.hashCode is the int itself, so mandateType 5 contributes 5 at this step.
        result = prime * result + ((null == mandateType) ? 0 : mandateType.hashCode());
        result = prime * result + ((null == mandateVersion) ? 0 : mandateVersion.hashCode());

        // call super class hashcode
        result = super.hashCode() + result;

        return result;
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("AsiInvestDetailResponse");
        sb.append(" [accountType= ");
        sb.append(accountType);
        sb.append(", investCustomer= ");
        sb.append(investCustomer);
        sb.append(", mandateType= ");
        sb.append(mandateType);
        sb.append(", mandateVersion= ");
        sb.append(mandateVersion);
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
        // Superclass data must come first because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(destination, flags);
        destination.writeParcelable(accountType, flags);
        destination.writeParcelable(investCustomer, flags);
        // The null check comes before writeInt, so null is never unboxed, and the flag byte tells
        // the reader whether an int follows. For mandateType null and mandateVersion 7, the tail
        // is byte 0, byte 1, int 7.
        if (null == mandateType)
        {
            destination.writeByte((byte)0);
        }
        else
        {
            destination.writeByte((byte)1);
            destination.writeInt(mandateType);
        }
        if (null == mandateVersion)
        {
            destination.writeByte((byte)0);
        }
        else
        {
            destination.writeByte((byte)1);
            destination.writeInt(mandateVersion);
        }
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of the given size.
     */
    public static final Creator<AsiInvestDetailResponse> CREATOR =
        new Creator<AsiInvestDetailResponse>()
        {
            @Override
            public AsiInvestDetailResponse createFromParcel(final Parcel source)
            {
                return new AsiInvestDetailResponse(source);
            }

            @Override
            public AsiInvestDetailResponse[] newArray(final int size)
            {
                return new AsiInvestDetailResponse[size];
            }
        };

    /**
     * Constructor for parcel - reads in the order that it was written
     * @param in
     */
    protected AsiInvestDetailResponse(Parcel in)
    {
        super(in);
        // The class loaders of the declared types are passed so the nested Parcelables can be
        // rebuilt.
        accountType = in.readParcelable(AsiAccountType.class.getClassLoader());
        investCustomer = in.readParcelable(InvestCustomer.class.getClassLoader());
        // These reads must mirror the flag-byte encoding: reading an int after a 0 flag would take
        // the next field's bytes and misalign everything after it.
        mandateType = (0 == in.readByte()) ? null : in.readInt();
        mandateVersion = (0 == in.readByte()) ? null : in.readInt();
    }
}
