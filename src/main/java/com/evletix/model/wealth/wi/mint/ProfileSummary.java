/*
 * Carries a profile summary: asset allocation, net wealth and wealth quotient as nested Parcelable
 * objects, a product count, three currency code strings and an auto-linking flag, all with Gson
 * key names. The getters return the stored references directly. writeToParcel and the Parcel
 * constructor mirror each other field for field, so the read order must match the write order.
 * Nested objects are written with their class name and may be null, and the product count is sent
 * behind a presence byte.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

 public class ProfileSummary implements Parcelable{

    @SerializedName("assetAllocation")
    protected AssetAllocation assetAllocation;

    @SerializedName("autoProductLinking")
    protected boolean autoProductLinking;

    @SerializedName("currencyCode")
    protected String currencyCode;

    @SerializedName("netWealth")
    protected NetWealth netWealth;

    /**
     * Boxed so that a missing count stays null, not 0.
     */
    @SerializedName("productCount")
    protected Integer productCount;

    @SerializedName("userCurrencyCode")
    protected String userCurrencyCode;

    @SerializedName("userHomeCurrencyCode")
    protected String userHomeCurrencyCode;

    @SerializedName("wealthQuotient")
    protected WealthQuotient wealthQuotient;

    /**
     * Leaves every field at its default; Gson can use this constructor when building instances
     * from JSON.
     */
    public ProfileSummary() {
    }

    public AssetAllocation getAssetAllocation() {
        return assetAllocation;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public NetWealth getNetWealth() {
        return netWealth;
    }

    public String getUserCurrencyCode() {
        return userCurrencyCode;
    }

    public String getUserHomeCurrencyCode() {
        return userHomeCurrencyCode;
    }

    /**
     * Requires the same runtime class, then stops at the first difference. Nested objects are
     * compared through their own equals, and strings and the count use null-matches-only-null
     * checks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
        }
        if (obj == null) {
			return false;
        }
        if (getClass() != obj.getClass()) {
			return false;
        }
        ProfileSummary other = (ProfileSummary) obj;
        if (assetAllocation == null) {
            if (other.assetAllocation != null) {
				return false;
            }
        } else if (!assetAllocation.equals(other.assetAllocation)) {
			return false;
        }
        if (autoProductLinking != other.autoProductLinking) {
			return false;
        }
        if (currencyCode == null) {
            if (other.currencyCode != null) {
				return false;
            }
        } else if (!currencyCode.equals(other.currencyCode)) {
			return false;
        }
        if (netWealth == null) {
            if (other.netWealth != null) {
				return false;
            }
        } else if (!netWealth.equals(other.netWealth)) {
			return false;
        }
        if (productCount == null) {
            if (other.productCount != null) {
				return false;
            }
        } else if (!productCount.equals(other.productCount)) {
			return false;
        }
        if (userCurrencyCode == null) {
            if (other.userCurrencyCode != null) {
				return false;
            }
        } else if (!userCurrencyCode.equals(other.userCurrencyCode)) {
			return false;
        }
        if (userHomeCurrencyCode == null) {
            if (other.userHomeCurrencyCode != null) {
				return false;
            }
        } else if (!userHomeCurrencyCode.equals(other.userHomeCurrencyCode)) {
			return false;
        }
        if (wealthQuotient == null) {
            if (other.wealthQuotient != null) {
				return false;
            }
        } else if (!wealthQuotient.equals(other.wealthQuotient)) {
			return false;
        }
        return true;
    }

    /**
     * Adds 1231 or 1237 for the flag, as Boolean.hashCode does, and 0 for each null field,
     * multiplying by 31 between fields in equals order.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((assetAllocation == null) ? 0 : assetAllocation.hashCode());
        result = prime * result + (autoProductLinking ? 1231 : 1237);
        result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        result = prime * result + ((netWealth == null) ? 0 : netWealth.hashCode());
        result = prime * result + ((productCount == null) ? 0 : productCount.hashCode());
        result = prime * result + ((userCurrencyCode == null) ? 0 : userCurrencyCode.hashCode());
        result = prime * result + ((userHomeCurrencyCode == null) ? 0 : userHomeCurrencyCode.hashCode());
        result = prime * result + ((wealthQuotient == null) ? 0 : wealthQuotient.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order; nested objects appear through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfileSummary [");
        builder.append("assetAllocation= ").append(assetAllocation).append(", ");
        builder.append("autoProductLinking= ").append(autoProductLinking).append(", ");
        builder.append("currencyCode= ").append(currencyCode).append(", ");
        builder.append("netWealth= ").append(netWealth).append(", ");
        builder.append("productCount= ").append(productCount).append(", ");
        builder.append("userCurrencyCode= ").append(userCurrencyCode).append(", ");
        builder.append("userHomeCurrencyCode= ").append(userHomeCurrencyCode).append(", ");
        builder.append("wealthQuotient= ").append(wealthQuotient);
        builder.append("]");
        return builder.toString();
    }

    //        Parcel implementation
    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written.
        return 0;
    }

    /**
     * Writes in a fixed order that the Parcel constructor reads one to one: allocation, flag byte,
     * currency code, net wealth, count, the two user currency codes, then the quotient.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents and writes a null marker for
        // a null object, so a null allocation comes back as null.
        dest.writeParcelable(assetAllocation, flags);
        dest.writeByte((byte) (this.autoProductLinking ? 1 : 0));
        dest.writeString(currencyCode);
        dest.writeParcelable(netWealth, flags);
        // The count needs a presence byte because writeInt cannot carry null. Null writes 0 alone,
        // while 12 writes 1 then 12.
        if (productCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productCount);
        }
        dest.writeString(userCurrencyCode);
        dest.writeString(userHomeCurrencyCode);
        dest.writeParcelable(wealthQuotient, flags);
    }

    /**
     * Each nested object is read with its own class's loader so its creator can be found. Reading
     * in any order other than the write order would misread every byte that follows.
     */
    protected ProfileSummary(Parcel in) {
        this.assetAllocation = in.readParcelable(AssetAllocation.class.getClassLoader());
        this.autoProductLinking = (in.readByte() != 0);
        currencyCode = in.readString();
        this.netWealth = in.readParcelable(NetWealth.class.getClassLoader());
        productCount = in.readByte() == 0 ? null : in.readInt();
        userCurrencyCode = in.readString();
        userHomeCurrencyCode = in.readString();
        this.wealthQuotient = in.readParcelable(WealthQuotient.class.getClassLoader());
    }

    /**
     * Android uses this field to rebuild instances through the protected Parcel constructor;
     * newArray supplies typed arrays when arrays are parcelled.
     */
    public static final Parcelable.Creator<ProfileSummary> CREATOR = new Parcelable.Creator<ProfileSummary>() {
        @Override
        public ProfileSummary createFromParcel(Parcel source) {
            return new ProfileSummary(source);
        }

        @Override
        public ProfileSummary[] newArray(int size) {
            return new ProfileSummary[size];
        }
    };
}
