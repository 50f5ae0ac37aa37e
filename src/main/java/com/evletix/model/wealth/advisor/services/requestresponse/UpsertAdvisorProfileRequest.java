/*
 * A request message for creating or updating an advisor profile: names, contact and identity
 * details, office and postal addresses, two optional integer ids and a list of AdvisorProductLevel
 * entries. It is serialized to JSON under its @SerializedName keys and passed as a Parcelable.
 * writeToParcel and the Parcel constructor visit superclass state and then all sixteen fields in
 * one fixed order, and getObjectCopy clones the object by round-tripping it through a Parcel.
 * getProductLevels creates the list lazily, and both parcel paths go through it, so parcelling
 * turns a null list into an empty one.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.advisor.AdvisorProductLevel;

import java.util.ArrayList;

public class UpsertAdvisorProfileRequest extends Request implements Parcelable {
	
	@SerializedName(value="bpId")
	protected Integer bpId;
	
	@SerializedName(value="email")
	protected String email;
	
	@SerializedName(value="firstNames")
	protected String firstNames;
	
	@SerializedName(value="idNumber")
	protected String idNumber;
		
	@SerializedName(value="officeCity")
	protected String officeCity;
	
	@SerializedName(value="officeLineOne")
	protected String officeLineOne;
		
	@SerializedName(value="officePostalCode")
	protected String officePostalCode;
	
	@SerializedName(value="officeSuburb")
	protected String officeSuburb;
	
	@SerializedName(value="plannerTypeId")
	protected Integer plannerTypeId;
	
	@SerializedName(value="postalCity")
	protected String postalCity;
	
	@SerializedName(value="postalLineOne")
	protected String postalLineOne;
	
	@SerializedName(value="postalPostalCode")
	protected String postalPostalCode;
	
	@SerializedName(value="postalSuburb")
	protected String postalSuburb;
	
	/**
	 * The list may be null until getProductLevels or writeToParcel runs. For a null list, hashCode
	 * adds 0, but for an empty ArrayList it adds 1.
	 */
	@SerializedName(value="productLevels")
	protected ArrayList<AdvisorProductLevel> productLevels;
	
	@SerializedName(value="surname")
	protected String surname;
	
	@SerializedName(value="telNo")
	protected String telNo;
	
	public UpsertAdvisorProfileRequest() {
	}
	
	@Override
	public UpsertAdvisorProfileRequest getObjectCopy() {
		// Clones through a pooled Parcel. The copy's productLevels is a list filled with elements
		// rebuilt by AdvisorProductLevel.CREATOR, and it is never null.
		Parcel parcel = Parcel.obtain();
		
		this.writeToParcel(parcel, 0);
		 
	    // Rewinds to the start so that createFromParcel reads from the first byte written rather
	    // than from the end of the data.
	    parcel.setDataPosition(0);

	    UpsertAdvisorProfileRequest headCopy = UpsertAdvisorProfileRequest.CREATOR.createFromParcel(parcel);
	    // Returns the pooled Parcel once the copy is built; it must not be used after this.
	    parcel.recycle();
	    return headCopy;
	}


	/**
	 * Never returns null. The first call on a null list stores a new empty ArrayList in the field,
	 * so callers can add to the returned list and the change shows up in this object.
	 */
	public ArrayList<AdvisorProductLevel> getProductLevels() {
		if( productLevels == null ){
			productLevels =  new ArrayList<AdvisorProductLevel>();
		}
		return productLevels;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UpsertAdvisorProfileRequest other = (UpsertAdvisorProfileRequest) obj;
		if (bpId == null) {
			if (other.bpId != null) {
				return false;
			}
		} else if (!bpId.equals(other.bpId)) {
			return false;
		}
		if (email == null) {
			if (other.email != null) {
				return false;
			}
		} else if (!email.equals(other.email)) {
			return false;
		}
		if (firstNames == null) {
			if (other.firstNames != null) {
				return false;
			}
		} else if (!firstNames.equals(other.firstNames)) {
			return false;
		}
		if (idNumber == null) {
			if (other.idNumber != null) {
				return false;
			}
		} else if (!idNumber.equals(other.idNumber)) {
			return false;
		}
		if (officeCity == null) {
			if (other.officeCity != null) {
				return false;
			}
		} else if (!officeCity.equals(other.officeCity)) {
			return false;
		}
		if (officeLineOne == null) {
			if (other.officeLineOne != null) {
				return false;
			}
		} else if (!officeLineOne.equals(other.officeLineOne)) {
			return false;
		}
		if (officePostalCode == null) {
			if (other.officePostalCode != null) {
				return false;
			}
		} else if (!officePostalCode.equals(other.officePostalCode)) {
			return false;
		}
		if (officeSuburb == null) {
			if (other.officeSuburb != null) {
				return false;
			}
		} else if (!officeSuburb.equals(other.officeSuburb)) {
			return false;
		}
		if (plannerTypeId == null) {
			if (other.plannerTypeId != null) {
				return false;
			}
		} else if (!plannerTypeId.equals(other.plannerTypeId)) {
			return false;
		}
		if (postalCity == null) {
			if (other.postalCity != null) {
				return false;
			}
		} else if (!postalCity.equals(other.postalCity)) {
			return false;
		}
		if (postalLineOne == null) {
			if (other.postalLineOne != null) {
				return false;
			}
		} else if (!postalLineOne.equals(other.postalLineOne)) {
			return false;
		}
		if (postalPostalCode == null) {
			if (other.postalPostalCode != null) {
				return false;
			}
		} else if (!postalPostalCode.equals(other.postalPostalCode)) {
			return false;
		}
		if (postalSuburb == null) {
			if (other.postalSuburb != null) {
				return false;
			}
		} else if (!postalSuburb.equals(other.postalSuburb)) {
			return false;
		}
		// A null list and an empty list compare unequal here. Calling getProductLevels on only one
		// of two otherwise equal objects therefore makes them unequal.
		if (productLevels == null) {
			if (other.productLevels != null) {
				return false;
			}
		} else if (!productLevels.equals(other.productLevels)) {
			return false;
		}
		if (surname == null) {
			if (other.surname != null) {
				return false;
			}
		} else if (!surname.equals(other.surname)) {
			return false;
		}
		if (telNo == null) {
			if (other.telNo != null) {
				return false;
			}
		} else if (!telNo.equals(other.telNo)) {
			return false;
		}
		// This is reached only when all sixteen fields match, leaving the superclass to compare
		// its own state.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result
				+ ((firstNames == null) ? 0 : firstNames.hashCode());
		result = prime * result
				+ ((idNumber == null) ? 0 : idNumber.hashCode());
		result = prime * result
				+ ((officeCity == null) ? 0 : officeCity.hashCode());
		result = prime * result
				+ ((officeLineOne == null) ? 0 : officeLineOne.hashCode());
		result = prime * result
				+ ((officePostalCode == null) ? 0 : officePostalCode.hashCode());
		result = prime * result
				+ ((officeSuburb == null) ? 0 : officeSuburb.hashCode());
		result = prime * result
				+ ((plannerTypeId == null) ? 0 : plannerTypeId.hashCode());
		result = prime * result
				+ ((postalCity == null) ? 0 : postalCity.hashCode());
		result = prime * result
				+ ((postalLineOne == null) ? 0 : postalLineOne.hashCode());
		result = prime * result
				+ ((postalPostalCode == null) ? 0 : postalPostalCode.hashCode());
		result = prime * result
				+ ((postalSuburb == null) ? 0 : postalSuburb.hashCode());
		result = prime * result
				+ ((productLevels == null) ? 0 : productLevels.hashCode());
		result = prime * result + ((surname == null) ? 0 : surname.hashCode());
		result = prime * result + ((telNo == null) ? 0 : telNo.hashCode());
		// The superclass hash is added rather than folded in with the prime, so its contribution
		// is not scaled by 31.
		result = result + super.hashCode();
		return result;
	}


	@Override
	public String toString() {
		return "UpsertAdvisorProfileRequest [bpId= " + bpId + ", email= " + email
				+ ", firstNames= " + firstNames + ", idNumber= " + idNumber
				+ ", officeCity= " + officeCity + ", officeLineOne= "
				+ officeLineOne + ", officePostalCode= " + officePostalCode
				+ ", officeSuburb= " + officeSuburb + ", plannerTypeId= "
				+ plannerTypeId + ", postalCity= " + postalCity
				+ ", postalLineOne= " + postalLineOne + ", postalPostalCode= "
				+ postalPostalCode + ", postalSuburb= " + postalSuburb
				+ ", productLevels= " + productLevels + ", surname= " + surname
				+ ", telNo= " + telNo + "]";
	}
	
	/**
	 * Must mirror writeToParcel step for step. Superclass state comes first, then the fields in
	 * declaration order, with marker bytes before the two Integers and a typed list for
	 * productLevels.
	 */
	protected UpsertAdvisorProfileRequest(Parcel in) {
		super(in);
		// A 0x00 marker byte means bpId was null and no int follows; any other byte means an int
		// comes next.
		bpId = in.readByte() == 0x00 ? null : in.readInt();
		email = in.readString();
		firstNames = in.readString();
		idNumber = in.readString();
		officeCity = in.readString();
		officeLineOne = in.readString();
		officePostalCode = in.readString();
		officeSuburb = in.readString();
		// The same marker scheme applies to plannerTypeId, which sits between officeSuburb and
		// postalCity in the stream.
		plannerTypeId = in.readByte() == 0x00 ? null : in.readInt();
		postalCity = in.readString();
		postalLineOne = in.readString();
		postalPostalCode = in.readString();
		postalSuburb = in.readString();
		// getProductLevels supplies a non-null list to fill. readTypedList rebuilds each element
		// with AdvisorProductLevel.CREATOR, so the element layout must match what writeTypedList
		// produced.
		in.readTypedList(getProductLevels(), AdvisorProductLevel.CREATOR);
		surname = in.readString();
		telNo = in.readString();
    
	}
	
	public static final Parcelable.Creator<UpsertAdvisorProfileRequest> CREATOR = new Parcelable.Creator<UpsertAdvisorProfileRequest>() {
		@Override
		public UpsertAdvisorProfileRequest createFromParcel(Parcel in) {
			return new UpsertAdvisorProfileRequest(in);
		}
		
		@Override
		public UpsertAdvisorProfileRequest[] newArray(int size) {
			return new UpsertAdvisorProfileRequest[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Parcel has no nullable int, so the code writes a 0x00 marker for null, or 0x01 followed
		// by the value.
		if (bpId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(bpId);
		}
		dest.writeString(email);
		dest.writeString(firstNames);
		dest.writeString(idNumber);
		dest.writeString(officeCity);
		dest.writeString(officeLineOne);
		dest.writeString(officePostalCode);
		dest.writeString(officeSuburb);
		// plannerTypeId gets its own marker byte at this exact position, which the constructor
		// reads back between officeSuburb and postalCity.
		if (plannerTypeId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(plannerTypeId);
		}
		dest.writeString(postalCity);
		dest.writeString(postalLineOne);
		dest.writeString(postalPostalCode);
		dest.writeString(postalSuburb);
		// Going through getProductLevels instead of the field replaces a null list on this object
		// with an empty one. That empty list is written with a zero count and comes back as an
		// empty list.
		dest.writeTypedList(getProductLevels());
		dest.writeString(surname);
		dest.writeString(telNo);
        
	}
}
