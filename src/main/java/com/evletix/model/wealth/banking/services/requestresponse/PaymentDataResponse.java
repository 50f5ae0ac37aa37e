/*
 * Carries one payment record of nineteen fields, including account details, two AmountCurrency
 * amounts, a rate string, a value date and a numeric icn, as a Response that Gson fills from JSON
 * and Android can flatten into a Parcel. Gson builds it through the no-argument constructor and
 * assigns fields by their @SerializedName keys. A Parcel round trip runs writeToParcel, then
 * CREATOR.createFromParcel, which calls the protected Parcel constructor. Both sides handle the
 * Response base data first and then the same nineteen fields in one fixed order, so they must be
 * edited together. equals and hashCode cover the same nineteen fields and then defer to Response.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.banking.BeneficiaryAddress;

import java.util.Date;

/**
 * Being Parcelable as well as a Response lets the same object come from JSON or from a Parcel. All
 * fields are protected, so subclasses and same-package code read them directly rather than through
 * accessors.
 */
public class PaymentDataResponse extends Response implements Parcelable
{
	@SerializedName("transactionId")
	protected String transactionId;
	
	@SerializedName("debitAccountNumber")
	protected String  debitAccountNumber;
	
	@SerializedName("debitAccountName")
	protected String  debitAccountName;
	
	@SerializedName("beneficiaryName")
	protected String beneficiaryName;
	
	@SerializedName("beneficiaryBranchCode")
	protected String beneficiaryBranchCode;
	
	@SerializedName("beneficiarySwiftCode")
	protected String beneficiarySwiftCode;
	
	@SerializedName("beneficiaryIban")
	protected String beneficiaryIban;
	
	@SerializedName("beneficiaryReference")
	protected String beneficiaryReference;
	
	@SerializedName("debitAccountReference")
	protected String debitAccountReference;
	
	/**
	 * Both amount fields are AmountCurrency objects, which are parcelled as nested Parcelables
	 * rather than as strings.
	 */
	@SerializedName("debitAmount")
	protected AmountCurrency debitAmount;
	
	/**
	 * Kept as the text received, not parsed to a number, so equals compares it character for
	 * character.
	 */
	@SerializedName("fxRate")
	protected String fxRate;
	
	/**
	 * A Date has no Parcel primitive of its own, so writeToParcel stores it as a presence byte
	 * followed by epoch milliseconds.
	 */
	@SerializedName("valueDate")
	protected Date valueDate;
	
	@SerializedName("beneficiaryAddress")
	protected BeneficiaryAddress beneficiaryAddress;
	
	@SerializedName("beneficiaryAccountNumber")
	protected String beneficiaryAccountNumber;
	
	@SerializedName("creditAmount")
	protected AmountCurrency creditAmount;
	
	@SerializedName("firstAuthorizer")
	protected String firstAuthorizer;
	
	@SerializedName("secondAuthorizer")
	protected String secondAuthorizer;
	
	@SerializedName("inputterName")
	protected String inputterName;
	
	/**
	 * A primitive long: it reads as 0 when the JSON omits it and can never be null, so equals
	 * compares it with != and hashCode folds its two halves.
	 */
	@SerializedName("icn")
	protected long icn;
	
