/*
 * Request that carries one OffshorePendingTransactionInputs value, sent as JSON under
 * pendingTransactionInputs and moved between Android components as a Parcelable. writeToParcel
 * appends that value, as a nested Parcelable, after the superclass state. The protected Parcel
 * constructor, which CREATOR calls, reads both back in that order. getObjectCopy makes its copy by
 * writing to and reading from a temporary Parcel. equals and hashCode combine the nested value's
 * own equals and hashCode with the superclass results.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshorePendingTransactionInputs;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeletePendingTransactionRequest extends Request implements Parcelable {

	/**
	 * Stays null until it is assigned or filled from JSON; a null value survives parceling as
	 * null.
	 */
	@SerializedName("pendingTransactionInputs") protected OffshorePendingTransactionInputs pendingTransactionInputs;

	public DeletePendingTransactionRequest (){
		
	}

	

	@Override
	public DeletePendingTransactionRequest getObjectCopy(){
		// Without the rewind to position 0 the read would start past the written data. The Parcel
		// is recycled after the copy is built, not before.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeletePendingTransactionRequest retValue = CREATOR.createFromParcel(p);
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
			// The runtime classes must match exactly, so instances of subclasses compare unequal.
			return false;
		}
		DeletePendingTransactionRequest ObjectToCompare = (DeletePendingTransactionRequest) obj;
		if (pendingTransactionInputs == null) {
			if (ObjectToCompare.pendingTransactionInputs != null) {
				return false;
			}
		} else if (!pendingTransactionInputs.equals(ObjectToCompare.pendingTransactionInputs)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// A null value yields 31, and the superclass hash is then added.
		hashCode += initialValue + ((pendingTransactionInputs == null) ? 0: pendingTransactionInputs.hashCode());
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
		builder.append("DeletePendingTransactionRequest [");
		builder.append("pendingTransactionInputs= ");
		builder.append(pendingTransactionInputs);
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
		// Exposes getObjectCopy under the Request return type.
		return getObjectCopy ( );
	}
	public static final Creator<DeletePendingTransactionRequest> CREATOR = new Creator<DeletePendingTransactionRequest>() {

		@Override
		public DeletePendingTransactionRequest createFromParcel(Parcel source) {

			return new DeletePendingTransactionRequest(source);
		}

		@Override
		public DeletePendingTransactionRequest[] newArray(int size) {

			return new DeletePendingTransactionRequest[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// The nested value is written through its own writeToParcel after the superclass fields.
		// The constructor below must read it at this same point.
		dest.writeParcelable(this.pendingTransactionInputs, flags);
	}

	
	protected DeletePendingTransactionRequest(Parcel p){
		super(p);
		// The class loader passed here resolves the written class name when the value is read
		// back.
		this.pendingTransactionInputs = p.readParcelable(OffshorePendingTransactionInputs.class.getClassLoader());
	}
	
}
