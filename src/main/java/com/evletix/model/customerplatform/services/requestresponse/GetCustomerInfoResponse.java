/*
 * Holds a customer's profile inside a Response envelope, filled either from JSON keys through
 * Gson's SerializedName mapping or rebuilt from an Android Parcel. Each list-valued part is
 * created lazily by its getter, so callers get an empty list rather than null. Both writeToParcel
 * and the Parcel constructor go through those getters. writeToParcel writes the inherited Response
 * data first and then this class's fields in a fixed order, which the Parcel constructor reads
 * back in exactly that order; CREATOR routes unparceling to that constructor. equals and hashCode
 * cover all thirty fields and then defer to Response.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.customerplatform.Address;
import com.evletix.model.customerplatform.BankerInfo;
import com.evletix.customerplatform.gateway.models.Compliance;
import com.evletix.customerplatform.gateway.models.ConsentInformation;
import com.evletix.model.customerplatform.CountryOfResidence;
import com.evletix.model.customerplatform.CustomerStatus;
import com.evletix.model.customerplatform.Email;
import com.evletix.model.customerplatform.EmploymentDetail;
import com.evletix.customerplatform.gateway.models.Identity;
import com.evletix.customerplatform.gateway.models.Phone;
import com.evletix.customerplatform.gateway.models.PipInfo;
import com.evletix.customerplatform.gateway.models.SourceOfFunds;
import com.evletix.customerplatform.gateway.models.Tax;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;
import java.util.Date;

/**
 * Instances come either from the public no-argument constructor, with every field null or false
 * until set, or from CREATOR reading a Parcel.
 */
public class GetCustomerInfoResponse extends Response implements Parcelable {

	/**
	 * Each SerializedName gives the JSON key Gson reads into the field; a key missing from the
	 * JSON leaves the field null, or false for the boolean ones.
	 */
	@SerializedName("firstName")
	protected String firstName;

	@SerializedName("lastName")
	protected String lastName;

	@SerializedName("initials")
	protected String initials;

	@SerializedName("middleName")
	protected String middleName;

	@SerializedName("fullName")
	protected String fullName;

	@SerializedName("title")
	protected String title;

	@SerializedName("nationality")
	protected String nationality;

	@SerializedName("countryOfBirth")
	protected String countryOfBirth;

	/**
	 * Parceled as a presence byte and, only when set, the epoch milliseconds from getTime().
	 */
	@SerializedName("dateOfBirth")
	protected Date dateOfBirth;

	@SerializedName("maidenName")
	protected String maidenName;

	@SerializedName("gender")
	protected String gender;

	@SerializedName("preferredBranch")
	protected String preferredBranch;

	@SerializedName("responsibleBranch")
	protected String responsibleBranch;

	@SerializedName("preferredLanguage")
	protected String preferredLanguage;

	/**
	 * These three flags default to false and travel through a Parcel as one byte each, 1 for true
	 * and 0 for false.
	 */
	@SerializedName("staffIndicator")
	protected boolean staffIndicator;

	@SerializedName("underDebtReview")
	protected boolean underDebtReview;

	@SerializedName("isEditAllowed")
	protected boolean isEditAllowed;

	/**
	 * The list fields below may be null after JSON mapping; their getters replace null with an
	 * empty list stored back in the field.
	 */
	@SerializedName("identities")
	protected ArrayList<Identity> identities;

	@SerializedName("emails")
	protected ArrayList<Email> emails;

	@SerializedName("contacts")
	protected ArrayList<Phone> contacts;

	@SerializedName("addresses")
	protected ArrayList<Address> addresses;

	@SerializedName("employmentDetails")
	protected ArrayList<EmploymentDetail> employmentDetails;

	@SerializedName("sourceOfFunds")
	protected ArrayList<SourceOfFunds> sourceOfFunds;

	@SerializedName("taxes")
	protected ArrayList<Tax> taxes;

	@SerializedName("consentInformation")
	protected ArrayList<ConsentInformation> consentInformation;

	@SerializedName("countriesOfResidence")
	protected ArrayList<CountryOfResidence> countriesOfResidence;

