/*
 * Carries three string identifiers for a request to remove a scheduled payment: beneficiary,
 * payment and transaction item. Gson maps them by their annotated keys. writeToParcel writes the
 * superclass data and then the three strings, and the Parcel constructor reads them in the same
 * order. getObjectCopy copies through a scratch Parcel, and equals and hashCode cover all three
 * fields before deferring to the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Start the removal of a scheduled payment
 */
public class ScheduledPaymentDeleteRequestV1 extends Request implements Parcelable {

	/**
	 * Each annotation string is the JSON key, so changing it changes the wire format while
	 * renaming the field does not.
	 */
	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;
	@SerializedName("uniqueScheduledPaymentId")
	protected String uniqueScheduledPaymentId;
	@SerializedName("uniqueTransactionItemId")
	protected String uniqueTransactionItemId;

	/**
	 * Instantiates a new scheduled payment delete request.
	 */
	public ScheduledPaymentDeleteRequestV1() {
		super();
	}

	/**
	 * <p>Description:</p>
	 * Performs a deep-copy of the data
	 * 
	 * @return the object copy
	 */
	@Override
	public ScheduledPaymentDeleteRequestV1 getObjectCopy() {
		ScheduledPaymentDeleteRequestV1 clonedObject = null;
		// Parcel.obtain draws from Android's pool; recycle below returns the Parcel, which must
		// not be used afterwards.
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		// Rewinding is required, or the CREATOR would start reading at the end of the written
		// data.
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
		// Exact class matching means a subclass instance never compares equal to this class.
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentDeleteRequestV1 other =
				(ScheduledPaymentDeleteRequestV1)obj;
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
		if (uniqueTransactionItemId == null) {
			if (other.uniqueTransactionItemId != null)
				return false;
		} else if (!uniqueTransactionItemId.equals(other.uniqueTransactionItemId))
			return false;
		// The superclass equals runs only after all three identifiers match, with two nulls
		// counting as a match.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With all three identifiers null the fold runs 1, 31, 961, 29791, and the superclass hash
		// is then added.
		result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
		result = prime * result + ((uniqueScheduledPaymentId == null) ? 0 : uniqueScheduledPaymentId.hashCode());
		result = prime * result + ((uniqueTransactionItemId == null) ? 0 : uniqueTransactionItemId.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "ScheduledPaymentDeleteRequestV1 [beneficiaryUniqueId= " + beneficiaryUniqueId
				+ ", uniqueScheduledPaymentId= " + uniqueScheduledPaymentId
				+ ", uniqueTransactionItemId= " + uniqueTransactionItemId
				+ "]";
	}
	
	public static final Parcelable.Creator<ScheduledPaymentDeleteRequestV1> CREATOR = new Parcelable.Creator<ScheduledPaymentDeleteRequestV1>() {
        public ScheduledPaymentDeleteRequestV1 createFromParcel(Parcel in) {
            return new ScheduledPaymentDeleteRequestV1(in);
        }

        public ScheduledPaymentDeleteRequestV1[] newArray(int size) {
            return new ScheduledPaymentDeleteRequestV1[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    	super.writeToParcel(parcel, flags);
    	// writeString accepts null and readString returns it as null, so plain strings need no
    	// presence byte.
    	parcel.writeString(beneficiaryUniqueId);
    	parcel.writeString(uniqueScheduledPaymentId);
    	parcel.writeString(uniqueTransactionItemId);
    }
    
    /**
     * The reads must mirror writeToParcel's order: superclass first, then the beneficiary, payment
     * and item identifiers.
     */
    protected ScheduledPaymentDeleteRequestV1(Parcel in) {
    	super(in);
    	this.beneficiaryUniqueId = in.readString();
    	this.uniqueScheduledPaymentId = in.readString();
    	this.uniqueTransactionItemId = in.readString();
    }
}
