/*
 * Holds a quote result read from JSON via Gson and passes it between Android components as a
 * Parcelable. It carries an optional yearly benefit increase, a member list, the quote number and
 * a total premium kept as text. Parceling writes a presence byte for the nullable Integer, then
 * the member list, the quote number and the total premium. The Parcel constructor reads them back
 * in that exact order. Because the member list is created lazily by getMembers, neither parceling
 * path meets a null list.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.insurance.Member;

import java.util.ArrayList;

public class FlexiFuneralQuoteResponse implements Parcelable {

	@SerializedName("annualBenefitIncrease")
	protected Integer annualBenefitIncrease;
	@SerializedName("members")
	protected ArrayList<Member> members;
	@SerializedName("quoteNumber")
	protected String quoteNumber;
	/**
	 * Kept as a String, so equals compares the exact text rather than a numeric value.
	 */
	@SerializedName("totalPremium")
	protected String totalPremium;

	public FlexiFuneralQuoteResponse() {
		super();
	}

	/**
	 * Returns the stored list, creating an empty one in place of null on first use.
	 */
	public ArrayList getMembers() {
		if (this.members == null) {
			this.members = new ArrayList<Member>();
		}
		return this.members;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison: a subclass instance is never equal to an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FlexiFuneralQuoteResponse below = (FlexiFuneralQuoteResponse) obj;
		if (this.annualBenefitIncrease == null) {
			if (below.annualBenefitIncrease != null) {
				return false;
			}
		} else if (!this.annualBenefitIncrease.equals(below.annualBenefitIncrease)) {
			return false;
		}
		if (this.members == null) {
			if (below.members != null) {
				return false;
			}
		} else if (!this.members.equals(below.members)) {
			return false;
		}
		if (this.quoteNumber == null) {
			if (below.quoteNumber != null) {
				return false;
			}
		} else if (!this.quoteNumber.equals(below.quoteNumber)) {
			return false;
		}
		if (this.totalPremium == null) {
			if (below.totalPremium != null) {
				return false;
			}
		} else if (!this.totalPremium.equals(below.totalPremium)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int one = 1;
		// Fields are folded in with a multiplier of 31, and null adds 0. With
		// annualBenefitIncrease 5 and the rest null: 31+5 = 36, then 36*31^3 = 1072476.
		one = 31 * one + ((this.annualBenefitIncrease == null) ? 0 : this.annualBenefitIncrease.hashCode());
		one = 31 * one + ((this.members == null) ? 0 : this.members.hashCode());
		one = 31 * one + ((this.quoteNumber == null) ? 0 : this.quoteNumber.hashCode());
		one = 31 * one + ((this.totalPremium == null) ? 0 : this.totalPremium.hashCode());
		return one;
	}

	@Override
	public String toString() {
		return "FlexiFuneralQuoteResponse [annualBenefitIncrease= " + this.annualBenefitIncrease
				+ ", members= " + this.members + ", quoteNumber= " + this.quoteNumber
				+ ", totalPremium= " + this.totalPremium + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// A presence byte of 0 or 1 comes first, so a null Integer survives the round trip instead
		// of becoming 0.
		if (this.annualBenefitIncrease == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeInt(this.annualBenefitIncrease);
		}
		out.writeTypedList(getMembers());
		out.writeString(this.quoteNumber);
		out.writeString(this.totalPremium);
	}

	protected FlexiFuneralQuoteResponse(Parcel in) {
		// Byte 0 restores null; any other byte means an int follows.
		if (in.readByte() == 0) {
			this.annualBenefitIncrease = null;
		} else {
			this.annualBenefitIncrease = in.readInt();
		}
		// Element order is preserved. This read sits between the benefit value and the quote
		// number, exactly as written.
		in.readTypedList(getMembers(), com.evletix.model.insurance.Member.CREATOR);
		this.quoteNumber = in.readString();
		this.totalPremium = in.readString();
	}

	public static final Parcelable.Creator<FlexiFuneralQuoteResponse> CREATOR = new Parcelable.Creator<FlexiFuneralQuoteResponse>() {
		@Override
		public FlexiFuneralQuoteResponse createFromParcel(Parcel source) {
			return new FlexiFuneralQuoteResponse(source);
		}

		@Override
		public FlexiFuneralQuoteResponse[] newArray(int size) {
			return new FlexiFuneralQuoteResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
