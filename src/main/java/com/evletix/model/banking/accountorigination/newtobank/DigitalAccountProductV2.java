/*
 * Models a smaller product offer with two lists (intended uses and PricingOptionV2 pricing
 * options) and three strings, filled by Gson from the matching JSON keys and passed through
 * Parcel. The two list getters create empty lists when needed and return the live fields. The
 * parcel constructor and writeToParcel both go through these getters, so parcelled instances never
 * carry null lists. The parcel order is fixed: intended uses, pricing options, description, id,
 * link. equals and hashCode read the fields directly and cover all five.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DigitalAccountProductV2 implements Parcelable {

    @SerializedName("intendedUseOfAccounts") protected ArrayList<IntendedAccountUseItem> intendedUseOfAccounts;
    /**
     * Holds PricingOptionV2 elements, whose CREATOR rebuilds them when reading from a parcel.
     */
    @SerializedName("pricingOptions") protected ArrayList<PricingOptionV2> pricingOptions;
    @SerializedName("productDescription") protected String productDescription;
    @SerializedName("productId") protected String productId;
    @SerializedName("tellMeMoreUrl") protected String tellMeMoreUrl;

    public DigitalAccountProductV2() {

    }

    /**
     * Returns the live list, creating it if null, so a caller's changes show up in this object.
     * The first call turns a null field into an empty list, which changes equals and hashCode.
     */
    public ArrayList getIntendedUseOfAccounts() {

        if (intendedUseOfAccounts == null) { intendedUseOfAccounts = new ArrayList<>(); }

        return intendedUseOfAccounts;
    }

    public ArrayList getPricingOptions() {

        if (pricingOptions == null) { pricingOptions = new ArrayList<>(); }

        return pricingOptions;
    }

    /**
     * Fills the lists the getters create, so a list that was null on the sending side arrives as
     * an empty list.
     */
    protected DigitalAccountProductV2(Parcel in) {
        in.readTypedList(getIntendedUseOfAccounts(), IntendedAccountUseItem.CREATOR);

        in.readTypedList(getPricingOptions(), PricingOptionV2.CREATOR);

        productDescription = in.readString();
        productId = in.readString();
        tellMeMoreUrl = in.readString();
    }

    public static final Creator<DigitalAccountProductV2> CREATOR = new Creator<DigitalAccountProductV2>() {
        @Override
        public DigitalAccountProductV2 createFromParcel(Parcel in) {
            return new DigitalAccountProductV2(in);
        }

        @Override
        public DigitalAccountProductV2[] newArray(int size) {
            return new DigitalAccountProductV2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement",
                       "BooleanMethodIsAlwaysInverted"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        DigitalAccountProductV2 other = (DigitalAccountProductV2)obj;

        // A null list equals only another null list. An empty list matches only an empty or equal
        // list on the other side.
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

        // With every field null the fold gives 31^5 = 28629151. An empty list contributes 1
        // instead of 0.
        hash = prime * hash + ((intendedUseOfAccounts == null) ? 0 : intendedUseOfAccounts.hashCode());
        hash = prime * hash + ((pricingOptions == null) ? 0 : pricingOptions.hashCode());
        hash = prime * hash + ((productDescription == null) ? 0 : productDescription.hashCode());
        hash = prime * hash + ((productId == null) ? 0 : productId.hashCode());
        hash = prime * hash + ((tellMeMoreUrl == null) ? 0 : tellMeMoreUrl.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "DigitalAccountProductV2 [intendedUseOfAccounts= " + intendedUseOfAccounts + ", pricingOptions= " + pricingOptions + ", productDescription= " + productDescription
               + ", productId= " + productId
               + ", tellMeMoreUrl= " + tellMeMoreUrl + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling the getters here replaces any null lists on this object before writing, and the
        // order of writes must match the parcel constructor.
        dest.writeTypedList(getIntendedUseOfAccounts());
        dest.writeTypedList(getPricingOptions());
        dest.writeString(productDescription);
        dest.writeString(productId);
        dest.writeString(tellMeMoreUrl);
    }
}
