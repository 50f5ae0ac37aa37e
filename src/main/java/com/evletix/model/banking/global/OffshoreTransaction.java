/*
 * Extends Transaction with the details of a cross-border payment, mapped from JSON by Gson and
 * passable in an Android Parcel. These include source and target accounts, amounts and countries,
 * narratives, FX and charge data, beneficiary details, group, inputter and authorisers, and
 * instruction and value dates. Parcelling writes and reads the Transaction part first and then
 * this class's fields in one fixed order, so writeToParcel and the Parcel constructor must be
 * changed together. equals and hashCode check every field declared here and then fold in the
 * Transaction results. The authorisers list is created lazily by its getter, which both parcel
 * paths use.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.Transaction;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;
import com.evletix.model.wealth.banking.GlobalPaymentChargeType;
import com.evletix.model.wealth.banking.InputterAuthoriser;

public class OffshoreTransaction extends Transaction implements Parcelable {

    /**
     * May be null after Gson parsing until getAuthorisers replaces it with an empty list.
     */
    @SerializedName("authorisers")
    protected ArrayList<InputterAuthoriser> authorisers;
    @SerializedName("beneficiaryAddress")
    protected BeneficiaryAddress beneficiaryAddress;
    @SerializedName("beneficiaryCountryCode")
    protected String beneficiaryCountryCode;
    @SerializedName("beneficiaryReference")
    protected String beneficiaryReference;
    /**
     * Charge, source and target amounts share the AmountCurrency type, and each is parcelled as
     * its own nested object.
     */
    @SerializedName("chargeAmount")
    protected AmountCurrency chargeAmount;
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
     * FX commission and rate are kept as strings as received, so this class does no numeric
     * parsing or rounding of them.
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
    /**
     * Uses the same type as each authoriser but is held and parcelled separately from the
     * authorisers list.
     */
    @SerializedName("inputter")
    protected InputterAuthoriser inputter;
    /**
     * Both dates are parcelled as epoch milliseconds behind a presence byte rather than as
     * objects.
     */
    @SerializedName("instructionDate")
    protected Date instructionDate;
    /**
     * Primitive, so a value absent from the JSON leaves it false.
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
    @SerializedName("transactionType")
    protected OffshoreTransactionType transactionType;
    @SerializedName("transactionUUID")
    protected String transactionUUID;
    @SerializedName("valueDate")
    protected Date valueDate;

    public OffshoreTransaction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Never returns null: a null list is replaced by a new empty list stored on the object. The
     * first call therefore changes its state, and later calls return the same list.
     */
    public ArrayList<InputterAuthoriser> getAuthorisers() {
        if (authorisers == null) {
            authorisers = new ArrayList<InputterAuthoriser>();
        }
        return this.authorisers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match is required, so an instance never equals a subclass instance or a
        // plain Transaction.
        if (getClass() != obj.getClass())
            return false;
        OffshoreTransaction other = (OffshoreTransaction) obj;
        // Each reference field is compared null-safely: both null matches and only one null fails;
        // otherwise the value's equals decides. The first mismatch returns false at once. A null
        // authorisers list and an empty one count as different, so calling getAuthorisers on only
        // one side can change the result.
        if (authorisers == null) {
            if (other.authorisers != null)
                return false;
        }
        else if (!authorisers.equals(other.authorisers))
            return false;
        if (beneficiaryAddress == null) {
            if (other.beneficiaryAddress != null)
                return false;
        }
        else if (!beneficiaryAddress.equals(other.beneficiaryAddress))
            return false;
        if (beneficiaryCountryCode == null) {
            if (other.beneficiaryCountryCode != null)
                return false;
        }
        else if (!beneficiaryCountryCode.equals(other.beneficiaryCountryCode))
            return false;
        if (beneficiaryReference == null) {
            if (other.beneficiaryReference != null)
                return false;
        }
        else if (!beneficiaryReference.equals(other.beneficiaryReference))
            return false;
        if (chargeAmount == null) {
            if (other.chargeAmount != null)
                return false;
        }
        else if (!chargeAmount.equals(other.chargeAmount))
            return false;
        if (chargeType == null) {
            if (other.chargeType != null)
                return false;
        }
        else if (!chargeType.equals(other.chargeType))
            return false;
        if (companyCode == null) {
            if (other.companyCode != null)
                return false;
        }
        else if (!companyCode.equals(other.companyCode))
            return false;
        if (customerName == null) {
            if (other.customerName != null)
                return false;
        }
        else if (!customerName.equals(other.customerName))
            return false;
        if (customerNumber == null) {
            if (other.customerNumber != null)
                return false;
        }
        else if (!customerNumber.equals(other.customerNumber))
            return false;
        if (fromAccount == null) {
            if (other.fromAccount != null)
                return false;
        }
        else if (!fromAccount.equals(other.fromAccount))
            return false;
        if (fromAmount == null) {
            if (other.fromAmount != null)
                return false;
        }
        else if (!fromAmount.equals(other.fromAmount))
            return false;
        if (fromCountry == null) {
            if (other.fromCountry != null)
                return false;
        }
        else if (!fromCountry.equals(other.fromCountry))
            return false;
        if (fromNarrative == null) {
            if (other.fromNarrative != null)
                return false;
        }
        else if (!fromNarrative.equals(other.fromNarrative))
            return false;
        if (fxCommission == null) {
            if (other.fxCommission != null)
                return false;
        }
        else if (!fxCommission.equals(other.fxCommission))
            return false;
        if (fxCommissionCurrency == null) {
            if (other.fxCommissionCurrency != null)
                return false;
        }
        else if (!fxCommissionCurrency.equals(other.fxCommissionCurrency))
            return false;
        if (fxRate == null) {
            if (other.fxRate != null)
                return false;
        }
        else if (!fxRate.equals(other.fxRate))
            return false;
        if (groupName == null) {
            if (other.groupName != null)
                return false;
        }
        else if (!groupName.equals(other.groupName))
            return false;
        if (groupNumber == null) {
            if (other.groupNumber != null)
                return false;
        }
        else if (!groupNumber.equals(other.groupNumber))
            return false;
        if (inputter == null) {
            if (other.inputter != null)
                return false;
        }
        else if (!inputter.equals(other.inputter))
            return false;
        // Date equality compares the millisecond instants the two dates hold.
        if (instructionDate == null) {
            if (other.instructionDate != null)
                return false;
        }
        else if (!instructionDate.equals(other.instructionDate))
            return false;
        // The only primitive field, so it is compared directly rather than through equals.
        if (saveBeneficiary != other.saveBeneficiary)
            return false;
        if (templateCategory == null) {
            if (other.templateCategory != null)
                return false;
        }
        else if (!templateCategory.equals(other.templateCategory))
            return false;
        if (toAccount == null) {
            if (other.toAccount != null)
                return false;
        }
        else if (!toAccount.equals(other.toAccount))
            return false;
        if (toAmount == null) {
            if (other.toAmount != null)
                return false;
        }
        else if (!toAmount.equals(other.toAmount))
            return false;
        if (toCountry == null) {
            if (other.toCountry != null)
                return false;
        }
        else if (!toCountry.equals(other.toCountry))
            return false;
        if (toNarrative == null) {
            if (other.toNarrative != null)
                return false;
        }
        else if (!toNarrative.equals(other.toNarrative))
            return false;
        if (transactionType == null) {
            if (other.transactionType != null)
                return false;
        }
        else if (!transactionType.equals(other.transactionType))
            return false;
        if (transactionUUID == null) {
            if (other.transactionUUID != null)
                return false;
        }
        else if (!transactionUUID.equals(other.transactionUUID))
            return false;
        if (valueDate == null) {
            if (other.valueDate != null)
                return false;
        }
        else if (!valueDate.equals(other.valueDate))
            return false;
        // Only once every field here matches does the result depend on the Transaction comparison,
        // which receives the same object.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field folds in as result = 31 * result + fieldHash, with null adding 0. The int
        // arithmetic wraps on overflow, which keeps the result deterministic for equal field
        // values.
        result = prime * result + (authorisers == null ? 0 : authorisers.hashCode());
        result = prime * result + (beneficiaryAddress == null ? 0 : beneficiaryAddress.hashCode());
        result = prime * result + (beneficiaryCountryCode == null ? 0 : beneficiaryCountryCode.hashCode());
        result = prime * result + (beneficiaryReference == null ? 0 : beneficiaryReference.hashCode());
        result = prime * result + (chargeAmount == null ? 0 : chargeAmount.hashCode());
        result = prime * result + (chargeType == null ? 0 : chargeType.hashCode());
        result = prime * result + (companyCode == null ? 0 : companyCode.hashCode());
        result = prime * result + (customerName == null ? 0 : customerName.hashCode());
        result = prime * result + (customerNumber == null ? 0 : customerNumber.hashCode());
        result = prime * result + (fromAccount == null ? 0 : fromAccount.hashCode());
        result = prime * result + (fromAmount == null ? 0 : fromAmount.hashCode());
        result = prime * result + (fromCountry == null ? 0 : fromCountry.hashCode());
        result = prime * result + (fromNarrative == null ? 0 : fromNarrative.hashCode());
        result = prime * result + (fxCommission == null ? 0 : fxCommission.hashCode());
        result = prime * result + (fxCommissionCurrency == null ? 0 : fxCommissionCurrency.hashCode());
        result = prime * result + (fxRate == null ? 0 : fxRate.hashCode());
        result = prime * result + (groupName == null ? 0 : groupName.hashCode());
        result = prime * result + (groupNumber == null ? 0 : groupNumber.hashCode());
        result = prime * result + (inputter == null ? 0 : inputter.hashCode());
        result = prime * result + (instructionDate == null ? 0 : instructionDate.hashCode());
        // A true flag adds 1231 and a false one 1237, the same constants Boolean.hashCode uses.
        result = prime * result + (saveBeneficiary ? 1231 : 1237);
        result = prime * result + (templateCategory == null ? 0 : templateCategory.hashCode());
        result = prime * result + (toAccount == null ? 0 : toAccount.hashCode());
        result = prime * result + (toAmount == null ? 0 : toAmount.hashCode());
        result = prime * result + (toCountry == null ? 0 : toCountry.hashCode());
        result = prime * result + (toNarrative == null ? 0 : toNarrative.hashCode());
        result = prime * result + (transactionType == null ? 0 : transactionType.hashCode());
        result = prime * result + (transactionUUID == null ? 0 : transactionUUID.hashCode());
        result = prime * result + (valueDate == null ? 0 : valueDate.hashCode());
        // The Transaction hash is added to the local result rather than multiplied into it, and
        // the addition also wraps on overflow.
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists only the fields declared here, so nothing from Transaction appears. authorisers
        // prints as null when the getter was never called.
        return "OffshoreTransaction" +
                " [" +
                "authorisers= " + authorisers +
                ", beneficiaryAddress= " + beneficiaryAddress +
                ", beneficiaryCountryCode= " + beneficiaryCountryCode +
                ", beneficiaryReference= " + beneficiaryReference +
                ", chargeAmount= " + chargeAmount +
                ", chargeType= " + chargeType +
                ", companyCode= " + companyCode +
                ", customerName= " + customerName +
                ", customerNumber= " + customerNumber +
                ", fromAccount= " + fromAccount +
                ", fromAmount= " + fromAmount +
                ", fromCountry= " + fromCountry +
                ", fromNarrative= " + fromNarrative +
                ", fxCommission= " + fxCommission +
                ", fxCommissionCurrency= " + fxCommissionCurrency +
                ", fxRate= " + fxRate +
                ", groupName= " + groupName +
                ", groupNumber= " + groupNumber +
                ", inputter= " + inputter +
                ", instructionDate= " + instructionDate +
                ", saveBeneficiary= " + saveBeneficiary +
                ", templateCategory= " + templateCategory +
                ", toAccount= " + toAccount +
                ", toAmount= " + toAmount +
                ", toCountry= " + toCountry +
                ", toNarrative= " + toNarrative +
                ", transactionType= " + transactionType +
                ", transactionUUID= " + transactionUUID +
                ", valueDate= " + valueDate +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Transaction part must go first because the Parcel constructor calls super(in) before
        // it reads anything else.
        super.writeToParcel(dest, flags);
        // Uses the getter, so a null authorisers list is sent as empty and the receiver ends up
        // with an empty list, not null.
        dest.writeTypedList(this.getAuthorisers());
        // Nested Parcelables are written with the same flags; a null one is recorded as null and
        // is read back as null.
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
        // A flag byte comes before the date because a long cannot carry null. For example, a date
        // 1000 ms after the epoch is written as byte 1 then long 1000, and a null date as byte 0
        // alone.
        if (this.instructionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.instructionDate.getTime());
        }
        // Stored as one byte and read back as true for any nonzero value.
        dest.writeByte((byte) (this.saveBeneficiary ? 1 : 0));
        dest.writeString(this.templateCategory);
        dest.writeParcelable(this.toAccount, flags);
        dest.writeParcelable(this.toAmount, flags);
        dest.writeString(this.toCountry);
        dest.writeString(this.toNarrative);
        dest.writeParcelable(this.transactionType, flags);
        dest.writeString(this.transactionUUID);
        // Same presence-byte scheme as instructionDate, and it must stay the last value written,
        // to match the final read in the constructor.
        if (this.valueDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.valueDate.getTime());
        }
    }

    /**
     * Reads in exactly the write order. A field added, removed or moved on only one side shifts
     * every later read and corrupts the rest of the object.
     */
    protected OffshoreTransaction(Parcel in) {
        super(in);
        // The getter supplies a new empty list to fill, since the field starts null in this
        // constructor.
        in.readTypedList(this.getAuthorisers(), InputterAuthoriser.CREATOR);
        // Each readParcelable gets the class loader of the expected type so the nested CREATOR can
        // be found.
        this.beneficiaryAddress = in.readParcelable(BeneficiaryAddress.class.getClassLoader());
        this.beneficiaryCountryCode = in.readString();
        this.beneficiaryReference = in.readString();
        this.chargeAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.chargeType = in.readParcelable(GlobalPaymentChargeType.class.getClassLoader());
        this.companyCode = in.readString();
        this.customerName = in.readString();
        this.customerNumber = in.readString();
        this.fromAccount = in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
        this.fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.fromCountry = in.readString();
        this.fromNarrative = in.readString();
        this.fxCommission = in.readString();
        this.fxCommissionCurrency = in.readString();
        this.fxRate = in.readString();
        this.groupName = in.readString();
        this.groupNumber = in.readString();
        this.inputter = in.readParcelable(InputterAuthoriser.class.getClassLoader());
        // Reads the presence flag first and only then the long, matching the write side; byte 0
        // gives null without consuming a long.
        this.instructionDate = in.readByte() == 0 ? null : new Date(in.readLong());
        this.saveBeneficiary = in.readByte() != 0;
        this.templateCategory = in.readString();
        this.toAccount = in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
        this.toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.toCountry = in.readString();
        this.toNarrative = in.readString();
        this.transactionType = in.readParcelable(OffshoreTransactionType.class.getClassLoader());
        this.transactionUUID = in.readString();
        this.valueDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * Android uses this to rebuild an OffshoreTransaction, including its Transaction part, from a
     * Parcel and to make typed arrays of them.
     */
    public static final Creator<OffshoreTransaction> CREATOR =
            new Creator<OffshoreTransaction>() {
                @Override
                public OffshoreTransaction createFromParcel(Parcel source) {
                    return new OffshoreTransaction(
                            source);
                }

                @Override
                public OffshoreTransaction[] newArray(int size) {
                    return new OffshoreTransaction[size];
                }
            };

}
