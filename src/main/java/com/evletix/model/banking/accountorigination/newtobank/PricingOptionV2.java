/*
 * Holds a second form of product pricing option. It has seven lists of display strings, an
 * originatable flag, five single strings and a nested termsAndConditions object, all filled by
 * Gson and passed through an Android Parcel. Each list getter replaces null with an empty
 * ArrayList and returns the live list. The Parcel writer relies on those getters for non-null
 * arrays, and the Parcel constructor fills the lists in place through them. The nested object is
 * parceled as a Parcelable and compared and hashed through its own equals and hashCode. Writer and
 * reader must keep one identical field order.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents a pricing option for a new-to-bank product v2.
 *
 */
public class PricingOptionV2 implements Parcelable {

    /**
     * List fields stay null when their JSON key is missing, until the matching getter is called.
     */
    @SerializedName("beforeYouStart")
    protected ArrayList<String> beforeYouStart;
    @SerializedName("cardFeatures")
    protected ArrayList<String> cardFeatures;
    @SerializedName("digitalProductFeaturesDesc")
    protected ArrayList<String> digitalProductFeaturesDesc;
    @SerializedName("monthlyIncomeRequired")
    protected ArrayList<String> monthlyIncomeRequired;
    /**
     * A primitive flag, so it is false whenever the JSON omits it or the empty constructor is
     * used.
     */
    @SerializedName("originatable")
    protected boolean originatable;
    @SerializedName("pricingGuideURL")
    protected String pricingGuideURL;
    @SerializedName("pricingOptionId")
    protected String pricingOptionId;
    @SerializedName("productDescription")
    protected String productDescription;
    @SerializedName("productFee")
    protected String productFee;
    @SerializedName("someOfTheBenefits")
    protected ArrayList<String> someOfTheBenefits;
    /**
     * May be null. It is parceled with writeParcelable, which writes null and reads it back as
     * null.
     */
    @SerializedName("termsAndConditions")
    protected ProductTermsAndConditions termsAndConditions;
    @SerializedName("termsConditionsURL")
    protected String termsConditionsURL;
    @SerializedName("whatItCosts")
    protected ArrayList<String> whatItCosts;
    @SerializedName("whatYouGet")
    protected ArrayList<String> whatYouGet;


    /**
     * Creates a new empty PricingOptionV2.
     */
    public PricingOptionV2() {

    }

    /**
     * Get an the list of Before you start options.
     *
     * @return the list of Before you start options.
     */
    public ArrayList getBeforeYouStart() {
        // Stores the new empty list in the field, so every later call returns the same instance
        // and edits made through it are kept.
        if (beforeYouStart == null) {
            beforeYouStart = new ArrayList();
        }
        return beforeYouStart;
    }

    /**
     * Get an the list of card feature options.
     *
     * @return the list of card feature options.
     */
    public ArrayList getCardFeatures() {
        // Same lazy pattern: a null field becomes a stored empty list on first access.
        if (cardFeatures == null) {
            cardFeatures = new ArrayList();
        }
        return cardFeatures;
    }

    /**
     * Get an the list of product features description.
     *
     * @return the list of product features description.
     */
    public ArrayList getDigitalProductFeaturesDesc() {
        // Same lazy pattern: a null field becomes a stored empty list on first access.
        if (digitalProductFeaturesDesc == null) {
            digitalProductFeaturesDesc = new ArrayList();
        }
        return digitalProductFeaturesDesc;
    }

    /**
     * Get an the list of the monthly income required.
     *
     * @return the list of the monthly income required.
     */
    public ArrayList getMonthlyIncomeRequired() {
        // Same lazy pattern: a null field becomes a stored empty list on first access. The
        // elements are strings, not numbers.
        if (monthlyIncomeRequired == null) {
            monthlyIncomeRequired = new ArrayList();
        }
        return monthlyIncomeRequired;
    }

