/*
 * Holds one beneficiary record that Gson fills from the JSON keys named in the @SerializedName
 * annotations, and that Android components can pass to each other as a Parcelable. Value equality
 * and hashing cover all eleven fields, so two records match only when every field matches.
 * writeToParcel and the Parcel constructor handle the fields in the same fixed order. CREATOR is
 * the entry point Android uses to rebuild an instance from that stream. Both parcel paths reach
 * the payment list through its getter, which creates the list when it is null.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GlobalBeneficiary implements Parcelable
{
    @SerializedName("beneficiaryName")
    protected String                                                               beneficiaryName;
    @SerializedName("beneficiaryNickName")
    protected String                                                               beneficiaryNickName;
    /**
     * Enum constant that writes itself through its own writeToParcel, as its ordinal followed by
     * its held string.
     */
    @SerializedName("beneficiaryType")
    protected GlobalBeneficiaryType beneficiaryType;
    @SerializedName("beneficiaryUniqueId")
    protected String                                                               beneficiaryUniqueId;
    @SerializedName("favourite")
    protected boolean                                                              favourite;
    @SerializedName("fromReference")
    protected String                                                               fromReference;
    /**
     * Stays null after Gson parsing when the JSON has no such key, until getLastPayments replaces
     * it with an empty list.
     */
    @SerializedName("lastPayments")
    protected ArrayList<TransactionSummary>                              lastPayments;
    @SerializedName("offshoreBeneficiaryDetails")
    protected OffshoreBeneficiaryDetails                                           offshoreBeneficiaryDetails;
    @SerializedName("paymentConfirmation")
    protected PaymentConfirmation                                                  paymentConfirmation;
    @SerializedName("saveBeneficiary")
    protected boolean                                                              saveBeneficiary;
    @SerializedName("toReference")
    protected String                                                               toReference;


    /**
     * Leaves every field at its default, null or false, for Gson or callers to fill in afterwards.
     */
    public GlobalBeneficiary()
    {
        super();
    }


    /**
     * Never returns null: on the first call with a null field it stores a new empty list, so
     * callers share and can change that same list. Because it writes the field, calling it affects
     * equals: a record whose list was null no longer equals one whose list is still null.
     */
    public ArrayList getLastPayments()
    {
        if (lastPayments == null)
        {
            lastPayments = new ArrayList<>();
        }

        return lastPayments;
    }


    /**
     * Compares fields in declaration order and returns false at the first difference. A null field
     * matches only a null field, and object fields use their own equals. The getClass check means
     * an instance of any other runtime class never compares equal.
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

        GlobalBeneficiary other = (GlobalBeneficiary)obj;

        if (beneficiaryName == null)
        {
            if (other.beneficiaryName != null)
            {
                return false;
            }
        }
        else if (!beneficiaryName.equals(other.beneficiaryName))
        {
            return false;
        }

        if (beneficiaryNickName == null)
        {
            if (other.beneficiaryNickName != null)
            {
                return false;
            }
        }
        else if (!beneficiaryNickName.equals(other.beneficiaryNickName))
        {
            return false;
        }

        if (beneficiaryType == null)
        {
            if (other.beneficiaryType != null)
            {
                return false;
            }
        }
        else if (!beneficiaryType.equals(other.beneficiaryType))
        {
            return false;
        }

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

        // Primitive booleans cannot be null, so they are compared directly.
        if (favourite != other.favourite)
        {
            return false;
        }

        if (fromReference == null)
        {
            if (other.fromReference != null)
            {
                return false;
            }
        }
        else if (!fromReference.equals(other.fromReference))
        {
            return false;
        }

        // ArrayList equality is element by element in order, so the same payments in another order
        // do not match, and a null list differs from an empty one.
        if (lastPayments == null)
        {
            if (other.lastPayments != null)
            {
                return false;
            }
        }
        else if (!lastPayments.equals(other.lastPayments))
        {
            return false;
        }

        if (offshoreBeneficiaryDetails == null)
        {
            if (other.offshoreBeneficiaryDetails != null)
            {
                return false;
            }
        }
        else if (!offshoreBeneficiaryDetails.equals(other.offshoreBeneficiaryDetails))
        {
            return false;
        }

        if (paymentConfirmation == null)
        {
            if (other.paymentConfirmation != null)
            {
                return false;
            }
        }
        else if (!paymentConfirmation.equals(other.paymentConfirmation))
        {
            return false;
        }

        if (saveBeneficiary != other.saveBeneficiary)
        {
            return false;
        }

        if (toReference == null)
        {
            if (other.toReference != null)
            {
                return false;
            }
        }
        else if (!toReference.equals(other.toReference))
        {
            return false;
        }

        return true;
    }


    /**
     * Folds the same fields that equals compares into result with multiplier 31, so equal records
     * hash equally. A null field adds 0 and a boolean adds 1231 for true or 1237 for false; for
     * example, a null beneficiaryName gives 31*1+0 = 31 after the first step. int overflow wraps
     * around without error.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((beneficiaryName == null) ? 0 : beneficiaryName.hashCode());
        result = prime * result + ((beneficiaryNickName == null) ? 0 : beneficiaryNickName.hashCode());
        result = prime * result + ((beneficiaryType == null) ? 0 : beneficiaryType.hashCode());
        result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
        result = prime * result + (favourite ? 1231 : 1237);
        result = prime * result + ((fromReference == null) ? 0 : fromReference.hashCode());
        result = prime * result + ((lastPayments == null) ? 0 : lastPayments.hashCode());
        result = prime * result + ((offshoreBeneficiaryDetails == null) ? 0 : offshoreBeneficiaryDetails.hashCode());
        result = prime * result + ((paymentConfirmation == null) ? 0 : paymentConfirmation.hashCode());
        result = prime * result + (saveBeneficiary ? 1231 : 1237);
        result = prime * result + ((toReference == null) ? 0 : toReference.hashCode());

        return result;
    }


    /**
     * String concatenation prints null fields as the text null, and calls toString on the nested
     * objects and on the list.
     */
    @Override
    public String toString()
    {
        return "GlobalBeneficiary [beneficiaryName= " + beneficiaryName + ", beneficiaryNickName= " +
               beneficiaryNickName + ", beneficiaryType= " + beneficiaryType + ", beneficiaryUniqueId= " +
               beneficiaryUniqueId + ", favourite= " + favourite + ", fromReference= " + fromReference +
               ", lastPayments= " + lastPayments + ", offshoreBeneficiaryDetails= " + offshoreBeneficiaryDetails +
               ", paymentConfirmation= " + paymentConfirmation + ", saveBeneficiary= " + saveBeneficiary +
               ", toReference= " + toReference + "]";
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * The Parcel constructor reads these values back one for one, so adding, removing or
     * reordering a field here needs the same change there, or later reads pick up the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(beneficiaryName);
        dest.writeString(beneficiaryNickName);
        dest.writeParcelable(beneficiaryType, flags);
        dest.writeString(beneficiaryUniqueId);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte)(favourite ? 1 : 0));
        dest.writeString(fromReference);
        // Going through the getter writes an empty list for a null field and, as a side effect,
        // stores that empty list in the field.
        dest.writeTypedList(getLastPayments());
        dest.writeParcelable(offshoreBeneficiaryDetails, flags);
        dest.writeParcelable(paymentConfirmation, flags);
        dest.writeByte((byte)(saveBeneficiary ? 1 : 0));
        dest.writeString(toReference);
    }

    /**
     * Rebuilds an instance by reading in exactly the order that writeToParcel wrote.
     */
    protected GlobalBeneficiary(Parcel in)
    {
        beneficiaryName = in.readString();
        beneficiaryNickName = in.readString();
        // Each nested Parcelable is read with its own class's loader, so the concrete class can be
        // found.
        beneficiaryType = in.readParcelable(com.evletix.model.wealth.banking.GlobalBeneficiaryType.class.getClassLoader());
        beneficiaryUniqueId = in.readString();
        // Any non-zero byte reads as true.
        favourite = in.readByte() != 0;
        fromReference = in.readString();
        // Fills the list that getLastPayments has just created, so a rebuilt instance always holds
        // a non-null list, even when the sender's field was null.
        in.readTypedList(getLastPayments(), TransactionSummary.CREATOR);
        offshoreBeneficiaryDetails = in.readParcelable(OffshoreBeneficiaryDetails.class.getClassLoader());
        paymentConfirmation = in.readParcelable(PaymentConfirmation.class.getClassLoader());
        saveBeneficiary = in.readByte() != 0;
        toReference = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<GlobalBeneficiary> CREATOR = new Parcelable.Creator<GlobalBeneficiary>()
    {
        @Override
        public GlobalBeneficiary createFromParcel(Parcel source)
        {
            return new GlobalBeneficiary(source);
        }

        

        @Override
        public GlobalBeneficiary[] newArray(int size)
        {
            return new GlobalBeneficiary[size];
        }
    };
}
