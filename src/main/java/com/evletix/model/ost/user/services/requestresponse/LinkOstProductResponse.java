/*
 * Response message returning a channelProfileId and a SystemPrincipalIdentifier, filled from JSON
 * by Gson or rebuilt from a Parcel. writeToParcel writes the Response part, then the string, then
 * the identifier as a nested Parcelable. The Parcel constructor reads them in that same order
 * after super(aIn). equals and hashCode fold in the Response part through super.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkOstProductResponse
extends Response
implements Parcelable {

    @SerializedName(value="channelProfileId")
    protected String channelProfileId;
    @SerializedName(value="systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;



    /**
     * @see Object#equals(Object)
     */
    @Override
	public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        LinkOstProductResponse other = (LinkOstProductResponse) aObject;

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

        // Both local fields must match before the Response part is compared.
        return super.equals(other);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = (prime * result) + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = (prime * result) + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());

        // With both fields null the local part is 31 * 31 = 961, to which super.hashCode() is
        // added; the base hash is summed rather than multiplied in.
        return result + super.hashCode();
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        // Only this class's two fields are printed; the Response part is not shown.
        return "LinkOstProductResponse [channelProfileId= " + channelProfileId + ", systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
    }



    /** Constructor. */
    public LinkOstProductResponse() {
        super();
    }

    /**
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel aDest, int aFlags) {

        // The base part goes first to match super(aIn) in the Parcel constructor, since reads
        // depend only on position.
        super.writeToParcel(aDest, aFlags);
        aDest.writeString(this.channelProfileId);

        // writeParcelable records the object's class name along with its data, so the reading side
        // can find its CREATOR. A null identifier is written as a marker and read back as null.
        aDest.writeParcelable(this.systemPrincipalIdentifier, aFlags);
    }

    /**
     * Flattened object constructor.
     */
    protected LinkOstProductResponse(Parcel aIn) {
        super(aIn);

        this.channelProfileId = aIn.readString();


        // SystemPrincipalIdentifier's class loader is passed so the named class can be found. The
        // cast throws ClassCastException if a different Parcelable type sits in this slot.
        this.systemPrincipalIdentifier = (SystemPrincipalIdentifier) aIn.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }

    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<LinkOstProductResponse> CREATOR = new Parcelable.Creator<LinkOstProductResponse>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public LinkOstProductResponse createFromParcel(Parcel aIn) {
            // Delegates to the Parcel constructor, which reads the Response part first.
            return new LinkOstProductResponse(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public LinkOstProductResponse[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new LinkOstProductResponse[aSize];
        }
    };


}
