/*
 * Holds one client's identity, contact, address and compliance details as read from JSON through
 * the @SerializedName keys, and flattens the same fields into an Android Parcel so the record can
 * pass between components. writeToParcel and the Parcel constructor walk the fields in declaration
 * order, and CREATOR routes unparceling to that constructor, so a field that is added or moved
 * must change both methods at the same position. equals and hashCode compare and mix the same 25
 * fields, and they treat null as a value of its own. The nullable Dates and the boxed goalCount
 * travel behind a presence byte because Parcel's primitive writes cannot carry null.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import com.evletix.model.banking.business.PhysicalAddress;

/**
 * Gson-mapped client record that is also passed between Android components as a Parcel. Only id,
 * alternateContactDetailsFlag and alternatePostalAddressFlag are primitives. Every other field can
 * be null, so readers must handle null for those.
 */
public class Client implements Parcelable {
	/**
	 * Android finds this public static field by name when it unparcels a Client. createFromParcel
	 * hands the Parcel to the protected constructor, which must consume bytes in exactly the order
	 * writeToParcel produced them.
	 */
	public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>() {
		@Override
		public Client createFromParcel(Parcel source) {
			return new Client(source);
		}

		@Override
		public Client[] newArray(int size) {
			// newArray only allocates the array, and every slot starts as null.
			return new Client[size];
		}
	};
	/**
	 * Each key matches its field name. Renaming the Java field keeps the JSON key unchanged as
	 * long as the annotation string stays the same.
	 */
	@SerializedName("alternateContactDetails")
	protected ContactDetails alternateContactDetails;
	/**
	 * This is a primitive, so a missing JSON key leaves it at false, and an absent key cannot be
	 * told apart from an explicit false.
	 */
	@SerializedName("alternateContactDetailsFlag")
	protected boolean alternateContactDetailsFlag;
	@SerializedName("alternatePostalAddress")
	protected PhysicalAddress alternatePostalAddress;
	@SerializedName("alternatePostalAddressFlag")
	protected boolean alternatePostalAddressFlag;
	@SerializedName("bpId")
	protected String bpId;
	@SerializedName("complianceItem")
	protected ComplianceItem complianceItem;
	@SerializedName("contactDetails")
	protected ContactDetails contactDetails;
	@SerializedName("countryOfOrigin")
	protected String countryOfOrigin;
	@SerializedName("countryOfResidence")
	protected String countryOfResidence;
	/**
	 * Crosses the Parcel as a presence byte followed by the getTime() milliseconds, so only the
	 * instant survives a round trip.
	 */
	@SerializedName("dateOfBirth")
	protected Date dateOfBirth;
	@SerializedName("digitalId")
	protected String digitalId;
	@SerializedName("firstName")
	protected String firstName;
	@SerializedName("gender")
	protected String gender;
	/**
	 * Boxed, so an absent or null value stays null. equals, hashCode and the Parcel code all keep
	 * that null distinct from zero.
	 */
	@SerializedName("goalCount")
	protected Integer goalCount;
	/**
	 * Primitive long, so an absent key leaves it at 0. hashCode folds its high and low 32 bits
	 * together.
	 */
	@SerializedName("id")
	protected long id;
	@SerializedName("idNumber")
	protected String idNumber;
	@SerializedName("idType")
	protected String idType;
	@SerializedName("lastName")
	protected String lastName;
	@SerializedName("nextReviewDate")
	protected Date nextReviewDate;
	@SerializedName("passportExpiryDate")
	protected Date passportExpiryDate;
	@SerializedName("postalAddress")
	protected PhysicalAddress postalAddress;
	@SerializedName("segmentCode")
	protected String segmentCode;
	@SerializedName("streetAddress")
	protected PhysicalAddress streetAddress;
	@SerializedName("taxIncomeNumber")
	protected String taxIncomeNumber;
	@SerializedName("title")
	protected String title;

	/**
	 * Leaves every reference field null and the primitives at false or 0. Gson can build instances
	 * through it, and callers fill fields afterwards.
	 */
	public Client() {
	}

	public String getBpId() {
		return this.bpId;
	}

	public ComplianceItem getComplianceItem() {
		return this.complianceItem;
	}

	public ContactDetails getContactDetails() {
		return this.contactDetails;
	}

	public String getCountryOfOrigin() {
		return this.countryOfOrigin;
	}

