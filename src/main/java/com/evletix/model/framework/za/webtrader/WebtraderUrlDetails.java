/*
 * Holds a token and a URL, filled from JSON by Gson and carried between Android components as a
 * Parcelable, with null-safe value equality over both Strings.
 */
package com.evletix.model.framework.za.webtrader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebtraderUrlDetails implements Parcelable
{
    @SerializedName("webTraderToken")
    protected String webTraderToken;
    @SerializedName("webTraderUrl")
    protected String webTraderUrl;


    public WebtraderUrlDetails()
    {
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        WebtraderUrlDetails other = (WebtraderUrlDetails)obj;
        if (webTraderToken == null)
        {
            if (other.webTraderToken != null) return false;
        }
        else if (!webTraderToken.equals(other.webTraderToken)) return false;
        if (webTraderUrl == null)
        {
            if (other.webTraderUrl != null) return false;
        }
        else if (!webTraderUrl.equals(other.webTraderUrl)) return false;
        return true;
    }


    /**
     * Folds the same two fields that equals compares, so equal instances always hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((webTraderToken == null) ? 0 : webTraderToken.hashCode());
        result = prime * result + ((webTraderUrl == null) ? 0 : webTraderUrl.hashCode());
        return result;
    }


    @Override
    public String toString()
    {
        return "WebtraderUrlDetails [webTraderToken= " + webTraderToken + ", webTraderUrl= " + webTraderUrl + "]";
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Writes the token before the URL; the Parcel constructor reads them in that order, and
     * writeString carries null values without a flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(webTraderToken);
        dest.writeString(webTraderUrl);
    }


    protected WebtraderUrlDetails(Parcel in)
    {
        webTraderToken = in.readString();
        webTraderUrl = in.readString();
    }

    /**
     * Android finds this static field by name and rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<WebtraderUrlDetails> CREATOR = new Creator<WebtraderUrlDetails>() {

        @Override
        public WebtraderUrlDetails createFromParcel(Parcel source)
        {
            return new WebtraderUrlDetails(source);
        }

        @Override
        public WebtraderUrlDetails[] newArray(int size)
        {
            return new WebtraderUrlDetails[size];
        }
    };

}
