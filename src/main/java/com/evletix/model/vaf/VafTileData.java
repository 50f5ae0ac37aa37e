/*
 * Carries the display data for one account tile on top of the state BaseAccount supplies: an
 * optional override message, a current balance, a deal number, a flag for whether the balance is
 * shown, and a goods description. Equality, hashing and parcelling each handle these five fields
 * and then defer to BaseAccount, so the superclass state is part of both identity and the parcel.
 * The parcel holds the superclass block first and this class's fields after it, and the Parcel
 * constructor reads them back in that same order.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.BaseAccount;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VafTileData extends BaseAccount implements Parcelable {

	@SerializedName("balanceOverrideMessage")
	protected String balanceOverrideMessage;
	@SerializedName("currentBalance")
	protected AmountCurrency currentBalance;
	@SerializedName("dealNumber")
	protected String dealNumber;
	@SerializedName("displayBalance")
	protected boolean displayBalance;
	@SerializedName("goodDescription")
	protected String goodDescription;


	public VafTileData() {
		// Default constructor.
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if
		if (getClass() != obj.getClass()) {
			return false;
		} // if

		VafTileData other = (VafTileData) obj;

		if (balanceOverrideMessage == null) {
			if (other.balanceOverrideMessage != null) {
				return false;
			}
		} else if (!balanceOverrideMessage.equals(other.balanceOverrideMessage)) {
			return false;
		} // if balanceOverrideMessage

		if (currentBalance == null) {
			if (other.currentBalance != null) {
				return false;
			}
		} else if (!currentBalance.equals(other.currentBalance)) {
			return false;
		} // if currentBalance

		if (dealNumber == null) {
			if (other.dealNumber != null) {
				return false;
			}
		} else if (!dealNumber.equals(other.dealNumber)) {
			return false;
		} // if dealNumber

		if (displayBalance != other.displayBalance) {
			return false;
		} // if displayBalance

		if (goodDescription == null) {
			if (other.goodDescription != null) {
				return false;
			}
		} else if (!goodDescription.equals(other.goodDescription)) {
			return false;
		} // if goodDescription

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (balanceOverrideMessage == null ? 0 : balanceOverrideMessage.hashCode());
		result = prime * result + (currentBalance == null ? 0 : currentBalance.hashCode());
		result = prime * result + (dealNumber == null ? 0 : dealNumber.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (displayBalance ? 1231 : 1237);
		result = prime * result + (goodDescription == null ? 0 : goodDescription.hashCode());
		// The superclass hash is added at the end rather than folded in with the multiplier. With
		// every local reference field null and displayBalance false, the local part is 28667498,
		// and super.hashCode() is added to that.
		return result +super.hashCode();

	
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("VafTileData");
		stringBuilder.append(" [");

		stringBuilder.append("balanceOverrideMessage= ");
		stringBuilder.append(balanceOverrideMessage);
		stringBuilder.append(", currentBalance= ");
		stringBuilder.append(currentBalance);
		stringBuilder.append(", dealNumber= ");
		stringBuilder.append(dealNumber);
		stringBuilder.append(", displayBalance= ");
		stringBuilder.append(displayBalance);
		stringBuilder.append(", goodDescription= ");
		stringBuilder.append(goodDescription);
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, so its data sits at the front of the parcel. The
		// constructor's super(in) call consumes that data before the local fields are read.
		super.writeToParcel(dest, flags);
		dest.writeString(this.balanceOverrideMessage);
		dest.writeParcelable(this.currentBalance, flags);
		dest.writeString(this.dealNumber);
		// The boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
		// any non-zero byte as true.
		dest.writeByte(this.displayBalance ? (byte) 1 : (byte) 0);
		dest.writeString(this.goodDescription);
	}

	protected VafTileData(Parcel in) {
		super(in);
		this.balanceOverrideMessage = in.readString();
		this.currentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.dealNumber = in.readString();
		this.displayBalance = in.readByte() != 0;
		this.goodDescription = in.readString();
	}

	public static final Creator<VafTileData> CREATOR = new Creator<VafTileData>() {
		@Override
		public VafTileData createFromParcel(Parcel source) {
			return new VafTileData(source);
		}

		@Override
		public VafTileData[] newArray(int size) {
			return new VafTileData[size];
		}
	};

}
