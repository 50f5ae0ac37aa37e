/*
 * Response listing the account products on offer and the source-of-funds choices, each a list of
 * Parcelable items, on top of Response. Both lists are created lazily by their getters, and
 * writeToParcel and the parcel constructor use those getters. So a null list travels as an empty
 * one and is restored as an empty list, not null. The parcel holds the parent's data, then
 * products, then source-of-funds items, and the constructor must read them in that order with each
 * item type's CREATOR.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.AccountProduct;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetProductListResponse
                     extends Response
                     implements Parcelable
{

    @SerializedName("products")
    protected ArrayList<AccountProduct> products;
    @SerializedName("sourceOfFunds")
    protected ArrayList<SourceOfFundsItem> sourceOfFunds;

    public GetProductListResponse()
    {
    }

    /**
     * Returns the stored list, creating an empty one on the first call; the raw return type hands
     * callers Object elements.
     */
    public ArrayList getProducts()
    {
        if (products == null)
        {
            products = new ArrayList<>();
        }
        return products;
    }

    public ArrayList getSourceOfFunds()
    {
        if (sourceOfFunds == null)
        {
            sourceOfFunds = new ArrayList<>();
        }
        return sourceOfFunds;
    }

    /**
     * Compares the lists with ArrayList.equals, so both element order and element equality matter.
     * A null list does not equal an empty one, which counts after a parcel round trip turns null
     * into empty.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetProductListResponse other =
                                     (GetProductListResponse) o;
        if (products == null)
        {
            if (other.products != null) return false;
        }
        else
        {
            if (! products.equals(other.products)) return false;
        }
        if (sourceOfFunds == null)
        {
            if (other.sourceOfFunds != null) return false;
        }
        else
        {
            if (! sourceOfFunds.equals(
                                  other.sourceOfFunds)) return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result =
              prime * _result +
                      ((products == null) ? 0 : products.hashCode());
        _result = prime * _result +
                          ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
        return super.hashCode() + _result;
    }

    @Override
    public String toString()
    {
        return "GetProductListResponse [" +
                    "products= " + products +
                    ", sourceOfFunds= " + sourceOfFunds + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,
                                      int flags)
    {
        super.writeToParcel(out, flags);
        // writeTypedList records the size and then each item with a null marker, using the item's
        // own writeToParcel.
        out.writeTypedList(getProducts());
        out.writeTypedList(getSourceOfFunds());
    }

    public static final Creator<GetProductListResponse>
      CREATOR
            = new Creator<GetProductListResponse>()
              {
                  @Override
                  public GetProductListResponse createFromParcel(Parcel in)
                  {
                      return new GetProductListResponse(in);
                  }

                  @Override
                  public GetProductListResponse[] newArray(int size)
                  {
                      return new GetProductListResponse[size];
                  }
              };

    protected GetProductListResponse(Parcel in)
    {
        super(in);
        // readTypedList fills the list the getter has just created, building each element with the
        // matching CREATOR; swapping the two reads would hand product data to the source-of-funds
        // creator.
        in.readTypedList(getProducts(), AccountProduct.CREATOR);
        in.readTypedList(getSourceOfFunds(), SourceOfFundsItem.CREATOR);
    }

}
