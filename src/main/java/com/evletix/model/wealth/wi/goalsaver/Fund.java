/*
 * Holds one fund record read from JSON through Gson's SerializedName mapping and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in
 * lockstep: each nullable Integer goes as a presence byte then an int, strings go as they are, and
 * targetValue travels as its decimal text. equals and hashCode cover all eight fields and compare
 * targetValue by numeric value, so two values that differ only in scale still match.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Fund implements Parcelable
{

	@SerializedName("fundId")
	protected Integer fundId;

	@SerializedName("fundName")
	protected String fundName;

	@SerializedName("fundRiskId")
	protected Integer fundRiskId;

	@SerializedName("fundShortName")
	protected String fundShortName;

	@SerializedName("recInvestmentTerm")
	protected Integer recInvestmentTerm;

	@SerializedName("sort")
	protected Integer sort;

	@SerializedName("stanlibFundNumber")
	protected Integer stanlibFundNumber;
	@SerializedName("targetValue")
	protected BigDecimal targetValue;
    
    /**
     * Gson instantiates through this no-arg constructor when one exists and then fills fields by
     * reflection; the Parcel path uses the protected constructor instead.
     */
    public Fund()
    {
    }
    
	public Integer getFundId()
	{
	    return fundId;
	}

    public String getFundName()
    {
        return fundName;
    }
    
    
	
    public String getFundShortName()
    {
        return fundShortName;
    }
    
    public Integer getStanlibFundNumber()
    {
        return stanlibFundNumber;
    }
    
    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Fund other = (Fund) obj;
		if (fundId == null) {
			if (other.fundId != null)
				return false;
		} else if (!fundId.equals(other.fundId))
			return false;
		if (fundName == null) {
			if (other.fundName != null)
				return false;
		} else if (!fundName.equals(other.fundName))
			return false;
		if (fundRiskId == null) {
			if (other.fundRiskId != null)
				return false;
		} else if (!fundRiskId.equals(other.fundRiskId))
			return false;
		if (fundShortName == null) {
			if (other.fundShortName != null)
				return false;
		} else if (!fundShortName.equals(other.fundShortName))
			return false;
		if (recInvestmentTerm == null) {
			if (other.recInvestmentTerm != null)
				return false;
		} else if (!recInvestmentTerm.equals(other.recInvestmentTerm))
			return false;
		if (sort == null) {
			if (other.sort != null)
				return false;
		} else if (!sort.equals(other.sort))
			return false;
		if (stanlibFundNumber == null) {
			if (other.stanlibFundNumber != null)
				return false;
		} else if (!stanlibFundNumber.equals(other.stanlibFundNumber))
			return false;
		// compareTo ignores scale, so 2.5 and 2.50 count as equal here, where BigDecimal.equals
		// would reject them; the null check on other stops compareTo from throwing.
		if (targetValue == null) {
			if (other.targetValue != null)
				return false;
		} else if (other.targetValue == null || targetValue
				.compareTo(other.targetValue) != 0)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((fundId == null) ? 0 : fundId.hashCode());
		result = prime * result
				+ ((fundName == null) ? 0 : fundName.hashCode());
		result = prime * result + ((fundRiskId == null) ? 0 : fundRiskId
				.hashCode());
		result = prime * result
				+ ((fundShortName == null) ? 0 : fundShortName.hashCode());
		result = prime * result + ((recInvestmentTerm == null) ? 0
				: recInvestmentTerm.hashCode());
		result = prime * result + ((sort == null) ? 0 : sort.hashCode());
		result = prime
				* result
				+ ((stanlibFundNumber == null) ? 0 : stanlibFundNumber
						.hashCode());
		// Keeps hashCode consistent with the scale-free equals above: stripTrailingZeros turns
		// both 2.50 and 2.5 into 2.5, so they hash alike, and any zero, such as 0 or 0.000, maps
		// straight to 0.
		result = prime * result
				+ ((targetValue == null || targetValue.signum() == 0) ? 0
						: targetValue.stripTrailingZeros().hashCode());
		return result;
	}

	@Override
    public String toString()
    {
        return "Fund [fundId= " + this.fundId + ", fundName= " + this.fundName + ", fundRiskId= " + this.fundRiskId
                + ", fundShortName= " + this.fundShortName + ", recInvestmentTerm= " + this.recInvestmentTerm
                + ", sort= " + this.sort + ", stanlibFundNumber= " + this.stanlibFundNumber + ", targetValue= "
                + this.targetValue + "]";
    }

	@Override
	public int describeContents()
	{
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// A 0 byte marks null, and a 1 byte announces that an int follows; the Parcel constructor
		// reads the same byte to decide whether to read the int.
		if (this.fundId == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.fundId);
		}
		// Parcel.writeString accepts null and readString returns it, so strings need no presence
		// byte.
		dest.writeString(this.fundName);

		if (this.fundRiskId == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.fundRiskId);
		}
		dest.writeString(this.fundShortName);

		if (this.recInvestmentTerm == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.recInvestmentTerm);
		}

		if (this.sort == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.sort);
		}

		if (this.stanlibFundNumber == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.stanlibFundNumber);
		}
		if (this.targetValue == null)
			dest.writeByte((byte) 0);
		else
		{
			dest.writeByte((byte) 1);
			// The text form keeps the exact digits and scale, and the constructor's new
			// BigDecimal(String) parses it back; for example, 1500.50 returns as 1500.50 with
			// scale 2.
			dest.writeString(targetValue.toString());
		}
	}

	protected Fund(Parcel in)
	{
		// Reads must follow writeToParcel's order exactly; a field added, removed or reordered on
		// one side shifts every later read.
		this.fundId = in.readByte() == 0 ? null : in.readInt();
		this.fundName = in.readString();
		this.fundRiskId = in.readByte() == 0 ? null : in.readInt();
		this.fundShortName = in.readString();
		this.recInvestmentTerm = in.readByte() == 0 ? null : in.readInt();
		this.sort = in.readByte() == 0 ? null : in.readInt();
		this.stanlibFundNumber = in.readByte() == 0 ? null : in.readInt();
		this.targetValue = in.readByte() == 0 ? null : new BigDecimal(in .readString());
	}

	/**
	 * Android looks up this static field by name to rebuild Fund objects from a Parcel; newArray
	 * gives an array of nulls of the requested size.
	 */
	public static final Creator<Fund> CREATOR = new Creator<Fund>()
	{
		@Override
		public Fund createFromParcel(Parcel source)
		{
			return new Fund(source);
		}

		@Override
		public Fund[] newArray(int size)
		{
			return new Fund[size];
		}
	};
}
