/*
 * Request body for creating an account: it adds an account number, read by Gson from
 * "accountNumber", to the fields inherited from ReviewOfferRequest, and it can travel through an
 * Android Parcel. The parcel constructor and writeToParcel must keep the same order, parent fields
 * first and then accountNumber. getObjectCopy relies on that pair to copy the request by writing
 * it out and reading it back.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateAccountRequest
                     extends ReviewOfferRequest
                     implements Parcelable
{

    @SerializedName("accountNumber")
    protected String accountNumber;

    public CreateAccountRequest()
    {
    }

    /**
     * Copies the request by a round trip through a pooled Parcel: write, rewind to position 0 so
     * reading starts at the first byte written, rebuild through CREATOR, then recycle the parcel.
     * Only state that writeToParcel emits reaches the copy.
     */
    @Override
    public CreateAccountRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CreateAccountRequest clone =
                                  CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return clone;
    }

    /**
     * The getClass comparison means a parent or subclass instance never matches; the account
     * number is compared null-safely before the parent's fields are checked.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CreateAccountRequest other =
                                   (CreateAccountRequest) o;
        if (accountNumber == null)
        {
            if (other.accountNumber != null) return false;
        }
        else
        {
            if (! accountNumber.equals(other.accountNumber)) return false;
        }
        return super.equals(o);
    }

    /**
     * Mixes this class's field into a 31-based hash and adds the parent's hash; with a null
     * account number _result is 31*1+0 = 31, so the value is super.hashCode()+31.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result = prime * _result +
                          ((accountNumber == null) ? 0 : accountNumber.hashCode());
        return super.hashCode() + _result;
    }

    @Override
    public String toString()
    {
        return "CreateAccountRequest [" +
                    "accountNumber= " + accountNumber + "]";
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
        out.writeString(accountNumber);
    }

    public static final Creator<CreateAccountRequest>
      CREATOR
            = new Creator<CreateAccountRequest>()
              {
                  @Override
                  public CreateAccountRequest createFromParcel(Parcel in)
                  {
                      return new CreateAccountRequest(in);
                  }

                  @Override
                  public CreateAccountRequest[] newArray(int size)
                  {
                      return new CreateAccountRequest[size];
                  }
              };

    protected CreateAccountRequest(Parcel in)
    {
        super(in);
        accountNumber = in.readString();
    }

}
