/*
 * Holds the server's answer to a pro rata calculation: an error code and message, a policy
 * inception date, a quote number, a success flag and a total premium, all text except the flag, on
 * top of the Response fields. Gson fills the fields from their annotated JSON keys. The Parcelable
 * methods move the same six fields through a Parcel in one fixed order, with the Response part
 * first, and equals and hashCode cover all six before deferring to Response.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CalculateProRataResponse extends Response implements Parcelable  
{
	@SerializedName("errorCode")
	protected String errorCode;
	@SerializedName("errorMessage")
	protected String errorMessage;
	@SerializedName("policyInceptionDate")
	protected String policyInceptionDate;
	@SerializedName("quoteNumber")
	protected String quoteNumber;
	/**
	 * A primitive, so it stays false when Gson finds no success key in the JSON.
	 */
	@SerializedName("success")
	protected boolean success;
	@SerializedName("totalPremium")
	protected String totalPremium;

	
	public CalculateProRataResponse()
	{
		super();
	}
	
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
		
		if (!(this.getClass() == obj.getClass()))
		{
			return false;
		}

		CalculateProRataResponse other = (CalculateProRataResponse)obj;

		if (this.errorCode == null)
		{
			if (other.errorCode != null)
			{
				return false;
			}
		}
		else if (!this.errorCode.equals(other.errorCode))
		{
			return false;
		}
		
		if (this.errorMessage == null)
		{
			if (other.errorMessage != null)
			{
				return false;
			}
		}
		else if (!this.errorMessage.equals(other.errorMessage))
		{
			return false;
		}
		
		if (this.policyInceptionDate == null)
		{
			if (other.policyInceptionDate != null)
			{
				return false;
			}
		}
		else if (!this.policyInceptionDate.equals(other.policyInceptionDate))
		{
			return false;
		}	
		
		if (this.quoteNumber == null)
		{
			if (other.quoteNumber != null)
			{
				return false;
			}
		}
		else if (!this.quoteNumber.equals(other.quoteNumber))
		{
			return false;
		}	
		
		// The flag is primitive, so it is compared with != and needs no null check.
		if (this.success != other.success)
		{
			return false;
		}
		
		if (this.totalPremium == null)
		{
			if (other.totalPremium != null)
			{
				return false;
			}
		}
		else if (!this.totalPremium.equals(other.totalPremium))
		{
			return false;
		}	

		return super.equals(obj);
	}

	/**
	 * Same 31-multiplier chain as the other messages, with success adding 1231 when true and 1237
	 * when false. With all strings null and success true the steps are 31, 961, 29791, 923521,
	 * then 31*923521 + 1231 = 28630382, then 887541842 after the null totalPremium, before the
	 * Response hash.
	 */
	public int hashCode()
	{
		int result = 31 + ((this.errorCode == null) ? 0 : this.errorCode.hashCode());
		result = 31 * result + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
		result = 31 * result + ((this.policyInceptionDate == null) ? 0 : this.policyInceptionDate.hashCode());
		result = 31 * result + ((this.quoteNumber == null) ? 0 : this.quoteNumber.hashCode());
		result = 31 * result + ((this.success) ? 1231 : 1237);
		result = 31 * result + ((this.totalPremium == null) ? 0 : this.totalPremium.hashCode());
		
		return result + super.hashCode();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CalculateProRataResponse ");
		sb.append("[errorCode= ").append(this.errorCode);
		sb.append(", errorMessage= ").append(this.errorMessage);
		sb.append(", policyInceptionDate= ").append(this.policyInceptionDate);		
		sb.append(", quoteNumber= ").append(this.quoteNumber);
		sb.append(", success= ").append(this.success);		
		sb.append(", totalPremium= ").append(this.totalPremium).append("]");

		return sb.toString();
	}

	public int describeContents()
	{
		return 0;
	}

	/**
	 * success goes out as one byte between the quoteNumber and totalPremium strings, so the
	 * constructor must read a byte at that same point.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		
		dest.writeString(this.errorCode);
		dest.writeString(this.errorMessage);
		dest.writeString(this.policyInceptionDate);
		dest.writeString(this.quoteNumber);
		dest.writeByte((byte) (this.success ? 1 : 0));
		dest.writeString(this.totalPremium);
	}

	public static final Parcelable.Creator<CalculateProRataResponse> CREATOR = new Parcelable.Creator<CalculateProRataResponse>() 
	{
		public CalculateProRataResponse createFromParcel(Parcel source) 
		{
			return new CalculateProRataResponse(source);
		}

		public CalculateProRataResponse[] newArray(int size) 
		{
			return new CalculateProRataResponse[size];
		}
	};

	protected CalculateProRataResponse(Parcel in) 
	{
		super(in);
		
		this.errorCode = in.readString();
		this.errorMessage = in.readString();
		this.policyInceptionDate = in.readString();
		this.quoteNumber = in.readString();
		// Any non-zero byte reads back as true.
		this.success = in.readByte() != 0;
		this.totalPremium = in.readString();
	}
}
