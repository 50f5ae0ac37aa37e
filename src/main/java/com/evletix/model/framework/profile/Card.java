/*
 * Holds one card's 17 flags, 11 strings and 4 Parcelable status values, filled by Gson from the
 * JSON key named in each @SerializedName, and passes the same data between Android components as a
 * Parcel. A Parcel carries no field names, so writeToParcel and the Parcel constructor must handle
 * all 32 fields in the same order with the same encoding. CREATOR is how Android reaches that
 * constructor. equals, hashCode and toString each cover all 32 fields, so two cards match only
 * when every flag and value matches.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable
{
	@SerializedName("active")
	protected boolean				active;

	@SerializedName("atmPropertyEnabled")
	protected boolean				atmPropertyEnabled;

	@SerializedName("balanceTransferEnabled")
	protected boolean				balanceTransferEnabled;

	@SerializedName("canApplePay")
	protected boolean				canApplePay;

	@SerializedName("canTapToPay")
	protected boolean				canTapToPay;

	/**
	 * The four status fields of enum or Parcelable type are parceled with writeParcelable and
	 * readParcelable, not as strings like the other reference fields.
	 */
	@SerializedName("cardDeliveryOriginator")
	protected CardDeliveryOriginator	cardDeliveryOriginator;

	@SerializedName("cardDeliveryStatus")
	protected CardDeliveryStatus	cardDeliveryStatus;

	@SerializedName("cardExpiryStatus")
	protected CardExpiryStatus		cardExpiryStatus;

	@SerializedName("cardImageUrl")
	protected String				cardImageUrl;

	@SerializedName("cardIsDueForRenewal")
	protected boolean				cardIsDueForRenewal;

	@SerializedName("cardIsDueForRenewalBy")
	protected String				cardIsDueForRenewalBy;

	@SerializedName("cardStatus")
	protected CardStatus			cardStatus;

	@SerializedName("cliEnabled")
	protected boolean				cliEnabled;

	@SerializedName("countryCode")
	protected String				countryCode;

	@SerializedName("description")
	protected String				description;

	@SerializedName("expiryDate")
	protected String				expiryDate;

	@SerializedName("hasDebitOrder")
	protected boolean				hasDebitOrder;

	@SerializedName("helpEmail")
	protected String				helpEmail;

	@SerializedName("helpNumber")
	protected String				helpNumber;

	@SerializedName("inArrears")
	protected boolean				inArrears;

	@SerializedName("internationalHelpNumber")
	protected String				internationalHelpNumber;

	@SerializedName("internationalTravelEnabled")
	protected boolean				internationalTravelEnabled;

	@SerializedName("limitManagementEnabled")
	protected boolean               limitManagementEnabled;

	/**
	 * getNumber is the class's only public accessor; every other field is reachable only through
	 * protected access.
	 */
	@SerializedName("number")
	protected String				number;

	@SerializedName("pricelessEnabled")
	protected boolean				pricelessEnabled;

	@SerializedName("rerouteEnabled")
	protected boolean				rerouteEnabled;

	@SerializedName("showCardProperties")
	protected boolean				showCardProperties;

	@SerializedName("stopCardEnabled")
	protected boolean				stopCardEnabled;

	@SerializedName("type")
	protected String				type;

	@SerializedName("viewPinDialerEnabled")
	protected boolean				viewPinDialerEnabled;

	@SerializedName("viewPinDialerHelpNumber")
	protected String				viewPinDialerHelpNumber;

	@SerializedName("viewPinEnabled")
	protected boolean				viewPinEnabled;

	/**
	 * Leaves every boolean false and every reference null. Gson can create an instance through it
	 * and then set fields by reflection.
	 */
	public Card()
	{
	}

	public String getNumber()
    {
	    return number;
    }

	/**
	 * Compares fields in declaration order and returns false at the first difference. The getClass
	 * check, unlike instanceof, means a subclass instance never equals a plain Card, even with
	 * identical fields. Each reference field follows a null-safe pattern: two nulls match, null
	 * against non-null does not, and otherwise the value's own equals decides. For the three enums
	 * in this package that equals is identity.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Card other = (Card) obj;
		if (active != other.active)
			return false;
		if (atmPropertyEnabled != other.atmPropertyEnabled)
			return false;
		if (balanceTransferEnabled != other.balanceTransferEnabled)
			return false;
		if (canApplePay != other.canApplePay)
			return false;
		if (canTapToPay != other.canTapToPay)
			return false;
		if (cardDeliveryOriginator == null)
		{
			if (other.cardDeliveryOriginator != null)
				return false;
		}
		else if (!cardDeliveryOriginator.equals(other.cardDeliveryOriginator))
			return false;
		if (cardDeliveryStatus == null)
		{
			if (other.cardDeliveryStatus != null)
				return false;
		}
		else if (!cardDeliveryStatus.equals(other.cardDeliveryStatus))
			return false;
		if (cardExpiryStatus == null)
		{
			if (other.cardExpiryStatus != null)
				return false;
		}
		else if (!cardExpiryStatus.equals(other.cardExpiryStatus))
			return false;
		if (cardImageUrl == null)
		{
			if (other.cardImageUrl != null)
				return false;
		}
		else if (!cardImageUrl.equals(other.cardImageUrl))
			return false;
		if (cardIsDueForRenewal != other.cardIsDueForRenewal)
			return false;
		if (cardIsDueForRenewalBy == null)
		{
			if (other.cardIsDueForRenewalBy != null)
				return false;
		}
		else if (!cardIsDueForRenewalBy.equals(other.cardIsDueForRenewalBy))
			return false;
		if (cardStatus == null)
		{
			if (other.cardStatus != null)
				return false;
		}
		else if (!cardStatus.equals(other.cardStatus))
			return false;
		if (cliEnabled != other.cliEnabled)
			return false;
		if (countryCode == null)
		{
			if (other.countryCode != null)
				return false;
		}
		else if (!countryCode.equals(other.countryCode))
			return false;
		if (description == null)
		{
			if (other.description != null)
				return false;
		}
		else if (!description.equals(other.description))
			return false;
		if (expiryDate == null)
		{
			if (other.expiryDate != null)
				return false;
		}
		else if (!expiryDate.equals(other.expiryDate))
			return false;
		if (hasDebitOrder != other.hasDebitOrder)
			return false;
		if (helpEmail == null)
		{
			if (other.helpEmail != null)
				return false;
		}
		else if (!helpEmail.equals(other.helpEmail))
			return false;
		if (helpNumber == null)
		{
			if (other.helpNumber != null)
				return false;
		}
		else if (!helpNumber.equals(other.helpNumber))
			return false;
		if (inArrears != other.inArrears)
			return false;
		if (internationalHelpNumber == null)
		{
			if (other.internationalHelpNumber != null)
				return false;
		}
		else if (!internationalHelpNumber.equals(other.internationalHelpNumber))
			return false;
		if (internationalTravelEnabled != other.internationalTravelEnabled)
			return false;
		if (limitManagementEnabled != other.limitManagementEnabled)
			return false;
		if (number == null)
		{
			if (other.number != null)
				return false;
		}
		else if (!number.equals(other.number))
			return false;
		if (pricelessEnabled != other.pricelessEnabled)
			return false;
		if (rerouteEnabled != other.rerouteEnabled)
			return false;
		if (showCardProperties != other.showCardProperties)
			return false;
		if (stopCardEnabled != other.stopCardEnabled)
			return false;
		if (type == null)
		{
			if (other.type != null)
				return false;
		}
		else if (!type.equals(other.type))
			return false;
		if (viewPinDialerEnabled != other.viewPinDialerEnabled)
			return false;
		if (viewPinDialerHelpNumber == null)
		{
			if (other.viewPinDialerHelpNumber != null)
				return false;
		}
		else if (!viewPinDialerHelpNumber.equals(other.viewPinDialerHelpNumber))
			return false;
		if (viewPinEnabled != other.viewPinEnabled)
			return false;
		return true;
	}

	/**
	 * Folds each field into result with the multiply-by-31 scheme, over the same fields equals
	 * uses, so equal cards get equal hashes. A boolean adds 1231 for true and 1237 for false, and
	 * a null reference adds 0. Example: from 1, active = true gives 31 * 1 + 1231 = 1262, then
	 * atmPropertyEnabled = false gives 31 * 1262 + 1237 = 40359. Later steps overflow int and wrap
	 * around, which hashCode permits.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((active) ? 1231 : 1237);
		result = prime * result + ((atmPropertyEnabled) ? 1231 : 1237);
		result = prime * result + ((balanceTransferEnabled) ? 1231 : 1237);
		result = prime * result + ((canApplePay) ? 1231 : 1237);
		result = prime * result + ((canTapToPay) ? 1231 : 1237);
		result = prime * result + ((cardDeliveryOriginator == null) ? 0 : cardDeliveryOriginator.hashCode());
		result = prime * result + ((cardDeliveryStatus == null) ? 0 : cardDeliveryStatus.hashCode());
		result = prime * result + ((cardExpiryStatus == null) ? 0 : cardExpiryStatus.hashCode());
		result = prime * result + ((cardImageUrl == null) ? 0 : cardImageUrl.hashCode());
		result = prime * result + ((cardIsDueForRenewal) ? 1231 : 1237);
		result = prime * result + ((cardIsDueForRenewalBy == null) ? 0 : cardIsDueForRenewalBy.hashCode());
		result = prime * result + ((cardStatus == null) ? 0 : cardStatus.hashCode());
		result = prime * result + ((cliEnabled) ? 1231 : 1237);
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((expiryDate == null) ? 0 : expiryDate.hashCode());
		result = prime * result + ((hasDebitOrder) ? 1231 : 1237);
		result = prime * result + ((helpEmail == null) ? 0 : helpEmail.hashCode());
		result = prime * result + ((helpNumber == null) ? 0 : helpNumber.hashCode());
		result = prime * result + ((inArrears) ? 1231 : 1237);
		result = prime * result + ((internationalHelpNumber == null) ? 0 : internationalHelpNumber.hashCode());
		result = prime * result + ((internationalTravelEnabled) ? 1231 : 1237);
		result = prime * result + ((limitManagementEnabled) ? 1231 : 1237);
		result = prime * result + ((number == null) ? 0 : number.hashCode());
		result = prime * result + ((pricelessEnabled) ? 1231 : 1237);
		result = prime * result + ((rerouteEnabled) ? 1231 : 1237);
		result = prime * result + ((showCardProperties) ? 1231 : 1237);
		result = prime * result + ((stopCardEnabled) ? 1231 : 1237);
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((viewPinDialerEnabled) ? 1231 : 1237);
		result = prime * result + ((viewPinDialerHelpNumber == null) ? 0 : viewPinDialerHelpNumber.hashCode());
		result = prime * result + ((viewPinEnabled) ? 1231 : 1237);
		return result;
	}

	/**
	 * Produces a single line such as "Card [active= true, atmPropertyEnabled= false, ...]" with
	 * all 32 fields in declaration order. Nulls print as null. The enums in this package print
	 * their constant name, since they do not override toString.
	 */
	@Override
	public String toString()
	{
		return "Card [active= " + active + ", atmPropertyEnabled= " + atmPropertyEnabled + ", balanceTransferEnabled= " + balanceTransferEnabled
				+ ", canApplePay= " + canApplePay + ", canTapToPay= " + canTapToPay + ", cardDeliveryOriginator= " + cardDeliveryOriginator
				+ ", cardDeliveryStatus= " + cardDeliveryStatus + ", cardExpiryStatus= " + cardExpiryStatus + ", cardImageUrl= " + cardImageUrl
				+ ", cardIsDueForRenewal= " + cardIsDueForRenewal + ", cardIsDueForRenewalBy= " + cardIsDueForRenewalBy + ", cardStatus= "
				+ cardStatus + ", cliEnabled= " + cliEnabled + ", countryCode= " + countryCode + ", description= " + description + ", expiryDate= "
				+ expiryDate + ", hasDebitOrder= " + hasDebitOrder + ", helpEmail= " + helpEmail + ", helpNumber= " + helpNumber + ", inArrears= "
				+ inArrears + ", internationalHelpNumber= " + internationalHelpNumber + ", internationalTravelEnabled= " + internationalTravelEnabled
				+ ", limitManagementEnabled= " + limitManagementEnabled + ", number= " + number + ", pricelessEnabled= " + pricelessEnabled
				+ ", rerouteEnabled= " + rerouteEnabled + ", showCardProperties= " + showCardProperties + ", stopCardEnabled= "
				+ stopCardEnabled + ", type= " + type + ", viewPinDialerEnabled= " + viewPinDialerEnabled + ", viewPinDialerHelpNumber= "
				+ viewPinDialerHelpNumber + ", viewPinEnabled= " + viewPinEnabled + "]";
	}

	/**
	 * A value of 0 declares that the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes fields in declaration order. Each boolean becomes one byte, 1 for true and 0 for
	 * false. Each String goes through writeString, which also carries null. Each status field goes
	 * through writeParcelable, which records the value's class name first and writes a null marker
	 * for a null field. flags is passed on unchanged. Any field added, removed or moved here must
	 * change at the same position in Card(Parcel).
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeByte((byte) (this.active ? 1 : 0));
		dest.writeByte((byte) (this.atmPropertyEnabled ? 1 : 0));
		dest.writeByte((byte) (this.balanceTransferEnabled ? 1 : 0));
		dest.writeByte((byte) (this.canApplePay ? 1 : 0));
		dest.writeByte((byte) (this.canTapToPay ? 1 : 0));
		// For the three enums in this package, the nested payload is the constant's ordinal
		// followed by its originalValue string.
		dest.writeParcelable(this.cardDeliveryOriginator, flags);
		dest.writeParcelable(this.cardDeliveryStatus, flags);
		dest.writeParcelable(this.cardExpiryStatus, flags);
		dest.writeString(this.cardImageUrl);
		dest.writeByte((byte) (this.cardIsDueForRenewal ? 1 : 0));
		dest.writeString(this.cardIsDueForRenewalBy);
		dest.writeParcelable(this.cardStatus, flags);
		dest.writeByte((byte) (this.cliEnabled ? 1 : 0));
		dest.writeString(this.countryCode);
		dest.writeString(this.description);
		dest.writeString(this.expiryDate);
		dest.writeByte((byte) (this.hasDebitOrder ? 1 : 0));
		dest.writeString(this.helpEmail);
		dest.writeString(this.helpNumber);
		dest.writeByte((byte) (this.inArrears ? 1 : 0));
		dest.writeString(this.internationalHelpNumber);
		dest.writeByte((byte) (this.internationalTravelEnabled ? 1 : 0));
        dest.writeByte((byte) (this.limitManagementEnabled ? 1 : 0));
		dest.writeString(this.number);
		dest.writeByte((byte) (this.pricelessEnabled ? 1 : 0));
		dest.writeByte((byte) (this.rerouteEnabled ? 1 : 0));
		dest.writeByte((byte) (this.showCardProperties ? 1 : 0));
		dest.writeByte((byte) (this.stopCardEnabled ? 1 : 0));
		dest.writeString(this.type);
		dest.writeByte((byte) (this.viewPinDialerEnabled ? 1 : 0));
		dest.writeString(this.viewPinDialerHelpNumber);
		dest.writeByte((byte) (this.viewPinEnabled ? 1 : 0));
	}

	/**
	 * Reads in exactly the order writeToParcel wrote. A single read out of step shifts every later
	 * field onto the wrong bytes. Any nonzero byte is read as true.
	 */
	protected Card(Parcel in)
	{
		this.active = in.readByte() != 0;
		this.atmPropertyEnabled = in.readByte() != 0;
		this.balanceTransferEnabled = in.readByte() != 0;
		this.canApplePay = in.readByte() != 0;
		this.canTapToPay = in.readByte() != 0;
		// Each status value is read with its own class's loader so readParcelable can find that
		// class and its CREATOR. A null marker comes back as null.
		this.cardDeliveryOriginator = in.readParcelable(CardDeliveryOriginator.class.getClassLoader());
		this.cardDeliveryStatus = in.readParcelable(CardDeliveryStatus.class.getClassLoader());
		this.cardExpiryStatus = in.readParcelable(CardExpiryStatus.class.getClassLoader());
		this.cardImageUrl = in.readString();
		this.cardIsDueForRenewal = in.readByte() != 0;
		this.cardIsDueForRenewalBy = in.readString();
		this.cardStatus = in.readParcelable(CardStatus.class.getClassLoader());
		this.cliEnabled = in.readByte() != 0;
		this.countryCode = in.readString();
		this.description = in.readString();
		this.expiryDate = in.readString();
		this.hasDebitOrder = in.readByte() != 0;
		this.helpEmail = in.readString();
		this.helpNumber = in.readString();
		this.inArrears = in.readByte() != 0;
		this.internationalHelpNumber = in.readString();
		this.internationalTravelEnabled = in.readByte() != 0;
		this.limitManagementEnabled = in.readByte() != 0;
		this.number = in.readString();
		this.pricelessEnabled = in.readByte() != 0;
		this.rerouteEnabled = in.readByte() != 0;
		this.showCardProperties = in.readByte() != 0;
		this.stopCardEnabled = in.readByte() != 0;
		this.type = in.readString();
		this.viewPinDialerEnabled = in.readByte() != 0;
		this.viewPinDialerHelpNumber = in.readString();
		this.viewPinEnabled = in.readByte() != 0;
	}

	/**
	 * Android looks up this public static field by name to rebuild Card objects. createFromParcel
	 * delegates to the protected Parcel constructor, and newArray returns an array of nulls of the
	 * requested size.
	 */
	public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>()
	{
		public Card createFromParcel(Parcel source)
		{
			return new Card(source);
		}

		public Card[] newArray(int size)
		{
			return new Card[size];
		}
	};
}
