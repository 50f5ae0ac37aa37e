/*
 * Carries a profile id for the portfolio group service, on top of the framework's Request
 * envelope. Parcel writing and reading put the Request base first and then profileId.
 * getObjectCopy relies on that symmetry to clone through a Parcel. equals checks profileId and
 * then defers to Request. hashCode sums this field's hash with the base hash.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * DTO Representation for PortfolioGroupRequest (Request object carrying the profile id)
 */
public class PortfolioGroupRequest extends Request implements Parcelable {


    @SerializedName("profileId")
    protected String profileId;


    public PortfolioGroupRequest() {

    }

    /**
     * Marshals this object into an obtained Parcel and rewinds it to position 0, because reading
     * from the write position would return nothing. It then rebuilds a copy through CREATOR and
     * recycles the Parcel, which must not be reused afterwards.
     */
    @Override
    public PortfolioGroupRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        PortfolioGroupRequest copy = PortfolioGroupRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortfolioGroupRequest other = (PortfolioGroupRequest) obj;
        if (profileId == null) {
            if (other.profileId != null)
                return false;
        } else if (!profileId.equals(other.profileId))
            return false;
        // Runs only after profileId matched, null included; the remaining state is compared by
        // Request.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Yields 31 plus the profileId hash, or 31 for a null id, and then adds Request.hashCode.
        result = prime
                * result + ((profileId == null) ? 0 : profileId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Only profileId is shown; none of the base state appears.
        return "PortfolioGroupRequest [profileId= " + profileId
                + "]";
    }



    public static final Parcelable.Creator<PortfolioGroupRequest> CREATOR = new Parcelable.Creator<PortfolioGroupRequest>() {
        public PortfolioGroupRequest createFromParcel(Parcel in) {
            return new PortfolioGroupRequest(in);
        }

        public PortfolioGroupRequest[] newArray(int size) {
            return new PortfolioGroupRequest[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base first to match the constructor, which reads through super(in) before
        // reading profileId.
        super.writeToParcel(dest, flags);
        dest.writeString(profileId);
    }

    protected PortfolioGroupRequest(Parcel in) {
        super(in);
        profileId = in.readString();
    }
}
