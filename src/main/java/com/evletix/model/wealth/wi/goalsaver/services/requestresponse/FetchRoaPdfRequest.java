/*
 * Gathers the data sent to request a PDF document for a goal: business-partner and goal ids,
 * business and personal client data, the expected annual costs, a group string, the goal state and
 * the offer data, each mapped by Gson to its key. It implements Parcelable directly without the
 * Request envelope used by the goal-id requests, so its parcel holds only these eight fields. The
 * Parcel constructor reads them in the exact order writeToParcel writes them. The cost list is
 * created lazily by getCosts, which both parcel methods use, and equals and hashCode cover every
 * field.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;
import com.evletix.model.wealth.wi.goalsaver.PdfBusinessClientData;
import com.evletix.model.wealth.wi.goalsaver.PdfClientData;
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData;

import java.util.ArrayList;

public class FetchRoaPdfRequest implements Parcelable
{

    /**
     * Primitive ids default to 0 rather than null and are parceled with writeLong without a
     * presence byte.
     */
    @SerializedName(value = "bpId")
    protected long                                bpId;

    @SerializedName(value = "businessClientData")
    protected PdfBusinessClientData               businessClientData;

    @SerializedName(value = "clientData")
    protected PdfClientData                       clientData;

    /**
     * Null until getCosts runs; after parceling or unparceling it holds at least an empty list.
     */
    @SerializedName(value = "costs")
    protected ArrayList<ExpectedAnnualCost>       costs;

    /**
     * Parceled with writeString, which keeps null as null.
     */
    @SerializedName(value = "fspGroup")
    protected String                              fspGroup;

    @SerializedName(value = "goalData")
    protected GoalSaverState                      goalData;

    @SerializedName(value = "goalId")
    protected long                                goalId;

    @SerializedName(value = "offerData")
    protected PdfOfferData                        offerData;

    /**
     * The order here must match writeToParcel field by field; reading one field out of order
     * shifts every read after it.
     */
    protected FetchRoaPdfRequest(Parcel in)
    {
        this.bpId = in.readLong();
        this.businessClientData = in.readParcelable(PdfBusinessClientData.class.getClassLoader());
        this.clientData = in.readParcelable(PdfClientData.class.getClassLoader());
        // Fills the list created by getCosts, building each element with ExpectedAnnualCost's
        // CREATOR.
        in.readTypedList(getCosts(), ExpectedAnnualCost.CREATOR);
        this.fspGroup = in.readString();
        this.goalData = in.readParcelable(GoalSaverState.class.getClassLoader());
        this.goalId = in.readLong();
        // Each nested object is resolved with its own class loader, and null is returned where
        // null was written.
        this.offerData = in.readParcelable(PdfOfferData.class.getClassLoader());
    }

    public FetchRoaPdfRequest()
    {
    }

    public static final Parcelable.Creator<FetchRoaPdfRequest> CREATOR = new Parcelable.Creator<FetchRoaPdfRequest>()
                                                                      {
        public FetchRoaPdfRequest createFromParcel(Parcel source)
        {
            return new FetchRoaPdfRequest(source);
        }

        public FetchRoaPdfRequest[] newArray(int size)
        {
            return new FetchRoaPdfRequest[size];
        }
    };

    /**
     * Returns the live list so callers can add costs directly. Because equals compares the field
     * itself, calling this on an object with a null list makes it unequal to a copy that still
     * holds null.
     */
    public ArrayList getCosts()
    {
        if (costs == null)
        {
            costs = new ArrayList<ExpectedAnnualCost>();
        }
        return costs;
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
        FetchRoaPdfRequest other = (FetchRoaPdfRequest) obj;
        // Primitive longs are compared with != before the object fields are checked.
        if (bpId != other.bpId)
            return false;
        if (businessClientData == null)
        {
            if (other.businessClientData != null)
                return false;
        }
        else if (!businessClientData.equals(other.businessClientData))
            return false;
        if (clientData == null)
        {
            if (other.clientData != null)
                return false;
        }
        else if (!clientData.equals(other.clientData))
            return false;
        // Cost lists match only with equal elements in the same order, and a null list differs
        // from an empty one.
        if (costs == null)
        {
            if (other.costs != null)
                return false;
        }
        else if (!costs.equals(other.costs))
            return false;
        if (fspGroup == null)
        {
            if (other.fspGroup != null)
                return false;
        }
        else if (!fspGroup.equals(other.fspGroup))
            return false;
        if (goalData == null)
        {
            if (other.goalData != null)
                return false;
        }
        else if (!goalData.equals(other.goalData))
            return false;
        if (goalId != other.goalId)
            return false;
        if (offerData == null)
        {
            if (other.offerData != null)
                return false;
        }
        else if (!offerData.equals(other.offerData))
            return false;
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Long ids are folded to int by XORing their high and low halves; bpId 7 contributes 7, so
        // result becomes 31 + 7 = 38 at this step.
        result = prime * result + (int) (bpId ^ (bpId >>> 32));
        result = prime * result + ((businessClientData == null) ? 0 : businessClientData.hashCode());
        result = prime * result + ((clientData == null) ? 0 : clientData.hashCode());
        result = prime * result + ((costs == null) ? 0 : costs.hashCode());
        result = prime * result + ((fspGroup == null) ? 0 : fspGroup.hashCode());
        result = prime * result + ((goalData == null) ? 0 : goalData.hashCode());
        result = prime * result + (int) (goalId ^ (goalId >>> 32));
        result = prime * result + ((offerData == null) ? 0 : offerData.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Fields appear as stored, so a cost list never touched by getCosts prints as null.
        return "FetchRoaPdfRequest [bpId= " + bpId + ", businessClientData= " + businessClientData + ", clientData= " + clientData
                + ", costs= " + costs + ", fspGroup= " + fspGroup + ", goalData= " + goalData + ", goalId= " + goalId + ", offerData= "
                + offerData + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes in the order the Parcel constructor reads; no presence bytes are needed because
        // each field is either primitive or written by a Parcel method that records null itself,
        // and the cost list is never null here.
        dest.writeLong(this.bpId);
        dest.writeParcelable(this.businessClientData, flags);
        dest.writeParcelable(this.clientData, flags);
        // getCosts makes sure a list, possibly empty, is written rather than null.
        dest.writeTypedList(getCosts());
        dest.writeString(this.fspGroup);
        dest.writeParcelable(this.goalData, flags);
        dest.writeLong(this.goalId);
        dest.writeParcelable(this.offerData, flags);
    }
}