	/**
	 * Leaves every reference field null and icn at 0 until Gson or a caller assigns values.
	 */
	public PaymentDataResponse()
	{
		return;
	}
	 
	 
	/**
	 * Returns true for the same instance, and false for null or any other runtime class. Because
	 * it uses getClass rather than instanceof, a subclass instance never equals this type.
	 * Otherwise it compares all nineteen fields null-safely: two nulls match, and a null never
	 * matches a non-null.
	 */
	@Override
	public boolean equals(Object obj)
	{
		
		boolean retValue;
		PaymentDataResponse other;

		retValue = true;
		if (this == obj) {
			retValue = true;
		} else {
			if (obj == null) {
				retValue = false;
			} else {
				if (getClass() != obj.getClass()) {
					retValue = false;
				} else {
					other = (PaymentDataResponse) obj;
					// Each check can only clear retValue and never sets it back to true, so every
					// field is visited and a single mismatch anywhere decides the result.
					if (this.beneficiaryAccountNumber == null) {
						if (other.beneficiaryAccountNumber != null) {
							retValue = false;
						}
					} else if
					(!this.beneficiaryAccountNumber.equals(other.beneficiaryAccountNumber)) {
						retValue = false;
					}
					if (this.beneficiaryAddress == null) {
						if (other.beneficiaryAddress != null) {
							retValue = false;
						}
					} else if (!this.beneficiaryAddress.equals(other.beneficiaryAddress)) {
						retValue = false;
					}
					if (this.beneficiaryBranchCode == null) {
						if (other.beneficiaryBranchCode != null) {
							retValue = false;
						}
					} else if (!this.beneficiaryBranchCode.equals(other.beneficiaryBranchCode)) {
						retValue = false;
					}
					if (this.beneficiaryIban == null) {
						if (other.beneficiaryIban != null) {
							retValue = false;
						}
					} else if (!this.beneficiaryIban.equals(other.beneficiaryIban)) {
						retValue = false;
					}
					if (this.beneficiaryName == null) {
						if (other.beneficiaryName != null) {
							retValue = false;
						}
					} else if (!this.beneficiaryName.equals(other.beneficiaryName)) {
						retValue = false;
					}
					if (this.beneficiaryReference == null) {
						if (other.beneficiaryReference != null) {
							retValue = false;
						}
					} else if (!this.beneficiaryReference.equals(other.beneficiaryReference)) {
						retValue = false;
					}
					if (this.beneficiarySwiftCode == null) {
						if (other.beneficiarySwiftCode != null) {
							retValue = false;
						}
					} else if (!this.beneficiarySwiftCode.equals(other.beneficiarySwiftCode)) {
						retValue = false;
					}
					if (this.creditAmount == null) {
						if (other.creditAmount != null) {
							retValue = false;
						}
					} else if (!this.creditAmount.equals(other.creditAmount)) {
						retValue = false;
					}
					if (this.debitAccountName == null) {
						if (other.debitAccountName != null) {
							retValue = false;
						}
					} else if (!this.debitAccountName.equals(other.debitAccountName)) {
						retValue = false;
					}
					if (this.debitAccountNumber == null) {
						if (other.debitAccountNumber != null) {
							retValue = false;
						}
					} else if (!this.debitAccountNumber.equals(other.debitAccountNumber)) {
						retValue = false;
					}
					if (this.debitAccountReference == null) {
						if (other.debitAccountReference != null) {
							retValue = false;
						}
					} else if
					(!this.debitAccountReference.equals(other.debitAccountReference)) {
						retValue = false;
					}
					if (this.debitAmount == null) {
						if (other.debitAmount != null) {
							retValue = false;
						}
					} else if (!this.debitAmount.equals(other.debitAmount)) {
						retValue = false;
					}
					if (this.firstAuthorizer == null) {
						if(other.firstAuthorizer != null){
							retValue = false;
						}
					} else if (!this.firstAuthorizer.equals(other.firstAuthorizer)) {
						retValue = false;
					}
					if (this.fxRate == null) {
						if (other.fxRate != null) {
							retValue = false;
						}
					} else if (!this.fxRate.equals(other.fxRate)) {
						retValue = false;
					}
					// icn is primitive, so a plain value comparison replaces the null-safe
					// pattern.
					if (this.icn != other.icn) {
						retValue = false;
					}
					if (this.inputterName == null) {
						if(other.inputterName != null){
							retValue = false;
						}
					} else if (!this.inputterName.equals(other.inputterName)){
						retValue = false;
					}
					if (this.secondAuthorizer == null) {
						if (other.secondAuthorizer != null) {
							retValue = false;
						}
					} else if (!this.secondAuthorizer.equals(other.secondAuthorizer)) {
						retValue = false;
					}
					if (this.transactionId == null) {
						if (other.transactionId != null) {
							retValue = false;
						}
					} else if (!this.transactionId.equals(other.transactionId)) {
						retValue = false;
					}
					if (this.valueDate == null) {
						if (other.valueDate != null) {
							retValue = false;
						}
					} else if (!this.valueDate.equals(other.valueDate)) {
						retValue = false;
					}
					// Response is consulted only when every field here matches, so base-class data
					// can still make two otherwise equal payments unequal.
					if (retValue) {
						retValue = super.equals(obj);
					}
				}
			}
		}
		return retValue;
	}

 
	/**
	 * Mixes the same nineteen fields that equals compares, in a fixed order. A field added to one
	 * of the two methods must be added to the other.
	 */
	@Override
	public int hashCode()
	{
		
		final int prime;
		int result;
		
		prime = 31;
		result = 1;
		// Each step computes result = 31 * result + fieldHash, using 0 for a null field. Starting
		// from 1 with a field hash of 5 gives 31 * 1 + 5 = 36 before the next field; int overflow
		// simply wraps.
		result = prime * result + ((this.beneficiaryAccountNumber == null)
				? 0 :  this.beneficiaryAccountNumber.hashCode());
		result = prime * result + ((this.beneficiaryAddress == null)
				? 0 : this.beneficiaryAddress.hashCode());
		result = prime * result + ((this.beneficiaryBranchCode == null)
				? 0 : this.beneficiaryBranchCode.hashCode());
		result = prime * result + ((this.beneficiaryIban == null)
				? 0 : this.beneficiaryIban.hashCode());
		result = prime * result + ((this.beneficiaryName == null)
				? 0 : this.beneficiaryName.hashCode());
		result = prime * result + ((this.beneficiaryReference == null)
				? 0 : this.beneficiaryReference.hashCode());
		result = prime * result + ((this.beneficiarySwiftCode == null)
				? 0 : this.beneficiarySwiftCode.hashCode());
		result = prime * result + ((this.creditAmount == null)
				? 0
						: this.creditAmount.hashCode());
		result = prime * result + ((this.debitAccountName == null)
				? 0 : this.debitAccountName.hashCode());
		result = prime * result + ((this.debitAccountNumber == null)
				? 0 : this.debitAccountNumber.hashCode());
		result = prime * result + ((this.debitAccountReference == null)
				? 0 : this.debitAccountReference.hashCode());
		result = prime * result + ((this.debitAmount == null)
				? 0
						: this.debitAmount.hashCode());
		result = prime * result + ((this.firstAuthorizer == null)
				? 0 : this.firstAuthorizer.hashCode());
		result = prime * result + ((this.fxRate == null)
				? 0 : this.fxRate.hashCode());
		// Folds the 64-bit icn into an int by XOR-ing its high half onto its low half, as
		// Long.hashCode does. For example, icn = 0x100000002 gives 0x100000002 ^ 0x1 =
		// 0x100000003, which casts to 3.
		result = prime * result + (int) (this.icn ^ (this.icn >>> 32));
		result = prime * result + ((this.inputterName == null)
				? 0 : this.inputterName.hashCode());
		result = prime * result + ((this.secondAuthorizer == null)
				? 0 : this.secondAuthorizer.hashCode());
		result = prime * result + ((this.transactionId == null)
				? 0 : this.transactionId.hashCode());
		result = prime * result + ((this.valueDate == null)
				? 0 : this.valueDate.hashCode());
		// The base hash is added at the end rather than multiplied in, so it offsets the whole
		// result by Response's own value.
		result = result + super.hashCode();
		return result;
	}

