/*
 * Wraps a single GlobalBeneficiary in a request envelope for adding a beneficiary. Gson maps it to
 * JSON, and Android parcels it. getObjectCopy makes a copy by writing to a Parcel and reading it
 * back through CREATOR. This relies on writeToParcel and the Parcel constructor handling the
 * superclass part and then the beneficiary in the same order.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.banking.GlobalBeneficiary;

/**
 * AddBeneficiaryRequest implementation class.
 *
 */

public class AddBeneficiaryRequest
        extends Request
        implements Parcelable
{

//********************************************************************
// SECTION: CLASS DATA MEMBERS/FIELDS
//********************************************************************

    @SerializedName("globalBeneficiary")
    protected GlobalBeneficiary globalBeneficiary;

//********************************************************************
// SECTION: CLASS CONSTRUCTORS
//********************************************************************

    public AddBeneficiaryRequest()
    {
    }

//********************************************************************
// SECTION: CLASS METHODS
//********************************************************************

    /* Creates a copy by writing this object to a parcel and reading it back. */
    @Override
    public AddBeneficiaryRequest getObjectCopy()
    {
        // The rewind with setDataPosition(0) is required because the write leaves the position at
        // the end of the data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddBeneficiaryRequest obj = AddBeneficiaryRequest.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool only after the copy has been read out of it.
        parcel.recycle();
        return obj;
    }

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
        AddBeneficiaryRequest other = (AddBeneficiaryRequest) obj;
        // A null beneficiary matches only another null; otherwise GlobalBeneficiary.equals
        // decides.
        if (globalBeneficiary == null)
        {
            if (other.globalBeneficiary != null)
            {
                return false;
            }
        }
        else if (!globalBeneficiary.equals(other.globalBeneficiary))
        {
            return false;
        }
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
        // With a null beneficiary the field part is 31, since result starts at 1 and 31 * 1 + 0 =
        // 31, before the superclass hash is added.
        result = prime * result + ((globalBeneficiary == null) ? 0 : globalBeneficiary.hashCode());
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "AddBeneficiaryRequest [globalBeneficiary= " + globalBeneficiary + "]";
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
        // writeParcelable stores null itself, so a missing beneficiary comes back as null after
        // the round trip.
        dest.writeParcelable(globalBeneficiary, flags);
    }

    public static final Parcelable.Creator<AddBeneficiaryRequest> CREATOR = new Parcelable.Creator<AddBeneficiaryRequest>()
    {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        public AddBeneficiaryRequest createFromParcel(Parcel in)
        {
            return new AddBeneficiaryRequest(in);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        public AddBeneficiaryRequest[] newArray(int size)
        {
            return new AddBeneficiaryRequest[size];
        }
    };

    protected AddBeneficiaryRequest(Parcel in)
    {
        super(in);

        // Passes the GlobalBeneficiary class loader so its class can be resolved while
        // unparceling.
        globalBeneficiary = ((GlobalBeneficiary) in.readParcelable(GlobalBeneficiary.class.getClassLoader()));
    }
}

/* end class AddBeneficiaryRequest */
