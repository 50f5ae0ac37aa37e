/*
 * Carries the data sent to create an investment account: account type, bank account, two
 * identifiers, four yes/no flags, two nullable mandate numbers, source of funds and tax number. It
 * extends Request, and writeToParcel, the Parcel constructor, equals and hashCode each also take
 * in the superclass's part. writeToParcel and the Parcel constructor share one fixed field order,
 * with a presence byte before each nullable Integer. getObjectCopy makes a copy by writing to a
 * temporary Parcel and reading back from it.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.banking.autoshareinvest.AsiAccountType;
import com.evletix.model.banking.autoshareinvest.AsiSourceOfFunds;

// CHECKSTYLE:OFF
public class AsiInvestAccountCreateRequest extends Request implements Parcelable
// CHECKSTYLE:ON
{
    @SerializedName("accountType")
    protected AsiAccountType accountType;

    /**
     * The four flags are primitives, so they start as false and are never null; each travels in a
     * parcel as one byte.
     */
    @SerializedName("agreeToDebitOrderAuthority")
    protected boolean agreeToDebitOrderAuthority;

    @SerializedName("agreeToTermsAndConditions")
    protected boolean agreeToTermsAndConditions;

    @SerializedName("bankAccount")
    protected Account bankAccount;

    @SerializedName("bpId")
    protected String bpId;

    @SerializedName("channelProfileId")
    protected String channelProfileId;

    @SerializedName("detailsAreCorrect")
    protected boolean detailsAreCorrect;

    /**
     * A boxed Integer lets an absent value stay null; in a parcel it is written as a presence
     * byte, followed by the int only when present.
     */
    @SerializedName("mandateType")
    protected Integer mandateType;

    @SerializedName("mandateVersion")
    protected Integer mandateVersion;

    @SerializedName("registeredForTax")
    protected boolean registeredForTax;

    @SerializedName("sourceOfFunds")
    protected AsiSourceOfFunds sourceOfFunds;

    @SerializedName("taxNumber")
    protected String taxNumber;



    /**
     * Leaves every reference field null and every flag false.
     */
    public AsiInvestAccountCreateRequest() {}



    /**
     * Produces a new instance by a round trip through a pooled Parcel rather than copying fields
     * by hand, so any field that writeToParcel and the Parcel constructor handle is copied too.
     */
    @Override
    public AsiInvestAccountCreateRequest getObjectCopy()
    {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Rewinding is required: after writing, the position sits at the end of the data, and
        // reading from there would not find the written fields.
        p.setDataPosition(0);
        AsiInvestAccountCreateRequest objectCopy = CREATOR.createFromParcel(p);
        // The Parcel came from Parcel.obtain, so it goes back to the pool once the copy has been
        // read; the copy keeps no reference to it.
        p.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        AsiInvestAccountCreateRequest other = (AsiInvestAccountCreateRequest)obj;

        if (null == accountType)
        {
            if (null != other.accountType)
            {
                return false;
            }
        }
        else
        {
            if (!accountType.equals(other.accountType))
            {
                return false;
            }
        }

        // The primitive flags are compared with != since they cannot be null.
        if (agreeToDebitOrderAuthority != other.agreeToDebitOrderAuthority)
        {
            return false;
        }

        if (agreeToTermsAndConditions != other.agreeToTermsAndConditions)
        {
            return false;
        }

        if (null == bankAccount)
        {
            if (null != other.bankAccount)
            {
                return false;
            }
        }
        else
        {
            if (!bankAccount.equals(other.bankAccount))
            {
                return false;
            }
        }

        if (null == bpId)
        {
            if (null != other.bpId)
            {
                return false;
            }
        }
        else
        {
            if (!bpId.equals(other.bpId))
            {
                return false;
            }
        }

        if (null == channelProfileId)
        {
            if (null != other.channelProfileId)
            {
                return false;
            }
        }
        else
        {
            if (!channelProfileId.equals(other.channelProfileId))
            {
                return false;
            }
        }

        if (detailsAreCorrect != other.detailsAreCorrect)
        {
            return false;
        }

        if (null == mandateType)
        {
            if (null != other.mandateType)
            {
                return false;
            }
        }
        else
        {
            if (!mandateType.equals(other.mandateType))
            {
                return false;
            }
        }

        if (null == mandateVersion)
        {
            if (null != other.mandateVersion)
            {
                return false;
            }
        }
        else
        {
            if (!mandateVersion.equals(other.mandateVersion))
            {
                return false;
            }
        }

        if (registeredForTax != other.registeredForTax)
        {
            return false;
        }

        if (null == sourceOfFunds)
        {
            if (null != other.sourceOfFunds)
            {
                return false;
            }
        }
        else
        {
            if (!sourceOfFunds.equals(other.sourceOfFunds))
            {
                return false;
            }
        }

        // The superclass comparison runs only after every field of this class matches, so any
        // field mismatch here returns false before the inherited check.
        if (null == taxNumber)
        {
            if (null != other.taxNumber)
            {
                return false;
            }
        }
        else
        {
            if (!taxNumber.equals(other.taxNumber))
            {
                return false;
            }
        }

        // check super class
        if (!super.equals(obj))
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

        // The fields are folded in declaration order, and the inherited hash is then added rather
        // than folded in.
        result = prime * result + ((null == accountType) ? 0 : accountType.hashCode());
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = prime * result + (agreeToDebitOrderAuthority ? 1231 : 1237);
        result = prime * result + (agreeToTermsAndConditions ? 1231 : 1237);
        result = prime * result + ((null == bankAccount) ? 0 : bankAccount.hashCode());
        result = prime * result + ((null == bpId) ? 0 : bpId.hashCode());
        result = prime * result + ((null == channelProfileId) ? 0 : channelProfileId.hashCode());
        result = prime * result + (detailsAreCorrect ? 1231 : 1237);
        result = prime * result + ((null == mandateType) ? 0 : mandateType.hashCode());
        result = prime * result + ((null == mandateVersion) ? 0 : mandateVersion.hashCode());
        result = prime * result + (registeredForTax ? 1231 : 1237);
        result = prime * result + ((null == sourceOfFunds) ? 0 : sourceOfFunds.hashCode());
        result = prime * result + ((null == taxNumber) ? 0 : taxNumber.hashCode());

        // call super class hashcode
        result = super.hashCode() + result;

        return result;
    }

    @Override
    public String toString()
    {
        // Only this class's fields are listed; state inherited from Request is not printed.
        StringBuffer sb = new StringBuffer();

        sb.append("AsiInvestAccountCreateRequest");
        sb.append(" [accountType= ");
        sb.append(accountType);
        sb.append(", agreeToDebitOrderAuthority= ");
        sb.append(agreeToDebitOrderAuthority);
        sb.append(", agreeToTermsAndConditions= ");
        sb.append(agreeToTermsAndConditions);
        sb.append(", bankAccount= ");
        sb.append(bankAccount);
        sb.append(", bpId= ");
        sb.append(bpId);
        sb.append(", channelProfileId= ");
        sb.append(channelProfileId);
        sb.append(", detailsAreCorrect= ");
        sb.append(detailsAreCorrect);
        sb.append(", mandateType= ");
        sb.append(mandateType);
        sb.append(", mandateVersion= ");
        sb.append(mandateVersion);
        sb.append(", registeredForTax= ");
        sb.append(registeredForTax);
        sb.append(", sourceOfFunds= ");
        sb.append(sourceOfFunds);
        sb.append(", taxNumber= ");
        sb.append(taxNumber);
        sb.append("]");

        return sb.toString();
    }



    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags)
    {
        // The superclass writes its part first, matching super(in) being the first step of the
        // Parcel constructor.
        super.writeToParcel(destination, flags);
        destination.writeParcelable(accountType, flags);
        // Each boolean is stored as a byte of 1 or 0, and the reader treats any nonzero byte as
        // true.
        destination.writeByte((byte)(agreeToDebitOrderAuthority ? 1 : 0));
        destination.writeByte((byte)(agreeToTermsAndConditions ? 1 : 0));
        destination.writeParcelable(bankAccount, flags);
        destination.writeString(bpId);
        destination.writeString(channelProfileId);
        destination.writeByte((byte)(detailsAreCorrect ? 1 : 0));
        // A null Integer writes only a 0 byte, while a value writes 1 and then the int; for
        // example, mandateType 2 becomes byte 1 followed by int 2. The value is unboxed only on
        // the non-null branch.
        if (null == mandateType)
        {
            destination.writeByte((byte)0);
        }
        else
        {
            destination.writeByte((byte)1);
            destination.writeInt(mandateType);
        }
        if (null == mandateVersion)
        {
            destination.writeByte((byte)0);
        }
        else
        {
            destination.writeByte((byte)1);
            destination.writeInt(mandateVersion);
        }
        destination.writeByte((byte)(registeredForTax ? 1 : 0));
        destination.writeParcelable(sourceOfFunds, flags);
        destination.writeString(taxNumber);
    }

    /**
     * Needed by the Parcelable contract: createFromParcel hands the parcel to the protected
     * constructor, and newArray only allocates an array of the given size.
     */
    public static final Creator<AsiInvestAccountCreateRequest> CREATOR =
        new Creator<AsiInvestAccountCreateRequest>()
        {
            @Override
            public AsiInvestAccountCreateRequest createFromParcel(final Parcel source)
            {
                return new AsiInvestAccountCreateRequest(source);
            }

            @Override
            public AsiInvestAccountCreateRequest[] newArray(final int size)
            {
                return new AsiInvestAccountCreateRequest[size];
            }
        };

    /**
     * Constructor from parcel - reads in the fields in order
     * from a parcel.
     *
     * @param in
     */
    protected AsiInvestAccountCreateRequest(Parcel in)
    {
        super(in);
        // Each read mirrors the write at the same position in writeToParcel; reordering either
        // side shifts every later field.
        accountType = in.readParcelable(AsiAccountType.class.getClassLoader());
        agreeToDebitOrderAuthority = in.readByte() != 0;
        agreeToTermsAndConditions = in.readByte() != 0;
        bankAccount = in.readParcelable(Account.class.getClassLoader());
        bpId = in.readString();
        channelProfileId = in.readString();
        detailsAreCorrect = in.readByte() != 0;
        // The presence byte decides whether an int follows: 0 gives null and leaves the int
        // unread, and any other value reads the int, which the conditional expression boxes to
        // Integer.
        mandateType = (0 == in.readByte()) ? null : in.readInt();
        mandateVersion = (0 == in.readByte()) ? null : in.readInt();
        registeredForTax = in.readByte() != 0;
        sourceOfFunds = in.readParcelable(AsiSourceOfFunds.class.getClassLoader());
        taxNumber = in.readString();
    }
}
