/*
 * Holds one consent entry, a code string and whether consent was given, named for Gson as
 * "consentCode" and "consentState", and parcelable for passing between Android components. Unlike
 * the other message classes here it has no parent, so equals, hashCode and the parcel format cover
 * only these two fields. The parcel holds the string and then one byte, and they are read back in
 * that order.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountPopiaConsent
                     implements Parcelable
{

    @SerializedName("consentCode")
    protected String consentCode;
    @SerializedName("consentState")
    protected boolean consentState;

    public DigitalAccountPopiaConsent()
    {
    }

    /**
     * Two null codes count as equal; instances of any other class, subclasses included, never
     * match.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        DigitalAccountPopiaConsent other =
                                         (DigitalAccountPopiaConsent) o;
        if (consentCode == null)
        {
            if (other.consentCode != null) return false;
        }
        else
        {
            if (! consentCode.equals(
                               other.consentCode)) return false;
        }
        if (consentState != other.consentState) return false;
        return true;
    }

    /**
     * The hash is 31*(31*1+h(code))+b, where b is 1231 for true and 1237 for false; a null code
     * with consent false gives 31*31+1237 = 2198.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result =
              prime * _result +
                      ((consentCode == null) ? 0 : consentCode.hashCode());
        _result = prime * _result + (consentState ? 1231 : 1237);
        return _result;
    }

    @Override
    public String toString()
    {
        return "DigitalAccountPopiaConsent [" +
                    "consentCode= " + consentCode +
                    ", consentState= " + consentState + "]";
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
        out.writeString(consentCode);
        out.writeByte((byte)(consentState?1:0));
    }

    public static final Creator<DigitalAccountPopiaConsent>
      CREATOR
            = new Creator<DigitalAccountPopiaConsent>()
              {
                  @Override
                  public DigitalAccountPopiaConsent createFromParcel(Parcel in)
                  {
                      return new DigitalAccountPopiaConsent(in);
                  }

                  @Override
                  public DigitalAccountPopiaConsent[] newArray(int size)
                  {
                      return new DigitalAccountPopiaConsent[size];
                  }
              };

    /**
     * Reads in the writer's order, the string first and then the byte, with any nonzero byte
     * meaning consent was given.
     */
    protected DigitalAccountPopiaConsent(Parcel in)
    {
        consentCode = in.readString();
        consentState = in.readByte() != 0;
    }

}
