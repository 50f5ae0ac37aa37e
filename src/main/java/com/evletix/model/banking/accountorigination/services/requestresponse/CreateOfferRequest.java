/*
 * Request that asks for an offer, carrying a fraud-consent value and a product id alongside
 * whatever Request holds, with Gson names matching the field names. It parcels as the parent's
 * data followed by fraudConsent and then productId, and the parcel constructor reads them back in
 * that order. getObjectCopy reuses this pair to produce a separate copy, so a field added to one
 * side must be added to the other.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CreateOfferRequest
                     extends Request
                     implements Parcelable
{

    @SerializedName("fraudConsent")
    protected String fraudConsent;
    @SerializedName("productId")
    protected String productId;

    public CreateOfferRequest()
    {
    }

    /**
     * Writes into a pooled Parcel, rewinds to position 0 so CREATOR reads from the start, builds
     * the copy and recycles the parcel before returning; the parcel must not be touched after
     * recycle.
     */
    @Override
    public CreateOfferRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CreateOfferRequest clone =
                               CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return clone;
    }

    /**
     * Compares both strings null-safely, with each pair of nulls counting as equal, before asking
     * the parent; any class other than exactly this one is unequal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CreateOfferRequest other =
                                 (CreateOfferRequest) o;
        if (fraudConsent == null)
        {
            if (other.fraudConsent != null) return false;
        }
        else
        {
            if (! fraudConsent.equals(other.fraudConsent)) return false;
        }
        if (productId == null)
        {
            if (other.productId != null) return false;
        }
        else
        {
            if (! productId.equals(other.productId)) return false;
        }
        return super.equals(o);
    }

    /**
     * Folds the fields in declaration order as 31*(31*1+h(fraudConsent))+h(productId), with null
     * hashing to 0, then adds the parent's hash; with both fields null that is 961 plus
     * super.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result = prime * _result + ((fraudConsent == null)
                                             ? 0
                                             : fraudConsent.hashCode());
        _result = prime * _result +
                          ((productId == null) ? 0 : productId.hashCode());
        return super.hashCode() + _result;
    }

    @Override
    public String toString()
    {
        return "CreateOfferRequest [" +
                    "fraudConsent= " + fraudConsent +
                    ", productId= " + productId + "]";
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
        out.writeString(fraudConsent);
        out.writeString(productId);
    }

    public static final Creator<CreateOfferRequest>
      CREATOR
            = new Creator<CreateOfferRequest>()
              {
                  @Override
                  public CreateOfferRequest createFromParcel(Parcel in)
                  {
                      return new CreateOfferRequest(in);
                  }

                  @Override
                  public CreateOfferRequest[] newArray(int size)
                  {
                      return new CreateOfferRequest[size];
                  }
              };

    protected CreateOfferRequest(Parcel in)
    {
        super(in);
        fraudConsent = in.readString();
        productId = in.readString();
    }

}
