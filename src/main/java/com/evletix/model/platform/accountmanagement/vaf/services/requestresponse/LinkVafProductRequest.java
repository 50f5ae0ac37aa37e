/*
 * Carries the details for linking a product by customer identity: channel profile id, cellphone
 * number, customer identifier and the identification type. Gson maps these to the JSON keys named
 * in the annotations, and Android can parcel the request. The parcel layout is the Request base
 * part, three strings, then the enum as a nested Parcelable. The Parcel constructor reads them in
 * the same order, and getObjectCopy depends on this to rebuild an equal request.
 */
package com.evletix.model.platform.accountmanagement.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.platform.accountmanagement.vaf.VafProductIdentificationType;

public class LinkVafProductRequest extends Request implements Parcelable
{
	@SerializedName ("channelProfileId")
	protected String							channelProfileId;

	@SerializedName ("customerCellphoneNumber")
	protected String							customerCellphoneNumber;

	@SerializedName ("customerIdentifier")
	protected String							customerIdentifier;

	/**
	 * Enum values are written through their own parcel code, which stores the ordinal plus the raw
	 * original text.
	 */
	@SerializedName ("identificationType")
	protected VafProductIdentificationType		identificationType;

	public LinkVafProductRequest()
	{
		return;
	}

	@Override
	public LinkVafProductRequest getObjectCopy()
	{
		// The copy gets new strings only as far as Parcel reading creates them. The identification
		// type comes back as the same shared enum constant, not a new object.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// The rewind is needed because writing leaves the position at the end of the data.
		parcel.setDataPosition(0);
		LinkVafProductRequest response = LinkVafProductRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return response;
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
		// Exact class match means a subclass never equals this request.
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		LinkVafProductRequest other = (LinkVafProductRequest) obj;
		// Each of the four fields is compared in turn; two nulls match, a single null fails, and
		// the first mismatch returns false.
		if (this.channelProfileId == null)
		{
			if (other.channelProfileId != null)
			{
				return false;
			}
		}
		else if (!this.channelProfileId.equals(other.channelProfileId))
		{
			return false;
		}
		if (this.customerCellphoneNumber == null)
		{
			if (other.customerCellphoneNumber != null)
			{
				return false;
			}
		}
		else if (!this.customerCellphoneNumber.equals(other.customerCellphoneNumber))
		{
			return false;
		}
		if (this.customerIdentifier == null)
		{
			if (other.customerIdentifier != null)
			{
				return false;
			}
		}
		else if (!this.customerIdentifier.equals(other.customerIdentifier))
		{
			return false;
		}
		if (this.identificationType == null)
		{
			if (other.identificationType != null)
			{
				return false;
			}
		}
		else if (!this.identificationType.equals(other.identificationType))
		{
			// For an enum, equals is identity, so this compares which constant is held.
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Each field folds in as result = 31 * result + hash. With all four fields null, the value
		// before the base hash is 31^4 = 923521.
		result = prime * result + (this.channelProfileId == null ? 0 : this.channelProfileId.hashCode());
		result = prime * result + (this.customerCellphoneNumber == null ? 0 : this.customerCellphoneNumber.hashCode());
		result = prime * result + (this.customerIdentifier == null ? 0 : this.customerIdentifier.hashCode());
		// Enum hashCode is the identity hash, so this request's hash can differ between runs or
		// processes whenever a type is set.
		result = prime * result + (this.identificationType == null ? 0 : this.identificationType.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "LinkVafProductRequest [channelProfileId= " + this.channelProfileId + ", customerCellphoneNumber= " + this.customerCellphoneNumber
				+ ", customerIdentifier= " + this.customerIdentifier + ", identificationType= " + this.identificationType + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The base part goes first to match super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.channelProfileId);
		dest.writeString(this.customerCellphoneNumber);
		// The three strings must stay in this order; swapping two would silently swap their values
		// on read.
		dest.writeString(this.customerIdentifier);
		// writeParcelable stores the enum's class name before its ordinal and text, or a null
		// marker when the type is null.
		dest.writeParcelable(this.identificationType, flags);
	}

	protected LinkVafProductRequest(Parcel in)
	{
		super(in);
		this.channelProfileId = in.readString();
		this.customerCellphoneNumber = in.readString();
		this.customerIdentifier = in.readString();
		// The enum's class loader lets readParcelable resolve its CREATOR.
		this.identificationType = in.readParcelable(VafProductIdentificationType.class.getClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<LinkVafProductRequest>	CREATOR	= new Parcelable.Creator<LinkVafProductRequest>()
																					{
																						@Override
																						public LinkVafProductRequest createFromParcel(Parcel source)
																						{
																							return new LinkVafProductRequest(source);
																						}

																						@Override
																						public LinkVafProductRequest[] newArray(int size)
																						{
																							return new LinkVafProductRequest[size];
																						}
																					};
}
