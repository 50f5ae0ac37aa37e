/*
 * Wraps a list of GlobalBeneficiary records under the JSON key beneficiaries and lets it travel as
 * a Parcelable. The getter creates the list on first use. Equality, hashing and both parcel paths
 * all rest on that one list.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupBeneficiaries implements Parcelable
{
    @SerializedName("beneficiaries")
    protected ArrayList<GlobalBeneficiary> beneficiaries;


    public GroupBeneficiaries()
    {
        super();
    }


    /**
     * Never returns null: a null field is replaced by a stored empty list, so callers share and
     * can change it. After this call, the wrapper no longer equals one whose list is still null.
     */
    public ArrayList getBeneficiaries()
    {
        if (beneficiaries == null)
        {
            beneficiaries = new ArrayList<>();
        }

        return beneficiaries;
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

        // The getClass check above ensures this cast never fails.
        GroupBeneficiaries other = (GroupBeneficiaries)obj;

        if (beneficiaries == null)
        {
            if (other.beneficiaries != null)
            {
                return false;
            }
        }
        else if (!beneficiaries.equals(other.beneficiaries))
        {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        // A null list gives 31*1+0 = 31, while an empty list, whose hash is 1, gives 31*1+1 = 32,
        // in line with equals telling the two apart.
        result = prime * result + ((beneficiaries == null) ? 0 : beneficiaries.hashCode());

        return result;
    }


    @Override
    public String toString()
    {
        return "GroupBeneficiaries [beneficiaries= " + beneficiaries + "]";
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the count and then each beneficiary through GlobalBeneficiary.writeToParcel.
        // Using the getter keeps a null field from reaching the parcel.
        dest.writeTypedList(getBeneficiaries());
    }

    protected GroupBeneficiaries(Parcel in)
    {
        // Fills the empty list the getter has just created, rebuilding each element through
        // GlobalBeneficiary.CREATOR.
        in.readTypedList(getBeneficiaries(), GlobalBeneficiary.CREATOR);
    }

    public static final Parcelable.Creator<GroupBeneficiaries> CREATOR = new Parcelable.Creator<GroupBeneficiaries>()
    {
        @Override
        public GroupBeneficiaries createFromParcel(Parcel source)
        {
            // Hands off to the Parcel constructor, which reads the list back.
            return new GroupBeneficiaries(source);
        }

        

        @Override
        public GroupBeneficiaries[] newArray(int size)
        {
            return new GroupBeneficiaries[size];
        }
    };
}
