/*
 * Models a customer record carried in a response. Gson fills the fields from JSON by the names in
 * the annotations, and the object can travel between Android components as a Parcelable. The four
 * list getters create an empty list the first time they see null. Both writeToParcel and the
 * Parcel constructor go through those getters, so the parcel code never handles a null list, and a
 * null list comes back as an empty one. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, after the superclass's data, because a Parcel is read back by position
 * with no field names. equals and hashCode cover every field here and then combine the result with
 * the BBResponse versions.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruAddress;
import com.evletix.model.banking.remittance.MukuruAmountCurrency;
import com.evletix.model.banking.remittance.MukuruContact;
import com.evletix.model.banking.remittance.MukuruCustomerType;
import com.evletix.model.banking.remittance.MukuruEmploymentType;
import com.evletix.model.banking.remittance.MukuruGender;
import com.evletix.model.banking.remittance.MukuruLegalIdentification;
import com.evletix.model.banking.remittance.MukuruProductIdentifiers;
import com.evletix.model.banking.remittance.MukuruTitle;

import java.util.ArrayList;
import java.util.Date;

public class MukuruLoadCustomerResponse extends BBResponse implements Parcelable{

	@SerializedName("additionalNames")
	protected String additionalNames;

	@SerializedName("addresses")
	protected ArrayList<MukuruAddress> addresses;

	@SerializedName("contacts")
	protected ArrayList<MukuruContact> contacts;

	@SerializedName("countryOfOrigin")
	protected String countryOfOrigin;

	@SerializedName("customerNumber")
	protected String customerNumber;

	@SerializedName("customerType")
	protected MukuruCustomerType customerType;

	/**
	 * Nullable. In a parcel it is stored as a presence byte, followed, when present, by the
	 * millisecond value from getTime().
	 */
	@SerializedName("dateOfBirth")
	protected Date dateOfBirth;

	@SerializedName("employmentType")
	protected MukuruEmploymentType employmentType;

	@SerializedName("gender")
	protected MukuruGender gender;

	@SerializedName("givenName")
	protected String givenName;

	@SerializedName("guid")
	protected String guid;

	@SerializedName("language")
	protected String language;

	@SerializedName("legalIdentifications")
	protected ArrayList<MukuruLegalIdentification> legalIdentifications;

	@SerializedName("monthlyIncome")
	protected MukuruAmountCurrency monthlyIncome;

	@SerializedName("occupation")
	protected String occupation;

	@SerializedName("preferredName")
	protected String preferredName;

	@SerializedName("productIdentifiers")
	protected ArrayList<MukuruProductIdentifiers> productIdentifiers;

	@SerializedName("surname")
	protected String surname;

	@SerializedName("title")
	protected MukuruTitle title;

	/**
	 * Constructor
	 */
	public MukuruLoadCustomerResponse() {
		super();
	}

	/**
	 * @return the addresses
	 */
	public ArrayList getAddresses() {
		// Creates the list lazily so no caller sees null. The field itself is returned, so
		// whatever the caller adds or removes changes this object and what it will parcel. Calling
		// it also turns a null field into an empty list, which changes how equals treats the
		// object, because null and an empty list do not match.
		if( this.addresses == null ) {
			this.addresses = new ArrayList<MukuruAddress>();
		}
		return this.addresses;
	}

	/**
	 * @return the contacts
	 */
	public ArrayList getContacts() {
		if( this.contacts == null ) {
			this.contacts = new ArrayList<MukuruContact>();
		}
		return this.contacts;
	}

	/**
	 * @return the legalIdentifications
	 */
	public ArrayList getLegalIdentifications() {
		if( this.legalIdentifications == null ) {
			this.legalIdentifications = new ArrayList<MukuruLegalIdentification>();
		}
		return this.legalIdentifications;
	}

	/**
	 * @return the productIdentifiers
	 */
	public ArrayList getProductIdentifiers() {
		if( this.productIdentifiers == null ) {
			this.productIdentifiers = new ArrayList<MukuruProductIdentifiers>();
		}
		return this.productIdentifiers;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals( Object obj ) {
		if( this == obj ) {
			return true;
		}
		if( obj == null ) {
			return false;
		}
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals an instance of this class, which keeps equals symmetric.
		if( getClass() != obj.getClass() ) {
			return false;
		}
		MukuruLoadCustomerResponse other = (MukuruLoadCustomerResponse)obj;
		// Every field uses the same three-way test: both null matches, one null fails, and
		// otherwise the field's own equals decides. The first mismatch returns false without
		// checking the rest.
		if( this.additionalNames == null ) {
			if( other.additionalNames != null ) {
				return false;
			}
		}
		else
			if( !this.additionalNames.equals( other.additionalNames ) ) {
				return false;
			}
		if( this.addresses == null ) {
			if( other.addresses != null ) {
				return false;
			}
		}
		else
			if( !this.addresses.equals( other.addresses ) ) {
				return false;
			}
		if( this.contacts == null ) {
			if( other.contacts != null ) {
				return false;
			}
		}
		else
			if( !this.contacts.equals( other.contacts ) ) {
				return false;
			}
		if( this.countryOfOrigin == null ) {
			if( other.countryOfOrigin != null ) {
				return false;
			}
		}
		else
			if( !this.countryOfOrigin.equals( other.countryOfOrigin ) ) {
				return false;
			}
		if( this.customerNumber == null ) {
			if( other.customerNumber != null ) {
				return false;
			}
		}
		else
			if( !this.customerNumber.equals( other.customerNumber ) ) {
				return false;
			}
		if( this.customerType == null ) {
			if( other.customerType != null ) {
				return false;
			}
		}
		else
			if( !this.customerType.equals( other.customerType ) ) {
				return false;
			}
		// Date.equals compares the millisecond values, which is what survives a parcel round trip.
		if( this.dateOfBirth == null ) {
			if( other.dateOfBirth != null ) {
				return false;
			}
		}
		else
			if( !this.dateOfBirth.equals( other.dateOfBirth ) ) {
				return false;
			}
		if( this.employmentType == null ) {
			if( other.employmentType != null ) {
				return false;
			}
		}
		else
			if( !this.employmentType.equals( other.employmentType ) ) {
				return false;
			}
		if( this.gender == null ) {
			if( other.gender != null ) {
				return false;
			}
		}
		else
			if( !this.gender.equals( other.gender ) ) {
				return false;
			}
		if( this.givenName == null ) {
			if( other.givenName != null ) {
				return false;
			}
		}
		else
			if( !this.givenName.equals( other.givenName ) ) {
				return false;
			}
		if( this.guid == null ) {
			if( other.guid != null ) {
				return false;
			}
		}
		else
			if( !this.guid.equals( other.guid ) ) {
				return false;
			}
		if( this.language == null ) {
			if( other.language != null ) {
				return false;
			}
		}
		else
			if( !this.language.equals( other.language ) ) {
				return false;
			}
		if( this.legalIdentifications == null ) {
			if( other.legalIdentifications != null ) {
				return false;
			}
		}
		else
			if( !this.legalIdentifications.equals( other.legalIdentifications ) ) {
				return false;
			}
		if( this.monthlyIncome == null ) {
			if( other.monthlyIncome != null ) {
				return false;
			}
		}
		else
			if( !this.monthlyIncome.equals( other.monthlyIncome ) ) {
				return false;
			}
		if( this.occupation == null ) {
			if( other.occupation != null ) {
				return false;
			}
		}
		else
			if( !this.occupation.equals( other.occupation ) ) {
				return false;
			}
		if( this.preferredName == null ) {
			if( other.preferredName != null ) {
				return false;
			}
		}
		else
			if( !this.preferredName.equals( other.preferredName ) ) {
				return false;
			}
		if( this.productIdentifiers == null ) {
			if( other.productIdentifiers != null ) {
				return false;
			}
		}
		else
			if( !this.productIdentifiers.equals( other.productIdentifiers ) ) {
				return false;
			}
		if( this.surname == null ) {
			if( other.surname != null ) {
				return false;
			}
		}
		else
			if( !this.surname.equals( other.surname ) ) {
				return false;
			}
		if( this.title == null ) {
			if( other.title != null ) {
				return false;
			}
		}
		else
			if( !this.title.equals( other.title ) ) {
				return false;
			}
		// The superclass is consulted only after every field of this class matches, so both parts
		// must agree for true.
		return super.equals( obj );
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		// Starts from 31 plus the first field's hash, which is the same as 31 times 1 plus that
		// hash. Each further field is folded in by multiplying by 31 and adding its hash, with
		// null counting as 0 and int overflow wrapping silently. Example: additionalNames null
		// gives 31. An empty addresses list hashes to 1, giving 31 times 31 plus 1, which is 962.
		// A null contacts list then gives 962 times 31, which is 29822.
		int result = prime + (this.additionalNames == null ? 0 : this.additionalNames.hashCode());
		result = prime * result + (this.addresses == null ? 0 : this.addresses.hashCode());
		result = prime * result + (this.contacts == null ? 0 : this.contacts.hashCode());
		result = prime * result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
		result = prime * result + (this.customerNumber == null ? 0 : this.customerNumber.hashCode());
		result = prime * result + (this.customerType == null ? 0 : this.customerType.hashCode());
		result = prime * result + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
		result = prime * result + (this.employmentType == null ? 0 : this.employmentType.hashCode());
		result = prime * result + (this.gender == null ? 0 : this.gender.hashCode());
		result = prime * result + (this.givenName == null ? 0 : this.givenName.hashCode());
		result = prime * result + (this.guid == null ? 0 : this.guid.hashCode());
		result = prime * result + (this.language == null ? 0 : this.language.hashCode());
		result = prime * result + (this.legalIdentifications == null ? 0 : this.legalIdentifications.hashCode());
		result = prime * result + (this.monthlyIncome == null ? 0 : this.monthlyIncome.hashCode());
		result = prime * result + (this.occupation == null ? 0 : this.occupation.hashCode());
		result = prime * result + (this.preferredName == null ? 0 : this.preferredName.hashCode());
		result = prime * result + (this.productIdentifiers == null ? 0 : this.productIdentifiers.hashCode());
		result = prime * result + (this.surname == null ? 0 : this.surname.hashCode());
		result = prime * result + (this.title == null ? 0 : this.title.hashCode());
		// The superclass hash is added at the end. Equal objects still get equal hashes because
		// equals also requires super.equals to agree.
		return result + super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only this class's fields, each through its own toString, with null printed as
		// "null"; superclass state is not included.
		return "MukuruLoadCustomerResponse [additionalNames= " + this.additionalNames + ", addresses= " + this.addresses + ", contacts= " + this.contacts + ", countryOfOrigin= " + this.countryOfOrigin + ", customerNumber= " + this.customerNumber + ", customerType= " + this.customerType + ", dateOfBirth= " + this.dateOfBirth + ", employmentType= " + this.employmentType + ", gender= " + this.gender + ", givenName= " + this.givenName + ", guid= " + this.guid + ", language= " + this.language + ", legalIdentifications= " + this.legalIdentifications + ", monthlyIncome= " + this.monthlyIncome + ", occupation= " + this.occupation + ", preferredName= " + this.preferredName + ", productIdentifiers= " + this.productIdentifiers + ", surname= " + this.surname + ", title= " + this.title + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Superclass data is written first because the Parcel constructor calls super(in) before
		// reading anything of its own, so both sides start at the same position.
		super.writeToParcel( dest, flags );
		dest.writeString( this.additionalNames );
		// Going through the getter writes an empty typed list for a null field. Each element is
		// written with its own writeToParcel and must be readable by the CREATOR used in the
		// constructor.
		dest.writeTypedList( getAddresses() );
		dest.writeTypedList( getContacts() );
		dest.writeString( this.countryOfOrigin );
		dest.writeString( this.customerNumber );
		// writeParcelable stores the class name ahead of the data and accepts null, which
		// readParcelable later returns as null.
		dest.writeParcelable( this.customerType, flags );
		// A byte flag marks presence: null writes just 0, while a date writes 1 and then its
		// getTime() milliseconds. The constructor reads the flag before deciding whether a long
		// follows.
		if( this.dateOfBirth == null ) {
			dest.writeByte( (byte)0 );
		}
		else {
			dest.writeByte( (byte)1 );
			dest.writeLong( this.dateOfBirth.getTime() );
		}
		dest.writeParcelable( this.employmentType, flags );
		dest.writeParcelable( this.gender, flags );
		dest.writeString( this.givenName );
		dest.writeString( this.guid );
		dest.writeString( this.language );
		dest.writeTypedList( getLegalIdentifications() );
		dest.writeParcelable( this.monthlyIncome, flags );
		dest.writeString( this.occupation );
		dest.writeString( this.preferredName );
		dest.writeTypedList( getProductIdentifiers() );
		dest.writeString( this.surname );
		dest.writeParcelable( this.title, flags );
	}

	/**
	 * Rebuilds the object from a parcel written by writeToParcel.
	 * 
	 * @param in
	 */
	@SuppressWarnings("unchecked")
	protected MukuruLoadCustomerResponse (Parcel in) {
		super(in);
		this.additionalNames = in.readString();
		// getAddresses() has just created an empty list, and readTypedList fills it using
		// MukuruAddress.CREATOR for each element, so the field is not null after reading.
		in.readTypedList( getAddresses(), MukuruAddress.CREATOR );
		in.readTypedList( getContacts(), MukuruContact.CREATOR );
		this.countryOfOrigin = in.readString();
		this.customerNumber = in.readString();
		// The expected type's class loader is passed so the class name stored by writeParcelable
		// can be resolved. If the parcel holds another type, the cast throws ClassCastException; a
		// null written value reads back as null.
		this.customerType = (MukuruCustomerType)in.readParcelable( MukuruCustomerType.class.getClassLoader() );
		// Mirrors writeToParcel: a 0 flag means no long follows and the field stays null;
		// otherwise the next long rebuilds the Date.
		this.dateOfBirth = in.readByte() == 0 ? null : new Date( in.readLong() );
		this.employmentType = (MukuruEmploymentType)in.readParcelable( MukuruEmploymentType.class.getClassLoader() );
		this.gender = (MukuruGender)in.readParcelable( MukuruGender.class.getClassLoader() );
		this.givenName = in.readString();
		this.guid = in.readString();
		this.language = in.readString();
		in.readTypedList( getLegalIdentifications(), MukuruLegalIdentification.CREATOR );
		this.monthlyIncome = (MukuruAmountCurrency)in.readParcelable( MukuruAmountCurrency.class.getClassLoader() );
		this.occupation = in.readString();
		this.preferredName = in.readString();
		in.readTypedList( getProductIdentifiers(), MukuruProductIdentifiers.CREATOR );
		this.surname = in.readString();
		this.title = (MukuruTitle)in.readParcelable( MukuruTitle.class.getClassLoader() );
	}

	/**
	 * Creates instances from a parcel.
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<MukuruLoadCustomerResponse> CREATOR = new Parcelable.Creator() {

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
		 */
		@Override
		@SuppressWarnings({"unchecked", "deprecation"})
		public MukuruLoadCustomerResponse createFromParcel( Parcel src ) {
			// Delegates to the protected Parcel constructor. The parcel must be positioned at the
			// start of data written by writeToParcel.
			return new MukuruLoadCustomerResponse( src );
		}

		/*
		 * (non-Javadoc)
		 * @see android.os.Parcelable.Creator#newArray(int)
		 */
		@Override
		public MukuruLoadCustomerResponse[] newArray( int size ) {
			// Used when Parcel reads an array of this type; every slot starts as null.
			return new MukuruLoadCustomerResponse[size];
		}
	};
}
