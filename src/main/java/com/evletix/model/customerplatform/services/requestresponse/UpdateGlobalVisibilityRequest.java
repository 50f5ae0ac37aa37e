/*
 * Requests a change to whether a piece of content's account and balance are shown, identifying the
 * content by one string and binding each field to a Gson JSON key. The Parcel writer and reader
 * share one field order: the string, then two byte-encoded flags. getObjectCopy relies on that
 * pair to clone the object. equals and hashCode check the three fields before the base Request.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateGlobalVisibilityRequest extends Request implements Parcelable
{
	@SerializedName("contentUniqueIdentifier")
    protected String contentUniqueIdentifier;
	@SerializedName("showAccount")
    protected boolean showAccount;
	@SerializedName("showBalance")
    protected boolean showBalance;

    public UpdateGlobalVisibilityRequest()
    {
        super();  
    }

    /**
     * Serialises into a pooled Parcel, rewinds it, reads a new instance back through CREATOR, then
     * recycles the Parcel.
     */
    @Override
    public UpdateGlobalVisibilityRequest getObjectCopy()
    {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final UpdateGlobalVisibilityRequest copy = CREATOR.createFromParcel(parcel);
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
        UpdateGlobalVisibilityRequest other = (UpdateGlobalVisibilityRequest)obj;
        // A null identifier matches only another null identifier; otherwise String.equals decides.
        if (this.contentUniqueIdentifier == null)
        {
            if (other.contentUniqueIdentifier != null)
            {
                return false;
            }
        }
        else if (!this.contentUniqueIdentifier.equals(other.contentUniqueIdentifier))
        {
            return false;
        }
        if (this.showAccount != other.showAccount)
        {
            return false;
        }
        if (this.showBalance != other.showBalance)
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Worked example: a null identifier with showAccount true and showBalance false gives 31,
        // then 31*31 + 1231 = 2192, then 31*2192 + 1237 = 69189, before the base hash is added.
        int result = prime + (this.contentUniqueIdentifier == null ? 0 : this.contentUniqueIdentifier.hashCode());
        result = prime * result + (this.showAccount ? 1231 : 1237);
        result = prime * result + (this.showBalance ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdateGlobalVisibilityRequest");
        toReturn.append( " [contentUniqueIdentifier= ").append( this.contentUniqueIdentifier);
        toReturn.append( ", showAccount= ").append( this.showAccount);
        toReturn.append( ", showBalance= ").append( this.showBalance);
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
        // Base fields go first, then these three in the order the Parcel constructor reads them.
        super.writeToParcel(out, flags);
        out.writeString(this.contentUniqueIdentifier);
    	out.writeByte((byte) (this.showAccount ? 1 : 0));
    	out.writeByte((byte) (this.showBalance ? 1 : 0));
    }

    public static final Parcelable.Creator<UpdateGlobalVisibilityRequest> CREATOR = new Creator<UpdateGlobalVisibilityRequest>()
    {
        public UpdateGlobalVisibilityRequest createFromParcel(Parcel in)
        {
            return new UpdateGlobalVisibilityRequest(in);
        }

        public UpdateGlobalVisibilityRequest[] newArray(int size)
        {
            return new UpdateGlobalVisibilityRequest[size];
        }
    };

    /**
     * Reads the identifier, then showAccount, then showBalance, mirroring writeToParcel.
     */
    protected UpdateGlobalVisibilityRequest(Parcel in)
    {
        super(in);
        this.contentUniqueIdentifier = in.readString();
    	this.showAccount = in.readByte() != 0;
    	this.showBalance = in.readByte() != 0;
    }

    /**
     * Returns the same copy as getObjectCopy, typed as Request.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
