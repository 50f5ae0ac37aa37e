/*
 * Read-only description of a product as delivered by Gson: identifiers and names, an offshore
 * flag, a current amount with its currency code, a ThirdPartyProperties block and three Component
 * references. Only getters are exposed, so values come either from Gson's field filling or from
 * the Parcel constructor. writeToParcel and the Parcel constructor walk the ten fields in one
 * fixed order through writeValue and readValue, which tag each value with its type. Nested
 * Parcelable fields are handled by that same tagging rather than by typed calls.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Product as sent by the service.
 */
public class Product implements Parcelable {

    @SerializedName("productId")
    protected String productId;

    @SerializedName("productName")
    protected String productName;

    @SerializedName("institutionName")
    protected String institutionName;

    @SerializedName("isOffShore")
    protected boolean isOffShore;

    @SerializedName("currentValue")
    protected BigDecimal currentValue;

    @SerializedName("currencyCode")
    protected String currencyCode;

    @SerializedName("thirdPartyProperties")
    protected ThirdPartyProperties thirdPartyProperties;

    @SerializedName("assetAllocationComponent")
    protected Component assetAllocationComponent;

    @SerializedName("netWealthComponent")
    protected Component netWealthComponent;

    @SerializedName("wealthQuotientComponent")
    protected Component wealthQuotientComponent;

    public Product() {
        super();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public boolean isOffShore() {
        return isOffShore;
    }

    public BigDecimal getCurrentValue() {
        return currentValue;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public ThirdPartyProperties getThirdPartyProperties() {
        return thirdPartyProperties;
    }

    public Component getAssetAllocationComponent() {
        return assetAllocationComponent;
    }

    public Component getNetWealthComponent() {
        return netWealthComponent;
    }

    public Component getWealthQuotientComponent() {
        return wealthQuotientComponent;
    }

    // Parcelable
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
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
        dest.writeValue(institutionName);
        // The primitive is boxed to Boolean here, so the matching read always finds a non-null
        // value to unbox.
        dest.writeValue(isOffShore);
        dest.writeValue(currentValue);
        dest.writeValue(currencyCode);
        dest.writeValue(thirdPartyProperties);
        dest.writeValue(assetAllocationComponent);
        dest.writeValue(netWealthComponent);
        dest.writeValue(wealthQuotientComponent);
    }

    /**
     * Each read passes the runtime class's loader so that nested Parcelable and Serializable
     * values can be resolved. The order must match writeToParcel field for field, or values land
     * in the wrong fields or the casts fail.
     */
    protected Product(Parcel in) {
        productId = (String) in.readValue(getClass().getClassLoader());
        productName = (String) in.readValue(getClass().getClassLoader());
        institutionName = (String) in.readValue(getClass().getClassLoader());
        isOffShore = (Boolean) in.readValue(getClass().getClassLoader());
        currentValue = (BigDecimal) in.readValue(getClass().getClassLoader());
        currencyCode = (String) in.readValue(getClass().getClassLoader());
        thirdPartyProperties = (ThirdPartyProperties) in.readValue(getClass().getClassLoader());
        assetAllocationComponent = (Component) in.readValue(getClass().getClassLoader());
        netWealthComponent = (Component) in.readValue(getClass().getClassLoader());
        wealthQuotientComponent = (Component) in.readValue(getClass().getClassLoader());
    }
}
