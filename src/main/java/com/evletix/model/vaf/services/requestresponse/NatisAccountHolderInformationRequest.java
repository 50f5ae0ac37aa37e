/*
 * Request envelope carrying an agreement number, a contact name, surname and cellphone number, a
 * chosen NatisCollectionDeliveryOption, five address lines and a vehicle description. Gson maps
 * each field from the key in its annotation. Equality, hashing and parcelling all walk the eleven
 * local fields in declaration order and then defer to Request. getObjectCopy relies on that parcel
 * layout to produce an independent copy. A field added here must go into writeToParcel and the
 * Parcel constructor at the same position, or every later field is read from the wrong slot.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.vaf.NatisCollectionDeliveryOption;

/**
 * This class contains request for NatisAccountHolder Information
 */
public class NatisAccountHolderInformationRequest extends Request implements Parcelable {

	@SerializedName("agreementNumber")
	protected String agreementNumber;

	@SerializedName("cellphoneNumber")
	protected String cellphoneNumber;

	@SerializedName("name")
	protected String name;

	/**
	 * The address is split over five independent strings, and each is compared, hashed, printed
	 * and parcelled on its own. None has to be set, and a null line stays null after parcelling
	 * because writeString and readString carry nulls.
	 */
	@SerializedName("natisCollectDeliverAddressLine1")
	protected String natisCollectDeliverAddressLine1;

	@SerializedName("natisCollectDeliverAddressLine2")
	protected String natisCollectDeliverAddressLine2;

	@SerializedName("natisCollectDeliverAddressLine3")
	protected String natisCollectDeliverAddressLine3;

	@SerializedName("natisCollectDeliverAddressLine4")
	protected String natisCollectDeliverAddressLine4;

	@SerializedName("natisCollectDeliverAddressLine5")
	protected String natisCollectDeliverAddressLine5;

	/**
	 * This is the only field that is not a string. It is parcelled as a nested Parcelable rather
	 * than as text.
	 */
	@SerializedName("natisCollectDeliverOption")
	protected NatisCollectionDeliveryOption natisCollectDeliverOption;

	@SerializedName("surname")
	protected String surname;

	@SerializedName("vehicleDetails")
	protected String vehicleDetails;



	public NatisAccountHolderInformationRequest() {
		// Default constructor
	}

	@Override // Request
	public NatisAccountHolderInformationRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		NatisAccountHolderInformationRequest objectCopy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if
		if (getClass() != obj.getClass()) {
			return false;
		} // if

		NatisAccountHolderInformationRequest other = (NatisAccountHolderInformationRequest) obj;

		if (agreementNumber == null) {
			if (other.agreementNumber != null) {
				return false;
			}
		} else if (!agreementNumber.equals(other.agreementNumber)) {
			return false;
		} // if agreementNumber

