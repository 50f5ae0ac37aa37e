package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds start and end day and time as strings, an operational flag and an out-of-hours message.
 * Gson fills them from the JSON keys in each SerializedName, and the object is passed as a Parcel.
 * Nothing here parses the days or times.
 */
public class OperatingHoursData implements Parcelable {
	
	@SerializedName("endDay")
	protected String endDay;

	@SerializedName("endTime")
	protected String endTime;

	@SerializedName("operational")
	protected boolean operational;

	@SerializedName("outOfHoursMessage")
	protected String outOfHoursMessage;

	@SerializedName("startDay")
	protected String startDay;

	@SerializedName("startTime")
	protected String startTime;

	/**
	 * Creates a new OperatingHoursData instance. 
	 */
	public OperatingHoursData() {
		super();
	}

	/**
	 * Compares two OperatingHoursData for logical equality
	 * @param object The OperatingHoursData to compare this OperatingHoursData against.
	 * @return true if the OperatingHoursData properties are equal, false otherwise.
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

		final OperatingHoursData other = (OperatingHoursData) object; //Cast object to OperatingHoursData
		if (this.endDay == null) {
			if (other.endDay != null)
				return false;
		} else if (!this.endDay.equals(other.endDay))
			return false;
		if (this.endTime == null) {
			if (other.endTime != null)
				return false;
		} else if (!this.endTime.equals(other.endTime))
			return false;
		// The day and time fields are compared as text, so "08:00" and "8:00" do not match.
		if (this.operational != other.operational)
			return false;
		if (this.outOfHoursMessage == null) {
			if (other.outOfHoursMessage != null)
				return false;
		} else if (!this.outOfHoursMessage.equals(other.outOfHoursMessage))
			return false;
		if (this.startDay == null) {
			if (other.startDay != null)
				return false;
		} else if (!this.startDay.equals(other.startDay))
			return false;
		if (this.startTime == null) {
			if (other.startTime != null)
				return false;
		} else if (!this.startTime.equals(other.startTime))
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the OperatingHoursData
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.endDay == null) ? 0 : this.endDay.hashCode());
		result = prime * result
				+ ((this.endTime == null) ? 0 : this.endTime.hashCode());
		// 1231 stands for true and 1237 for false, as in Boolean.hashCode.
		result = prime * result + (this.operational ? 1231 : 1237);
		result = prime
				* result
				+ ((this.outOfHoursMessage == null) ? 0
						: this.outOfHoursMessage.hashCode());
		result = prime * result
				+ ((this.startDay == null) ? 0 : this.startDay.hashCode());
		result = prime * result
				+ ((this.startTime == null) ? 0 : this.startTime.hashCode());
		return result;
	}

	/**
	 * @return OperatingHoursData Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "OperatingHoursData [endDay= " + this.endDay + ", endTime= "
				+ this.endTime + ", operational= " + this.operational
				+ ", outOfHoursMessage= " + this.outOfHoursMessage
				+ ", startDay= " + this.startDay + ", startTime= "
				+ this.startTime + "]";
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
		dest.writeString(this.endDay);
		dest.writeString(this.endTime);
		// The flag is one byte placed between endTime and outOfHoursMessage. Moving it in one
		// method and not the other shifts every later field.
		dest.writeByte((byte) (this.operational ? 1 : 0));
		dest.writeString(this.outOfHoursMessage);
		dest.writeString(this.startDay);
		dest.writeString(this.startTime);
	}

	/**
	 * Parcelable protocol. Used to deserialize OperatingHoursData Object from <code>Parcel</code>
	 */
	public static final Creator<OperatingHoursData> CREATOR = new Creator<OperatingHoursData>() {

		public OperatingHoursData createFromParcel(Parcel in){
			return new OperatingHoursData (in);
		}

		public OperatingHoursData[] newArray(int size){
			return new OperatingHoursData[size];
		}

	};
	
	/** 
	 * Restores an OperatingHoursData from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected OperatingHoursData(final Parcel in) {
		// Reads in writeToParcel's order: two strings, the flag byte, then three strings. Any
		// nonzero byte is taken as true.
		this.endDay = in.readString();
		this.endTime = in.readString();
		this.operational = in.readByte() != 0;
		this.outOfHoursMessage = in.readString();
		this.startDay = in.readString();
		this.startTime = in.readString();
	}
}
