/*
 * Carries a goal id as a request message built on the framework's Request envelope, with Gson
 * mapping the field to goalId. Parceling writes the superclass state first and the goal id after
 * it, and the Parcel constructor reads them back in that order. getObjectCopy builds an
 * independent copy by writing to a pooled parcel and reading it back, and equality and hashing
 * combine the goal id with the superclass's own results.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchReviewDatesByGoalIdRequest extends Request implements Parcelable
{

    /**
     * Primitive long, so an unset id is 0, never null.
     */
    @SerializedName(value = "goalId")
    protected long goalId;

    protected FetchReviewDatesByGoalIdRequest(Parcel in)
    {
        // Superclass fields must be read before goalId because writeToParcel writes them first.
        super(in);
        this.goalId = in.readLong();
    }

    public FetchReviewDatesByGoalIdRequest()
    {
    }

    public static final Parcelable.Creator<FetchReviewDatesByGoalIdRequest> CREATOR = new Parcelable.Creator<FetchReviewDatesByGoalIdRequest>()
                                                                                    {
        public FetchReviewDatesByGoalIdRequest createFromParcel(Parcel source)
        {
            return new FetchReviewDatesByGoalIdRequest(source);
        }

        public FetchReviewDatesByGoalIdRequest[] newArray(int size)
        {
            return new FetchReviewDatesByGoalIdRequest[size];
        }
    };

    /**
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
     */
    @Override
    public FetchReviewDatesByGoalIdRequest getObjectCopy()
    {
        // Copies the request through a parcel round trip
        Parcel parcel = Parcel.obtain();
        // Writes this request, superclass state included, into the pooled parcel.
        this.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the data
        // just written.
        parcel.setDataPosition(0);
        FetchReviewDatesByGoalIdRequest requestCopy = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool; the copy is already fully built, and the parcel must not
        // be used after this.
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
        FetchReviewDatesByGoalIdRequest other = (FetchReviewDatesByGoalIdRequest) obj;
        // The goal id is checked first, and super.equals then decides on the Request fields.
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
        // Folds the 64-bit id into an int by XORing its high and low halves; for goalId 5 this is
        // 5, giving 31 + 5 = 36 before the superclass hash is added.
        result = prime * result + (int) (goalId ^ (goalId >>> 32));
        return result + super.hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "FetchReviewDatesByGoalIdRequest [goalId= " + goalId + "]";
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
