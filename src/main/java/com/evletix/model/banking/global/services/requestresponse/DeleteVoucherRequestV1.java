/*
 * Request that carries one GlobalVoucher object, sent as JSON under globalVoucher and passed
 * between Android components as a Parcelable. writeToParcel appends the voucher, as a nested
 * Parcelable, after the superclass state. The protected Parcel constructor, which CREATOR invokes,
 * reads them back in the same order. getObjectCopy produces its copy by running that round trip
 * through a temporary Parcel. equals and hashCode combine GlobalVoucher's own equals and hashCode
 * with the superclass results.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalVoucher;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteVoucherRequestV1 extends Request implements Parcelable {

	/**
	 * Null until it is set; a null voucher is handled by equality, hashing and parceling alike.
	 */
	@SerializedName("globalVoucher") protected GlobalVoucher globalVoucher;

	public DeleteVoucherRequestV1 (){
		
	}

	

	@Override
	public DeleteVoucherRequestV1 getObjectCopy(){
		// The write leaves the position at the end, so it is reset to 0 before CREATOR reads. The
		// pooled Parcel is released only after the copy exists.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteVoucherRequestV1 retValue = CREATOR.createFromParcel(p);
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
		// The runtime classes must match exactly; a subclass instance gives false here.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeleteVoucherRequestV1 ObjectToCompare = (DeleteVoucherRequestV1) obj;
		if (globalVoucher == null) {
			if (ObjectToCompare.globalVoucher != null) {
				return false;
			}
		} else if (!globalVoucher.equals(ObjectToCompare.globalVoucher)) {
			return false;
		}
	
		return super.equals(obj);
	} 
	
	@Override
	public int hashCode() {
		final int initialValue = 31;
		int hashCode = 0;
		// A null voucher contributes 31, and the superclass hash is then added.
		hashCode += initialValue + ((globalVoucher == null) ? 0: globalVoucher.hashCode());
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
		builder.append("DeleteVoucherRequestV1 [");
		builder.append("globalVoucher= ");
		builder.append(globalVoucher);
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
		// Returns the getObjectCopy result typed as Request.
		return getObjectCopy ( );
	}
	public static final Creator<DeleteVoucherRequestV1> CREATOR = new Creator<DeleteVoucherRequestV1>() {

		@Override
		public DeleteVoucherRequestV1 createFromParcel(Parcel source) {

			return new DeleteVoucherRequestV1(source);
		}

		@Override
		public DeleteVoucherRequestV1[] newArray(int size) {

			return new DeleteVoucherRequestV1[size];
		}

	};



	@Override
	public void writeToParcel (Parcel dest, int flags){
		super.writeToParcel(dest,flags);
		// The voucher's class and contents, or a null marker, follow the superclass fields. The
		// constructor must read them at the same point.
		dest.writeParcelable(this.globalVoucher, flags);
	}

	
	protected DeleteVoucherRequestV1(Parcel p){
		super(p);
		// The GlobalVoucher class loader is used to resolve the class that was written; a null
		// marker reads back as null.
		this.globalVoucher = p.readParcelable(GlobalVoucher.class.getClassLoader());
	}
	
}
