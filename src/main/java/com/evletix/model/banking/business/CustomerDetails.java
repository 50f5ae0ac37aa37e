/*
 * Holds one customer's personal, business, address and payment-limit data, filled from JSON by
 * Gson through the @SerializedName keys and passed between Android components as a Parcelable.
 * Most values are MandatoryField wrappers, with three AmountCurrency limits, two
 * AddressFieldValues groups and two plain flags. equals and hashCode cover the same fields, so
 * equal objects hash alike, and toString prints them all. writeToParcel and the Parcel constructor
 * must handle the fields in one fixed order, and CREATOR is the entry point Android uses to
 * rebuild an instance from a Parcel.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * Fields are protected and have no accessors here, so subclasses or same-package code read them
 * directly. Any field added must also be added to equals, hashCode, toString, writeToParcel and
 * the Parcel constructor. In the last two it must sit at the same position.
 */
public class CustomerDetails implements Parcelable{

	/**
	 * The JSON key matches the field name exactly, so renaming the Java field alone keeps the
	 * mapping. Changing the annotation string changes which JSON key fills it.
	 */
	@SerializedName("canCaptureMissingDetails")
	protected boolean canCaptureMissingDetails;
	@SerializedName("companyName")
	protected MandatoryField companyName;
	@SerializedName("companyRegistrationNumber")
	protected MandatoryField companyRegistrationNumber;
	@SerializedName("contact")
	protected MandatoryField contact;
	@SerializedName("countryCode")
	protected MandatoryField countryCode;
	@SerializedName("countryOfIssue")
	protected MandatoryField countryOfIssue;

	@SerializedName("dateOfBirth")
	protected MandatoryField dateOfBirth;
	@SerializedName("email")
	protected MandatoryField email;
	@SerializedName("firstName")
	protected MandatoryField firstName;
	@SerializedName("foreignIdNumber")
	protected MandatoryField foreignIdNumber;

	@SerializedName("gender")
	protected MandatoryField gender;
	@SerializedName("idNumber")
	protected MandatoryField idNumber;
	@SerializedName("industrialSectorCode")
	protected MandatoryField industrialSectorCode;
	@SerializedName("industryClassificationSystemCode")
	protected MandatoryField industryClassificationSystemCode;
	/**
	 * The three limit fields use AmountCurrency rather than MandatoryField. In the Parcel
	 * constructor they are read with AmountCurrency's class loader, and the two must stay in step.
	 */
	@SerializedName("internationalPaymentLimitAvailable")
	protected AmountCurrency internationalPaymentLimitAvailable;
	@SerializedName("internationalPaymentLimitTotal")
	protected AmountCurrency internationalPaymentLimitTotal;
	@SerializedName("internationalPaymentLimitUsed")
	protected AmountCurrency internationalPaymentLimitUsed;
	@SerializedName("lastName")
	protected MandatoryField lastName;
	@SerializedName("passportNumber")
	protected MandatoryField passportNumber;
	/**
	 * This is the second primitive flag. Like canCaptureMissingDetails it defaults to false when
	 * the JSON omits the key, and it travels through the Parcel as a single byte.
	 */
	@SerializedName("personalDetailsUpdated")
	protected boolean personalDetailsUpdated;
	/**
	 * This groups postal address values in one AddressFieldValues object. The separate postal
	 * MandatoryField entries below are still stored and compared on their own, so both can be
	 * present at once.
	 */
	@SerializedName("postalAddressFieldValues")
	protected AddressFieldValues postalAddressFieldValues;

	@SerializedName("postalAddressOne")
	protected MandatoryField postalAddressOne;
	@SerializedName("postalAddressTwo")
	protected MandatoryField postalAddressTwo;
	@SerializedName("postalCity")
	protected MandatoryField postalCity;
	@SerializedName("postalCountry")
	protected MandatoryField postalCountry;
	@SerializedName("postalPostalCode")
	protected MandatoryField postalPostalCode;

	@SerializedName("postalProvince")
	protected MandatoryField postalProvince;
	@SerializedName("postalSuburb")
	protected MandatoryField postalSuburb;
	/**
	 * This is the residential counterpart of postalAddressFieldValues. It is read back from the
	 * Parcel with AddressFieldValues' class loader.
	 */
	@SerializedName("residentialAddressFieldValues")
	protected AddressFieldValues residentialAddressFieldValues;
	@SerializedName("residentialAddressOne")
	protected MandatoryField residentialAddressOne;
	@SerializedName("residentialAddressTwo")
	protected MandatoryField residentialAddressTwo;
	@SerializedName("residentialCity")
	protected MandatoryField residentialCity;
	@SerializedName("residentialCountry")
	protected MandatoryField residentialCountry;

