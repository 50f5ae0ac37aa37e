/*
 * Pairs a list of DigitalAccountProduct items, from the JSON key products, with the error code,
 * message and success flag held by DigitalAoProductResponseBaseModel. Each method handles the list
 * and hands the three inherited fields to the base class. The Parcel layout puts those base fields
 * before the list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.DigitalAccountProduct;

import java.util.ArrayList;

public class GetDigitalAoProductResponse extends DigitalAoProductResponseBaseModel implements Parcelable {
    @SerializedName("products")
    protected ArrayList<DigitalAccountProduct> products;

    /**
     * Constructor
     */
    public GetDigitalAoProductResponse() {
        super();
    }

    /**
     * Get Products
     */
    public ArrayList<DigitalAccountProduct> getProducts() {
        // The first call stores a new empty list; after that the same list is returned, so
        // additions by callers stay in this response.
        if (products == null)
            products = new ArrayList<DigitalAccountProduct>();
        return products;
    }

    //region Basic Methods

    /**
     * Equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class check keeps this type from equalling the V4 product response or the base
        // model, even with matching data.
        if (getClass() != obj.getClass())
            return false;
        GetDigitalAoProductResponse other = (GetDigitalAoProductResponse) obj;
        if (products == null) {
            if (other.products != null)
                return false;
        }
        else if (!products.equals(other.products))
            return false;
        return super.equals(obj);
    }

    /**
     * Hash Code
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list contributes 0, giving 31, before the base class hash is added.
        result = prime * result + ((products == null) ? 0 : products.hashCode());
        result += super.hashCode();
        return result;
    }

    /**
     * To String
     */
    @Override
    public String toString() {
        // Inherited fields are left out of this text.
        return "GetDigitalAoProductResponse ["
                + "products= " + products + "]";
    }

    //endregion

    //region Parcelable Methods and Constructors

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        super.writeToParcel(dest,
                            flags);
        // Written after the base fields; the Parcel constructor reads them in that same order
        // through super(in).
        dest.writeTypedList(getProducts());
    }

    protected GetDigitalAoProductResponse(Parcel in) {
        super(in);
        in.readTypedList(getProducts(),
                                 DigitalAccountProduct.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<GetDigitalAoProductResponse> CREATOR = new Creator<GetDigitalAoProductResponse>() {
        @Override
        public GetDigitalAoProductResponse createFromParcel(Parcel in) {
            return new GetDigitalAoProductResponse(in);
        }

        @Override
        public GetDigitalAoProductResponse[] newArray(int size) {
            return new GetDigitalAoProductResponse[size];
        }
    };

    //endregion

}
