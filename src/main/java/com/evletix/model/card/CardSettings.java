/*
 * Carries a card's on/off permissions as seven booleans, plus an international travel note and an
 * online purchase OTP method, filled by Gson from matching JSON keys and sent through a Parcel.
 * Booleans go into the Parcel as single bytes and the two nested objects as Parcelables, in one
 * fixed field order that the Parcel constructor repeats. Equality compares all nine fields, with
 * null matching only null for the two objects, and hashCode folds the same nine fields in the same
 * order.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardSettings implements Parcelable {

	@SerializedName("atmAllowed")
	protected boolean atmAllowed;
	@SerializedName("card")
	protected boolean card;
	@SerializedName("cardNotPresentAllowed")
	protected boolean cardNotPresentAllowed;
	@SerializedName("hasInternationalTravel")
	protected boolean hasInternationalTravel;
	@SerializedName("internationalTravelNote")
	protected InternationalTravelNote internationalTravelNote;
	@SerializedName("onlinePurchasesOtpMethod")
	protected OnlinePurchasesOtpMethod onlinePurchasesOtpMethod;
	@SerializedName("posAllowed")
	protected boolean posAllowed;
	@SerializedName("tappingPhysicalCardAllowed")
	protected boolean tappingPhysicalCardAllowed;
	@SerializedName("walletsAndWearablesAllowed")
	protected boolean walletsAndWearablesAllowed;	

	public CardSettings() {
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
		// Exact class comparison keeps subclass instances unequal to a plain CardSettings.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CardSettings other = (CardSettings) obj;
		if (atmAllowed != other.atmAllowed) {
			return false;
		}
		if (card != other.card) {
			return false;
		}
		if (cardNotPresentAllowed != other.cardNotPresentAllowed) {
			return false;
		}
		if (hasInternationalTravel != other.hasInternationalTravel) {
			return false;
		}
		// Delegates to the note's own equals, so what counts as the same note is decided by
		// InternationalTravelNote.
		if (internationalTravelNote == null) {
			if (other.internationalTravelNote != null) {
				return false;
			}
		} else if (!internationalTravelNote
				.equals(other.internationalTravelNote)) {
			return false;
		}
		if (onlinePurchasesOtpMethod == null) {
			if (other.onlinePurchasesOtpMethod != null) {
				return false;
			}
		} else if (!onlinePurchasesOtpMethod
				.equals(other.onlinePurchasesOtpMethod)) {
			return false;
		}
		if (posAllowed != other.posAllowed) {
			return false;
		}
		if (tappingPhysicalCardAllowed != other.tappingPhysicalCardAllowed) {
			return false;
		}
		if (walletsAndWearablesAllowed != other.walletsAndWearablesAllowed) {
			return false;
		}
		return true;
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false; with atmAllowed
		// false this first step gives 31 * 1 + 1237 = 1268.
		result = prime * result + (atmAllowed ? 1231 : 1237);
		result = prime * result + (card ? 1231 : 1237);
		result = prime * result + (cardNotPresentAllowed ? 1231 : 1237);
		result = prime * result + (hasInternationalTravel ? 1231 : 1237);
		result = prime
				* result
				+ ((internationalTravelNote == null) ? 0
						: internationalTravelNote.hashCode());
		result = prime
				* result
				+ ((onlinePurchasesOtpMethod == null) ? 0
						: onlinePurchasesOtpMethod.hashCode());
		result = prime * result + (posAllowed ? 1231 : 1237);
		result = prime * result + (tappingPhysicalCardAllowed ? 1231 : 1237);
		result = prime * result + (walletsAndWearablesAllowed ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "CardSettings [atmAllowed= " + atmAllowed + ", card= " + card
				+ ", cardNotPresentAllowed= " + cardNotPresentAllowed
				+ ", hasInternationalTravel= " + hasInternationalTravel
				+ ", internationalTravelNote= " + internationalTravelNote
				+ ", onlinePurchasesOtpMethod= " + onlinePurchasesOtpMethod
				+ ", posAllowed= " + posAllowed
				+ ", tappingPhysicalCardAllowed= " + tappingPhysicalCardAllowed
				+ ", walletsAndWearablesAllowed= " + walletsAndWearablesAllowed
				+ "]";
	}

	/* ************************************************************************
	 * -------------------------- Parcelable ---------------------------------
	 * ***********************************************************************/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each flag becomes one byte, 1 for true and 0 for false, since the Parcel stores values
		// one after another without names.
		dest.writeByte(this.atmAllowed ? (byte) 1 : (byte) 0);
		dest.writeByte(this.card ? (byte) 1 : (byte) 0);
		dest.writeByte(this.cardNotPresentAllowed ? (byte) 1 : (byte) 0);
		dest.writeByte(this.hasInternationalTravel ? (byte) 1 : (byte) 0);
		// writeParcelable records the object's class along with its content, letting the reader
		// rebuild the right type.
		dest.writeParcelable(this.internationalTravelNote, flags);
		dest.writeParcelable(this.onlinePurchasesOtpMethod, flags);
		dest.writeByte(this.posAllowed ? (byte) 1 : (byte) 0);
		dest.writeByte(this.tappingPhysicalCardAllowed ? (byte) 1 : (byte) 0);
		dest.writeByte(this.walletsAndWearablesAllowed ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the nine values in exactly the order writeToParcel wrote them; moving a line in either
	 * method shifts every later read onto the wrong bytes.
	 */
	protected CardSettings(Parcel in) {
		// Any non-zero byte reads as true, which covers the 1 written for true.
		this.atmAllowed = in.readByte() != 0;
		this.card = in.readByte() != 0;
		this.cardNotPresentAllowed = in.readByte() != 0;
		this.hasInternationalTravel = in.readByte() != 0;
		// The class loader of the declared type is passed so the Parcel can find the nested class
		// when it resolves the recorded class name.
		this.internationalTravelNote = in
				.readParcelable(InternationalTravelNote.class
						.getClassLoader());
		this.onlinePurchasesOtpMethod = in
				.readParcelable(OnlinePurchasesOtpMethod.class
						.getClassLoader());
		this.posAllowed = in.readByte() != 0;
		this.tappingPhysicalCardAllowed = in.readByte() != 0;
		this.walletsAndWearablesAllowed = in.readByte() != 0;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild CardSettings objects and arrays of
	 * them.
	 */
	public static final Parcelable.Creator<CardSettings> CREATOR = new Parcelable.Creator<CardSettings>() {
		public CardSettings createFromParcel(Parcel source) {
			return new CardSettings(source);
		}

		public CardSettings[] newArray(int size) {
			return new CardSettings[size];
		}
	};
}
