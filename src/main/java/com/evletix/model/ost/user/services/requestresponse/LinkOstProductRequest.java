/*
 * Request message carrying channelProfileId, username and password, mapped to JSON keys by Gson
 * and passed between Android components as a Parcel. writeToParcel lets Request write its part
 * first and then the three strings. The Parcel constructor reads them back in the same order after
 * super(aIn), so the two methods must change together. getObjectCopy reuses this round trip to
 * produce a copy through a temporary Parcel. equals and hashCode fold in the Request part through
 * super.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LinkOstProductRequest
extends Request
implements Parcelable {

    @SerializedName(value="channelProfileId")
    protected String channelProfileId;
    @SerializedName(value="password")
    protected String password;
    @SerializedName(value="username")
    protected String username;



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

        LinkOstProductRequest other = (LinkOstProductRequest) aObject;

        if (channelProfileId == null) {
            if (other.channelProfileId != null) {
                return false;
            }
        } else if (!channelProfileId.equals(other.channelProfileId)) {
            return false;
        }

        if (password == null) {
            if (other.password != null) {
                return false;
            }
        } else if (!password.equals(other.password)) {
            return false;
        }

        if (username == null) {
            if (other.username != null) {
                return false;
            }
        } else if (!username.equals(other.username)) {
            return false;
        }

        // The three local fields are checked first; only when all of them match does the Request
        // part decide the result.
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
        result = (prime * result) + ((password == null) ? 0 : password.hashCode());
        result = (prime * result) + ((username == null) ? 0 : username.hashCode());

        // The base hash is added rather than multiplied in. With all three fields null the local
        // part is ((31 + 0) * 31 + 0) * 31 + 0 = 29791, to which super.hashCode() is added.
        return result + super.hashCode();
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        // The password is shown as "****" when set and as null when not, so its value never
        // appears in the string. username and channelProfileId are printed as they are, and no
        // Request fields are included.
        return "LinkOstProductRequest [channelProfileId= " + channelProfileId + ", password= " + (password == null ? null : "****") + ", username= " + username + "]";
    }



    /** Constructor. */
    public LinkOstProductRequest() {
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

        // The base part is written first because the Parcel constructor calls super(aIn) first.
        // Parcel values are read back purely by position.
        super.writeToParcel(aDest, aFlags);
        // writeString accepts null, so each of the three strings round-trips as either null or its
        // value.
        aDest.writeString(this.channelProfileId);

        aDest.writeString(this.password);

        aDest.writeString(this.username);
    }

    /**
     * Flattened object constructor.
     */
    protected LinkOstProductRequest(Parcel aIn) {
        super(aIn);

        // Reads must follow the write order: channelProfileId, then password, then username. Since
        // all three are strings, swapping two reads would silently swap their values rather than
        // fail.
        this.channelProfileId = aIn.readString();


        this.password = aIn.readString();


        this.username = aIn.readString();
    }

    /**
     * Get a full copy of this populated object.
     */
    @Override
    public LinkOstProductRequest getObjectCopy() {

        // * Write this to a parcel because the recipient creates a new object from the parcel.
        Parcel parcelForCopy = Parcel.obtain();
        // Writing leaves the Parcel's position at the end, so it is rewound to 0 before reading
        // back.
        this.writeToParcel(parcelForCopy, 0);
        parcelForCopy.setDataPosition(0);

        // The copy is built through CREATOR, the same path as a received Parcel. The Parcel is
        // recycled only after the read finishes.
        LinkOstProductRequest copyObject = CREATOR.createFromParcel(parcelForCopy);
        parcelForCopy.recycle();
        return copyObject;
    }


    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<LinkOstProductRequest> CREATOR = new Parcelable.Creator<LinkOstProductRequest>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public LinkOstProductRequest createFromParcel(Parcel aIn) {
            // Reads the Request part and then the three strings, in writeToParcel's order.
            return new LinkOstProductRequest(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public LinkOstProductRequest[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new LinkOstProductRequest[aSize];
        }
    };


}
