/*
 * Carries the result of creating a building claim for Gson to map from the named JSON keys, and
 * can pass between Android components as a Parcelable. It holds a claim number, a clearance code,
 * a uid and five excess amounts stored as AmountCurrency objects. The amounts are nested
 * Parcelables, so their own parcel code and class loader take part in the round trip. equals,
 * hashCode and the two parcel methods all cover the same eight fields plus the Response part.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class CreateBuildingClaimResponse extends Response implements Parcelable {

	/**
	 * Rebuilds a response from a Parcel through the protected constructor.
	 */
	public static final Creator<CreateBuildingClaimResponse> CREATOR = new Creator<CreateBuildingClaimResponse>() {
		@Override public CreateBuildingClaimResponse createFromParcel(final Parcel source) {
			return new CreateBuildingClaimResponse(source);
		}

		@Override public CreateBuildingClaimResponse[] newArray(final int size) {
			return new CreateBuildingClaimResponse[size];
		}
	};
	/**
	 * Each excess amount can be null on its own; every method here handles a null amount without
	 * dereferencing it.
	 */
	@SerializedName("additionalExcess")
	protected AmountCurrency additionalExcess;
	@SerializedName("claimNumber")
	protected String claimNumber;
	@SerializedName("clearanceCode")
	protected String clearanceCode;
	@SerializedName("excess")
	protected AmountCurrency excess;
	@SerializedName("reinsuranceExcess")
	protected AmountCurrency reinsuranceExcess;
	@SerializedName("totalExcess")
	protected AmountCurrency totalExcess;
	@SerializedName("uid")
	protected String uid;
	@SerializedName("volExcess")
	protected AmountCurrency volExcess;

	public CreateBuildingClaimResponse() {
		super();
	}

	/**
	 * Equality of the amount fields is whatever AmountCurrency.equals decides; the strings compare
	 * by value, a null matches only null, and the Response part must match too.
	 */
	@Override public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CreateBuildingClaimResponse other = (CreateBuildingClaimResponse) obj;
		if (additionalExcess == null) {
			if (other.additionalExcess != null)
				return false;
		} else if (!additionalExcess.equals(other.additionalExcess))
			return false;
		if (claimNumber == null) {
			if (other.claimNumber != null)
				return false;
		} else if (!claimNumber.equals(other.claimNumber))
			return false;
		if (clearanceCode == null) {
			if (other.clearanceCode != null)
				return false;
		} else if (!clearanceCode.equals(other.clearanceCode))
			return false;
		if (excess == null) {
			if (other.excess != null)
				return false;
		} else if (!excess.equals(other.excess))
			return false;
		if (reinsuranceExcess == null) {
			if (other.reinsuranceExcess != null)
				return false;
		} else if (!reinsuranceExcess.equals(other.reinsuranceExcess))
			return false;
		if (totalExcess == null) {
			if (other.totalExcess != null)
				return false;
		} else if (!totalExcess.equals(other.totalExcess))
			return false;
		if (uid == null) {
			if (other.uid != null)
				return false;
		} else if (!uid.equals(other.uid))
			return false;
		if (volExcess == null) {
			if (other.volExcess != null)
				return false;
		} else if (!volExcess.equals(other.volExcess))
			return false;
		return super.equals(obj);
	}

	/**
	 * Uses the same multiply-by-31 fold over the eight fields in declaration order, with 0 for any
	 * null, then adds the Response hash; each amount field contributes its
	 * AmountCurrency.hashCode.
	 */
	@Override public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((additionalExcess == null) ? 0 : additionalExcess.hashCode());
		result = prime * result + ((claimNumber == null) ? 0 : claimNumber.hashCode());
		result = prime * result + ((clearanceCode == null) ? 0 : clearanceCode.hashCode());
		result = prime * result + ((excess == null) ? 0 : excess.hashCode());
		result = prime * result + ((reinsuranceExcess == null) ? 0 : reinsuranceExcess.hashCode());
		result = prime * result + ((totalExcess == null) ? 0 : totalExcess.hashCode());
		result = prime * result + ((uid == null) ? 0 : uid.hashCode());
		result = prime * result + ((volExcess == null) ? 0 : volExcess.hashCode());
		return result + super.hashCode();
	}

	@Override public String toString() {
		return "CreateBuildingClaimResponse [additionalExcess= " + additionalExcess + ", claimNumber= " + claimNumber + ", clearanceCode= "
				+ clearanceCode + ", excess= " + excess + ", reinsuranceExcess= " + reinsuranceExcess + ", totalExcess= " + totalExcess + ", uid= " + uid
				+ ", volExcess= " + volExcess + "]";
	}

	/**
	 * Each amount goes through writeParcelable, which records the object's class name before its
	 * contents and writes a null marker for a null amount. The strings sit between the amounts in
	 * declaration order, which the constructor must follow.
	 */
	@Override public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(additionalExcess, flags);
		dest.writeString(claimNumber);
		dest.writeString(clearanceCode);
		dest.writeParcelable(excess, flags);
		dest.writeParcelable(reinsuranceExcess, flags);
		dest.writeParcelable(totalExcess, flags);
		dest.writeString(uid);
		dest.writeParcelable(volExcess, flags);
	}

	/**
	 * Reads the Response part, then the fields in write order. AmountCurrency's class loader is
	 * passed so readParcelable can resolve the class name it finds, and a null marker yields a
	 * null field.
	 */
	protected CreateBuildingClaimResponse(final Parcel in) {
		super(in);
		additionalExcess = in.readParcelable(AmountCurrency.class.getClassLoader());
		claimNumber = in.readString();
		clearanceCode = in.readString();
		excess = in.readParcelable(AmountCurrency.class.getClassLoader());
		reinsuranceExcess = in.readParcelable(AmountCurrency.class.getClassLoader());
		totalExcess = in.readParcelable(AmountCurrency.class.getClassLoader());
		uid = in.readString();
		volExcess = in.readParcelable(AmountCurrency.class.getClassLoader());
	}

	@Override public int describeContents() {
		return 0;
	}
}
