/*
 * Asks for basic data filtered by a beneficiary type, an FAQ type and a residency flag, which Gson
 * maps to the keys beneficiaryType, fAQType and isResident. The two typed values travel as nested
 * parcelables and the flag as a byte, all after the parent's data. The Parcel constructor reads
 * them back in that order, and both CREATOR and getObjectCopy are built on it. equals and hashCode
 * compare all three values and then defer to the parent.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BBBeneficiaryType;
import com.evletix.model.banking.business.FAQType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BasicDataRequest extends Request implements Parcelable
{
	@SerializedName("beneficiaryType") protected BBBeneficiaryType beneficiaryType;
	/**
	 * The Java field name differs from the JSON key fAQType, and toString prints the JSON
	 * spelling.
	 */
	@SerializedName("fAQType") protected FAQType faqType;
	/**
	 * The JSON key is isResident; if the key is missing, the field keeps the default value false.
	 */
	@SerializedName("isResident") protected boolean resident;
	
	public BasicDataRequest() {
		
	}

	@Override
	public BasicDataRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		BasicDataRequest copy = BasicDataRequest.CREATOR.createFromParcel(parcel);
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
		BasicDataRequest other = (BasicDataRequest) obj;
		if (this.beneficiaryType == null)
		{
			if (other.beneficiaryType != null)
				return false;
		}
		else if (!this.beneficiaryType.equals(other.beneficiaryType))
			return false;
		if (this.faqType == null)
		{
			if (other.faqType != null)
				return false;
		}
		else if (!this.faqType.equals(other.faqType))
			return false;
		// The primitive flag is compared directly, with no null case.
		if (this.resident != other.resident)
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.beneficiaryType == null) ? 0 : this.beneficiaryType.hashCode());
		result = prime * result + ((this.faqType == null) ? 0 : this.faqType.hashCode());
		// Uses 1231 for true and 1237 for false, as in Boolean.hashCode. With both types null and
		// resident true, the fold gives 31, 961, then 29791 + 1231 = 31022 before the parent's
		// hash is added.
		result = prime * result + (this.resident ? 1231 : 1237);
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BasicDataRequest [");
		sb.append("beneficiaryType= ").append(this.beneficiaryType);
		sb.append(", fAQType= ").append(this.faqType);
		sb.append(", isResident= ").append(this.resident);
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
        dest.writeParcelable(this.faqType, flags);
        // Writes one byte, 1 or 0; it must stay last to match the read order.
        dest.writeByte((byte) (this.resident ? 1 : 0));
	}
	
	protected BasicDataRequest(Parcel in) {
		super(in);
        // Each nested value is read with its own class loader; a null written by writeParcelable
        // reads back as null.
        this.beneficiaryType = in.readParcelable(BBBeneficiaryType.class.getClassLoader());
        this.faqType = in.readParcelable(FAQType.class.getClassLoader());
        this.resident = in.readByte() != 0;
    }

	public static final Creator<BasicDataRequest> CREATOR = new Creator<BasicDataRequest>() {
		@Override
		public BasicDataRequest createFromParcel(Parcel source) {
			return new BasicDataRequest(source);
		}

		@Override
		public BasicDataRequest[] newArray(int size) {
			return new BasicDataRequest[size];
		}
	};
}
