/*
 * Holds a result record made of a success flag, a record status, a transaction reference and type,
 * two converted amounts, an inputter and a list of authorisers. Gson fills the fields from the
 * named JSON keys, and the class also travels as a Parcelable. writeToParcel and the Parcel
 * constructor handle the eight fields in the same order. equals and hashCode cover all eight
 * fields. The authoriser list is created by its getter when null, and both parcel paths call that
 * getter.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class GroupAuthorisationResult implements Parcelable
{
    /**
     * Stays null after parsing when the JSON lacks the key, until getAuthorisers runs.
     */
    @SerializedName("authorisers")
    protected ArrayList<InputterAuthoriser>                        authorisers;
    @SerializedName("convertedFromAmount")
    protected AmountCurrency                      convertedFromAmount;
    @SerializedName("convertedToAmount")
    protected AmountCurrency                      convertedToAmount;
    /**
     * A single InputterAuthoriser parcelled as a nested Parcelable, while the authorisers go out
     * as a typed list of the same type.
     */
    @SerializedName("inputter")
    protected InputterAuthoriser                  inputter;
    @SerializedName("recordStatus")
    protected String                                                          recordStatus;
    @SerializedName("success")
    protected boolean                                                         success;
    @SerializedName("transactionReference")
    protected String                                                          transactionReference;
    /**
     * Parcelled with writeParcelable and read back with OffshoreTransactionType's class loader.
     */
    @SerializedName("transactionType")
    protected OffshoreTransactionType transactionType;


    /**
     * Leaves every field null or false for Gson or callers to fill in.
     */
    public GroupAuthorisationResult()
    {
        super();
    }


    /**
     * Never returns null: on the first call with a null field it stores a new empty list that
     * callers share and can change. After that call, this instance no longer equals one whose list
     * is still null.
     */
    public ArrayList getAuthorisers()
    {
        if (authorisers == null)
        {
            authorisers = new ArrayList<>();
        }

        return authorisers;
    }


    /**
     * Walks the fields in declaration order and stops at the first mismatch. Null matches only
     * null, and the getClass check rejects other runtime classes. The authoriser list compares
     * element by element in order, using InputterAuthoriser.equals.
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

        GroupAuthorisationResult other = (GroupAuthorisationResult)obj;

        if (authorisers == null)
        {
            if (other.authorisers != null)
            {
                return false;
            }
        }
        else if (!authorisers.equals(other.authorisers))
        {
            return false;
        }

        if (convertedFromAmount == null)
        {
            if (other.convertedFromAmount != null)
            {
                return false;
            }
        }
        else if (!convertedFromAmount.equals(other.convertedFromAmount))
        {
            return false;
        }

        if (convertedToAmount == null)
        {
            if (other.convertedToAmount != null)
            {
                return false;
            }
        }
        else if (!convertedToAmount.equals(other.convertedToAmount))
        {
            return false;
        }

        if (inputter == null)
        {
            if (other.inputter != null)
            {
                return false;
            }
        }
        else if (!inputter.equals(other.inputter))
        {
            return false;
        }

        if (recordStatus == null)
        {
            if (other.recordStatus != null)
            {
                return false;
            }
        }
        else if (!recordStatus.equals(other.recordStatus))
        {
            return false;
        }

        if (success != other.success)
        {
            return false;
        }

        if (transactionReference == null)
        {
            if (other.transactionReference != null)
            {
                return false;
            }
        }
        else if (!transactionReference.equals(other.transactionReference))
        {
            return false;
        }

        if (transactionType == null)
        {
            if (other.transactionType != null)
            {
                return false;
            }
        }
        else if (!transactionType.equals(other.transactionType))
        {
            return false;
        }

        return true;
    }


    /**
     * Uses the same fields as equals, so equal results hash equally. For example, a null
     * authorisers list gives 31*1+0 = 31, and a null convertedFromAmount then gives 31*31+0 = 961.
     * success adds 1231 or 1237, and int overflow wraps around without error.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((authorisers == null) ? 0 : authorisers.hashCode());
        result = prime * result + ((convertedFromAmount == null) ? 0 : convertedFromAmount.hashCode());
        result = prime * result + ((convertedToAmount == null) ? 0 : convertedToAmount.hashCode());
        result = prime * result + ((inputter == null) ? 0 : inputter.hashCode());
        result = prime * result + ((recordStatus == null) ? 0 : recordStatus.hashCode());
        result = prime * result + (success ? 1231 : 1237);
        result = prime * result + ((transactionReference == null) ? 0 : transactionReference.hashCode());
        result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());

        return result;
    }


    /**
     * Nested objects and the list print through their own toString, and null fields print as null.
     */
    @Override
    public String toString()
    {
        return "GroupAuthorisationResult [authorisers= " + authorisers + ", convertedFromAmount= " +
               convertedFromAmount + ", convertedToAmount= " + convertedToAmount + ", inputter= " + inputter +
               ", recordStatus= " + recordStatus + ", success= " + success + ", transactionReference= " +
               transactionReference + ", transactionType= " + transactionType + "]";
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * The order here must match the Parcel constructor read for read; changing one without the
     * other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the count and then each authoriser through InputterAuthoriser.writeToParcel.
        // Using the getter means a null field goes out as an empty list and is then stored as one.
        dest.writeTypedList(getAuthorisers());
        dest.writeParcelable(convertedFromAmount, flags);
        dest.writeParcelable(convertedToAmount, flags);
        dest.writeParcelable(inputter, flags);
        dest.writeString(recordStatus);
        // One byte, 1 for true and 0 for false.
        dest.writeByte((byte)(success ? 1 : 0));
        dest.writeString(transactionReference);
        dest.writeParcelable(transactionType, flags);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them.
     */
    protected GroupAuthorisationResult(Parcel in)
    {
        // Fills the empty list the getter has just made, rebuilding each entry with
        // InputterAuthoriser.CREATOR, so a rebuilt result never holds a null list.
        in.readTypedList(getAuthorisers(), InputterAuthoriser.CREATOR);
        convertedFromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        convertedToAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        inputter = in.readParcelable(InputterAuthoriser.class.getClassLoader());
        recordStatus = in.readString();
        // Any non-zero byte reads as true.
        success = in.readByte() != 0;
        transactionReference = in.readString();
        // The last read pairs with the last write; a mismatch anywhere earlier would leave this
        // read misaligned.
        transactionType = in.readParcelable(OffshoreTransactionType.class.getClassLoader());
    }

    /**
     * Android finds this field by name; createFromParcel hands off to the Parcel constructor, and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<GroupAuthorisationResult> CREATOR = new Parcelable.Creator<GroupAuthorisationResult>()
    {
        @Override
        public GroupAuthorisationResult createFromParcel(Parcel source)
        {
            return new GroupAuthorisationResult(source);
        }

        

        @Override
        public GroupAuthorisationResult[] newArray(int size)
        {
            return new GroupAuthorisationResult[size];
        }
    };
}
