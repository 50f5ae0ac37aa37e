/*
 * Carries a quote request that is serialized to JSON via Gson and passed between Android
 * components as a Parcelable. It holds an optional yearly benefit increase, a channel, a member
 * list and a quote number. The nullable Integer is parceled as a presence byte, followed by the
 * value only when one is present. writeToParcel and the Parcel constructor must therefore agree on
 * that byte as well as on the field order. The member list is created lazily by getMembers, which
 * both parceling paths use.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.insurance.Member;

import java.util.ArrayList;

public class FlexiFuneralQuoteRequest implements Parcelable {

	/**
	 * Boxed so that an unset value can stay null, which the parcel code records separately from 0.
	 */
	@SerializedName("annualBenefitIncrease")
	protected Integer annualBenefitIncrease;
	@SerializedName("channel")
	protected String channel;
	@SerializedName("members")
	protected ArrayList<Member> members;
	@SerializedName("quoteNumber")
	protected String quoteNumber;

	public FlexiFuneralQuoteRequest() {
		super();
	}

	/**
	 * Returns the stored list. A null field is first replaced by an empty list, which affects
	 * later equals and hashCode results.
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		FlexiFuneralQuoteRequest above = (FlexiFuneralQuoteRequest) obj;
		if (this.annualBenefitIncrease == null) {
			if (above.annualBenefitIncrease != null) {
				return false;
			}
		} else if (!this.annualBenefitIncrease.equals(above.annualBenefitIncrease)) {
			return false;
		}
		if (this.channel == null) {
			if (above.channel != null) {
				return false;
			}
		} else if (!this.channel.equals(above.channel)) {
			return false;
		}
		if (this.members == null) {
			if (above.members != null) {
				return false;
			}
		} else if (!this.members.equals(above.members)) {
			return false;
		}
		if (this.quoteNumber == null) {
			if (above.quoteNumber != null) {
				return false;
			}
		} else if (!this.quoteNumber.equals(above.quoteNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int one = 1;
		// Integer.hashCode is the int value itself. With every field null each step adds 0, giving
		// 31^4 = 923521.
		one = 31 * one + ((this.annualBenefitIncrease == null) ? 0 : this.annualBenefitIncrease.hashCode());
		one = 31 * one + ((this.channel == null) ? 0 : this.channel.hashCode());
		one = 31 * one + ((this.members == null) ? 0 : this.members.hashCode());
		one = 31 * one + ((this.quoteNumber == null) ? 0 : this.quoteNumber.hashCode());
		return one;
	}

	@Override
	public String toString() {
		return "FlexiFuneralQuoteRequest [annualBenefitIncrease= " + this.annualBenefitIncrease
				+ ", channel= " + this.channel + ", members= " + this.members + ", quoteNumber= "
				+ this.quoteNumber + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes byte 0 for null, or byte 1 followed by the int. For example, a value of 5
		// produces byte 1 then int 5. Writing the int alone would lose the difference between null
		// and 0.
		if (this.annualBenefitIncrease == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeInt(this.annualBenefitIncrease);
		}
		out.writeString(this.channel);
		out.writeTypedList(getMembers());
		out.writeString(this.quoteNumber);
	}

	protected FlexiFuneralQuoteRequest(Parcel in) {
		// Mirrors the presence byte: 0 restores null, and any other value reads the int that
		// follows.
		if (in.readByte() == 0) {
			this.annualBenefitIncrease = null;
		} else {
			this.annualBenefitIncrease = in.readInt();
		}
		this.channel = in.readString();
		// Member.CREATOR rebuilds each element. This read must come after channel and before
		// quoteNumber, matching writeToParcel.
		in.readTypedList(getMembers(), com.evletix.model.insurance.Member.CREATOR);
		this.quoteNumber = in.readString();
	}

	public static final Parcelable.Creator<FlexiFuneralQuoteRequest> CREATOR = new Parcelable.Creator<FlexiFuneralQuoteRequest>() {
		@Override
		public FlexiFuneralQuoteRequest createFromParcel(Parcel source) {
			return new FlexiFuneralQuoteRequest(source);
		}

		@Override
		public FlexiFuneralQuoteRequest[] newArray(int size) {
			return new FlexiFuneralQuoteRequest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