	/**
	 * Prints the fields in the same order as equals and hashCode. Null fields show as "null",
	 * nested objects use their own toString, and Response's own fields are not included.
	 */
	@Override
	public String toString() {

		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("PaymentDataResponse [");
		strBuilder.append("beneficiaryAccountNumber= ");
		strBuilder.append(this.beneficiaryAccountNumber);
		strBuilder.append(", beneficiaryAddress= ");
		strBuilder.append(this.beneficiaryAddress);
		strBuilder.append(", beneficiaryBranchCode= ");
		strBuilder.append(this.beneficiaryBranchCode);
		strBuilder.append(", beneficiaryIban= ");
		strBuilder.append(this.beneficiaryIban);
		strBuilder.append(", beneficiaryName= ");
		strBuilder.append(this.beneficiaryName);
		strBuilder.append(", beneficiaryReference= ");
		strBuilder.append(this.beneficiaryReference);
		strBuilder.append(", beneficiarySwiftCode= ");
		strBuilder.append(this.beneficiarySwiftCode);
		strBuilder.append(", creditAmount= ");
		strBuilder.append(this.creditAmount);
		strBuilder.append(", debitAccountName= ");
		strBuilder.append(this.debitAccountName);
		strBuilder.append(", debitAccountNumber= ");
		strBuilder.append(this.debitAccountNumber);
		strBuilder.append(", debitAccountReference= ");
		strBuilder.append(this.debitAccountReference);
		strBuilder.append(", debitAmount= ");
		strBuilder.append(this.debitAmount);
		strBuilder.append(", firstAuthorizer= ");
		strBuilder.append(this.firstAuthorizer);
		strBuilder.append(", fxRate= ");
		strBuilder.append(this.fxRate);
		strBuilder.append(", icn= ");
		strBuilder.append(this.icn);
		strBuilder.append(", inputterName= ");
		strBuilder.append(this.inputterName);
		strBuilder.append(", secondAuthorizer= ");
		strBuilder.append(this.secondAuthorizer);
		strBuilder.append(", transactionId= ");
		strBuilder.append(this.transactionId);
		strBuilder.append(", valueDate= ");
		strBuilder.append(this.valueDate);
		strBuilder.append("]");
		return strBuilder.toString();
	}
	
