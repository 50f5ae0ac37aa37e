/*
 * Response to an offshore link call. It holds a channel profile id, typed as a String here unlike
 * the long in the request, and a SystemPrincipalIdentifier. Both are filled from JSON through the
 * @SerializedName keys or restored from a Parcel. Only channelProfileId has a getter.
 * writeToParcel and the Parcel constructor must keep the same field order after the Response
 * superclass. equals and hashCode null-check both fields before deferring to the superclass.
 */
package com.evletix.model.platform.accountmanagement.offshore.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkOffshoreProductResponse extends Response implements Parcelable {

    @SerializedName("channelProfileId")
    protected String channelProfileId;
    
    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;
    
    /**
     * No-arg constructor used when the fields are populated from JSON; until then both fields stay
     * null.
     */
    public LinkOffshoreProductResponse() {
        super();
    }
    
    /**
     * @return the channelProfileId
     */
    public String getChannelProfileId() {
        return channelProfileId;
    }
    
    /*
     (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LinkOffshoreProductResponse other = (LinkOffshoreProductResponse) obj;
        // Two null ids count as equal, while a null on only one side makes the objects unequal.
        // The same rule applies to systemPrincipalIdentifier below.
        if (channelProfileId == null) {
            if (other.channelProfileId != null) {
                return false;
            }
        } else if (!channelProfileId.equals(other.channelProfileId)) {
            return false;
        }
        if (systemPrincipalIdentifier == null) {
            if (other.systemPrincipalIdentifier != null) {
                return false;
            }
        } else if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier)) {
            return false;
        }
        return super.equals(obj);
    }
    /*
     (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields contribute 0; for example, both fields null gives 31*(31*1+0)+0 = 961 before
        // super.hashCode() is added.
        result =
            prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result =
            prime * result
                + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier
                .hashCode());
        return super.hashCode() + result;
    }
    /*
     (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "LinkOffshoreProductResponse [channelProfileId= " + channelProfileId + ", "
            + "systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
    }
    
    @Override
    public int describeContents() {
        // no special objects
        return 0;
    }
    /*
     (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        
        dest.writeString(channelProfileId);
        // writeParcelable records the class with the data, so a null identifier is written as a
        // null marker and read back as null.
        dest.writeParcelable(systemPrincipalIdentifier, flags);
    }

    protected LinkOffshoreProductResponse(Parcel in) {
        super(in);
        
        channelProfileId = in.readString();
        // The class loader lets Android instantiate the stored SystemPrincipalIdentifier. This
        // read has to stay after channelProfileId to mirror writeToParcel.
        systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }
    
    /**
     * Creator.
     */
    public static final Parcelable.Creator<LinkOffshoreProductResponse> CREATOR = new Parcelable.Creator<LinkOffshoreProductResponse>() {
        @Override
        public LinkOffshoreProductResponse createFromParcel(Parcel source) {
            return new LinkOffshoreProductResponse(source);
        }
        
        @Override
        public LinkOffshoreProductResponse[] newArray(int size) {
            return new LinkOffshoreProductResponse[size];
        }
    };
    


}
