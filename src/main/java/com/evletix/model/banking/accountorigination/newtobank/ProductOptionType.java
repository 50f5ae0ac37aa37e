/*
 * Holds one product option for a new-to-bank account flow: seven fields that Gson fills from JSON,
 * and a Parcelable form for passing between Android components. Four of the fields are string
 * lists, and each list getter creates its list on first access. Both writeToParcel and the Parcel
 * constructor reach the lists only through those getters, so neither one meets a null list. The
 * constructor must read fields in exactly the order writeToParcel writes them: list, string, list,
 * list, string, list, string. equals and hashCode cover all seven fields, and a null field matches
 * only another null field.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductOptionType implements Parcelable {

    /**
     * Each JSON key matches its field name exactly. A key missing from the payload leaves the
     * field null, which is why list access goes through the lazy getters.
     */
    @com.google.gson.annotations.SerializedName("digitalProductFeaturesDesc")
    protected ArrayList<String> digitalProductFeaturesDesc;

    @com.google.gson.annotations.SerializedName("productDescription")
    protected String productDescription;

    @com.google.gson.annotations.SerializedName("productFeature")
    protected ArrayList<String> productFeature;

    @com.google.gson.annotations.SerializedName("productFeaturesDesc")
    protected ArrayList<String> productFeaturesDesc;

    @com.google.gson.annotations.SerializedName("productFee")
    protected String productFee;

    @com.google.gson.annotations.SerializedName("productHighlights")
    protected ArrayList<String> productHighlights;

    @com.google.gson.annotations.SerializedName("productId")
    protected String productId;


    /**
     *
     * @return
     * The digitalProductFeaturesDesc
     */
    public ArrayList getDigitalProductFeaturesDesc() {
        // The getter stores the new empty list, so calling it changes the object. equals compares
        // fields directly, so an instance whose list was fetched (empty) and one whose list was
        // never fetched (null) compare unequal.
        if (digitalProductFeaturesDesc == null) {
            this.digitalProductFeaturesDesc = new ArrayList();
        }
        return digitalProductFeaturesDesc;
    }

    /**
     *
     * @return
     * The productFeature
     */
    public ArrayList getProductFeature() {
        // This getter creates its list the same way as the others. The raw ArrayList return type
        // means callers get no String element type from the compiler.
        if (productFeature == null) {
            this.productFeature = new ArrayList();
        }
        return productFeature;
    }

    /**
     *
     * @return
     * The productFeaturesDesc
     */
    public ArrayList getProductFeaturesDesc() {
        if (productFeaturesDesc == null) {
            this.productFeaturesDesc = new ArrayList();
        }
        return productFeaturesDesc;
    }

    /**
     *
     * @return
     * The productHighlights
     */
    public ArrayList getProductHighlights() {
        if (productHighlights == null) {
            this.productHighlights = new ArrayList();
        }
        return productHighlights;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain ProductOptionType, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }

        ProductOptionType other = (ProductOptionType)obj;
        // Every field uses the same pattern: both null counts as a match, one null fails, and
        // otherwise the field's own equals decides. For the lists that is ArrayList.equals, which
        // checks elements in order, so ["a","b"] and ["b","a"] differ.
        if (this.digitalProductFeaturesDesc == null) {
            if (other.digitalProductFeaturesDesc != null) {
                return false;
            }
        } else if(!(this.digitalProductFeaturesDesc.equals(other.digitalProductFeaturesDesc))) {
            return false;
        }
        if (this.productDescription == null) {
            if (other.productDescription != null) {
                return false;
            }
        } else if(!(this.productDescription.equals(other.productDescription))) {
            return false;
        }
        if (this.productFeature == null) {
            if (other.productFeature != null) {
                return false;
            }
        } else if(!(this.productFeature.equals(other.productFeature))) {
            return false;
        }
        if (this.productFeaturesDesc == null) {
            if (other.productFeaturesDesc != null) {
                return false;
            }
        } else if(!(this.productFeaturesDesc.equals(other.productFeaturesDesc))) {
            return false;
        }
        if (this.productFee == null) {
            if (other.productFee != null) {
                return false;
            }
        } else if(!(this.productFee.equals(other.productFee))) {
            return false;
        }
        if (this.productHighlights == null) {
            if (other.productHighlights != null) {
                return false;
            }
        } else if(!(this.productHighlights.equals(other.productHighlights))) {
            return false;
        }
        if (this.productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if(!(this.productId.equals(other.productId))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. With
        // all seven fields null the result is 31^7, which wraps silently in int arithmetic to
        // 1742810335.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.digitalProductFeaturesDesc == null)? 0 :this.digitalProductFeaturesDesc.hashCode());
        result = prime * result + ((this.productDescription == null)? 0 :this.productDescription.hashCode());
        result = prime * result + ((this.productFeature == null)? 0 :this.productFeature.hashCode());
        result = prime * result + ((this.productFeaturesDesc == null)? 0 :this.productFeaturesDesc.hashCode());
        result = prime * result + ((this.productFee == null)? 0 :this.productFee.hashCode());
        result = prime * result + ((this.productHighlights == null)? 0 :this.productHighlights.hashCode());
        result = prime * result + ((this.productId == null)? 0 :this.productId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, and null fields print as the text "null".
        return "ProductOptionType [digitalProductFeaturesDesc= " + this.digitalProductFeaturesDesc
                + ", productDescription= " + this.productDescription
                + ", productFeature= " + this.productFeature
                + ", productFeaturesDesc= " + this.productFeaturesDesc
                + ", productFee= " + this.productFee
                + ", productHighlights= " + this.productHighlights
                + ", productId= " + this.productId + "]";
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java evaluates the getter call before the array-size argument, so the field is already
        // non-null when .size() is read; as a result, a null list is written as an empty array.
        // The cast is needed because the raw ArrayList makes toArray return Object[] at compile
        // time.
        dest.writeStringArray((String[]) getDigitalProductFeaturesDesc().toArray(new String[digitalProductFeaturesDesc.size()]));
        dest.writeString(productDescription);
        dest.writeStringArray((String[]) getProductFeature().toArray(new String[productFeature.size()]));
        dest.writeStringArray((String[]) getProductFeaturesDesc().toArray(new String[productFeaturesDesc.size()]));
        dest.writeString(productFee);
        dest.writeStringArray((String[]) getProductHighlights().toArray(new String[productHighlights.size()]));
        dest.writeString(productId);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels, so it must stay public
     * static and keep that name. The unused warning is suppressed because no code here refers to
     * it directly.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductOptionType> CREATOR = new Parcelable.Creator<ProductOptionType>() {
        @Override
        public ProductOptionType createFromParcel(Parcel in) {
            return new ProductOptionType(in);
        }

        @Override
        public ProductOptionType[] newArray(int size) {
            return new ProductOptionType[size];
        }
    };

    protected ProductOptionType(Parcel in) {
        // readStringList fills the list that the getter has just created, so no list field is null
        // after unparceling. A list that was null when written comes back as an empty list.
        in.readStringList(getDigitalProductFeaturesDesc());
        productDescription = in.readString();
        in.readStringList(getProductFeature());
        in.readStringList(getProductFeaturesDesc());
        productFee = in.readString();
        in.readStringList(getProductHighlights());
        productId = in.readString();
    }

    /**
     * This constructor leaves every field null. Gson uses it when deserializing, and the getters
     * supply empty lists when they are needed.
     */
    public ProductOptionType() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written contents.
        return 0;
    }
}
