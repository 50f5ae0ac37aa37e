/*
 * Wraps a service response that adds a list of sales initiatives, bound by Gson to the
 * salesInitiatives key, to the state held by Response, and makes it Parcelable.
 * getSalesInitiatives creates the list lazily, and both the parcel writer and the parcel reader
 * call it.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.DigitalAccountSalesInitiave;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DigitalAccountSalesInitiativeResponse extends Response implements Parcelable {
	
	@SerializedName("salesInitiatives")
	protected ArrayList<DigitalAccountSalesInitiave> salesInitiatives;

	/**
	 * Constructor without parameters
	 */
	public DigitalAccountSalesInitiativeResponse() {
		
	}
	
	/**
	 * A null list and an empty list count as different here, although a parcel round trip turns a
	 * null list into an empty one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountSalesInitiativeResponse other = (DigitalAccountSalesInitiativeResponse) obj;
		if (salesInitiatives == null) {
			if (other.salesInitiatives != null)
				return false;
		} else if (!salesInitiatives.equals(other.salesInitiatives))
			return false;
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null list adds 0, giving 31, while an empty ArrayList hashes to 1, giving 32.
		result = prime * result + ((salesInitiatives == null) ? 0 : salesInitiatives.hashCode());
		return super.hashCode() + result;
	}
	
	@Override
	public String toString() {
		return "DigitalAccountSalesInitiativeResponse [salesInitiatives= " + salesInitiatives + "]";
	}
	/**
	 * Returns the sales initiatives, creating the list on first use
	 */
	public ArrayList getSalesInitiatives() {
		if (salesInitiatives == null) {
			salesInitiatives = new ArrayList<DigitalAccountSalesInitiave>();
		}
		return salesInitiatives;
	}	
	
	/**
	 * Parcel writing
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, final int inIntWriteFlags) {
		super.writeToParcel(out, inIntWriteFlags);
		// Writing through the getter replaces a null field with an empty list as a side effect, so
		// the object itself changes when it is parceled.
		out.writeTypedList(getSalesInitiatives());
	}
	
	public static final Parcelable.Creator<DigitalAccountSalesInitiativeResponse> CREATOR = new Parcelable.Creator<DigitalAccountSalesInitiativeResponse>() {
		public DigitalAccountSalesInitiativeResponse createFromParcel(Parcel in) {
			return new DigitalAccountSalesInitiativeResponse(in);
		}
		public DigitalAccountSalesInitiativeResponse[] newArray(int size) {
			return new DigitalAccountSalesInitiativeResponse[size];
		}
	};
	
	protected DigitalAccountSalesInitiativeResponse(Parcel in) {
		super(in);
		// getSalesInitiatives creates an empty list, which readTypedList then fills with elements
		// built by DigitalAccountSalesInitiave.CREATOR.
		in.readTypedList(getSalesInitiatives(), DigitalAccountSalesInitiave.CREATOR);
	}
}