	@SerializedName("residentialPostalCode")
	protected MandatoryField residentialPostalCode;
	@SerializedName("residentialProvince")
	protected MandatoryField residentialProvince;
	@SerializedName("residentialSuburb")
	protected MandatoryField residentialSuburb;
	/**
	 * The blank line between the annotation and the field does not detach it. The annotation still
	 * applies to salaryAmount, so the "salaryAmount" key fills this field.
	 */
	@SerializedName("salaryAmount")

	protected MandatoryField salaryAmount;
	@SerializedName("salaryFrequency")
	protected MandatoryField salaryFrequency;
	@SerializedName("taxNumber")
	protected MandatoryField taxNumber;
	@SerializedName("tempResidentIdNumber")
	protected MandatoryField tempResidentIdNumber;
	@SerializedName("tradingName")
	protected MandatoryField tradingName;
	@SerializedName("vatNumber")
	protected MandatoryField vatNumber;
	@SerializedName("workPermitExpiryDate")
	protected MandatoryField workPermitExpiryDate;
	@SerializedName("workPermitIssueDate")
	protected MandatoryField workPermitIssueDate;
	@SerializedName("workPermitNumber")
	protected MandatoryField workPermitNumber;

	/**
	 * Gson can build instances through this no-argument constructor and then set fields
	 * reflectively. Every object field starts as null and both flags start false until the JSON
	 * supplies them.
	 */
	public CustomerDetails() {

	}

