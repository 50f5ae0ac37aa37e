/*
 * Holds the details of a building claim for Gson to map to and from the named JSON keys, and moves
 * them through Android Parcels. These details are address, contact numbers, coordinates, dates,
 * damaged items, images and codes. writeToParcel and the protected Parcel constructor share one
 * layout that must stay in step field for field, and they carry nullable Date and Integer values
 * behind a presence byte. getObjectCopy reuses that layout to build a separate instance by a
 * Parcel round trip. Both parcel methods reach the two lists through their getters, which create
 * empty lists on demand, so a copied or read request never has null lists.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;
import java.util.Date;

public class CreateBuildingClaimRequest extends Request implements Parcelable {

	/**
	 * Used by getObjectCopy, and by Android, to rebuild an instance from a Parcel positioned at
	 * its start.
	 */
	public static final Creator<CreateBuildingClaimRequest> CREATOR = new Creator<CreateBuildingClaimRequest>() {
		@Override public CreateBuildingClaimRequest createFromParcel(final Parcel source) {
			return new CreateBuildingClaimRequest(source);
		}

		@Override public CreateBuildingClaimRequest[] newArray(final int size) {
			return new CreateBuildingClaimRequest[size];
		}
	};
	@SerializedName("address1")
	protected String address1;
	@SerializedName("address2")
	protected String address2;
	@SerializedName("appointmentNotes")
	protected String appointmentNotes;
	@SerializedName("contactCellphoneNumber")
	protected String contactCellphoneNumber;
	@SerializedName("contactEmailAddress")
	protected String contactEmailAddress;
	@SerializedName("contactFaxNumber")
	protected String contactFaxNumber;
	@SerializedName("contactHomeNumber")
	protected String contactHomeNumber;
	@SerializedName("contactPerson")
	protected String contactPerson;
	@SerializedName("contactWorkNumber")
	protected String contactWorkNumber;
	@SerializedName("coordinateLatitude")
	protected String coordinateLatitude;
	@SerializedName("coordinateLongitude")
	protected String coordinateLongitude;
	/**
	 * Both lists stay null until a getter, or the Parcel constructor through a getter, creates
	 * them.
	 */
	@SerializedName("imageList")
	protected ArrayList<String> imageList;
	@SerializedName("incidentDate")
	protected Date incidentDate;
	@SerializedName("itemNumber")
	protected Integer itemNumber;
	@SerializedName("listDamagedItems")
	protected ArrayList<String> listDamagedItems;
	@SerializedName("lossClassCode")
	protected String lossClassCode;
	@SerializedName("policyNumber")
	protected String policyNumber;
	@SerializedName("prefAppDate")
	protected Date prefAppDate;
	@SerializedName("prefAppTime")
	protected Date prefAppTime;
	@SerializedName("prefContactMethod")
	protected Integer prefContactMethod;
	@SerializedName("serviceProviderNeeded")
	protected boolean serviceProviderNeeded;
	@SerializedName("suburb")
	protected String suburb;
	@SerializedName("suburbCode")
	protected String suburbCode;
	@SerializedName("town")
	protected String town;
	@SerializedName("whatMatters")
	protected String whatMatters;

	public CreateBuildingClaimRequest() {
		super();
	}

	/**
	 * Never returns null: a null field is replaced by a new empty list, which is stored, so the
	 * caller and later calls share the same list. equals treats a null list and an empty one as
	 * different, so calling this can change what equals and hashCode give.
	 */
	public ArrayList getImageList() {
		if (imageList == null) {
			imageList = new ArrayList<String>();
		}

		return imageList;
	}

	/**
	 * Follows the same lazy rule as getImageList; the returned list is the field itself, so adding
	 * to it changes this request.
	 */
	public ArrayList getListDamagedItems() {
		if (listDamagedItems == null) {
			listDamagedItems = new ArrayList<String>();
		}

		return listDamagedItems;
	}

	/**
	 * Copies by writing this object to a pooled Parcel and reading it back. The data position must
	 * be reset to 0 before the read, or createFromParcel would start past the written data.
	 * recycle returns the Parcel to the pool, so it comes only after the copy is built. Writing
	 * also turns this object's null lists into empty ones.
	 */
	@Override public CreateBuildingClaimRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		p.setDataPosition(0);
		CreateBuildingClaimRequest copy = CREATOR.createFromParcel(p);
		p.recycle();
		return copy;
	}

	/**
	 * Compares every field in declaration order, with a null field equal only to null, the lists
	 * element by element in order and the boolean by value, then requires the Request part to be
	 * equal as well.
	 */
	@Override public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CreateBuildingClaimRequest other = (CreateBuildingClaimRequest) obj;
		if (address1 == null) {
			if (other.address1 != null)
				return false;
		} else if (!address1.equals(other.address1))
			return false;
		if (address2 == null) {
			if (other.address2 != null)
				return false;
		} else if (!address2.equals(other.address2))
			return false;
		if (appointmentNotes == null) {
			if (other.appointmentNotes != null)
				return false;
		} else if (!appointmentNotes.equals(other.appointmentNotes))
			return false;
		if (contactCellphoneNumber == null) {
			if (other.contactCellphoneNumber != null)
				return false;
		} else if (!contactCellphoneNumber.equals(other.contactCellphoneNumber))
			return false;
		if (contactEmailAddress == null) {
			if (other.contactEmailAddress != null)
				return false;
		} else if (!contactEmailAddress.equals(other.contactEmailAddress))
			return false;
		if (contactFaxNumber == null) {
			if (other.contactFaxNumber != null)
				return false;
		} else if (!contactFaxNumber.equals(other.contactFaxNumber))
			return false;
		if (contactHomeNumber == null) {
			if (other.contactHomeNumber != null)
				return false;
		} else if (!contactHomeNumber.equals(other.contactHomeNumber))
			return false;
		if (contactPerson == null) {
			if (other.contactPerson != null)
				return false;
		} else if (!contactPerson.equals(other.contactPerson))
			return false;
		if (contactWorkNumber == null) {
			if (other.contactWorkNumber != null)
				return false;
		} else if (!contactWorkNumber.equals(other.contactWorkNumber))
			return false;
		if (coordinateLatitude == null) {
			if (other.coordinateLatitude != null)
				return false;
		} else if (!coordinateLatitude.equals(other.coordinateLatitude))
			return false;
		if (coordinateLongitude == null) {
			if (other.coordinateLongitude != null)
				return false;
		} else if (!coordinateLongitude.equals(other.coordinateLongitude))
			return false;
		if (imageList == null) {
			if (other.imageList != null)
				return false;
		} else if (!imageList.equals(other.imageList))
			return false;
		if (incidentDate == null) {
			if (other.incidentDate != null)
				return false;
		} else if (!incidentDate.equals(other.incidentDate))
			return false;
		if (itemNumber == null) {
			if (other.itemNumber != null)
				return false;
		} else if (!itemNumber.equals(other.itemNumber))
			return false;
		if (listDamagedItems == null) {
			if (other.listDamagedItems != null)
				return false;
		} else if (!listDamagedItems.equals(other.listDamagedItems))
			return false;
		if (lossClassCode == null) {
			if (other.lossClassCode != null)
				return false;
		} else if (!lossClassCode.equals(other.lossClassCode))
			return false;
		if (policyNumber == null) {
			if (other.policyNumber != null)
				return false;
		} else if (!policyNumber.equals(other.policyNumber))
			return false;
		if (prefAppDate == null) {
			if (other.prefAppDate != null)
				return false;
		} else if (!prefAppDate.equals(other.prefAppDate))
			return false;
		if (prefAppTime == null) {
			if (other.prefAppTime != null)
				return false;
		} else if (!prefAppTime.equals(other.prefAppTime))
			return false;
		if (prefContactMethod == null) {
			if (other.prefContactMethod != null)
				return false;
		} else if (!prefContactMethod.equals(other.prefContactMethod))
			return false;
		if (serviceProviderNeeded != other.serviceProviderNeeded)
			return false;
		if (suburb == null) {
			if (other.suburb != null)
				return false;
		} else if (!suburb.equals(other.suburb))
			return false;
		if (suburbCode == null) {
			if (other.suburbCode != null)
				return false;
		} else if (!suburbCode.equals(other.suburbCode))
			return false;
		if (town == null) {
			if (other.town != null)
				return false;
		} else if (!town.equals(other.town))
			return false;
		if (whatMatters == null) {
			if (other.whatMatters != null)
				return false;
		} else if (!whatMatters.equals(other.whatMatters))
			return false;
		return super.equals(obj);
	}

	/**
	 * Folds each field into a running total multiplied by 31, using 0 for null and 1231 or 1237
	 * for the boolean, so objects that equals finds equal get equal hashes; the Request hash is
	 * added at the end. For example, a null address1 moves the total from 1 to 31 before address2
	 * is folded in.
	 */
	@Override public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((address1 == null) ? 0 : address1.hashCode());
		result = prime * result + ((address2 == null) ? 0 : address2.hashCode());
		result = prime * result + ((appointmentNotes == null) ? 0 : appointmentNotes.hashCode());
		result = prime * result + ((contactCellphoneNumber == null) ? 0 : contactCellphoneNumber.hashCode());
		result = prime * result + ((contactEmailAddress == null) ? 0 : contactEmailAddress.hashCode());
		result = prime * result + ((contactFaxNumber == null) ? 0 : contactFaxNumber.hashCode());
		result = prime * result + ((contactHomeNumber == null) ? 0 : contactHomeNumber.hashCode());
		result = prime * result + ((contactPerson == null) ? 0 : contactPerson.hashCode());
		result = prime * result + ((contactWorkNumber == null) ? 0 : contactWorkNumber.hashCode());
		result = prime * result + ((coordinateLatitude == null) ? 0 : coordinateLatitude.hashCode());
		result = prime * result + ((coordinateLongitude == null) ? 0 : coordinateLongitude.hashCode());
		result = prime * result + ((imageList == null) ? 0 : imageList.hashCode());
		result = prime * result + ((incidentDate == null) ? 0 : incidentDate.hashCode());
		result = prime * result + ((itemNumber == null) ? 0 : itemNumber.hashCode());
		result = prime * result + ((listDamagedItems == null) ? 0 : listDamagedItems.hashCode());
		result = prime * result + ((lossClassCode == null) ? 0 : lossClassCode.hashCode());
		result = prime * result + ((policyNumber == null) ? 0 : policyNumber.hashCode());
		result = prime * result + ((prefAppDate == null) ? 0 : prefAppDate.hashCode());
		result = prime * result + ((prefAppTime == null) ? 0 : prefAppTime.hashCode());
		result = prime * result + ((prefContactMethod == null) ? 0 : prefContactMethod.hashCode());
		result = prime * result + (serviceProviderNeeded ? 1231 : 1237);
		result = prime * result + ((suburb == null) ? 0 : suburb.hashCode());
		result = prime * result + ((suburbCode == null) ? 0 : suburbCode.hashCode());
		result = prime * result + ((town == null) ? 0 : town.hashCode());
		result = prime * result + ((whatMatters == null) ? 0 : whatMatters.hashCode());
		return result + super.hashCode();
	}

	@Override public String toString() {
		return "CreateBuildingClaimRequest [address1= " + address1 + ", address2= " + address2 + ", appointmentNotes= " + appointmentNotes
				+ ", contactCellphoneNumber= " + contactCellphoneNumber + ", contactEmailAddress= " + contactEmailAddress + ", contactFaxNumber= "
				+ contactFaxNumber + ", contactHomeNumber= " + contactHomeNumber + ", contactPerson= " + contactPerson + ", contactWorkNumber= "
				+ contactWorkNumber + ", coordinateLatitude= " + coordinateLatitude + ", coordinateLongitude= " + coordinateLongitude + ", imageList= "
				+ imageList + ", incidentDate= " + incidentDate + ", itemNumber= " + itemNumber + ", listDamagedItems= " + listDamagedItems
				+ ", lossClassCode= " + lossClassCode + ", policyNumber= " + policyNumber + ", prefAppDate= " + prefAppDate + ", prefAppTime= "
				+ prefAppTime + ", prefContactMethod= " + prefContactMethod + ", serviceProviderNeeded= " + serviceProviderNeeded + ", suburb= " + suburb
				+ ", suburbCode= " + suburbCode + ", town= " + town + ", whatMatters= " + whatMatters + "]";
	}

	/**
	 * Writes the Request part first, then each field in a fixed order that the Parcel constructor
	 * mirrors; adding, removing or reordering a field here without the same change there shifts
	 * every later read.
	 */
	@Override public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(address1);
		dest.writeString(address2);
		dest.writeString(appointmentNotes);
		dest.writeString(contactCellphoneNumber);
		dest.writeString(contactEmailAddress);
		dest.writeString(contactFaxNumber);
		dest.writeString(contactHomeNumber);
		dest.writeString(contactPerson);
		dest.writeString(contactWorkNumber);
		dest.writeString(coordinateLatitude);
		dest.writeString(coordinateLongitude);
		// getImageList runs before the array is sized, so imageList is non-null by the time
		// imageList.size() is read. The list is written as a String array and read back with
		// readStringList, which takes the same count-then-strings layout.
		dest.writeStringArray((String[]) getImageList().toArray(new String[imageList.size()]));
		// A presence byte comes before each nullable value: 0 means null and nothing follows, 1
		// means a value follows. A set incidentDate becomes byte 1 plus its epoch milliseconds
		// from getTime; a null one is the single byte 0.
		if (incidentDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(incidentDate.getTime());
		}
		// itemNumber uses the same flag, followed by a plain int when present.
		if (itemNumber == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(itemNumber.intValue());
		}
		dest.writeStringArray((String[]) getListDamagedItems().toArray(new String[listDamagedItems.size()]));
		dest.writeString(lossClassCode);
		dest.writeString(policyNumber);
		if (prefAppDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(prefAppDate.getTime());
		}
		if (prefAppTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(prefAppTime.getTime());
		}
		if (prefContactMethod == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(prefContactMethod.intValue());
		}
		// serviceProviderNeeded is a primitive, so it needs no flag and goes as one byte, 1 for
		// true and 0 for false.
		dest.writeByte((byte) (serviceProviderNeeded ? 1 : 0));
		dest.writeString(suburb);
		dest.writeString(suburbCode);
		dest.writeString(town);
		dest.writeString(whatMatters);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote, starting with the Request part. Each flag
	 * byte is read before its value, so a 0 leaves the field null without consuming a long or int.
	 */
	protected CreateBuildingClaimRequest(final Parcel in) {
		super(in);
		address1 = in.readString();
		address2 = in.readString();
		appointmentNotes = in.readString();
		contactCellphoneNumber = in.readString();
		contactEmailAddress = in.readString();
		contactFaxNumber = in.readString();
		contactHomeNumber = in.readString();
		contactPerson = in.readString();
		contactWorkNumber = in.readString();
		coordinateLatitude = in.readString();
		coordinateLongitude = in.readString();
		// Fills the list created by getImageList, so the field is non-null after this read even
		// when zero strings were sent.
		in.readStringList(getImageList() );
		// The long is turned back into a Date holding the same millisecond value that was written.
		incidentDate = in.readByte() == 0 ? null : new Date(in.readLong());
		itemNumber = in.readByte() == 0 ? null : in.readInt();
		in.readStringList(getListDamagedItems() );
		lossClassCode = in.readString();
		policyNumber = in.readString();
		prefAppDate = in.readByte() == 0 ? null : new Date(in.readLong());
		prefAppTime = in.readByte() == 0 ? null : new Date(in.readLong());
		prefContactMethod = in.readByte() == 0 ? null : in.readInt();
		// Any nonzero byte reads as true.
		serviceProviderNeeded = in.readByte() != 0;
		suburb = in.readString();
		suburbCode = in.readString();
		town = in.readString();
		whatMatters = in.readString();
	}

	/**
	 * Returns 0 because no field written here is a file descriptor.
	 */
	@Override public int describeContents() {
		return 0;
	}
}
