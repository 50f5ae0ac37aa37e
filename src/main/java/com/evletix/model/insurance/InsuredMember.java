/*
 * Holds one insured person's record, a policy member plus a list of beneficiaries, filled from
 * JSON by Gson and passed between Android components as a Parcelable. The beneficiary list is
 * created lazily by getBeneficiaries, and both writeToParcel and the Parcel constructor go through
 * that getter. The parcel layout is the beneficiary list first, then the policy member, in the
 * same order on write and read.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InsuredMember implements Parcelable {
	@SerializedName("beneficiaries")
	protected ArrayList<Beneficiary> beneficiaries;

	/**
	 * Creates an empty list the first time it is called on a null field. Calling it therefore
	 * turns a null field into an empty list, which equals and hashCode treat as a different value.
	 */
	public ArrayList getBeneficiaries() {
		if (beneficiaries == null) {
			beneficiaries = new ArrayList<Beneficiary>();
		}

		return this.beneficiaries;
	}

	@SerializedName("policyMember")
	protected FulfillmentMember policyMember;

	public InsuredMember() {
	}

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
		InsuredMember rhs = (InsuredMember) obj;

		if (this.beneficiaries == null) {
			if (rhs.beneficiaries != null) {
				return false;
			}
		} else if (!this.beneficiaries.equals(rhs.beneficiaries)) {
			return false;
		}
		if (this.policyMember == null) {
			if (rhs.policyMember != null) {
				return false;
			}
		} else if (!this.policyMember.equals(rhs.policyMember)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 1;

		result = 31 * result + (this.beneficiaries == null ? 0 : this.beneficiaries.hashCode());
		result = 31 * result + (this.policyMember == null ? 0 : this.policyMember.hashCode());

		return result;
	}

	public String toString() {
		return "InsuredMember [beneficiaries= " + this.beneficiaries + ", policyMember= " + this.policyMember + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Going through the getter writes a null list as an empty one, so the rebuilt object
		// always has a non-null list.
		dest.writeTypedList(this.getBeneficiaries());

		dest.writeParcelable(this.policyMember, flags);
	}

	protected InsuredMember(Parcel in) {
		// readTypedList fills the list the getter has just created, building each entry with
		// Beneficiary.CREATOR.
		in.readTypedList(this.getBeneficiaries(), Beneficiary.CREATOR);

		this.policyMember = in.readParcelable(FulfillmentMember.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<InsuredMember> CREATOR = new Parcelable.Creator<InsuredMember>() {
		@Override
		public InsuredMember createFromParcel(Parcel source) {
			return new InsuredMember(source);
		}

		@Override
		public InsuredMember[] newArray(int size) {
			return new InsuredMember[size];
		}
	};
}
