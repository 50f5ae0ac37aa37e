/*
 * Holds the four values one tile addition carries (two keys, a tile type and a title label) as a
 * bean that Gson maps to JSON and that also travels through Android Parcels. Gson uses the
 * SerializedName keys, while writeToParcel and the Parcel constructor move the same four fields in
 * one fixed order that must stay in step. equals, hashCode and toString each cover exactly these
 * four fields, so a new field has to be added to all of them and to both parcel methods.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.model.platform.tiles.TileType;

public class AddTileDetails implements Parcelable {

	/**
	 * Gson reads and writes this field under the quoted key, so renaming the Java field leaves the
	 * JSON unchanged but editing the string does not.
	 */
	@SerializedName("bankingTerritoryKey")
	protected BankingTerritoryKey bankingTerritoryKey;

	@SerializedName("systemPrincipalKey")
	protected SystemPrincipalKey systemPrincipalKey;

	@SerializedName("tileType")
	protected TileType tileType;

	@SerializedName("titleLabel")
	protected String titleLabel;


	/**
	 * Constructs a new {@code AddTileDetails} instance with no properties.
	 */
	public AddTileDetails() {
		super();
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
		AddTileDetails other = (AddTileDetails) obj;
		if (bankingTerritoryKey == null) {
			if (other.bankingTerritoryKey != null) {
				return false;
			}
		} else if (!bankingTerritoryKey.equals(other.bankingTerritoryKey)) {
			return false;
		}
		if (systemPrincipalKey == null) {
			if (other.systemPrincipalKey != null) {
				return false;
			}
		} else if (!systemPrincipalKey.equals(other.systemPrincipalKey)) {
			return false;
		}
		if (tileType == null) {
			if (other.tileType != null) {
				return false;
			}
		} else if (!tileType.equals(other.tileType)) {
			return false;
		}
		if (titleLabel == null) {
			if (other.titleLabel != null) {
				return false;
			}
		} else if (!titleLabel.equals(other.titleLabel)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		// Folds each field into a running value times 31, with null counted as 0; with all four
		// fields null the steps give 31, 961, 29791 and then 923521.
		final int prime = 31;
		int result = 1;
		result =
			prime * result + ((bankingTerritoryKey == null) ? 0 : bankingTerritoryKey.hashCode());
		result =
			prime * result + ((systemPrincipalKey == null) ? 0 : systemPrincipalKey.hashCode());
		result = prime * result + ((tileType == null) ? 0 : tileType.hashCode());
		result = prime * result + ((titleLabel == null) ? 0 : titleLabel.hashCode());
		return result;
	}


	@Override
	public String toString() {
		// The extra space after each label means an empty instance prints as "AddTileDetails
		// [bankingTerritoryKey= null, systemPrincipalKey= null, tileType= null, titleLabel=
		// null]".
		StringBuilder result = new StringBuilder("AddTileDetails [");
		result.append("bankingTerritoryKey=");
		result.append(" ");
		result.append(this.bankingTerritoryKey);
		result.append(", ");
		result.append("systemPrincipalKey=");
		result.append(" ");
		result.append(this.systemPrincipalKey);
		result.append(", ");
		result.append("tileType=");
		result.append(" ");
		result.append(this.tileType);
		result.append(", ");
		result.append("titleLabel=");
		result.append(" ");
		result.append(this.titleLabel);
		result.append("]");
		return result.toString();
	}


	/**
	 * Constructs a new {@code AddTileDetails} instance with the given properties.
	 *
	 * @param bankingTerritoryKey the {@code BankingTerritoryKey} property.
	 * @param systemPrincipalKey the {@code SystemPrincipalKey} property.
	 * @param tileType the {@code TileType} property.
	 * @param titleLabel the {@code String} property.
	 */
	public AddTileDetails(BankingTerritoryKey bankingTerritoryKey,
		SystemPrincipalKey systemPrincipalKey,
		TileType tileType,
		String titleLabel) {
		super();
		this.bankingTerritoryKey = bankingTerritoryKey;
		this.systemPrincipalKey = systemPrincipalKey;
		this.tileType = tileType;
		this.titleLabel = titleLabel;
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeParcelable records each value's class with its contents and writes a marker for
		// null, which readParcelable turns back into null.
		out.writeParcelable(this.bankingTerritoryKey, flags);
		out.writeParcelable(this.systemPrincipalKey, flags);
		out.writeParcelable(this.tileType, flags);
		out.writeString(this.titleLabel);
	}


	protected AddTileDetails(Parcel in) {
		// Reads in the same order writeToParcel wrote, using each type's class loader to find the
		// recorded class; swapping two reads would misplace the data.
		this.bankingTerritoryKey =
			in.readParcelable(BankingTerritoryKey.class.getClassLoader());
		this.systemPrincipalKey =
			in.readParcelable(SystemPrincipalKey.class.getClassLoader());
		this.tileType = in.readParcelable(TileType.class.getClassLoader());
		this.titleLabel = in.readString();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android reads this public static field to rebuild instances, including each element when a
	 * typed list of these is read.
	 */
	public static final Creator<AddTileDetails> CREATOR = new Creator<AddTileDetails>() {
		@Override
		public AddTileDetails createFromParcel(Parcel source) {
			return new AddTileDetails(source);
		}


		@Override
		public AddTileDetails[] newArray(int size) {
			return new AddTileDetails[size];
		}
	};

	// End Parcelable ----------------------------------------------------------------------------

}
