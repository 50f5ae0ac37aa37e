/*
 * Holds the response Gson reads from JSON under the key addProspectInfoResponse, wrapping a single
 * AddProspectInfo, and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor, reached through CREATOR, must write and read the same one value.
 * equals, hashCode and toString look only at that value.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddClientInfoResponse implements Parcelable{
    /**
     * Stays null when the JSON lacks the key; equals, hashCode and the parcel code all accept
     * null.
     */
    @SerializedName("addProspectInfoResponse")
    protected  AddProspectInfo prospectInfo;

    public AddClientInfoResponse() {
    }

    public AddProspectInfo getProspectInfo() {
        return prospectInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AddClientInfoResponse other = (AddClientInfoResponse) obj;
        if (prospectInfo == null)
        {
            if (other.prospectInfo != null)
                return false;
        }
        else if (!prospectInfo.equals(other.prospectInfo))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null value the result is 31*1+0 = 31.
        result = prime * result + ((prospectInfo == null) ? 0 : prospectInfo.hashCode());
        return result;
    }
    @Override
    public String toString()
    {
        return "AddClientInfoResponse [addProspectInfoResponse= " + prospectInfo + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, so a null value also
        // round-trips as null.
        dest.writeParcelable(prospectInfo, flags);
    }

    protected AddClientInfoResponse(Parcel in) {
        // Uses AddProspectInfo's class loader to resolve the class name that writeToParcel wrote.
        prospectInfo = in.readParcelable(AddProspectInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddClientInfoResponse> CREATOR = new Parcelable.Creator<AddClientInfoResponse>() {
        @Override
        public AddClientInfoResponse createFromParcel(Parcel in) {
            return new AddClientInfoResponse(in);
        }

        @Override
        public AddClientInfoResponse[] newArray(int size) {
            return new AddClientInfoResponse[size];
        }
    };
}
