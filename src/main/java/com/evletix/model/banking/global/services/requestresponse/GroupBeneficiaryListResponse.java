/*
 * Carries a response holding a list of offshore transactions, read by Gson from the
 * "beneficiaryList" key and passed between Android components as a Parcel. The Response base is
 * written first, then the list, and the protected Parcel constructor reads them back in that same
 * order. CREATOR exposes that constructor to the framework, and equals and hashCode combine the
 * list with the base class's values.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshoreTransaction;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GroupBeneficiaryListResponse extends Response implements Parcelable {
	@SerializedName("beneficiaryList")
	protected ArrayList<OffshoreTransaction> beneficiaryList;

	/**
	 * Replaces a null list with an empty one, so callers and the parcel code never see null;
	 * equals treats a null list and an empty one as different, so calling this getter can change
	 * equality.
	 */
	public ArrayList<OffshoreTransaction> getBeneficiaryList() {
		if (beneficiaryList == null) {
			beneficiaryList = new ArrayList<OffshoreTransaction>();
		}
		return this.beneficiaryList;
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
		GroupBeneficiaryListResponse other = (GroupBeneficiaryListResponse) obj;
		if (beneficiaryList == null) {
			if (other.beneficiaryList != null) {
				return false;
			}
		}
		else {
			if (!beneficiaryList.equals(other.beneficiaryList)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null list, result is 31*1+0 = 31, so the hash is super.hashCode() + 31.
		result = prime * result + ((beneficiaryList == null) ? 0 : beneficiaryList.hashCode());
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "GroupBeneficiaryListResponse [beneficiaryList= " + beneficiaryList + "]";
	}

	public GroupBeneficiaryListResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written through the getter, so a null list goes out as an empty typed list.
		dest.writeTypedList(getBeneficiaryList());
	}

	protected GroupBeneficiaryListResponse(Parcel in) {
		super(in);
		// readTypedList fills the list the getter just created, rebuilding each element with
		// OffshoreTransaction.CREATOR, so elements must have been written as that type.
		in.readTypedList(getBeneficiaryList(), OffshoreTransaction.CREATOR);
	}

	public static final Creator<GroupBeneficiaryListResponse> CREATOR = new Creator<GroupBeneficiaryListResponse>() {
		@Override
		public GroupBeneficiaryListResponse createFromParcel(Parcel source) {
			return new GroupBeneficiaryListResponse(source);
		}

		@Override
		public GroupBeneficiaryListResponse[] newArray(int size) {
			return new GroupBeneficiaryListResponse[size];
		}
	};
}
