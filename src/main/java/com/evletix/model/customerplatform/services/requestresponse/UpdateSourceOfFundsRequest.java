/*
 * Holds a list of SourceOfFunds entries for a source-of-funds update, serialised by Gson under
 * "sourceOfFunds". Parcelling writes the list after the base Request, with each entry handled by
 * SourceOfFunds.CREATOR, and the Parcel constructor fills a fresh list the same way. getObjectCopy
 * builds its copy from that cycle, so the copied list holds newly created entries.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.SourceOfFunds;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class UpdateSourceOfFundsRequest extends Request implements Parcelable
{
	@SerializedName("sourceOfFunds")
    protected ArrayList<SourceOfFunds> sourceOfFunds;

    public UpdateSourceOfFundsRequest()
    {
        super();
    }

    /**
     * Calling writeToParcel here has a side effect: a null list on this object is set to an empty
     * one.
     */
    @Override
    public UpdateSourceOfFundsRequest getObjectCopy()
    {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final UpdateSourceOfFundsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Creates and keeps an empty list when none is set, so it never returns null.
     */
    public ArrayList<SourceOfFunds> getSourceOfFunds()
    {
        if(this.sourceOfFunds == null)
        {
            this.sourceOfFunds = new ArrayList<SourceOfFunds>();
        }
        return this.sourceOfFunds;
    }

    @Override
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        UpdateSourceOfFundsRequest other = (UpdateSourceOfFundsRequest)obj;
        // Compares the raw field, not the getter, so a null list and an empty list are not treated
        // as equal.
        if (this.sourceOfFunds == null)
        {
            if (other.sourceOfFunds != null)
            {
                return false;
            }
        }
        else if (!this.sourceOfFunds.equals(other.sourceOfFunds))
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // ArrayList.hashCode folds element hashes in order, so reordering the entries changes the
        // result.
        int result = prime + (this.sourceOfFunds == null ? 0 : this.sourceOfFunds.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdateSourceOfFundsRequest");
        toReturn.append( " [sourceOfFunds= ").append( this.sourceOfFunds);
        toReturn.append( "]");

        return toReturn.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeTypedList(this.getSourceOfFunds());
    }

    public static final Parcelable.Creator<UpdateSourceOfFundsRequest> CREATOR = new Creator<UpdateSourceOfFundsRequest>()
    {
        public UpdateSourceOfFundsRequest createFromParcel(Parcel in)
        {
            return new UpdateSourceOfFundsRequest(in);
        }

        public UpdateSourceOfFundsRequest[] newArray(int size)
        {
            return new UpdateSourceOfFundsRequest[size];
        }
    };

    protected UpdateSourceOfFundsRequest(Parcel in)
    {
        super(in);
        // readTypedList builds each entry through SourceOfFunds.CREATOR and adds it to the list
        // that getSourceOfFunds has just created.
        in.readTypedList(this.getSourceOfFunds(), SourceOfFunds.CREATOR);
    }

    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
