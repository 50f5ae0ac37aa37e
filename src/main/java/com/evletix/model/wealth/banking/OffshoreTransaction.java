/*
 * Holds one offshore payment or transfer as fields that Gson fills from the JSON keys in the
 * SerializedName annotations, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor copy all thirty-one fields in one fixed order, and the
 * two must keep that order identical. The authorisers list is created lazily by getAuthorisers,
 * and both parcel methods call it, so an unparcelled copy always has a list. equals, hashCode and
 * toString also cover every field, so a new field has to be added to all five of these methods.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

public class OffshoreTransaction implements Parcelable
{
    /**
     * Parcelled with writeParcelable, which accepts null, so an absent amount comes back from a
     * parcel as null.
     */
    @SerializedName("amount")
    protected AmountCurrency amount;
    /**
     * Stays null after construction unless Gson finds the key, so read it through getAuthorisers
     * whenever a non-null list is needed.
     */
    @SerializedName("authorisers")
    protected ArrayList<InputterAuthoriser> authorisers;
    @SerializedName("beneficiaryAddress")
    protected BeneficiaryAddress beneficiaryAddress;
    @SerializedName("beneficiaryCountryCode")
    protected String beneficiaryCountryCode;
    @SerializedName("beneficiaryReference")
    protected String beneficiaryReference;
    @SerializedName("chargeAmount")
    protected AmountCurrency chargeAmount;
    /**
     * Written with writeParcelable, so the charge type must itself be Parcelable and is rebuilt
     * through its own CREATOR.
     */
    @SerializedName("chargeType")
    protected GlobalPaymentChargeType chargeType;
    @SerializedName("companyCode")
    protected String companyCode;
    @SerializedName("customerName")
    protected String customerName;
    @SerializedName("customerNumber")
    protected String customerNumber;
    @SerializedName("fromAccount")
    protected OffshoreAccountDetails fromAccount;
    @SerializedName("fromAmount")
    protected AmountCurrency fromAmount;
    @SerializedName("fromCountry")
    protected String fromCountry;
    @SerializedName("fromNarrative")
    protected String fromNarrative;
    /**
     * The FX values are kept as the text received and never parsed, so equals compares them as
     * strings: "1.50" and "1.5" count as different.
     */
    @SerializedName("fxCommission")
    protected String fxCommission;
    @SerializedName("fxCommissionCurrency")
    protected String fxCommissionCurrency;
    @SerializedName("fxRate")
    protected String fxRate;
    @SerializedName("groupName")
    protected String groupName;
    @SerializedName("groupNumber")
    protected String groupNumber;
    @SerializedName("inputter")
    protected InputterAuthoriser inputter;
    /**
     * Crosses a parcel as a presence byte plus epoch milliseconds, because Parcel has no writer
     * for Date.
     */
    @SerializedName("instructionDate")
    protected Date instructionDate;
    /**
     * A primitive, so it reads false when Gson gets no key and cannot be null in equals.
     */
    @SerializedName("saveBeneficiary")
    protected boolean saveBeneficiary;
    @SerializedName("templateCategory")
    protected String templateCategory;
    @SerializedName("toAccount")
    protected OffshoreAccountDetails toAccount;
    @SerializedName("toAmount")
    protected AmountCurrency toAmount;
    @SerializedName("toCountry")
    protected String toCountry;
    @SerializedName("toNarrative")
    protected String toNarrative;
    @SerializedName("transactionId")
    protected String transactionId;
    /**
     * An enum constant, so equality and hashing use identity and ignore the original value the
     * constant carries.
     */
    @SerializedName("transactionType")
    protected OffshoreTransactionType transactionType;
    @SerializedName("transactionUUID")
    protected String transactionUUID;
    @SerializedName("valueDate")
    protected Date valueDate;

    /**
     * On the first call with no list set, creates an empty list and stores it in the field, so
     * items a caller adds to the returned list stay on this object. writeToParcel and the Parcel
     * constructor depend on this to hand a non-null list to writeTypedList and readTypedList.
     */
    public ArrayList<InputterAuthoriser> getAuthorisers()
    {
        if (this.authorisers == null) {
            this.authorisers = new ArrayList<>();
        }
        return this.authorisers;
    }
    
    /**
     * Needs the exact same runtime class, so a subclass instance never equals a plain
     * OffshoreTransaction even when every field matches. A reference field matches when both sides
     * are null or when this side's equals accepts the other, and the method returns false at the
     * first field that does not match.
     */
    @Override
    public boolean equals(Object obj) {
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
        OffshoreTransaction other = (OffshoreTransaction) obj;
        if (this.amount == null)
        {
            if (other.amount != null)
            {
                return false;
            }
        }
        else if (!this.amount.equals(other.amount))
        {
            return false;
        }
        // ArrayList equality goes element by element in order, so the same authorisers in another
        // order make two transactions unequal. A null list and an empty list also differ: an
        // original whose list was never touched does not equal its unparcelled copy, which always
        // has a list.
        if (this.authorisers == null)
        {
            if (other.authorisers != null)
            {
                return false;
            }
        }
        else if (!this.authorisers.equals(other.authorisers))
        {
            return false;
        }
        if (this.beneficiaryAddress == null)
        {
            if (other.beneficiaryAddress != null)
            {
                return false;
            }
        }
        else if (!this.beneficiaryAddress.equals(other.beneficiaryAddress))
        {
            return false;
        }
        if (this.beneficiaryCountryCode == null)
        {
            if (other.beneficiaryCountryCode != null)
            {
                return false;
            }
        }
        else if (!this.beneficiaryCountryCode.equals(other.beneficiaryCountryCode))
        {
            return false;
        }
        if (this.beneficiaryReference == null)
        {
            if (other.beneficiaryReference != null)
            {
                return false;
            }
        }
        else if (!this.beneficiaryReference.equals(other.beneficiaryReference))
        {
            return false;
        }
        if (this.chargeAmount == null)
        {
            if (other.chargeAmount != null)
            {
                return false;
            }
        }
        else if (!this.chargeAmount.equals(other.chargeAmount))
        {
            return false;
        }
        if (this.chargeType == null)
        {
            if (other.chargeType != null)
            {
                return false;
            }
        }
        else if (!this.chargeType.equals(other.chargeType))
        {
            return false;
        }
        if (this.companyCode == null)
        {
            if (other.companyCode != null)
            {
                return false;
            }
        }
        else if (!this.companyCode.equals(other.companyCode))
        {
            return false;
        }
        if (this.customerName == null)
        {
            if (other.customerName != null)
            {
                return false;
            }
        }
        else if (!this.customerName.equals(other.customerName))
        {
            return false;
        }
        if (this.customerNumber == null)
        {
            if (other.customerNumber != null)
            {
                return false;
            }
        }
        else if (!this.customerNumber.equals(other.customerNumber))
        {
            return false;
        }
        if (this.fromAccount == null)
        {
            if (other.fromAccount != null)
            {
                return false;
            }
        }
        else if (!this.fromAccount.equals(other.fromAccount))
        {
            return false;
        }
        if (this.fromAmount == null)
        {
            if (other.fromAmount != null)
            {
                return false;
            }
        }
        else if (!this.fromAmount.equals(other.fromAmount))
        {
            return false;
        }
        if (this.fromCountry == null)
        {
            if (other.fromCountry != null)
            {
                return false;
            }
        }
        else if (!this.fromCountry.equals(other.fromCountry))
        {
            return false;
        }
        if (this.fromNarrative == null)
        {
            if (other.fromNarrative != null)
            {
                return false;
            }
        }
        else if (!this.fromNarrative.equals(other.fromNarrative))
        {
            return false;
        }
        if (this.fxCommission == null)
        {
            if (other.fxCommission != null)
            {
                return false;
            }
        }
        else if (!this.fxCommission.equals(other.fxCommission))
        {
            return false;
        }
        if (this.fxCommissionCurrency == null)
        {
            if (other.fxCommissionCurrency != null)
            {
                return false;
            }
        }
        else if (!this.fxCommissionCurrency.equals(other.fxCommissionCurrency))
        {
            return false;
        }
        if (this.fxRate == null)
        {
            if (other.fxRate != null)
            {
                return false;
            }
        }
        else if (!this.fxRate.equals(other.fxRate))
        {
            return false;
        }
        if (this.groupName == null)
        {
            if (other.groupName != null)
            {
                return false;
            }
        }
        else if (!this.groupName.equals(other.groupName))
        {
            return false;
        }
        if (this.groupNumber == null)
        {
            if (other.groupNumber != null)
            {
                return false;
            }
        }
        else if (!this.groupNumber.equals(other.groupNumber))
        {
            return false;
        }
        if (this.inputter == null)
        {
            if (other.inputter != null)
            {
                return false;
            }
        }
        else if (!this.inputter.equals(other.inputter))
        {
            return false;
        }
        // Date equality compares the millisecond instants, so dates parcelled through getTime()
        // compare equal to the originals.
        if (this.instructionDate == null)
        {
            if (other.instructionDate != null)
            {
                return false;
            }
        }
        else if (!this.instructionDate.equals(other.instructionDate))
        {
            return false;
        }
        // The primitive flag is compared directly; there is no null case.
        if (this.saveBeneficiary != other.saveBeneficiary)
        {
            return false;
        }
        if (this.templateCategory == null)
        {
            if (other.templateCategory != null)
            {
                return false;
            }
        }
        else if (!this.templateCategory.equals(other.templateCategory))
        {
            return false;
        }
        if (this.toAccount == null)
        {
            if (other.toAccount != null)
            {
                return false;
            }
        }
        else if (!this.toAccount.equals(other.toAccount))
        {
            return false;
        }
        if (this.toAmount == null)
        {
            if (other.toAmount != null)
            {
                return false;
            }
        }
        else if (!this.toAmount.equals(other.toAmount))
        {
            return false;
        }
        if (this.toCountry == null)
        {
            if (other.toCountry != null)
            {
                return false;
            }
        }
        else if (!this.toCountry.equals(other.toCountry))
        {
            return false;
        }
        if (this.toNarrative == null)
        {
            if (other.toNarrative != null)
            {
                return false;
            }
        }
        else if (!this.toNarrative.equals(other.toNarrative))
        {
            return false;
        }
        if (this.transactionId == null)
        {
            if (other.transactionId != null)
            {
                return false;
            }
        }
        else if (!this.transactionId.equals(other.transactionId))
        {
            return false;
        }
        // For this enum, equals is identity, so two transactions with the same constant match even
        // if that constant's original value was changed in between.
        if (this.transactionType == null)
        {
            if (other.transactionType != null)
            {
                return false;
            }
        }
        else if (!this.transactionType.equals(other.transactionType))
        {
            return false;
        }
        if (this.transactionUUID == null)
        {
            if (other.transactionUUID != null)
            {
                return false;
            }
        }
        else if (!this.transactionUUID.equals(other.transactionUUID))
        {
            return false;
        }
        if (this.valueDate == null)
        {
            if (other.valueDate != null)
            {
                return false;
            }
        }
        else if (!this.valueDate.equals(other.valueDate))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Starts at 1 and folds each field in with the multiplier 31, in the same order as equals,
     * adding 0 for a null field and 1231 or 1237 for true or false. Int overflow wraps silently.
     * Fields that equals treats as equal give equal hash values, so the two methods must change
     * together.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        // An ArrayList hash depends on element order and on each element's hashCode, which keeps
        // it consistent with the order-sensitive list check in equals.
        result = 31 * result + (this.authorisers == null ? 0 : this.authorisers.hashCode());
        result = 31 * result + (this.beneficiaryAddress == null ? 0 : this.beneficiaryAddress.hashCode());
        result = 31 * result + (this.beneficiaryCountryCode == null ? 0 : this.beneficiaryCountryCode.hashCode());
        result = 31 * result + (this.beneficiaryReference == null ? 0 : this.beneficiaryReference.hashCode());
        result = 31 * result + (this.chargeAmount == null ? 0 : this.chargeAmount.hashCode());
        result = 31 * result + (this.chargeType == null ? 0 : this.chargeType.hashCode());
        result = 31 * result + (this.companyCode == null ? 0 : this.companyCode.hashCode());
        result = 31 * result + (this.customerName == null ? 0 : this.customerName.hashCode());
        result = 31 * result + (this.customerNumber == null ? 0 : this.customerNumber.hashCode());
        result = 31 * result + (this.fromAccount == null ? 0 : this.fromAccount.hashCode());
        result = 31 * result + (this.fromAmount == null ? 0 : this.fromAmount.hashCode());
        result = 31 * result + (this.fromCountry == null ? 0 : this.fromCountry.hashCode());
        result = 31 * result + (this.fromNarrative == null ? 0 : this.fromNarrative.hashCode());
        result = 31 * result + (this.fxCommission == null ? 0 : this.fxCommission.hashCode());
        result = 31 * result + (this.fxCommissionCurrency == null ? 0 : this.fxCommissionCurrency.hashCode());
        result = 31 * result + (this.fxRate == null ? 0 : this.fxRate.hashCode());
        result = 31 * result + (this.groupName == null ? 0 : this.groupName.hashCode());
        result = 31 * result + (this.groupNumber == null ? 0 : this.groupNumber.hashCode());
        result = 31 * result + (this.inputter == null ? 0 : this.inputter.hashCode());
        result = 31 * result + (this.instructionDate == null ? 0 : this.instructionDate.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns, so the flag adds a non-zero
        // amount for both true and false.
        result = 31 * result + (this.saveBeneficiary ? 1231 : 1237);
        result = 31 * result + (this.templateCategory == null ? 0 : this.templateCategory.hashCode());
        result = 31 * result + (this.toAccount == null ? 0 : this.toAccount.hashCode());
        result = 31 * result + (this.toAmount == null ? 0 : this.toAmount.hashCode());
        result = 31 * result + (this.toCountry == null ? 0 : this.toCountry.hashCode());
        result = 31 * result + (this.toNarrative == null ? 0 : this.toNarrative.hashCode());
        result = 31 * result + (this.transactionId == null ? 0 : this.transactionId.hashCode());
        result = 31 * result + (this.transactionType == null ? 0 : this.transactionType.hashCode());
        result = 31 * result + (this.transactionUUID == null ? 0 : this.transactionUUID.hashCode());
        result = 31 * result + (this.valueDate == null ? 0 : this.valueDate.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Prints each field by name. Nested objects and the authorisers list print through their
        // own toString, and null fields print as "null". The output includes customer names,
        // numbers and narratives, so any log it is written to receives that data.
        return "OffshoreTransaction [amount= " + this.amount + ", authorisers= " + this.authorisers + ", beneficiaryAddress= "
                + this.beneficiaryAddress + ", beneficiaryCountryCode= " + this.beneficiaryCountryCode + ", beneficiaryReference= "
                + this.beneficiaryReference + ", chargeAmount= " + this.chargeAmount + ", chargeType= " + this.chargeType
                + ", companyCode= " + this.companyCode + ", customerName= " + this.customerName + ", customerNumber= " + this.customerNumber
                + ", fromAccount= " + this.fromAccount + ", fromAmount= " + this.fromAmount + ", fromCountry= " + this.fromCountry + ", fromNarrative= "
                + this.fromNarrative + ", fxCommission= " + this.fxCommission + ", fxCommissionCurrency= " + this.fxCommissionCurrency + ", fxRate= "
                + this.fxRate + ", groupName= " + this.groupName + ", groupNumber= " + this.groupNumber + ", inputter= " + this.inputter
                + ", instructionDate= " + this.instructionDate + ", saveBeneficiary= " + this.saveBeneficiary + ", templateCategory= " + this.templateCategory
                + ", toAccount= " + this.toAccount + ", toAmount= " + this.toAmount + ", toCountry= " + this.toCountry + ", toNarrative= " + this.toNarrative
                + ", transactionId= " + this.transactionId + ", transactionType= " + this.transactionType + ", transactionUUID= " + this.transactionUUID
                + ", valueDate= " + this.valueDate + "]";
    }
    
    /**
     * Gson and callers start from this empty instance: reference fields are null, the flag is
     * false, and authorisers stays null until getAuthorisers is called.
     */
    public OffshoreTransaction() {
    }
    
    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the fields in declaration order. The Parcel constructor must read them back in
     * exactly this order and with matching types, or every later field is read from the wrong
     * bytes. writeParcelable records the nested object's class along with its data, so
     * readParcelable can rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.amount, flags);
        // Goes through getAuthorisers so a null field is written as an empty list. writeTypedList
        // writes the size and then each element.
        dest.writeTypedList(getAuthorisers());
        dest.writeParcelable(this.beneficiaryAddress, flags);
        dest.writeString(this.beneficiaryCountryCode);
        dest.writeString(this.beneficiaryReference);
        dest.writeParcelable(this.chargeAmount, flags);
        dest.writeParcelable(this.chargeType, flags);
        dest.writeString(this.companyCode);
        dest.writeString(this.customerName);
        dest.writeString(this.customerNumber);
        dest.writeParcelable(this.fromAccount, flags);
        dest.writeParcelable(this.fromAmount, flags);
        dest.writeString(this.fromCountry);
        dest.writeString(this.fromNarrative);
        dest.writeString(this.fxCommission);
        dest.writeString(this.fxCommissionCurrency);
        dest.writeString(this.fxRate);
        dest.writeString(this.groupName);
        dest.writeString(this.groupNumber);
        dest.writeParcelable(this.inputter, flags);
        // A presence byte comes first, 0 for null and 1 otherwise, and getTime() follows only when
        // the date is set. For example, a null date writes one byte, and a set date writes one
        // byte and one long.
        if (this.instructionDate == null) {
            dest.writeByte((byte)0);
        }
        else {
            dest.writeByte((byte)1);
            dest.writeLong(this.instructionDate.getTime());
        }
        // Stored as a single byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte)(this.saveBeneficiary ? 1 : 0));
        dest.writeString(this.templateCategory);
        dest.writeParcelable(this.toAccount, flags);
        dest.writeParcelable(this.toAmount, flags);
        dest.writeString(this.toCountry);
        dest.writeString(this.toNarrative);
        dest.writeString(this.transactionId);
        dest.writeParcelable(this.transactionType, flags);
        dest.writeString(this.transactionUUID);
        // Uses the same presence-byte scheme as instructionDate, and is the last value written.
        if (this.valueDate == null) {
            dest.writeByte((byte)0);
        }
        else {
            dest.writeByte((byte)1);
            dest.writeLong(this.valueDate.getTime());
        }
    }
    
    /**
     * Android finds this public static field by name when it rebuilds instances, including when an
     * instance sits inside another parcel and is read through readParcelable. createFromParcel
     * passes the work to the Parcel constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<OffshoreTransaction> CREATOR = new Parcelable.Creator<OffshoreTransaction>() {
        public OffshoreTransaction createFromParcel(Parcel source) {
            return new OffshoreTransaction(source);
        }
        
        public OffshoreTransaction[] newArray(int size) {
            return new OffshoreTransaction[size];
        }
    };
    
    /**
     * Reads the values back in the order writeToParcel wrote them. Each readParcelable gets the
     * nested type's own class loader, so the class named in the parcel can be loaded. The casts
     * assume the parcel came from writeToParcel.
     */
    protected OffshoreTransaction(Parcel in) {
        this.amount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
        // readTypedList fills the list that getAuthorisers creates at this point, so authorisers
        // is never null after unparcelling, even when it was null on the sending side.
        in.readTypedList(getAuthorisers(), InputterAuthoriser.CREATOR);
        this.beneficiaryAddress = (BeneficiaryAddress)in.readParcelable(BeneficiaryAddress.class.getClassLoader());
        this.beneficiaryCountryCode = in.readString();
        this.beneficiaryReference = in.readString();
        this.chargeAmount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
        this.chargeType = (GlobalPaymentChargeType)in.readParcelable(GlobalPaymentChargeType.class.getClassLoader());
        this.companyCode = in.readString();
        this.customerName = in.readString();
        this.customerNumber = in.readString();
        this.fromAccount = (OffshoreAccountDetails)in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
        this.fromAmount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
        this.fromCountry = in.readString();
        this.fromNarrative = in.readString();
        this.fxCommission = in.readString();
        this.fxCommissionCurrency = in.readString();
        this.fxRate = in.readString();
        this.groupName = in.readString();
        this.groupNumber = in.readString();
        this.inputter = (InputterAuthoriser)in.readParcelable(InputterAuthoriser.class.getClassLoader());
        // Reads the presence byte first and reads a long only when that byte is not 0. Reading the
        // long every time would shift every field after it.
        this.instructionDate = (in.readByte() == 0) ? null : new Date(in.readLong());
        this.saveBeneficiary = (in.readByte() != 0);
        this.templateCategory = in.readString();
        this.toAccount = (OffshoreAccountDetails)in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
        this.toAmount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
        this.toCountry = in.readString();
        this.toNarrative = in.readString();
        this.transactionId = in.readString();
        this.transactionType = (OffshoreTransactionType)in.readParcelable(OffshoreTransactionType.class.getClassLoader());
        this.transactionUUID = in.readString();
        // Must stay the last read, to match the last write in writeToParcel.
        this.valueDate = (in.readByte() == 0) ? null : new Date(in.readLong());
    }
}
