/*
 * Models one page of order results: the order items plus page size, total item count and total
 * page count, filled by Gson from JSON and parceled for Android. The item list is created empty on
 * first access through getOrderItems, which both parcel methods use, so a null list comes back as
 * an empty one. Each count is a nullable Integer, so writeToParcel puts a presence byte before it
 * and the Parcel constructor reads that byte first. The two methods must keep the superclass data,
 * the list and the three counts in the same order.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruOrderItems;

import java.util.ArrayList;

public class MukuruLoadOrdersResponse extends BBResponse implements Parcelable{

	@SerializedName("orderItems")
	protected ArrayList<MukuruOrderItems> orderItems;

	@SerializedName("pageSize")
	protected Integer pageSize;

	@SerializedName("totalItems")
	protected Integer totalItems;

	@SerializedName("totalPages")
	protected Integer totalPages;

	/**
	 * Constructor
	 */
	public MukuruLoadOrdersResponse() {
		super();
	}

	/**
	 * @return the orderItems
	 */
	public ArrayList getOrderItems() {
		// Returns the field itself, created empty if null, so changes made by callers alter this
		// object.
		if( this.orderItems == null ) {
			this.orderItems = new ArrayList<MukuruOrderItems>();
		}
		return this.orderItems;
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
		MukuruLoadOrdersResponse other = (MukuruLoadOrdersResponse)obj;
		if( this.orderItems == null ) {
			if( other.orderItems != null ) {
				return false;
			}
		}
		else
			if( !this.orderItems.equals( other.orderItems ) ) {
				return false;
			}
		// Integer.equals compares the numeric values, not the boxed objects, so two separately
		// created counts of 20 match.
		if( this.pageSize == null ) {
			if( other.pageSize != null ) {
				return false;
			}
		}
		else
			if( !this.pageSize.equals( other.pageSize ) ) {
				return false;
			}
		if( this.totalItems == null ) {
			if( other.totalItems != null ) {
				return false;
			}
		}
		else
			if( !this.totalItems.equals( other.totalItems ) ) {
				return false;
			}
		if( this.totalPages == null ) {
			if( other.totalPages != null ) {
				return false;
			}
		}
		else
			if( !this.totalPages.equals( other.totalPages ) ) {
				return false;
			}
		return super.equals( obj );
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		// Example: an empty orderItems list hashes to 1, giving 32. A pageSize of 20 then gives 32
		// times 31 plus 20, which is 1012, before the remaining counts and the superclass hash are
		// folded in.
		int result = prime + (this.orderItems == null ? 0 : this.orderItems.hashCode());
		result = prime * result + (this.pageSize == null ? 0 : this.pageSize.hashCode());
		result = prime * result + (this.totalItems == null ? 0 : this.totalItems.hashCode());
		result = prime * result + (this.totalPages == null ? 0 : this.totalPages.hashCode());
		return result + super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "MukuruLoadOrdersResponse [orderItems= " + this.orderItems + ", pageSize= " + this.pageSize + ", totalItems= " + this.totalItems + ", totalPages= " + this.totalPages + "]";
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
		dest.writeTypedList( getOrderItems() );
		// Unboxing a null Integer into writeInt would throw NullPointerException, so null writes
		// only a 0 byte. A pageSize of 20 writes a 1 byte and then the int 20.
		if( this.pageSize == null ) {
			dest.writeByte( (byte)0 );
		}
		else {
			dest.writeByte( (byte)1 );
			dest.writeInt( this.pageSize );
		}
		if( this.totalItems == null ) {
			dest.writeByte( (byte)0 );
		}
		else {
			dest.writeByte( (byte)1 );
			dest.writeInt( this.totalItems );
		}
		if( this.totalPages == null ) {
			dest.writeByte( (byte)0 );
		}
		else {
			dest.writeByte( (byte)1 );
			dest.writeInt( this.totalPages );
		}
	}

	/**
	 * Rebuilds the object from a parcel written by writeToParcel.
	 * 
	 * @param in
	 */
	@SuppressWarnings("unchecked")
	protected MukuruLoadOrdersResponse (Parcel in) {
		super(in);
		// Must come right after super(in), matching the write order; getOrderItems() supplies an
		// empty list for MukuruOrderItems.CREATOR to fill.
		in.readTypedList( getOrderItems(), MukuruOrderItems.CREATOR );
		// Each count reads its flag byte first and reads an int only when the flag is not 0, so
		// the three pairs must stay in the written order.
		this.pageSize = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.totalItems = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.totalPages = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
	}

	/**
	 * Creates instances from a parcel.
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<MukuruLoadOrdersResponse> CREATOR = new Parcelable.Creator() {

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
		 */
		@Override
		@SuppressWarnings({"unchecked", "deprecation"})
		public MukuruLoadOrdersResponse createFromParcel( Parcel src ) {
			return new MukuruLoadOrdersResponse( src );
		}

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#newArray(int)
		 */
		@Override
		public MukuruLoadOrdersResponse[] newArray( int size ) {
			return new MukuruLoadOrdersResponse[size];
		}
	};
}
