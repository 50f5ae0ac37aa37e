/*
 * Request message carrying one order identifier string, named for JSON through Gson and parceled
 * for Android. getObjectCopy builds a separate instance by writing this object into a Parcel and
 * reading it back through CREATOR. For that to work, writeToParcel and the Parcel constructor must
 * agree on putting the superclass data first and the string after it. equals and hashCode use the
 * identifier and then combine with the Request versions.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruLoadPaymentOrderRequest extends Request implements Parcelable{

	@SerializedName("orderGuid")
	protected String orderGuid;

	/**
	 * Constructor
	 */
	public MukuruLoadPaymentOrderRequest() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public MukuruLoadPaymentOrderRequest getObjectCopy() {
		// Parcel.obtain supplies a reusable parcel. After writing, the position goes back to 0 so
		// reading starts at the superclass data, and recycle returns the parcel once the copy is
		// built.
		Parcel dest = Parcel.obtain();
		writeToParcel( dest, 0 );
		dest.setDataPosition( 0 );
		final MukuruLoadPaymentOrderRequest item = CREATOR.createFromParcel( dest );
		dest.recycle();
		return item;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals( Object obj ) {
		if( this == obj ) {
			return true;
		}
		if( obj == null ) {
			return false;
		}
		if( getClass() != obj.getClass() ) {
			return false;
		}
		MukuruLoadPaymentOrderRequest other = (MukuruLoadPaymentOrderRequest)obj;
		if( this.orderGuid == null ) {
			if( other.orderGuid != null ) {
				return false;
			}
		}
		else
			if( !this.orderGuid.equals( other.orderGuid ) ) {
				return false;
			}
		// Runs only when the identifiers match, so both this field and the superclass state must
		// agree.
		return super.equals( obj );
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		// A null orderGuid gives 31 before the superclass hash is added; otherwise the value is 31
		// plus the string's hash, wrapping on overflow.
		int result = prime + (this.orderGuid == null ? 0 : this.orderGuid.hashCode());
		return result + super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "MukuruLoadPaymentOrderRequest [orderGuid= " + this.orderGuid + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest, flags );
		dest.writeString( this.orderGuid );
	}

	/**
	 * Rebuilds the object from a parcel written by writeToParcel.
	 * 
	 * @param in
	 */
	@SuppressWarnings("unchecked")
	protected MukuruLoadPaymentOrderRequest (Parcel in) {
		super(in);
		// Reads the string from the slot writeToParcel filled after the superclass data; a null
		// written there reads back as null.
		this.orderGuid = in.readString();
	}

	/**
	 * Creates instances from a parcel.
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<MukuruLoadPaymentOrderRequest> CREATOR = new Parcelable.Creator() {

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
		 */
		@Override
		@SuppressWarnings({"unchecked", "deprecation"})
		public MukuruLoadPaymentOrderRequest createFromParcel( Parcel src ) {
			return new MukuruLoadPaymentOrderRequest( src );
		}

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#newArray(int)
		 */
		@Override
		public MukuruLoadPaymentOrderRequest[] newArray( int size ) {
			return new MukuruLoadPaymentOrderRequest[size];
		}
	};
}
