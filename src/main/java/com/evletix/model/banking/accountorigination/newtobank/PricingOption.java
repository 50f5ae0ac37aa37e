/*
 * Holds one product pricing option: six lists of display strings and four single strings
 * (description, fee, product id and terms link), filled by Gson and passed through an Android
 * Parcel. Each list getter replaces a null field with an empty ArrayList and returns the live
 * list, so callers can add to it and the Parcel code can rely on non-null lists. Writing turns
 * each list into a String array; reading fills the lists in place through the same getters.
 * Because a getter can turn null into an empty list, equality and hashing can change after a
 * getter call or a Parcel round trip.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents a pricing option for a new-to-bank product.
 *
 */
public class PricingOption implements Parcelable {

    /**
     * These lists stay null when the JSON lacks their key, until the matching getter replaces the
     * null on first access.
     */
    @SerializedName("digitalProductAdditionalInfo")
    protected ArrayList<String> digitalProductAdditionalInfo;
    @SerializedName("digitalProductEligibleReasons")
    protected ArrayList<String> digitalProductEligibleReasons;
    @SerializedName("digitalProductFeaturesBenefits")
    protected ArrayList<String> digitalProductFeaturesBenefits;
    @SerializedName("digitalProductFeaturesDesc")
    protected ArrayList<String> digitalProductFeaturesDesc;
    @SerializedName("digitalProductHighlights")
    protected ArrayList<String> digitalProductHighlights;
    /**
     * The fee is kept as text exactly as received; no numeric parsing happens in this class.
     */
    @SerializedName("productDescription")
    protected String productDescription;
    @SerializedName("productFee")
    protected String productFee;
    @SerializedName("productHighlights")
    protected ArrayList<String> productHighlights;
    @SerializedName("productId")
    protected String productId;
    @SerializedName("termsConditionsURL")
    protected String termsConditionsURL;

    /**
     * Creates a new empty PricingOption.
     */
    public PricingOption() {

    }

    /**
     * Get an the list of additional product information.
     *
     * @return additional info
     */
    public ArrayList getDigitalProductAdditionalInfo() {
        // Creates the list once and stores it in the field, so later calls return the same
        // instance, and changes made through it show up in equals, hashCode and the Parcel. The
        // raw ArrayList return type gives callers no String element type.
        if (digitalProductAdditionalInfo == null) {
            digitalProductAdditionalInfo = new ArrayList();
        }
        return digitalProductAdditionalInfo;
    }

    /**
     * Get an the list of digital product eligible reasons.
     *
     * @return digital product eligible reasons
     */
    public ArrayList getDigitalProductEligibleReasons() {
        // Same lazy pattern: the first call on a null field installs an empty list that is then
        // kept.
        if (digitalProductEligibleReasons == null) {
            digitalProductEligibleReasons = new ArrayList();
        }
        return digitalProductEligibleReasons;
    }

    /**
     * Get an the list of digital product features benefits.
     *
     * @return digital product features benefits
     */
    public ArrayList getDigitalProductFeaturesBenefits() {
        // Same lazy pattern: the first call on a null field installs an empty list that is then
        // kept.
        if (digitalProductFeaturesBenefits == null) {
            digitalProductFeaturesBenefits = new ArrayList();
        }
        return digitalProductFeaturesBenefits;
    }

    /**
     * Get an the list of digital product features desc.
     *
     * @return digital product features desc
     */
    public ArrayList getDigitalProductFeaturesDesc() {
        // Same lazy pattern: the first call on a null field installs an empty list that is then
        // kept.
        if (digitalProductFeaturesDesc == null) {
            digitalProductFeaturesDesc = new ArrayList();
        }
        return digitalProductFeaturesDesc;
    }