    /**
     * Get an the list of the benefits.
     *
     * @return the list of the benefits.
     */
    public ArrayList getSomeOfTheBenefits() {
        // Same lazy pattern: a null field becomes a stored empty list on first access.
        if (someOfTheBenefits == null) {
            someOfTheBenefits = new ArrayList();
        }
        return someOfTheBenefits;
    }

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
        PricingOptionV2 other = (PricingOptionV2) obj;
        // A null list equals only null, so an object whose getter has run and one whose getter has
        // not can differ even with no elements. Lists are compared element by element in order.
        if (beforeYouStart == null) {
            if (other.beforeYouStart != null) {
                return false;
            }
        } else if (!beforeYouStart.equals(other.beforeYouStart)) {
            return false;
        }
        if (cardFeatures == null) {
            if (other.cardFeatures != null) {
                return false;
            }
        } else if (!cardFeatures.equals(other.cardFeatures)) {
            return false;
        }
        if (digitalProductFeaturesDesc == null) {
            if (other.digitalProductFeaturesDesc != null) {
                return false;
            }
        } else if (!digitalProductFeaturesDesc.equals(other.digitalProductFeaturesDesc)) {
            return false;
        }
        if (monthlyIncomeRequired == null) {
            if (other.monthlyIncomeRequired != null) {
                return false;
            }
        } else if (!monthlyIncomeRequired.equals(other.monthlyIncomeRequired)) {
            return false;
        }
        // The flag is compared directly, between the list checks and the string checks.
        if (originatable != other.originatable) {
            return false;
        }
        if (pricingGuideURL == null) {
            if (other.pricingGuideURL != null) {
                return false;
            }
        } else if (!pricingGuideURL.equals(other.pricingGuideURL)) {
            return false;
        }
        if (pricingOptionId == null) {
            if (other.pricingOptionId != null) {
                return false;
            }
        } else if (!pricingOptionId.equals(other.pricingOptionId)) {
            return false;
        }
        if (productDescription == null) {
            if (other.productDescription != null) {
                return false;
            }
        } else if (!productDescription.equals(other.productDescription)) {
            return false;
        }
        if (productFee == null) {
            if (other.productFee != null) {
                return false;
            }
        } else if (!productFee.equals(other.productFee)) {
            return false;
        }
        if (someOfTheBenefits == null) {
            if (other.someOfTheBenefits != null) {
                return false;
            }
        } else if (!someOfTheBenefits.equals(other.someOfTheBenefits)) {
            return false;
        }
        // The nested object is compared through its own equals, so this result depends on how that
        // class defines equality.
        if (termsAndConditions == null) {
            if (other.termsAndConditions != null) {
                return false;
            }
        } else if (!termsAndConditions.equals(other.termsAndConditions)) {
            return false;
        }
        if (termsConditionsURL == null) {
            if (other.termsConditionsURL != null) {
                return false;
            }
        } else if (!termsConditionsURL.equals(other.termsConditionsURL)) {
            return false;
        }
        if (whatItCosts == null) {
            if (other.whatItCosts != null) {
                return false;
            }
        } else if (!whatItCosts.equals(other.whatItCosts)) {
            return false;
        }
        if (whatYouGet == null) {
            if (other.whatYouGet != null) {
                return false;
            }
        } else if (!whatYouGet.equals(other.whatYouGet)) {
            return false;
        }
        return true;
    }

    /**
     * Get an the list of what it costs.
     *
     * @return the list of what it costs.
     */
    public ArrayList getWhatItCosts() {
        // Same lazy pattern: a null field becomes a stored empty list on first access.
        if (whatItCosts == null) {
            whatItCosts = new ArrayList();
        }
        return whatItCosts;
    }

    /**
     * Get an the list of what you get.
     *
     * @return the list of what you  get.
     */
    public ArrayList getWhatYouGet() {
        // Same lazy pattern: a null field becomes a stored empty list on first access.
        if (whatYouGet == null) {
            whatYouGet = new ArrayList();
        }
        return whatYouGet;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An empty list hashes to 1 and a null list contributes 0, so calling a getter can change
        // the hash.
        result = prime * result + ((beforeYouStart == null) ? 0 : beforeYouStart.hashCode());
        result = prime * result + ((cardFeatures == null) ? 0 : cardFeatures.hashCode());
        result = prime * result + ((digitalProductFeaturesDesc == null) ? 0 : digitalProductFeaturesDesc.hashCode());
        result = prime * result + ((monthlyIncomeRequired == null) ? 0 : monthlyIncomeRequired.hashCode());
        // 1231 for true and 1237 for false, matching Boolean.hashCode.
        result = prime * result + (originatable ? 1231 : 1237);
        result = prime * result + ((pricingGuideURL == null) ? 0 : pricingGuideURL.hashCode());
        result = prime * result + ((pricingOptionId == null) ? 0 : pricingOptionId.hashCode());
        result = prime * result + ((productDescription == null) ? 0 : productDescription.hashCode());
        result = prime * result + ((productFee == null) ? 0 : productFee.hashCode());
        result = prime * result + ((someOfTheBenefits == null) ? 0 : someOfTheBenefits.hashCode());
        // This delegates to the nested object's hashCode, which must agree with its equals for
        // this class's hash to stay consistent.
        result = prime * result + ((termsAndConditions == null) ? 0 : termsAndConditions.hashCode());
        result = prime * result + ((termsConditionsURL == null) ? 0 : termsConditionsURL.hashCode());
        result = prime * result + ((whatItCosts == null) ? 0 : whatItCosts.hashCode());
        result = prime * result + ((whatYouGet == null) ? 0 : whatYouGet.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested termsAndConditions prints through its own toString; null fields print as "null".
        return "PricingOptionV2 [beforeYouStart= " + beforeYouStart +
                ", cardFeatures= " + cardFeatures +
                ", digitalProductFeaturesDesc= " +
                digitalProductFeaturesDesc + ", monthlyIncomeRequired= " + monthlyIncomeRequired +
                ", originatable= " + originatable + ", pricingGuideURL= " + pricingGuideURL +
                ", pricingOptionId= " + pricingOptionId + ", productDescription= " +
                productDescription + ", productFee= " + productFee + ", someOfTheBenefits= " +
                someOfTheBenefits + ", termsAndConditions= " + termsAndConditions +
                ", termsConditionsURL= " + termsConditionsURL + ", whatItCosts= " +
                whatItCosts + ", whatYouGet= " + whatYouGet + "]";
    }

    @Override
    public int describeContents() {
        // Zero: nothing written here, including through the nested Parcelable as far as this
        // method reports, carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getter runs before the argument array is sized, so the field is never null when
        // size() is read.
        dest.writeStringArray((String[]) getBeforeYouStart().toArray(new String[this.beforeYouStart.size()]));
        dest.writeStringArray((String[]) getCardFeatures().toArray(new String[this.cardFeatures.size()]));
        // Same getter-then-size order, split over two lines.
        dest.writeStringArray((String[]) getDigitalProductFeaturesDesc()
                .toArray(new String[this.digitalProductFeaturesDesc.size()]));
        dest.writeStringArray((String[]) getMonthlyIncomeRequired().toArray(new String[this.monthlyIncomeRequired.size()]));
        // The flag is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.originatable ? (byte) 1 : (byte) 0);
        dest.writeString(this.pricingGuideURL);
        dest.writeString(this.pricingOptionId);
        dest.writeString(this.productDescription);
        dest.writeString(this.productFee);
        // Write order: four lists, flag, guide link, option id, description, fee, benefits, nested
        // object, terms link, what-it-costs, what-you-get.
        dest.writeStringArray((String[]) getSomeOfTheBenefits().toArray(new String[this.someOfTheBenefits.size()]));
        // writeParcelable records the object's class name before its contents and passes flags
        // through to it.
        dest.writeParcelable(this.termsAndConditions, flags);
        dest.writeString(this.termsConditionsURL);
        dest.writeStringArray((String[]) getWhatItCosts().toArray(new String[this.whatItCosts.size()]));
        dest.writeStringArray((String[]) getWhatYouGet().toArray(new String[this.whatYouGet.size()]));
    }

    protected PricingOptionV2(Parcel in) {
        // Each read fills the list the getter supplies. After unparceling, all seven lists are
        // non-null even if some were null when written.
        in.readStringList(getBeforeYouStart());
        in.readStringList(getCardFeatures());
        in.readStringList(getDigitalProductFeaturesDesc());
        in.readStringList(getMonthlyIncomeRequired());
        // Any nonzero byte becomes true. This read must follow the four list reads to stay aligned
        // with the writer.
        this.originatable = in.readByte() != 0;
        this.pricingGuideURL = in.readString();
        this.pricingOptionId = in.readString();
        this.productDescription = in.readString();
        this.productFee = in.readString();
        in.readStringList(getSomeOfTheBenefits());
        // The class loader of ProductTermsAndConditions resolves the class name that
        // writeParcelable stored. A null written here comes back as null.
        this.termsAndConditions =
                in.readParcelable(ProductTermsAndConditions.class.getClassLoader());
        this.termsConditionsURL = in.readString();
        // The last two lists close the sequence, matching the writer's final two calls.
        in.readStringList(getWhatItCosts());
        in.readStringList(getWhatYouGet());
    }

    /**
     * Android looks up this field by name to rebuild PricingOptionV2 objects and arrays from a
     * Parcel.
     */
    public static final Creator<PricingOptionV2> CREATOR = new Creator<PricingOptionV2>() {
        public PricingOptionV2 createFromParcel(Parcel source) {
            return new PricingOptionV2(source);
        }

        public PricingOptionV2[] newArray(int size) {
            return new PricingOptionV2[size];
        }
    };
}
