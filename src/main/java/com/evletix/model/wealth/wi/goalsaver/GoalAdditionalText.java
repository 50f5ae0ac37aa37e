/*
 * Holds four optional goal texts: advisorAdditionalText, roaAdditionalText, a source of funds and
 * a nested ClientAdditionalInfo. Gson fills them from the JSON keys named in the SerializedName
 * annotations, and the class carries them between Android components as a Parcelable. equals and
 * hashCode compare every field null-safely. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoalAdditionalText implements Parcelable {

	@SerializedName("advisorAdditionalText")
	protected String						advisorAdditionalText;

	@SerializedName("clientAdditionalInfo")
	protected ClientAdditionalInfo			clientAdditionalInfo;

	@SerializedName("roaAdditionalText")
	protected String						roaAdditionalText;

	@SerializedName("sourceOfFunds")
	protected String						sourceOfFunds;

	public GoalAdditionalText() {
	}

	public ClientAdditionalInfo getClientAdditionalInfo() {
		return this.clientAdditionalInfo;
	}

	public String getSourceOfFunds() {
		return this.sourceOfFunds;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity is the cheap first test; the getClass comparison means an instance of a
		// subclass never equals a plain GoalAdditionalText, even with identical fields.
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		GoalAdditionalText other = (GoalAdditionalText) obj;
		if (this.advisorAdditionalText == null) {
			if (other.advisorAdditionalText != null) return false;
		} else if (!this.advisorAdditionalText.equals(other.advisorAdditionalText)) return false;
		// Equality of the nested object is delegated to ClientAdditionalInfo.equals, so two
		// instances match only as far as that class defines.
		if (this.clientAdditionalInfo == null) {
			if (other.clientAdditionalInfo != null) return false;
		} else if (!this.clientAdditionalInfo.equals(other.clientAdditionalInfo)) return false;
		if (this.roaAdditionalText == null) {
			if (other.roaAdditionalText != null) return false;
		} else if (!this.roaAdditionalText.equals(other.roaAdditionalText)) return false;
		if (this.sourceOfFunds == null) {
			if (other.sourceOfFunds != null) return false;
		} else if (!this.sourceOfFunds.equals(other.sourceOfFunds)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each field folds into the running total as 31 * result + fieldHash, with null counted as
		// 0, so reordering these lines changes every hash value.
		result = prime * result + ((this.advisorAdditionalText == null) ? 0 : this.advisorAdditionalText.hashCode());
		result = prime * result + ((this.clientAdditionalInfo == null) ? 0 : this.clientAdditionalInfo.hashCode());
		result = prime * result + ((this.roaAdditionalText == null) ? 0 : this.roaAdditionalText.hashCode());
		result = prime * result + ((this.sourceOfFunds == null) ? 0 : this.sourceOfFunds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GoalAdditionalText [advisorAdditionalText= " + this.advisorAdditionalText + ", clientAdditionalInfo= " + this.clientAdditionalInfo
				+ ", roaAdditionalText= " + this.roaAdditionalText + ", sourceOfFunds= " + this.sourceOfFunds + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.advisorAdditionalText);
		// writeParcelable also records which class was written, or a null marker, so a null
		// clientAdditionalInfo comes back as null.
		dest.writeParcelable(this.clientAdditionalInfo, flags);
		dest.writeString(this.roaAdditionalText);
		dest.writeString(this.sourceOfFunds);
	}

	protected GoalAdditionalText(Parcel in) {
		this.advisorAdditionalText = in.readString();
		// The class loader lets the Parcel locate ClientAdditionalInfo's CREATOR when rebuilding
		// the nested object; this read must stay second to match writeToParcel.
		this.clientAdditionalInfo = in.readParcelable(ClientAdditionalInfo.class.getClassLoader());
		this.roaAdditionalText = in.readString();
		this.sourceOfFunds = in.readString();
	}

	/**
	 * Android finds this static field by the name CREATOR to rebuild instances and typed arrays
	 * from a Parcel.
	 */
	public static final Creator<GoalAdditionalText> CREATOR = new Creator<GoalAdditionalText>() {
		@Override
		public GoalAdditionalText createFromParcel(Parcel source) {
			return new GoalAdditionalText(source);
		}

		@Override
		public GoalAdditionalText[] newArray(int size) {
			return new GoalAdditionalText[size];
		}
	};
}
