/*
 * Holds one account record whose JSON keys are bound by the SerializedName annotations: fourteen
 * String fields, including the two balances, plus two Integer fields, lineAmount and
 * transactionLimit. The record can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and each
 * Integer is preceded by a one-byte presence flag. equals and hashCode both walk all seventeen
 * fields in declaration order, so any field added later has to be added to equals, hashCode,
 * toString, writeToParcel and the Parcel constructor together.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountsInfo implements Parcelable {
	   	    	    
	@SerializedName("accountBranch")
	protected String accountBranch;	
	@SerializedName("accountBranchCode")
	protected String accountBranchCode;	
	@SerializedName("accountDesc")
	protected String accountDesc;	
	@SerializedName("accountID")
	protected String accountID;	
	@SerializedName("accountName")
	protected String accountName;
	@SerializedName("accountNumber")
	protected String accountNumber;	
	@SerializedName("accountOpenDate")
	protected String accountOpenDate;	
	@SerializedName("accountType")
	protected String accountType;	
	@SerializedName("availableBalance")
	protected String availableBalance;	
	@SerializedName("bookBalance")
	protected String bookBalance;	
	@SerializedName("cif")
	protected String cif;	
	@SerializedName("currencyCode")
	protected String currencyCode;	
	@SerializedName("customerID")
	protected String customerID;	
	@SerializedName("fxType")
	protected String fxType;	
	@SerializedName("lineAmount")
	protected Integer lineAmount;	
	@SerializedName("status")
	protected String status;	
	@SerializedName("transactionLimit")
	protected Integer transactionLimit;		
	
	/**
	 * Leaves every field null; there are no setters, so values arrive only through JSON binding, a
	 * subclass or the Parcel constructor.
	 */
	public AccountsInfo() {
	}	

	@Override
	public boolean equals(Object obj) {		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccountsInfo other = (AccountsInfo) obj;		
		if (accountBranch == null) {
			if (other.accountBranch != null)
				return false;
		}
		else if (accountBranch.equals(other.accountBranch) == false) 
			return false;
		
		if (accountBranchCode == null) {
			if (other.accountBranchCode != null)
				return false;
		}
		else if (accountBranchCode.equals(other.accountBranchCode) == false) 
			return false;		
		
		if (accountDesc == null) {
			if (other.accountDesc != null)
				return false;
		}
		else if (accountDesc.equals(other.accountDesc) == false) 
			return false;		
		
		if (accountID == null) {
			if (other.accountID != null)
				return false;
		}
		else if (accountID.equals(other.accountID) == false) 
			return false;		
		
		if (accountName == null) {
			if (other.accountName != null)
				return false;
		}
		else if (accountName.equals(other.accountName) == false) 
			return false;		
		
		if (accountNumber == null) {
			if (other.accountNumber != null)
				return false;
		}
		else if (accountNumber.equals(other.accountNumber) == false) 
			return false;
		
		if (accountOpenDate == null) {
			if (other.accountOpenDate != null)
				return false;
		}
		else if (accountOpenDate.equals(other.accountOpenDate) == false) 
			return false;		
		
		if (accountType == null) {
			if (other.accountType != null)
				return false;
		}
		else if (accountType.equals(other.accountType) == false) 
			return false;
		
		// The balances are Strings, so they are compared as text: "10.5" and "10.50" count as
		// different balances.
		if (availableBalance == null) {
			if (other.availableBalance != null)
				return false;
		}
		else if (availableBalance.equals(other.availableBalance) == false) 
			return false;
		
		if (bookBalance == null) {
			if (other.bookBalance != null)
				return false;
		}
		else if (bookBalance.equals(other.bookBalance) == false) 
			return false;
		
		if (cif == null) {
			if (other.cif != null)
				return false;
		} 
		else if (cif.equals(other.cif) == false) 
			return false;			
		
		if (currencyCode == null) { 
			if (other.currencyCode != null)
				return false;
		} 
		else if (currencyCode.equals(other.currencyCode) == false) 
			return false;
		
		if (customerID == null) {
			if (other.customerID != null)
				return false;
		}
		else if (customerID.equals(other.customerID) == false) 
			return false;		
		
		if (fxType == null) {
			if (other.fxType != null)
				return false;
		}
		else if (fxType.equals(other.fxType) == false) 
			return false;		
		
		// Integer.equals compares the int values, so two separate Integer objects holding 5 are
		// equal.
		if (lineAmount == null) {
			if (other.lineAmount != null)
				return false;
		}
		else if (lineAmount.equals(other.lineAmount) == false) 
			return false;		
		
		if (status == null) {
			if (other.status != null)
				return false;
		}
		else if (status.equals(other.status) == false) 
			return false;		
		
		if (transactionLimit == null) {
			if (other.transactionLimit != null)
				return false;
		}
		else if (transactionLimit.equals(other.transactionLimit) == false) 
			return false;				
		
		return true;
	}

	@Override
	public int hashCode()
    {
		// Folds the same seventeen fields as equals into a 31-based hash, with each null field
		// contributing 0; for example, if only accountBranch is set to "A", the first step gives
		// 31*1+65 = 96, and each later null field then multiplies the running result by 31.
		final int prime = 31;
		int result = 1;		
		
		result = prime * result + ((accountBranch == null) ? 0 : accountBranch.hashCode());
		result = prime * result + ((accountBranchCode == null) ? 0 : accountBranchCode.hashCode());		 
		result = prime * result + ((accountDesc == null) ? 0 : accountDesc.hashCode());
		result = prime * result + ((accountID == null) ? 0 : accountID.hashCode());		 
		result = prime * result + ((accountName == null) ? 0 : accountName.hashCode());
		result = prime * result + ((accountNumber== null) ? 0 : accountNumber.hashCode());		 
		result = prime * result + ((accountOpenDate == null) ? 0 : accountOpenDate.hashCode());
		result = prime * result + ((accountType == null) ? 0 : accountType.hashCode());		 
		result = prime * result + ((availableBalance== null) ? 0 : availableBalance.hashCode());
		result = prime * result + ((bookBalance == null) ? 0 : bookBalance.hashCode());		 
		result = prime * result + ((cif == null) ? 0 : cif.hashCode());
		result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());		 
		result = prime * result + ((customerID == null) ? 0 : customerID.hashCode());
		result = prime * result + ((fxType == null) ? 0 : fxType.hashCode());
		result = prime * result + ((lineAmount== null) ? 0 : lineAmount.hashCode());		 
		result = prime * result + ((status== null) ? 0 : status.hashCode());		 		
		result = prime * result + ((transactionLimit== null) ? 0 : transactionLimit.hashCode());		 
		
		return result;
    }

	@Override
	public String toString()
    {
        // Appends every field, so a null field prints as "null" rather than being left out.
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("AccountsInfo [accountBranch= ").append(accountBranch).append(", accountBranchCode= ").append(accountBranchCode);
        buffer.append(", accountDesc= ").append(accountDesc).append(", accountID= ").append(accountID).append(", accountName= ").append(accountName);
        buffer.append(", accountNumber= ").append(accountNumber).append(", accountOpenDate= ").append(accountOpenDate).append(", accountType= ").append(accountType);				
        buffer.append(", availableBalance= ").append(availableBalance).append(", bookBalance= ").append(bookBalance).append(", cif= ").append(cif);				
        buffer.append(", currencyCode= ").append(currencyCode).append(", customerID= ").append(customerID).append(", fxType= ").append(fxType);				
        buffer.append(", lineAmount= ").append(lineAmount).append(", status= ").append(status);
        buffer.append(", transactionLimit= ").append(transactionLimit);        
        buffer.append("]");
        
        return buffer.toString();
    }

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The sequence of writes here is the wire format, and the Parcel constructor reads the
		// same sequence back.
		dest.writeString(accountBranch);
		dest.writeString(accountBranchCode);
		dest.writeString(accountDesc);
		dest.writeString(accountID);
		dest.writeString(accountName);
		dest.writeString(accountNumber);
		dest.writeString(accountOpenDate);
		dest.writeString(accountType);
		dest.writeString(availableBalance);
		dest.writeString(bookBalance);		
		dest.writeString(cif);
		dest.writeString(currencyCode);
		dest.writeString(customerID);
		dest.writeString(fxType);
		
		// writeInt takes a primitive, so unboxing a null Integer would throw a
		// NullPointerException; instead, a flag of 0 marks null and a flag of 1 is followed by the
		// value.
		if (lineAmount == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeInt(lineAmount);
		}		
		
		dest.writeString(status);
		
		if (transactionLimit == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeInt(transactionLimit);
		}		
	}

	/**
	 * Android rebuilds instances through this static CREATOR, which hands the Parcel to the
	 * protected constructor.
	 */
	public static final Parcelable.Creator<AccountsInfo> CREATOR = new Parcelable.Creator<AccountsInfo>() {
	    @Override
	    public AccountsInfo createFromParcel(Parcel source) {
	        return new AccountsInfo(source);
	    }

	    @Override
	    public AccountsInfo[] newArray(int size) {
	        // Returns an array of the requested size whose slots are all null.
	        return new AccountsInfo[size];
	    }
	};	
	  
	/**
	 * Reads the fields in the order writeToParcel wrote them; if a read is dropped or swapped,
	 * every later field takes the wrong bytes.
	 */
	protected AccountsInfo(Parcel in) {
		accountBranch = in.readString();
		accountBranchCode = in.readString();
		accountDesc = in.readString();
		accountID = in.readString();
		accountName = in.readString();
		accountNumber = in.readString();
		accountOpenDate = in.readString();
		accountType = in.readString();
		availableBalance = in.readString();
		bookBalance = in.readString();
		cif = in.readString();
		currencyCode = in.readString();
		customerID = in.readString();
		fxType = in.readString();
		
		// A flag of 0 restores null; any other flag value is followed by the int, which is then
		// autoboxed.
		if (in.readByte() == (byte) (0)) {
			lineAmount = null;
		}
		else {
			lineAmount = in.readInt();
		}
				
		status = in.readString();
		
		if (in.readByte() == (byte) (0)) {
			transactionLimit = null;
		}
		else {
			transactionLimit = in.readInt();
		}
	}	
}
