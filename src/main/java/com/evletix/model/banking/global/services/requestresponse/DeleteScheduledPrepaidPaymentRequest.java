/*
 * Request that carries a DeleteScheduledPrepaidPayment object and a source-account identifier,
 * sent as JSON under their annotated keys and handed around as a Parcelable. writeToParcel writes
 * the superclass state, then the nested object, then the account identifier. The Parcel
 * constructor that CREATOR calls reads them in exactly that sequence, so the write and read
 * methods must change together. getObjectCopy clones the object through that same round trip.
 * equals checks both fields and then the superclass, and hashCode chains them with the multiplier
 * 31.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.DeleteScheduledPrepaidPayment;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteScheduledPrepaidPaymentRequest extends Request implements Parcelable {

	/**
	 * Nested Parcelable; it may be null, and both parceling and equality treat null explicitly.
	 */
	@SerializedName("deleteScheduledPrepaidPayment") protected DeleteScheduledPrepaidPayment deleteScheduledPrepaidPayment;
	/**
	 * Plain string identifier, null until it is set.
	 */
	@SerializedName("fromAccountUniqueId") protected String fromAccountUniqueId;

	public DeleteScheduledPrepaidPaymentRequest (){
		
	}

	

	@Override
	public DeleteScheduledPrepaidPaymentRequest getObjectCopy(){
		// The position is rewound to 0 so the read starts at the first written byte. The Parcel is
		// recycled after CREATOR has built the copy.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteScheduledPrepaidPaymentRequest retValue = CREATOR.createFromParcel(p);
		p.recycle();
		return retValue;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteScheduledPrepaidPaymentRequest ObjectToCompare = (DeleteScheduledPrepaidPaymentRequest) obj;
		if (deleteScheduledPrepaidPayment == null) {
			if (ObjectToCompare.deleteScheduledPrepaidPayment != null) {
				return false;
			}
		} else if (!deleteScheduledPrepaidPayment.equals(ObjectToCompare.deleteScheduledPrepaidPayment)) {
			return false;
		}
		// This is reached only if the nested payment objects already matched. Any mismatch returns
		// false before super.equals runs.
		if (fromAccountUniqueId == null) {
			if (ObjectToCompare.fromAccountUniqueId != null) {
				return false;
			}
		} else if (!fromAccountUniqueId.equals(ObjectToCompare.fromAccountUniqueId)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// First term: 31 plus the nested hash, or just 31 when the nested object is null.
		hashCode += initialValue + ((deleteScheduledPrepaidPayment == null) ? 0: deleteScheduledPrepaidPayment.hashCode());
		// The running value is scaled by 31 before the identifier is added. With both fields null
		// this gives 961, and with only the identifier set to "A" it gives 961 + 65 = 1026, before
		// the superclass hash.
		hashCode = (hashCode * initialValue) + ((fromAccountUniqueId == null) ? 0: fromAccountUniqueId.hashCode());
		hashCode += super.hashCode();
		return hashCode;
	}

	@Override
	public int describeContents() {

		return 0;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeleteScheduledPrepaidPaymentRequest [");
		builder.append("deleteScheduledPrepaidPayment= ");
		builder.append(deleteScheduledPrepaidPayment);
		builder.append(", ");
		builder.append("fromAccountUniqueId= ");
		builder.append(fromAccountUniqueId);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * returns a deep copy of this object. 
	 *
	 * @return A deep copy of this object.
	 */

	@Override
	public Request getObjectCopy_2(){
		// Delegates to getObjectCopy so the copy can be obtained through the base Request type.
		return getObjectCopy ( );
	}
	public static final Creator<DeleteScheduledPrepaidPaymentRequest> CREATOR = new Creator<DeleteScheduledPrepaidPaymentRequest>() {

		@Override
		public DeleteScheduledPrepaidPaymentRequest createFromParcel(Parcel source) {

			return new DeleteScheduledPrepaidPaymentRequest(source);
		}

		@Override
		public DeleteScheduledPrepaidPaymentRequest[] newArray(int size) {

			return new DeleteScheduledPrepaidPaymentRequest[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// The nested object is written before the string. Swapping these lines without also
		// swapping the reads below would misread the Parcel.
		dest.writeParcelable(this.deleteScheduledPrepaidPayment, flags);
		dest.writeString(this.fromAccountUniqueId);
	}

	
	protected DeleteScheduledPrepaidPaymentRequest(Parcel p){
		super(p);
		// Reads the nested object, or null, using this class loader to resolve the written class.
		this.deleteScheduledPrepaidPayment = p.readParcelable(DeleteScheduledPrepaidPayment.class.getClassLoader());
		// The string is read last, matching its position in writeToParcel.
		this.fromAccountUniqueId = p.readString();
	}
	
}
