/*
 * Holds one promotional product entry, with strings and two string lists that Gson maps from JSON,
 * and can be flattened into an Android Parcel and rebuilt from one. It extends only Object, so
 * equals, hashCode and the Parcel paths cover these seven fields alone. Both list fields are
 * created on first use by their getters. The Parcel code goes through those getters, so it works
 * whether or not Gson set the lists. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SimPromotionalDetailProducts implements
        Parcelable {

    /**
     * Android calls this by name when unparcelling; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SimPromotionalDetailProducts> CREATOR = new Parcelable.Creator<SimPromotionalDetailProducts>() {
        public SimPromotionalDetailProducts createFromParcel(Parcel in) {
            return new SimPromotionalDetailProducts(in);
        }

        public SimPromotionalDetailProducts[] newArray(int size) {
            return new SimPromotionalDetailProducts[size];
        }
    };

    @SerializedName("debitOrderMandateLink")
    protected String debitOrderMandateLink;

    @SerializedName("mvnoStyleId")
    protected String mvnoStyleId;

    @SerializedName("pricingOptionId")
    protected String pricingOptionId;

    @SerializedName("productBenefit")
    protected ArrayList<String> productBenefit;

    /**
     * Returns the live list, creating an empty one when the field is null, so callers can add
     * items in place.
     */
    @SuppressWarnings("javadoc")
    public ArrayList<String> getProductBenefit() {
        if (productBenefit == null) {
            productBenefit = new ArrayList<String>();
        }
        return productBenefit;
    }

    @SerializedName("productCallToAction")
    protected String productCallToAction;

    @SerializedName("productSelection")
    protected ArrayList<String> productSelection;

    /**
     * Works the same as getProductBenefit: a fresh empty list when null, otherwise the held list
     * itself.
     */
    @SuppressWarnings("javadoc")
    public ArrayList<String> getProductSelection() {
        if (productSelection == null) {
            productSelection = new ArrayList<String>();
        }
        return productSelection;
    }

    @SerializedName("productTermsAndConditionsLink")
    protected String productTermsAndConditionsLink;

    /**
     * The SimPromotionalDetailProducts
     */
    public SimPromotionalDetailProducts() {
        // All fields start null, including both lists, until Gson or a getter sets them.
        super();
    }


    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
            // Exact class match, so a subclass instance never compares equal.
            return false;
        }
        SimPromotionalDetailProducts other = (SimPromotionalDetailProducts) obj;
        if (debitOrderMandateLink == null) {
            if (other.debitOrderMandateLink != null) {
                return false;
            }
        } else if (!debitOrderMandateLink
                .equals(other.debitOrderMandateLink)) {
            return false;
        }
        if (mvnoStyleId == null) {
            if (other.mvnoStyleId != null) {
                return false;
            }
        } else if (!mvnoStyleId.equals(other.mvnoStyleId)) {
            return false;
        }
        if (pricingOptionId == null) {
            if (other.pricingOptionId != null) {
                return false;
            }
        } else if (!pricingOptionId.equals(other.pricingOptionId)) {
            return false;
        }
        // List fields use ArrayList.equals, which needs the same elements in the same order; null
        // matches only null.
        if (productBenefit == null) {
            if (other.productBenefit != null) {
                return false;
            }
        } else if (!productBenefit.equals(other.productBenefit)) {
            return false;
        }
        if (productCallToAction == null) {
            if (other.productCallToAction != null) {
                return false;
            }
        } else if (!productCallToAction.equals(other.productCallToAction)) {
            return false;
        }
        if (productSelection == null) {
            if (other.productSelection != null) {
                return false;
            }
        } else if (!productSelection.equals(other.productSelection)) {
            return false;
        }
        if (productTermsAndConditionsLink == null) {
            if (other.productTermsAndConditionsLink != null) {
                return false;
            }
        } else if (!productTermsAndConditionsLink
                .equals(other.productTermsAndConditionsLink)) {
            return false;
        }
        // There is no parent state to compare, so matching all seven fields is enough.
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31. A null list adds 0 while an empty ArrayList
        // hashes to 1, so for example a null productBenefit and an empty one feed different values
        // into the chain.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((debitOrderMandateLink == null) ? 0
                        : debitOrderMandateLink.hashCode());
        result = prime * result
                + ((mvnoStyleId == null) ? 0 : mvnoStyleId.hashCode());
        result = prime
                * result
                + ((pricingOptionId == null) ? 0 : pricingOptionId
                        .hashCode());
        result = prime
                * result
                + ((productBenefit == null) ? 0 : productBenefit.hashCode());
        result = prime
                * result
                + ((productCallToAction == null) ? 0 : productCallToAction
                        .hashCode());
        result = prime
                * result
                + ((productSelection == null) ? 0 : productSelection
                        .hashCode());
        result = prime
                * result
                + ((productTermsAndConditionsLink == null) ? 0
                        : productTermsAndConditionsLink.hashCode());
        // Nothing is added from a parent, unlike the Request and Response classes.
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "SimPromotionalDetailProducts [debitOrderMandateLink= "
                + debitOrderMandateLink + ", mvnoStyleId= " + mvnoStyleId
                + ", pricingOptionId= " + pricingOptionId
                + ", productBenefit= " + productBenefit
                + ", productCallToAction= " + productCallToAction
                + ", productSelection= " + productSelection
                + ", productTermsAndConditionsLink= "
                + productTermsAndConditionsLink + "]";
    }

    /**
     * Reads in writeToParcel's order: three strings, productBenefit, a string, productSelection,
     * and a final string. Each list is filled through its getter, so the target list exists before
     * readStringList writes into it.
     */
    protected SimPromotionalDetailProducts(Parcel in) {
        debitOrderMandateLink = in.readString();
        mvnoStyleId = in.readString();
        pricingOptionId = in.readString();
        // The writer sends this list as a string array, a count followed by the strings, and
        // readStringList reads it back as a list.
        in.readStringList(getProductBenefit());
        productCallToAction = in.readString();
        in.readStringList(getProductSelection());
        productTermsAndConditionsLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings, the benefit list, a string, the selection list, and the last string. A
     * change in this sequence must be matched in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(debitOrderMandateLink);
        dest.writeString(mvnoStyleId);
        dest.writeString(pricingOptionId);
        // The getter is called before productBenefit.size() is evaluated, so the field is already
        // non-null when it is sized; an unset list goes out as an empty array.
        dest.writeStringArray(getProductBenefit().toArray(
                new String[productBenefit.size()]));
        dest.writeString(productCallToAction);
        // Same ordering as above: getProductSelection creates the list before
        // productSelection.size() reads it.
        dest.writeStringArray(getProductSelection().toArray(
                new String[productSelection.size()]));
        dest.writeString(productTermsAndConditionsLink);
    }

}
