/*
 * Carries a beneficiary identifier and a scheduled payment identifier for a request to fetch one
 * payment's details. Gson maps them by their annotated keys. writeToParcel writes the superclass
 * data and then both strings, which the Parcel constructor reads back in the same order.
 * getObjectCopy round-trips through a scratch Parcel, and equals and hashCode check both fields
 * before deferring to the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Start the retrieval of details of an existing scheduled payment using its unique identifier
 */
public class ScheduledPaymentDetailsRequest extends Request implements Parcelable {

	/**
	 * The annotation strings are the JSON keys Gson uses.
	 */
	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;
	@SerializedName("uniqueScheduledPaymentId")
	protected String uniqueScheduledPaymentId;

	/**
	 * Instantiates a new scheduled payment details request.
	 */
	public ScheduledPaymentDetailsRequest() {
		super();
	}

	/**
	 * <p>Description:</p>
	 * Performs a deep-copy of the data
	 * 
	 * @return the object copy
	 */
	@Override
	public ScheduledPaymentDetailsRequest getObjectCopy() {
		ScheduledPaymentDetailsRequest clonedObject = null;
		// The pooled Parcel is handed back by recycle and must not be used after it.
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		// Rewinds so the read starts at the first byte written.
		p.setDataPosition(0);
		clonedObject = CREATOR.createFromParcel(p);
		p.recycle();
		return clonedObject;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact class, so subclass instances are never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentDetailsRequest other =
				(ScheduledPaymentDetailsRequest)obj;
		if (beneficiaryUniqueId == null) {
			if (other.beneficiaryUniqueId != null)
				return false;
		} else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
			return false;
		if (uniqueScheduledPaymentId == null) {
			if (other.uniqueScheduledPaymentId != null)
				return false;
		} else if (!uniqueScheduledPaymentId.equals(other.uniqueScheduledPaymentId))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null this gives 31 and then 961, and the superclass hash is then added.
		result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
		result = prime * result + ((uniqueScheduledPaymentId == null) ? 0 : uniqueScheduledPaymentId.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "ScheduledPaymentDetailsRequest [beneficiaryUniqueId= " + beneficiaryUniqueId
				+ ", uniqueScheduledPaymentId= " + uniqueScheduledPaymentId
				+ "]";
	}
	
	public static final Parcelable.Creator<ScheduledPaymentDetailsRequest> CREATOR = new Parcelable.Creator<ScheduledPaymentDetailsRequest>() {
        public ScheduledPaymentDetailsRequest createFromParcel(Parcel in) {
            return new ScheduledPaymentDetailsRequest(in);
        }

        public ScheduledPaymentDetailsRequest[] newArray(int size) {
            return new ScheduledPaymentDetailsRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    	super.writeToParcel(parcel, flags);
    	// writeString stores null as null, and readString restores it, so no presence byte is
    	// needed.
    	parcel.writeString(beneficiaryUniqueId);
    	parcel.writeString(uniqueScheduledPaymentId);
    }
    
    /**
     * Reads in the order written: superclass data first, then the beneficiary and payment
     * identifiers.
     */
    protected ScheduledPaymentDetailsRequest(Parcel in) {
    	super(in);
    	this.beneficiaryUniqueId = in.readString();
    	this.uniqueScheduledPaymentId = in.readString();
    }
}