	public String getCountryOfResidence() {
		return this.countryOfResidence;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a plain Client
	 * even when its fields are identical. After that check, all 25 fields must match, and two
	 * nulls count as a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		Client other = (Client) obj;
		// Every reference field follows this pattern: null here matches only null there, and
		// otherwise the field's own equals decides. For ContactDetails, PhysicalAddress and
		// ComplianceItem, the outcome therefore depends on how those classes define equals.
		if (this.alternateContactDetails == null) {
			if (other.alternateContactDetails != null) {
				return false;
			}
		} else if (!this.alternateContactDetails.equals(other.alternateContactDetails)) {
			return false;
		}
		if (this.alternateContactDetailsFlag != other.alternateContactDetailsFlag) {
			return false;
		}
		if (this.alternatePostalAddress == null) {
			if (other.alternatePostalAddress != null) {
				return false;
			}
		} else if (!this.alternatePostalAddress.equals(other.alternatePostalAddress)) {
			return false;
		}
		if (this.alternatePostalAddressFlag != other.alternatePostalAddressFlag) {
			return false;
		}
		if (this.bpId == null) {
			if (other.bpId != null) {
				return false;
			}
		} else if (!this.bpId.equals(other.bpId)) {
			return false;
		}
		if (this.complianceItem == null) {
			if (other.complianceItem != null) {
				return false;
			}
		} else if (!this.complianceItem.equals(other.complianceItem)) {
			return false;
		}
		if (this.contactDetails == null) {
			if (other.contactDetails != null) {
				return false;
			}
		} else if (!this.contactDetails.equals(other.contactDetails)) {
			return false;
		}
		if (this.countryOfOrigin == null) {
			if (other.countryOfOrigin != null) {
				return false;
			}
		} else if (!this.countryOfOrigin.equals(other.countryOfOrigin)) {
			return false;
		}
		if (this.countryOfResidence == null) {
			if (other.countryOfResidence != null) {
				return false;
			}
		} else if (!this.countryOfResidence.equals(other.countryOfResidence)) {
			return false;
		}
		// Date.equals compares millisecond timestamps, so a date that has gone through the Parcel
		// and back still equals the original.
		if (this.dateOfBirth == null) {
			if (other.dateOfBirth != null) {
				return false;
			}
		} else if (!this.dateOfBirth.equals(other.dateOfBirth)) {
			return false;
		}
		if (this.digitalId == null) {
			if (other.digitalId != null) {
				return false;
			}
		} else if (!this.digitalId.equals(other.digitalId)) {
			return false;
		}
		if (this.firstName == null) {
			if (other.firstName != null) {
				return false;
			}
		} else if (!this.firstName.equals(other.firstName)) {
			return false;
		}
		if (this.gender == null) {
			if (other.gender != null) {
				return false;
			}
		} else if (!this.gender.equals(other.gender)) {
			return false;
		}
		if (this.goalCount == null) {
			if (other.goalCount != null) {
				return false;
			}
		} else if (!this.goalCount.equals(other.goalCount)) {
			return false;
		}
		// id is one field among 25, so equal ids alone do not make two clients equal.
		if (this.id != other.id) {
			return false;
		}
		if (this.idNumber == null) {
			if (other.idNumber != null) {
				return false;
			}
		} else if (!this.idNumber.equals(other.idNumber)) {
			return false;
		}
		if (this.idType == null) {
			if (other.idType != null) {
				return false;
			}
		} else if (!this.idType.equals(other.idType)) {
			return false;
		}
		if (this.lastName == null) {
			if (other.lastName != null) {
				return false;
			}
		} else if (!this.lastName.equals(other.lastName)) {
			return false;
		}
		if (this.nextReviewDate == null) {
			if (other.nextReviewDate != null) {
				return false;
			}
		} else if (!this.nextReviewDate.equals(other.nextReviewDate)) {
			return false;
		}
		if (this.passportExpiryDate == null) {
			if (other.passportExpiryDate != null) {
				return false;
			}
		} else if (!this.passportExpiryDate.equals(other.passportExpiryDate)) {
			return false;
		}
		if (this.postalAddress == null) {
			if (other.postalAddress != null) {
				return false;
			}
		} else if (!this.postalAddress.equals(other.postalAddress)) {
			return false;
		}
		if (this.segmentCode == null) {
			if (other.segmentCode != null) {
				return false;
			}
		} else if (!this.segmentCode.equals(other.segmentCode)) {
			return false;
		}
		if (this.streetAddress == null) {
			if (other.streetAddress != null) {
				return false;
			}
		} else if (!this.streetAddress.equals(other.streetAddress)) {
			return false;
		}
		if (this.taxIncomeNumber == null) {
			if (other.taxIncomeNumber != null) {
				return false;
			}
		} else if (!this.taxIncomeNumber.equals(other.taxIncomeNumber)) {
			return false;
		}
		if (this.title == null) {
			if (other.title != null) {
				return false;
			}
		} else if (!this.title.equals(other.title)) {
			return false;
		}
		return true;
	}

