package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

/**
 * Holds the details of one order, covering accounts, beneficiary, charges and status, mapped by
 * Gson and passed as a Parcel. Most members are written with writeParcelable, so each of their
 * types must implement Parcelable for this to compile.
 */
public class OrderDetail implements Parcelable {

	@SerializedName("bankData")
	protected BankData bankData;

	@SerializedName("beneficiary")
	protected BeneficiaryData beneficiary;

	@SerializedName("bopCategory")
	protected BOPCategory bopCategory;

	@SerializedName("ccn")
	protected String ccn;

	@SerializedName("communicationFee")
	protected AmountCurrency communicationFee;

	@SerializedName("fromAccount")
	protected Account fromAccount;

	@SerializedName("paymentCharge")
	protected AmountCurrency paymentCharge;

	@SerializedName("paymentInstruction")
	protected PaymentInstruction paymentInstruction;

	@SerializedName("status")
	protected OrderHistoryStatusType status;

	@SerializedName("statusDisplayName")
	protected String statusDisplayName;

	@SerializedName("submissionDate")
	protected Date submissionDate;

	@SerializedName("totalAmount")
	protected AmountCurrency totalAmount;

	/**
	 * Creates a new OrderDetail instance. 
	 */
	public OrderDetail() {
		super();
	}

