/*
 * Wraps the list of savings and investment products returned by a service call. Gson maps the list
 * from the products key, and the class is Parcelable so the list can move between Android
 * components. The Parcel form is the Response state followed by the typed product list, and the
 * Parcel constructor reads them back in that order.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.SavingsAndInvestmentProduct;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SavingsAndInvestmentProductListResponse extends Response implements Parcelable {

    @SerializedName("products")
    protected ArrayList<SavingsAndInvestmentProduct> products;

    public SavingsAndInvestmentProductListResponse() {}

    /**
     * Replaces a null list with a stored empty one, so the Parcel methods always have a list to
     * write from or fill.
     */
    public ArrayList getProducts() {
        if (products == null)
            products = new ArrayList<SavingsAndInvestmentProduct>();
        return products;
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
        SavingsAndInvestmentProductListResponse other = (SavingsAndInvestmentProductListResponse) o;
        if (products == null) {
            if (other.products != null) {
                return false;
            }
        } else if (!products.equals(other.products)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // With products null this step gives 31, before the superclass hash is added. An empty
        // list gives 32 instead, because an empty List hashes to 1.
        hashCode = 31 * hashCode + ((products == null)?0:products.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "SavingsAndInvestmentProductListResponse [" +
               "products= " + this.products + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes a size prefix and then each product through its own writeToParcel. A null field
        // goes out as an empty list, because getProducts creates one first.
        dest.writeTypedList(getProducts());
    }

    public static final Parcelable.Creator<SavingsAndInvestmentProductListResponse> CREATOR =
        new Parcelable.Creator<SavingsAndInvestmentProductListResponse>() {
            @Override
            public SavingsAndInvestmentProductListResponse createFromParcel(Parcel source) {
                return new SavingsAndInvestmentProductListResponse(source);
            }

            @Override
            public SavingsAndInvestmentProductListResponse[] newArray(int size) {
                return new SavingsAndInvestmentProductListResponse[size];
            }
        };

    protected SavingsAndInvestmentProductListResponse(Parcel in) {
        super(in);
        // Rebuilds each entry with the product type's CREATOR into the list created by
        // getProducts.
        in.readTypedList(getProducts(), SavingsAndInvestmentProduct.CREATOR);
    }
}
