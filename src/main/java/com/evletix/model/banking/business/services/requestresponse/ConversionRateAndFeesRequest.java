/*
 * Holds the inputs of a conversion-rate-and-fees request: account identifiers, style and product
 * code, three AmountCurrency values, a BIC code, a nullable bop number, business and country
 * codes, a currency pair, tier, segment and resident indicator, and a source account. Its fifteen
 * fields sit on top of the base Request, use Gson naming and are parcelled in declaration order
 * after the base fields. Strings use writeString, nested objects use writeParcelable, and bop gets
 * a presence byte. The Parcel constructor reads everything back in that same sequence.
 * getObjectCopy round-trips through a Parcel and CREATOR to build a copy.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * Base Request fields are included through super in equals, hashCode, writeToParcel and the Parcel
 * constructor; toString shows only the fifteen own fields.
 */
public class ConversionRateAndFeesRequest extends Request implements Parcelable {
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("accountProductCode")
    protected String accountProductCode;
    @SerializedName("accountStyle")
    protected String accountStyle;
    /**
     * availableBalance, buyAmount and sellAmount are AmountCurrency values parcelled as nested
     * Parcelables, each read back with AmountCurrency's class loader.
     */
    @SerializedName("availableBalance")
    protected AmountCurrency availableBalance;
    @SerializedName("beneficiaryBicCode")
    protected String beneficiaryBicCode;
    /**
     * Being an Integer, this can be null, which a plain writeInt cannot express; writeToParcel
     * therefore sends a presence byte before the value.
     */
    @SerializedName("bop")
    protected Integer bop;
    @SerializedName("bpId")
    protected String bpId;
    @SerializedName("buyAmount")
    protected AmountCurrency buyAmount;
    @SerializedName("countryCode")
    protected String countryCode;
    @SerializedName("currencyPair")
    protected String currencyPair;
    @SerializedName("customerTierCode")
    protected String customerTierCode;
    @SerializedName("fromAccount")
    protected Account fromAccount;
    @SerializedName("marketSegmentCode")
    protected String marketSegmentCode;
    @SerializedName("residentIndicator")
    protected String residentIndicator;
    @SerializedName("sellAmount")
    protected AmountCurrency sellAmount;

    public ConversionRateAndFeesRequest() {
    }

    /**
     * Builds a separate instance by writing every parcelled field into a pooled Parcel and reading
     * it back through CREATOR; a field missing from writeToParcel would come back null in the
     * copy.
     */
    @Override
    public ConversionRateAndFeesRequest getObjectCopy() {
        Parcel wParcel = Parcel.obtain();
        writeToParcel(wParcel, 0);
        // Rewinds so reading starts at the first byte written rather than at the end.
        wParcel.setDataPosition(0);
        ConversionRateAndFeesRequest wObj = CREATOR.createFromParcel(wParcel);
        wParcel.recycle();
        return wObj;
    }