	@SerializedName("customerStatuses")
	protected ArrayList<CustomerStatus> customerStatuses;

	/**
	 * These three single objects are parceled with writeParcelable and read with the class loader
	 * of their declared type, so a null value stays null across a Parcel.
	 */
	@SerializedName("bankerInfo")
	protected BankerInfo bankerInfo;

	@SerializedName("compliance")
	protected Compliance compliance;

	@SerializedName("pipInfo")
	protected PipInfo pipInfo;

	/**
	 * Leaves every field null or false.
	 */
	public GetCustomerInfoResponse() {

	}

	/**
	 * On the first call with a null field it stores a new empty list and returns it. The result is
	 * the live field, so changes to it change this response. After this call the field is no
	 * longer null, which changes what equals and hashCode see.
	 */
	public ArrayList<Address> getAddresses() {
		if (null == addresses) {
			addresses = new ArrayList<>();
		}
		return addresses;
	}

	public ArrayList getConsentInformation() {
		if (null == consentInformation) {
			consentInformation = new ArrayList<>();
		}
		return consentInformation;
	}

	public ArrayList<Phone> getContacts() {
		if (null == contacts) {
			contacts = new ArrayList<>();
		}
		return contacts;
	}

	public ArrayList<CountryOfResidence> getCountriesOfResidence() {
		if (null == countriesOfResidence) {
			countriesOfResidence = new ArrayList<>();
		}
		return countriesOfResidence;
	}

	public ArrayList getCustomerStatuses() {
		if (null == customerStatuses) {
			customerStatuses = new ArrayList<>();
		}
		return customerStatuses;
	}

