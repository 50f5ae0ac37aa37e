package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single Individual so it can be mapped from JSON by Gson and passed as a Parcel.
 */
public class NonResident implements Parcelable {

	@SerializedName("individual")
	protected Individual individual;

	

	/**
	 * Creates a new NonResident instance. 
	 */
	public NonResident() {
		super();
	}

	/**
	 * Compares two NonResident for logical equality
	 * @param object The NonResident to compare this NonResident against.
	 * @return true if the NonResident properties are equal, false otherwise.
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

		final NonResident other = (NonResident) object; //Cast object to NonResident
		if (this.individual == null) {
			if (other.individual != null)
				return false;
		} else if (!this.individual.equals(other.individual))
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the NonResident
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With no individual set, the hash is 31 * 1 + 0 = 31.
		result = prime * result
				+ ((this.individual == null) ? 0 : this.individual.hashCode());
		return result;
	}

	/**
	 * @return NonResident Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "NonResident [individual= " + this.individual + "]";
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
		// writeParcelable records the object's class name before its contents, and writes a null
		// marker when individual is null.
		dest.writeParcelable(this.individual, flags);
	}

	/**
	 * Parcelable protocol. Used to deserialize NonResident Object from <code>Parcel</code>
	 */
	public static final Creator<NonResident> CREATOR = new Creator<NonResident>() {

		public NonResident createFromParcel(Parcel in){
			return new NonResident (in);
		}

		public NonResident[] newArray(int size){
			return new NonResident[size];
		}

	};
	
	/** 
	 * Restores a NonResident from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected NonResident(final Parcel in) {
		// Individual's class loader is passed so the recorded class name can be resolved. A null
		// marker reads back as null.
		this.individual = in.readParcelable(Individual.class.getClassLoader());
	}
}
