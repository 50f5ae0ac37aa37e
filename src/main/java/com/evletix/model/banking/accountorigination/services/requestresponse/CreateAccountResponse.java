/*
 * Response to account creation: it adds the origination date, read by Gson from
 * "accountOriginationDate", to the fields of ReviewOfferResponse and carries it through an Android
 * Parcel. writeToParcel and the parcel constructor are a matched pair. They write and read the
 * parent's fields first, then a presence byte and, if the date is set, its epoch milliseconds, so
 * the two must change together.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CreateAccountResponse
                     extends ReviewOfferResponse
                     implements Parcelable
{

    @SerializedName("accountOriginationDate")
    protected Date accountOriginationDate;

    public CreateAccountResponse()
    {
    }

    /**
     * Equal only to an instance of exactly this class whose date matches, with two nulls counting
     * as a match, and whose parent fields the parent judges equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CreateAccountResponse other =
                                    (CreateAccountResponse) o;
        if (accountOriginationDate == null)
        {
            if (other.accountOriginationDate != null) return false;
        }
        else
        {
            if (! accountOriginationDate.equals(
                                           other.accountOriginationDate)) return false;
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
                      ((accountOriginationDate == null) ? 0 : accountOriginationDate.hashCode());
        return super.hashCode() + _result;
    }

    @Override
    public String toString()
    {
        return "CreateAccountResponse [" +
                    "accountOriginationDate= " + accountOriginationDate + "]";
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
        // A Date cannot be written directly, so a marker byte records null: null writes just 0,
        // while a date writes 1 followed by getTime(), for example 1 then 0L for the epoch itself.
        if (accountOriginationDate == null)
        {
            out.writeByte((byte)0);
        }
        else
        {
            out.writeByte((byte)1);
            out.writeLong(accountOriginationDate.getTime());
        }
    }

    public static final Creator<CreateAccountResponse>
      CREATOR
            = new Creator<CreateAccountResponse>()
              {
                  @Override
                  public CreateAccountResponse createFromParcel(Parcel in)
                  {
                      return new CreateAccountResponse(in);
                  }

                  @Override
                  public CreateAccountResponse[] newArray(int size)
                  {
                      return new CreateAccountResponse[size];
                  }
              };

    protected CreateAccountResponse(Parcel in)
    {
        super(in);
        // Reads the marker written above; anything other than 0 means a long follows, which
        // becomes a Date with the same millisecond value.
        if (in.readByte() == 0)
        {
            accountOriginationDate = null;
        }
        else
        {
            accountOriginationDate =
                                   new Date(in.readLong());
        }
    }

}
