/*
 * A Response subclass carrying host-header information plus a reference and a masked reference
 * string, filled from JSON and passed between Android components as a Parcelable. The parcel
 * order, equals and hashCode each combine the superclass part with the three local fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class GetGenerateOTPResponse extends Response implements Parcelable {
	@SerializedName("hostHeaderInfo")
	protected HostHeaderInfo hostHeaderInfo;
	
	@SerializedName("maskedReference")
	protected String maskedReference;
	
	@SerializedName("reference")
	protected String reference;

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Compares the three fields null-safely and returns super.equals only when all of them
        // match, so both the local and the inherited state must agree.
        GetGenerateOTPResponse other = (GetGenerateOTPResponse) obj;
        if (hostHeaderInfo == null) {
            if (other.hostHeaderInfo != null)
                return false;
        } else if (!hostHeaderInfo.equals(other.hostHeaderInfo))
            return false;
        if (maskedReference == null) {
            if (other.maskedReference != null)
                return false;
        } else if (!maskedReference.equals(other.maskedReference))
            return false;
        if (reference == null) {
            if (other.reference != null)
                return false;
        } else if (!reference.equals(other.reference))
            return false;
        return super.equals(obj);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((hostHeaderInfo == null) ? 0 : hostHeaderInfo.hashCode());
        result = prime * result
                + ((maskedReference == null) ? 0 : maskedReference.hashCode());
        result = prime * result
                + ((reference == null) ? 0 : reference.hashCode());
        // The superclass hash is added to the local total, not multiplied in.
        return result + super.hashCode();
    }
    	
	public String toString ()
	{
		// Prints only the fields declared here, in declaration order.
		String str = "GetGenerateOTPResponse [";
		str += "hostHeaderInfo= " + hostHeaderInfo + ", ";
		str = str +  "maskedReference= " + maskedReference + ", ";
		str = str +  "reference= " + reference + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first to line up with super(in) in the constructor. The header
        // object and both strings follow in the order the constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.hostHeaderInfo, flags);
        dest.writeString(this.maskedReference);
        dest.writeString(this.reference);
    }

    public GetGenerateOTPResponse() {
    }

    protected GetGenerateOTPResponse(Parcel in) {
        super(in);
        // Passes HostHeaderInfo's class loader so readParcelable can resolve the written class
        // name; a header written as null reads back as null.
        this.hostHeaderInfo = in.readParcelable(HostHeaderInfo.class.getClassLoader());
        this.maskedReference = in.readString();
        this.reference = in.readString();
    }

    public static final Parcelable.Creator<GetGenerateOTPResponse> CREATOR = new Parcelable.Creator<GetGenerateOTPResponse>() {
        public GetGenerateOTPResponse createFromParcel(Parcel source) {
            return new GetGenerateOTPResponse(source);
        }

        public GetGenerateOTPResponse[] newArray(int size) {
            return new GetGenerateOTPResponse[size];
        }
    };
}
