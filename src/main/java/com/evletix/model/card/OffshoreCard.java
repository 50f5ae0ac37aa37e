/*
 * Holds one card record that Gson fills from JSON by the keys in its SerializedName annotations
 * and that Android passes between components as a Parcelable. writeToParcel writes and the
 * protected Parcel constructor reads, and CREATOR calls that constructor. Both handle the Card
 * superclass data first and then this class's fields in one fixed order, so a field added to one
 * must be added to the other at the same position. equals and hashCode cover every field declared
 * here and then defer to Card for the inherited part.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.Card;

import java.util.ArrayList;

public class OffshoreCard extends Card implements Parcelable {
	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("applePayPanUniqueReference")
	protected String applePayPanUniqueReference;
	@SerializedName("canGooglePay")
	protected boolean canGooglePay;
	@SerializedName("cardHolderName")
	protected String cardHolderName;
	@SerializedName("currency")
	protected String currency;
	@SerializedName("customerId")
	protected String customerId;
	@SerializedName("customerNo")
	protected String customerNo;
	@SerializedName("googlePayPanUniqueReference")
	protected String googlePayPanUniqueReference;
	@SerializedName("productId")
	protected String productId;
	@SerializedName("status")
	protected String status;

	/**
	 * Gson leaves this null when the JSON has no such key, so code in this class reaches it
	 * through the getter, which replaces null with an empty list.
	 */
	@SerializedName("tokenUniqueReferenceList")
	protected ArrayList<String> tokenUniqueReferenceList;


	/**
	 * On the first call with a null field, creates an empty list and stores it, so callers and the
	 * Parcel code can read or add to the result without a null check. The list returned is the
	 * field itself, so changes to it change this card.
	 */
	public ArrayList getTokenUniqueReferenceList() {
		if (tokenUniqueReferenceList == null) {
			tokenUniqueReferenceList = new ArrayList<>();
		}
		return tokenUniqueReferenceList;
	}

	public OffshoreCard() {
	}

	/**
	 * Android calls this to rebuild instances read from a Parcel and to size arrays of them; it
	 * delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<OffshoreCard> CREATOR = new Creator<OffshoreCard>() {
		@Override
		public OffshoreCard createFromParcel(Parcel parcel) {
			return new OffshoreCard(parcel);
		}

		@Override
		public OffshoreCard[] newArray(int i) {
			return new OffshoreCard[i];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null field matches only null. The list field is compared directly through
	 * ArrayList.equals, element by element in order, so a null list and an empty list are not
	 * equal. The getClass check means an instance of a subclass never equals an OffshoreCard.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		OffshoreCard other = (OffshoreCard) obj;
		if (accountNumber == null) {
			if (other.accountNumber != null) return false;
		} else if (!accountNumber.equals(other.accountNumber)) return false;
		if (applePayPanUniqueReference == null) {
			if (other.applePayPanUniqueReference != null) return false;
		} else if (!applePayPanUniqueReference.equals(other.applePayPanUniqueReference)) return false;
		if (canGooglePay != other.canGooglePay) return false;
		if (cardHolderName == null) {
			if (other.cardHolderName != null) return false;
		} else if (!cardHolderName.equals(other.cardHolderName)) return false;
		if (currency == null) {
			if (other.currency != null) return false;
		} else if (!currency.equals(other.currency)) return false;
		if (customerId == null) {
			if (other.customerId != null) return false;
		} else if (!customerId.equals(other.customerId)) return false;
		if (customerNo == null) {
			if (other.customerNo != null) return false;
		} else if (!customerNo.equals(other.customerNo)) return false;
		if (googlePayPanUniqueReference == null) {
			if (other.googlePayPanUniqueReference != null) return false;
		} else if (!googlePayPanUniqueReference.equals(other.googlePayPanUniqueReference)) return false;
		if (productId == null) {
			if (other.productId != null) return false;
		} else if (!productId.equals(other.productId)) return false;
		if (status == null) {
			if (other.status != null) return false;
		} else if (!status.equals(other.status)) return false;
		if (tokenUniqueReferenceList == null) {
			if (other.tokenUniqueReferenceList != null) return false;
		} else if (!tokenUniqueReferenceList.equals(other.tokenUniqueReferenceList)) return false;
		// Reached only when every field declared here matches; Card's equals then decides on the
		// inherited data.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((applePayPanUniqueReference == null) ? 0 : applePayPanUniqueReference.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (canGooglePay ? 1231 : 1237);
		result = prime * result + ((cardHolderName == null) ? 0 : cardHolderName.hashCode());
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		result = prime * result + ((customerId == null) ? 0 : customerId.hashCode());
		result = prime * result + ((customerNo == null) ? 0 : customerNo.hashCode());
		result = prime * result + ((googlePayPanUniqueReference == null) ? 0 : googlePayPanUniqueReference.hashCode());
		result = prime * result + ((productId == null) ? 0 : productId.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((tokenUniqueReferenceList == null) ? 0 : tokenUniqueReferenceList.hashCode());
		// The Card hash is added once at the end rather than folded into the 31 multiplier chain.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "OffshoreCard [accountNumber= " + accountNumber + ", applePayPanUniqueReference= " + applePayPanUniqueReference + ", canGooglePay= " + canGooglePay + ", cardHolderName= "
				+ cardHolderName + ", currency= " + currency + ", customerId= " + customerId + ", customerNo= " + customerNo + ", googlePayPanUniqueReference= " + googlePayPanUniqueReference
				+ ", productId= " + productId + ", status= " + status + ", tokenUniqueReferenceList= " + tokenUniqueReferenceList + "]";
	}

	/**
	 * The boolean goes out as one byte, 1 or 0, and the constructor reads any nonzero byte back as
	 * true.
	 */
	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeString(accountNumber);
		out.writeString(applePayPanUniqueReference);
		out.writeByte((byte) (canGooglePay ? 1 : 0));
		out.writeString(cardHolderName);
		out.writeString(currency);
		out.writeString(customerId);
		out.writeString(customerNo);
		out.writeString(googlePayPanUniqueReference);
		out.writeString(productId);
		out.writeString(status);
		// Java evaluates the receiver before the argument, so the getter has already replaced a
		// null field with an empty list by the time size() runs. An empty list writes an array of
		// length zero.
		out.writeStringArray((String[]) getTokenUniqueReferenceList().toArray(new String[tokenUniqueReferenceList.size()]));
	}

	/**
	 * super(in) must run first because the Card data leads the stream. The reads below then follow
	 * writeToParcel's order exactly.
	 */
	protected OffshoreCard(Parcel in) {
		super(in);
		accountNumber = in.readString();
		applePayPanUniqueReference = in.readString();
		canGooglePay = in.readByte() != 0;
		cardHolderName = in.readString();
		currency = in.readString();
		customerId = in.readString();
		customerNo = in.readString();
		googlePayPanUniqueReference = in.readString();
		productId = in.readString();
		status = in.readString();

		// The field is still null in a new object, so the getter creates an empty list here, and
		// readStringList fills it from the string array that writeToParcel wrote last.
		in.readStringList(getTokenUniqueReferenceList());
	}

}
