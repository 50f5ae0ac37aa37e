/*
 * Holds a product type's minimum investment and id, filled from JSON by Gson, and carries them
 * between Android components as a Parcelable. Equality compares the amount by numeric value and
 * the id by value, and hashCode is kept in step with that. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order, using the same null-flag bytes.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * The main ProductTypeDC Class used for JSON Mapping.
 */

public class ProductTypeDC implements Parcelable {
	@SerializedName("minimumInvestment")
	protected BigDecimal minimumInvestment;

	@SerializedName("productTypeId")
	protected Integer productTypeId;

	/** 
	* @category Constructor 
	**/
	public ProductTypeDC() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProductTypeDC other = (ProductTypeDC) obj;
		// The amount is compared through compareTo, so 100 and 100.00 are equal even though their
		// scales differ; the explicit null branches keep compareTo from ever receiving null.
		if (minimumInvestment == null) {
			if (other.minimumInvestment != null)
				return false;
		} else if (other.minimumInvestment == null) {
			return false;
		} else if (minimumInvestment.compareTo(other.minimumInvestment) != 0) {
			return false;
		}
		if (productTypeId == null) {
			if (other.productTypeId != null)
				return false;
		} else if (!productTypeId.equals(other.productTypeId))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Stripping trailing zeros makes 100.00 and 100 both hash as 1E+2, which matches equals.
		// Any zero, whatever its scale, contributes 0 directly.
		result = prime * result + ((minimumInvestment == null || minimumInvestment.signum() == 0) ? 0 : minimumInvestment.stripTrailingZeros().hashCode());
		result = prime * result + ((productTypeId == null) ? 0 : productTypeId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ProductTypeDC " + "[minimumInvestment= "+ minimumInvestment + ", productTypeId= "+ productTypeId + "]";
	}

	// ################# Parcelable Implementation <Start> ######################

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A byte 0 marks null, and a byte 1 means a value follows. The amount is written as its
		// string form so new BigDecimal rebuilds the same value and scale; for example, "100.00"
		// comes back with scale 2.
		if (minimumInvestment == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(minimumInvestment.toString());
		}
		if (productTypeId == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(productTypeId);
		}
	}

	/* Protected Constructor */
	protected ProductTypeDC(Parcel parcel) {
		// Reads mirror writeToParcel exactly: a flag, then the amount string, then a flag, then
		// the int id.
		minimumInvestment = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		productTypeId = (parcel.readByte() == 0) ? null : parcel.readInt();
	}

	/**
	 * Android rebuilds instances from a Parcel through this static field, which must be named
	 * CREATOR.
	 */
	public static final Creator<ProductTypeDC> CREATOR = new Creator<ProductTypeDC>() {
		@Override
		public ProductTypeDC createFromParcel(Parcel in) {
			return new ProductTypeDC(in);
		}

		@Override
		public ProductTypeDC[] newArray(int size) {
			return new ProductTypeDC[size];
		}
	};

	// ################ Parcelable Implementation <End> #######################
}
