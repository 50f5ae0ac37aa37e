/*
 * Carries the eligibility answer for an access bond: its state, the amount available, whether it
 * is blocked with the reason and unblock guidance, and two more flags. It extends the framework
 * Response, so every override chains to the parent. equals and hashCode combine these fields with
 * the parent's result, and parcelling writes and reads the parent's fields first. Gson fills the
 * fields from JSON keys, and isBlocked, isHolderPrivateIndividual and isManageable map onto fields
 * without the is prefix.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class AccessBondEligibilityResponse extends Response implements Parcelable {

	@SerializedName("accessBondState")
	protected AccessBondState accessBondState;
	@SerializedName("amountAvailable")
	protected AmountCurrency amountAvailable;
	@SerializedName("blockedReason")
	protected String blockedReason;
	@SerializedName("howToUnblock")
	protected String howToUnblock;
	@SerializedName("isBlocked")
	protected boolean blocked;
	@SerializedName("isHolderPrivateIndividual")
	protected boolean holderPrivateIndividual;
	@SerializedName("isManageable")
	protected boolean manageable;

	
	
	public AccessBondEligibilityResponse(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondEligibilityResponse other = (AccessBondEligibilityResponse) obj;
		if (accessBondState == null) {
			if (other.accessBondState != null)
				return false;
		} else if (!accessBondState.equals(other.accessBondState))
			return false;
		if (amountAvailable == null) {
			if (other.amountAvailable != null)
				return false;
		} else if (!amountAvailable.equals(other.amountAvailable))
			return false;
		if (blockedReason == null) {
			if (other.blockedReason != null)
				return false;
		} else if (!blockedReason.equals(other.blockedReason))
			return false;
		if (howToUnblock == null) {
			if (other.howToUnblock != null)
				return false;
		} else if (!howToUnblock.equals(other.howToUnblock))
			return false;
		// Booleans are compared directly, and the parent's equals is reached only after every
		// local field matches.
		if (blocked != other.blocked)
			return false;
		if (holderPrivateIndividual != other.holderPrivateIndividual)
			return false;
		if (manageable != other.manageable)
			return false;
		return super.equals(obj);
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessBondState == null) ? 0 : accessBondState.hashCode());
		result = prime * result + ((amountAvailable == null) ? 0 : amountAvailable.hashCode());
		result = prime * result + ((blockedReason == null) ? 0 : blockedReason.hashCode());
		result = prime * result + ((howToUnblock == null) ? 0 : howToUnblock.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (blocked ? 1231 : 1237);
		result = prime * result + (holderPrivateIndividual ? 1231 : 1237);
		result = prime * result + (manageable ? 1231 : 1237);
		// The parent's hash is added rather than multiplied by 31 like the other fields, so it
		// shifts the whole result by a constant.
		return result + super.hashCode();
	}
	
	/**
	 * Lists only this class's fields; nothing from the parent Response appears.
	 */
	public String toString() {
		return "AccessBondEligibilityResponse [accessBondState= " + accessBondState
				+ ", amountAvailable= " + amountAvailable + ", blockedReason= "
				+ blockedReason + ", howToUnblock= " + howToUnblock
				+ ", isBlocked= " + blocked + ", isHolderPrivateIndividual= "
				+ holderPrivateIndividual + ", isManageable= " + manageable + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields go first, matching super(in) in the Parcel constructor. The order of
		// the rest must match the reads below one for one.
		super.writeToParcel(dest, flags);
		// writeParcelable records the class name with the value, so a null state or amount is
		// written as null and read back as null.
		dest.writeParcelable(accessBondState, flags);
		dest.writeParcelable(amountAvailable, flags);
		dest.writeString(this.blockedReason);
		dest.writeString(this.howToUnblock);
		// Each boolean takes one byte, 1 for true and 0 for false. Reading treats any nonzero byte
		// as true.
		dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
		dest.writeByte(this.holderPrivateIndividual ? (byte) 1 : (byte) 0);
		dest.writeByte(this.manageable ? (byte) 1 : (byte) 0);
	}

	protected AccessBondEligibilityResponse(Parcel in) {
		super(in);
		// Each nested Parcelable is read with its own class loader so its CREATOR can be found.
		this.accessBondState = in.readParcelable(AccessBondState.class.getClassLoader());
		this.amountAvailable = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.blockedReason = in.readString();
		this.howToUnblock = in.readString();
		this.blocked = in.readByte() != 0;
		this.holderPrivateIndividual = in.readByte() != 0;
		this.manageable = in.readByte() != 0;
	}

	public static final Creator<AccessBondEligibilityResponse> CREATOR = new Creator<AccessBondEligibilityResponse>() {
		@Override
		public AccessBondEligibilityResponse createFromParcel(Parcel source) {
			return new AccessBondEligibilityResponse(source);
		}

		@Override
		public AccessBondEligibilityResponse[] newArray(int size) {
			return new AccessBondEligibilityResponse[size];
		}
	};
}
