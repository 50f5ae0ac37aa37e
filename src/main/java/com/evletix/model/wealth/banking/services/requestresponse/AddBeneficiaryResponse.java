/*
 * Returns the outcome of adding a beneficiary: the new beneficiary's identifier, a message and a
 * success flag. Gson fills it from JSON, and Android passes it as a Parcelable. writeToParcel and
 * the Parcel constructor handle the superclass part first and then the three fields in the same
 * order.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * AddBeneficiaryResponse implementation class.
 *
 */

public class AddBeneficiaryResponse
        extends Response
        implements Parcelable
{

//********************************************************************
// SECTION: CLASS DATA MEMBERS/FIELDS
//********************************************************************

    @SerializedName("beneficiaryUniqueId")
    protected String beneficiaryUniqueId;

    @SerializedName("message")
    protected String message;

    /**
     * Primitive, so it is false, never null, when the JSON key is absent.
     */
    @SerializedName("success")
    protected boolean success;

//********************************************************************
// SECTION: CLASS CONSTRUCTORS
//********************************************************************

    public AddBeneficiaryResponse()
    {
    }

//********************************************************************
// SECTION: CLASS METHODS
//********************************************************************

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        AddBeneficiaryResponse other = (AddBeneficiaryResponse) obj;
        if (beneficiaryUniqueId == null)
        {
            if (other.beneficiaryUniqueId != null)
            {
                return false;
            }
        }
        else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
        {
            return false;
        }
        if (message == null)
        {
            if (other.message != null)
            {
                return false;
            }
        }
        else if (!message.equals(other.message))
        {
            return false;
        }
        if (success != other.success)
        {
            return false;
        }
        // Superclass equality is checked last, after all three fields have matched.
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // With a null identifier, a null message and success true, the field part is ((31 * 1 + 0)
        // * 31 + 0) * 31 + 1231 = 29791 + 1231 = 31022.
        result = prime * result + (success ? 1231 : 1237);
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "AddBeneficiaryResponse [beneficiaryUniqueId= " + beneficiaryUniqueId + ", message= " + message + ", success= " + success + "]";
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(beneficiaryUniqueId);
        dest.writeString(message);
        // The flag goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances.
     */
    public static final Parcelable.Creator<AddBeneficiaryResponse> CREATOR = new Parcelable.Creator<AddBeneficiaryResponse>()
    {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public AddBeneficiaryResponse createFromParcel(Parcel in)
        {
            return new AddBeneficiaryResponse(in);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public AddBeneficiaryResponse[] newArray(int size)
        {
            return new AddBeneficiaryResponse[size];
        }
    };

    protected AddBeneficiaryResponse(Parcel in)
    {
        super(in);

        // Strings are read in write order, and a null written by writeString reads back as null.
        beneficiaryUniqueId = in.readString();
        message = in.readString();
        success = (in.readByte() != 0);
    }
}

/* end class AddBeneficiaryResponse */
