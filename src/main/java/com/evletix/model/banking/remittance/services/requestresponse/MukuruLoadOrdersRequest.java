/*
 * Request message carrying an order number and a pay-in amount, both kept as strings, which Gson
 * names for JSON and Android can parcel. getObjectCopy builds a separate instance by writing this
 * one into a Parcel and reading it back through CREATOR. It therefore depends on writeToParcel and
 * the Parcel constructor keeping the superclass data first and the two strings in the same order.
 * equals and hashCode cover both fields and then combine with the Request versions.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruLoadOrdersRequest extends Request implements Parcelable{

	@SerializedName("orderNumber")
	protected String orderNumber;

	@SerializedName("payInAmount")
	protected String payInAmount;

	/**
	 * Constructor
	 */
	public MukuruLoadOrdersRequest() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public MukuruLoadOrdersRequest getObjectCopy() {
		// The data position must be reset to 0 after writing, or createFromParcel would start
		// reading at the end. recycle hands the parcel back for reuse once the new instance is
		// built, so nothing may use it afterwards.
		Parcel dest = Parcel.obtain();
		writeToParcel( dest, 0 );
		dest.setDataPosition( 0 );
		final MukuruLoadOrdersRequest item = CREATOR.createFromParcel( dest );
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
		MukuruLoadOrdersRequest other = (MukuruLoadOrdersRequest)obj;
		if( this.orderNumber == null ) {
			if( other.orderNumber != null ) {
				return false;
			}
		}
		else
			if( !this.orderNumber.equals( other.orderNumber ) ) {
				return false;
			}
		if( this.payInAmount == null ) {
			if( other.payInAmount != null ) {
				return false;
			}
		}
		else
			if( !this.payInAmount.equals( other.payInAmount ) ) {
				return false;
			}
		// Reached only when both strings match; the superclass then compares its own state.
		return super.equals( obj );
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		// With both fields null the value is 31, then 31 times 31, which is 961, before the
		// superclass hash is added.
		int result = prime + (this.orderNumber == null ? 0 : this.orderNumber.hashCode());
		result = prime * result + (this.payInAmount == null ? 0 : this.payInAmount.hashCode());
		return result + super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "MukuruLoadOrdersRequest [orderNumber= " + this.orderNumber + ", payInAmount= " + this.payInAmount + "]";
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
		dest.writeString( this.orderNumber );
		dest.writeString( this.payInAmount );
	}

	/**
	 * Rebuilds the object from a parcel written by writeToParcel.
	 * 
	 * @param in
	 */
	@SuppressWarnings("unchecked")
	protected MukuruLoadOrdersRequest (Parcel in) {
		super(in);
		// readString returns null where writeString wrote null, so null fields survive the round
		// trip.
		this.orderNumber = in.readString();
		this.payInAmount = in.readString();
	}

	/**
	 * Creates instances from a parcel.
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<MukuruLoadOrdersRequest> CREATOR = new Parcelable.Creator() {

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
		 */
		@Override
		@SuppressWarnings({"unchecked", "deprecation"})
		public MukuruLoadOrdersRequest createFromParcel( Parcel src ) {
			return new MukuruLoadOrdersRequest( src );
		}

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#newArray(int)
		 */
		@Override
		public MukuruLoadOrdersRequest[] newArray( int size ) {
			return new MukuruLoadOrdersRequest[size];
		}
	};
}
