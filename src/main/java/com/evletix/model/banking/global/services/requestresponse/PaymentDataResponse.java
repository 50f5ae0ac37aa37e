/*
 * Holds the details of one payment returned by a service: beneficiary account, address and bank
 * codes, debit account details, credit and debit amounts, an exchange rate kept as text,
 * authorizer and inputter names, a transaction id and a value date. Gson fills the fields from the
 * JSON keys in SerializedName, and the Parcelable methods carry the same fields between Android
 * components. writeToParcel and the Parcel constructor walk all nineteen fields in one fixed order
 * after the superclass state, so adding or moving a field means changing both in step. equals and
 * hashCode cover every field and then fold in the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BeneficiaryAddress;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

/**
 *  Response holding payment data
 *
 */
public class PaymentDataResponse extends Response implements Parcelable
{
    @SerializedName("beneficiaryAccountNumber")
    protected String beneficiaryAccountNumber;

    /**
     * Parcelled as a nested Parcelable, so BeneficiaryAddress must itself implement Parcelable; a
     * null address is written as null and read back as null.
     */
    @SerializedName("beneficiaryAddress")
    protected BeneficiaryAddress beneficiaryAddress;

    @SerializedName("beneficiaryBranchCode")
    protected String beneficiaryBranchCode;

    @SerializedName("beneficiaryIban")
    protected String beneficiaryIban;

    @SerializedName("beneficiaryName")
    protected String beneficiaryName;

    @SerializedName("beneficiaryReference")
    protected String beneficiaryReference;

    @SerializedName("beneficiarySwiftCode")
    protected String beneficiarySwiftCode;

    /**
     * The credit and debit amounts share the AmountCurrency type and each is parcelled as a nested
     * Parcelable in its own slot of the field order.
     */
    @SerializedName("creditAmount")
    protected AmountCurrency creditAmount;

    @SerializedName("debitAccountName")
    protected String debitAccountName;

    @SerializedName("debitAccountNumber")
    protected String debitAccountNumber;

    @SerializedName("debitAccountReference")
    protected String debitAccountReference;

    @SerializedName("debitAmount")
    protected AmountCurrency debitAmount;

    @SerializedName("firstAuthorizer")
    protected String firstAuthorizer;

    /**
     * Kept as text, so equals compares it character by character: "1.5" and "1.50" count as
     * different rates.
     */
    @SerializedName("fxRate")
    protected String fxRate;

    /**
     * A primitive long, so it is 0 rather than null when never set, and equals compares it by
     * value with !=.
     */
    @SerializedName("icn")
    protected long icn;

    @SerializedName("inputterName")
    protected String inputterName;

    @SerializedName("secondAuthorizer")
    protected String secondAuthorizer;

    @SerializedName("transactionId")
    protected String transactionId;

    /**
     * Parcelled as a presence byte followed by epoch milliseconds, not as an object.
     */
    @SerializedName("valueDate")
    protected Date valueDate;


    /**
     *  Creates an empty response
     *
     */
    public PaymentDataResponse ()
    {

    }


