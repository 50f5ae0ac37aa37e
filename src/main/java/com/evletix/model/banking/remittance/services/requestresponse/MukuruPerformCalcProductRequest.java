/*
 * Carries the inputs for a product amount calculation: beneficiary, customer and product
 * identifiers, pay-in and pay-out amounts, country codes and a pay-out currency code. Gson
 * serializes these to JSON under the SerializedName keys. Amounts are BigDecimal values, and
 * equals and hashCode treat amounts that differ only in scale as the same. For parcelling, each
 * amount is written as a presence byte plus its string form. getObjectCopy builds a separate
 * instance by round-tripping through a Parcel, which relies on writeToParcel and the constructor
 * keeping the same field order.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

/* ==============================================================================================================================
 * 
 * This class is coded to serialize JSON request parameters, within the BB Request/Response framework. 
 * 
 * And it's also parcelable, so it supports Android activity lifecycle.
 * 
 * ============================================================================================================================== */



public class MukuruPerformCalcProductRequest extends Request implements Parcelable
	{
	
	@SerializedName("beneficiaryGuid")
	protected String				beneficiaryGuid;
	
	
	@SerializedName("customerGuid")
	protected String				customerGuid;
	
	
	/**
	 * Either amount may be null; the parcel methods and equals handle null separately from any
	 * numeric value.
	 */
	@SerializedName("payInAmount")
	protected BigDecimal			payInAmount;
	
	
	@SerializedName("payInCountryCode")
	protected String				payInCountryCode;
	
	
	@SerializedName("payOutAmount")
	protected BigDecimal			payOutAmount;
	
	
	@SerializedName("payOutCountryCode")
	protected String				payOutCountryCode;
	
	
	@SerializedName("payOutCurrencyCode")
	protected String				payOutCurrencyCode;
	
	
	@SerializedName("productGuid")
	protected String				productGuid;
	
	
	
	public MukuruPerformCalcProductRequest()
		{
		}
	
	
	
	/**
	 * Writes this request into a pooled Parcel, rewinds to 0 so reading starts at the first byte
	 * written, rebuilds the object through CREATOR, then recycles the Parcel once the copy exists.
	 */
	@Override
	public MukuruPerformCalcProductRequest getObjectCopy()
		{
		Parcel parcelableWrapper = Parcel.obtain();
		writeToParcel(parcelableWrapper, 0);
		parcelableWrapper.setDataPosition(0);
		MukuruPerformCalcProductRequest createFromParcel = MukuruPerformCalcProductRequest.CREATOR.createFromParcel(parcelableWrapper);
		parcelableWrapper.recycle();
		
		return createFromParcel;
		}
	
	
	
	@Override
	public boolean equals(Object obj)
		{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		MukuruPerformCalcProductRequest other = (MukuruPerformCalcProductRequest) obj;
		if (beneficiaryGuid == null)
			{
			if (other.beneficiaryGuid != null) return false;
			} else if (!beneficiaryGuid.equals(other.beneficiaryGuid)) return false;
		if (customerGuid == null)
			{
			if (other.customerGuid != null) return false;
			} else if (!customerGuid.equals(other.customerGuid)) return false;
		// Amounts are compared with compareTo rather than equals, so scale is ignored: 10.0 and
		// 10.00 count as equal here, whereas BigDecimal.equals would treat them as different.
		if (payInAmount == null)
			{
			if (other.payInAmount != null) return false;
			} else if (other.payInAmount == null || payInAmount.compareTo(other.payInAmount) != 0) return false;
		if (payInCountryCode == null)
			{
			if (other.payInCountryCode != null) return false;
			} else if (!payInCountryCode.equals(other.payInCountryCode)) return false;
		if (payOutAmount == null)
			{
			if (other.payOutAmount != null) return false;
			} else if (other.payOutAmount == null || payOutAmount.compareTo(other.payOutAmount) != 0) return false;
		if (payOutCountryCode == null)
			{
			if (other.payOutCountryCode != null) return false;
			} else if (!payOutCountryCode.equals(other.payOutCountryCode)) return false;
		if (payOutCurrencyCode == null)
			{
			if (other.payOutCurrencyCode != null) return false;
			} else if (!payOutCurrencyCode.equals(other.payOutCurrencyCode)) return false;
		if (productGuid == null)
			{
			if (other.productGuid != null) return false;
			} else if (!productGuid.equals(other.productGuid)) return false;
		return super.equals(obj);
		}
	
	
	
	@Override
	public int hashCode()
		{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((beneficiaryGuid == null) ? 0 : beneficiaryGuid.hashCode());
		result = prime * result + ((customerGuid == null) ? 0 : customerGuid.hashCode());
		// To stay consistent with that compareTo check, amounts are hashed after
		// stripTrailingZeros, so 10.0 and 10.00 both become 1E+1. Any zero maps straight to 0, so
		// zeros of every scale hash alike.
		result = prime * result + ((payInAmount == null || payInAmount.signum() == 0) ? 0 : payInAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((payInCountryCode == null) ? 0 : payInCountryCode.hashCode());
		result = prime * result + ((payOutAmount == null || payOutAmount.signum() == 0) ? 0 : payOutAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((payOutCountryCode == null) ? 0 : payOutCountryCode.hashCode());
		result = prime * result + ((payOutCurrencyCode == null) ? 0 : payOutCurrencyCode.hashCode());
		result = prime * result + ((productGuid == null) ? 0 : productGuid.hashCode());
		return result + super.hashCode();
		}
	
	
	
	@Override
	public String toString()
		{
		return new StringBuilder().append("MukuruPerformCalcProductRequest [beneficiaryGuid= ").append(beneficiaryGuid).append(", customerGuid= ").append(customerGuid).append(", payInAmount= ").append(payInAmount)
								  .append(", payInCountryCode= ").append(payInCountryCode).append(", payOutAmount= ").append(payOutAmount).append(", payOutCountryCode= ").append(payOutCountryCode).append(", payOutCurrencyCode= ")
								  .append(payOutCurrencyCode).append(", productGuid= ").append(productGuid).append("]").toString();
		}
	
	
	
	// this method is needed for the Parcelable interface
	@Override
	public int describeContents()
		{
		return 0;
		}
	
	
	
	public static final Parcelable.Creator<MukuruPerformCalcProductRequest>	CREATOR	= new Parcelable.Creator<MukuruPerformCalcProductRequest>()
																							{
																							public MukuruPerformCalcProductRequest createFromParcel(Parcel in) { return new MukuruPerformCalcProductRequest(in); }
																							
																							public MukuruPerformCalcProductRequest[] newArray(int size) { return new MukuruPerformCalcProductRequest[size]; }
																							
																							};
	
	
	
	@Override
	public void writeToParcel(Parcel out, int arg1)
		{
		super.writeToParcel(out, arg1);
		out.writeString(beneficiaryGuid);
		out.writeString(customerGuid);
		
		// A 0 byte marks a null amount; otherwise byte 1 is followed by the amount's toString
		// form, which the BigDecimal string constructor parses back to the same value and scale,
		// even in exponent form such as 1E+1.
		if (payInAmount == null)
			{
			out.writeByte((byte) 0);
			} else
			{
			out.writeByte((byte) 1);
			out.writeString(payInAmount.toString());
			}
		
		out.writeString(payInCountryCode);
		
		if (payOutAmount == null)
			{
			out.writeByte((byte) 0);
			} else
			{
			out.writeByte((byte) 1);
			out.writeString(payOutAmount.toString());
			}
		
		out.writeString(payOutCountryCode);
		out.writeString(payOutCurrencyCode);
		out.writeString(productGuid);
		
		}
	
	
	
	/**
	 * Reads the superclass data first, then each field in the order writeToParcel wrote it; the
	 * amounts use their presence bytes.
	 */
	protected MukuruPerformCalcProductRequest(Parcel in)
		{
		super(in);
		beneficiaryGuid = in.readString();
		customerGuid = in.readString();
		// A 0 byte restores null without reading a string, which keeps the following reads aligned
		// with what was written.
		payInAmount = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		payInCountryCode = in.readString();
		payOutAmount = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		payOutCountryCode = in.readString();
		payOutCurrencyCode = in.readString();
		productGuid = in.readString();
		
		}
	
	}
