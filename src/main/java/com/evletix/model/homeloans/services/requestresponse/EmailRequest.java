/*
 * Carries a document identifier, an email address and a recipient name as a request message, with
 * Gson field names given by the annotations. The same three strings are flattened into an Android
 * Parcel after the fields of Request. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order, and CREATOR ties that constructor to Android's
 * unmarshalling. getObjectCopy runs both steps in turn to build a separate instance, and equals
 * and hashCode combine the three strings with the results of the Request versions.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class EmailRequest extends Request implements Parcelable 
{
    @SerializedName("documentId") protected String documentId;
    @SerializedName("emailAddress") protected String emailAddress;
    @SerializedName("recipientName") protected String recipientName;

	/**
	 * Android looks up this public static field by the exact name CREATOR to rebuild instances
	 * from a Parcel, so renaming it breaks unmarshalling.
	 */
	public static final Parcelable.Creator<EmailRequest> CREATOR = new Parcelable.Creator<EmailRequest>()
	{
		public EmailRequest createFromParcel(Parcel in)
		{
			return new EmailRequest(in);
		}
		
		public EmailRequest[] newArray(int size)
		{
			return new EmailRequest[size];
		}
	};

	public EmailRequest()
    {	
    }

    public EmailRequest getObjectCopy()
	{
	    // Parcel.obtain takes a parcel from a shared pool, and the recycle call below hands it
	    // back, so the parcel must not be used after that.
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    // Writing leaves the position at the end of the data, so without rewinding to 0 the read
	    // would start past the written bytes.
	    parcel.setDataPosition(0);
	    EmailRequest copy = CREATOR.createFromParcel(parcel);
	    parcel.recycle();
	    return copy;
	}

    public void writeToParcel(Parcel dest, int flags)
	{
		// The Request fields go first, and the constructor below calls super(in) first for the
		// same reason: reads must follow the exact order of writes.
		super.writeToParcel(dest, flags);
		dest.writeString(this.documentId);
        dest.writeString(this.emailAddress);
        dest.writeString(this.recipientName);
	}

	protected EmailRequest(Parcel in)
	{
		super(in);
		this.documentId = in.readString();
        this.emailAddress = in.readString();
        this.recipientName = in.readString();
	}

	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EmailRequest other = (EmailRequest) obj;
        // Two null values count as equal here, while a null on one side only makes the objects
        // unequal.
        if (this.documentId == null) 
        {
            if (other.documentId != null)
                return false;
        } 
        else if (!this.documentId.equals(other.documentId))
            return false;
        if (this.emailAddress == null) 
        {
            if (other.emailAddress != null)
                return false;
        } 
        else if (!this.emailAddress.equals(other.emailAddress))
            return false;
        if (this.recipientName == null) 
        {
            if (other.recipientName != null)
                return false;
        } 
        else if (!this.recipientName.equals(other.recipientName))
            return false;
        // This is reached only when every local field matches, and the final answer is then left
        // to the Request comparison.
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With all three strings null, the sum runs 31, 961, 29791, and the Request hash is then
        // added to that.
        result = prime * result + (documentId == null ? 0 : documentId.hashCode());
        result = prime * result + (emailAddress == null ? 0 : emailAddress.hashCode());
        result = prime * result + (recipientName == null ? 0 : recipientName.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "EmailRequest [documentId= " + this.documentId + ", emailAddress= " + this.emailAddress + ", recipientName= " + this.recipientName + "]";
    }
}
