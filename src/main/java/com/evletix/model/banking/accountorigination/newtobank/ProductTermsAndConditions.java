/*
 * Holds a product's terms text plus a list of TermsAndConditionsLink entries; Gson reads both from
 * JSON, and the class is Parcelable for passing between Android components. getLinks creates the
 * links list lazily. Parceling writes and reads the list as a typed list, so each link is
 * flattened by its own writeToParcel and rebuilt by its CREATOR.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductTermsAndConditions implements Parcelable {

    @com.google.gson.annotations.SerializedName("links")
    protected ArrayList<TermsAndConditionsLink> links;

    @com.google.gson.annotations.SerializedName("terms")
    protected String terms;


    /**
     *
     * @return
     * The links
     */
    public ArrayList getLinks() {
        // This stores a new empty list when the field is null, so parceling code and callers never
        // see null. A fetched but empty list and a null list still compare unequal in equals.
        if (links == null) {
            this.links = new ArrayList();
        }
        return links;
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

        ProductTermsAndConditions other = (ProductTermsAndConditions)obj;
        if (this.links == null) {
            if (other.links != null) {
                return false;
            }
        } else if(!(this.links.equals(other.links))) {
            return false;
        }
        if (this.terms == null) {
            if (other.terms != null) {
                return false;
            }
        } else if(!(this.terms.equals(other.terms))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // This uses the same 31-based fold as the other models. With links empty and terms null
        // the result is 31*1 + 1 (the hash of an empty list) = 32, then 32*31 + 0 = 992.
        result = prime * result + ((this.links == null)? 0 :this.links.hashCode());
        result = prime * result + ((this.terms == null)? 0 :this.terms.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProductTermsAndConditions [links= " + this.links + ", terms= " + this.terms + "]";
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each link's fields. The links must be
        // read back with readTypedList before terms, matching the constructor's order.
        dest.writeTypedList(getLinks());
        dest.writeString(terms);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductTermsAndConditions> CREATOR = new Parcelable.Creator<ProductTermsAndConditions>() {
        @Override
        public ProductTermsAndConditions createFromParcel(Parcel in) {
            return new ProductTermsAndConditions(in);
        }

        @Override
        public ProductTermsAndConditions[] newArray(int size) {
            return new ProductTermsAndConditions[size];
        }
    };

    protected ProductTermsAndConditions(Parcel in) {
        // readTypedList adds into the list returned by getLinks, using
        // TermsAndConditionsLink.CREATOR. That element type must match what writeToParcel wrote.
        in.readTypedList(getLinks(), TermsAndConditionsLink.CREATOR);
        terms = in.readString();
    }

    public ProductTermsAndConditions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
