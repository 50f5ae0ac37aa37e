/*
 * Sends a single product type name as a Request, mapped to the JSON key productTypeName by Gson.
 * As a Parcelable, the base class writes and reads its fields first and the name follows.
 * getObjectCopy builds a separate instance by writing into a pooled Parcel and reading it back.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CategoriesRequest
        extends Request
        implements Parcelable
{
    @SerializedName("productTypeName")
    protected String productTypeName;

    public CategoriesRequest()
    {
    }

    // copy via parcel round trip

    @Override
    public CategoriesRequest getObjectCopy()
    {
        // The parcel comes from the platform pool and goes back through recycle after reading, so
        // the result must be taken before that call.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start so the constructor reads what writeToParcel just wrote, base fields
        // first.
        parcel.setDataPosition(0);
        CategoriesRequest result = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        CategoriesRequest otherInst = (CategoriesRequest) other;

        if (this.productTypeName == null)
        {
            if (otherInst.productTypeName != null) { return false; }
        }
        else if (!this.productTypeName.equals(otherInst.productTypeName)) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // A null name contributes 0, giving 31 before the base hash is added.
        result = prime * result + ((this.productTypeName == null) ?  0 : this.productTypeName.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "CategoriesRequest [productTypeName= " + this.productTypeName + "]";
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
        // writeString handles null, so a missing name round-trips as null with no extra flag.
        parcel.writeString(this.productTypeName);
    }

    public static final Parcelable.Creator<CategoriesRequest> CREATOR = new Parcelable.Creator<CategoriesRequest>()
    {
        public CategoriesRequest createFromParcel(Parcel parcel)
        {
            return new CategoriesRequest(parcel);
        }

        public CategoriesRequest[] newArray(int length)
        {
            return new CategoriesRequest[length];
        }
    };

    protected CategoriesRequest(Parcel parcel)
    {
        super(parcel);
        this.productTypeName = parcel.readString();
    }
}
