/*
 * Carries the reply to the loyalty link request: a channel profile id and a system principal
 * identifier. Gson maps it to JSON under the annotated names, and it is parcelled for Android.
 * writeToParcel puts the Response base fields first and then these two, and the Parcel constructor
 * reads them back in that same order, so the two must change together. equals and hashCode check
 * both fields before deferring to Response.
 */
package com.evletix.model.platform.models.accountmanagement.loyalty.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkLoyaltyProductResponse extends Response implements Parcelable {
    @com.google.gson.annotations.SerializedName("channelProfileId")
    protected String channelProfileId;

    @com.google.gson.annotations.SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;

    public LinkLoyaltyProductResponse() {
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses an exact class match instead of instanceof, so a subclass instance never equals
        // this class and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LinkLoyaltyProductResponse other = (LinkLoyaltyProductResponse) obj;
        // Compares each field null-safely: two nulls match, null against non-null fails, and
        // otherwise the value's equals decides.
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
        // The Response base fields are compared only once both local fields match.
        return super.equals(obj);
    }

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null, the value before the base term is 31*(31*1+0)+0 = 961, so an
        // empty reply hashes to 961 plus the Response hash.
        result = prime * result+ ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
        // Adds the Response hash so that base fields, which equals also checks, affect the result.
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the base Response fields; the identifier appears through its own toString.
        return "LinkLoyaltyProductResponse [channelProfileId= "+ channelProfileId+", systemPrincipalIdentifier= "+ systemPrincipalIdentifier+"]";
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes base fields first, because the constructor's super(in) reads them first.
        super.writeToParcel(out, flags);
        out.writeString(channelProfileId);
        // writeParcelable records the concrete type, so a null identifier is allowed and reads
        // back as null.
        out.writeParcelable(systemPrincipalIdentifier, flags);
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    protected LinkLoyaltyProductResponse(Parcel in) {
        super(in);
        channelProfileId = in.readString();
        // Passes the identifier's class loader so readParcelable can resolve the class named in
        // the stream.
        systemPrincipalIdentifier = (SystemPrincipalIdentifier) in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a reply from a Parcel, through the protected constructor.
     */
    public static final Creator<LinkLoyaltyProductResponse> CREATOR = new Creator<LinkLoyaltyProductResponse>() {
        @Override
        public LinkLoyaltyProductResponse createFromParcel(Parcel source) {
            return new LinkLoyaltyProductResponse(source);
        }

        @Override
        public LinkLoyaltyProductResponse[] newArray(int size) {
            return new LinkLoyaltyProductResponse[size];
        }
    };

    /**
     * @exclude Internal pkg use only
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parcelled contents.
        return 0;
    }
}