    /**
     * Get an the list of digital product highlights.
     *
     * @return digital product highlights
     */
    public ArrayList getDigitalProductHighlights() {
        // Same lazy pattern: the first call on a null field installs an empty list that is then
        // kept.
        if (digitalProductHighlights == null) {
            digitalProductHighlights = new ArrayList();
        }
        return digitalProductHighlights;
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
        PricingOption other = (PricingOption) obj;
        // A null list equals only null, and an empty list is not equal to null. If one object's
        // getter ran and the other's did not, they can differ even with no elements.
        // ArrayList.equals compares elements pairwise in order.
        if (digitalProductAdditionalInfo == null) {
            if (other.digitalProductAdditionalInfo != null) {
                return false;
            }
        } else if (!digitalProductAdditionalInfo.equals(other.digitalProductAdditionalInfo)) {
            return false;
        }
        if (digitalProductEligibleReasons == null) {
            if (other.digitalProductEligibleReasons != null) {
                return false;
            }
        } else if (!digitalProductEligibleReasons.equals(other.digitalProductEligibleReasons)) {
            return false;
        }
        if (digitalProductFeaturesBenefits == null) {
            if (other.digitalProductFeaturesBenefits != null) {
                return false;
            }
        } else if (!digitalProductFeaturesBenefits.equals(other.digitalProductFeaturesBenefits)) {
            return false;
        }
        if (digitalProductFeaturesDesc == null) {
            if (other.digitalProductFeaturesDesc != null) {
                return false;
            }
        } else if (!digitalProductFeaturesDesc.equals(other.digitalProductFeaturesDesc)) {
            return false;
        }
        if (digitalProductHighlights == null) {
            if (other.digitalProductHighlights != null) {
                return false;
            }
        } else if (!digitalProductHighlights.equals(other.digitalProductHighlights)) {
            return false;
        }
        // The string fields use the same null-aware pattern, with case-sensitive String.equals.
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
        if (productHighlights == null) {
            if (other.productHighlights != null) {
                return false;
            }
        } else if (!productHighlights.equals(other.productHighlights)) {
            return false;
        }
        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }
        if (termsConditionsURL == null) {
            if (other.termsConditionsURL != null) {
                return false;
            }
        } else if (!termsConditionsURL.equals(other.termsConditionsURL)) {
            return false;
        }
        return true;
    }

    /**
     * Get an the list of product highlights.
     *
     * @return product highlights
     */
    public ArrayList getProductHighlights() {
        // The lazy getter for the sixth list. It is defined between equals and hashCode, but it
        // works exactly like the other five.
        if (productHighlights == null) {
            productHighlights = new ArrayList();
        }
        return productHighlights;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // ArrayList.hashCode depends on the elements and their order, so reordering a list changes
        // the hash. A null list adds 0 while an empty list hashes to 1, so the two give different
        // results.
        result = prime * result + ((digitalProductAdditionalInfo == null) ? 0 : digitalProductAdditionalInfo.hashCode());
        result = prime * result + ((digitalProductEligibleReasons == null) ? 0 : digitalProductEligibleReasons.hashCode());
        result = prime * result + ((digitalProductFeaturesBenefits == null) ? 0 : digitalProductFeaturesBenefits.hashCode());
        result = prime * result + ((digitalProductFeaturesDesc == null) ? 0 : digitalProductFeaturesDesc.hashCode());
        result = prime * result + ((digitalProductHighlights == null) ? 0 : digitalProductHighlights.hashCode());
        result = prime * result + ((productDescription == null) ? 0 : productDescription.hashCode());
        result = prime * result + ((productFee == null) ? 0 : productFee.hashCode());
        result = prime * result + ((productHighlights == null) ? 0 : productHighlights.hashCode());
        result = prime * result + ((productId == null) ? 0 : productId.hashCode());
        result = prime * result + ((termsConditionsURL == null) ? 0 : termsConditionsURL.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print in ArrayList's bracketed form and null fields print as "null". Nothing is
        // escaped, so commas inside values look like separators.
        return "PricingOption [digitalProductAdditionalInfo= " + digitalProductAdditionalInfo +
                ", digitalProductEligibleReasons= " + digitalProductEligibleReasons + ", digitalProductFeaturesBenefits= " +
                digitalProductFeaturesBenefits + ", digitalProductFeaturesDesc= " +
                digitalProductFeaturesDesc + ", digitalProductHighlights= " +
                digitalProductHighlights + ", productDescription= " + productDescription +
                ", productFee= " + productFee + ", productHighlights= " + productHighlights +
                ", productId= " + productId + ", termsConditionsURL= " + termsConditionsURL + "]";
    }

    @Override
    public int describeContents() {
        // Zero: only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getter call on the left runs before the array argument is built, so the field is
        // already non-null when size() reads it. An empty or null list writes a zero-length array.
        dest.writeStringArray((String[]) getDigitalProductAdditionalInfo().toArray(new String[this.digitalProductAdditionalInfo.size()]));
        dest.writeStringArray((String[]) getDigitalProductEligibleReasons().toArray(new String[this.digitalProductEligibleReasons.size()]));
        dest.writeStringArray((String[]) getDigitalProductFeaturesBenefits().toArray(new String[this.digitalProductFeaturesBenefits.size()]));
        dest.writeStringArray((String[]) getDigitalProductFeaturesDesc().toArray(new String[this.digitalProductFeaturesDesc.size()]));
        dest.writeStringArray((String[]) getDigitalProductHighlights().toArray(new String[this.digitalProductHighlights.size()]));
        // The fixed write order is: five lists, description, fee, product highlights, id, terms
        // link. The constructor below must match it step for step.
        dest.writeString(this.productDescription);
        dest.writeString(this.productFee);
        dest.writeStringArray((String[]) getProductHighlights().toArray(new String[this.productHighlights.size()]));
        dest.writeString(this.productId);
        dest.writeString(this.termsConditionsURL);
    }

    protected PricingOption(Parcel in) {
        // Each readStringList fills the list that the getter has just created or returned. After
        // unparceling, every list is non-null, even one that was null before writing.
        in.readStringList(getDigitalProductAdditionalInfo());
        in.readStringList(getDigitalProductEligibleReasons());
        in.readStringList(getDigitalProductFeaturesBenefits());
        in.readStringList(getDigitalProductFeaturesDesc());
        in.readStringList(getDigitalProductHighlights());
        // Single strings are read between the list reads at the same positions the writer used.
        // Moving any one read shifts every later field.
        this.productDescription = in.readString();
        this.productFee = in.readString();
        in.readStringList(getProductHighlights());
        this.productId = in.readString();
        this.termsConditionsURL = in.readString();
    }

    /**
     * Android finds this field by name to rebuild PricingOption objects and arrays from a Parcel.
     */
    public static final Creator<PricingOption> CREATOR = new Creator<PricingOption>() {
        public PricingOption createFromParcel(Parcel source) {
            return new PricingOption(source);
        }

        public PricingOption[] newArray(int size) {
            return new PricingOption[size];
        }
    };
}