		if (cellphoneNumber == null) {
			if (other.cellphoneNumber != null) {
				return false;
			}
		} else if (!cellphoneNumber.equals(other.cellphoneNumber)) {
			return false;
		} // if cellphoneNumber

		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		} // if name

		if (natisCollectDeliverAddressLine1 == null) {
			if (other.natisCollectDeliverAddressLine1 != null) {
				return false;
			}
		} else if (!natisCollectDeliverAddressLine1.equals(other.natisCollectDeliverAddressLine1)) {
			return false;
		} // if natisCollectDeliverAddressLine1

		if (natisCollectDeliverAddressLine2 == null) {
			if (other.natisCollectDeliverAddressLine2 != null) {
				return false;
			}
		} else if (!natisCollectDeliverAddressLine2.equals(other.natisCollectDeliverAddressLine2)) {
			return false;
		} // if natisCollectDeliverAddressLine2

		if (natisCollectDeliverAddressLine3 == null) {
			if (other.natisCollectDeliverAddressLine3 != null) {
				return false;
			}
		} else if (!natisCollectDeliverAddressLine3.equals(other.natisCollectDeliverAddressLine3)) {
			return false;
		} // if natisCollectDeliverAddressLine3

		if (natisCollectDeliverAddressLine4 == null) {
			if (other.natisCollectDeliverAddressLine4 != null) {
				return false;
			}
		} else if (!natisCollectDeliverAddressLine4.equals(other.natisCollectDeliverAddressLine4)) {
			return false;
		} // if natisCollectDeliverAddressLine4

		if (natisCollectDeliverAddressLine5 == null) {
			if (other.natisCollectDeliverAddressLine5 != null) {
				return false;
			}
		} else if (!natisCollectDeliverAddressLine5.equals(other.natisCollectDeliverAddressLine5)) {
			return false;
		} // if natisCollectDeliverAddressLine5

		if (natisCollectDeliverOption == null) {
			if (other.natisCollectDeliverOption != null) {
				return false;
			}
		} else if (!natisCollectDeliverOption.equals(other.natisCollectDeliverOption)) {
			return false;
		} // if natisCollectDeliverOption

		if (surname == null) {
			if (other.surname != null) {
				return false;
			}
		} else if (!surname.equals(other.surname)) {
			return false;
		} // if surname

		if (vehicleDetails == null) {
			if (other.vehicleDetails != null) {
				return false;
			}
		} else if (!vehicleDetails.equals(other.vehicleDetails)) {
			return false;
		} // if vehicleDetails

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (agreementNumber == null ? 0 : agreementNumber.hashCode());
		result = prime * result + (cellphoneNumber == null ? 0 : cellphoneNumber.hashCode());
		result = prime * result + (name == null ? 0 : name.hashCode());
		result = prime * result + (natisCollectDeliverAddressLine1 == null ? 0 : natisCollectDeliverAddressLine1.hashCode());
		result = prime * result + (natisCollectDeliverAddressLine2 == null ? 0 : natisCollectDeliverAddressLine2.hashCode());
		result = prime * result + (natisCollectDeliverAddressLine3 == null ? 0 : natisCollectDeliverAddressLine3.hashCode());
		result = prime * result + (natisCollectDeliverAddressLine4 == null ? 0 : natisCollectDeliverAddressLine4.hashCode());
		result = prime * result + (natisCollectDeliverAddressLine5 == null ? 0 : natisCollectDeliverAddressLine5.hashCode());
		result = prime * result + (natisCollectDeliverOption == null ? 0 : natisCollectDeliverOption.hashCode());
		result = prime * result + (surname == null ? 0 : surname.hashCode());
		result = prime * result + (vehicleDetails == null ? 0 : vehicleDetails.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("NatisAccountHolderInformationRequest");
		stringBuilder.append(" [");

		stringBuilder.append("agreementNumber= ");
		stringBuilder.append(agreementNumber);
		stringBuilder.append(", cellphoneNumber= ");
		stringBuilder.append(cellphoneNumber);
		stringBuilder.append(", name= ");
		stringBuilder.append(name);
		stringBuilder.append(", natisCollectDeliverAddressLine1= ");
		stringBuilder.append(natisCollectDeliverAddressLine1);
		stringBuilder.append(", natisCollectDeliverAddressLine2= ");
		stringBuilder.append(natisCollectDeliverAddressLine2);
		stringBuilder.append(", natisCollectDeliverAddressLine3= ");
		stringBuilder.append(natisCollectDeliverAddressLine3);
		stringBuilder.append(", natisCollectDeliverAddressLine4= ");
		stringBuilder.append(natisCollectDeliverAddressLine4);
		stringBuilder.append(", natisCollectDeliverAddressLine5= ");
		stringBuilder.append(natisCollectDeliverAddressLine5);
		stringBuilder.append(", natisCollectDeliverOption= ");
		stringBuilder.append(natisCollectDeliverOption);
		stringBuilder.append(", surname= ");
		stringBuilder.append(surname);
		stringBuilder.append(", vehicleDetails= ");
		stringBuilder.append(vehicleDetails);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.agreementNumber);
		dest.writeString(this.cellphoneNumber);
		dest.writeString(this.name);
		dest.writeString(this.natisCollectDeliverAddressLine1);
		dest.writeString(this.natisCollectDeliverAddressLine2);
		dest.writeString(this.natisCollectDeliverAddressLine3);
		dest.writeString(this.natisCollectDeliverAddressLine4);
		dest.writeString(this.natisCollectDeliverAddressLine5);
		dest.writeParcelable(this.natisCollectDeliverOption, flags);
		dest.writeString(this.surname);
		dest.writeString(this.vehicleDetails);
	}

	/**
	 * Reads back in exactly the write order. super(in) must come first because Request's data sits
	 * at the front of the parcel.
	 */
	protected NatisAccountHolderInformationRequest(Parcel in) {
		super(in);
		this.agreementNumber = in.readString();
		this.cellphoneNumber = in.readString();
		this.name = in.readString();
		this.natisCollectDeliverAddressLine1 = in.readString();
		this.natisCollectDeliverAddressLine2 = in.readString();
		this.natisCollectDeliverAddressLine3 = in.readString();
		this.natisCollectDeliverAddressLine4 = in.readString();
		this.natisCollectDeliverAddressLine5 = in.readString();
		// The option's class loader is passed so its CREATOR can be found while reading the nested
		// object.
		this.natisCollectDeliverOption = in.readParcelable(NatisCollectionDeliveryOption.class.getClassLoader());
		this.surname = in.readString();
		this.vehicleDetails = in.readString();
	}

	/**
	 * This is the platform's entry point for rebuilding the request from a parcel, and
	 * getObjectCopy also calls it directly. newArray only allocates an empty array of the given
	 * size.
	 */
	public static final Parcelable.Creator<NatisAccountHolderInformationRequest> CREATOR = new Parcelable.Creator<NatisAccountHolderInformationRequest>() {
		@Override
		public NatisAccountHolderInformationRequest createFromParcel(Parcel source) {
			return new NatisAccountHolderInformationRequest(source);
		}

		@Override
		public NatisAccountHolderInformationRequest[] newArray(int size) {
			return new NatisAccountHolderInformationRequest[size];
		}
	};
}
