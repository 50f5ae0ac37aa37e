/*
 * Response that returns a customer's PIP details together with a list of PIP option strings, on
 * top of Response. getPipOptions creates the list lazily, and both the parcel writer and the
 * parcel constructor go through that getter. As a result a null list is written as an empty one
 * and comes back as an empty list rather than null. Parcel order is parent data, then the customer
 * as a nested Parcelable, then the options as strings.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.CustomerPipDetails;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class CustomerPipDetailsResponse
                     extends Response
                     implements Parcelable
{

    @SerializedName("customer")
    protected CustomerPipDetails customer;
    @SerializedName("pipOptions")
    protected ArrayList<String> pipOptions;

    public CustomerPipDetailsResponse()
    {
    }

    /**
     * Creates and stores an empty list on first use so callers never get null; the raw ArrayList
     * return type hands callers Object elements.
     */
    public ArrayList getPipOptions()
    {
        if (pipOptions == null)
        {
            pipOptions = new ArrayList<>();
        }
        return pipOptions;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CustomerPipDetailsResponse other =
                                         (CustomerPipDetailsResponse) o;
        if (customer == null)
        {
            if (other.customer != null) return false;
        }
        else
        {
            if (! customer.equals(other.customer)) return false;
        }
        if (pipOptions == null)
        {
            if (other.pipOptions != null) return false;
        }
        else
        {
            if (! pipOptions.equals(other.pipOptions)) return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result = prime * _result +
                          ((customer == null) ? 0 : customer.hashCode());
        _result = prime * _result +
                          ((pipOptions == null) ? 0 : pipOptions.hashCode());
        return super.hashCode() + _result;
    }

    @Override
    public String toString()
    {
        return "CustomerPipDetailsResponse [" +
                    "customer= " + customer +
                    ", pipOptions= " + pipOptions + "]";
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
        out.writeParcelable(customer, flags);
        // getPipOptions() runs before pipOptions.size() in this expression, so the field is
        // already non-null when its size is used for the target array; the array is then written
        // as a length followed by each string.
        out.writeStringArray(
                       (String[]) getPipOptions().toArray(new String[pipOptions.size()]));
    }

    public static final Creator<CustomerPipDetailsResponse>
      CREATOR
            = new Creator<CustomerPipDetailsResponse>()
              {
                  @Override
                  public CustomerPipDetailsResponse createFromParcel(Parcel in)
                  {
                      return new CustomerPipDetailsResponse(in);
                  }

                  @Override
                  public CustomerPipDetailsResponse[] newArray(int size)
                  {
                      return new CustomerPipDetailsResponse[size];
                  }
              };

    protected CustomerPipDetailsResponse(Parcel in)
    {
        super(in);
        // The CustomerPipDetails class loader lets the nested object be rebuilt, and a null
        // customer written by writeParcelable reads back as null.
        customer = in.readParcelable(CustomerPipDetails.class.getClassLoader());
        // Fills the list that getPipOptions creates at this point, reading the count and the
        // strings written as an array by writeToParcel.
        in.readStringList(getPipOptions());
    }

}