	/**
	 * Returning 0 declares no special contents, such as file descriptors, in what this object
	 * writes.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the base data first, then this class's fields in an order the Parcel constructor
	 * reads back one for one. Any change in order, type or count here must be mirrored there, or
	 * every later field is read from the wrong bytes.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeString(this.beneficiaryAccountNumber);
		// writeParcelable records the object's class name before its contents and writes a null
		// marker for a null field, so null addresses and amounts survive the round trip.
		out.writeParcelable(this.beneficiaryAddress, flags);
		out.writeString(this.beneficiaryBranchCode);
		out.writeString(this.beneficiaryIban);
		out.writeString(this.beneficiaryName);
		out.writeString(this.beneficiaryReference);
		out.writeString(this.beneficiarySwiftCode);
		out.writeParcelable(this.creditAmount, flags);
		out.writeString(this.debitAccountName);
		out.writeString(this.debitAccountNumber);
		out.writeString(this.debitAccountReference);
		out.writeParcelable(this.debitAmount, flags);
		out.writeString(this.firstAuthorizer);
		out.writeString(this.fxRate);
		// Written as a long, so the reader must call readLong at exactly this position.
		out.writeLong(this.icn);
		out.writeString(this.inputterName);
		out.writeString(this.secondAuthorizer);
		out.writeString(this.transactionId);
		// A flag byte comes before the date: 0 means null with nothing following, and 1 means the
		// next long is the value from getTime.
		if(this.valueDate == null){
			out.writeByte((byte)0);
		}else{
			out.writeByte((byte)1);
			out.writeLong(this.valueDate.getTime());
		}
		return;
	}


	/**
	 * Rebuilds an instance from bytes produced by writeToParcel, reading values in exactly that
	 * order; CREATOR is the caller shown here.
	 */
	protected PaymentDataResponse(Parcel in) {
		// super(in) must run first because the base class's data sits at the front of the Parcel.
		super(in);
		this.beneficiaryAccountNumber = in.readString();
		// The class loader lets readParcelable load the concrete class named in the Parcel.
		// readString and readParcelable give back null wherever null was written.
		this.beneficiaryAddress = in.readParcelable(BeneficiaryAddress.class.getClassLoader());
		this.beneficiaryBranchCode = in.readString();
		this.beneficiaryIban = in.readString();
		this.beneficiaryName = in.readString();
		this.beneficiaryReference = in.readString();
		this.beneficiarySwiftCode = in.readString();
		this.creditAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.debitAccountName = in.readString();
		this.debitAccountNumber = in.readString();
		this.debitAccountReference = in.readString();
		this.debitAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.firstAuthorizer = in.readString();
		this.fxRate = in.readString();
		this.icn = in.readLong();
		this.inputterName = in.readString();
		this.secondAuthorizer = in.readString();
		this.transactionId = in.readString();
		// Mirrors the flag byte; on 1, new Date(millis) restores the same instant, so valueDate
		// still compares equal after a round trip.
		if(in.readByte() == 0){
			this.valueDate = null;
		}else{
			this.valueDate = new Date(in.readLong());
		}
	}

	/**
	 * Android looks up this public static CREATOR field to unparcel the type. createFromParcel
	 * delegates to the protected constructor, and newArray supplies typed arrays for Parcel array
	 * reads.
	 */
	public static final Parcelable.Creator<PaymentDataResponse> CREATOR = new Parcelable.Creator<PaymentDataResponse>() {
		public PaymentDataResponse createFromParcel(Parcel in) {
			return new PaymentDataResponse(in);
		}

		public PaymentDataResponse[] newArray(int size) {
			return new PaymentDataResponse[size];
		}
	};

}
