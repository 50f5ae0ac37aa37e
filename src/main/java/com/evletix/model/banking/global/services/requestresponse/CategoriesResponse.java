/*
 * Returns a list of categories as a Response, filled by Gson from the JSON key categories. As a
 * Parcelable, the base class writes and reads its fields before the list. equals and hashCode
 * compare or hash the list and then bring in the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.VasCategory;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class CategoriesResponse
        extends Response
        implements Parcelable
{
    @SerializedName("categories")
    protected ArrayList<VasCategory> categories;

    public CategoriesResponse()
    {
    }

    // property accessors


    public ArrayList getCategories()
    {
        // Creates the list on first access, so this getter never returns null and both parcel
        // methods can use it directly.
        if (this.categories == null) {
            this.categories = new ArrayList();
        }
        return this.categories;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        CategoriesResponse otherInst = (CategoriesResponse) other;

        if (this.categories == null)
        {
            if (otherInst.categories != null) { return false; }
        }
        else if (!this.categories.equals(otherInst.categories)) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // A null list gives 31 and an empty list gives 32 before the base hash is added, so the
        // two cases hash differently.
        result = prime * result + ((this.categories == null) ?  0 : this.categories.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "CategoriesResponse [categories= " + this.categories + "]";
    }

    // Parcelable

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int options)
    {
        super.writeToParcel(parcel, options);
        // Writing via the getter turns a null list into an empty one, so an instance read back
        // holds an empty list, not null.
        parcel.writeTypedList(getCategories());
    }

    public static final Parcelable.Creator<CategoriesResponse> CREATOR = new Parcelable.Creator<CategoriesResponse>()
    {
        public CategoriesResponse createFromParcel(Parcel parcel)
        {
            return new CategoriesResponse(parcel);
        }

        public CategoriesResponse[] newArray(int length)
        {
            return new CategoriesResponse[length];
        }
    };

    protected CategoriesResponse(Parcel parcel)
    {
        super(parcel);
        // The list is read after the base fields, as it was written; each category is rebuilt
        // through VasCategory's CREATOR.
        parcel.readTypedList(getCategories(), VasCategory.CREATOR);
    }
}
