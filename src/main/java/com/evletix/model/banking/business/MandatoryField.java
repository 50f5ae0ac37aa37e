package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each field from the JSON key named in its SerializedName, and the object also travels
 * between Android components as a Parcel. A Parcel carries no field names, so the write order in
 * writeToParcel and the read order in the Parcel constructor must stay identical.
 */
public class MandatoryField implements Parcelable {

	@SerializedName("fieldIdentifier")
	protected String fieldIdentifier;

	@SerializedName("fieldValue")
	protected String fieldValue;

	@SerializedName("mandatory")
	protected boolean mandatory;

	@SerializedName("manuallyPopulated")
	protected boolean manuallyPopulated;

	@SerializedName("updateable")
	protected boolean updateable;

	@SerializedName("validationMessage")
	protected String validationMessage;

	/**
	 * Creates a new MandatoryField instance. 
	 */
	public MandatoryField() {
		super();
	}

	/**
	 * Compares two MandatoryField for logical equality
	 * @param object The MandatoryField to compare this MandatoryField against.
	 * @return true if the MandatoryField properties are equal, false otherwise.
	 */
	@Override
	public boolean equals(final Object object)
	{
		if (this == object) //Tests if its the same object in memory
			return true;
		if (object == null) //Tests if its null
			return false;
		if (getClass() != object.getClass()) //Tests if its of same type in memory
			return false;

		// Every field compared here is also mixed into hashCode, so equal objects always hash
		// alike. When a field is added, keep equals, hashCode and both Parcel methods in step.
		final MandatoryField other = (MandatoryField) object; //Cast object to MandatoryField
		if (this.fieldIdentifier == null) {
			if (other.fieldIdentifier != null)
				return false;
		} else if (!this.fieldIdentifier.equals(other.fieldIdentifier))
			return false;
		if (this.fieldValue == null) {
			if (other.fieldValue != null)
				return false;
		} else if (!this.fieldValue.equals(other.fieldValue))
			return false;
		if (this.mandatory != other.mandatory)
			return false;
		if (this.manuallyPopulated != other.manuallyPopulated)
			return false;
		if (this.updateable != other.updateable)
			return false;
		if (this.validationMessage == null) {
			if (other.validationMessage != null)
				return false;
		} else if (!this.validationMessage.equals(other.validationMessage))
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the MandatoryField
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.fieldIdentifier == null) ? 0 : this.fieldIdentifier
						.hashCode());
		result = prime * result
				+ ((this.fieldValue == null) ? 0 : this.fieldValue.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false, so each flag
		// changes the hash whether it is set or not.
		result = prime * result + (this.mandatory ? 1231 : 1237);
		result = prime * result + (this.manuallyPopulated ? 1231 : 1237);
		result = prime * result + (this.updateable ? 1231 : 1237);
		result = prime
				* result
				+ ((this.validationMessage == null) ? 0
						: this.validationMessage.hashCode());
		return result;
	}

	/**
	 * @return MandatoryField Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "MandatoryField [fieldIdentifier= " + this.fieldIdentifier
				+ ", fieldValue= " + this.fieldValue + ", mandatory= "
				+ this.mandatory + ", manuallyPopulated= "
				+ this.manuallyPopulated + ", updateable= " + this.updateable
				+ ", validationMessage= " + this.validationMessage + "]";
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable's marshalled representation
	 * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
	 */
	@Override
	public int describeContents(){return 0;}
	
	/**
	 * Flatten this object in to a Parcel
	 * @param dest The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeString(this.fieldIdentifier);
		dest.writeString(this.fieldValue);
		// Each flag is written as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.mandatory ? 1 : 0));
		dest.writeByte((byte) (this.manuallyPopulated ? 1 : 0));
		dest.writeByte((byte) (this.updateable ? 1 : 0));
		dest.writeString(this.validationMessage);
	}

	/**
	 * Parcelable protocol. Used to deserialize MandatoryField Object from <code>Parcel</code>
	 */
	public static final Creator<MandatoryField> CREATOR = new Creator<MandatoryField>() {

		public MandatoryField createFromParcel(Parcel in){
			return new MandatoryField (in);
		}

		public MandatoryField[] newArray(int size){
			return new MandatoryField[size];
		}

	};
	
	/** 
	 * Restores a MandatoryField from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected MandatoryField(final Parcel in) {
		// Reads the six values in the order writeToParcel wrote them: two strings, three flag
		// bytes, then the message. Any nonzero byte reads back as true.
		this.fieldIdentifier = in.readString();
		this.fieldValue = in.readString();
		this.mandatory = in.readByte() != 0;
		this.manuallyPopulated= in.readByte() != 0;
		this.updateable= in.readByte() != 0;
		this.validationMessage = in.readString();
	}
}