	/**
	 * Matches only an object of exactly this runtime class, so a subclass instance never matches.
	 * Each reference field matches when both are null or equals() agrees, and each flag must be
	 * identical. A null list and an empty list count as different, so the result can change once a
	 * getter has run.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetCustomerInfoResponse other = (GetCustomerInfoResponse) obj;
		// Lists compare element by element in order, so the same items in another order are
		// unequal.
		if (addresses == null) {
			if (other.addresses != null)
				return false;
		} else if (!addresses.equals(other.addresses))
			return false;
		if (bankerInfo == null) {
			if (other.bankerInfo != null)
				return false;
		} else if (!bankerInfo.equals(other.bankerInfo))
			return false;
		if (compliance == null) {
			if (other.compliance != null)
				return false;
		} else if (!compliance.equals(other.compliance))
			return false;
		if (consentInformation == null) {
			if (other.consentInformation != null)
				return false;
		} else if (!consentInformation.equals(other.consentInformation))
			return false;
		if (contacts == null) {
			if (other.contacts != null)
				return false;
		} else if (!contacts.equals(other.contacts))
			return false;
		if (countriesOfResidence == null) {
			if (other.countriesOfResidence != null)
				return false;
		} else if (!countriesOfResidence.equals(other.countriesOfResidence))
			return false;
		if (countryOfBirth == null) {
			if (other.countryOfBirth != null)
				return false;
		} else if (!countryOfBirth.equals(other.countryOfBirth))
			return false;
		if (customerStatuses == null) {
			if (other.customerStatuses != null)
				return false;
		} else if (!customerStatuses.equals(other.customerStatuses))
			return false;
		// Dates compare by their millisecond value.
		if (dateOfBirth == null) {
			if (other.dateOfBirth != null)
				return false;
		} else if (!dateOfBirth.equals(other.dateOfBirth))
			return false;
		if (emails == null) {
			if (other.emails != null)
				return false;
		} else if (!emails.equals(other.emails))
			return false;
		if (employmentDetails == null) {
			if (other.employmentDetails != null)
				return false;
		} else if (!employmentDetails.equals(other.employmentDetails))
			return false;
		if (firstName == null) {
			if (other.firstName != null)
				return false;
		} else if (!firstName.equals(other.firstName))
			return false;
		if (fullName == null) {
			if (other.fullName != null)
				return false;
		} else if (!fullName.equals(other.fullName))
			return false;
		if (gender == null) {
			if (other.gender != null)
				return false;
		} else if (!gender.equals(other.gender))
			return false;
		if (identities == null) {
			if (other.identities != null)
				return false;
		} else if (!identities.equals(other.identities))
			return false;
		if (initials == null) {
			if (other.initials != null)
				return false;
		} else if (!initials.equals(other.initials))
			return false;
		if (isEditAllowed != other.isEditAllowed)
			return false;
		if (lastName == null) {
			if (other.lastName != null)
				return false;
		} else if (!lastName.equals(other.lastName))
			return false;
		if (maidenName == null) {
			if (other.maidenName != null)
				return false;
		} else if (!maidenName.equals(other.maidenName))
			return false;
		if (middleName == null) {
			if (other.middleName != null)
				return false;
		} else if (!middleName.equals(other.middleName))
			return false;
		if (nationality == null) {
			if (other.nationality != null)
				return false;
		} else if (!nationality.equals(other.nationality))
			return false;
		if (pipInfo == null) {
			if (other.pipInfo != null)
				return false;
		} else if (!pipInfo.equals(other.pipInfo))
			return false;
		if (preferredBranch == null) {
			if (other.preferredBranch != null)
				return false;
		} else if (!preferredBranch.equals(other.preferredBranch))
			return false;
		if (preferredLanguage == null) {
			if (other.preferredLanguage != null)
				return false;
		} else if (!preferredLanguage.equals(other.preferredLanguage))
			return false;
		if (responsibleBranch == null) {
			if (other.responsibleBranch != null)
				return false;
		} else if (!responsibleBranch.equals(other.responsibleBranch))
			return false;
		if (sourceOfFunds == null) {
			if (other.sourceOfFunds != null)
				return false;
		} else if (!sourceOfFunds.equals(other.sourceOfFunds))
			return false;
		if (staffIndicator != other.staffIndicator)
			return false;
		if (taxes == null) {
			if (other.taxes != null)
				return false;
		} else if (!taxes.equals(other.taxes))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		if (underDebtReview != other.underDebtReview)
			return false;
		// Reached only when every field here matched; Response's own fields decide the rest.
		return super.equals(obj);
	}

	public ArrayList<Email> getEmails() {
		if (null == emails) {
			emails = new ArrayList<>();
		}
		return emails;
	}

	public ArrayList<EmploymentDetail> getEmploymentDetails() {
		if (null == employmentDetails) {
			employmentDetails = new ArrayList<>();
		}
		return employmentDetails;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getGender() {
		return gender;
	}

	public ArrayList<Identity> getIdentities() {
		if (null == identities) {
			identities = new ArrayList<>();
		}
		return identities;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getNationality() {
		return nationality;
	}

	public PipInfo getPipInfo() {
		return pipInfo;
	}

	public ArrayList<SourceOfFunds> getSourceOfFunds() {
		if (null == sourceOfFunds) {
			sourceOfFunds = new ArrayList<>();
		}
		return sourceOfFunds;
	}

	public boolean isStaffIndicator() {
		return staffIndicator;
	}

	public ArrayList getTaxes() {
		if (null == taxes) {
			taxes = new ArrayList<>();
		}
		return taxes;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Folds each field into a running value as result = 31 * result + fieldHash, in the same field
	 * order as equals, using 0 for null and 1231 or 1237 for true or false. Int overflow simply
	 * wraps around. For example, with addresses and bankerInfo both null, the first two steps give
	 * 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((addresses == null) ? 0 : addresses.hashCode());
		result = prime * result + ((bankerInfo == null) ? 0 : bankerInfo.hashCode());
		result = prime * result + ((compliance == null) ? 0 : compliance.hashCode());
		result = prime * result + ((consentInformation == null) ? 0 : consentInformation.hashCode());
		result = prime * result + ((contacts == null) ? 0 : contacts.hashCode());
		result = prime * result + ((countriesOfResidence == null) ? 0 : countriesOfResidence.hashCode());
		result = prime * result + ((countryOfBirth == null) ? 0 : countryOfBirth.hashCode());
		result = prime * result + ((customerStatuses == null) ? 0 : customerStatuses.hashCode());
		result = prime * result + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
		result = prime * result + ((emails == null) ? 0 : emails.hashCode());
		result = prime * result + ((employmentDetails == null) ? 0 : employmentDetails.hashCode());
		result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
		result = prime * result + ((fullName == null) ? 0 : fullName.hashCode());
		result = prime * result + ((gender == null) ? 0 : gender.hashCode());
		result = prime * result + ((identities == null) ? 0 : identities.hashCode());
		result = prime * result + ((initials == null) ? 0 : initials.hashCode());
		result = prime * result + (isEditAllowed ? 1231 : 1237);
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		result = prime * result + ((maidenName == null) ? 0 : maidenName.hashCode());
		result = prime * result + ((middleName == null) ? 0 : middleName.hashCode());
		result = prime * result + ((nationality == null) ? 0 : nationality.hashCode());
		result = prime * result + ((pipInfo == null) ? 0 : pipInfo.hashCode());
		result = prime * result + ((preferredBranch == null) ? 0 : preferredBranch.hashCode());
		result = prime * result + ((preferredLanguage == null) ? 0 : preferredLanguage.hashCode());
		result = prime * result + ((responsibleBranch == null) ? 0 : responsibleBranch.hashCode());
		result = prime * result + ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
		result = prime * result + (staffIndicator ? 1231 : 1237);
		result = prime * result + ((taxes == null) ? 0 : taxes.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		result = prime * result + (underDebtReview ? 1231 : 1237);
		// The inherited hash is added at the end, matching equals, which also requires
		// Response.equals to hold.
		return result + super.hashCode();
	}

	@Override
	public String toString() {

		// Reads the fields directly rather than through the getters, so unset lists print as null
		// and printing never alters the object.
		return "GetCustomerInfoResponse [addresses= " + addresses + ", bankerInfo= " + bankerInfo + ", compliance= " + compliance + ", consentInformation= " + consentInformation + ", contacts= " + contacts
				+ ", countriesOfResidence= " + countriesOfResidence + ", countryOfBirth= " + countryOfBirth + ", customerStatuses= " + customerStatuses + ", dateOfBirth= " + dateOfBirth + ", emails= " + emails
				+ ", employmentDetails= " + employmentDetails + ", firstName= " + firstName + ", fullName= " + fullName + ", gender= " + gender + ", identities= " + identities + ", initials= " + initials
				+ ", isEditAllowed= " + isEditAllowed + ", lastName= " + lastName + ", maidenName= " + maidenName + ", middleName= " + middleName + ", nationality= " + nationality + ", pipInfo= " + pipInfo
				+ ", preferredBranch= " + preferredBranch + ", preferredLanguage= " + preferredLanguage + ", responsibleBranch= " + responsibleBranch + ", sourceOfFunds= " + sourceOfFunds + ", staffIndicator= "
				+ staffIndicator + ", taxes= " + taxes + ", title= " + title + ", underDebtReview= " + underDebtReview + "]";
	}

	/**
	 * Android finds this static field by name when unparceling. createFromParcel hands the Parcel
	 * to the protected constructor, and newArray sizes arrays for typed array reads.
	 */
	public static final Parcelable.Creator<GetCustomerInfoResponse> CREATOR = new Parcelable.Creator() {

		@Override
		public GetCustomerInfoResponse createFromParcel(Parcel source) {

			return new GetCustomerInfoResponse(source);
		}

		@Override
		public GetCustomerInfoResponse[] newArray(int size) {

			return new GetCustomerInfoResponse[size];
		}
	};

