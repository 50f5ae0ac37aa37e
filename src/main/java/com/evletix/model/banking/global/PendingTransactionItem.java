/*
 * Carries the details of one pending transaction: source and beneficiary accounts, customer,
 * amount, inputter, authorisers, flags for amend, authorisation and second authorisation,
 * references, types and a value date. Gson fills the fields from the annotated JSON keys, and the
 * Parcel constructor and writeToParcel move all seventeen fields in one fixed order. Both parcel
 * directions reach the authorisers list through getAuthorisers, so the list is non-null after
 * either one. equals and hashCode cover every field.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import com.evletix.model.wealth.banking.InputterAuthoriser;

public class PendingTransactionItem implements Parcelable {
    @SerializedName(value = "accountNumber")
    protected String accountNumber;
    @SerializedName(value = "accountTitle")
    protected String accountTitle;
    @SerializedName(value = "amendAvailable")
    protected boolean amendAvailable;
    @SerializedName(value = "amount")
    protected AmountCurrency amount;
    @SerializedName(value = "authorisationAvailable")
    protected boolean authorisationAvailable;
    /**
     * This stays null until getAuthorisers is called or the object is read from a Parcel.
     * getAuthorisers returns this same list, so a caller that adds to the returned list changes
     * this item.
     */
    @SerializedName(value = "authorisers")
    protected ArrayList<InputterAuthoriser> authorisers;
    @SerializedName(value = "beneficiaryAccountNumber")
    protected String beneficiaryAccountNumber;
    @SerializedName(value = "beneficiaryAccountTitle")
    protected String beneficiaryAccountTitle;
    @SerializedName(value = "customerName")
    protected String customerName;
    @SerializedName(value = "customerNumber")
    protected String customerNumber;
    @SerializedName(value = "inputter")
    protected InputterAuthoriser inputter;
    @SerializedName(value = "secondAuthoriseAvailable")
    protected boolean secondAuthoriseAvailable;
    @SerializedName(value = "templateCategory")
    protected String templateCategory;
    @SerializedName(value = "transactionReference")
    protected String transactionReference;
    @SerializedName(value = "transactionType")
    protected String transactionType;
    @SerializedName(value = "transferType")
    protected String transferType;
    /**
     * In a Parcel the date travels as a presence byte plus epoch milliseconds, so a null date
     * survives the round trip.
     */
    @SerializedName(value = "valueDate")
    protected java.util.Date valueDate;

    protected PendingTransactionItem(Parcel in) {
        this.accountNumber = in.readString();
        this.accountTitle = in.readString();
        // Each boolean is a single byte, and any non-zero byte reads as true.
        this.amendAvailable = in.readByte() != 0x00;
        // AmountCurrency's class loader lets the platform find its CREATOR, and a null amount
        // written by writeParcelable reads back as null.
        this.amount = (AmountCurrency) in.readParcelable(
                AmountCurrency.class.getClassLoader());
        this.authorisationAvailable = in.readByte() != 0x00;
        // getAuthorisers first creates an empty list, and readTypedList then fills it with
        // InputterAuthoriser entries built by that type's CREATOR. readTypedList adds into the
        // list it is given, so passing the still-null field would fail.
        in.readTypedList(getAuthorisers(), InputterAuthoriser.CREATOR);
        this.beneficiaryAccountNumber = in.readString();
        this.beneficiaryAccountTitle = in.readString();
        this.customerName = in.readString();
        this.customerNumber = in.readString();
        // The inputter uses the same Parcelable read as the amount, which keeps null as null.
        this.inputter = (InputterAuthoriser) in.readParcelable(
                InputterAuthoriser.class.getClassLoader());
        this.secondAuthoriseAvailable = in.readByte() != 0x00;
        this.templateCategory = in.readString();
        this.transactionReference = in.readString();
        this.transactionType = in.readString();
        this.transferType = in.readString();
        // A zero flag byte means writeToParcel saw a null date and wrote no long, and only a
        // non-zero flag is followed by the milliseconds. For example, a date at epoch 0 is written
        // as byte 1 then long 0, so it stays distinct from null.
        if (in.readByte() == 0x00) {
            this.valueDate = null;
        } else {
            this.valueDate = new java.util.Date(in.readLong());
        }
    }

    public static final Creator<PendingTransactionItem> CREATOR = new Creator<PendingTransactionItem>() {
        @Override
        public PendingTransactionItem createFromParcel(Parcel in) {
            return new PendingTransactionItem(in);
        }

        @Override
        public PendingTransactionItem[] newArray(int size) {
            return new PendingTransactionItem[size];
        }
    };

    /**
     * Leaves every field at its default, with the authorisers list null until it is first
     * accessed.
     */
    public PendingTransactionItem() {
        super();
    }

    /**
     * @return the authorisers, created empty on first access
     */
    public ArrayList getAuthorisers() {
        // Because the list is created on demand, the Parcel constructor and writeToParcel can pass
        // the result straight to readTypedList and writeTypedList without checking for null.
        if (this.authorisers == null) {
            this.authorisers = new ArrayList();
        }
        return this.authorisers;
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
        if (getClass() != obj.getClass())
            return false;
        final PendingTransactionItem other = (PendingTransactionItem) obj;
        if (this.accountNumber == null) {
            if (other.accountNumber != null)
                return false;
        } else if (!this.accountNumber.equals(other.accountNumber))
            return false;
        if (this.accountTitle == null) {
            if (other.accountTitle != null)
                return false;
        } else if (!this.accountTitle.equals(other.accountTitle))
            return false;
        if (this.amendAvailable != other.amendAvailable)
            return false;
        if (this.amount == null) {
            if (other.amount != null)
                return false;
        } else if (!this.amount.equals(other.amount))
            return false;
        if (this.authorisationAvailable != other.authorisationAvailable)
            return false;
        // The field is compared directly rather than through getAuthorisers, so a null list and an
        // empty list are treated as different.
        if (this.authorisers == null) {
            if (other.authorisers != null)
                return false;
        } else if (!this.authorisers.equals(other.authorisers))
            return false;
        if (this.beneficiaryAccountNumber == null) {
            if (other.beneficiaryAccountNumber != null)
                return false;
        } else if (!this.beneficiaryAccountNumber.equals(other.beneficiaryAccountNumber))
            return false;
        if (this.beneficiaryAccountTitle == null) {
            if (other.beneficiaryAccountTitle != null)
                return false;
        } else if (!this.beneficiaryAccountTitle.equals(other.beneficiaryAccountTitle))
            return false;
        if (this.customerName == null) {
            if (other.customerName != null)
                return false;
        } else if (!this.customerName.equals(other.customerName))
            return false;
        if (this.customerNumber == null) {
            if (other.customerNumber != null)
                return false;
        } else if (!this.customerNumber.equals(other.customerNumber))
            return false;
        if (this.inputter == null) {
            if (other.inputter != null)
                return false;
        } else if (!this.inputter.equals(other.inputter))
            return false;
        if (this.secondAuthoriseAvailable != other.secondAuthoriseAvailable)
            return false;
        if (this.templateCategory == null) {
            if (other.templateCategory != null)
                return false;
        } else if (!this.templateCategory.equals(other.templateCategory))
            return false;
        if (this.transactionReference == null) {
            if (other.transactionReference != null)
                return false;
        } else if (!this.transactionReference.equals(other.transactionReference))
            return false;
        if (this.transactionType == null) {
            if (other.transactionType != null)
                return false;
        } else if (!this.transactionType.equals(other.transactionType))
            return false;
        if (this.transferType == null) {
            if (other.transferType != null)
                return false;
        } else if (!this.transferType.equals(other.transferType))
            return false;
        if (this.valueDate == null) {
            if (other.valueDate != null)
                return false;
        } else if (!this.valueDate.equals(other.valueDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starting from 1, each field multiplies the total by 31 and adds its own hash, where null
        // adds 0 and a boolean adds 1231 or 1237 (Boolean.hashCode for true or false). Overflow
        // past the int range simply wraps.
        result = prime * result + ((this.accountNumber == null) ? 0 : this.accountNumber.hashCode());
        result = prime * result + ((this.accountTitle == null) ? 0 : this.accountTitle.hashCode());
        result = prime * result + (this.amendAvailable ? 1231 : 1237);
        result = prime * result + ((this.amount == null) ? 0 : this.amount.hashCode());
        result = prime * result + (this.authorisationAvailable ? 1231 : 1237);
        result = prime * result + ((this.authorisers == null) ? 0 : this.authorisers.hashCode());
        result = prime * result + ((this.beneficiaryAccountNumber == null) ? 0 : this.beneficiaryAccountNumber.hashCode());
        result = prime * result + ((this.beneficiaryAccountTitle == null) ? 0 : this.beneficiaryAccountTitle.hashCode());
        result = prime * result + ((this.customerName == null) ? 0 : this.customerName.hashCode());
        result = prime * result + ((this.customerNumber == null) ? 0 : this.customerNumber.hashCode());
        result = prime * result + ((this.inputter == null) ? 0 : this.inputter.hashCode());
        result = prime * result + (this.secondAuthoriseAvailable ? 1231 : 1237);
        result = prime * result + ((this.templateCategory == null) ? 0 : this.templateCategory.hashCode());
        result = prime * result + ((this.transactionReference == null) ? 0 : this.transactionReference.hashCode());
        result = prime * result + ((this.transactionType == null) ? 0 : this.transactionType.hashCode());
        result = prime * result + ((this.transferType == null) ? 0 : this.transferType.hashCode());
        result = prime * result + ((this.valueDate == null) ? 0 : this.valueDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, the authorisers list through its own toString and null fields as the
        // word null.
        return "PendingTransactionItem [accountNumber= " + this.accountNumber + ", accountTitle= " + this.accountTitle + ", amendAvailable= "
                + this.amendAvailable + ", amount= " + this.amount + ", authorisationAvailable= " + this.authorisationAvailable + ", authorisers= "
                + this.authorisers + ", beneficiaryAccountNumber= " + this.beneficiaryAccountNumber + ", beneficiaryAccountTitle= "
                + this.beneficiaryAccountTitle + ", customerName= " + this.customerName + ", customerNumber= " + this.customerNumber
                + ", inputter= " + this.inputter + ", secondAuthoriseAvailable= " + this.secondAuthoriseAvailable + ", templateCategory= "
                + this.templateCategory + ", transactionReference= " + this.transactionReference + ", transactionType= " + this.transactionType
                + ", transferType= " + this.transferType + ", valueDate= " + this.valueDate + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order and encoding must match the Parcel constructor exactly, because adding a
        // field on one side only shifts every later read.
        dest.writeString(accountNumber);
        dest.writeString(accountTitle);
        dest.writeByte((byte) (amendAvailable ? 0x01 : 0x00));
        dest.writeParcelable(amount, flags);
        dest.writeByte((byte) (authorisationAvailable ? 0x01 : 0x00));
        // Going through getAuthorisers writes an empty list where the field was null, so the copy
        // read back holds an empty list rather than null.
        dest.writeTypedList(getAuthorisers());
        dest.writeString(beneficiaryAccountNumber);
        dest.writeString(beneficiaryAccountTitle);
        dest.writeString(customerName);
        dest.writeString(customerNumber);
        dest.writeParcelable(inputter, flags);
        dest.writeByte((byte) (secondAuthoriseAvailable ? 0x01 : 0x00));
        dest.writeString(templateCategory);
        dest.writeString(transactionReference);
        dest.writeString(transactionType);
        dest.writeString(transferType);
        // The presence byte lets the reader tell a missing date apart from any real millisecond
        // value, including 0.
        if (valueDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(valueDate.getTime());
        }
    }
}
