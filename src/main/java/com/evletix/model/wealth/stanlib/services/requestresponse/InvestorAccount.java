/*
 * Holds one portfolio holding. Gson fills it from JSON using the serialized field names, and
 * Android passes it between components as a Parcelable. equals and hashCode compare the four
 * BigDecimal amounts by numeric value and ignore scale, so the two methods agree with each other.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with each
 * BigDecimal preceded by a presence byte. CREATOR links that constructor to Android's
 * unmarshalling.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * DTO Representation for the InvestorAccount (Object containing attributes which describe a portfolio)
 */
public class InvestorAccount implements Parcelable{



    /**
     * Each SerializedName annotation fixes the JSON key, so renaming the Java field leaves the
     * wire name unchanged. The Parcel field order further down is independent of these annotations
     * and must be kept in step by hand.
     */
    @SerializedName("accountGroupId")
    protected String accountGroupId;

    @SerializedName("accountGroupName")
    protected String accountGroupName;

    /**
     * This is a primitive long, so when the JSON lacks the key it keeps the default 0 rather than
     * null, and equals and hashCode then treat it as 0.
     */
    @SerializedName("accountNumber")
    protected long accountNumber;

    /**
     * BigDecimal keeps the exact decimal digits and scale sent by the service. The equality and
     * hash code below deliberately ignore scale.
     */
    @SerializedName("availableMarketValue")
    protected BigDecimal availableMarketValue;

    @SerializedName("availableUnits")
    protected BigDecimal availableUnits;

    @SerializedName("currencyCode")
    protected String currencyCode;

    @SerializedName("fundClass")
    protected String fundClass;

    @SerializedName("fundName")
    protected String fundName;

    @SerializedName("fundNumber")
    protected long fundNumber;

    @SerializedName("marketValue")
    protected BigDecimal marketValue;

    @SerializedName("productCode")
    protected long productCode;

    @SerializedName("productId")
    protected String productId;

    @SerializedName("productName")
    protected String productName;

    @SerializedName("totalUnits")
    protected BigDecimal totalUnits;

    @SerializedName("unitPriceDate")
    protected String unitPriceDate;

    /**
     * Gson can build instances through this no-argument constructor. Until fields are assigned,
     * every reference is null and every long is 0.
     */
    public InvestorAccount(){
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Strings and
     * longs must match exactly. BigDecimals are compared with compareTo, so 10.5 and 10.50 count
     * as equal even though BigDecimal.equals would reject them for their different scale.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InvestorAccount other = (InvestorAccount) obj;
        if (accountGroupId == null) {
            if (other.accountGroupId != null)
                return false;
        } else if (!accountGroupId.equals(other.accountGroupId))
            return false;
        if (accountGroupName == null) {
            if (other.accountGroupName != null)
                return false;
        } else if (!accountGroupName.equals(other.accountGroupName))
            return false;
        if (accountNumber != other.accountNumber)
            return false;
        // A null amount equals only a null amount. The separate branch for a null on the other
        // side keeps compareTo from ever receiving null, which would throw.
        if (availableMarketValue == null) {
            if (other.availableMarketValue != null)
                return false;
        } else if(other.availableMarketValue==null){
            return false;
        }else if (availableMarketValue.compareTo(other.availableMarketValue)!=0)
            return false;
        if (availableUnits == null) {
            if (other.availableUnits != null)
                return false;
        } else if(other.availableUnits==null){
            return false;
        }else if (availableUnits.compareTo(other.availableUnits)!=0)
            return false;
        if (currencyCode == null) {
            if (other.currencyCode != null)
                return false;
        } else if (!currencyCode.equals(other.currencyCode))
            return false;
        if (fundClass == null) {
            if (other.fundClass != null)
                return false;
        } else if (!fundClass.equals(other.fundClass))
            return false;
        if (fundName == null) {
            if (other.fundName != null)
                return false;
        } else if (!fundName.equals(other.fundName))
            return false;
        if (fundNumber != other.fundNumber)
            return false;
        if (marketValue == null) {
            if (other.marketValue != null)
                return false;
        } else if(other.marketValue==null){
            return false;
        }else if (marketValue.compareTo(other.marketValue)!=0)
            return false;
        if (productCode != other.productCode)
            return false;
        if (productId == null) {
            if (other.productId != null)
                return false;
        } else if (!productId.equals(other.productId))
            return false;
        if (productName == null) {
            if (other.productName != null)
                return false;
        } else if (!productName.equals(other.productName))
            return false;
        if (totalUnits == null) {
            if (other.totalUnits != null)
                return false;
        } else if(other.totalUnits==null){
            return false;
        }else if (totalUnits.compareTo(other.totalUnits)!=0)
            return false;
        if (unitPriceDate == null) {
            if (other.unitPriceDate != null)
                return false;
        } else if (!unitPriceDate.equals(other.unitPriceDate))
            return false;
        return true;
    }

