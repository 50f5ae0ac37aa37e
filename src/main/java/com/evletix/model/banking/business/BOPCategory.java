/*
 * Describes one category: a code, sub-category, description, flags, a maximum amount, a rank and a
 * list of the field types it needs. Gson fills it from JSON, and it is passed around as a
 * Parcelable. getBopFields creates the list lazily, and both writeToParcel and the parcel
 * constructor go through it, so neither sees a null list. Nullable Integer and BigDecimal values
 * are parceled behind a 0/1 presence byte. equals compares maximumAmount by numeric value, and
 * hashCode is built to agree with that.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The Class BOPCategory.
 */
public class BOPCategory extends Object implements Parcelable {

	/** The bop code. */
	@SerializedName("bopCode")
	protected Integer bopCode;

	/** The bop fields. */
	@SerializedName("bopFields")
	protected ArrayList<BOPFieldType> bopFields;

	/** The bop sub category code. */
	@SerializedName("bopSubCategoryCode")
	protected String bopSubCategoryCode;

	/** The category description. */
	@SerializedName("categoryDescription")
	protected String categoryDescription;

	/** The is excluded. */
	@SerializedName("isExcluded")
	protected boolean excluded;

	/** The is simple. */
	@SerializedName("isSimple")
	protected boolean simple;

	/** The BigDecimal maximum amount. */
	@SerializedName("maximumAmount")
	protected BigDecimal maximumAmount;

	/** The rank. */
	@SerializedName("rank")
	protected Integer rank;

	/** The resident only. */
	@SerializedName("residentOnly")
	protected boolean residentOnly;

	/**
	 * Instantiates a new BOPCategory.
	 */
	public BOPCategory() {
		super();
	}

	/**
	 * Gets the bop fields, creating an empty list if none is set.
	 *
	 * @return the bop fields
	 */
	public ArrayList getBopFields() {
		// Returns the stored list itself, so a caller that adds or removes entries changes this
		// object and its hash.
		if (this.bopFields == null) {
			this.bopFields = new ArrayList<BOPFieldType>();
		}

		return this.bopFields;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		BOPCategory local = (BOPCategory) obj;

		if (this.bopCode == null) {
			if (local.bopCode != null) {
				return false;
			}
		} else if (!this.bopCode.equals(local.bopCode)) {
			return false;
		}

		if (this.bopFields == null) {
			if (local.bopFields != null) {
				return false;
			}
		} else if (!this.bopFields.equals(local.bopFields)) {
			return false;
		}

		if (this.bopSubCategoryCode == null) {
			if (local.bopSubCategoryCode != null) {
				return false;
			}
		} else if (!this.bopSubCategoryCode.equals(local.bopSubCategoryCode)) {
			return false;
		}

		if (this.categoryDescription == null) {
			if (local.categoryDescription != null) {
				return false;
			}
		} else if (!this.categoryDescription.equals(local.categoryDescription)) {
			return false;
		}

		if (this.excluded != local.excluded) {
			return false;
		}

		if (this.simple != local.simple) {
			return false;
		}

		// maximumAmount is compared with compareTo, so scale is ignored: 10.0 and 10.00 are equal
		// here, though BigDecimal.equals would treat them as different.
		if (this.maximumAmount == null) {
			if (local.maximumAmount != null) {
				return false;
			}
		} else if (local.maximumAmount == null) {
			return false;
		} else if (this.maximumAmount.compareTo(local.maximumAmount) != 0) {
			return false;
		}

		if (this.rank == null) {
			if (local.rank != null) {
				return false;
			}
		} else if (!this.rank.equals(local.rank)) {
			return false;
		}

		if (this.residentOnly != local.residentOnly) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.bopCode == null ? 0 : this.bopCode.hashCode());
		result2 = (31 * result2) + (this.bopFields == null ? 0 : this.bopFields.hashCode());
		result2 = (31 * result2) + (this.bopSubCategoryCode == null ? 0 : this.bopSubCategoryCode.hashCode());
		result2 = (31 * result2) + (this.categoryDescription == null ? 0 : this.categoryDescription.hashCode());
		result2 = (31 * result2) + (this.excluded ? 1231 : 1237);
		result2 = (31 * result2) + (this.simple ? 1231 : 1237);
		// Agrees with equals by hashing the value without trailing zeros, so 2.50 and 2.5 both
		// hash as 2.5. Zero of any scale is mapped to 0 first, so 0.0 and 0.00 also agree.
		result2 = (31 * result2) + (this.maximumAmount == null || this.maximumAmount.signum() == 0 ? 0 : this.maximumAmount.stripTrailingZeros().hashCode());
		result2 = (31 * result2) + (this.rank == null ? 0 : this.rank.hashCode());

		return (31 * result2) + (this.residentOnly ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return "BOPCategory [bopCode= " + this.bopCode + ", bopFields= " + this.bopFields + ", bopSubCategoryCode= " + this.bopSubCategoryCode + ", categoryDescription= " + this.categoryDescription + ", isExcluded= " + this.excluded + ", isSimple= " + this.simple + ", maximumAmount= " + this.maximumAmount + ", rank= " + this.rank + ", residentOnly= " + this.residentOnly + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// A presence byte comes before each nullable Integer: 0 means null and nothing follows,
		// and 1 means an int follows.
		if (this.bopCode == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.bopCode);
		}
		// Going through getBopFields means a null list is written as an empty one, and the field
		// is left holding that empty list.
		dest.writeTypedList(getBopFields());
		dest.writeString(this.bopSubCategoryCode);
		dest.writeString(this.categoryDescription);
		dest.writeByte((byte) (this.excluded ? 1 : 0));
		dest.writeByte((byte) (this.simple ? 1 : 0));

		if (this.maximumAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// The amount travels in its string form, which new BigDecimal(String) turns back into
			// the same value and scale.
			dest.writeString(this.maximumAmount.toString());
		}

		if (this.rank == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.rank);
		}
		dest.writeByte((byte) (this.residentOnly ? 1 : 0));
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, so any change to one must
	 * be mirrored in the other.
	 */
	protected BOPCategory(android.os.Parcel in) {
		this.bopCode = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
		// getBopFields supplies a non-null list for readTypedList to fill, and
		// BOPFieldType.CREATOR rebuilds each element.
		in.readTypedList(getBopFields(), BOPFieldType.CREATOR);
		this.bopSubCategoryCode = in.readString();
		this.categoryDescription = in.readString();
		this.excluded = in.readByte() != 0;
		this.simple = in.readByte() != 0;

		this.maximumAmount = in.readByte() == 0 ? null : new BigDecimal(in.readString());

		// Follows the same presence-byte rule as bopCode, with the test written the other way
		// round.
		this.rank = in.readByte() != 0 ? Integer.valueOf(in.readInt()) : null;
		this.residentOnly = in.readByte() != 0;
	}

	public static final android.os.Parcelable.Creator<BOPCategory> CREATOR = new android.os.Parcelable.Creator<BOPCategory>() {
		@Override
		public BOPCategory createFromParcel(android.os.Parcel source) {
			return new BOPCategory(source);
		}

		@Override
		public BOPCategory[] newArray(int size) {
			return new BOPCategory[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