	/**
	 * Compares field by field and returns false at the first difference. Two objects with all
	 * fields null and both flags false are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
		// CustomerDetails even with identical field values. This keeps the check symmetric.
		if (getClass() != obj.getClass())
			return false;
		CustomerDetails other = (CustomerDetails) obj;
		// The boolean flags are compared by value before any object fields, since they cannot be
		// null.
		if (canCaptureMissingDetails != other.canCaptureMissingDetails)
			return false;
		// Each object field follows the same null-safe pattern: both null counts as a match, one
		// null counts as a mismatch, and otherwise the field's own equals decides. The result
		// therefore depends on how MandatoryField, AmountCurrency and AddressFieldValues define
		// equality.
		if (companyName == null) {
			if (other.companyName != null)
				return false;
		} else if (!companyName.equals(other.companyName))
			return false;
		if (companyRegistrationNumber == null) {
			if (other.companyRegistrationNumber != null)
				return false;
		} else if (!companyRegistrationNumber.equals(other.companyRegistrationNumber))
			return false;
		if (contact == null) {
			if (other.contact != null)
				return false;
		} else if (!contact.equals(other.contact))
			return false;
		if (countryCode == null) {
			if (other.countryCode != null)
				return false;
		} else if (!countryCode.equals(other.countryCode))
			return false;
		if (countryOfIssue == null) {
			if (other.countryOfIssue != null)
				return false;
		} else if (!countryOfIssue.equals(other.countryOfIssue))
			return false;
		if (dateOfBirth == null) {
			if (other.dateOfBirth != null)
				return false;
		} else if (!dateOfBirth.equals(other.dateOfBirth))
			return false;
		if (email == null) {
			if (other.email != null)
				return false;
		} else if (!email.equals(other.email))
			return false;
		if (firstName == null) {
			if (other.firstName != null)
				return false;
		} else if (!firstName.equals(other.firstName))
			return false;
		if (foreignIdNumber == null) {
			if (other.foreignIdNumber != null)
				return false;
		} else if (!foreignIdNumber.equals(other.foreignIdNumber))
			return false;
		if (gender == null) {
			if (other.gender != null)
				return false;
		} else if (!gender.equals(other.gender))
			return false;
		if (idNumber == null) {
			if (other.idNumber != null)
				return false;
		} else if (!idNumber.equals(other.idNumber))
			return false;
		if (industrialSectorCode == null) {
			if (other.industrialSectorCode != null)
				return false;
		} else if (!industrialSectorCode.equals(other.industrialSectorCode))
			return false;
		if (industryClassificationSystemCode == null) {
			if (other.industryClassificationSystemCode != null)
				return false;
		} else if (!industryClassificationSystemCode.equals(other.industryClassificationSystemCode))
			return false;
		if (internationalPaymentLimitAvailable == null) {
			if (other.internationalPaymentLimitAvailable != null)
				return false;
		} else if (!internationalPaymentLimitAvailable.equals(other.internationalPaymentLimitAvailable))
			return false;
		if (internationalPaymentLimitTotal == null) {
			if (other.internationalPaymentLimitTotal != null)
				return false;
		} else if (!internationalPaymentLimitTotal.equals(other.internationalPaymentLimitTotal))
			return false;
		if (internationalPaymentLimitUsed == null) {
			if (other.internationalPaymentLimitUsed != null)
				return false;
		} else if (!internationalPaymentLimitUsed.equals(other.internationalPaymentLimitUsed))
			return false;
		if (lastName == null) {
			if (other.lastName != null)
				return false;
		} else if (!lastName.equals(other.lastName))
			return false;
		if (passportNumber == null) {
			if (other.passportNumber != null)
				return false;
		} else if (!passportNumber.equals(other.passportNumber))
			return false;
		// personalDetailsUpdated sits in the middle of the sequence rather than beside the other
		// flag. That follows field declaration order and has no effect on the result.
		if (personalDetailsUpdated != other.personalDetailsUpdated)
			return false;
		if (postalAddressFieldValues == null) {
			if (other.postalAddressFieldValues != null)
				return false;
		} else if (!postalAddressFieldValues.equals(other.postalAddressFieldValues))
			return false;
		if (postalAddressOne == null) {
			if (other.postalAddressOne != null)
				return false;
		} else if (!postalAddressOne.equals(other.postalAddressOne))
			return false;
		if (postalAddressTwo == null) {
			if (other.postalAddressTwo != null)
				return false;
		} else if (!postalAddressTwo.equals(other.postalAddressTwo))
			return false;
		if (postalCity == null) {
			if (other.postalCity != null)
				return false;
		} else if (!postalCity.equals(other.postalCity))
			return false;
		if (postalCountry == null) {
			if (other.postalCountry != null)
				return false;
		} else if (!postalCountry.equals(other.postalCountry))
			return false;
		if (postalPostalCode == null) {
			if (other.postalPostalCode != null)
				return false;
		} else if (!postalPostalCode.equals(other.postalPostalCode))
			return false;
		if (postalProvince == null) {
			if (other.postalProvince != null)
				return false;
		} else if (!postalProvince.equals(other.postalProvince))
			return false;
		if (postalSuburb == null) {
			if (other.postalSuburb != null)
				return false;
		} else if (!postalSuburb.equals(other.postalSuburb))
			return false;
		if (residentialAddressFieldValues == null) {
			if (other.residentialAddressFieldValues != null)
				return false;
		} else if (!residentialAddressFieldValues.equals(other.residentialAddressFieldValues))
			return false;
		if (residentialAddressOne == null) {
			if (other.residentialAddressOne != null)
				return false;
		} else if (!residentialAddressOne.equals(other.residentialAddressOne))
			return false;
		if (residentialAddressTwo == null) {
			if (other.residentialAddressTwo != null)
				return false;
		} else if (!residentialAddressTwo.equals(other.residentialAddressTwo))
			return false;
		if (residentialCity == null) {
			if (other.residentialCity != null)
				return false;
		} else if (!residentialCity.equals(other.residentialCity))
			return false;
		if (residentialCountry == null) {
			if (other.residentialCountry != null)
				return false;
		} else if (!residentialCountry.equals(other.residentialCountry))
			return false;
		if (residentialPostalCode == null) {
			if (other.residentialPostalCode != null)
				return false;
		} else if (!residentialPostalCode.equals(other.residentialPostalCode))
			return false;
		if (residentialProvince == null) {
			if (other.residentialProvince != null)
				return false;
		} else if (!residentialProvince.equals(other.residentialProvince))
			return false;
		if (residentialSuburb == null) {
			if (other.residentialSuburb != null)
				return false;
		} else if (!residentialSuburb.equals(other.residentialSuburb))
			return false;
		if (salaryAmount == null) {
			if (other.salaryAmount != null)
				return false;
		} else if (!salaryAmount.equals(other.salaryAmount))
			return false;
		if (salaryFrequency == null) {
			if (other.salaryFrequency != null)
				return false;
		} else if (!salaryFrequency.equals(other.salaryFrequency))
			return false;
		if (taxNumber == null) {
			if (other.taxNumber != null)
				return false;
		} else if (!taxNumber.equals(other.taxNumber))
			return false;
		if (tempResidentIdNumber == null) {
			if (other.tempResidentIdNumber != null)
				return false;
		} else if (!tempResidentIdNumber.equals(other.tempResidentIdNumber))
			return false;
		if (tradingName == null) {
			if (other.tradingName != null)
				return false;
		} else if (!tradingName.equals(other.tradingName))
			return false;
		if (vatNumber == null) {
			if (other.vatNumber != null)
				return false;
		} else if (!vatNumber.equals(other.vatNumber))
			return false;
		if (workPermitExpiryDate == null) {
			if (other.workPermitExpiryDate != null)
				return false;
		} else if (!workPermitExpiryDate.equals(other.workPermitExpiryDate))
			return false;
		if (workPermitIssueDate == null) {
			if (other.workPermitIssueDate != null)
				return false;
		} else if (!workPermitIssueDate.equals(other.workPermitIssueDate))
			return false;
		if (workPermitNumber == null) {
			if (other.workPermitNumber != null)
				return false;
		} else if (!workPermitNumber.equals(other.workPermitNumber))
			return false;
		// Reached only when every flag and every object field matched.
		return true;
	}

	/**
	 * Folds every field compared in equals into one int, so objects that are equal always get the
	 * same hash. A field added to equals but not here would still be consistent, but one added
	 * here and not to equals would break HashMap and HashSet lookups.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running total by 31 before adding the next field's hash. The
		// same values in different fields therefore yield different results. Int overflow wraps
		// silently, which is expected.
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. Worked case:
		// result starts at 1, and with the flag false it becomes 31*1+1237 = 1268.
		result = prime * result + (canCaptureMissingDetails ? 1231 : 1237);
		// A null field contributes 0. Continuing the worked case with companyName null gives
		// 31*1268+0 = 39308, and each later null field only multiplies by 31 again.
		result = prime * result + ((companyName == null) ? 0 : companyName.hashCode());
		result = prime * result + ((companyRegistrationNumber == null) ? 0 : companyRegistrationNumber.hashCode());
		result = prime * result + ((contact == null) ? 0 : contact.hashCode());
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result + ((countryOfIssue == null) ? 0 : countryOfIssue.hashCode());
		result = prime * result + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
		result = prime * result + ((foreignIdNumber == null) ? 0 : foreignIdNumber.hashCode());
		result = prime * result + ((gender == null) ? 0 : gender.hashCode());
		result = prime * result + ((idNumber == null) ? 0 : idNumber.hashCode());
		result = prime * result + ((industrialSectorCode == null) ? 0 : industrialSectorCode.hashCode());
		result = prime * result + ((industryClassificationSystemCode == null) ? 0 : industryClassificationSystemCode.hashCode());
		result = prime * result + ((internationalPaymentLimitAvailable == null) ? 0 : internationalPaymentLimitAvailable.hashCode());
		result = prime * result + ((internationalPaymentLimitTotal == null) ? 0 : internationalPaymentLimitTotal.hashCode());
		result = prime * result + ((internationalPaymentLimitUsed == null) ? 0 : internationalPaymentLimitUsed.hashCode());
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		result = prime * result + ((passportNumber == null) ? 0 : passportNumber.hashCode());
		// The second flag is mixed in at the same position it holds in equals. Its placement
		// changes the final number but not its consistency with equals.
		result = prime * result + (personalDetailsUpdated ? 1231 : 1237);
		result = prime * result + ((postalAddressFieldValues == null) ? 0 : postalAddressFieldValues.hashCode());
		result = prime * result + ((postalAddressOne == null) ? 0 : postalAddressOne.hashCode());
		result = prime * result + ((postalAddressTwo == null) ? 0 : postalAddressTwo.hashCode());
		result = prime * result + ((postalCity == null) ? 0 : postalCity.hashCode());
		result = prime * result + ((postalCountry == null) ? 0 : postalCountry.hashCode());
		result = prime * result + ((postalPostalCode == null) ? 0 : postalPostalCode.hashCode());
		result = prime * result + ((postalProvince == null) ? 0 : postalProvince.hashCode());
		result = prime * result + ((postalSuburb == null) ? 0 : postalSuburb.hashCode());
		result = prime * result + ((residentialAddressFieldValues == null) ? 0 : residentialAddressFieldValues.hashCode());
		result = prime * result + ((residentialAddressOne == null) ? 0 : residentialAddressOne.hashCode());
		result = prime * result + ((residentialAddressTwo == null) ? 0 : residentialAddressTwo.hashCode());
		result = prime * result + ((residentialCity == null) ? 0 : residentialCity.hashCode());
		result = prime * result + ((residentialCountry == null) ? 0 : residentialCountry.hashCode());
		result = prime * result + ((residentialPostalCode == null) ? 0 : residentialPostalCode.hashCode());
		result = prime * result + ((residentialProvince == null) ? 0 : residentialProvince.hashCode());
		result = prime * result + ((residentialSuburb == null) ? 0 : residentialSuburb.hashCode());
		result = prime * result + ((salaryAmount == null) ? 0 : salaryAmount.hashCode());
		result = prime * result + ((salaryFrequency == null) ? 0 : salaryFrequency.hashCode());
		result = prime * result + ((taxNumber == null) ? 0 : taxNumber.hashCode());
		result = prime * result + ((tempResidentIdNumber == null) ? 0 : tempResidentIdNumber.hashCode());
		result = prime * result + ((tradingName == null) ? 0 : tradingName.hashCode());
		result = prime * result + ((vatNumber == null) ? 0 : vatNumber.hashCode());
		result = prime * result + ((workPermitExpiryDate == null) ? 0 : workPermitExpiryDate.hashCode());
		result = prime * result + ((workPermitIssueDate == null) ? 0 : workPermitIssueDate.hashCode());
		result = prime * result + ((workPermitNumber == null) ? 0 : workPermitNumber.hashCode());
		// Because the result depends on every field's hash, changing any field after an instance
		// is put in a HashSet or used as a HashMap key leaves it stored under a stale hash.
		return result;
	}

	/**
	 * Builds one string from every field. Each nested value prints through its own toString, and a
	 * null field prints as "null". Each label is followed by "= " with a space.
	 */
	@Override
	public String toString() {
		return "CustomerDetails [canCaptureMissingDetails= " + canCaptureMissingDetails + ", companyName= " + companyName
				+ ", companyRegistrationNumber= " + companyRegistrationNumber + ", contact= " + contact
				+ ", countryCode= " + countryCode + ", countryOfIssue= " + countryOfIssue
				+ ", dateOfBirth= " + dateOfBirth + ", email= " + email + ", firstName= " + firstName
				+ ", foreignIdNumber= " + foreignIdNumber + ", gender= " + gender + ", idNumber= " + idNumber
				+ ", industrialSectorCode= " + industrialSectorCode
				+ ", industryClassificationSystemCode= " + industryClassificationSystemCode
				+ ", internationalPaymentLimitAvailable= " + internationalPaymentLimitAvailable
				+ ", internationalPaymentLimitTotal= " + internationalPaymentLimitTotal
				+ ", internationalPaymentLimitUsed= " + internationalPaymentLimitUsed
				+ ", lastName= " + lastName + ", passportNumber= " + passportNumber
				+ ", personalDetailsUpdated= " + personalDetailsUpdated
				+ ", postalAddressFieldValues= " + postalAddressFieldValues
				+ ", postalAddressOne= " + postalAddressOne + ", postalAddressTwo= " + postalAddressTwo
				+ ", postalCity= " + postalCity + ", postalCountry= " + postalCountry
				+ ", postalPostalCode= " + postalPostalCode + ", postalProvince= " + postalProvince
				+ ", postalSuburb= " + postalSuburb
				+ ", residentialAddressFieldValues= " + residentialAddressFieldValues
				+ ", residentialAddressOne= " + residentialAddressOne
				+ ", residentialAddressTwo= " + residentialAddressTwo
				+ ", residentialCity= " + residentialCity + ", residentialCountry= " + residentialCountry
				+ ", residentialPostalCode= " + residentialPostalCode
				+ ", residentialProvince= " + residentialProvince + ", residentialSuburb= " + residentialSuburb
				+ ", salaryAmount= " + salaryAmount + ", salaryFrequency= " + salaryFrequency
				+ ", taxNumber= " + taxNumber + ", tempResidentIdNumber= " + tempResidentIdNumber
				+ ", tradingName= " + tradingName + ", vatNumber= " + vatNumber
				+ ", workPermitExpiryDate= " + workPermitExpiryDate
				+ ", workPermitIssueDate= " + workPermitIssueDate
				+ ", workPermitNumber= " + workPermitNumber + "]";
	}

