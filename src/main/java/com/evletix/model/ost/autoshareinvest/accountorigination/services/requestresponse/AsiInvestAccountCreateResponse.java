/*
 * Holds the reply to the investment account creation call: a channel profile id and a
 * SystemPrincipalIdentifier, on top of whatever Response carries. It is mapped to JSON by Gson and
 * is Parcelable. writeToParcel lets the superclass write first and then adds the string and the
 * nested Parcelable, and the Parcel constructor reads them in exactly that order. equals checks
 * its two fields before deferring to the superclass, and hashCode adds the superclass hash to its
 * own.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

/**
 * <p>The response object to the AsiInvestAccountCreateRequest.
 * It returns the channel profile id.
 * 
 */
// CHECKSTYLE:OFF
public class AsiInvestAccountCreateResponse extends Response implements Parcelable
// CHECKSTYLE:ON
{
    @SerializedName("channelProfileId")
    protected String channelProfileId;

    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;



    /**
     * Leaves both fields null.
     */
    public AsiInvestAccountCreateResponse() {}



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

        // An exact class match is required, so a subclass of this response never compares equal to
        // it.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        AsiInvestAccountCreateResponse other = (AsiInvestAccountCreateResponse)obj;

        if (null == channelProfileId)
        {
            if (null != other.channelProfileId)
            {
                return false;
            }
        }
        else
        {
            if (!channelProfileId.equals(other.channelProfileId))
            {
                return false;
            }
        }

        if (null == systemPrincipalIdentifier)
        {
            if (null != other.systemPrincipalIdentifier)
            {
                return false;
            }
        }
        else
        {
            if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier))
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

        // With both fields null this part is 31*(31*1+0)+0 = 961, and the superclass hash is then
        // added to it.
        result = prime * result + ((null == channelProfileId) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((null == systemPrincipalIdentifier) ? 0 : systemPrincipalIdentifier.hashCode());

        // call super class hashcode
        result = super.hashCode() + result;

        return result;
    }

    @Override
    public String toString()
    {
        // Only this class's fields are printed; state inherited from Response is left out.
        StringBuffer sb = new StringBuffer();

        sb.append("AsiInvestAccountCreateResponse");
        sb.append(" [channelProfileId= ");
        sb.append(channelProfileId);
        sb.append(", systemPrincipalIdentifier= ");
        sb.append(systemPrincipalIdentifier);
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
        // Superclass data goes first so that super(in) in the Parcel constructor consumes it
        // before these fields.
        super.writeToParcel(destination, flags);
        destination.writeString(channelProfileId);
        // writeParcelable records the nested object's class together with its data, which is why
        // the reader supplies a class loader.
        destination.writeParcelable(systemPrincipalIdentifier, flags);
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of the given size.
     */
    public static final Creator<AsiInvestAccountCreateResponse> CREATOR =
        new Creator<AsiInvestAccountCreateResponse>()
        {
            @Override
            public AsiInvestAccountCreateResponse createFromParcel(final Parcel source)
            {
                return new AsiInvestAccountCreateResponse(source);
            }

            @Override
            public AsiInvestAccountCreateResponse[] newArray(final int size)
            {
                return new AsiInvestAccountCreateResponse[size];
            }
        };

    /**
     * Constructor for parcel - reads in the order that it was written
     * @param in
     */
    protected AsiInvestAccountCreateResponse(Parcel in)
    {
        super(in);
        channelProfileId = in.readString();
        // The class loader of SystemPrincipalIdentifier lets the parcel find that class when it
        // recreates the nested object.
        systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }
}
