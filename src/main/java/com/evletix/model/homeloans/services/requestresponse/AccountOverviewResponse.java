/*
 * Carries an account overview reply: Gson fills the fields from JSON by their serialized names,
 * and the object can cross Android component boundaries as a Parcelable. It extends Response, so
 * equality, hashing and parcelling each hand Response its share of the work and then handle this
 * class's own 28 fields. The parcel layout is purely positional: Response's data first, then each
 * field in a fixed order, with every nullable Integer and Date preceded by a presence byte.
 * Because of that, writeToParcel and the Parcel constructor have to change together.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

/**
 * This is a model class of AccountOverviewResponse object.
 */
public class AccountOverviewResponse extends Response implements Parcelable {

    /**
     * AmountCurrency values are Parcelable and are written with writeParcelable, which records
     * null as null, so an absent amount stays absent after a round trip.
     */
    @SerializedName("accountBalance")
    protected AmountCurrency accountBalance;
    @SerializedName("accountHolderName")
    protected String accountHolderName;
    @SerializedName("accountNickname")
    protected String accountNickname;
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("accountUniqueId")
    protected String accountUniqueId;
    /**
     * Primitive booleans stay false when the JSON omits them, so a missing flag cannot be told
     * apart from an explicit false; each is parcelled as one byte.
     */
    @SerializedName("allowPromise")
    protected boolean allowPromise;
    @SerializedName("amountPaidOff")
    protected AmountCurrency amountPaidOff;
    @SerializedName("availableAmount")
    protected AmountCurrency availableAmount;
    /**
     * Boxed Integer, so a value missing from the JSON stays null instead of becoming 0; the parcel
     * spends an extra presence byte on it to keep that distinction.
     */
    @SerializedName("bondTerm")
    protected Integer bondTerm;
    @SerializedName("branchCode")
    protected String branchCode;
    @SerializedName("branchName")
    protected String branchName;
    @SerializedName("entitlement")
    protected String entitlement;
    /**
     * Nullable Date; in the parcel it becomes a presence byte plus the milliseconds from getTime,
     * and the reader rebuilds a plain Date from that instant.
     */
    @SerializedName("entryLastUpdate")
    protected Date entryLastUpdate;
    @SerializedName("instalmentAmount")
    protected AmountCurrency instalmentAmount;
    /**
     * Primitive double, so it is never null and defaults to 0.0 when the JSON omits it; equals
     * compares it with != and hashCode uses its truncated integer part.
     */
    @SerializedName("interestRate")
    protected double interestRate;
    @SerializedName("kycStatus")
    protected String kycStatus;
    @SerializedName("lastFinancialUpdateDate")
    protected Date lastFinancialUpdateDate;
    @SerializedName("lastWithdrawDate")
    protected Date lastWithdrawDate;
    @SerializedName("loanAmount")
    protected AmountCurrency loanAmount;
    @SerializedName("monthsPaidOff")
    protected Integer monthsPaidOff;
    @SerializedName("nextRepaymentDate")
    protected Date nextRepaymentDate;
    @SerializedName("openDate")
    protected Date openDate;
    @SerializedName("productDescription")
    protected String productDescription;
    @SerializedName("promiseExistsIndicator")
    protected boolean promiseExistsIndicator;
    @SerializedName("reAdvanceAmount")
    protected AmountCurrency reAdvanceAmount;
    @SerializedName("registeredAmount")
    protected AmountCurrency registeredAmount;
    @SerializedName("remainingTerm")
    protected Integer remainingTerm;
    @SerializedName("suretyIndicator")
    protected boolean suretyIndicator;

