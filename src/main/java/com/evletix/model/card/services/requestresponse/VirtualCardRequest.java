/*
 * Request carrying a nullable product number and a tracking string, named productID and
 * trackingNumber for Gson, that can also travel through an Android Parcel. writeToParcel appends
 * these fields after the base Request data, and the Parcel constructor reads them in the same
 * order. The statement, label and OTP-preference requests in this package extend it and append
 * their own fields after these two.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class VirtualCardRequest
	extends Request
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardRequest> CREATOR = new Parcelable.Creator<VirtualCardRequest>()
	{
		@Override
		public VirtualCardRequest createFromParcel(Parcel parcel)
		{
			return new VirtualCardRequest(parcel);
		}
		
		@Override
		public VirtualCardRequest[] newArray(int size)
		{
			return new VirtualCardRequest[size];
		}
	};
	
	@SerializedName("productID")
	protected Integer productId;
	@SerializedName("trackingNumber")
	protected String trackingNumber;
	
	
	public VirtualCardRequest()
	{
		super();
	}
	
	
	@Override
	public VirtualCardRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		VirtualCardRequest objectCopy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}
	
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;
		
		VirtualCardRequest other = (VirtualCardRequest) object;
		if (productId == null)
		{
			if (other.productId != null)
				return false;
		}
		else if (!productId.equals(other.productId))
		{
			return false;
		}
		if (trackingNumber == null)
		{
			if (other.trackingNumber != null)
				return false;
		}
		else if (!trackingNumber.equals(other.trackingNumber))
		{
			return false;
		}
		
		return super.equals(object);
	}
	
	
	@Override
	public int hashCode()
	{
		int prime = 31;
		int hashCode = 1;
		// Example: productId 5 and trackingNumber null give 31 + 5 = 36, then 36 * 31 + 0 = 1116,
		// before super.hashCode() is added.
		hashCode = prime * hashCode + ((productId == null) ? 0 : productId.hashCode());
		hashCode = prime * hashCode + ((trackingNumber == null) ? 0 : trackingNumber.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardRequest [productID= " + productId + ", trackingNumber= " + trackingNumber + "]";
	}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		// A presence byte precedes the int because Parcel has no null int: null writes just 0,
		// while 7 writes 1 then 7. Unboxing happens only in the non-null branch.
		if (productId == null)
			parcel.writeByte((byte) 0);
		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(productId);
		}
		parcel.writeString(trackingNumber);
	}
	
	
	protected VirtualCardRequest(Parcel parcel)
	{
		super(parcel);
		productId = parcel.readByte() == 0 ? null : parcel.readInt();
		trackingNumber = parcel.readString();
	}
}
