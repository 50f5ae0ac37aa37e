/*
 * Requests a single goal by its id, sent as a message on the framework's Request envelope with
 * Gson mapping the field to goalId. The Request state is parceled ahead of the id and read back in
 * the same sequence by the Parcel constructor. getObjectCopy relies on that pairing to clone the
 * request through a temporary parcel, and equals and hashCode add the id to whatever the
 * superclass compares and hashes.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchReviewGoalByIdRequest extends Request implements Parcelable
{

    /**
     * Stored as a primitive, so a request built with the no-argument constructor carries 0.
     */
    @SerializedName(value = "goalId")
    protected long goalId;

    protected FetchReviewGoalByIdRequest(Parcel in)
    {
        // Must run first, because writeToParcel puts the superclass data ahead of goalId.
        super(in);
        this.goalId = in.readLong();
    }

    public FetchReviewGoalByIdRequest()
    {
    }

    public static final Parcelable.Creator<FetchReviewGoalByIdRequest> CREATOR = new Parcelable.Creator<FetchReviewGoalByIdRequest>()
                                                                            {
        public FetchReviewGoalByIdRequest createFromParcel(Parcel source)
        {
            return new FetchReviewGoalByIdRequest(source);
        }

        public FetchReviewGoalByIdRequest[] newArray(int size)
        {
            return new FetchReviewGoalByIdRequest[size];
        }
    };

    /**
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
     */
    @Override
    public FetchReviewGoalByIdRequest getObjectCopy()
    {
        // Copies the request through a parcel round trip
        Parcel parcel = Parcel.obtain();
        // Serializes the whole request, superclass part included, into the obtained parcel.
        this.writeToParcel(parcel, 0);
        // Resets the read position to 0 so the rebuild starts at the first byte written.
        parcel.setDataPosition(0);
        FetchReviewGoalByIdRequest requestCopy = CREATOR.createFromParcel(parcel);

        // Releases the parcel back to the pool once the copy has been built from it; the parcel
        // must not be touched afterwards.
        parcel.recycle();

        return requestCopy;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FetchReviewGoalByIdRequest other = (FetchReviewGoalByIdRequest) obj;
        // A differing id ends the check early; otherwise the superclass fields decide.
        if (goalId != other.goalId)
            return false;
        return super.equals(obj);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // XOR of the upper and lower 32 bits reduces the long to an int; for goalId 1L << 32 it
        // gives 1, so result is 31 + 1 = 32 before the superclass hash is added.
        result = prime * result + (int) (goalId ^ (goalId >>> 32));
        return result + super.hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "FetchReviewGoalByIdRequest [goalId= " + goalId + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goalId);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