	public Date getDateOfBirth() {
		return this.dateOfBirth;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getGender() {
		return this.gender;
	}

	/**
	 * Mixes the same 25 fields as equals, in the same order, so equal clients get equal hashes.
	 * Any field added to equals must be added here too. Each step computes result = 31 * result +
	 * fieldHash, and a null field adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.alternateContactDetails == null ? 0 : this.alternateContactDetails.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (this.alternateContactDetailsFlag ? 1231 : 1237);
		result = prime * result + (this.alternatePostalAddress == null ? 0 : this.alternatePostalAddress.hashCode());
		result = prime * result + (this.alternatePostalAddressFlag ? 1231 : 1237);
		result = prime * result + (this.bpId == null ? 0 : this.bpId.hashCode());
		result = prime * result + (this.complianceItem == null ? 0 : this.complianceItem.hashCode());
		result = prime * result + (this.contactDetails == null ? 0 : this.contactDetails.hashCode());
		result = prime * result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
		result = prime * result + (this.countryOfResidence == null ? 0 : this.countryOfResidence.hashCode());
		result = prime * result + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
		result = prime * result + (this.digitalId == null ? 0 : this.digitalId.hashCode());
		result = prime * result + (this.firstName == null ? 0 : this.firstName.hashCode());
		result = prime * result + (this.gender == null ? 0 : this.gender.hashCode());
		result = prime * result + (this.goalCount == null ? 0 : this.goalCount.hashCode());
		// The shift binds tighter than XOR, so this is id ^ (id >>> 32), the same as
		// Long.hashCode. For id = 4294967301 (high word 1, low word 5), the int cast keeps 5 ^ 1 =
		// 4.
		result = prime * result + (int) (this.id ^ this.id >>> 32);
		result = prime * result + (this.idNumber == null ? 0 : this.idNumber.hashCode());
		result = prime * result + (this.idType == null ? 0 : this.idType.hashCode());
		result = prime * result + (this.lastName == null ? 0 : this.lastName.hashCode());
		result = prime * result + (this.nextReviewDate == null ? 0 : this.nextReviewDate.hashCode());
		result = prime * result + (this.passportExpiryDate == null ? 0 : this.passportExpiryDate.hashCode());
		result = prime * result + (this.postalAddress == null ? 0 : this.postalAddress.hashCode());
		result = prime * result + (this.segmentCode == null ? 0 : this.segmentCode.hashCode());
		result = prime * result + (this.streetAddress == null ? 0 : this.streetAddress.hashCode());
		result = prime * result + (this.taxIncomeNumber == null ? 0 : this.taxIncomeNumber.hashCode());
		result = prime * result + (this.title == null ? 0 : this.title.hashCode());
		return result;
	}

	public String getIdNumber() {
		return this.idNumber;
	}

	public String getIdType() {
		return this.idType;
	}

	/**
	 * Returns 0 because no field holds a file descriptor that needs special Parcel handling.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getLastName() {
		return this.lastName;
	}

	public Date getPassportExpiryDate() {
		return this.passportExpiryDate;
	}

	public PhysicalAddress getPostalAddress() {
		return this.postalAddress;
	}

	public PhysicalAddress getStreetAddress() {
		return this.streetAddress;
	}

	public String getTitle() {
		return this.title;
	}

	/**
	 * Stores the reference as given. Later changes to that ContactDetails object show through this
	 * client and change its equals and hashCode results, which matters if the client sits in a
	 * hash-based collection.
	 */
	public void setContactDetails(ContactDetails contactDetails) {
		this.contactDetails = contactDetails;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Keeps the caller's Date instance itself. If the caller mutates it afterwards, this client's
	 * equality and hash change too.
	 */
	public void setPassportExpiryDate(Date passportExpiryDate) {
		this.passportExpiryDate = passportExpiryDate;
	}

	/**
	 * Concatenates every field in declaration order. A null prints as the text null, and a Date
	 * prints through Date.toString, which renders in the default time zone.
	 */
	@Override
	public String toString() {
		return "Client [alternateContactDetails= " + this.alternateContactDetails + ", alternateContactDetailsFlag= "
				+ this.alternateContactDetailsFlag + ", alternatePostalAddress= " + this.alternatePostalAddress + ", alternatePostalAddressFlag= "
				+ this.alternatePostalAddressFlag + ", bpId= " + this.bpId + ", complianceItem= " + this.complianceItem + ", contactDetails= "
				+ this.contactDetails + ", countryOfOrigin= " + this.countryOfOrigin + ", countryOfResidence= " + this.countryOfResidence
				+ ", dateOfBirth= " + this.dateOfBirth + ", digitalId= " + this.digitalId + ", firstName= " + this.firstName + ", gender= " + this.gender
				+ ", goalCount= " + this.goalCount + ", id= " + this.id + ", idNumber= " + this.idNumber + ", idType= " + this.idType + ", lastName= "
				+ this.lastName + ", nextReviewDate= " + this.nextReviewDate + ", passportExpiryDate= " + this.passportExpiryDate + ", postalAddress= "
				+ this.postalAddress + ", segmentCode= " + this.segmentCode + ", streetAddress= " + this.streetAddress + ", taxIncomeNumber= "
				+ this.taxIncomeNumber + ", title= " + this.title + "]";
	}

	/**
	 * A Parcel carries no field names, so the reader relies purely on position. A single swapped
	 * or skipped write here would shift every later read in the constructor onto the wrong bytes.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the object's class name before its content and writes null in a
		// form that readParcelable returns as null. Nested objects therefore need no presence
		// byte.
		dest.writeParcelable(this.alternateContactDetails, flags);
		// Each boolean flag goes out as one byte, 1 or 0, and the reader treats any nonzero byte
		// as true.
		dest.writeByte(this.alternateContactDetailsFlag ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.alternatePostalAddress, flags);
		dest.writeByte(this.alternatePostalAddressFlag ? (byte) 1 : (byte) 0);
		dest.writeString(this.bpId);
		dest.writeParcelable(this.complianceItem, flags);
		dest.writeParcelable(this.contactDetails, flags);
		dest.writeString(this.countryOfOrigin);
		dest.writeString(this.countryOfResidence);
		// Parcel has no nullable long. A byte of 0 marks a missing date and nothing follows it.
		// Otherwise byte 1 is followed by the epoch milliseconds: a Date of 86400000 ms writes 1,
		// then 86400000.
		if (this.dateOfBirth == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateOfBirth.getTime());
		}
		dest.writeString(this.digitalId);
		dest.writeString(this.firstName);
		dest.writeString(this.gender);
		// The boxed goalCount uses the same presence byte. Null writes just 0, while a count of 7
		// writes 1 and then the int 7.
		if (this.goalCount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.goalCount);
		}
		// id is primitive, so it is written every time, with no presence byte.
		dest.writeLong(this.id);
		dest.writeString(this.idNumber);
		dest.writeString(this.idType);
		dest.writeString(this.lastName);
		if (this.nextReviewDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.nextReviewDate.getTime());
		}
		if (this.passportExpiryDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.passportExpiryDate.getTime());
		}
		dest.writeParcelable(this.postalAddress, flags);
		dest.writeString(this.segmentCode);
		dest.writeParcelable(this.streetAddress, flags);
		dest.writeString(this.taxIncomeNumber);
		dest.writeString(this.title);
	}

	/**
	 * Reads fields back in exactly the writeToParcel order. Each readParcelable passes the nested
	 * class's class loader so the Parcel can create that type from the stored class name.
	 */
	protected Client(Parcel in) {
		this.alternateContactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
		this.alternateContactDetailsFlag = in.readByte() != 0;
		this.alternatePostalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
		this.alternatePostalAddressFlag = in.readByte() != 0;
		this.bpId = in.readString();
		this.complianceItem = in.readParcelable(ComplianceItem.class.getClassLoader());
		this.contactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
		this.countryOfOrigin = in.readString();
		this.countryOfResidence = in.readString();
		// A 0 byte means the date was null and no long follows. The long is read only on the
		// nonzero path, which keeps later reads aligned with the writer.
		this.dateOfBirth = in.readByte() == 0 ? null : new Date(in.readLong());
		this.digitalId = in.readString();
		this.firstName = in.readString();
		this.gender = in.readString();
		// The conditional expression has type Integer. The null branch yields null without
		// unboxing, and the int branch is autoboxed.
		this.goalCount = in.readByte() == 0 ? null : in.readInt();
		this.id = in.readLong();
		this.idNumber = in.readString();
		this.idType = in.readString();
		this.lastName = in.readString();
		this.nextReviewDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.passportExpiryDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.postalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
		this.segmentCode = in.readString();
		this.streetAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
		this.taxIncomeNumber = in.readString();
		this.title = in.readString();
	}
}
