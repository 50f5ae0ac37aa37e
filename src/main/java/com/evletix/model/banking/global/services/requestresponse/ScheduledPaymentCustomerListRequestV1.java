/*
 * Holds a single optional GlobalTransactionType for a request to list the customer's scheduled
 * payments. Gson maps it by its annotated key. writeToParcel writes the superclass data and then
 * the type, and the Parcel constructor reads them back in that order. getObjectCopy round-trips
 * through a scratch Parcel, and equals and hashCode check the one field before deferring to the
 * superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Start the retrieval of the customer's scheduled payments
 */
public class ScheduledPaymentCustomerListRequestV1 extends Request implements Parcelable {

	@SerializedName("transactionType")
	protected GlobalTransactionType transactionType;

	/**
	 * Instantiates a new scheduled payment customer list request.
	 */
	public ScheduledPaymentCustomerListRequestV1() {
		super();
	}

	/**
	 * <p>Description:</p>
	 * Performs a deep-copy of the data
	 * 
	 * @return the object copy
	 */
	@Override
	public ScheduledPaymentCustomerListRequestV1 getObjectCopy() {
		ScheduledPaymentCustomerListRequestV1 clonedObject = null;
		// The Parcel comes from Android's pool and is returned by recycle, so it must not be used
		// after that call.
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		// Rewinds so the CREATOR reads from the first byte written rather than from the end.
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
		// Requires the exact same class, so a subclass instance is never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentCustomerListRequestV1 other =
				(ScheduledPaymentCustomerListRequestV1)obj;
		if (transactionType == null) {
			if (other.transactionType != null)
				return false;
		} else if (!transactionType.equals(other.transactionType))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null type this gives 31 * 1 + 0 = 31, and the superclass hash is then added.
		result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "ScheduledPaymentCustomerListRequestV1 [transactionType= " + transactionType
				+ "]";
	}
	
	public static final Parcelable.Creator<ScheduledPaymentCustomerListRequestV1> CREATOR = new Parcelable.Creator<ScheduledPaymentCustomerListRequestV1>() {
        public ScheduledPaymentCustomerListRequestV1 createFromParcel(Parcel in) {
            return new ScheduledPaymentCustomerListRequestV1(in);
        }

        public ScheduledPaymentCustomerListRequestV1[] newArray(int size) {
            return new ScheduledPaymentCustomerListRequestV1[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    	super.writeToParcel(parcel, flags);
    	// A null type is accepted here and read back as null by readParcelable.
    	parcel.writeParcelable(transactionType, flags);
    }
    
    protected ScheduledPaymentCustomerListRequestV1(Parcel in) {
    	super(in);
    	// Must follow super(in) so that it reads the bytes written after the superclass data.
    	this.transactionType = (GlobalTransactionType)in.readParcelable(GlobalTransactionType.class.getClassLoader());
    }
}
