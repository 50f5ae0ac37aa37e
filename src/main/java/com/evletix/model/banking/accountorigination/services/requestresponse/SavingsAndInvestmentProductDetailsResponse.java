/*
 * Holds the details of one savings or investment product as returned by a service call. These are
 * display strings such as name, tag line and headings, a list of feature strings, a compliance
 * message with its flag, and boolean switches for tax-free, online-share, bonus-rate, interest and
 * senior-rate behaviour. Gson fills the object from JSON by the serialized names, and Parcelable
 * support lets it pass between Android components. writeToParcel and the Parcel constructor handle
 * the Response state first and then all thirteen fields in one fixed order. A Parcel carries no
 * field names, so any mismatch shifts every later read.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SavingsAndInvestmentProductDetailsResponse extends Response implements Parcelable {

    @SerializedName("complianceMessage")
    protected String complianceMessage;
    @SerializedName("compliant")
    protected boolean compliant;
    @SerializedName("features")
    protected ArrayList<String> features;
    @SerializedName("featuresAndBenefitsHeading")
    protected String featuresAndBenefitsHeading;
    @SerializedName("isOnlineShareProduct")
    protected boolean isOnlineShareProduct;
    @SerializedName("isTaxFreeAccount")
    protected boolean isTaxFreeAccount;
    @SerializedName("maximumEarnRateTitle")
    protected String maximumEarnRateTitle;
    @SerializedName("name")
    protected String name;
    @SerializedName("productId")
    protected String productId;
    @SerializedName("tagLine")
    protected String tagLine;
    @SerializedName("usesBonusRate")
    protected boolean usesBonusRate;
    @SerializedName("usesInterest")
    protected boolean usesInterest;
    @SerializedName("usesSeniorRate")
    protected boolean usesSeniorRate;

    public SavingsAndInvestmentProductDetailsResponse() {}

    /**
     * Replaces a null list with a stored empty one. writeToParcel and the Parcel constructor
     * therefore never see a null features list, and the field is non-null from the first call on.
     */
    public ArrayList getFeatures() {
        if (features == null)
            features = new ArrayList<String>();
        return features;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        SavingsAndInvestmentProductDetailsResponse other = (SavingsAndInvestmentProductDetailsResponse) o;
        if (complianceMessage == null) {
            if (other.complianceMessage != null) {
                return false;
            }
        } else if (!complianceMessage.equals(other.complianceMessage)) {
            return false;
        }
        if (compliant != other.compliant) {
            return false;
        }
        if (features == null) {
            if (other.features != null) {
                return false;
            }
        } else if (!features.equals(other.features)) {
            return false;
        }
        if (featuresAndBenefitsHeading == null) {
            if (other.featuresAndBenefitsHeading != null) {
                return false;
            }
        } else if (!featuresAndBenefitsHeading.equals(other.featuresAndBenefitsHeading)) {
            return false;
        }
        if (isOnlineShareProduct != other.isOnlineShareProduct) {
            return false;
        }
        if (isTaxFreeAccount != other.isTaxFreeAccount) {
            return false;
        }
        if (maximumEarnRateTitle == null) {
            if (other.maximumEarnRateTitle != null) {
                return false;
            }
        } else if (!maximumEarnRateTitle.equals(other.maximumEarnRateTitle)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }
        if (tagLine == null) {
            if (other.tagLine != null) {
                return false;
            }
        } else if (!tagLine.equals(other.tagLine)) {
            return false;
        }
        if (usesBonusRate != other.usesBonusRate) {
            return false;
        }
        if (usesInterest != other.usesInterest) {
            return false;
        }
        if (usesSeniorRate != other.usesSeniorRate) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + ((complianceMessage == null)?0:complianceMessage.hashCode());
        hashCode = 31 * hashCode + (compliant?1231:1237);
        hashCode = 31 * hashCode + ((features == null)?0:features.hashCode());
        hashCode = 31 * hashCode + ((featuresAndBenefitsHeading == null)?0:featuresAndBenefitsHeading.hashCode());
        hashCode = 31 * hashCode + (isOnlineShareProduct?1231:1237);
        hashCode = 31 * hashCode + (isTaxFreeAccount?1231:1237);
        hashCode = 31 * hashCode + ((maximumEarnRateTitle == null)?0:maximumEarnRateTitle.hashCode());
        hashCode = 31 * hashCode + ((name == null)?0:name.hashCode());
        hashCode = 31 * hashCode + ((productId == null)?0:productId.hashCode());
        hashCode = 31 * hashCode + ((tagLine == null)?0:tagLine.hashCode());
        hashCode = 31 * hashCode + (usesBonusRate?1231:1237);
        hashCode = 31 * hashCode + (usesInterest?1231:1237);
        hashCode = 31 * hashCode + (usesSeniorRate?1231:1237);
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "SavingsAndInvestmentProductDetailsResponse [" +
               "complianceMessage= " + this.complianceMessage + ", " +
               "compliant= " + this.compliant + ", " +
               "features= " + this.features + ", " +
               "featuresAndBenefitsHeading= " + this.featuresAndBenefitsHeading + ", " +
               "isOnlineShareProduct= " + this.isOnlineShareProduct + ", " +
               "isTaxFreeAccount= " + this.isTaxFreeAccount + ", " +
               "maximumEarnRateTitle= " + this.maximumEarnRateTitle + ", " +
               "name= " + this.name + ", " +
               "productId= " + this.productId + ", " +
               "tagLine= " + this.tagLine + ", " +
               "usesBonusRate= " + this.usesBonusRate + ", " +
               "usesInterest= " + this.usesInterest + ", " +
               "usesSeniorRate= " + this.usesSeniorRate + "]";
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so unset text fields come
        // back unchanged.
        dest.writeString(this.complianceMessage);
        // Each boolean is written as one byte, 1 or 0. The reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (this.compliant ? 1 : 0));
        // getFeatures runs before features.size() is evaluated, so the field is already non-null
        // when the array is sized, and a null list goes out as an empty array. The array is
        // written with a length prefix, which readStringList reads back in the constructor.
        dest.writeStringArray((String[]) getFeatures().toArray(new String[features.size()]));
        dest.writeString(this.featuresAndBenefitsHeading);
        dest.writeByte((byte) (this.isOnlineShareProduct ? 1 : 0));
        dest.writeByte((byte) (this.isTaxFreeAccount ? 1 : 0));
        dest.writeString(this.maximumEarnRateTitle);
        dest.writeString(this.name);
        dest.writeString(this.productId);
        dest.writeString(this.tagLine);
        dest.writeByte((byte) (this.usesBonusRate ? 1 : 0));
        dest.writeByte((byte) (this.usesInterest ? 1 : 0));
        dest.writeByte((byte) (this.usesSeniorRate ? 1 : 0));
    }

    public static final Parcelable.Creator<SavingsAndInvestmentProductDetailsResponse> CREATOR =
            new Parcelable.Creator<SavingsAndInvestmentProductDetailsResponse>() {
        @Override
        public SavingsAndInvestmentProductDetailsResponse createFromParcel(Parcel source) {
            return new SavingsAndInvestmentProductDetailsResponse(source);
        }

        @Override
        public SavingsAndInvestmentProductDetailsResponse[] newArray(int size) {
            return new SavingsAndInvestmentProductDetailsResponse[size];
        }
    };

    /**
     * Rebuilds the object in exactly the order writeToParcel wrote it, after Response has restored
     * its own state from the same Parcel.
     */
    protected SavingsAndInvestmentProductDetailsResponse(Parcel in) {
        super(in);
        this.complianceMessage = in.readString();
        this.compliant = in.readByte() != 0;
        // Fills the list created by getFeatures, so after a round trip features is non-null even
        // when empty.
        in.readStringList(getFeatures());
        this.featuresAndBenefitsHeading = in.readString();
        this.isOnlineShareProduct = in.readByte() != 0;
        this.isTaxFreeAccount = in.readByte() != 0;
        this.maximumEarnRateTitle = in.readString();
        this.name = in.readString();
        this.productId = in.readString();
        this.tagLine = in.readString();
        this.usesBonusRate = in.readByte() != 0;
        this.usesInterest = in.readByte() != 0;
        this.usesSeniorRate = in.readByte() != 0;
    }
}
