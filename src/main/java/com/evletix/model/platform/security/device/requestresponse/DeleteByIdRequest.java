/*
 * Request envelope carrying a single numeric id, which Gson serializes under the key id and which
 * is parcelled as the Request fields followed by one long. getObjectCopy makes an independent copy
 * by writing to a temporary Parcel, rewinding it and reading it back through CREATOR, then
 * recycling the Parcel.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteByIdRequest extends Request implements Parcelable {
	
	@SerializedName("id")
	protected long id;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public DeleteByIdRequest()
	{
		super();
	}

	@Override
	public DeleteByIdRequest getObjectCopy()
	{
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeleteByIdRequest objectCopy = DeleteByIdRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return objectCopy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		DeleteByIdRequest objectDeleteByIdRequest = (DeleteByIdRequest) obj;
		// Primitive longs compare by value, so this needs no null handling, unlike the object
		// fields in the sibling classes.
		if (id != objectDeleteByIdRequest.id)
		{
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The 64-bit id is folded into an int by XORing its high and low halves. For id 5 the fold
		// gives 5 and the result 36. For id -1 the two halves cancel to 0, giving 31.
		result = prime * result + (int) (id ^ (id >>> 32));
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "DeleteByIdRequest [id= " + id + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeLong(this.id);
	}

	public static final Parcelable.Creator<DeleteByIdRequest> CREATOR = new Parcelable.Creator<DeleteByIdRequest>()
	{
		public DeleteByIdRequest createFromParcel(Parcel source)
		{
			return new DeleteByIdRequest(source);
		}

		public DeleteByIdRequest[] newArray(int size)
		{
			return new DeleteByIdRequest[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected DeleteByIdRequest(Parcel in)
	{
		super(in);
		// The long must be read after super(in) has consumed the Request fields, mirroring the
		// order in writeToParcel.
		this.id = in.readLong();
	}

}