	/**
	 * Compares two OrderDetail for logical equality
	 * @param object The OrderDetail to compare this OrderDetail against.
	 * @return true if the OrderDetail properties are equal, false otherwise.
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

		// equals covers all twelve fields and relies on each member type's own equals. hashCode
		// mixes the same twelve, so the two must change together.
		final OrderDetail other = (OrderDetail) object; //Cast object to OrderDetail
		if (this.bankData == null) {
			if (other.bankData != null)
				return false;
		} else if (!this.bankData.equals(other.bankData))
			return false;
		if (this.beneficiary == null) {
			if (other.beneficiary != null)
				return false;
		} else if (!this.beneficiary.equals(other.beneficiary))
			return false;
		if (this.bopCategory == null) {
			if (other.bopCategory != null)
				return false;
		} else if (!this.bopCategory.equals(other.bopCategory))
			return false;
		if (this.ccn == null) {
			if (other.ccn != null)
				return false;
		} else if (!this.ccn.equals(other.ccn))
			return false;
		if (this.communicationFee == null) {
			if (other.communicationFee != null)
				return false;
		} else if (!this.communicationFee.equals(other.communicationFee))
			return false;
		if (this.fromAccount == null) {
			if (other.fromAccount != null)
				return false;
		} else if (!this.fromAccount.equals(other.fromAccount))
			return false;
		if (this.paymentCharge == null) {
			if (other.paymentCharge != null)
				return false;
		} else if (!this.paymentCharge.equals(other.paymentCharge))
			return false;
		if (this.paymentInstruction == null) {
			if (other.paymentInstruction != null)
				return false;
		} else if (!this.paymentInstruction.equals(other.paymentInstruction))
			return false;
		if (this.status == null) {
			if (other.status != null)
				return false;
		} else if (!this.status.equals(other.status))
			return false;
		if (this.statusDisplayName == null) {
			if (other.statusDisplayName != null)
				return false;
		} else if (!this.statusDisplayName.equals(other.statusDisplayName))
			return false;
		if (this.submissionDate == null) {
			if (other.submissionDate != null)
				return false;
		} else if (!this.submissionDate.equals(other.submissionDate))
			return false;
		if (this.totalAmount == null) {
			if (other.totalAmount != null)
				return false;
		} else if (!this.totalAmount.equals(other.totalAmount))
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the OrderDetail
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.bankData == null) ? 0 : this.bankData.hashCode());
		result = prime * result
				+ ((this.beneficiary == null) ? 0 : this.beneficiary.hashCode());
		result = prime * result
				+ ((this.bopCategory == null) ? 0 : this.bopCategory.hashCode());
		result = prime * result + ((this.ccn == null) ? 0 : this.ccn.hashCode());
		result = prime
				* result
				+ ((this.communicationFee == null) ? 0
						: this.communicationFee.hashCode());
		result = prime * result
				+ ((this.fromAccount == null) ? 0 : this.fromAccount.hashCode());
		result = prime
				* result
				+ ((this.paymentCharge == null) ? 0 : this.paymentCharge
						.hashCode());
		result = prime
				* result
				+ ((this.paymentInstruction == null) ? 0
						: this.paymentInstruction.hashCode());
		result = prime * result
				+ ((this.status == null) ? 0 : this.status.hashCode());
		result = prime
				* result
				+ ((this.statusDisplayName == null) ? 0
						: this.statusDisplayName.hashCode());
		result = prime
				* result
				+ ((this.submissionDate == null) ? 0 : this.submissionDate
						.hashCode());
		result = prime * result
				+ ((this.totalAmount == null) ? 0 : this.totalAmount.hashCode());
		return result;
	}

	/**
	 * @return OrderDetail Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "OrderDetail [bankData= " + this.bankData + ", beneficiary= "
				+ this.beneficiary + ", bopCategory= " + this.bopCategory
				+ ", ccn= " + this.ccn + ", communicationFee= "
				+ this.communicationFee + ", fromAccount= " + this.fromAccount
				+ ", paymentCharge= " + this.paymentCharge
				+ ", paymentInstruction= " + this.paymentInstruction
				+ ", status= " + this.status + ", statusDisplayName= "
				+ this.statusDisplayName + ", submissionDate= "
				+ this.submissionDate + ", totalAmount= " + this.totalAmount
				+ "]";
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
		dest.writeParcelable(this.bankData, flags);
		dest.writeParcelable(this.beneficiary, flags);
		dest.writeParcelable(this.bopCategory, flags);
		dest.writeString(this.ccn);
		dest.writeParcelable(this.communicationFee, flags);
		dest.writeParcelable(this.fromAccount, flags);
		dest.writeParcelable(this.paymentCharge, flags);
		dest.writeParcelable(this.paymentInstruction, flags);
		// status goes through writeParcelable like the other objects, which records its class
		// name. It is read back with OrderHistoryStatusType's class loader.
		dest.writeParcelable(this.status, flags);
		dest.writeString(this.statusDisplayName);
		// Date is not Parcelable, so it is sent as a presence byte followed by its milliseconds
		// since the epoch, but only when it is set. The reader checks the byte first, so no long
		// may be written when the date is null.
		if (this.submissionDate == null) {
      dest.writeByte((byte) 0);
  } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.submissionDate.getTime());
  }
		dest.writeParcelable(this.totalAmount, flags);
	}

	/**
	 * Parcelable protocol. Used to deserialize OrderDetail Object from <code>Parcel</code>
	 */
	public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {

		public OrderDetail createFromParcel(Parcel in){
			return new OrderDetail (in);
		}

		public OrderDetail[] newArray(int size){
			return new OrderDetail[size];
		}

	};
	
	/** 
	 * Restores an OrderDetail from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected OrderDetail(final Parcel in) {
		// Reads in exactly the order writeToParcel wrote: ten values up to statusDisplayName, then
		// the date, then totalAmount. Each readParcelable gets the loader of the declared type so
		// the recorded class name resolves, and null markers read back as null.
		this.bankData = in.readParcelable(BankData.class.getClassLoader());
		this.beneficiary = in.readParcelable(BeneficiaryData.class.getClassLoader());
		this.bopCategory = in.readParcelable(BOPCategory.class.getClassLoader());
		this.ccn = in.readString();
		// The three AmountCurrency fields share one type, so only their position tells
		// communicationFee, paymentCharge and totalAmount apart.
		this.communicationFee = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.fromAccount = in.readParcelable(Account.class.getClassLoader());
		this.paymentCharge = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.paymentInstruction = in.readParcelable(PaymentInstruction.class.getClassLoader());
		this.status = in.readParcelable(OrderHistoryStatusType.class.getClassLoader());
		this.statusDisplayName = in.readString();
		// A zero byte means no date was written and no long follows. Otherwise the long rebuilds
		// the Date to the millisecond, which is the precision Date.equals compares.
		this.submissionDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.totalAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
}
