/*
 * Asks for BOP data by beneficiary type plus two flags, residency and whether to use simple BOPs,
 * with Gson reading isResident into the field resident. After the parent's data, the beneficiary
 * type is parcelled as a nested parcelable and each flag as one byte. The Parcel constructor reads
 * them back in that order, and CREATOR and getObjectCopy depend on it. equals and hashCode cover
 * the three values and then the parent.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BBBeneficiaryType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BopDataRequest extends Request implements Parcelable
{
	@SerializedName("beneficiaryType") protected BBBeneficiaryType beneficiaryType;
	@SerializedName("isResident") protected boolean resident;
	@SerializedName("useSimpleBops") protected boolean useSimpleBops;
	
	public BopDataRequest() {
		
	}

	@Override
	public BopDataRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		BopDataRequest copy = BopDataRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BopDataRequest other = (BopDataRequest) obj;
		if (this.beneficiaryType == null)
		{
			if (other.beneficiaryType != null)
				return false;
		}
		else if (!this.beneficiaryType.equals(other.beneficiaryType))
			return false;
		if (this.resident != other.resident)
			return false;
		// Both flags must match; they are plain booleans with no null case.
		if (this.useSimpleBops != other.useSimpleBops)
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.beneficiaryType == null) ? 0 : this.beneficiaryType.hashCode());
		result = prime * result + (this.resident ? 1231 : 1237);
		// Each flag adds 1231 for true or 1237 for false. A null type with both flags false gives
		// 31, then 961 + 1237 = 2198, then 68138 + 1237 = 69375 before the parent's hash is added.
		result = prime * result + (this.useSimpleBops ? 1231 : 1237);
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BopDataRequest [");
		sb.append("beneficiaryType= ").append(this.beneficiaryType);
		sb.append(", isResident= ").append(this.resident);
		sb.append(", useSimpleBops= ").append(this.useSimpleBops);
		sb.append("]");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.beneficiaryType, flags);
        dest.writeByte((byte) (this.resident ? 1 : 0));
        // The two flag bytes are positional: swapping this line with the one above, without the
        // same swap in the reader, would exchange the flags.
        dest.writeByte((byte) (this.useSimpleBops ? 1 : 0));
	}
	
	protected BopDataRequest(Parcel in) {
		super(in);
        // A null type written by writeParcelable reads back as null here.
        this.beneficiaryType = in.readParcelable(BBBeneficiaryType.class.getClassLoader());
        this.resident = in.readByte() != 0;
        this.useSimpleBops = in.readByte() != 0;
    }

	public static final Creator<BopDataRequest> CREATOR = new Creator<BopDataRequest>() {
		@Override
		public BopDataRequest createFromParcel(Parcel source) {
			return new BopDataRequest(source);
		}

		@Override
		public BopDataRequest[] newArray(int size) {
			return new BopDataRequest[size];
		}
	};
}
