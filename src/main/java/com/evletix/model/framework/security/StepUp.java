/*
 * Holds the data for a step-up verification: territory key, code, contact and delivery methods,
 * correlation key, device id, masked address, OTP type, QR data, service version, session token
 * and step-up type, each bound to a JSON key by Gson. Only code and correlationKey can be set
 * through methods, and five fields have getters. Equality and hashing cover all twelve fields.
 * writeToParcel and the Parcel constructor move the fields in the same declaration order.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.metadata.ContactMethod;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * Step up security object holding the details a user will need to provide.
 */
public class StepUp implements Parcelable {

	/**
	 * Banking / Territory key.
	 */
	@SerializedName("bankingTerritoryKey") protected BankingTerritoryKey bankingTerritoryKey;
	
	/**
	 * code for stepup.
	 */
	@SerializedName("code") protected String code;

	/**
	 * The contact method for an update step-up process.
	 */
	@SerializedName("contactMethod") protected ContactMethod contactMethod;

	/**
	 * A key that allows a step-up attempt to be correlated with the corresponding step-up event.
	 */
	@SerializedName("correlationKey") protected String correlationKey;

	/**
	 * Method that a stepup code is delivered.
	 */
	@SerializedName("deliveryMethod") protected StepUpDeliveryMethod deliveryMethod;
	
	/**
	 * Device id of current profile.
	 */
	@SerializedName("deviceId") protected String deviceId;
	
    /**
     * Filled only by Gson, the Parcel constructor or code that can reach protected fields; this
     * class has no setter for it.
     */
    @SerializedName("maskedAddress") protected String maskedAddress;
	
	/**
	 * One-time password type.
	 */
	@SerializedName("otpType") protected String otpType;
	
	/**
	 * QR code data.
	 */
	@SerializedName("qrCode") protected String qrCode;
	
	/**
	 * Service version.
	 */
	@SerializedName("serviceVersion") protected String serviceVersion;
	
	/**
	 * Session token.
	 */
	@SerializedName("sessionToken") protected String sessionToken;
	
	/**
	 * Step-up type.
	 */
	@SerializedName("stepUpType") protected StepUpType stepUpType;

	/**
	 * Default boilerplate.
	 */
	public StepUp() {
		// Leaves every field null; Gson fills them from the JSON keys named on each field.
		super();
	}
	
	/**
	 * @return the bankingTerritoryKey
	 */
	public BankingTerritoryKey getBankingTerritoryKey() {
		return bankingTerritoryKey;
	}

	/**
	 * @return the correlationKey
	 */
	public String getCorrelationKey() {
		return correlationKey;
	}

	/**
	 * @return the deliveryMethod
	 */
	public StepUpDeliveryMethod getDeliveryMethod() {
		return deliveryMethod;
	}

	/**
	 * @return the maskedAddress
	 */
	public String getMaskedAddress() {
		return maskedAddress;
	}

	/**
	 * @return the stepUpType
	 */
	public StepUpType getStepUpType() {
		// May return null when no type was given; UNKNOWN_DEFAULT is not substituted here.
		return stepUpType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StepUp other = (StepUp) obj;
		// Twelve null-safe comparisons in field order; the first mismatch returns false, and two
		// nulls count as equal.
		if (this.bankingTerritoryKey == null) {
			if (other.bankingTerritoryKey != null)
				return false;
		} else if (!(this.bankingTerritoryKey.equals(other.bankingTerritoryKey)))
			return false;
		if (this.code == null) {
			if (other.code != null)
				return false;
		} else if (!(this.code.equals(other.code)))
			return false;
		if (this.contactMethod == null) {
			if (other.contactMethod != null)
				return false;
		} else if (!(this.contactMethod.equals(other.contactMethod)))
			return false;
		if (this.correlationKey == null) {
			if (other.correlationKey != null)
				return false;
		} else if (!(this.correlationKey.equals(other.correlationKey)))
			return false;
		if (this.deliveryMethod == null) {
			if (other.deliveryMethod != null)
				return false;
		} else if (!(this.deliveryMethod.equals(other.deliveryMethod)))
			return false;
		if (this.deviceId == null) {
			if (other.deviceId != null)
				return false;
		} else if (!(this.deviceId.equals(other.deviceId)))
			return false;
		if (this.maskedAddress == null) {
			if (other.maskedAddress != null)
				return false;
		} else if (!(this.maskedAddress.equals(other.maskedAddress)))
			return false;
		if (this.otpType == null) {
			if (other.otpType != null)
				return false;
		} else if (!(this.otpType.equals(other.otpType)))
			return false;
		if (this.qrCode == null) {
			if (other.qrCode != null)
				return false;
		} else if (!(this.qrCode.equals(other.qrCode)))
			return false;
		if (this.serviceVersion == null) {
			if (other.serviceVersion != null)
				return false;
		} else if (!(this.serviceVersion.equals(other.serviceVersion)))
			return false;
		if (this.sessionToken == null) {
			if (other.sessionToken != null)
				return false;
		} else if (!(this.sessionToken.equals(other.sessionToken)))
			return false;
		if (this.stepUpType == null) {
			if (other.stepUpType != null)
				return false;
		} else if (!(this.stepUpType.equals(other.stepUpType)))
			return false;
		return true;
	}