	@Override
	public int describeContents() {

		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Inherited Response data goes first because the Parcel constructor calls super(in) before
		// reading anything of its own.
		super.writeToParcel(dest, flags);
		// Writing through the getter sends a null list as an empty one and, as a side effect,
		// leaves the field here as an empty list. Every write from here on must stay in the same
		// order as the reads in the Parcel constructor, because swapping two lines would shift
		// every later field.
		dest.writeTypedList(this.getAddresses());
		// A null object is written as a null marker and comes back as null.
		dest.writeParcelable(this.bankerInfo, flags);
		dest.writeParcelable(this.compliance, flags);
		dest.writeTypedList(this.getConsentInformation());
		dest.writeTypedList(this.getContacts());
		dest.writeTypedList(this.getCountriesOfResidence());
		dest.writeString(this.countryOfBirth);
		dest.writeTypedList(this.getCustomerStatuses());
		// A flag of 0 means no date, and nothing more is written; 1 is followed by the time in
		// milliseconds. For example, a date of 86400000 ms writes byte 1 and then long 86400000,
		// while a null date writes only byte 0.
		if (this.dateOfBirth == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateOfBirth.getTime());
		}
		dest.writeTypedList(this.getEmails());
		dest.writeTypedList(this.getEmploymentDetails());
		dest.writeString(this.firstName);
		dest.writeString(this.fullName);
		dest.writeString(this.gender);
		dest.writeTypedList(this.getIdentities());
		dest.writeString(this.initials);
		// The boolean goes out as a single byte because it is read back with readByte.
		dest.writeByte((byte) (this.isEditAllowed ? 1 : 0));
		dest.writeString(this.lastName);
		dest.writeString(this.maidenName);
		dest.writeString(this.middleName);
		dest.writeString(this.nationality);
		dest.writeParcelable(this.pipInfo, flags);
		dest.writeString(this.preferredBranch);
		dest.writeString(this.preferredLanguage);
		dest.writeString(this.responsibleBranch);
		dest.writeTypedList(this.getSourceOfFunds());
		dest.writeByte((byte) (this.staffIndicator ? 1 : 0));
		dest.writeTypedList(this.getTaxes());
		dest.writeString(this.title);
		dest.writeByte((byte) (this.underDebtReview ? 1 : 0));
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them, after Response has read
	 * its own part through super(in).
	 */
	protected GetCustomerInfoResponse(Parcel in) {

		super(in);
		// The getter creates the empty list that readTypedList fills in place with objects built
		// by Address.CREATOR. The same holds for every list read below, so no list is null
		// afterwards.
		in.readTypedList(this.getAddresses(), Address.CREATOR);
		// The declared type's class loader is passed so the platform can find that class when
		// rebuilding the object.
		this.bankerInfo = in.readParcelable(BankerInfo.class.getClassLoader());
		this.compliance = in.readParcelable(Compliance.class.getClassLoader());
		in.readTypedList(this.getConsentInformation(), ConsentInformation.CREATOR);
		in.readTypedList(this.getContacts(), Phone.CREATOR);
		in.readTypedList(this.getCountriesOfResidence(), CountryOfResidence.CREATOR);
		this.countryOfBirth = in.readString();
		in.readTypedList(this.getCustomerStatuses(), CustomerStatus.CREATOR);
		// The flag byte decides whether a long follows; reading the long when the flag is 0 would
		// misalign every later field.
		byte dateOfBirthTmp = in.readByte();
		this.dateOfBirth = dateOfBirthTmp == 0 ? null : new Date(in.readLong());
		in.readTypedList(this.getEmails(), Email.CREATOR);
		in.readTypedList(this.getEmploymentDetails(), EmploymentDetail.CREATOR);
		this.firstName = in.readString();
		this.fullName = in.readString();
		this.gender = in.readString();
		in.readTypedList(this.getIdentities(), Identity.CREATOR);
		this.initials = in.readString();
		// Any nonzero byte reads as true, so the 1 and 0 written above round-trip.
		this.isEditAllowed = in.readByte() != 0;
		this.lastName = in.readString();
		this.maidenName = in.readString();
		this.middleName = in.readString();
		this.nationality = in.readString();
		this.pipInfo = in.readParcelable(PipInfo.class.getClassLoader());
		this.preferredBranch = in.readString();
		this.preferredLanguage = in.readString();
		this.responsibleBranch = in.readString();
		in.readTypedList(this.getSourceOfFunds(), SourceOfFunds.CREATOR);
		this.staffIndicator = in.readByte() != 0;
		in.readTypedList(this.getTaxes(), Tax.CREATOR);
		this.title = in.readString();
		this.underDebtReview = in.readByte() != 0;
	}


}
