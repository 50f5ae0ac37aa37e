/*
 * Adds three fields to the PaymentInstructionRequest superclass, for Gson under their
 * SerializedName keys and for Android parcels. In a parcel they follow the superclass data in the
 * same order that the protected constructor reads them. getObjectCopy round-trips the object
 * through a parcel to make a copy, and equals and hashCode combine these fields with the
 * superclass results.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class SubmitPaymentInstructionRequest extends PaymentInstructionRequest implements Parcelable {

	@SerializedName("bopData")
	protected String bopData;

	@SerializedName("bpId")
	protected String bpId;

	@SerializedName("convertedAmount")
	protected AmountCurrency convertedAmount;
	
	
	public SubmitPaymentInstructionRequest() {}


	/**
	 * Creates a copy of this object by writing it to a parcel and reading it back.
	 * 
	 * @return a copy of this object.
	 */
	@Override
	public SubmitPaymentInstructionRequest getObjectCopy() {
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    // Rewinds the parcel so the CREATOR read starts at the data just written.
	    parcel.setDataPosition(0);
	    SubmitPaymentInstructionRequest request = SubmitPaymentInstructionRequest.CREATOR.createFromParcel(parcel);
	    // Returns the parcel to the pool; the copy keeps its own values read back from it.
	    parcel.recycle();
	    return request;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		SubmitPaymentInstructionRequest other = (SubmitPaymentInstructionRequest) obj;
		if (bopData == null) {
			if (other.bopData != null) return false;
		}
		else if (!bopData.equals(other.bopData)) return false;
		if (bpId == null) {
			if (other.bpId != null) return false;
		}
		else if (!bpId.equals(other.bpId)) return false;
		if (convertedAmount == null) {
			if (other.convertedAmount != null) return false;
		}
		else if (!convertedAmount.equals(other.convertedAmount)) return false;
		// All own fields matched, so the superclass comparison decides; the getClass check above
		// means only objects of exactly this class can be equal.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bopData == null) ? 0 : bopData.hashCode());
		result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
		result = prime * result + ((convertedAmount == null) ? 0 : convertedAmount.hashCode());
		// Adds the superclass hash, consistent with equals also requiring the superclass to match.
		return super.hashCode() + result;	
	}


	/**
	 * nice toString of the state of this object's own fields.
	 * 
	 * @return this objects state as readable string
	 */
	@Override
	public String toString() {
		return "SubmitPaymentInstructionRequest ["
				+ "bopData= " + bopData
				+ ", bpId= " + bpId
				+ ", convertedAmount= " + convertedAmount
				+ "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(bopData);
		parcel.writeString(bpId);
		// writeParcelable records the object's class name with its content and accepts null, so
		// convertedAmount may be absent.
		parcel.writeParcelable(convertedAmount, flags);
	}


	@Override
	public int describeContents() {
		return 0;
	}


	protected SubmitPaymentInstructionRequest(Parcel parcel) {
		super(parcel);
		bopData = parcel.readString();
		bpId = parcel.readString();
		// The AmountCurrency class loader lets the parcel resolve the class name that
		// writeParcelable recorded; this read must stay third to match the write order.
		convertedAmount = parcel.readParcelable(AmountCurrency.class.getClassLoader());
	}	
	
	
	public static final Parcelable.Creator<SubmitPaymentInstructionRequest> CREATOR = new Parcelable.Creator<SubmitPaymentInstructionRequest>() {
		@Override
		public SubmitPaymentInstructionRequest createFromParcel(Parcel parcel) {
			return new SubmitPaymentInstructionRequest(parcel);
		}
		
		@Override
		public SubmitPaymentInstructionRequest[] newArray(int size) {
			return new SubmitPaymentInstructionRequest[size];
		}
	};
}
