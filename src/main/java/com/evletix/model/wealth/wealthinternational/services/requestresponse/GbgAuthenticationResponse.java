/*
 * Holds the outcome of a GBG authentication call, a pass flag plus an optional details string, as
 * a response message for Gson and Android Parcel transport. writeToParcel and the Parcel
 * constructor handle the superclass fields first, then the string, then the flag as one byte, and
 * both must keep that order. equals and hashCode cover both fields and then defer to the
 * superclass.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Response to authenticate user via GBG
 */
public class GbgAuthenticationResponse extends Response implements Parcelable
{

  @SerializedName("additionalDetails")
  protected String additionalDetails;

  /**
   * Gson leaves this false when the JSON has no authenticationPassed key.
   */
  @SerializedName("authenticationPassed")
  protected boolean authenticationPassed;

  /**
   * Constructor
   */
  public GbgAuthenticationResponse() {
  }

  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    if(getClass() != obj.getClass())
    {
      return false;
    }

    GbgAuthenticationResponse other = (GbgAuthenticationResponse) obj;

    if(additionalDetails == null)
    {
      if(other.additionalDetails != null)
      {
        return false;
      }
    }
    else if(!additionalDetails.equals(other.additionalDetails))
    {
      return false;
    }

    if(authenticationPassed != other.authenticationPassed)
    {
      return false;
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int hash = 1;
    hash = prime * hash + ((additionalDetails == null) ? 0 : additionalDetails.hashCode());
    // The constants 1231 and 1237 match Boolean.hashCode; with null details and a pass, hash
    // becomes 31, then 31 * 31 + 1231 = 2192, before the superclass hash is added.
    hash = prime * hash + ((authenticationPassed) ? 1231 : 1237);

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "GbgAuthenticationResponse [additionalDetails= " + additionalDetails
                       + ", authenticationPassed= " + authenticationPassed + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    out.writeString(additionalDetails);
    // The flag travels as byte 1 or 0, and the reader treats any nonzero byte as true.
    out.writeByte((byte) (authenticationPassed ? 1 : 0));
  }

  protected GbgAuthenticationResponse(Parcel supplier) {
    super(supplier);

    additionalDetails = supplier.readString();
    authenticationPassed = supplier.readByte() != 0;
  }

  public static final Parcelable.Creator<GbgAuthenticationResponse> CREATOR = new Parcelable.Creator<GbgAuthenticationResponse>()
  {
    @Override
    public GbgAuthenticationResponse createFromParcel(Parcel in) {
      return new GbgAuthenticationResponse(in);
    }

    @Override
    public GbgAuthenticationResponse[] newArray(int size) {
      return new GbgAuthenticationResponse[size];
    }
  };

}