	/**
	 * Returns 0 because no field holds a file descriptor. Nothing in the written Parcel needs
	 * special handling.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in declaration order: 45 values in all, 2 flag bytes and 43 Parcelable
	 * entries. The Parcel constructor reads them back in exactly this order. Parcels carry no
	 * field names, so reordering, adding or removing a line on one side only shifts every later
	 * read onto the wrong data.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A boolean is stored as one byte, 1 for true and 0 for false. The constructor turns any
		// nonzero byte back into true.
		dest.writeByte((byte) (this.canCaptureMissingDetails ? 1 : 0));
		// writeParcelable records the concrete class name before the object's own data, and a null
		// field is written as a null marker. Null fields therefore come back as null and do not
		// shift the stream.
		dest.writeParcelable(this.companyName, flags);
		dest.writeParcelable(this.companyRegistrationNumber, flags);
		dest.writeParcelable(this.contact, flags);
		dest.writeParcelable(this.countryCode, flags);
		dest.writeParcelable(this.countryOfIssue, flags);
		dest.writeParcelable(this.dateOfBirth, flags);
		dest.writeParcelable(this.email, flags);
		dest.writeParcelable(this.firstName, flags);
		dest.writeParcelable(this.foreignIdNumber, flags);
		dest.writeParcelable(this.gender, flags);
		dest.writeParcelable(this.idNumber, flags);
		dest.writeParcelable(this.industrialSectorCode, flags);
		dest.writeParcelable(this.industryClassificationSystemCode, flags);
		// The AmountCurrency limits are written with the same flags as the other fields. Their
		// order here, Available, Total, Used, is the order the constructor reads them in.
		dest.writeParcelable(this.internationalPaymentLimitAvailable, flags);
		dest.writeParcelable(this.internationalPaymentLimitTotal, flags);
		dest.writeParcelable(this.internationalPaymentLimitUsed, flags);
		dest.writeParcelable(this.lastName, flags);
		dest.writeParcelable(this.passportNumber, flags);
		// The second flag is written as a byte between passportNumber and
		// postalAddressFieldValues. The constructor must read a byte at exactly this point.
		dest.writeByte((byte) (this.personalDetailsUpdated ? 1 : 0));
		// The AddressFieldValues groups are written as nested Parcelables, each followed by its
		// individual MandatoryField parts.
		dest.writeParcelable(this.postalAddressFieldValues, flags);
		dest.writeParcelable(this.postalAddressOne, flags);
		dest.writeParcelable(this.postalAddressTwo, flags);
		dest.writeParcelable(this.postalCity, flags);
		dest.writeParcelable(this.postalCountry, flags);
		dest.writeParcelable(this.postalPostalCode, flags);
		dest.writeParcelable(this.postalProvince, flags);
		dest.writeParcelable(this.postalSuburb, flags);
		dest.writeParcelable(this.residentialAddressFieldValues, flags);
		dest.writeParcelable(this.residentialAddressOne, flags);
		dest.writeParcelable(this.residentialAddressTwo, flags);
		dest.writeParcelable(this.residentialCity, flags);
		dest.writeParcelable(this.residentialCountry, flags);
		dest.writeParcelable(this.residentialPostalCode, flags);
		dest.writeParcelable(this.residentialProvince, flags);
		dest.writeParcelable(this.residentialSuburb, flags);
		dest.writeParcelable(this.salaryAmount, flags);
		dest.writeParcelable(this.salaryFrequency, flags);
		dest.writeParcelable(this.taxNumber, flags);
		dest.writeParcelable(this.tempResidentIdNumber, flags);
		dest.writeParcelable(this.tradingName, flags);
		dest.writeParcelable(this.vatNumber, flags);
		dest.writeParcelable(this.workPermitExpiryDate, flags);
		dest.writeParcelable(this.workPermitIssueDate, flags);
		// This is the last value written. The constructor's final read, for the same field, must
		// line up with it.
		dest.writeParcelable(this.workPermitNumber, flags);
	}

	/**
	 * Rebuilds an instance from a Parcel produced by writeToParcel. It reads the same 45 values in
	 * the same order. It is protected, so outside code normally goes through CREATOR.
	 */
	protected CustomerDetails(Parcel in) {
		// Any nonzero byte reads as true. A byte of 1 written for true gives 1 != 0, which is
		// true.
		this.canCaptureMissingDetails = in.readByte() != 0;
		// readParcelable takes the class name stored in the Parcel and loads it through the given
		// class loader. The MandatoryField loader is used for every MandatoryField field. A null
		// marker written for a null field yields null here.
		this.companyName = in.readParcelable(MandatoryField.class.getClassLoader());
		this.companyRegistrationNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.contact = in.readParcelable(MandatoryField.class.getClassLoader());
		this.countryCode = in.readParcelable(MandatoryField.class.getClassLoader());
		this.countryOfIssue = in.readParcelable(MandatoryField.class.getClassLoader());
		this.dateOfBirth = in.readParcelable(MandatoryField.class.getClassLoader());
		this.email = in.readParcelable(MandatoryField.class.getClassLoader());
		this.firstName = in.readParcelable(MandatoryField.class.getClassLoader());
		this.foreignIdNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.gender = in.readParcelable(MandatoryField.class.getClassLoader());
		this.idNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.industrialSectorCode = in.readParcelable(MandatoryField.class.getClassLoader());
		this.industryClassificationSystemCode = in.readParcelable(MandatoryField.class.getClassLoader());
		// The three limits use AmountCurrency's class loader, matching the type written at these
		// positions.
		this.internationalPaymentLimitAvailable = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.internationalPaymentLimitTotal = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.internationalPaymentLimitUsed = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.lastName = in.readParcelable(MandatoryField.class.getClassLoader());
		this.passportNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		// This byte read must come right after passportNumber, mirroring writeToParcel. Otherwise
		// it would consume part of a Parcelable entry instead.
		this.personalDetailsUpdated = in.readByte() != 0;
		// Both address groups are loaded with AddressFieldValues' class loader, at the same two
		// positions they occupy in writeToParcel.
		this.postalAddressFieldValues = in.readParcelable(AddressFieldValues.class.getClassLoader());
		this.postalAddressOne = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalAddressTwo = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalCity = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalCountry = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalPostalCode = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalProvince = in.readParcelable(MandatoryField.class.getClassLoader());
		this.postalSuburb = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialAddressFieldValues = in.readParcelable(AddressFieldValues.class.getClassLoader());
		this.residentialAddressOne = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialAddressTwo = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialCity = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialCountry = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialPostalCode = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialProvince = in.readParcelable(MandatoryField.class.getClassLoader());
		this.residentialSuburb = in.readParcelable(MandatoryField.class.getClassLoader());
		this.salaryAmount = in.readParcelable(MandatoryField.class.getClassLoader());
		this.salaryFrequency = in.readParcelable(MandatoryField.class.getClassLoader());
		this.taxNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.tempResidentIdNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.tradingName = in.readParcelable(MandatoryField.class.getClassLoader());
		this.vatNumber = in.readParcelable(MandatoryField.class.getClassLoader());
		this.workPermitExpiryDate = in.readParcelable(MandatoryField.class.getClassLoader());
		this.workPermitIssueDate = in.readParcelable(MandatoryField.class.getClassLoader());
		// This is the final read. After it the Parcel's position sits just past this object's
		// data, ready for whatever the caller wrote next.
		this.workPermitNumber = in.readParcelable(MandatoryField.class.getClassLoader());
	}public static final Parcelable.Creator<CustomerDetails> CREATOR = new Parcelable.Creator<CustomerDetails>() {
		// Android finds the public static CREATOR field by name when unmarshalling
		// CustomerDetails. This method delegates to the Parcel constructor, so the field order
		// lives only in that constructor and writeToParcel.
		@Override
		public CustomerDetails createFromParcel(Parcel source) {
			return new CustomerDetails(source);
		}

		// Lets the platform create a typed array when reading a list or array of CustomerDetails.
		// Every slot starts as null until it is filled.
		@Override
		public CustomerDetails[] newArray(int size) {
			return new CustomerDetails[size];
		}
	};
}