    @Override
    public boolean equals (Object obj)
    {
        // The checks below return false at the first field that differs; a null field matches only
        // a null field.
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a PaymentDataResponse
        // even with identical fields.
        if (getClass () != obj.getClass ())
        {
            return false;
        }

        PaymentDataResponse other = (PaymentDataResponse) obj;
        if (beneficiaryAccountNumber == null)
        {
            if (other.beneficiaryAccountNumber != null)
            {
                return false;
            }
        }
        else if (! beneficiaryAccountNumber.equals (other.beneficiaryAccountNumber))
        {
            return false;
        }

        if (beneficiaryAddress == null)
        {
            if (other.beneficiaryAddress != null)
            {
                return false;
            }
        }
        else if (! beneficiaryAddress.equals (other.beneficiaryAddress))
        {
            return false;
        }

        if (beneficiaryBranchCode == null)
        {
            if (other.beneficiaryBranchCode != null)
            {
                return false;
            }
        }
        else if (! beneficiaryBranchCode.equals (other.beneficiaryBranchCode))
        {
            return false;
        }

        if (beneficiaryIban == null)
        {
            if (other.beneficiaryIban != null)
            {
                return false;
            }
        }
        else if (! beneficiaryIban.equals (other.beneficiaryIban))
        {
            return false;
        }

        if (beneficiaryName == null)
        {
            if (other.beneficiaryName != null)
            {
                return false;
            }
        }
        else if (! beneficiaryName.equals (other.beneficiaryName))
        {
            return false;
        }

        if (beneficiaryReference == null)
        {
            if (other.beneficiaryReference != null)
            {
                return false;
            }
        }
        else if (! beneficiaryReference.equals (other.beneficiaryReference))
        {
            return false;
        }

        if (beneficiarySwiftCode == null)
        {
            if (other.beneficiarySwiftCode != null)
            {
                return false;
            }
        }
        else if (! beneficiarySwiftCode.equals (other.beneficiarySwiftCode))
        {
            return false;
        }

        if (creditAmount == null)
        {
            if (other.creditAmount != null)
            {
                return false;
            }
        }
        else if (! creditAmount.equals (other.creditAmount))
        {
            return false;
        }

        if (debitAccountName == null)
        {
            if (other.debitAccountName != null)
            {
                return false;
            }
        }
        else if (! debitAccountName.equals (other.debitAccountName))
        {
            return false;
        }

        if (debitAccountNumber == null)
        {
            if (other.debitAccountNumber != null)
            {
                return false;
            }
        }
        else if (! debitAccountNumber.equals (other.debitAccountNumber))
        {
            return false;
        }

        if (debitAccountReference == null)
        {
            if (other.debitAccountReference != null)
            {
                return false;
            }
        }
        else if (! debitAccountReference.equals (other.debitAccountReference))
        {
            return false;
        }

        if (debitAmount == null)
        {
            if (other.debitAmount != null)
            {
                return false;
            }
        }
        else if (! debitAmount.equals (other.debitAmount))
        {
            return false;
        }

        if (firstAuthorizer == null)
        {
            if (other.firstAuthorizer != null)
            {
                return false;
            }
        }
        else if (! firstAuthorizer.equals (other.firstAuthorizer))
        {
            return false;
        }

        if (fxRate == null)
        {
            if (other.fxRate != null)
            {
                return false;
            }
        }
        else if (! fxRate.equals (other.fxRate))
        {
            return false;
        }

        // The only primitive field, so it needs no null handling and is compared directly.
        if (icn != other.icn)
        {
            return false;
        }

        if (inputterName == null)
        {
            if (other.inputterName != null)
            {
                return false;
            }
        }
        else if (! inputterName.equals (other.inputterName))
        {
            return false;
        }

        if (secondAuthorizer == null)
        {
            if (other.secondAuthorizer != null)
            {
                return false;
            }
        }
        else if (! secondAuthorizer.equals (other.secondAuthorizer))
        {
            return false;
        }

        if (transactionId == null)
        {
            if (other.transactionId != null)
            {
                return false;
            }
        }
        else if (! transactionId.equals (other.transactionId))
        {
            return false;
        }

        if (valueDate == null)
        {
            if (other.valueDate != null)
            {
                return false;
            }
        }
        else if (! valueDate.equals (other.valueDate))
        {
            return false;
        }

        // finally equals super:

        return super.equals (obj);
    }


