/*
 * Holds the list of product categories that a service call returns, filled by Gson from the
 * "categories" JSON key and passable between Android components as a Parcelable. The getter
 * creates the list on first use, and both the parcel writer and the Parcel constructor go through
 * that getter, so parceling never handles a null list. A round trip writes the categories with
 * writeTypedList and rebuilds each one with ProductCategory.CREATOR.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.ProductCategory;

import java.util.ArrayList;

public class FetchProductCategoriesResponse implements Parcelable {

    @SerializedName("categories")
    protected ArrayList<ProductCategory> categories;

    public FetchProductCategoriesResponse() {

    }

    /**
     * Creates an empty list on the first call and returns that same live list afterwards, so
     * callers can add to it directly.
     */
    public ArrayList getCategories() {
        if (this.categories == null) {
            this.categories = new ArrayList();
        }

        return this.categories;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            FetchProductCategoriesResponse other = (FetchProductCategoriesResponse) obj;
            if (this.categories == null) {
                if (other.categories != null) {
                    return false;
                }
            } else if (!this.categories.equals(other.categories)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // A null list yields 31; an empty list hashes to 1, giving 32.
        return 31 * result + (this.categories == null ? 0 : this.categories.hashCode());
    }

    @Override
    public String toString() {
        return "FetchProductCategoriesResponse [categories= " + this.categories + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.getCategories());
    }

    protected FetchProductCategoriesResponse(Parcel in) {
        // Reads into the list the getter has just created. A list that was null when written comes
        // back empty, and equals treats null and empty as different.
        in.readTypedList(this.getCategories(), ProductCategory.CREATOR);
    }

    public static final Creator<FetchProductCategoriesResponse> CREATOR = new Creator<FetchProductCategoriesResponse>() {
        @Override
        public FetchProductCategoriesResponse createFromParcel(Parcel parcel) {
            return new FetchProductCategoriesResponse(parcel);
        }

        @Override
        public FetchProductCategoriesResponse[] newArray(int size) {
            return new FetchProductCategoriesResponse[size];
        }
    };
}
