/*
 * Holds the reply to a product link: a channel profile id and a SystemPrincipalIdentifier, filled
 * by Gson from the JSON keys in the annotations. Android can parcel it, with base fields first,
 * then the id string, then the nested identifier. equals and hashCode combine both fields with the
 * Response base. Although hashCode is written out by hand, it produces the same value as the
 * 31-based formula used by the other messages.
 */
package com.evletix.model.platform.accountmanagement.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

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

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class match means a subclass never equals this response.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        LinkVafProductResponse other = (LinkVafProductResponse) obj;
        // Both ids null counts as a match; one null fails; otherwise String.equals decides.
        if (this.channelProfileId == null)
        {
            if (other.channelProfileId != null)
            {
                return false;
            }
        }
        else if (!this.channelProfileId.equals(other.channelProfileId))
        {
            return false;
        }
        // The identifier is compared by its own equals; two nulls match.
        if (this.systemPrincipalIdentifier == null)
        {
            if (other.systemPrincipalIdentifier != null)
            {
                return false;
            }
        }
        else if (!this.systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier))
        {
            return false;
        }
        return super.equals(obj);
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
        // (h + 31) * 31 equals 31 * (31 * 1 + h). For example, h = 2 gives 33 * 31 = 1023, and a
        // null id gives 961.
        int i = (channelProfileIdHash + 31) * 31;
        // Skipping a null identifier adds 0, the same as the conditional form used elsewhere.
        if (this.systemPrincipalIdentifier != null)
        {
            i = i + this.systemPrincipalIdentifier.hashCode();
        }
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

    public void writeToParcel(Parcel parcel, int flags)
    {
        super.writeToParcel(parcel, flags);
        // The id string goes before the identifier, because the Parcel constructor reads it first.
        parcel.writeString(this.channelProfileId);
        // A null identifier is written as a null marker; otherwise its class name precedes its
        // data.
        parcel.writeParcelable(this.systemPrincipalIdentifier, flags);
    }

    protected LinkVafProductResponse(Parcel parcel)
    {
        super(parcel);
        this.channelProfileId = parcel.readString();
        // The identifier's class loader lets readParcelable find its CREATOR.
        this.systemPrincipalIdentifier = parcel.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }

    public static final Parcelable.Creator<LinkVafProductResponse>	CREATOR	= new Parcelable.Creator<LinkVafProductResponse>()
																			{
																				// Delegates to the protected Parcel constructor,
																				// which reads base fields through super(parcel)
																				// before its own.
																				public LinkVafProductResponse createFromParcel(Parcel source)
																				{
																					return new LinkVafProductResponse(source);
																				}

																				public LinkVafProductResponse[] newArray(int size)
																				{
																					return new LinkVafProductResponse[size];
																				}
																			};
}
