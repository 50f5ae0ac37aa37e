/*
 * Holds the list of News items that Gson parses from the news key, and passes that list between
 * components as a Parcelable. The getter creates the list lazily, and both parcel directions use
 * it, so the marshalled form always has a count, 0 when no news was set, followed by the items in
 * list order.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.legacy.quote.News;

import java.util.ArrayList;

public class InstrumentNewsResponse implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("news")
    protected ArrayList<News> news;
    //endregion

    //region Public Constructors
    public InstrumentNewsResponse()
    {
        super();
    }
    //endregion

    //region getNews
    public ArrayList getNews()
    {
        if (this.news == null)
        {
            this.news = new ArrayList<News>();
        }
        return this.news;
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
        InstrumentNewsResponse other = (InstrumentNewsResponse)obj;
        // The two lists must hold equal items in the same order; a null list against an empty list
        // is treated as different.
        if (this.news == null)
        {
            if (other.news != null)
            {
                return false;
            }
        }
        else if (!this.news.equals(other.news))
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
        result = prime * result + ((this.news == null) ? 0 : this.news.hashCode());
        return result;
    }
    //endregion

    //region toString
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("InstrumentNewsResponse [news= ");
        strBuilder.append(this.news);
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
        // Using the getter means a response with no list writes a count of 0, and afterwards the
        // field holds an empty list rather than null.
        dest.writeTypedList(this.getNews());
    }

    protected InstrumentNewsResponse(Parcel source)
    {
        // Reads the count and rebuilds that many News items through News.CREATOR into the fresh
        // list.
        source.readTypedList(this.getNews(), News.CREATOR);
    }

    public static final Creator<InstrumentNewsResponse> CREATOR = new Creator<InstrumentNewsResponse> ()
    {
        public InstrumentNewsResponse createFromParcel(Parcel source)
        {
            return new InstrumentNewsResponse(source);
        }

        public InstrumentNewsResponse[] newArray(int size)
        {
            return new InstrumentNewsResponse[size];
        }

    };

    //endregion
}
