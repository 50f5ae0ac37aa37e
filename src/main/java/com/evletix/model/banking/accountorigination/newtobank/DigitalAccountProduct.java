/*
 * Models an account product offer: five lists (add-on options, consents, highlight strings,
 * intended uses, pricing options) plus a description, an identifier and a link, filled by Gson and
 * passed between Android components through Parcel. Each list getter creates an empty list on
 * first use and returns the live field. The parcel constructor relies on those getters to supply
 * non-null lists to fill, and writeToParcel goes through them, so a null list is written as empty.
 * equals and hashCode read the fields directly, so a null list and an empty one count as
 * different.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DigitalAccountProduct implements Parcelable {

    /**
     * Gson leaves any of these lists null when its JSON key is absent. The getters below replace
     * that null with an empty list.
     */
    @SerializedName("addOnProductOptions") protected ArrayList<AddOnProductOption>   addOnProductOptions;
    @SerializedName("consents") protected ArrayList<Consent>              consents;
    @SerializedName("genericProductHighlights") protected ArrayList<String>              genericProductHighlights;
    @SerializedName("intendedUseOfAccounts") protected ArrayList<IntendedAccountUseItem> intendedUseOfAccounts;
    @SerializedName("pricingOptions") protected ArrayList<PricingOption>         pricingOptions;
    @SerializedName("productDescription") protected String                        productDescription;
    @SerializedName("productId") protected String                        productId;
    @SerializedName("tellMeMoreUrl") protected String                        tellMeMoreUrl;

    public DigitalAccountProduct() {

    }

    /**
     * Returns the field itself, not a copy, so a caller's additions land in this object. The first
     * call on a null field changes equals and hashCode, because a null list hashes to 0 while an
     * empty list hashes to 1.
     */
    public ArrayList getAddOnProductOptions() {

        if (addOnProductOptions == null) { addOnProductOptions = new ArrayList<>(); }

        return addOnProductOptions;
    }

    public ArrayList getConsents() {

        if (consents == null) { consents = new ArrayList<>(); }

        return consents;
    }

    public ArrayList getGenericProductHighlights() {

        if (genericProductHighlights == null) { genericProductHighlights = new ArrayList<>(); }

        return genericProductHighlights;
    }

    public ArrayList getIntendedUseOfAccounts() {

        if (intendedUseOfAccounts == null) { intendedUseOfAccounts = new ArrayList<>(); }

        return intendedUseOfAccounts;
    }

    public ArrayList getPricingOptions() {

        if (pricingOptions == null) { pricingOptions = new ArrayList<>(); }

        return pricingOptions;
    }

    /**
     * Reading order must mirror writeToParcel exactly: five lists, then three strings. Because the
     * getters create the lists first, an instance built here never has null lists. writeToParcel
     * also replaces null lists on the sending object, so after a round trip both sides hold empty
     * lists.
     */
    protected DigitalAccountProduct(Parcel in) {
        // readTypedList fills the list passed in by calling each element type's CREATOR, so every
        // element class must provide one.
        in.readTypedList(getAddOnProductOptions(), AddOnProductOption.CREATOR);

        in.readTypedList(getConsents(), Consent.CREATOR);

        // writeToParcel writes the highlights as a String array at this position, and they are
        // read back here into the list.
        in.readStringList(getGenericProductHighlights());

        in.readTypedList(getIntendedUseOfAccounts(), IntendedAccountUseItem.CREATOR);

        in.readTypedList(getPricingOptions(), PricingOption.CREATOR);

        productDescription = in.readString();
        productId = in.readString();
        tellMeMoreUrl = in.readString();
    }

    public static final Creator<DigitalAccountProduct> CREATOR = new Creator<DigitalAccountProduct>() {
        @Override
        public DigitalAccountProduct createFromParcel(Parcel in) {
            return new DigitalAccountProduct(in);
        }

        @Override
        public DigitalAccountProduct[] newArray(int size) {
            return new DigitalAccountProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        DigitalAccountProduct other = (DigitalAccountProduct)obj;

        // Null and empty lists differ here. For example, a product whose consents is null is not
        // equal to one whose consents is empty.
        if (addOnProductOptions == null) {
            if (other.addOnProductOptions != null) {
                return false;
            }
        } else if (!addOnProductOptions.equals(other.addOnProductOptions)) {
            return false;
        }

        if (consents == null) {
            if (other.consents != null) {
                return false;
            }
        } else if (!consents.equals(other.consents)) {
            return false;
        }

        if (genericProductHighlights == null) {
            if (other.genericProductHighlights != null) {
                return false;
            }
        } else if (!genericProductHighlights.equals(other.genericProductHighlights)) {
            return false;
        }

        if (intendedUseOfAccounts == null) {
            if (other.intendedUseOfAccounts != null) {
                return false;
            }
        } else if (!intendedUseOfAccounts.equals(other.intendedUseOfAccounts)) {
            return false;
        }

        if (pricingOptions == null) {
            if (other.pricingOptions != null) {
                return false;
            }
        } else if (!pricingOptions.equals(other.pricingOptions)) {
            return false;
        }

        if (productDescription == null) {
            if (other.productDescription != null) {
                return false;
            }
        } else if (!productDescription.equals(other.productDescription)) {
            return false;
        }

        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }

        if (tellMeMoreUrl == null) {
            if (other.tellMeMoreUrl != null) {
                return false;
            }
        } else if (!tellMeMoreUrl.equals(other.tellMeMoreUrl)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int       hash  = 1;

        // Uses the same eight fields as equals in the same 31-based fold, which keeps equal
        // objects on equal hashes. The int arithmetic may overflow and wrap, which does not matter
        // for hashing.
        hash = prime * hash + ((addOnProductOptions == null) ? 0 : addOnProductOptions.hashCode());
        hash = prime * hash + ((consents == null) ? 0 : consents.hashCode());
        hash = prime * hash + ((genericProductHighlights == null) ? 0 : genericProductHighlights.hashCode());
        hash = prime * hash + ((intendedUseOfAccounts == null) ? 0 : intendedUseOfAccounts.hashCode());
        hash = prime * hash + ((pricingOptions == null) ? 0 : pricingOptions.hashCode());
        hash = prime * hash + ((productDescription == null) ? 0 : productDescription.hashCode());
        hash = prime * hash + ((productId == null) ? 0 : productId.hashCode());
        hash = prime * hash + ((tellMeMoreUrl == null) ? 0 : tellMeMoreUrl.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "DigitalAccountProduct [addOnProductOptions= " + addOnProductOptions + ", consents= " + consents + ", genericProductHighlights= " + genericProductHighlights
               + ", intendedUseOfAccounts= "
               + intendedUseOfAccounts + ", pricingOptions= " + pricingOptions + ", productDescription= " + productDescription + ", productId= " + productId + ", tellMeMoreUrl= "
               + tellMeMoreUrl + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getAddOnProductOptions());
        dest.writeTypedList(getConsents());
        // getGenericProductHighlights() runs before the array-size argument is evaluated, so the
        // field is already non-null when size() is read. The array is sized exactly to the list.
        dest.writeStringArray((String[]) getGenericProductHighlights().toArray(new String[genericProductHighlights.size()]));
        dest.writeTypedList(getIntendedUseOfAccounts());
        dest.writeTypedList(getPricingOptions());
        dest.writeString(productDescription);
        dest.writeString(productId);
        dest.writeString(tellMeMoreUrl);
    }
}