    /**
     * Equal only to the same object or one of exactly this class. All fifteen fields are compared
     * null-safely in declaration order, returning false at the first difference, and the base
     * Request comparison runs last.
     */
    @Override
    public boolean equals(Object wObj) {
        if (this == wObj) {
            return true;
        }
        if (wObj == null || getClass() != wObj.getClass()) {
            return false;
        }
        ConversionRateAndFeesRequest wOther = (ConversionRateAndFeesRequest) wObj;
        if (this.accountNumber == null) {
            if (wOther.accountNumber != null) {
                return false;
            }
        } else if (!this.accountNumber.equals(wOther.accountNumber)) {
            return false;
        }
        if (this.accountProductCode == null) {
            if (wOther.accountProductCode != null) {
                return false;
            }
        } else if (!this.accountProductCode.equals(wOther.accountProductCode)) {
            return false;
        }
        if (this.accountStyle == null) {
            if (wOther.accountStyle != null) {
                return false;
            }
        } else if (!this.accountStyle.equals(wOther.accountStyle)) {
            return false;
        }
        if (this.availableBalance == null) {
            if (wOther.availableBalance != null) {
                return false;
            }
        } else if (!this.availableBalance.equals(wOther.availableBalance)) {
            return false;
        }
        if (this.beneficiaryBicCode == null) {
            if (wOther.beneficiaryBicCode != null) {
                return false;
            }
        } else if (!this.beneficiaryBicCode.equals(wOther.beneficiaryBicCode)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed bop values of 7 match even if
        // they are different objects.
        if (this.bop == null) {
            if (wOther.bop != null) {
                return false;
            }
        } else if (!this.bop.equals(wOther.bop)) {
            return false;
        }
        if (this.bpId == null) {
            if (wOther.bpId != null) {
                return false;
            }
        } else if (!this.bpId.equals(wOther.bpId)) {
            return false;
        }
        if (this.buyAmount == null) {
            if (wOther.buyAmount != null) {
                return false;
            }
        } else if (!this.buyAmount.equals(wOther.buyAmount)) {
            return false;
        }
        if (this.countryCode == null) {
            if (wOther.countryCode != null) {
                return false;
            }
        } else if (!this.countryCode.equals(wOther.countryCode)) {
            return false;
        }
        if (this.currencyPair == null) {
            if (wOther.currencyPair != null) {
                return false;
            }
        } else if (!this.currencyPair.equals(wOther.currencyPair)) {
            return false;
        }
        if (this.customerTierCode == null) {
            if (wOther.customerTierCode != null) {
                return false;
            }
        } else if (!this.customerTierCode.equals(wOther.customerTierCode)) {
            return false;
        }
        if (this.fromAccount == null) {
            if (wOther.fromAccount != null) {
                return false;
            }
        } else if (!this.fromAccount.equals(wOther.fromAccount)) {
            return false;
        }
        if (this.marketSegmentCode == null) {
            if (wOther.marketSegmentCode != null) {
                return false;
            }
        } else if (!this.marketSegmentCode.equals(wOther.marketSegmentCode)) {
            return false;
        }
        if (this.residentIndicator == null) {
            if (wOther.residentIndicator != null) {
                return false;
            }
        } else if (!this.residentIndicator.equals(wOther.residentIndicator)) {
            return false;
        }
        if (this.sellAmount == null) {
            if (wOther.sellAmount != null) {
                return false;
            }
        } else if (!this.sellAmount.equals(wOther.sellAmount)) {
            return false;
        }
        return super.equals(wObj);
    }

    /**
     * Starts at 31 and for each field multiplies by 31 and adds its hash, 0 for null, in
     * declaration order; e.g. with accountNumber and accountProductCode both null the first step
     * gives (0 + 31) * 31 + 0 = 961. Overflow wraps within int.
     */
    @Override
    public int hashCode() {
        int fieldHash;
        int lastHash = 0;
        int wResult = (((this.accountNumber == null ? 0 : this.accountNumber.hashCode()) + 31) * 31) + (this.accountProductCode == null ? 0 : this.accountProductCode.hashCode());
        if (this.accountStyle == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.accountStyle.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.availableBalance == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.availableBalance.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.beneficiaryBicCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.beneficiaryBicCode.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.bop == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.bop.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.bpId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.bpId.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.buyAmount == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.buyAmount.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.countryCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.countryCode.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.currencyPair == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.currencyPair.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.customerTierCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.customerTierCode.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.fromAccount == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.fromAccount.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.marketSegmentCode == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.marketSegmentCode.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.residentIndicator == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.residentIndicator.hashCode();
        }
        // fieldHash now holds the total through residentIndicator; sellAmount's hash, 0 when null,
        // is added after a final multiply, and the base hash is summed on top.
        fieldHash = (wResult * 31) + fieldHash;
        if (this.sellAmount != null) {
            lastHash = this.sellAmount.hashCode();
        }
        return super.hashCode() + ((fieldHash * 31) + lastHash);
    }

    @Override
    public String toString() {
        return "ConversionRateAndFeesRequest [accountNumber= " + this.accountNumber + ", accountProductCode= " + this.accountProductCode + ", accountStyle= " + this.accountStyle + ", availableBalance= " + this.availableBalance + ", beneficiaryBicCode= " + this.beneficiaryBicCode + ", bop= " + this.bop + ", bpId= " + this.bpId + ", buyAmount= " + this.buyAmount + ", countryCode= " + this.countryCode + ", currencyPair= " + this.currencyPair + ", customerTierCode= " + this.customerTierCode + ", fromAccount= " + this.fromAccount + ", marketSegmentCode= " + this.marketSegmentCode + ", residentIndicator= " + this.residentIndicator + ", sellAmount= " + this.sellAmount + "]";
    }

    /**
     * Base fields are written first, then the fifteen fields in declaration order; each position
     * must match the read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        super.writeToParcel(pDest, pFlags);
        pDest.writeString(this.accountNumber);
        pDest.writeString(this.accountProductCode);
        pDest.writeString(this.accountStyle);
        pDest.writeParcelable(this.availableBalance, pFlags);
        pDest.writeString(this.beneficiaryBicCode);
        // Encodes the nullable Integer as a flag byte plus an optional int: null writes only byte
        // 0, while 7 writes byte 1 followed by the int 7.
        if (this.bop == null) {
            pDest.writeByte((byte) 0);
        } else {
            pDest.writeByte((byte) 1);
            pDest.writeInt(this.bop.intValue());
        }
        pDest.writeString(this.bpId);
        pDest.writeParcelable(this.buyAmount, pFlags);
        pDest.writeString(this.countryCode);
        pDest.writeString(this.currencyPair);
        pDest.writeString(this.customerTierCode);
        pDest.writeParcelable(this.fromAccount, pFlags);
        pDest.writeString(this.marketSegmentCode);
        pDest.writeString(this.residentIndicator);
        pDest.writeParcelable(this.sellAmount, pFlags);
    }

    /**
     * Reads back in the exact order writeToParcel wrote, starting with the base fields through
     * super(pSrc); one misplaced read shifts every field after it.
     */
    protected ConversionRateAndFeesRequest(Parcel pSrc) {
        super(pSrc);
        this.accountNumber = pSrc.readString();
        this.accountProductCode = pSrc.readString();
        this.accountStyle = pSrc.readString();
        // The class loader lets readParcelable find the concrete class and its CREATOR when
        // recreating the nested object.
        this.availableBalance = (AmountCurrency) pSrc.readParcelable(AmountCurrency.class.getClassLoader());
        this.beneficiaryBicCode = pSrc.readString();
        // Byte 0 means bop was null and no int follows; any other byte means an int comes next, so
        // this check must stay paired with the writer's flag.
        if (pSrc.readByte() == (byte) 0) {
            this.bop = null;
        } else {
            this.bop = Integer.valueOf(pSrc.readInt());
        }
        this.bpId = pSrc.readString();
        this.buyAmount = (AmountCurrency) pSrc.readParcelable(AmountCurrency.class.getClassLoader());
        this.countryCode = pSrc.readString();
        this.currencyPair = pSrc.readString();
        this.customerTierCode = pSrc.readString();
        this.fromAccount = (Account) pSrc.readParcelable(Account.class.getClassLoader());
        this.marketSegmentCode = pSrc.readString();
        this.residentIndicator = pSrc.readString();
        this.sellAmount = (AmountCurrency) pSrc.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator to rebuild instances; getObjectCopy also reads its copy
     * through it.
     */
    public static final Creator<ConversionRateAndFeesRequest> CREATOR = new Creator<ConversionRateAndFeesRequest>() {
        @Override
        public ConversionRateAndFeesRequest createFromParcel(Parcel pSrc) {
            return new ConversionRateAndFeesRequest(pSrc);
        }

        @Override
        public ConversionRateAndFeesRequest[] newArray(int pSize) {
            return new ConversionRateAndFeesRequest[pSize];
        }
    };
}