    /**
     * Uses the usual multiply-by-31 accumulation over every field in declaration order. Each long
     * is folded to an int by XOR-ing its high 32 bits into its low 32 bits.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result + ((accountGroupId == null) ? 0 : accountGroupId.hashCode());
        result = prime
                * result + ((accountGroupName == null) ? 0 : accountGroupName.hashCode());
        result = prime
                * result + (int) (accountNumber ^ (accountNumber >>> 32));
        // Amounts are normalized with stripTrailingZeros so that values equal under compareTo hash
        // alike: 10.50 and 10.5 both reduce to 10.5. Zero of any scale maps straight to 0, the
        // same as null, so 0 and 0.00 always share a hash.
        result = prime
                * result + ((availableMarketValue == null || availableMarketValue.signum() == 0) ? 0 : availableMarketValue.stripTrailingZeros().hashCode());
        result = prime
                * result + ((availableUnits == null || availableUnits.signum() == 0) ? 0 : availableUnits.stripTrailingZeros().hashCode());
        result = prime
                * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        result = prime
                * result + ((fundClass == null) ? 0 : fundClass.hashCode());
        result = prime
                * result + ((fundName == null) ? 0 : fundName.hashCode());
        result = prime
                * result + (int) (fundNumber ^ (fundNumber >>> 32));
        result = prime
                * result + ((marketValue == null || marketValue.signum() == 0) ? 0 : marketValue.stripTrailingZeros().hashCode());
        result = prime
                * result + (int) (productCode ^ (productCode >>> 32));
        result = prime
                * result + ((productId == null) ? 0 : productId.hashCode());
        result = prime
                * result + ((productName == null) ? 0 : productName.hashCode());
        result = prime
                * result + ((totalUnits == null || totalUnits.signum() == 0) ? 0 : totalUnits.stripTrailingZeros().hashCode());
        result = prime
                * result + ((unitPriceDate == null) ? 0 : unitPriceDate.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and BigDecimals print through their own toString, which can use
     * exponent notation for some scales.
     */
    @Override
    public String toString() {
        return "InvestorAccount [accountGroupId= " + accountGroupId
                        + ", accountGroupName= " + accountGroupName
                        + ", accountNumber= " + accountNumber
                        + ", availableMarketValue= " + availableMarketValue
                        + ", availableUnits= " + availableUnits
                        + ", currencyCode= " + currencyCode
                        + ", fundClass= " + fundClass
                        + ", fundName= " + fundName
                        + ", fundNumber= " + fundNumber
                        + ", marketValue= " + marketValue
                        + ", productCode= " + productCode
                        + ", productId= " + productId
                        + ", productName= " + productName
                        + ", totalUnits= " + totalUnits
                        + ", unitPriceDate= " + unitPriceDate
                        + "]";
    }


    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray supplies correctly typed arrays when arrays or lists
     * are unmarshalled.
     */
    public static final Parcelable.Creator<InvestorAccount> CREATOR = new Parcelable.Creator<InvestorAccount>() {
        public InvestorAccount createFromParcel(Parcel in) {
            return new InvestorAccount(in);
        }

        public InvestorAccount[] newArray(int size) {
            return new InvestorAccount[size];
        }
    };
    
    
    
    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order. Strings go through writeString, which accepts null, and
     * longs are written directly. Each BigDecimal becomes a marker byte: 0 for null, or 1 followed
     * by its toString text, so the reader knows whether a string follows. For example,
     * availableUnits of 12.500 becomes byte 1 then "12.500".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeString(accountGroupId);
        dest.writeString(accountGroupName);
        dest.writeLong(accountNumber);
        if (availableMarketValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(availableMarketValue.toString());
        }
        if (availableUnits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(availableUnits.toString());
        }
        dest.writeString(currencyCode);
        dest.writeString(fundClass);
        dest.writeString(fundName);
        dest.writeLong(fundNumber);
        if (marketValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(marketValue.toString());
        }
        dest.writeLong(productCode);
        dest.writeString(productId);
        dest.writeString(productName);
        if (totalUnits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(totalUnits.toString());
        }
        dest.writeString(unitPriceDate);
    }
    
    /**
     * Reads exactly the sequence that writeToParcel produced. Adding, removing or reordering a
     * field on one side only shifts every later read and corrupts the object. new
     * BigDecimal(String) parses the toString text back to the same unscaled value and scale, so
     * 12.500 is restored with scale 3.
     */
    protected InvestorAccount(Parcel in) {
        
        accountGroupId = in.readString();
        accountGroupName = in.readString();
        accountNumber = in.readLong();
        availableMarketValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableUnits = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        currencyCode = in.readString();
        fundClass = in.readString();
        fundName = in.readString();
        fundNumber = in.readLong();
        marketValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        productCode = in.readLong();
        productId = in.readString();
        productName = in.readString();
        totalUnits = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        unitPriceDate = in.readString();
    }
}
