/*
 * Read-only product record for a wealth plan, with getters only. It holds ids and names, an
 * account number, several type strings, an amount with currency code and symbol, four nullable
 * Boolean flags and a ThirdPartyProperties block. Gson fills the fields by serialized name.
 * writeToParcel and the Parcel constructor move all fifteen fields through writeValue and
 * readValue in one fixed order. Because each value carries a type tag, null strings, flags, amount
 * and the nested block all survive the round trip.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Wealth plan product as sent by the service.
 */
public class WealthPlanProduct implements Parcelable {

    @SerializedName("productId")
    protected String productId;

    @SerializedName("productName")
    protected String productName;

    @SerializedName("accountNumber")
    protected String accountNumber;

    /**
     * Boxed Boolean, unlike the primitive flag in Product, so a missing JSON key leaves it null
     * rather than false. Callers of getIsOffShore must handle null, as with the other Boolean
     * fields here.
     */
    @SerializedName("isOffShore")
    protected Boolean isOffShore;

    @SerializedName("isLinked")
    protected Boolean isLinked;

    @SerializedName("currencyCode")
    protected String currencyCode;

    @SerializedName("netWealthType")
    protected String netWealthType;

    @SerializedName("assetAllocationType")
    protected String assetAllocationType;

    @SerializedName("protectionType")
    protected String protectionType;

    @SerializedName("institutionName")
    protected String institutionName;

    @SerializedName("hasDetail")
    protected Boolean hasDetail;

    /**
     * A BigDecimal keeps the exact decimal scale from the JSON. For example, 1200.50 stays 1200.50
     * rather than becoming a rounded double.
     */
    @SerializedName("currentValue")
    protected BigDecimal currentValue;

    @SerializedName("currencySymbol")
    protected String currencySymbol;

    @SerializedName("isHomeLoan")
    protected Boolean isHomeLoan;

    @SerializedName("thirdPartyProperties")
    protected ThirdPartyProperties thirdPartyProperties;

    public WealthPlanProduct() {
        super();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getIsOffShore() {
        return isOffShore;
    }

    public Boolean getIsLinked() {
        return isLinked;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getNetWealthType() {
        return netWealthType;
    }

    public String getAssetAllocationType() {
        return assetAllocationType;
    }

    public String getProtectionType() {
        return protectionType;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public Boolean getHasDetail() {
        return hasDetail;
    }

    public BigDecimal getCurrentValue() {
        return currentValue;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Boolean getIsHomeLoan() {
        return isHomeLoan;
    }

    public ThirdPartyProperties getThirdPartyProperties() {
        return thirdPartyProperties;
    }

    // Parcelable
    public static final Parcelable.Creator<WealthPlanProduct> CREATOR = new Parcelable.Creator<WealthPlanProduct>() {
        @Override
        public WealthPlanProduct createFromParcel(Parcel source) {
            return new WealthPlanProduct(source);
        }

        @Override
        public WealthPlanProduct[] newArray(int size) {
            return new WealthPlanProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(productName);
        dest.writeValue(accountNumber);
        // Boxed flags are written with a type tag, and a null flag is written as a null tag, so
        // the read side gets null back instead of false.
        dest.writeValue(isOffShore);
        dest.writeValue(isLinked);
        dest.writeValue(currencyCode);
        dest.writeValue(netWealthType);
        dest.writeValue(assetAllocationType);
        dest.writeValue(protectionType);
        dest.writeValue(institutionName);
        dest.writeValue(hasDetail);
        dest.writeValue(currentValue);
        dest.writeValue(currencySymbol);
        dest.writeValue(isHomeLoan);
        // The nested block is Parcelable, so writeValue delegates to
        // ThirdPartyProperties.writeToParcel, which writes its seven fields inside this Parcel.
        dest.writeValue(thirdPartyProperties);
    }

    /**
     * Reads mirror writeToParcel field for field. Adding or reordering a field on only one side
     * shifts every later value into the wrong field, or makes a cast fail.
     */
    protected WealthPlanProduct(Parcel in) {
        productId = (String) in.readValue(getClass().getClassLoader());
        productName = (String) in.readValue(getClass().getClassLoader());
        accountNumber = (String) in.readValue(getClass().getClassLoader());
        isOffShore = (Boolean) in.readValue(getClass().getClassLoader());
        isLinked = (Boolean) in.readValue(getClass().getClassLoader());
        currencyCode = (String) in.readValue(getClass().getClassLoader());
        netWealthType = (String) in.readValue(getClass().getClassLoader());
        assetAllocationType = (String) in.readValue(getClass().getClassLoader());
        protectionType = (String) in.readValue(getClass().getClassLoader());
        institutionName = (String) in.readValue(getClass().getClassLoader());
        hasDetail = (Boolean) in.readValue(getClass().getClassLoader());
        currentValue = (BigDecimal) in.readValue(getClass().getClassLoader());
        currencySymbol = (String) in.readValue(getClass().getClassLoader());
        isHomeLoan = (Boolean) in.readValue(getClass().getClassLoader());
        // The class loader given here lets readValue locate ThirdPartyProperties and its CREATOR
        // for the nested block.
        thirdPartyProperties = (ThirdPartyProperties) in.readValue(getClass().getClassLoader());
    }
}
