/*
 * Holds the data for a request to change the amount of a scheduled payment: account, beneficiary
 * and payment identifiers, last and next transaction dates, frequency, transaction count, amount,
 * transaction type and a list of future-dated items. Gson maps each field to the JSON key in its
 * annotation. The Parcelable side writes the superclass data and then every field in a fixed
 * order, and the Parcel constructor reads them back in that same order. getObjectCopy chains the
 * two through a scratch Parcel. The item list is created lazily by its getter, which both parcel
 * methods call, and equals and hashCode compare every field before deferring to the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.banking.global.ScheduledPaymentFrequencyV1;
import com.evletix.model.banking.global.ScheduledPaymentFutureDatedTransactionItemV1;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

/**
 * Start the amendment of a scheduled payment's amount
 */
public class ScheduledPaymentAmendAmountRequestV1 extends Request implements Parcelable {

	/**
	 * The strings in the SerializedName annotations are the JSON keys Gson reads and writes, so a
	 * Java field can be renamed freely but changing an annotation string changes the wire format.
	 */
	@SerializedName("beneficiaryUniqueId")
	protected String beneficiaryUniqueId;
	/**
	 * Either date may be null; writeToParcel marks that with a leading byte instead of writing a
	 * timestamp.
	 */
	@SerializedName("dateOfLastTransaction")
	protected Date dateOfLastTransaction;
	@SerializedName("dateOfNextTransaction")
	protected Date dateOfNextTransaction;
	@SerializedName("frequency")
	protected ScheduledPaymentFrequencyV1 frequency;
	@SerializedName("fromAccountUniqueId")
	protected String fromAccountUniqueId;
	@SerializedName("numberOfTransactions")
	protected Integer numberOfTransactions;
	/**
	 * May stay null until getScheduledPaymentItems is called, which replaces null with an empty
	 * list.
	 */
	@SerializedName("scheduledPaymentItems")
	protected ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> scheduledPaymentItems;
	@SerializedName("toAccountUniqueId")
	protected String toAccountUniqueId;
	@SerializedName("transactionAmount")
	protected AmountCurrency transactionAmount;
	@SerializedName("transactionType")
	protected GlobalTransactionType transactionType;
	@SerializedName("uniqueScheduledPaymentId")
	protected String uniqueScheduledPaymentId;

	/**
	 * Instantiates a new scheduled payment amend amount request.
	 */
	public ScheduledPaymentAmendAmountRequestV1() {
		super();
	}

	/**
	 * <p>Description:</p>
	 * Performs a deep-copy of the data
	 * 
	 * @return the object copy
	 */
	@Override
	public ScheduledPaymentAmendAmountRequestV1 getObjectCopy() {
		ScheduledPaymentAmendAmountRequestV1 clonedObject = null;
		// Parcel.obtain takes a Parcel from Android's pool, and the recycle call below hands it
		// back, so the Parcel must not be touched after recycling.
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		// Rewinds to the start; without this the read would begin where the write ended and find
		// no data.
		p.setDataPosition(0);
		// The CREATOR runs the Parcel constructor, so the copy gets new Date objects and whatever
		// the nested types' own parcel code builds.
		clonedObject = CREATOR.createFromParcel(p);
		p.recycle();
		return clonedObject;
	}

