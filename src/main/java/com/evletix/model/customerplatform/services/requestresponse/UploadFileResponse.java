/*
 * Wraps a CreateDocumentResponse as the "body" of a file-upload reply and parcels it after the
 * base Response state. equals and hashCode handle the body first and then the base class, and
 * toString prints the body through its own toString.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class UploadFileResponse extends Response implements Parcelable
{
	@SerializedName("body")
    protected CreateDocumentResponse body;

    public UploadFileResponse()
    {
        super();  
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
        UploadFileResponse other = (UploadFileResponse)obj;
        // Once null is ruled out, body equality is delegated to CreateDocumentResponse.equals.
        if (this.body == null)
        {
            if (other.body != null)
            {
                return false;
            }
        }
        else if (!this.body.equals(other.body))
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = prime + (this.body == null ? 0 : this.body.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UploadFileResponse");
        toReturn.append( " [body= ").append( this.body);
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
        // writeParcelable records the body's class name before its contents and writes a null
        // marker when body is null, so the reader can restore null as well.
        out.writeParcelable(this.body, flags);
    }

    public static final Parcelable.Creator<UploadFileResponse> CREATOR = new Creator<UploadFileResponse>()
    {
        public UploadFileResponse createFromParcel(Parcel in)
        {
            return new UploadFileResponse(in);
        }

        public UploadFileResponse[] newArray(int size)
        {
            return new UploadFileResponse[size];
        }
    };

    protected UploadFileResponse(Parcel in)
    {
        super(in);
        // The class loader of CreateDocumentResponse is passed so readParcelable can find that
        // class by the name written in writeToParcel.
        this.body = in.readParcelable(CreateDocumentResponse.class.getClassLoader());
    }
}
