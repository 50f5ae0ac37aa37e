/*
 * Bundles an email subject, an HTML template and a sender address as a Request that Gson
 * serializes under the annotated names and that Android can parcel. The three-argument constructor
 * sets all three fields at once; the no-argument one leaves them null. Equality and hashing use
 * the three strings and then Request's own equals and hashCode. Parceling writes Request's data
 * before the strings, and the Parcel constructor reads them back in the same order. getObjectCopy
 * returns a new instance built from that round trip.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class EmailRequestItem extends Request implements Parcelable
{
	
	@SerializedName("emailSubject")
	protected String emailSubject;
	
	@SerializedName("htmlTemplate")
	protected String htmlTemplate;
	
	@SerializedName("senderEmailAddress")
	protected String senderEmailAddress;
	
	
	
	/**
	 * Initializes a new instance of the EmailRequestItem class
	 */
	public EmailRequestItem()
	{
		
	}
	
    /**
     * Initializes a new instance of the EmailRequestItem class
     * @param emailSubject The email subject line
     * @param htmlTemplate The message template for the email
     * @param mSenderEmailAddress The sender's email address
     */
    public EmailRequestItem( 
        String emailSubject, 
        String htmlTemplate,
        String mSenderEmailAddress)
    {
        // Stores the references as given, with no check for null or for the form of the address.
        this.emailSubject = emailSubject;
        this.htmlTemplate = htmlTemplate;
        this.senderEmailAddress = mSenderEmailAddress;
    }



	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EmailRequestItem other = (EmailRequestItem) obj;
		// String comparison is exact and case-sensitive, so addresses that differ only in letter
		// case make two items unequal.
		if (emailSubject == null)
		{
			if (other.emailSubject != null)
			{
				return false;
			}
		}
		else if (!emailSubject.equals(other.emailSubject))
		{
			return false;
		}
		if (htmlTemplate == null)
		{
			if (other.htmlTemplate != null)
			{
				return false;
			}
		}
		else if (!htmlTemplate.equals(other.htmlTemplate))
		{
			return false;
		}
		if (senderEmailAddress == null)
		{
			if (other.senderEmailAddress != null)
			{
				return false;
			}
		}
		else if (!senderEmailAddress.equals(other.senderEmailAddress))
		{
			return false;
		}
		// Reached only when all three strings match.
		return super.equals(obj);
	}



	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses the same multiplier-31 fold as the request types, over the fields in equals order,
		// plus Request's hash.
		result = prime * result
				+ ((emailSubject == null) ? 0 : emailSubject.hashCode());
		result = prime * result
				+ ((htmlTemplate == null) ? 0 : htmlTemplate.hashCode());
		result = prime * result + ((senderEmailAddress == null) ? 0 : senderEmailAddress.hashCode());
		return result + super.hashCode();
	}

	@SuppressLint("DefaultLocale")
	@Override
	public String toString()
	{
		// Includes the whole template text, so the result can be long.
		return String.format(
				"EmailRequestItem [emailSubject= %s, htmlTemplate= %s, senderEmailAddress= %s]",
				emailSubject, htmlTemplate, senderEmailAddress);
	}
	
	
	/**
	 * Android uses this to rebuild instances; createFromParcel hands the Parcel to the protected
	 * constructor.
	 */
	public static final Parcelable.Creator<EmailRequestItem> CREATOR = new Parcelable.Creator<EmailRequestItem>()
	{
		@Override
		public EmailRequestItem createFromParcel(Parcel in)
		{
			return new EmailRequestItem(in);
		}


		@Override
		public EmailRequestItem[] newArray(int size)
		{
			return new EmailRequestItem[size];
		}
	};


	@Override
	public int describeContents()
	{
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The order here must match the Parcel constructor. Null strings pass through writeString
		// and readString unchanged.
		dest.writeString(emailSubject);
		dest.writeString(htmlTemplate);
		dest.writeString(senderEmailAddress);
	}


	protected EmailRequestItem(Parcel in)
	{
		super(in);
		emailSubject = in.readString();
		htmlTemplate = in.readString();
		senderEmailAddress = in.readString();
	}


	/**
	 * Copies by a parcel round trip: write, rewind to position 0, rebuild through CREATOR, then
	 * recycle.
	 */
	@Override
	public EmailRequestItem getObjectCopy()
	{
		final EmailRequestItem returnValue;
		final Parcel parcel;
		parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		returnValue = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return returnValue;
	}
}