	/**
	 * Gets the contents of scheduledPaymentItems.
	 *
	 * @return the contents of scheduledPaymentItems
	 */
	public ArrayList<ScheduledPaymentFutureDatedTransactionItemV1> getScheduledPaymentItems() {
		// Callers never see null here, and both parcel methods rely on that: writeToParcel gets a
		// list to write and the Parcel constructor gets a list to fill. As a side effect, writing
		// a request whose list was null leaves this field set to an empty list.
		if (scheduledPaymentItems == null) {
			this.scheduledPaymentItems = new ArrayList<ScheduledPaymentFutureDatedTransactionItemV1>();
		}

		return scheduledPaymentItems;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the classes must match exactly, a subclass instance never equals an instance of
		// this class, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentAmendAmountRequestV1 other =
				(ScheduledPaymentAmendAmountRequestV1)obj;
		if (beneficiaryUniqueId == null) {
			if (other.beneficiaryUniqueId != null)
				return false;
		} else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
			return false;
		if (dateOfLastTransaction == null) {
			if (other.dateOfLastTransaction != null)
				return false;
		} else if (!dateOfLastTransaction.equals(other.dateOfLastTransaction))
			return false;
		if (dateOfNextTransaction == null) {
			if (other.dateOfNextTransaction != null)
				return false;
		} else if (!dateOfNextTransaction.equals(other.dateOfNextTransaction))
			return false;
		if (frequency == null) {
			if (other.frequency != null)
				return false;
		} else if (!frequency.equals(other.frequency))
			return false;
		if (fromAccountUniqueId == null) {
			if (other.fromAccountUniqueId != null)
				return false;
		} else if (!fromAccountUniqueId.equals(other.fromAccountUniqueId))
			return false;
		if (numberOfTransactions == null) {
			if (other.numberOfTransactions != null)
				return false;
		} else if (!numberOfTransactions.equals(other.numberOfTransactions))
			return false;
		// ArrayList.equals compares elements in order, so the same items in a different order make
		// two requests unequal, and a null list does not equal an empty one.
		if (scheduledPaymentItems == null) {
			if (other.scheduledPaymentItems != null)
				return false;
		} else if (!scheduledPaymentItems.equals(other.scheduledPaymentItems))
			return false;
		if (toAccountUniqueId == null) {
			if (other.toAccountUniqueId != null)
				return false;
		} else if (!toAccountUniqueId.equals(other.toAccountUniqueId))
			return false;
		if (transactionAmount == null) {
			if (other.transactionAmount != null)
				return false;
		} else if (!transactionAmount.equals(other.transactionAmount))
			return false;
		if (transactionType == null) {
			if (other.transactionType != null)
				return false;
		} else if (!transactionType.equals(other.transactionType))
			return false;
		if (uniqueScheduledPaymentId == null) {
			if (other.uniqueScheduledPaymentId != null)
				return false;
		} else if (!uniqueScheduledPaymentId.equals(other.uniqueScheduledPaymentId))
			return false;
		// The superclass equals is consulted only after all eleven fields here match.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Each field multiplies the running value by 31 and adds its own hash, with null counting
		// as 0. With every field null the result is 31 to the eleventh power, wrapped in int
		// arithmetic.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
		result = prime * result + ((dateOfLastTransaction == null) ? 0 : dateOfLastTransaction.hashCode());
		result = prime * result + ((dateOfNextTransaction == null) ? 0 : dateOfNextTransaction.hashCode());
		result = prime * result + ((frequency == null) ? 0 : frequency.hashCode());
		result = prime * result + ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
		result = prime * result + ((numberOfTransactions == null) ? 0 : numberOfTransactions.hashCode());
		result = prime * result + ((scheduledPaymentItems == null) ? 0 : scheduledPaymentItems.hashCode());
		result = prime * result + ((toAccountUniqueId == null) ? 0 : toAccountUniqueId.hashCode());
		result = prime * result + ((transactionAmount == null) ? 0 : transactionAmount.hashCode());
		result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
		result = prime * result + ((uniqueScheduledPaymentId == null) ? 0 : uniqueScheduledPaymentId.hashCode());
		// The superclass hash is added to the folded value rather than folded in; because equals
		// also requires super.equals to agree, equal objects still hash alike.
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		// Null fields print as "null" and the item list prints through ArrayList.toString, so a
		// long list makes a long string.
		return "ScheduledPaymentAmendAmountRequestV1 [beneficiaryUniqueId= " + beneficiaryUniqueId
				+ ", dateOfLastTransaction= " + dateOfLastTransaction
				+ ", dateOfNextTransaction= " + dateOfNextTransaction
				+ ", frequency= " + frequency
				+ ", fromAccountUniqueId= " + fromAccountUniqueId
				+ ", numberOfTransactions= " + numberOfTransactions
				+ ", scheduledPaymentItems= " + scheduledPaymentItems
				+ ", toAccountUniqueId= " + toAccountUniqueId
				+ ", transactionAmount= " + transactionAmount
				+ ", transactionType= " + transactionType
				+ ", uniqueScheduledPaymentId= " + uniqueScheduledPaymentId
				+ "]";
	}
	
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel; newArray
	 * supports typed arrays of this class.
	 */
	public static final Parcelable.Creator<ScheduledPaymentAmendAmountRequestV1> CREATOR = new Parcelable.Creator<ScheduledPaymentAmendAmountRequestV1>() {
        public ScheduledPaymentAmendAmountRequestV1 createFromParcel(Parcel in) {
            return new ScheduledPaymentAmendAmountRequestV1(in);
        }

        public ScheduledPaymentAmendAmountRequestV1[] newArray(int size) {
            return new ScheduledPaymentAmendAmountRequestV1[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    	// The superclass data goes first, matching the super(in) call that starts the Parcel
    	// constructor.
    	super.writeToParcel(parcel, flags);
    	parcel.writeString(beneficiaryUniqueId);
    	// Presence byte: 0 means null and nothing follows, 1 is followed by the epoch milliseconds
    	// from getTime. A null date costs one byte, and a set date costs one byte plus one long.
    	if (dateOfLastTransaction == null) {
    		parcel.writeByte((byte) 0);
    	} 
    	else {
    		parcel.writeByte((byte) 1);
    		parcel.writeLong(dateOfLastTransaction.getTime());
    	}
    	if (dateOfNextTransaction == null) {
    		parcel.writeByte((byte) 0);
    	} 
    	else {
    		parcel.writeByte((byte) 1);
    		parcel.writeLong(dateOfNextTransaction.getTime());
    	}
    	// writeParcelable accepts null, and readParcelable then returns null, so these fields need
    	// no presence byte.
    	parcel.writeParcelable(frequency, flags);
    	parcel.writeString(fromAccountUniqueId);
    	// Same presence-byte scheme as the dates, so a null count comes back as null instead of 0.
    	if (numberOfTransactions == null) {
    		parcel.writeByte((byte) 0);
    	} 
    	else {
    		parcel.writeByte((byte) 1);
    		parcel.writeInt(numberOfTransactions);
    	}
        // Going through the getter writes a null list as an empty one, so the reader always gets a
        // list.
        parcel.writeTypedList(getScheduledPaymentItems());
    	parcel.writeString(toAccountUniqueId);
    	parcel.writeParcelable(transactionAmount, flags);
    	parcel.writeParcelable(transactionType, flags);
    	parcel.writeString(uniqueScheduledPaymentId);
    }
    
    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side misaligns every read after it.
     */
    protected ScheduledPaymentAmendAmountRequestV1(Parcel in) {
    	super(in);
    	this.beneficiaryUniqueId = in.readString();
    	// The presence byte is read first, and the following long is consumed only when that byte
    	// is non-zero.
    	this.dateOfLastTransaction = in.readByte() == 0 ? null : new Date(in.readLong());
    	this.dateOfNextTransaction = in.readByte() == 0 ? null : new Date(in.readLong());
    	this.frequency = ((ScheduledPaymentFrequencyV1)in.readParcelable(ScheduledPaymentFrequencyV1.class.getClassLoader()));
    	this.fromAccountUniqueId = in.readString();
    	this.numberOfTransactions = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        // The getter supplies an empty list because readTypedList fills the list it is given
        // rather than returning a new one.
        in.readTypedList(getScheduledPaymentItems(), ScheduledPaymentFutureDatedTransactionItemV1.CREATOR);
    	this.toAccountUniqueId = in.readString();
    	this.transactionAmount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
    	this.transactionType = (GlobalTransactionType)in.readParcelable(GlobalTransactionType.class.getClassLoader());
    	this.uniqueScheduledPaymentId = in.readString();
    }
}
