/*
 * Holds a tax year label with its start and end dates; Gson fills it from JSON through the
 * serialized names, and Android passes it between components as a Parcelable. Equality and hashing
 * cover all three fields and treat null as a value, so two instances with the same label but
 * different dates are unequal. writeToParcel and the Parcel constructor must stay in step: each
 * date goes as a presence byte followed by epoch milliseconds, then the label string.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TaxYearRange implements Parcelable {

	@SerializedName("endDate")
	protected Date endDate;
	@SerializedName("startDate")
	protected Date startDate;
	@SerializedName("taxYear")
	protected String taxYear;

	
	
	public TaxYearRange(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TaxYearRange other = (TaxYearRange) obj;
		if (endDate == null) {
			if (other.endDate != null)
				return false;
		} else if (!endDate.equals(other.endDate))
			return false;
		if (startDate == null) {
			if (other.startDate != null)
				return false;
		} else if (!startDate.equals(other.startDate))
			return false;
		if (taxYear == null) {
			if (other.taxYear != null)
				return false;
		} else if (!taxYear.equals(other.taxYear))
			return false;
		return true;
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		// Each field is folded in with the 31 multiplier, and a null field contributes 0.
		result = prime * result + ((endDate == null) ? 0 : endDate.hashCode());
		result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());
		result = prime * result + ((taxYear == null) ? 0 : taxYear.hashCode());
		return result;
	}
	
	public String toString() {
		return "TaxYearRange [endDate= " + endDate + ", startDate= "
				+ startDate + ", taxYear= " + taxYear + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// A 0 byte marks a null date and no long follows. A 1 byte is followed by the getTime()
		// milliseconds, so a date at epoch 0 still comes back as non-null.
		if (endDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endDate.getTime());
        }
		if (startDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startDate.getTime());
        }
		dest.writeString(this.taxYear);
	}

	protected TaxYearRange(Parcel in) {
		// Reads in the order writeToParcel wrote them: end date, start date, then the label.
		// Reordering either side shifts every later read.
		this.endDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.startDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.taxYear = in.readString();
	}

	public static final Creator<TaxYearRange> CREATOR = new Creator<TaxYearRange>() {
		@Override
		public TaxYearRange createFromParcel(Parcel source) {
			return new TaxYearRange(source);
		}

		@Override
		public TaxYearRange[] newArray(int size) {
			return new TaxYearRange[size];
		}
	};
}
