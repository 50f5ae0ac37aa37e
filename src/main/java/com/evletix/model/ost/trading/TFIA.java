/*
 * Holds one account's contribution amounts and limits for a tax year as nullable fields that Gson
 * fills using the names in the SerializedName annotations, and lets the object be passed between
 * Android components as a Parcelable. Equality compares each BigDecimal by numeric value, so 1.5
 * and 1.50 match. hashCode sends those fields through hashOf so that equal objects hash alike.
 * writeToParcel and the Parcel constructor share one fixed field order, with a presence byte
 * before each value. CREATOR calls that constructor to rebuild instances, so both sides must
 * change together.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Contains contribution amounts and limits of an account for a tax year.
 */
public class TFIA implements Parcelable {

	/**
	 * The account ID
	 */
	@SerializedName("accountId")
	protected Integer accountId;
	
	/**
	 * The available annual contribution amount of the account owner.
	 */
	@SerializedName("annualContributionAvailableForAccountOwner")
	protected BigDecimal annualContributionAvailableForAccountOwner;
	
	/**
	 * The annual contribution amount for the account.
	 */
	@SerializedName("annualContributionForAccount")
	protected BigDecimal annualContributionForAccount;
	
	/**
	 * The annual contribution amount for the account owner.
	 */
	@SerializedName("annualContributionForAccountOwner")
	protected BigDecimal annualContributionForAccountOwner;
	
	/**
	 * The annual contribution limit.
	 */
	@SerializedName("annualLimit")
	protected BigDecimal annualLimit;
	
	/**
	 * The available lifetime contribution amount of the account owner.
	 */
	@SerializedName("lifetimeContributionAvailableForAccountOwner")
	protected BigDecimal lifetimeContributionAvailableForAccountOwner;

	/**
	 * The lifetime contribution amount for the account.
	 */
	@SerializedName("lifetimeContributionForAccount")
	protected BigDecimal lifetimeContributionForAccount;

	/**
	 * The lifetime contribution amount for the account owner.
	 */
	@SerializedName("lifetimeContributionForAccountOwner")
	protected BigDecimal lifetimeContributionForAccountOwner;

	/**
	 * The lifetime contribution limit.
	 */
	@SerializedName("lifetimeLimit")
	protected BigDecimal lifetimeLimit;

	/**
	 * The tax year for the above values.
	 */
	@SerializedName("taxYear")
	protected Integer taxYear;

  /**
   * Leaves every field null, so an instance made this way equals, and hashes the same as, any
   * other instance with no fields set.
   */
  public TFIA() {
  }

