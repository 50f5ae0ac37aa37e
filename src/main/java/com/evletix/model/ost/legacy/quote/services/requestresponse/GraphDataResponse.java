/*
 * Wraps the list of GraphData points that Gson fills from the graphData key, and carries it across
 * Android parcels. Every parcel path goes through the lazy getter, so writing sends an empty list
 * where none was set, and reading appends each rebuilt point to a new list in the order it was
 * written.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.legacy.quote.GraphData;

import java.util.ArrayList;

public class GraphDataResponse implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("graphData")
    protected ArrayList<GraphData> graphData;
    //endregion

    //region Public Constructors
    public GraphDataResponse()
    {
        super();
    }
    //endregion

    //region getGraphData
    public ArrayList getGraphData()
    {
        if (this.graphData == null)
        {
            this.graphData = new ArrayList<GraphData>();
        }
        return this.graphData;
    }
    //endregion

    //region equals
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        GraphDataResponse other = (GraphDataResponse)obj;
        // Element-by-element, order-sensitive list comparison; a null list does not match an empty
        // one.
        if (this.graphData == null)
        {
            if (other.graphData != null)
            {
                return false;
            }
        }
        else if (!this.graphData.equals(other.graphData))
        {
            return false;
        }
        return true;
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.graphData == null) ? 0 : this.graphData.hashCode());
        return result;
    }
    //endregion

    //region toString
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("GraphDataResponse [graphData= ");
        strBuilder.append(this.graphData);
        strBuilder.append("]");
        return strBuilder.toString();
    }
    //endregion

    //region Parcelable

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the element count and then each point; going through the getter also replaces a
        // null field with an empty list.
        dest.writeTypedList(this.getGraphData());
    }

    protected GraphDataResponse(Parcel source)
    {
        // Each point is rebuilt through GraphData.CREATOR and appended to the newly created list.
        source.readTypedList(this.getGraphData(), GraphData.CREATOR);
    }

    public static final Creator<GraphDataResponse> CREATOR = new Creator<GraphDataResponse> ()
    {
        public GraphDataResponse createFromParcel(Parcel source)
        {
            return new GraphDataResponse(source);
        }

        public GraphDataResponse[] newArray(int size)
        {
            return new GraphDataResponse[size];
        }

    };

    //endregion
}
