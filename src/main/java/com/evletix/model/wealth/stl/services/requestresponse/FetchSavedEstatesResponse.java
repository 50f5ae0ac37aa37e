/*
 * Holds the list of SavedEstate entries Gson reads from the savedEstates JSON key and lets that
 * list travel as a Parcelable. The getter creates an empty list when the field is null. Both
 * parcel directions go through it, so writeToParcel and the Parcel constructor always see a list.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.SavedEstate;

import java.util.ArrayList;

public class FetchSavedEstatesResponse implements Parcelable{
    @SerializedName("savedEstates")
    protected ArrayList<SavedEstate> savedEstates;

    public FetchSavedEstatesResponse()
    {

    }

    /**
     * Returns the live list, not a copy. A null field is replaced by an empty list, which equals
     * then treats as different from a null one.
     */
    public ArrayList getSavedEstates()
    {
        if(savedEstates == null)
            savedEstates = new ArrayList();

        return savedEstates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FetchSavedEstatesResponse other = (FetchSavedEstatesResponse) obj;
        if (savedEstates == null)
        {
            if (other.savedEstates != null)
                return false;
        }
        else if (!savedEstates.equals(other.savedEstates))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list gives 31; an empty list, whose hash is 1, gives 32.
        result = prime * result + ((savedEstates == null) ? 0 : savedEstates.hashCode());
        return result;
    }
    @Override
    public String toString()
    {
        return "FetchSavedEstatesResponse [savedEstates= " + savedEstates + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getSavedEstates());
    }

    protected FetchSavedEstatesResponse(Parcel in) {
        // readTypedList refills the freshly created empty list with elements built by
        // SavedEstate.CREATOR, in the order writeTypedList wrote them.
        in.readTypedList(getSavedEstates(), SavedEstate.CREATOR);
    }

    public static final Parcelable.Creator<FetchSavedEstatesResponse> CREATOR = new Parcelable.Creator<FetchSavedEstatesResponse>() {
        @Override
        public FetchSavedEstatesResponse createFromParcel(Parcel in) {
            return new FetchSavedEstatesResponse(in);
        }

        @Override
        public FetchSavedEstatesResponse[] newArray(int size) {
            return new FetchSavedEstatesResponse[size];
        }
    };
}
