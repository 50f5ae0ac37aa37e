/*
 * Sends a person's given and family names with two boolean indicators and a relationship type
 * string, each bound by Gson to a JSON key. The five fields are parcelled after the base Request
 * in a mixed order of strings and bytes, and the Parcel constructor reads them back in that same
 * order. getObjectCopy clones the request by running that write and read over a pooled Parcel.
 * equals and hashCode check the same five fields and then defer to the base class.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdatePIPDetailsRequest extends Request implements Parcelable
{
	@SerializedName("familyName")
    protected String familyName;
	@SerializedName("givenName")
    protected String givenName;
	/**
	 * Held as a plain boolean, so JSON that lacks this key leaves it false.
	 */
	@SerializedName("pipInd")
    protected boolean pipInd;
	@SerializedName("pipRelationshipInd")
    protected boolean pipRelationshipInd;
	@SerializedName("pipRelationshipType")
    protected String pipRelationshipType;

    public UpdatePIPDetailsRequest()
    {
        super();  
    }

    @Override
    public UpdatePIPDetailsRequest getObjectCopy()
    {
        // The Parcel comes from the pool and is recycled before returning, so nothing keeps a
        // reference to it after the copy is made.
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final UpdatePIPDetailsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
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
        // Strings are compared null-safely and the indicators by value. Any mismatch returns false
        // before the base class is asked.
        UpdatePIPDetailsRequest other = (UpdatePIPDetailsRequest)obj;
        if (this.familyName == null)
        {
            if (other.familyName != null)
            {
                return false;
            }
        }
        else if (!this.familyName.equals(other.familyName))
        {
            return false;
        }
        if (this.givenName == null)
        {
            if (other.givenName != null)
            {
                return false;
            }
        }
        else if (!this.givenName.equals(other.givenName))
        {
            return false;
        }
        if (this.pipInd != other.pipInd)
        {
            return false;
        }
        if (this.pipRelationshipInd != other.pipRelationshipInd)
        {
            return false;
        }
        if (this.pipRelationshipType == null)
        {
            if (other.pipRelationshipType != null)
            {
                return false;
            }
        }
        else if (!this.pipRelationshipType.equals(other.pipRelationshipType))
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = prime + (this.familyName == null ? 0 : this.familyName.hashCode());
        result = prime * result + (this.givenName == null ? 0 : this.givenName.hashCode());
        // Booleans hash to 1231 for true and 1237 for false. Because each step multiplies the
        // running value by 31, pipInd true with pipRelationshipInd false hashes differently from
        // the reverse.
        result = prime * result + (this.pipInd ? 1231 : 1237);
        result = prime * result + (this.pipRelationshipInd ? 1231 : 1237);
        result = prime * result + (this.pipRelationshipType == null ? 0 : this.pipRelationshipType.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdatePIPDetailsRequest");
        toReturn.append( " [familyName= ").append( this.familyName);
        toReturn.append( ", givenName= ").append( this.givenName);
        toReturn.append( ", pipInd= ").append( this.pipInd);
        toReturn.append( ", pipRelationshipInd= ").append( this.pipRelationshipInd);
        toReturn.append( ", pipRelationshipType= ").append( this.pipRelationshipType);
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
        // The order is familyName, givenName, pipInd, pipRelationshipInd, pipRelationshipType. The
        // flags sit between strings, so dropping one byte write would misalign the final
        // readString.
        out.writeString(this.familyName);
        out.writeString(this.givenName);
    	out.writeByte((byte) (this.pipInd ? 1 : 0));
    	out.writeByte((byte) (this.pipRelationshipInd ? 1 : 0));
        out.writeString(this.pipRelationshipType);
    }

    public static final Parcelable.Creator<UpdatePIPDetailsRequest> CREATOR = new Creator<UpdatePIPDetailsRequest>()
    {
        public UpdatePIPDetailsRequest createFromParcel(Parcel in)
        {
            return new UpdatePIPDetailsRequest(in);
        }

        public UpdatePIPDetailsRequest[] newArray(int size)
        {
            return new UpdatePIPDetailsRequest[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field, after super(in) has consumed the base data.
     */
    protected UpdatePIPDetailsRequest(Parcel in)
    {
        super(in);
        this.familyName = in.readString();
        this.givenName = in.readString();
    	this.pipInd = in.readByte() != 0;
    	this.pipRelationshipInd = in.readByte() != 0;
        this.pipRelationshipType = in.readString();
    }

    /**
     * Covariant copy exposed as Request for callers that hold the base type.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