	/**
	 * No check is made on the value, and null is accepted; the code then takes part in equals,
	 * hashCode and the parcel like any other field.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Replaces the key used in equals, hashCode and parceling, and null is accepted.
	 */
	public void setCorrelationKey(String correlationKey) {
		this.correlationKey = correlationKey;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, so equal objects hash alike. A null field adds 0, so an
		// all-null object hashes to 31 to the twelfth power in int arithmetic, which overflows and
		// wraps.
		result = prime * result + ((this.bankingTerritoryKey == null) ? 0 : this.bankingTerritoryKey.hashCode());
		result = prime * result + ((this.code == null) ? 0 : this.code.hashCode());
		result = prime * result + ((this.contactMethod == null) ? 0 : this.contactMethod.hashCode());
		result = prime * result + ((this.correlationKey == null) ? 0 : this.correlationKey.hashCode());
		result = prime * result + ((this.deliveryMethod == null) ? 0 : this.deliveryMethod.hashCode());
		result = prime * result + ((this.deviceId == null) ? 0 : this.deviceId.hashCode());
		result = prime * result + ((this.maskedAddress == null) ? 0 : this.maskedAddress.hashCode());
		result = prime * result + ((this.otpType == null) ? 0 : this.otpType.hashCode());
		result = prime * result + ((this.qrCode == null) ? 0 : this.qrCode.hashCode());
		result = prime * result + ((this.serviceVersion == null) ? 0 : this.serviceVersion.hashCode());
		result = prime * result + ((this.sessionToken == null) ? 0 : this.sessionToken.hashCode());
		result = prime * result + ((this.stepUpType == null) ? 0 : this.stepUpType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all twelve fields in declaration order, with no masking.
		return "StepUp [bankingTerritoryKey= " + this.bankingTerritoryKey + ", code= " + this.code + ", contactMethod= " + this.contactMethod + ", correlationKey= "
				+ this.correlationKey + ", deliveryMethod= " + this.deliveryMethod + ", deviceId= " + this.deviceId + ", maskedAddress= " + this.maskedAddress
				+ ", otpType= " + this.otpType + ", qrCode= " + this.qrCode + ", serviceVersion= " + this.serviceVersion + ", sessionToken= " + this.sessionToken
				+ ", stepUpType= " + this.stepUpType + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Objects and enums use writeParcelable and strings use writeString. Each slot written
		// here has a matching read at the same position in the Parcel constructor, so adding a
		// field needs one write and one read at the same place in both.
		dest.writeParcelable(bankingTerritoryKey, flags);
		dest.writeString(code);
		dest.writeParcelable(contactMethod, flags);
		dest.writeString(correlationKey);
		dest.writeParcelable(deliveryMethod, flags);
		dest.writeString(deviceId);
		dest.writeString(maskedAddress);
		dest.writeString(otpType);
		dest.writeString(qrCode);
		dest.writeString(serviceVersion);
		dest.writeString(sessionToken);
		// The step-up type goes out as its class name followed by StepUpType's own data: the
		// ordinal and the original value.
		dest.writeParcelable(stepUpType, flags);
	}

	public static final Parcelable.Creator<StepUp> CREATOR = new Parcelable.Creator<StepUp>() {

		// Android looks up this static CREATOR field to rebuild a StepUp from a parcel, and it
		// hands the work to the protected Parcel constructor.
		public StepUp createFromParcel(Parcel in) {
			return new StepUp(in);
		}

		public StepUp[] newArray(int size) {
			return new StepUp[size];
		}
	};

	protected StepUp(Parcel in) {

		// Reads mirror writeToParcel one for one, and each readParcelable gets the loader of its
		// expected class so it can resolve the recorded class name.
		bankingTerritoryKey = in.readParcelable(BankingTerritoryKey.class.getClassLoader());
		code = in.readString();
		contactMethod = in.readParcelable(ContactMethod.class.getClassLoader());
		correlationKey = in.readString();
		deliveryMethod = in.readParcelable(StepUpDeliveryMethod.class.getClassLoader());
		deviceId = in.readString();
		maskedAddress = in.readString();
		otpType = in.readString();
		qrCode = in.readString();
		serviceVersion = in.readString();
		sessionToken = in.readString();
		stepUpType = in.readParcelable(StepUpType.class.getClassLoader());
	}
}
