/*
 * Models a request that accepts a foreign-exchange quote, with Gson-mapped fields for rate,
 * amounts, references, flags and contact details. getObjectCopy makes a copy by writing the object
 * into a Parcel and reading it back through CREATOR, so writeToParcel and the Parcel constructor
 * must handle fields in the same order. Both start with the Request superclass, so that class's
 * state goes first in the parcel. equals and hashCode compare the two BigDecimal amounts by
 * numeric value, and fold in the superclass result last.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AcknowledgementFlags;
import com.evletix.model.banking.business.ITTContactDetails;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

public class AcceptITTQuoteRequest extends Request implements Parcelable {
	@SerializedName("acceptedRate")
	protected BigDecimal acceptedRate;
	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("acknowledgementFlags")
	protected AcknowledgementFlags acknowledgementFlags;
	@SerializedName("bopData")
	protected String bopData;
	@SerializedName("bpid")
	protected String bpid;
	@SerializedName("contactDetails")
	protected ITTContactDetails contactDetails;
	@SerializedName("convertedAmount")
	protected BigDecimal convertedAmount;
	@SerializedName("customerReference")
	protected String customerReference;
	@SerializedName("fxQuoteId")
	protected String fxQuoteId;
	@SerializedName("isCompany")
	protected boolean isCompany;
	@SerializedName("sourceReference")
	protected String sourceReference;
	@SerializedName("specialInstruction")
	protected String specialInstruction;
	@SerializedName("transactionReference")
	protected String transactionReference;
	@SerializedName("valueDate")
	protected String valueDate;

	public AcceptITTQuoteRequest() {
		super();
	}

    /**
     * The copy is as deep as the parcel format: strings and BigDecimals are rebuilt from their
     * text, and the nested Parcelables are recreated by their own creators rather than shared.
     */
    @Override
	public AcceptITTQuoteRequest getObjectCopy()
	{
		// Parcelable copy
		AcceptITTQuoteRequest aCopy;
		Parcel aParcel;

		aParcel = Parcel.obtain();
		writeToParcel(aParcel, 0);
		// Writing leaves the position at the end of the data, so without this rewind the
		// constructor would read past everything just written.
		aParcel.setDataPosition(0);
		aCopy = CREATOR.createFromParcel(aParcel);
		// Recycling hands the Parcel back to the pool; aCopy no longer refers to it, so this is
		// done before returning.
		aParcel.recycle();
		return aCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcceptITTQuoteRequest other = (AcceptITTQuoteRequest) obj;
		// Amounts use compareTo, so 1.50 and 1.5 count as equal even though BigDecimal.equals
		// would reject them for their different scales; the explicit null checks keep compareTo
		// from being called with null.
		if (acceptedRate == null) {
			if (other.acceptedRate != null)
				return false;
		} else if (other.acceptedRate == null) {
			return false;
		} else if (acceptedRate.compareTo(other.acceptedRate) != 0)
			return false;
		if (accountNumber == null) {
			if (other.accountNumber != null)
				return false;
		} else if (!accountNumber.equals(other.accountNumber))
			return false;
		if (acknowledgementFlags == null) {
			if (other.acknowledgementFlags != null)
				return false;
		} else if (!acknowledgementFlags.equals(other.acknowledgementFlags))
			return false;
		if (bopData == null) {
			if (other.bopData != null)
				return false;
		} else if (!bopData.equals(other.bopData))
			return false;
		if (bpid == null) {
			if (other.bpid != null)
				return false;
		} else if (!bpid.equals(other.bpid))
			return false;
		if (contactDetails == null) {
			if (other.contactDetails != null)
				return false;
		} else if (!contactDetails.equals(other.contactDetails))
			return false;
		if (convertedAmount == null) {
			if (other.convertedAmount != null)
				return false;
		} else if (other.convertedAmount == null) {
			return false;
		} else if (convertedAmount.compareTo(other.convertedAmount) != 0)
			return false;
		if (customerReference == null) {
			if (other.customerReference != null)
				return false;
		} else if (!customerReference.equals(other.customerReference))
			return false;
		if (fxQuoteId == null) {
			if (other.fxQuoteId != null)
				return false;
		} else if (!fxQuoteId.equals(other.fxQuoteId))
			return false;
		// isCompany is a primitive, so it is compared directly with no null case.
		if (isCompany != other.isCompany)
			return false;
		if (sourceReference == null) {
			if (other.sourceReference != null)
				return false;
		} else if (!sourceReference.equals(other.sourceReference))
			return false;
		if (specialInstruction == null) {
			if (other.specialInstruction != null)
				return false;
		} else if (!specialInstruction.equals(other.specialInstruction))
			return false;
		if (transactionReference == null) {
			if (other.transactionReference != null)
				return false;
		} else if (!transactionReference.equals(other.transactionReference))
			return false;
		if (valueDate == null) {
			if (other.valueDate != null)
				return false;
		} else if (!valueDate.equals(other.valueDate))
			return false;
		// The superclass check runs only after every field here matches, so two requests must also
		// agree on the Request state to be equal.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// amountHash replaces BigDecimal.hashCode here because that hash depends on scale and
		// would break the equals contract for values that compareTo treats as equal.
		result = prime * result + amountHash(acceptedRate);
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((acknowledgementFlags == null) ? 0 : acknowledgementFlags.hashCode());
		result = prime * result + ((bopData == null) ? 0 : bopData.hashCode());
		result = prime * result + ((bpid == null) ? 0 : bpid.hashCode());
		result = prime * result + ((contactDetails == null) ? 0 : contactDetails.hashCode());
		result = prime * result + amountHash(convertedAmount);
		result = prime * result + ((customerReference == null) ? 0 : customerReference.hashCode());
		result = prime * result + ((fxQuoteId == null) ? 0 : fxQuoteId.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (isCompany ? 1231 : 1237);
		result = prime * result + ((sourceReference == null) ? 0 : sourceReference.hashCode());
		result = prime * result + ((specialInstruction == null) ? 0 : specialInstruction.hashCode());
		result = prime * result + ((transactionReference == null) ? 0 : transactionReference.hashCode());
		result = prime * result + ((valueDate == null) ? 0 : valueDate.hashCode());
		// The superclass hash is added, not mixed in with the prime, so every superclass field
		// also affects the result.
		return super.hashCode() + result;
	}

	/**
	 * stripTrailingZeros turns 1.50 and 1.500 into 1.5, so all of them hash the same. Any zero (0,
	 * 0.00) maps straight to 0, which also covers null.
	 */
	private static int amountHash(BigDecimal value) {
		// Ignores scale, matching the compareTo check in equals.
		return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(255);
		aSB.append("AcceptITTQuoteRequest [acceptedRate= ").append(acceptedRate).append(", accountNumber= ").append(accountNumber)
				.append(", acknowledgementFlags= ").append(acknowledgementFlags).append(", bopData= ").append(bopData)
				.append(", bpid= ").append(bpid).append(", contactDetails= ").append(contactDetails).append(", convertedAmount= ")
				.append(convertedAmount).append(", customerReference= ").append(customerReference).append(", fxQuoteId= ")
				.append(fxQuoteId).append(", isCompany= ").append(isCompany).append(", sourceReference= ").append(sourceReference)
				.append(", specialInstruction= ").append(specialInstruction).append(", transactionReference= ")
				.append(transactionReference).append(", valueDate= ").append(valueDate).append("]");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before
        // reading any field here.
        super.writeToParcel(dest, flags);
        // A presence byte marks null. The BigDecimal goes as its toString text, which new
        // BigDecimal(String) parses back with the same value and scale, including exponent forms
        // such as 1E+3.
        if (this.acceptedRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.acceptedRate.toString());
        }
        dest.writeString(this.accountNumber);
        // writeParcelable records the object's class and allows null, which readParcelable
        // restores using the matching class loader.
        dest.writeParcelable(this.acknowledgementFlags, flags);
        dest.writeString(this.bopData);
        dest.writeString(this.bpid);
        dest.writeParcelable(this.contactDetails, flags);
        if (this.convertedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.convertedAmount.toString());
        }
        dest.writeString(this.customerReference);
        dest.writeString(this.fxQuoteId);
        // The boolean is stored as byte 1 or 0 and read back as any non-zero byte meaning true.
        dest.writeByte((byte) (this.isCompany ? 1 : 0));
        dest.writeString(this.sourceReference);
        dest.writeString(this.specialInstruction);
        dest.writeString(this.transactionReference);
        dest.writeString(this.valueDate);
    }

    /**
     * Each read must match writeToParcel in order and type; one missing or swapped read shifts
     * every later field onto the wrong data.
     */
    protected AcceptITTQuoteRequest(Parcel in) {
        super(in);
        this.acceptedRate = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.accountNumber = in.readString();
        this.acknowledgementFlags = in.readParcelable(AcknowledgementFlags.class.getClassLoader());
        this.bopData = in.readString();
        this.bpid = in.readString();
        this.contactDetails = in.readParcelable(ITTContactDetails.class.getClassLoader());
        this.convertedAmount = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.customerReference = in.readString();
        this.fxQuoteId = in.readString();
        this.isCompany = in.readByte() != 0;
        this.sourceReference = in.readString();
        this.specialInstruction = in.readString();
        this.transactionReference = in.readString();
        this.valueDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild parcelled instances, and getObjectCopy uses
     * it directly.
     */
    public static final Parcelable.Creator<AcceptITTQuoteRequest> CREATOR = new Parcelable.Creator<AcceptITTQuoteRequest>() {
        @Override
        public AcceptITTQuoteRequest createFromParcel(Parcel source) {
            return new AcceptITTQuoteRequest(source);
        }

        @Override
        public AcceptITTQuoteRequest[] newArray(int size) {
            return new AcceptITTQuoteRequest[size];
        }
    };
}
