package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds a document list and a rand total, mapped from JSON by Gson and passed between components
 * as a Parcel.
 */
public class Meta implements Parcelable {

	@SerializedName("docList")
	protected ArrayList<DocList> docList;

	@SerializedName("totalRandAmount")
	protected double totalRandAmount;

	/**
	 * Creates a new Meta instance. 
	 */
	public Meta() {
		super();
	}

	/**
	 * Get <code>docList</code>
	 * Instantiates a new <code>ArrayList<DocList></code> if null
	 * @return ArrayList<DocList> document list
	 */
	public ArrayList<DocList> getDocList() {
		// Creates the list on first access, so this getter never returns null to callers or to the
		// Parcel code.
		if (this.docList == null)
			this.docList = new ArrayList<DocList>();
		return this.docList;
	}

	

	/**
	 * Compares two Meta for logical equality
	 * @param object The Meta to compare this Meta against.
	 * @return true if the Meta properties are equal, false otherwise.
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

		final Meta other = (Meta) object; //Cast object to Meta
		if (this.docList == null) {
			if (other.docList != null)
				return false;
		} else if (!this.docList.equals(other.docList))
			return false;
		if (this.totalRandAmount != other.totalRandAmount)
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the Meta
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.docList == null) ? 0 : this.docList.hashCode());
		// The cast drops the fraction, so 12.75 and 12.10 both add 12. Equal doubles still give
		// equal hashes, so hashCode stays consistent with equals.
		result = prime * result + (int) this.totalRandAmount;
		return result;
	}

	/**
	 * @return Meta Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "Meta [docList= " + this.docList + ", totalRandAmount= "
				+ this.totalRandAmount + "]";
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
		// This goes through the getter, so a null list is written as an empty one and is never
		// null after a round trip. The list must come before the double to match the read order.
		dest.writeTypedList(getDocList());
		dest.writeDouble(totalRandAmount);
	}

	/**
	 * Parcelable protocol. Used to deserialize Meta Object from <code>Parcel</code>
	 */
	public static final Creator<Meta> CREATOR = new Creator<Meta>() {

		public Meta createFromParcel(Parcel in){
			return new Meta (in);
		}

		public Meta[] newArray(int size){
			return new Meta[size];
		}

	};
	
	/** 
	 * Restores a Meta from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected Meta(final Parcel in) {
		// getDocList() supplies the list that readTypedList fills, and DocList.CREATOR builds each
		// entry.
		in.readTypedList(getDocList(), DocList.CREATOR);
		this.totalRandAmount = in.readDouble();
	}
}
