package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * Quote request built from an account balance and a card number; either may be null.
 */
public class CcpQuoteRequest
	extends Request
	implements Parcelable
	{
	@SerializedName("accountBalance")
	protected AmountCurrency accountBalance;
	@SerializedName("cardNumber")
	protected String cardNumber;
	
	
	/**
	 * Class constructor.
	 */
	public CcpQuoteRequest()
		{
		super();
		}
	
	
	/**
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public CcpQuoteRequest getObjectCopy()
		{
		// Deep copy by parcel round trip. accountBalance goes through its own Parcelable code, so
		// the copy gets a separate object rather than a shared one.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Rewind so the creator reads from the first byte written.
		parcel.setDataPosition(0);

		CcpQuoteRequest objCopy = CcpQuoteRequest.CREATOR.createFromParcel(parcel);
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
		// Exact class match, so subclasses never compare equal.
		if (getClass() != object.getClass())
			return false;

		CcpQuoteRequest compareObject = (CcpQuoteRequest) object;

		if (accountBalance == null)
			{
			if (compareObject.accountBalance != null)
				return false;
			}
		else if (!accountBalance.equals(compareObject.accountBalance))
			return false;

		if (cardNumber == null)
			{
			if (compareObject.cardNumber != null)
				return false;
			}
		else if (!cardNumber.equals(compareObject.cardNumber))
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
		final int prime = 31;
		int hashCode = 1;

		hashCode =
						prime * hashCode +
										((accountBalance == null) ? 0 : accountBalance.hashCode());

		hashCode =
						prime * hashCode +
										((cardNumber == null) ? 0 : cardNumber.hashCode());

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
		return "CcpQuoteRequest [accountBalance= " + accountBalance +
										", cardNumber= " + cardNumber + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		super.writeToParcel(dest, flags);
		
		// writeParcelable writes the class name before the object, so a null balance is written as
		// null and read back as null.
		dest.writeParcelable(accountBalance, flags);
		dest.writeString(cardNumber);
		}
	
	
	public static final Parcelable.Creator<CcpQuoteRequest> CREATOR =
					new Parcelable.Creator<CcpQuoteRequest>()
						{
						public CcpQuoteRequest createFromParcel(Parcel parcel)
							{
							return new CcpQuoteRequest(parcel);
							}
						
						
						public CcpQuoteRequest[] newArray(int size)
							{
							return new CcpQuoteRequest[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected CcpQuoteRequest(Parcel parcel)
		{
		super(parcel);
		
		// The AmountCurrency class loader lets the framework find that class's creator; the
		// default loader used for a null argument cannot see app classes. The read order matches
		// writeToParcel.
		accountBalance = parcel.readParcelable(AmountCurrency.class.getClassLoader());
		cardNumber = parcel.readString();
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}
