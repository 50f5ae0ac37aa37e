/*
 * Carries the four result lists of an add-prospect response (detail entries, service errors,
 * service responses and service results) as Gson fills them from their JSON keys, and passes them
 * between components as a Parcelable. Each getter creates an empty list on first call when the
 * field is null. The parcel code reads and writes only through those getters, so the four lists go
 * into a Parcel in a fixed order that the Parcel constructor must read back in the same order.
 * equals and hashCode compare the raw fields.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.ResponseQueue;
import com.evletix.model.wealth.stl.ResultQueue;
import com.evletix.model.wealth.stl.ServiceErrorQueue;
import com.evletix.model.wealth.stl.ServiceResultQueue;

import java.util.ArrayList;

public class AddProspectInfo implements Parcelable{
    @SerializedName("addProspectInfoDetail")
    protected ArrayList<ResultQueue> details;

    @SerializedName("serviceErrors")
    protected ArrayList<ServiceErrorQueue> errors;

    @SerializedName("serviceResponse")
    protected ArrayList<ResponseQueue> responses;

    @SerializedName("serviceResults")
    protected ArrayList<ServiceResultQueue> results;

    public AddProspectInfo()
    {

    }

    /**
     * Returns the live list, not a copy, so callers that add to it change this object. A null
     * field becomes an empty list here, which equals and hashCode then treat as different from
     * null.
     */
    public ArrayList getDetails()
    {
        if(details == null)
            details = new ArrayList();

        return details;
    }

    public ArrayList getErrors()
    {
        if(errors == null)
            errors = new ArrayList();

        return errors;
    }

    public ArrayList getResponses()
    {
        if(responses == null)
            responses = new ArrayList();

        return responses;
    }

    public ArrayList getResults()
    {
        if(results == null)
            results = new ArrayList();

        return results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AddProspectInfo other = (AddProspectInfo) obj;
        if (details == null)
        {
            if (other.details != null)
                return false;
        }
        else if (!details.equals(other.details))
            return false;
        if (errors == null)
        {
            if (other.errors != null)
                return false;
        }
        else if (!errors.equals(other.errors))
            return false;
        if (responses == null)
        {
            if (other.responses != null)
                return false;
        }
        else if (!responses.equals(other.responses))
            return false;
        if (results == null)
        {
            if (other.results != null)
                return false;
        }
        else if (!results.equals(other.results))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four lists null the result is 31^4 = 923521; an empty list contributes its own
        // hash of 1 instead of 0.
        result = prime * result + ((details == null) ? 0 : details.hashCode());
        result = prime * result + ((errors == null) ? 0 : errors.hashCode());
        result = prime * result + ((responses == null) ? 0 : responses.hashCode());
        result = prime * result + ((results == null) ? 0 : results.hashCode());
        return result;
    }
    @Override
    public String toString()
    {
        return "AddProspectInfo [addProspectInfoDetail= " + details + ", serviceErrors= " + errors + ", serviceResponse= " + responses + ", serviceResults= " + results + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count followed by each element. Since the getters
        // never return null, an empty list is written as count zero rather than as a null marker.
        dest.writeTypedList(getDetails());
        dest.writeTypedList(getErrors());
        dest.writeTypedList(getResponses());
        dest.writeTypedList(getResults());
    }

    protected AddProspectInfo(Parcel in) {
        // readTypedList fills the list the getter has just created, using each element type's
        // CREATOR. The four reads follow the write order above, and swapping any two would hand
        // bytes to the wrong element type.
        in.readTypedList(getDetails(), ResultQueue.CREATOR);
        in.readTypedList(getErrors(),  ServiceErrorQueue.CREATOR);
        in.readTypedList(getResponses(), ResponseQueue.CREATOR);
        in.readTypedList(getResults(), ServiceResultQueue.CREATOR);
    }

    public static final Parcelable.Creator<AddProspectInfo> CREATOR = new Parcelable.Creator<AddProspectInfo>() {
        @Override
        public AddProspectInfo createFromParcel(Parcel in) {
            return new AddProspectInfo(in);
        }

        @Override
        public AddProspectInfo[] newArray(int size) {
            return new AddProspectInfo[size];
        }
    };
}