	/**
	 * Compares all ten fields. The two Integer fields use equals, while every BigDecimal uses
	 * compareTo so that scale is ignored: 100 and 100.00 are equal here, though BigDecimal.equals
	 * would reject them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		// Requires an exact class match rather than instanceof, so a subclass instance never
		// equals a TFIA even with the same field values, which keeps the relation symmetric.
		if (getClass() != obj.getClass())
			return false;

		TFIA other = (TFIA) obj;
		
		// Two nulls count as equal; a null on only one side fails.
		if (accountId == null) {
			if (other.accountId != null)
				return false;
		}
		else if (!accountId.equals(other.accountId)) {
			return false;
		}
		
		if (annualContributionAvailableForAccountOwner == null) {
			if (other.annualContributionAvailableForAccountOwner != null)
				return false;
		}
		else if (other.annualContributionAvailableForAccountOwner == null) {
			return false;
		}
		else if (annualContributionAvailableForAccountOwner.compareTo(other.annualContributionAvailableForAccountOwner) != 0) {
			return false;
		}
		
		if (annualContributionForAccount == null) {
			if (other.annualContributionForAccount != null)
				return false;
		}
		else if (other.annualContributionForAccount == null) {
			return false;
		}
		else if (annualContributionForAccount.compareTo(other.annualContributionForAccount) != 0) {
			return false;
		}
		
		if (annualContributionForAccountOwner == null) {
			if (other.annualContributionForAccountOwner != null)
				return false;
		}
		else if (other.annualContributionForAccountOwner == null) {
			return false;
		}
		else if (annualContributionForAccountOwner.compareTo(other.annualContributionForAccountOwner) != 0) {
			return false;
		}
		
		if (annualLimit == null) {
			if (other.annualLimit != null)
				return false;
		}
		else if (other.annualLimit == null) {
			return false;
		}
		else if (annualLimit.compareTo(other.annualLimit) != 0) {
			return false;
		}
		
		if (lifetimeContributionAvailableForAccountOwner == null) {
			if (other.lifetimeContributionAvailableForAccountOwner != null)
				return false;
		}
		else if (other.lifetimeContributionAvailableForAccountOwner == null) {
			return false;
		}
		else if (lifetimeContributionAvailableForAccountOwner.compareTo(other.lifetimeContributionAvailableForAccountOwner) != 0) {
			return false;
		}
		
		if (lifetimeContributionForAccount == null) {
			if (other.lifetimeContributionForAccount != null)
				return false;
		}
		else if (other.lifetimeContributionForAccount == null) {
			return false;
		}
		else if (lifetimeContributionForAccount.compareTo(other.lifetimeContributionForAccount) != 0) {
			return false;
		}
		
		if (lifetimeContributionForAccountOwner == null) {
			if (other.lifetimeContributionForAccountOwner != null)
				return false;
		}
		else if (other.lifetimeContributionForAccountOwner == null) {
			return false;
		}
		else if (lifetimeContributionForAccountOwner.compareTo(other.lifetimeContributionForAccountOwner) != 0) {
			return false;
		}
		
		if (lifetimeLimit == null) {
			if (other.lifetimeLimit != null)
				return false;
		}
		else if (other.lifetimeLimit == null) {
			return false;
		}
		else if (lifetimeLimit.compareTo(other.lifetimeLimit) != 0) {
			return false;
		}
		
		if (taxYear == null) {
			if (other.taxYear != null)
				return false;
		}
		else if (!taxYear.equals(other.taxYear)) {
			return false;
		}
		
		// Reached only when every field matched by value or was null on both sides.
		return true;
  }

	/**
	 * Mixes the ten field hashes in declaration order with the multiplier 31, and a null field
	 * adds 0; int overflow simply wraps. This must stay in step with equals, so any field compared
	 * there needs a term here.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
		// Uses hashOf rather than BigDecimal.hashCode, which depends on scale and would give 1.5
		// and 1.50 different hashes although equals treats them as equal.
		result = prime * result + ((annualContributionAvailableForAccountOwner == null) ? 0 : hashOf(annualContributionAvailableForAccountOwner));
		result = prime * result + ((annualContributionForAccount == null) ? 0 : hashOf(annualContributionForAccount));
		result = prime * result + ((annualContributionForAccountOwner == null) ? 0 : hashOf(annualContributionForAccountOwner));
		result = prime * result + ((annualLimit == null) ? 0 : hashOf(annualLimit));
		result = prime * result + ((lifetimeContributionAvailableForAccountOwner == null) ? 0 : hashOf(lifetimeContributionAvailableForAccountOwner));
		result = prime * result + ((lifetimeContributionForAccount == null) ? 0 : hashOf(lifetimeContributionForAccount));
		result = prime * result + ((lifetimeContributionForAccountOwner == null) ? 0 : hashOf(lifetimeContributionForAccountOwner));
		result = prime * result + ((lifetimeLimit == null) ? 0 : hashOf(lifetimeLimit));
		result = prime * result + ((taxYear == null) ? 0 : taxYear.hashCode());
		return result;
  }

	/**
	 * Hashes a decimal independently of its scale, matching the compareTo check in equals.
	 */
	private static int hashOf(BigDecimal value) {
		// Zero maps straight to 0, so every scale of zero agrees. Other values lose their trailing
		// zeros first: 2.500 and 2.5 both become 2.5, and 100 becomes 1E+2. Values that are equal
		// under compareTo therefore reach the same unscaled value and scale before hashing.
		return (value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
	}

	/**
	 * Produces a debug form such as TFIA [accountId= 7,
	 * annualContributionAvailableForAccountOwner= null, ...]. Null fields print as null and each
	 * BigDecimal prints with its own scale.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		builder.append("TFIA [accountId= ");
		builder.append(accountId);
		builder.append(", annualContributionAvailableForAccountOwner= ");
		builder.append(annualContributionAvailableForAccountOwner);
		builder.append(", annualContributionForAccount= ");
		builder.append(annualContributionForAccount);
		builder.append(", annualContributionForAccountOwner= ");
		builder.append(annualContributionForAccountOwner);
		builder.append(", annualLimit= ");
		builder.append(annualLimit);
		builder.append(", lifetimeContributionAvailableForAccountOwner= ");
		builder.append(lifetimeContributionAvailableForAccountOwner);
		builder.append(", lifetimeContributionForAccount= ");
		builder.append(lifetimeContributionForAccount);
		builder.append(", lifetimeContributionForAccountOwner= ");
		builder.append(lifetimeContributionForAccountOwner);
		builder.append(", lifetimeLimit= ");
		builder.append(lifetimeLimit);
		builder.append(", taxYear= ");
		builder.append(taxYear);
		builder.append("]");
		
		return builder.toString();
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes each field in declaration order, preceded by a byte that is 0x00 for null or 0x01 for
	 * present; a null field writes only that byte. The Parcel constructor reads in exactly this
	 * order, so reordering or adding a field here without the same change there shifts every later
	 * read.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (accountId == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			// Unboxes the Integer; this branch is reached only when accountId is non-null, so
			// writeInt gets a plain int.
			parcel.writeInt(this.accountId);
		}
		if (annualContributionAvailableForAccountOwner == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			// Each BigDecimal travels as its string form because Parcel has no decimal type.
			// toString keeps the scale, so 1.50 comes back as 1.50 through the string constructor,
			// with no loss of precision as a double would risk.
			parcel.writeString(this.annualContributionAvailableForAccountOwner.toString());
		}
		if (annualContributionForAccount == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.annualContributionForAccount.toString());
		}
		if (annualContributionForAccountOwner == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.annualContributionForAccountOwner.toString());
		}
		if (annualLimit == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.annualLimit.toString());
		}
		if (lifetimeContributionAvailableForAccountOwner == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.lifetimeContributionAvailableForAccountOwner.toString());
		}
		if (lifetimeContributionForAccount == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.lifetimeContributionForAccount.toString());
		}
		if (lifetimeContributionForAccountOwner == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.lifetimeContributionForAccountOwner.toString());
		}
		if (lifetimeLimit == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeString(this.lifetimeLimit.toString());
		}
		if (taxYear == null) {
			parcel.writeByte((byte) 0x00);
		}
		else {
			parcel.writeByte((byte) 0x01);
			parcel.writeInt(this.taxYear);
		}
	}

	/**
	 * Rebuilds an instance in the same field order that writeToParcel used. Each presence byte
	 * decides whether a value follows, and any byte other than 0x00 is read as present.
	 */
	protected TFIA(Parcel parcel) {
		if (parcel.readByte() == 0x00) {
			accountId = null;
		}
		else {
			accountId = parcel.readInt();
		}
		if (parcel.readByte() == 0x00) {
			annualContributionAvailableForAccountOwner = null;
		}
		else {
			// Parses the string that writeToParcel wrote with toString right after the 0x01
			// marker.
			annualContributionAvailableForAccountOwner = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			annualContributionForAccount = null;
		}
		else {
			annualContributionForAccount = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			annualContributionForAccountOwner = null;
		}
		else {
			annualContributionForAccountOwner = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			annualLimit = null;
		}
		else {
			annualLimit = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			lifetimeContributionAvailableForAccountOwner = null;
		}
		else {
			lifetimeContributionAvailableForAccountOwner = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			lifetimeContributionForAccount = null;
		}
		else {
			lifetimeContributionForAccount = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			lifetimeContributionForAccountOwner = null;
		}
		else {
			lifetimeContributionForAccountOwner = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			lifetimeLimit = null;
		}
		else {
			lifetimeLimit = new BigDecimal(parcel.readString());
		}
		if (parcel.readByte() == 0x00) {
			taxYear = null;
		}
		else {
			taxYear = parcel.readInt();
		}
	}

	/**
	 * Required by Parcelable: Android looks up this static field by name to recreate TFIA objects
	 * and arrays from a Parcel.
	 */
	public static final Creator<TFIA> CREATOR = new Creator<TFIA>() {
		@Override
		public TFIA createFromParcel(Parcel in) {
			return new TFIA(in);
		}

		@Override
		public TFIA[] newArray(int size) {
			// Returns an array of nulls for the caller to fill.
			return new TFIA[size];
		}
	};

}
