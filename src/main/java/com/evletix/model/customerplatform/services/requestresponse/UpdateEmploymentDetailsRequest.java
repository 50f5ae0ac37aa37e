/*
 * Carries an employment-details update: one boolean employment flag and seven string codes, each
 * bound to a JSON key by Gson, on top of the state held by the Request base. writeToParcel and the
 * Parcel constructor share a single field order. getObjectCopy uses that pair to clone the object
 * by writing into a pooled Parcel and reading it back through CREATOR. equals, hashCode and
 * toString cover all eight fields, and equals and hashCode then defer to the base class, so
 * base-class state also decides equality.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateEmploymentDetailsRequest extends Request implements Parcelable
{
	/**
	 * Gson reads and writes each field under the key in its SerializedName. Renaming a Java field
	 * leaves the JSON unchanged, but editing the key changes it.
	 */
	@SerializedName("employed")
    protected boolean employed;
	@SerializedName("employedFrom")
    protected String employedFrom;
	@SerializedName("industryCode")
    protected String industryCode;
	@SerializedName("occupationStatusCode")
    protected String occupationStatusCode;
	@SerializedName("positionCode")
    protected String positionCode;
	@SerializedName("taxNumber")
    protected String taxNumber;
	@SerializedName("taxTypeCode")
    protected String taxTypeCode;
	@SerializedName("unemploymentReasonCode")
    protected String unemploymentReasonCode;

    public UpdateEmploymentDetailsRequest()
    {
        super();  
    }

    /**
     * Round-trips this object through a Parcel to produce an independent copy. A field left out of
     * either writeToParcel or the Parcel constructor comes back in the copy with its default
     * value.
     */
    @Override
    public UpdateEmploymentDetailsRequest getObjectCopy()
    {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Writing leaves the cursor at the end of the data, so it is rewound to 0 first; otherwise
        // createFromParcel would start reading past everything written.
        parcel.setDataPosition(0);
        final UpdateEmploymentDetailsRequest copy = CREATOR.createFromParcel(parcel);
        // Recycling hands the Parcel back to the pool, so it happens only after the copy is built,
        // and the Parcel is not touched again.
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
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals an instance of this class, even with identical fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        UpdateEmploymentDetailsRequest other = (UpdateEmploymentDetailsRequest)obj;
        if (this.employed != other.employed)
        {
            return false;
        }
        if (this.employedFrom == null)
        {
            if (other.employedFrom != null)
            {
                return false;
            }
        }
        else if (!this.employedFrom.equals(other.employedFrom))
        {
            return false;
        }
        if (this.industryCode == null)
        {
            if (other.industryCode != null)
            {
                return false;
            }
        }
        else if (!this.industryCode.equals(other.industryCode))
        {
            return false;
        }
        if (this.occupationStatusCode == null)
        {
            if (other.occupationStatusCode != null)
            {
                return false;
            }
        }
        else if (!this.occupationStatusCode.equals(other.occupationStatusCode))
        {
            return false;
        }
        if (this.positionCode == null)
        {
            if (other.positionCode != null)
            {
                return false;
            }
        }
        else if (!this.positionCode.equals(other.positionCode))
        {
            return false;
        }
        if (this.taxNumber == null)
        {
            if (other.taxNumber != null)
            {
                return false;
            }
        }
        else if (!this.taxNumber.equals(other.taxNumber))
        {
            return false;
        }
        if (this.taxTypeCode == null)
        {
            if (other.taxTypeCode != null)
            {
                return false;
            }
        }
        else if (!this.taxTypeCode.equals(other.taxTypeCode))
        {
            return false;
        }
        if (this.unemploymentReasonCode == null)
        {
            if (other.unemploymentReasonCode != null)
            {
                return false;
            }
        }
        else if (!this.unemploymentReasonCode.equals(other.unemploymentReasonCode))
        {
            return false;
        }
        // Reached only when all eight fields match; the base class then compares its own state.
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // 1231 and 1237 are the hash values Boolean uses for true and false. With employed true
        // and every string null, result starts at 31 + 1231 = 1262, and each later line multiplies
        // by 31 and adds 0, with int overflow wrapping silently.
        int result = prime + (this.employed ? 1231 : 1237);
        result = prime * result + (this.employedFrom == null ? 0 : this.employedFrom.hashCode());
        result = prime * result + (this.industryCode == null ? 0 : this.industryCode.hashCode());
        result = prime * result + (this.occupationStatusCode == null ? 0 : this.occupationStatusCode.hashCode());
        result = prime * result + (this.positionCode == null ? 0 : this.positionCode.hashCode());
        result = prime * result + (this.taxNumber == null ? 0 : this.taxNumber.hashCode());
        result = prime * result + (this.taxTypeCode == null ? 0 : this.taxTypeCode.hashCode());
        result = prime * result + (this.unemploymentReasonCode == null ? 0 : this.unemploymentReasonCode.hashCode());
        // The base hash is added last, in step with equals also deferring to the base class.
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdateEmploymentDetailsRequest");
        toReturn.append( " [employed= ").append( this.employed);
        toReturn.append( ", employedFrom= ").append( this.employedFrom);
        toReturn.append( ", industryCode= ").append( this.industryCode);
        toReturn.append( ", occupationStatusCode= ").append( this.occupationStatusCode);
        toReturn.append( ", positionCode= ").append( this.positionCode);
        toReturn.append( ", taxNumber= ").append( this.taxNumber);
        toReturn.append( ", taxTypeCode= ").append( this.taxTypeCode);
        toReturn.append( ", unemploymentReasonCode= ").append( this.unemploymentReasonCode);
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
        // The base class writes first and the Parcel constructor calls super(in) first, so both
        // sides agree on where this class's fields begin.
        super.writeToParcel(out, flags);
    	// The flag goes out as a single byte, 1 or 0, and is read back with != 0.
    	out.writeByte((byte) (this.employed ? 1 : 0));
        // Null strings are accepted here and come back as null from readString.
        out.writeString(this.employedFrom);
        out.writeString(this.industryCode);
        out.writeString(this.occupationStatusCode);
        out.writeString(this.positionCode);
        out.writeString(this.taxNumber);
        out.writeString(this.taxTypeCode);
        out.writeString(this.unemploymentReasonCode);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<UpdateEmploymentDetailsRequest> CREATOR = new Creator<UpdateEmploymentDetailsRequest>()
    {
        public UpdateEmploymentDetailsRequest createFromParcel(Parcel in)
        {
            return new UpdateEmploymentDetailsRequest(in);
        }

        public UpdateEmploymentDetailsRequest[] newArray(int size)
        {
            return new UpdateEmploymentDetailsRequest[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering only one side shifts
     * every later value into the wrong field.
     */
    protected UpdateEmploymentDetailsRequest(Parcel in)
    {
        super(in);
    	this.employed = in.readByte() != 0;
        this.employedFrom = in.readString();
        this.industryCode = in.readString();
        this.occupationStatusCode = in.readString();
        this.positionCode = in.readString();
        this.taxNumber = in.readString();
        this.taxTypeCode = in.readString();
        this.unemploymentReasonCode = in.readString();
    }

    /**
     * Exposes the same Parcel round-trip copy under the base Request return type.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
