/*
 * Holds the result of a scheduled payment details lookup: a list of future-dated items, an
 * optional transaction count, a frequency description and a success flag. Gson fills the fields
 * from the annotated JSON keys. The Parcelable side writes the superclass data and then each field
 * in a fixed order, which the Parcel constructor reads back identically. The item list is created
 * lazily by its getter, which both parcel methods use. equals and hashCode cover all four fields
 * and then defer to the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.ScheduledPaymentFutureDatedTransactionItemV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Contains details of an existing scheduled payment
 */
public class ScheduledPaymentDetailsResponse extends Response implements Parcelable {

	/**
	 * Stays null until getFutureDatedTransactionItems is called, which replaces null with an empty
	 * list.
	 */
	@SerializedName("futureDatedTransactionItems")
	protected ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> futureDatedTransactionItems;
	@SerializedName("numberOfTransactions")
	protected Integer numberOfTransactions;
	@SerializedName("scheduledPaymentFrequencyDescription")
	protected String scheduledPaymentFrequencyDescription;
	/**
	 * A primitive, so it defaults to false and is never null; a JSON body without this key leaves
	 * it false.
	 */
	@SerializedName("success")
	protected boolean success;

	/**
	 * Instantiates a new scheduled payment details response.
	 */
	public ScheduledPaymentDetailsResponse() {
		super();
	}

	/**
	 * Gets the contents of futureDatedTransactionItems.
	 *
	 * @return the contents of futureDatedTransactionItems
	 */
	public ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> getFutureDatedTransactionItems() {
		// Never returns null, which both parcel methods rely on. Writing a response whose list was
		// null therefore leaves this field as an empty list.
		if (futureDatedTransactionItems == null) {
			this.futureDatedTransactionItems = new ArrayList<ScheduledPaymentFutureDatedTransactionItemV1>();
		}

		return futureDatedTransactionItems;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class matching keeps subclass instances from ever comparing equal to this class.
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentDetailsResponse other =
				(ScheduledPaymentDetailsResponse)obj;
		// ArrayList.equals compares items in order, and a null list is not equal to an empty one.
		if (futureDatedTransactionItems == null) {
			if (other.futureDatedTransactionItems != null)
				return false;
		} else if (!futureDatedTransactionItems.equals(other.futureDatedTransactionItems))
			return false;
		if (numberOfTransactions == null) {
			if (other.numberOfTransactions != null)
				return false;
		} else if (!numberOfTransactions.equals(other.numberOfTransactions))
			return false;
		if (scheduledPaymentFrequencyDescription == null) {
			if (other.scheduledPaymentFrequencyDescription != null)
				return false;
		} else if (!scheduledPaymentFrequencyDescription.equals(other.scheduledPaymentFrequencyDescription))
			return false;
		// Being primitive, the flag is compared with != and needs no null check.
		if (success != other.success)
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((futureDatedTransactionItems == null) ? 0 : futureDatedTransactionItems.hashCode());
		result = prime * result + ((numberOfTransactions == null) ? 0 : numberOfTransactions.hashCode());
		result = prime * result + ((scheduledPaymentFrequencyDescription == null) ? 0 : scheduledPaymentFrequencyDescription.hashCode());
		// The flag adds 1231 for true and 1237 for false, the same values as Boolean.hashCode.
		// With the other three fields null and success false: 1, 31, 961, 29791, then 29791 * 31 +
		// 1237 = 924758, plus the superclass hash.
		result = prime * result + (success ? 1231 : 1237);
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		// Null fields print as "null", and the item list prints through ArrayList.toString.
		return "ScheduledPaymentDetailsResponse [futureDatedTransactionItems= " + futureDatedTransactionItems
				+ ", numberOfTransactions= " + numberOfTransactions
				+ ", scheduledPaymentFrequencyDescription= " + scheduledPaymentFrequencyDescription
				+ ", success= " + success
				+ "]";
	}
	
	public static final Parcelable.Creator<ScheduledPaymentDetailsResponse> CREATOR = new Parcelable.Creator<ScheduledPaymentDetailsResponse>() {
        public ScheduledPaymentDetailsResponse createFromParcel(Parcel in) {
            return new ScheduledPaymentDetailsResponse(in);
        }

        public ScheduledPaymentDetailsResponse[] newArray(int size) {
            return new ScheduledPaymentDetailsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    	super.writeToParcel(parcel, flags);
        // Going through the getter writes a null list as an empty one, so the reader always gets a
        // list.
        parcel.writeTypedList(getFutureDatedTransactionItems());
    	// Presence byte: 0 means no count follows, and 1 is followed by the int, so null survives
    	// the round trip instead of becoming 0.
    	if (numberOfTransactions == null) {
    		parcel.writeByte((byte) 0);
    	} 
    	else {
    		parcel.writeByte((byte) 1);
    		parcel.writeInt(numberOfTransactions);
    	}
    	parcel.writeString(scheduledPaymentFrequencyDescription);
    	// The flag is stored as a single byte, 1 for true and 0 for false.
    	parcel.writeByte((byte) (success ? 1 : 0));
    }
    
    /**
     * The reads must match writeToParcel's order exactly, or every later field is misread.
     */
    protected ScheduledPaymentDetailsResponse(Parcel in) {
    	super(in);
        // The getter supplies an empty list because readTypedList fills the list it is given.
        in.readTypedList(getFutureDatedTransactionItems(), ScheduledPaymentFutureDatedTransactionItemV1.CREATOR);
    	this.numberOfTransactions = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
    	this.scheduledPaymentFrequencyDescription = in.readString();
        // Any non-zero byte reads back as true.
        this.success = in.readByte() != 0;
    }
}
