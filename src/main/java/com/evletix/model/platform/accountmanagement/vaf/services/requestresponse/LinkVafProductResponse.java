package com.evletix.model.platform.accountmanagement.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

/**
 * Response to the VAF link request, holding the channel profile id and the system principal
 * identifier.
 */
public class LinkVafProductResponse extends Response implements Parcelable
{
    @SerializedName("channelProfileId")
    protected String						channelProfileId;

    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier	systemPrincipalIdentifier;

    public LinkVafProductResponse()
    {
        return;
    }

    /**
     * Overrides Object.equals. It requires an exact class match, so a subclass instance never
     * equals this one.
     */
    public boolean equals(Object paramObject)
    {
        if (this == paramObject)
        {
            return true;
        }
        if (paramObject == null)
        {
            return false;
        }
        if (this.getClass() != paramObject.getClass())
        {
            return false;
        }
        LinkVafProductResponse localLinkVafProductResponse = (LinkVafProductResponse) paramObject;
        if (this.channelProfileId == null)
        {
            if (localLinkVafProductResponse.channelProfileId != null)
            {
                return false;
            }
        }
        else if (!this.channelProfileId.equals(localLinkVafProductResponse.channelProfileId))
        {
            return false;
        }
        if (this.systemPrincipalIdentifier == null)
        {
            if (localLinkVafProductResponse.systemPrincipalIdentifier != null)
            {
                return false;
            }
        }
        else if (!this.systemPrincipalIdentifier.equals(localLinkVafProductResponse.systemPrincipalIdentifier))
        {
            return false;
        }
        // Both fields are checked first, so the superclass check runs only when they match. Null
        // fields are equal only to null.
        return super.equals(paramObject);
    }

    public int hashCode()
    {
        int channelProfileIdHash;
        if (this.channelProfileId == null)
        {
            channelProfileIdHash = 0;
        }
        else
        {
            channelProfileIdHash = this.channelProfileId.hashCode();
        }
        // (h + 31) * 31 equals 31 * (31 * 1 + h), so this matches the usual 31-based hash.
        // Example: a null id gives (0 + 31) * 31 = 961.
        int i = (channelProfileIdHash + 31) * 31;
        // A null identifier adds 0, as in the usual form.
        if (this.systemPrincipalIdentifier != null)
        {
            i = i + this.systemPrincipalIdentifier.hashCode();
        }
        // Adding the superclass hash matches the super.equals check in equals.
        return i + super.hashCode();
    }

    public String toString()
    {
        return "LinkVafProductResponse [channelProfileId= " + this.channelProfileId + ", systemPrincipalIdentifier= " + this.systemPrincipalIdentifier + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // Write order must match the Parcel constructor: superclass fields, then channelProfileId,
        // then the identifier.
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeString(this.channelProfileId);
        // writeParcelable records the class name with the data, so a null identifier is read back
        // as null.
        paramParcel.writeParcelable(this.systemPrincipalIdentifier, paramInt);
    }

    protected LinkVafProductResponse(Parcel paramParcel)
    {
        super(paramParcel);
        this.channelProfileId = paramParcel.readString();
        // This class loader lets readParcelable find SystemPrincipalIdentifier's CREATOR.
        this.systemPrincipalIdentifier = paramParcel.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }

    public static final Parcelable.Creator<LinkVafProductResponse>	CREATOR	= new Parcelable.Creator<LinkVafProductResponse>()
																			{
																				public LinkVafProductResponse createFromParcel(Parcel paramParcel)
																				{
																					return new LinkVafProductResponse(paramParcel);
																				}

																				public LinkVafProductResponse[] newArray(int paramInt)
																				{
																					return new LinkVafProductResponse[paramInt];
																				}
																			};
}
