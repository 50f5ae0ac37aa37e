/*
 * Holds an account record that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. equals and hashCode extend the base account's
 * versions, so two records match only when every field here and the base fields match, with
 * decimal fields compared by value rather than by scale. writeToParcel and the Parcel constructor
 * must stay in step: both handle the base class's fields first and then these fields in one fixed
 * order, with a presence byte ahead of each nullable decimal, date and integer.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.Date;

public class VafAccount extends BaseAccount implements Parcelable {

	@SerializedName("accessFinanceAmount")
	protected AmountCurrency accessFinanceAmount;
	
	/**
	 * Compared by numeric value in equals, so 5.0 and 5.00 count as the same percentage.
	 */
	@SerializedName("accessFinanceAmountPercentage")
	protected BigDecimal accessFinanceAmountPercentage;
	
	@SerializedName("arrearStatus")
	protected boolean arrearStatus;
	
	@SerializedName("availableBalance")
	protected AmountCurrency availableBalance;
	
	@SerializedName("branch")
	protected Branch branch;
	
	@SerializedName("currentBalance")
	protected AmountCurrency currentBalance;
	
	@SerializedName("customName")
	protected String customName;
	
	@SerializedName("holderName")
	protected String holderName;
	
	@SerializedName("interestRate")
	protected BigDecimal interestRate;
	
	@SerializedName("minimumPaymentDue")
	protected AmountCurrency minimumPaymentDue;
	
	@SerializedName("minimumPaymentDueDate")
	protected Date minimumPaymentDueDate;
	
	@SerializedName("noticeAmount")
	protected AmountCurrency noticeAmount;
	
	@SerializedName("noticeDate")
	protected Date noticeDate;
	
	/**
	 * Nullable unlike the two booleans, so parcelling writes a presence byte before the int.
	 */
	@SerializedName("noticeTerm")
	protected Integer noticeTerm;
	
	@SerializedName("paymentPending")
	protected boolean paymentPending;
	
	@SerializedName("productName")
	protected String productName;
	
	@SerializedName("registrationNumber")
	protected String registrationNumber;
	
	@SerializedName("remainingTerm")
	protected Integer remainingTerm;
	
	@SerializedName("totalLoanAmount")
	protected AmountCurrency totalLoanAmount;
	
	@SerializedName("totalTerm")
	protected Integer totalTerm;
	
	@SerializedName("vinNumber")
	protected String vinNumber;

	/**
	 * Gson can build instances through this no-argument constructor, leaving every field null or
	 * false until it fills them.
	 */
	public VafAccount() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a plain VafAccount even
		// with identical fields, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		VafAccount other = (VafAccount) obj;
		if (accessFinanceAmount == null) {
			if (other.accessFinanceAmount != null)
				return false;
		} else if (!accessFinanceAmount.equals(other.accessFinanceAmount))
			return false;
		// Checking the other value for null first keeps compareTo from throwing; compareTo then
		// treats 2.5 and 2.50 as equal, where BigDecimal.equals would not.
		if (accessFinanceAmountPercentage == null) {
			if (other.accessFinanceAmountPercentage != null)
				return false;
		} else if (other.accessFinanceAmountPercentage == null) {
			return false;
		} else if (accessFinanceAmountPercentage.compareTo(other.accessFinanceAmountPercentage) != 0) {
			return false;
		}
		if (arrearStatus != other.arrearStatus)
			return false;
		if (availableBalance == null) {
			if (other.availableBalance != null)
				return false;
		} else if (!availableBalance.equals(other.availableBalance))
			return false;
		if (branch == null) {
			if (other.branch != null)
				return false;
		} else if (!branch.equals(other.branch))
			return false;
		if (currentBalance == null) {
			if (other.currentBalance != null)
				return false;
		} else if (!currentBalance.equals(other.currentBalance))
			return false;
		if (customName == null) {
			if (other.customName != null)
				return false;
		} else if (!customName.equals(other.customName))
			return false;
		if (holderName == null) {
			if (other.holderName != null)
				return false;
		} else if (!holderName.equals(other.holderName))
			return false;
		// Same value-based comparison as the percentage above, and it must stay in line with the
		// stripped-zero hashing of this field.
		if (interestRate == null) {
			if (other.interestRate != null)
				return false;
		} else if (other.interestRate == null) {
			return false;
		} else if (interestRate.compareTo(other.interestRate) != 0) {
			return false;
		}
		if (minimumPaymentDue == null) {
			if (other.minimumPaymentDue != null)
				return false;
		} else if (!minimumPaymentDue.equals(other.minimumPaymentDue))
			return false;
		if (minimumPaymentDueDate == null) {
			if (other.minimumPaymentDueDate != null)
				return false;
		} else if (!minimumPaymentDueDate.equals(other.minimumPaymentDueDate))
			return false;
		if (noticeAmount == null) {
			if (other.noticeAmount != null)
				return false;
		} else if (!noticeAmount.equals(other.noticeAmount))
			return false;
		if (noticeDate == null) {
			if (other.noticeDate != null)
				return false;
		} else if (!noticeDate.equals(other.noticeDate))
			return false;
		if (noticeTerm == null) {
			if (other.noticeTerm != null)
				return false;
		} else if (!noticeTerm.equals(other.noticeTerm))
			return false;
		if (paymentPending != other.paymentPending)
			return false;
		if (productName == null) {
			if (other.productName != null)
				return false;
		} else if (!productName.equals(other.productName))
			return false;
		if (registrationNumber == null) {
			if (other.registrationNumber != null)
				return false;
		} else if (!registrationNumber.equals(other.registrationNumber))
			return false;
		if (remainingTerm == null) {
			if (other.remainingTerm != null)
				return false;
		} else if (!remainingTerm.equals(other.remainingTerm))
			return false;
		if (totalLoanAmount == null) {
			if (other.totalLoanAmount != null)
				return false;
		} else if (!totalLoanAmount.equals(other.totalLoanAmount))
			return false;
		if (totalTerm == null) {
			if (other.totalTerm != null)
				return false;
		} else if (!totalTerm.equals(other.totalTerm))
			return false;
		if (vinNumber == null) {
			if (other.vinNumber != null)
				return false;
		} else if (!vinNumber.equals(other.vinNumber))
			return false;
		// Reached only after every field declared here matches, so the base class's comparison
		// decides the final result.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessFinanceAmount == null) ? 0 : accessFinanceAmount.hashCode());
		// Stripping trailing zeros makes 2.50 hash as 2.5, matching the compareTo equality in
		// equals; zero is mapped straight to 0 so 0, 0.0 and 0.00 all hash alike.
		result = prime * result + ((accessFinanceAmountPercentage == null || accessFinanceAmountPercentage.signum() == 0) ? 0 : accessFinanceAmountPercentage.stripTrailingZeros().hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (arrearStatus ? 1231 : 1237);
		result = prime * result + ((availableBalance == null) ? 0 : availableBalance.hashCode());
		result = prime * result + ((branch == null) ? 0 : branch.hashCode());
		result = prime * result + ((currentBalance == null) ? 0 : currentBalance.hashCode());
		result = prime * result + ((customName == null) ? 0 : customName.hashCode());
		result = prime * result + ((holderName == null) ? 0 : holderName.hashCode());
		result = prime * result + ((interestRate == null || interestRate.signum() == 0) ? 0 : interestRate.stripTrailingZeros().hashCode());
		result = prime * result + ((minimumPaymentDue == null) ? 0 : minimumPaymentDue.hashCode());
		result = prime * result + ((minimumPaymentDueDate == null) ? 0 : minimumPaymentDueDate.hashCode());
		result = prime * result + ((noticeAmount == null) ? 0 : noticeAmount.hashCode());
		result = prime * result + ((noticeDate == null) ? 0 : noticeDate.hashCode());
		result = prime * result + ((noticeTerm == null) ? 0 : noticeTerm.hashCode());
		result = prime * result + (paymentPending ? 1231 : 1237);
		result = prime * result + ((productName == null) ? 0 : productName.hashCode());
		result = prime * result + ((registrationNumber == null) ? 0 : registrationNumber.hashCode());
		result = prime * result + ((remainingTerm == null) ? 0 : remainingTerm.hashCode());
		result = prime * result + ((totalLoanAmount == null) ? 0 : totalLoanAmount.hashCode());
		result = prime * result + ((totalTerm == null) ? 0 : totalTerm.hashCode());
		result = prime * result + ((vinNumber == null) ? 0 : vinNumber.hashCode());
		// The base hash is added after all local fields rather than folded in with the prime.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		// Lists only the fields declared here; base account fields are not shown.
		return "VafAccount [accessFinanceAmount= " + accessFinanceAmount + ", accessFinanceAmountPercentage= " + accessFinanceAmountPercentage
			   + ", arrearStatus= " + arrearStatus + ", availableBalance= " + availableBalance + ", branch= " + branch + ", currentBalance= "
			   + currentBalance + ", customName= " + customName + ", holderName= " + holderName + ", interestRate= " + interestRate
			   + ", minimumPaymentDue= " + minimumPaymentDue + ", minimumPaymentDueDate= " + minimumPaymentDueDate + ", noticeAmount= "
			   + noticeAmount + ", noticeDate= " + noticeDate + ", noticeTerm= " + noticeTerm + ", paymentPending= " + paymentPending
			   + ", productName= " + productName + ", registrationNumber= " + registrationNumber + ", remainingTerm= " + remainingTerm
			   + ", totalLoanAmount= " + totalLoanAmount + ", totalTerm= " + totalTerm + ", vinNumber= " + vinNumber + "]";
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first, matching the super(in) call that opens the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(accessFinanceAmount, flags);
		// A 0 or 1 byte marks whether a value follows; the decimal is sent as its string so scale
		// survives, e.g. 2.50 is written as "2.50" and read back as 2.50.
		if (accessFinanceAmountPercentage == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(accessFinanceAmountPercentage.toString());
		}
		// Booleans travel as a single byte, 1 for true and 0 for false.
		dest.writeByte((byte) (arrearStatus ? 1 : 0));
		dest.writeParcelable(availableBalance, flags);
		dest.writeParcelable(branch, flags);
		dest.writeParcelable(currentBalance, flags);
		// writeString accepts null and readString returns it, so strings need no presence byte.
		dest.writeString(customName);
		dest.writeString(holderName);
		if (interestRate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(interestRate.toString());
		}
		dest.writeParcelable(minimumPaymentDue, flags);
		if (minimumPaymentDueDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Dates travel as milliseconds since the epoch and are rebuilt with new Date on read.
			dest.writeLong(minimumPaymentDueDate.getTime());
		}
		dest.writeParcelable(noticeAmount, flags);
		if (noticeDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(noticeDate.getTime());
		}
		if (noticeTerm == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// The Integer is unboxed only after the presence byte confirms it is not null.
			dest.writeInt(noticeTerm.intValue());
		}
		dest.writeByte((byte) (paymentPending ? 1 : 0));
		dest.writeString(productName);
		dest.writeString(registrationNumber);
		if (remainingTerm == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(remainingTerm.intValue());
		}
		dest.writeParcelable(totalLoanAmount, flags);
		if (totalTerm == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(totalTerm.intValue());
		}
		dest.writeString(vinNumber);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
	 * field on one side without the other makes every later read consume the wrong bytes.
	 */
	protected VafAccount(Parcel in) {
		super(in);
		// AmountCurrency's class loader is passed so the parcelled amount can be unmarshalled into
		// its own type.
		accessFinanceAmount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0) {
			accessFinanceAmountPercentage = null;
		} else {
			accessFinanceAmountPercentage = new BigDecimal(in.readString());
		}
		// Any nonzero byte counts as true, the mirror of the 1 written for true.
		this.arrearStatus = (in.readByte() != 0);
		availableBalance = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		branch = (Branch) in.readParcelable(Branch.class.getClassLoader());
		currentBalance = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		this.customName = in.readString();
		this.holderName = in.readString();
		if (in.readByte() == 0) {
			interestRate = null;
		} else {
			interestRate = new BigDecimal(in.readString());
		}
		minimumPaymentDue = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0) {
			minimumPaymentDueDate = null;
		} else {
			minimumPaymentDueDate = new Date(in.readLong());
		}
		noticeAmount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0) {
			noticeDate = null;
		} else {
			noticeDate = new Date(in.readLong());
		}
		if (in.readByte() == 0) {
			noticeTerm = null;
		} else {
			noticeTerm = Integer.valueOf(in.readInt());
		}
		paymentPending = in.readByte() != 0;
		this.productName = in.readString();
		this.registrationNumber = in.readString();
		if (in.readByte() == 0) {
			remainingTerm = null;
		} else {
			remainingTerm = Integer.valueOf(in.readInt());
		}
		totalLoanAmount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0) {
			totalTerm = null;
		} else {
			totalTerm = Integer.valueOf(in.readInt());
		}
		this.vinNumber = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances and arrays of them from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<VafAccount> CREATOR = new Parcelable.Creator<VafAccount>() {

		@Override
		public VafAccount createFromParcel(Parcel source) {
			return new VafAccount(source);
		}

		@Override
		public VafAccount[] newArray(int size) {
			return new VafAccount[size];
		}

	};

}