    @Override
    public int hashCode ()
    {
        final int prime = 31;

        int result = 1;

        // Each step multiplies the running result by 31 and adds one field's hash, with null
        // adding 0; int overflow simply wraps around.
        result = (prime * result) + (beneficiaryAccountNumber == null ? 0 : beneficiaryAccountNumber.hashCode ());
        result = (prime * result) + (beneficiaryAddress == null ? 0 : beneficiaryAddress.hashCode ());
        result = (prime * result) + (beneficiaryBranchCode == null ? 0 : beneficiaryBranchCode.hashCode ());
        result = (prime * result) + (beneficiaryIban == null ? 0 : beneficiaryIban.hashCode ());
        result = (prime * result) + (beneficiaryName == null ? 0 : beneficiaryName.hashCode ());
        result = (prime * result) + (beneficiaryReference == null ? 0 : beneficiaryReference.hashCode ());
        result = (prime * result) + (beneficiarySwiftCode == null ? 0 : beneficiarySwiftCode.hashCode ());
        result = (prime * result) + (creditAmount == null ? 0 : creditAmount.hashCode ());
        result = (prime * result) + (debitAccountName == null ? 0 : debitAccountName.hashCode ());
        result = (prime * result) + (debitAccountNumber == null ? 0 : debitAccountNumber.hashCode ());
        result = (prime * result) + (debitAccountReference == null ? 0 : debitAccountReference.hashCode ());
        result = (prime * result) + (debitAmount == null ? 0 : debitAmount.hashCode ());
        result = (prime * result) + (firstAuthorizer == null ? 0 : firstAuthorizer.hashCode ());
        result = (prime * result) + (fxRate == null ? 0 : fxRate.hashCode ());
        // Folds the 64-bit value into 32 bits by XORing its two halves, as Long.hashCode does: icn
        // = 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which truncates to the int 0.
        result = (prime * result) + ((int) (icn ^ (icn >>> 32)));
        result = (prime * result) + (inputterName == null ? 0 : inputterName.hashCode ());
        result = (prime * result) + (secondAuthorizer == null ? 0 : secondAuthorizer.hashCode ());
        result = (prime * result) + (transactionId == null ? 0 : transactionId.hashCode ());
        result = (prime * result) + (valueDate == null ? 0 : valueDate.hashCode ());

        // finally the hashcode super:

        result += super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PaymentDataResponse [beneficiaryAccountNumber= " + beneficiaryAccountNumber + ", beneficiaryAddress= " + beneficiaryAddress + ", beneficiaryBranchCode= " + beneficiaryBranchCode + ", beneficiaryIban= " + beneficiaryIban + ", beneficiaryName= " + beneficiaryName + ", beneficiaryReference= " + beneficiaryReference +
                ", beneficiarySwiftCode= " + beneficiarySwiftCode + ", creditAmount= " + creditAmount + ", debitAccountName= " + debitAccountName + ", debitAccountNumber= " + debitAccountNumber + ", debitAccountReference= " + debitAccountReference + ", debitAmount= " + debitAmount + ", firstAuthorizer= " + firstAuthorizer + ", fxRate= " +
                fxRate + ", icn= " + icn + ", inputterName= " + inputterName + ", secondAuthorizer= " + secondAuthorizer + ", transactionId= " + transactionId + ", valueDate= " + valueDate + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // Superclass state goes first; the Parcel constructor calls super(in) before any read,
        // which keeps both sides aligned.
        super.writeToParcel (dest, flags);

        dest.writeString (beneficiaryAccountNumber);
        // The incoming flags are passed on so each nested Parcelable is written with the same
        // flags as this object.
        dest.writeParcelable (beneficiaryAddress, flags);
        dest.writeString (beneficiaryBranchCode);
        dest.writeString (beneficiaryIban);
        dest.writeString (beneficiaryName);
        dest.writeString (beneficiaryReference);
        dest.writeString (beneficiarySwiftCode);
        dest.writeParcelable (creditAmount, flags);
        dest.writeString (debitAccountName);
        dest.writeString (debitAccountNumber);
        dest.writeString (debitAccountReference);
        dest.writeParcelable (debitAmount, flags);
        dest.writeString (firstAuthorizer);
        dest.writeString (fxRate);
        dest.writeLong (icn);
        dest.writeString (inputterName);
        dest.writeString (secondAuthorizer);
        dest.writeString (transactionId);

        // A leading byte records whether a date follows: 0 means null, 1 means a long of epoch
        // milliseconds comes next.
        if (valueDate == null)
        {
        	dest.writeByte ((byte) 0);
        }
        else
        {
        	dest.writeByte ((byte) 1);
        	dest.writeLong (valueDate.getTime ());
        }
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PaymentDataResponse (Parcel in)
    {
    	// Each read below matches one write in writeToParcel, in the same order; a mismatch would
    	// shift every later field and read wrong values or fail.
    	super (in);

    	this.beneficiaryAccountNumber = in.readString ();
    	// The class loader of BeneficiaryAddress lets the parcel resolve the nested object's class
    	// while reading it.
    	this.beneficiaryAddress = in.readParcelable (BeneficiaryAddress.class.getClassLoader ());
    	this.beneficiaryBranchCode = in.readString ();
    	this.beneficiaryIban = in.readString ();
    	this.beneficiaryName = in.readString ();
    	this.beneficiaryReference = in.readString ();
    	this.beneficiarySwiftCode = in.readString ();
    	// Both amounts are read with the AmountCurrency class loader, each at the position where
    	// writeToParcel put it.
    	this.creditAmount = in.readParcelable (AmountCurrency.class.getClassLoader ());
    	this.debitAccountName = in.readString ();
    	this.debitAccountNumber = in.readString ();
    	this.debitAccountReference = in.readString ();
    	this.debitAmount = in.readParcelable (AmountCurrency.class.getClassLoader ());
    	this.firstAuthorizer = in.readString ();
    	this.fxRate = in.readString ();
    	// Read as a raw long with no presence flag, between fxRate and inputterName, exactly as it
    	// was written.
    	this.icn = in.readLong ();
    	this.inputterName = in.readString ();
    	this.secondAuthorizer = in.readString ();
    	this.transactionId = in.readString ();

    	// Example: a null date was written as the single byte 0, so no long is read; a date at
    	// 1000 ms was written as 1 then 1000 and comes back as new Date(1000).
    	byte tmpValueDate = in.readByte ();
    	this.valueDate = (tmpValueDate == 0) ? null : new Date (in.readLong ());
	}


    @Override
    public int describeContents ()
    {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator <PaymentDataResponse> CREATOR = new Parcelable.Creator <PaymentDataResponse>()
    {
		@Override
		public PaymentDataResponse createFromParcel (Parcel source)
        {
            return new PaymentDataResponse (source);
        }

        @Override
        public PaymentDataResponse [] newArray (int size)
        {
            return new PaymentDataResponse [size];
        }
    };
}