    /**
     * Leaves objects null, booleans false and interestRate 0.0 until Gson or a caller sets them.
     */
    public AccountOverviewResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // The exact class check means an instance of a subclass never equals an
        // AccountOverviewResponse, even when every field matches.
        if(getClass() != obj.getClass())
            return false;
        AccountOverviewResponse accountOverviewResponse = (AccountOverviewResponse) obj;
        // Every object field follows the same null-safe pattern: two nulls match, a null against a
        // value fails, and otherwise the field's own equals decides.
        if(accountBalance == null) {
            if(accountOverviewResponse.accountBalance != null)
                return false;
        }
        else if(!accountBalance.equals(accountOverviewResponse.accountBalance))
            return false;
        if(accountHolderName == null) {
            if(accountOverviewResponse.accountHolderName != null)
                return false;
        }
        else if(!accountHolderName.equals(accountOverviewResponse.accountHolderName))
            return false;
        if(accountNickname == null) {
            if(accountOverviewResponse.accountNickname != null)
                return false;
        }
        else if(!accountNickname.equals(accountOverviewResponse.accountNickname))
            return false;
        if(accountNumber == null) {
            if(accountOverviewResponse.accountNumber != null)
                return false;
        }
        else if(!accountNumber.equals(accountOverviewResponse.accountNumber))
            return false;
        if(accountUniqueId == null) {
            if(accountOverviewResponse.accountUniqueId != null)
                return false;
        }
        else if(!accountUniqueId.equals(accountOverviewResponse.accountUniqueId))
            return false;
        if(allowPromise != accountOverviewResponse.allowPromise)
            return false;
        if(amountPaidOff == null) {
            if(accountOverviewResponse.amountPaidOff != null)
                return false;
        }
        else if(!amountPaidOff.equals(accountOverviewResponse.amountPaidOff))
            return false;
        if(availableAmount == null) {
            if(accountOverviewResponse.availableAmount != null)
                return false;
        }
        else if(!availableAmount.equals(accountOverviewResponse.availableAmount))
            return false;
        if(bondTerm == null) {
            if(accountOverviewResponse.bondTerm != null)
                return false;
        }
        else if(!bondTerm.equals(accountOverviewResponse.bondTerm))
            return false;
        if(branchCode == null) {
            if(accountOverviewResponse.branchCode != null)
                return false;
        }
        else if(!branchCode.equals(accountOverviewResponse.branchCode))
            return false;
        if(branchName == null) {
            if(accountOverviewResponse.branchName != null)
                return false;
        }
        else if(!branchName.equals(accountOverviewResponse.branchName))
            return false;
        if(entitlement == null) {
            if(accountOverviewResponse.entitlement != null)
                return false;
        }
        else if(!entitlement.equals(accountOverviewResponse.entitlement))
            return false;
        if(entryLastUpdate == null) {
            if(accountOverviewResponse.entryLastUpdate != null)
                return false;
        }
        else if(!entryLastUpdate.equals(accountOverviewResponse.entryLastUpdate))
            return false;
        if(instalmentAmount == null) {
            if(accountOverviewResponse.instalmentAmount != null)
                return false;
        }
        else if(!instalmentAmount.equals(accountOverviewResponse.instalmentAmount))
            return false;
        // Plain != on doubles: 7.5 matches 7.5, and 0.0 matches -0.0, but two separate instances
        // that both hold NaN compare unequal.
        if(interestRate != accountOverviewResponse.interestRate)
            return false;
        if(kycStatus == null) {
            if(accountOverviewResponse.kycStatus != null)
                return false;
        }
        else if(!kycStatus.equals(accountOverviewResponse.kycStatus))
            return false;
        if(lastFinancialUpdateDate == null) {
            if(accountOverviewResponse.lastFinancialUpdateDate != null)
                return false;
        }
        else if(!lastFinancialUpdateDate.equals(accountOverviewResponse.lastFinancialUpdateDate))
            return false;
        if(lastWithdrawDate == null) {
            if(accountOverviewResponse.lastWithdrawDate != null)
                return false;
        }
        else if(!lastWithdrawDate.equals(accountOverviewResponse.lastWithdrawDate))
            return false;
        if(loanAmount == null) {
            if(accountOverviewResponse.loanAmount != null)
                return false;
        }
        else if(!loanAmount.equals(accountOverviewResponse.loanAmount))
            return false;
        if(monthsPaidOff == null) {
            if(accountOverviewResponse.monthsPaidOff != null)
                return false;
        }
        else if(!monthsPaidOff.equals(accountOverviewResponse.monthsPaidOff))
            return false;
        if(nextRepaymentDate == null) {
            if(accountOverviewResponse.nextRepaymentDate != null)
                return false;
        }
        else if(!nextRepaymentDate.equals(accountOverviewResponse.nextRepaymentDate))
            return false;
        if(openDate == null) {
            if(accountOverviewResponse.openDate != null)
                return false;
        }
        else if(!openDate.equals(accountOverviewResponse.openDate))
            return false;
        if(productDescription == null) {
            if(accountOverviewResponse.productDescription != null)
                return false;
        }
        else if(!productDescription.equals(accountOverviewResponse.productDescription))
            return false;
        if(promiseExistsIndicator != accountOverviewResponse.promiseExistsIndicator)
            return false;
        if(reAdvanceAmount == null) {
            if(accountOverviewResponse.reAdvanceAmount != null)
                return false;
        }
        else if(!reAdvanceAmount.equals(accountOverviewResponse.reAdvanceAmount))
            return false;
        if(registeredAmount == null) {
            if(accountOverviewResponse.registeredAmount != null)
                return false;
        }
        else if(!registeredAmount.equals(accountOverviewResponse.registeredAmount))
            return false;
        if(remainingTerm == null) {
            if(accountOverviewResponse.remainingTerm != null)
                return false;
        }
        else if(!remainingTerm.equals(accountOverviewResponse.remainingTerm))
            return false;
        if(suretyIndicator != accountOverviewResponse.suretyIndicator)
            return false;
        // Reached only when all 28 own fields match; the final answer then rests on Response's
        // comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 31 and adds that
        // field's hash, using 0 for a null; int overflow wraps silently, which does no harm to a
        // hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountBalance == null) ? 0 : accountBalance.hashCode());
        result = prime * result + ((accountHolderName == null) ? 0 : accountHolderName.hashCode());
        result = prime * result + ((accountNickname == null) ? 0 : accountNickname.hashCode());
        result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        result = prime * result + ((accountUniqueId == null) ? 0 : accountUniqueId.hashCode());
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
        result = prime * result + (allowPromise ? 1231 : 1237);
        result = prime * result + ((amountPaidOff == null) ? 0 : amountPaidOff.hashCode());
        result = prime * result + ((availableAmount == null) ? 0 : availableAmount.hashCode());
        result = prime * result + ((bondTerm == null) ? 0 : bondTerm.hashCode());
        result = prime * result + ((branchCode == null) ? 0 : branchCode.hashCode());
        result = prime * result + ((branchName == null) ? 0 : branchName.hashCode());
        result = prime * result + ((entitlement == null) ? 0 : entitlement.hashCode());
        result = prime * result + ((entryLastUpdate == null) ? 0 : entryLastUpdate.hashCode());
        result = prime * result + ((instalmentAmount == null) ? 0 : instalmentAmount.hashCode());
        // The cast truncates toward zero, so rates of 7.25 and 7.9 both add 7; equal rates always
        // add the same amount, which keeps hashCode in line with equals.
        result = prime * result + (int) (interestRate);
        result = prime * result + ((kycStatus == null) ? 0 : kycStatus.hashCode());
        result = prime * result + ((lastFinancialUpdateDate == null) ? 0 : lastFinancialUpdateDate.hashCode());
        result = prime * result + ((lastWithdrawDate == null) ? 0 : lastWithdrawDate.hashCode());
        result = prime * result + ((loanAmount == null) ? 0 : loanAmount.hashCode());
        result = prime * result + ((monthsPaidOff == null) ? 0 : monthsPaidOff.hashCode());
        result = prime * result + ((nextRepaymentDate == null) ? 0 : nextRepaymentDate.hashCode());
        result = prime * result + ((openDate == null) ? 0 : openDate.hashCode());
        result = prime * result + ((productDescription == null) ? 0 : productDescription.hashCode());
        result = prime * result + (promiseExistsIndicator ? 1231 : 1237);
        result = prime * result + ((reAdvanceAmount == null) ? 0 : reAdvanceAmount.hashCode());
        result = prime * result + ((registeredAmount == null) ? 0 : registeredAmount.hashCode());
        result = prime * result + ((remainingTerm == null) ? 0 : remainingTerm.hashCode());
        result = prime * result + (suretyIndicator ? 1231 : 1237);
        // Response's hash is added to this class's result rather than folded into it with the
        // multiplier.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Lists only this class's fields; nothing from Response appears in the text.
        return "AccountOverviewResponse [accountBalance= " + accountBalance
                + ", accountHolderName= " + accountHolderName
                + ", accountNickname= " + accountNickname
                + ", accountNumber= " + accountNumber
                + ", accountUniqueId= " + accountUniqueId
                + ", allowPromise= " + allowPromise
                + ", amountPaidOff= " + amountPaidOff
                + ", availableAmount= " + availableAmount
                + ", bondTerm= " + bondTerm
                + ", branchCode= " + branchCode
                + ", branchName= " + branchName
                + ", entitlement= " + entitlement
                + ", entryLastUpdate= " + entryLastUpdate
                + ", instalmentAmount= " + instalmentAmount
                + ", interestRate= " + interestRate
                + ", kycStatus= " + kycStatus
                + ", lastFinancialUpdateDate= " + lastFinancialUpdateDate
                + ", lastWithdrawDate= " + lastWithdrawDate
                + ", loanAmount= " + loanAmount
                + ", monthsPaidOff= " + monthsPaidOff
                + ", nextRepaymentDate= " + nextRepaymentDate
                + ", openDate= " + openDate
                + ", productDescription= " + productDescription
                + ", promiseExistsIndicator= " + promiseExistsIndicator
                + ", reAdvanceAmount= " + reAdvanceAmount
                + ", registeredAmount= " + registeredAmount
                + ", remainingTerm= " + remainingTerm
                + ", suretyIndicator= " + suretyIndicator + "]";
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Response's data must go first because the Parcel constructor calls super(in) before it
        // reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.accountBalance, flags);
        dest.writeString(this.accountHolderName);
        dest.writeString(this.accountNickname);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountUniqueId);
        // allowPromise goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (allowPromise ? 1 : 0));
        dest.writeParcelable(this.amountPaidOff, flags);
        dest.writeParcelable(this.availableAmount, flags);
        // Nullable Integer layout: a lone 0x00 byte for null, or 0x01 followed by the int. For a
        // bondTerm of 240 the parcel gets 0x01 then 240; for null it gets only 0x00, and the
        // reader skips the int.
        if(bondTerm == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            // Unboxing is reached only on the non-null branch, so it cannot throw here.
            dest.writeInt(bondTerm);
        }
        dest.writeString(this.branchCode);
        dest.writeString(this.branchName);
        dest.writeString(this.entitlement);
        // Nullable Date layout: 0x00 alone for null, or 0x01 followed by getTime() as a long, the
        // milliseconds since the Unix epoch.
        if(entryLastUpdate == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeLong(entryLastUpdate.getTime());
        }
        dest.writeParcelable(this.instalmentAmount, flags);
        // No presence byte is needed for a primitive double; the value is always written.
        dest.writeDouble(this.interestRate);
        dest.writeString(this.kycStatus);
        if(lastFinancialUpdateDate == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeLong(lastFinancialUpdateDate.getTime());
        }
        if(lastWithdrawDate == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeLong(lastWithdrawDate.getTime());
        }
        // Same writeParcelable handling as the other amounts: the class name and contents, or a
        // null marker.
        dest.writeParcelable(this.loanAmount, flags);
        if(monthsPaidOff == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeInt(monthsPaidOff);
        }
        if(nextRepaymentDate == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeLong(nextRepaymentDate.getTime());
        }
        if(openDate == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeLong(openDate.getTime());
        }
        // Strings go through writeString, which stores null as a null marker that readString hands
        // back as null.
        dest.writeString(this.productDescription);
        dest.writeByte((byte) (promiseExistsIndicator ? 1 : 0));
        dest.writeParcelable(this.reAdvanceAmount, flags);
        dest.writeParcelable(this.registeredAmount, flags);
        // remainingTerm uses the same presence byte and int layout as bondTerm and monthsPaidOff.
        if(remainingTerm == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeInt(remainingTerm);
        }
        // Last value written and last value read; a new field has to be added at the same position
        // in both methods.
        dest.writeByte((byte) (suretyIndicator ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel step for step; each presence byte must be consumed before its payload,
     * or every later field is read from the wrong offset.
     */
    protected AccountOverviewResponse(Parcel in) {
        // Reads Response's share first, matching super.writeToParcel at the start of the write.
        super(in);
        // Passing AmountCurrency's class loader lets readParcelable resolve the class name it
        // stored.
        this.accountBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.accountHolderName = in.readString();
        this.accountNickname = in.readString();
        this.accountNumber = in.readString();
        this.accountUniqueId = in.readString();
        this.allowPromise = in.readByte() != 0;
        this.amountPaidOff = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.availableAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        // A 0x00 marker yields null without reading further; any other marker reads the int, which
        // autoboxes to Integer.
        this.bondTerm = in.readByte() == 0x00 ? null : in.readInt();
        this.branchCode = in.readString();
        this.branchName = in.readString();
        this.entitlement = in.readString();
        // A set marker rebuilds the Date from the stored milliseconds; a 0x00 marker leaves it
        // null.
        this.entryLastUpdate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.instalmentAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.interestRate = in.readDouble();
        this.kycStatus = in.readString();
        this.lastFinancialUpdateDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.lastWithdrawDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.loanAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.monthsPaidOff = in.readByte() == 0x00 ? null : in.readInt();
        this.nextRepaymentDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.openDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.productDescription = in.readString();
        this.promiseExistsIndicator = in.readByte() != 0;
        this.reAdvanceAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.registeredAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.remainingTerm = in.readByte() == 0x00 ? null : in.readInt();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.suretyIndicator = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccountOverviewResponse> CREATOR = new Parcelable.Creator<AccountOverviewResponse>() {
        @Override
        public AccountOverviewResponse createFromParcel(Parcel source) {
            return new AccountOverviewResponse(source);
        }

        @Override
        public AccountOverviewResponse[] newArray(int size) {
            return new AccountOverviewResponse[size];
        }
    };
}
