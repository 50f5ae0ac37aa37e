/*
 * Request that wraps a single OffshorePendingTransactionInputs object, sent as JSON under
 * transactionInputs and carried as a Parcelable. writeToParcel writes the superclass state and
 * then the nested object as a Parcelable. The Parcel constructor reached through CREATOR reads
 * both back in that order. getObjectCopy builds its copy from that round trip. equals and hashCode
 * delegate the nested object's part to its own equals and hashCode.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshorePendingTransactionInputs;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteGroupBeneficiaryRequest extends Request implements Parcelable {

	/**
	 * Null until it is set; when it is null, equality and hashing treat it as an empty value.
	 */
	@SerializedName("transactionInputs") protected OffshorePendingTransactionInputs transactionInputs;

	public DeleteGroupBeneficiaryRequest (){
		
	}

	

	@Override
	public DeleteGroupBeneficiaryRequest getObjectCopy(){
		// The Parcel position is rewound to 0 after writing so that CREATOR reads from the start.
		// The Parcel is recycled only after the copy has been built.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteGroupBeneficiaryRequest retValue = CREATOR.createFromParcel(p);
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
		DeleteGroupBeneficiaryRequest ObjectToCompare = (DeleteGroupBeneficiaryRequest) obj;
		if (transactionInputs == null) {
			if (ObjectToCompare.transactionInputs != null) {
				return false;
			}
		} else if (!transactionInputs.equals(ObjectToCompare.transactionInputs)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// A null nested object contributes 31; otherwise its own hash plus 31 is used, and the
		// superclass hash is added after.
		hashCode += initialValue + ((transactionInputs == null) ? 0: transactionInputs.hashCode());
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
		builder.append("DeleteGroupBeneficiaryRequest [");
		builder.append("transactionInputs= ");
		builder.append(transactionInputs);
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
		// Delegates to getObjectCopy so that callers holding a Request can get the same copy.
		return getObjectCopy ( );
	}
	public static final Creator<DeleteGroupBeneficiaryRequest> CREATOR = new Creator<DeleteGroupBeneficiaryRequest>() {

		@Override
		public DeleteGroupBeneficiaryRequest createFromParcel(Parcel source) {

			return new DeleteGroupBeneficiaryRequest(source);
		}

		@Override
		public DeleteGroupBeneficiaryRequest[] newArray(int size) {

			return new DeleteGroupBeneficiaryRequest[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// writeParcelable records the concrete class together with its contents, or a null marker,
		// so a null field reads back as null.
		dest.writeParcelable(this.transactionInputs, flags);
	}

	
	protected DeleteGroupBeneficiaryRequest(Parcel p){
		super(p);
		// This class loader is used to find the class that was written. It must be able to load
		// OffshorePendingTransactionInputs.
		this.transactionInputs = p.readParcelable(OffshorePendingTransactionInputs.class.getClassLoader());
	}
	
}
