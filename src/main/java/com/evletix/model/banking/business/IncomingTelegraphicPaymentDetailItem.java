/*
 * Holds the full detail of one incoming telegraphic payment, filled from JSON keys and passed
 * between Android components as a Parcel. It wraps a summary IncomingTelegraphicPaymentItem
 * together with amounts, fees, a list of ITTCharge entries, string codes and message text.
 * writeToParcel and the Parcel constructor must write and read the same thirteen values in the
 * same order, and CREATOR links that constructor to Android's unparceling. Both parcel methods
 * reach the two list fields through their getters, which create empty lists on demand, so after
 * either step those lists are not null.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

/**
 * equals, hashCode, toString and the parcel methods each handle all thirteen fields, so a new
 * field has to be added to all five places to keep them consistent.
 */
public class IncomingTelegraphicPaymentDetailItem implements Parcelable
{

    /**
     * Leaves every field null, ready to be filled from JSON; the two lists appear only on the
     * first getter call.
     */
    public IncomingTelegraphicPaymentDetailItem()
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        // No file descriptors or other special objects are written, so the content bitmask is
        // zero.
        return 0;
    }

    @SerializedName ( "bopCodes" )
    protected ArrayList<String> bopCodes;
    @SerializedName ( "chargeCode" )
    protected String chargeCode;
    @SerializedName ( "charges" )
    protected ArrayList<ITTCharge> charges;
    @SerializedName ( "coverNumber" )
    protected String coverNumber;
    @SerializedName ( "exchangeRate" )
    protected AmountCurrency exchangeRate;
    @SerializedName ( "foreignBankFee" )
    protected AmountCurrency foreignBankFee;
    @SerializedName ( "incomingTelegraphicPaymentItem" )
    protected IncomingTelegraphicPaymentItem incomingTelegraphicPaymentItem;
    @SerializedName ( "paymentReason" )
    protected String paymentReason;
    @SerializedName ( "receivedAmount" )
    protected AmountCurrency receivedAmount;
    @SerializedName ( "sendingBank" )
    protected String sendingBank;
    @SerializedName ( "settlementAmount" )
    protected AmountCurrency settlementAmount;
    /**
     * A single ITTCharge, parcelled with writeParcelable and its class name, unlike the elements
     * of charges, which go through the typed list.
     */
    @SerializedName ( "standardBankFee" )
    protected ITTCharge standardBankFee;
    @SerializedName ( "swiftMessage" )
    protected String swiftMessage;

    /**
     * The BOP codes for this transaction.
     *
     * @return The bopCodes
     */
    public ArrayList<String> getBopCodes()
    {
        // Creating the list lazily lets callers add codes without a null check. The same list
        // object is returned on every call, so changes made through it change this item.
        if (this.bopCodes == null)
        {
            this.bopCodes = new ArrayList<String>();
        }
        return this.bopCodes;
    }

    /**
     * The list of charges associated with this incoming telegraphic transfer.
     *
     * @return ITTCharge
     */
    public ArrayList<ITTCharge> getCharges()
    {
        if (this.charges == null)
        {
            this.charges = new ArrayList<ITTCharge>();
        }
        return this.charges;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        // Uses an exact class match, not instanceof, so a subclass instance never equals a base
        // instance even when their fields match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        IncomingTelegraphicPaymentDetailItem other = (IncomingTelegraphicPaymentDetailItem) obj;
        // Every field follows the same pattern: two nulls match, a single null fails, and
        // otherwise the field's own equals decides. Lists compare element by element in order, so
        // the same codes in a different order do not match, and a null list does not match an
        // empty one.
        if (this.bopCodes == null)
        {
            if (other.bopCodes != null)
            {
                return false;
            }
        }
        else if (!this.bopCodes.equals(other.bopCodes))
        {
            return false;
        }
        if (this.chargeCode == null)
        {
            if (other.chargeCode != null)
            {
                return false;
            }
        }
        else if (!this.chargeCode.equals(other.chargeCode))
        {
            return false;
        }
        if (this.charges == null)
        {
            if (other.charges != null)
            {
                return false;
            }
        }
        else if (!this.charges.equals(other.charges))
        {
            return false;
        }
        if (this.coverNumber == null)
        {
            if (other.coverNumber != null)
            {
                return false;
            }
        }
        else if (!this.coverNumber.equals(other.coverNumber))
        {
            return false;
        }
        if (this.exchangeRate == null)
        {
            if (other.exchangeRate != null)
            {
                return false;
            }
        }
        else if (!this.exchangeRate.equals(other.exchangeRate))
        {
            return false;
        }
        if (this.foreignBankFee == null)
        {
            if (other.foreignBankFee != null)
            {
                return false;
            }
        }
        else if (!this.foreignBankFee.equals(other.foreignBankFee))
        {
            return false;
        }
        if (this.incomingTelegraphicPaymentItem == null)
        {
            if (other.incomingTelegraphicPaymentItem != null)
            {
                return false;
            }
        }
        else if (!this.incomingTelegraphicPaymentItem.equals(other.incomingTelegraphicPaymentItem))
        {
            return false;
        }
        if (this.paymentReason == null)
        {
            if (other.paymentReason != null)
            {
                return false;
            }
        }
        else if (!this.paymentReason.equals(other.paymentReason))
        {
            return false;
        }
        if (this.receivedAmount == null)
        {
            if (other.receivedAmount != null)
            {
                return false;
            }
        }
        else if (!this.receivedAmount.equals(other.receivedAmount))
        {
            return false;
        }
        if (this.sendingBank == null)
        {
            if (other.sendingBank != null)
            {
                return false;
            }
        }
        else if (!this.sendingBank.equals(other.sendingBank))
        {
            return false;
        }
        if (this.settlementAmount == null)
        {
            if (other.settlementAmount != null)
            {
                return false;
            }
        }
        else if (!this.settlementAmount.equals(other.settlementAmount))
        {
            return false;
        }
        if (this.standardBankFee == null)
        {
            if (other.standardBankFee != null)
            {
                return false;
            }
        }
        else if (!this.standardBankFee.equals(other.standardBankFee))
        {
            return false;
        }
        if (this.swiftMessage == null)
        {
            if (other.swiftMessage != null)
            {
                return false;
            }
        }
        else if (!this.swiftMessage.equals(other.swiftMessage))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Combines the fields in the same order as equals, using the multiply-by-31 scheme with 0
        // for a null field, so equal items give equal hashes. With every field null the result is
        // 31 to the thirteenth power, wrapped by int overflow.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( this.bopCodes == null ) ? 0 : this.bopCodes.hashCode() );
        result = prime * result + ( ( this.chargeCode == null ) ? 0 : this.chargeCode.hashCode() );
        result = prime * result + ( ( this.charges == null ) ? 0 : this.charges.hashCode() );
        result = prime * result + ( ( this.coverNumber == null ) ? 0 : this.coverNumber.hashCode() );
        result = prime * result + ( ( this.exchangeRate == null ) ? 0 : this.exchangeRate.hashCode() );
        result = prime * result + ( ( this.foreignBankFee == null ) ? 0 : this.foreignBankFee.hashCode() );
        result = prime * result + ( ( this.incomingTelegraphicPaymentItem == null ) ? 0 : this.incomingTelegraphicPaymentItem.hashCode() );
        result = prime * result + ( ( this.paymentReason == null ) ? 0 : this.paymentReason.hashCode() );
        result = prime * result + ( ( this.receivedAmount == null ) ? 0 : this.receivedAmount.hashCode() );
        result = prime * result + ( ( this.sendingBank == null ) ? 0 : this.sendingBank.hashCode() );
        result = prime * result + ( ( this.settlementAmount == null ) ? 0 : this.settlementAmount.hashCode() );
        result = prime * result + ( ( this.standardBankFee == null ) ? 0 : this.standardBankFee.hashCode() );
        result = prime * result + ( ( this.swiftMessage == null ) ? 0 : this.swiftMessage.hashCode() );
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // StringBuilder.append(Object) prints a null field as the word null, and nested objects
        // print through their own toString, so the wrapped summary item appears in full.
        StringBuilder query = new StringBuilder();

        query.append("IncomingTelegraphicPaymentDetailItem [");
        query.append("bopCodes= ").append(this.bopCodes).append(", ");
        query.append("chargeCode= ").append(this.chargeCode).append(", ");
        query.append("charges= ").append(this.charges).append(", ");
        query.append("coverNumber= ").append(this.coverNumber).append(", ");
        query.append("exchangeRate= ").append(this.exchangeRate).append(", ");
        query.append("foreignBankFee= ").append(this.foreignBankFee).append(", ");
        query.append("incomingTelegraphicPaymentItem= ").append(this.incomingTelegraphicPaymentItem).append(", ");
        query.append("paymentReason= ").append(this.paymentReason).append(", ");
        query.append("receivedAmount= ").append(this.receivedAmount).append(", ");
        query.append("sendingBank= ").append(this.sendingBank).append(", ");
        query.append("settlementAmount= ").append(this.settlementAmount).append(", ");
        query.append("standardBankFee= ").append(this.standardBankFee).append(", ");
        query.append("swiftMessage= ").append(this.swiftMessage);
        query.append("]");

        return query.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // getBopCodes() is evaluated before this.bopCodes.size(), so the field is non-null by the
        // time its size is read. A null list is therefore written as an empty array, and the
        // source object keeps the new empty list.
        dest.writeStringArray(this.getBopCodes().toArray(new String[this.bopCodes.size()]));
        dest.writeString(this.chargeCode);
        // writeTypedList writes each element's fields without a class name, which is why the
        // reader has to supply ITTCharge.CREATOR.
        dest.writeTypedList(this.getCharges());
        dest.writeString(this.coverNumber);
        // writeParcelable writes the class name before the object, or a null marker, so a null
        // amount is read back as null.
        dest.writeParcelable(this.exchangeRate, flags);
        dest.writeParcelable(this.foreignBankFee, flags);
        dest.writeParcelable(this.incomingTelegraphicPaymentItem, flags);
        dest.writeString(this.paymentReason);
        dest.writeParcelable(this.receivedAmount, flags);
        dest.writeString(this.sendingBank);
        dest.writeParcelable(this.settlementAmount, flags);
        dest.writeParcelable(this.standardBankFee, flags);
        dest.writeString(this.swiftMessage);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Adding, removing or moving a
     * field on only one side shifts every later read.
     */
    protected IncomingTelegraphicPaymentDetailItem(Parcel in)
    {
        // The field is still null here, so getBopCodes() first creates the empty list that
        // readStringList fills with the count-prefixed strings written as an array.
        in.readStringList(this.getBopCodes());
        this.chargeCode = in.readString();
        in.readTypedList(this.getCharges(), ITTCharge.CREATOR);
        this.coverNumber = in.readString();
        // readParcelable uses the class loader to create the class named in the parcel, so each
        // call passes the loader of that field's declared type.
        this.exchangeRate = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.foreignBankFee = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.incomingTelegraphicPaymentItem = in.readParcelable(IncomingTelegraphicPaymentItem.class.getClassLoader());
        this.paymentReason = in.readString();
        this.receivedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.sendingBank = in.readString();
        this.settlementAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.standardBankFee = in.readParcelable(ITTCharge.class.getClassLoader());
        this.swiftMessage = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when it unparcels an instance, for example
     * through readParcelable in a containing object, so its name and type must stay as they are.
     */
    public static final Parcelable.Creator<IncomingTelegraphicPaymentDetailItem> CREATOR = new Parcelable.Creator<IncomingTelegraphicPaymentDetailItem>()
    {
        @Override
        public IncomingTelegraphicPaymentDetailItem createFromParcel(Parcel source)
        {
            return new IncomingTelegraphicPaymentDetailItem(source);
        }

        @Override
        public IncomingTelegraphicPaymentDetailItem[] newArray(int size)
        {
            // Returns an array of nulls of the requested size, used when Android unparcels arrays
            // of this type.
            return new IncomingTelegraphicPaymentDetailItem[size];
        }
    };
}
