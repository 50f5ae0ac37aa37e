/*
 * CallMeRequest carries fifteen string fields of contact and policy details, mapped to JSON keys
 * through Gson annotations and written to Android Parcels. writeToParcel writes the inherited
 * state and then each field in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order. getObjectCopy runs this round trip to build a new instance.
 * equals and hashCode both cover every field plus the superclass result, so equal objects give
 * equal hash codes.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CallMeRequest
	extends Request
	implements Parcelable
	{
	/**
	 * Each annotation pins the JSON key, so renaming a Java field leaves the wire format unchanged
	 * as long as the annotation string is kept.
	 */
	@SerializedName("cellPhoneNumber")
	protected String cellPhoneNumber;
	@SerializedName("emailAddress")
	protected String emailAddress;
	@SerializedName("homeTel")
	protected String homeTel;
	@SerializedName("idNumber")
	protected String idNumber;
	@SerializedName("initials")
	protected String initials;
	@SerializedName("language")
	protected String language;
	@SerializedName("notes")
	protected String notes;
	@SerializedName("policyNumber")
	protected String policyNumber;
	@SerializedName("preferredName")
	protected String preferredName;
	@SerializedName("productArea")
	protected String productArea;
	@SerializedName("productCode")
	protected String productCode;
	@SerializedName("reason")
	protected String reason;
	@SerializedName("surname")
	protected String surname;
	@SerializedName("title")
	protected String title;
	@SerializedName("workTel")
	protected String workTel;

	
	/**
	 * Class constructor.
	 */
	public CallMeRequest()
		{
		super();
		}
	
	
	/**
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public CallMeRequest getObjectCopy()
		{
		// The copy is made by serializing into a pooled Parcel and reading it back, so it stays
		// correct only while writeToParcel and the Parcel constructor agree on field order and
		// types.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Writing leaves the data position at the end of the written bytes, and reading starts
		// from the current position. Without this rewind, the constructor would read past the data
		// instead of reading the fields just written.
		parcel.setDataPosition(0);

		CallMeRequest objCopy = CallMeRequest.CREATOR.createFromParcel(parcel);
		// The parcel goes back to the pool only after the copy has read everything it needs from
		// it; the copy keeps no reference to the parcel.
		parcel.recycle();

		return objCopy;
		}
	
	
	/**
	 * If the object to be compared with parameter is not null, is the same class and
	 * has the same values for all of the fields, method returns true, otherwise false.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object)
		{
		if (this == object)
			return true;
		if (object == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a plain CallMeRequest, which keeps equals symmetric.
		if (getClass() != object.getClass())
			return false;

		CallMeRequest compareObject = (CallMeRequest) object;

		// Each field follows the same null-safe rule: two nulls match, and null against a value
		// does not. For example, null and "" differ, so a request with cellPhoneNumber null is not
		// equal to one with cellPhoneNumber "". The first mismatching field returns false at once.
		if (cellPhoneNumber == null)
			{
			if (compareObject.cellPhoneNumber != null)
				return false;
			}
		else if (!cellPhoneNumber.equals(compareObject.cellPhoneNumber))
			return false;

		if (emailAddress == null)
			{
			if (compareObject.emailAddress != null)
				return false;
			}
		else if (!emailAddress.equals(compareObject.emailAddress))
			return false;

		if (homeTel == null)
			{
			if (compareObject.homeTel != null)
				return false;
			}
		else if (!homeTel.equals(compareObject.homeTel))
			return false;

		if (idNumber == null)
			{
			if (compareObject.idNumber != null)
				return false;
			}
		else if (!idNumber.equals(compareObject.idNumber))
			return false;

		if (initials == null)
			{
			if (compareObject.initials != null)
				return false;
			}
		else if (!initials.equals(compareObject.initials))
			return false;

		if (language == null)
			{
			if (compareObject.language != null)
				return false;
			}
		else if (!language.equals(compareObject.language))
			return false;

		if (notes == null)
			{
			if (compareObject.notes != null)
				return false;
			}
		else if (!notes.equals(compareObject.notes))
			return false;

		if (policyNumber == null)
			{
			if (compareObject.policyNumber != null)
				return false;
			}
		else if (!policyNumber.equals(compareObject.policyNumber))
			return false;

		if (preferredName == null)
			{
			if (compareObject.preferredName != null)
				return false;
			}
		else if (!preferredName.equals(compareObject.preferredName))
			return false;

		if (productArea == null)
			{
			if (compareObject.productArea != null)
				return false;
			}
		else if (!productArea.equals(compareObject.productArea))
			return false;

		if (productCode == null)
			{
			if (compareObject.productCode != null)
				return false;
			}
		else if (!productCode.equals(compareObject.productCode))
			return false;

		if (reason == null)
			{
			if (compareObject.reason != null)
				return false;
			}
		else if (!reason.equals(compareObject.reason))
			return false;

		if (surname == null)
			{
			if (compareObject.surname != null)
				return false;
			}
		else if (!surname.equals(compareObject.surname))
			return false;

		if (title == null)
			{
			if (compareObject.title != null)
				return false;
			}
		else if (!title.equals(compareObject.title))
			return false;

		if (workTel == null)
			{
			if (compareObject.workTel != null)
				return false;
			}
		else if (!workTel.equals(compareObject.workTel))
			return false;

		// Check superclass fields for equality.
		if (!super.equals(object))
			return false;

		// At this point, declare objects with equal values.
		return true;
		}
	
	
	/**
	 * Get hashcode for class fields.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
		{
		// The hash starts at 1, and for each field in declaration order it becomes 31 times the
		// running value plus that field's hash, with null counting as 0. If only cellPhoneNumber
		// is "a" (hash 97), the first step gives 31*1+97 = 128, and the later steps multiply by 31
		// again, wrapping on int overflow. Because field order matters, swapping two values
		// between fields usually changes the result.
		final int prime = 31;
		int hashCode = 1;

		hashCode =
						prime * hashCode +
										((cellPhoneNumber == null) ? 0 : cellPhoneNumber.hashCode());

		hashCode =
						prime * hashCode +
										((emailAddress == null) ? 0 : emailAddress.hashCode());

		hashCode =
						prime * hashCode +
										((homeTel == null) ? 0 : homeTel.hashCode());

		hashCode =
						prime * hashCode +
										((idNumber == null) ? 0 : idNumber.hashCode());

		hashCode =
						prime * hashCode +
										((initials == null) ? 0 : initials.hashCode());

		hashCode =
						prime * hashCode +
										((language == null) ? 0 : language.hashCode());

		hashCode =
						prime * hashCode +
										((notes == null) ? 0 : notes.hashCode());

		hashCode =
						prime * hashCode +
										((policyNumber == null) ? 0 : policyNumber.hashCode());

		hashCode =
						prime * hashCode +
										((preferredName == null) ? 0 : preferredName.hashCode());

		hashCode =
						prime * hashCode +
										((productArea == null) ? 0 : productArea.hashCode());

		hashCode =
						prime * hashCode +
										((productCode == null) ? 0 : productCode.hashCode());

		hashCode =
						prime * hashCode +
										((reason == null) ? 0 : reason.hashCode());

		hashCode =
						prime * hashCode +
										((surname == null) ? 0 : surname.hashCode());

		hashCode =
						prime * hashCode +
										((title == null) ? 0 : title.hashCode());

		hashCode =
						prime * hashCode +
										((workTel == null) ? 0 : workTel.hashCode());

		// Add in superclass hash code; by doing this we will get the same hashcode for two objects
		// which not only have the same values for their data fields, but which also have the
		// same values for their superclass's data fields.
		hashCode += super.hashCode();
		return hashCode;
		}
	
	
	/**
	 * Class' fields toString method.
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
		{
		// Null fields print as "null", and the superclass state is not included in this text.
		return "CallMeRequest [cellPhoneNumber= " + cellPhoneNumber +
										", emailAddress= " + emailAddress +
										", homeTel= " + homeTel +
										", idNumber= " + idNumber +
										", initials= " + initials +
										", language= " + language +
										", notes= " + notes +
										", policyNumber= " + policyNumber +
										", preferredName= " + preferredName +
										", productArea= " + productArea +
										", productCode= " + productCode +
										", reason= " + reason +
										", surname= " + surname +
										", title= " + title +
										", workTel= " + workTel + "]";
		}
	
	
	/**
	 * The superclass state is written first, and the Parcel constructor reads it first through
	 * super(parcel). The two methods must keep the same sequence, because a Parcel holds no field
	 * names.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		super.writeToParcel(dest, flags);
		
		// writeString accepts null, and readString returns it as null, so null fields survive the
		// round trip and equals still matches the copy.
		dest.writeString(cellPhoneNumber);
		dest.writeString(emailAddress);
		dest.writeString(homeTel);
		dest.writeString(idNumber);
		dest.writeString(initials);
		dest.writeString(language);
		dest.writeString(notes);
		dest.writeString(policyNumber);
		dest.writeString(preferredName);
		dest.writeString(productArea);
		dest.writeString(productCode);
		dest.writeString(reason);
		dest.writeString(surname);
		dest.writeString(title);
		dest.writeString(workTel);
		}
	
	
	/**
	 * Android looks up this public static field by name to rebuild instances from a Parcel.
	 * getObjectCopy also calls it directly.
	 */
	public static final Parcelable.Creator<CallMeRequest> CREATOR =
					new Parcelable.Creator<CallMeRequest>()
						{
						public CallMeRequest createFromParcel(Parcel parcel)
							{
							return new CallMeRequest(parcel);
							}
						
						
						// Returns an array of nulls of the requested length, for callers that
						// unparcel arrays of this type.
						public CallMeRequest[] newArray(int size)
							{
							return new CallMeRequest[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected CallMeRequest(Parcel parcel)
		{
		// This must run before the field reads so that the inherited bytes are consumed and the
		// position sits at cellPhoneNumber.
		super(parcel);
		
		// The read order mirrors writeToParcel exactly. Inserting, removing or reordering a field
		// on one side only would shift every later value into the wrong field.
		cellPhoneNumber = parcel.readString();
		emailAddress = parcel.readString();
		homeTel = parcel.readString();
		idNumber = parcel.readString();
		initials = parcel.readString();
		language = parcel.readString();
		notes = parcel.readString();
		policyNumber = parcel.readString();
		preferredName = parcel.readString();
		productArea = parcel.readString();
		productCode = parcel.readString();
		reason = parcel.readString();
		surname = parcel.readString();
		title = parcel.readString();
		workTel = parcel.readString();
		}
	
	
	@Override
	public int describeContents()
		{
		// Zero declares that no special objects, such as file descriptors, are written by
		// writeToParcel.
		return 0;
		}
	}
