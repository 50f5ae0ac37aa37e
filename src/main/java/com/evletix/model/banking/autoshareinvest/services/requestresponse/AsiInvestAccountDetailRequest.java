/*
 * A Request that carries a single AsiAccountType, sent as JSON through Gson and moved between
 * Android components as a Parcelable. The parcel layout puts the base Request fields before the
 * account type. Equality checks the type first and then the base fields. getObjectCopy makes a
 * separate instance through a parcel round trip.
 */
package com.evletix.model.banking.autoshareinvest.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.autoshareinvest.AsiAccountType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AsiInvestAccountDetailRequest
  extends Request
  implements Parcelable
{
  public static final Parcelable.Creator<AsiInvestAccountDetailRequest> CREATOR = new Parcelable.Creator() {
    public AsiInvestAccountDetailRequest createFromParcel(Parcel parcel)
    {
      return new AsiInvestAccountDetailRequest(parcel);
    }
    
    public AsiInvestAccountDetailRequest[] newArray(int size)
    {
      return new AsiInvestAccountDetailRequest[size];
    }
  };
  @SerializedName("accountType")
  protected AsiAccountType accountType;
  
  public AsiInvestAccountDetailRequest() {}
  
  /**
   * Writes into a pooled Parcel, rewinds to position 0 so reading starts at the first written
   * byte, reads back through CREATOR, then recycles the parcel.
   */
  public AsiInvestAccountDetailRequest getObjectCopy()
  {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AsiInvestAccountDetailRequest copy = CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return copy;
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    AsiInvestAccountDetailRequest other = (AsiInvestAccountDetailRequest)obj;
    if (this.accountType == null)
    {
      if (other.accountType != null) {
        return false;
      }
    }
    else if (!this.accountType.equals(other.accountType)) {
      return false;
    }
    return super.equals(obj);
  }
  
  public int hashCode()
  {
    // The one-field form of the 31-fold: 31*1 plus the type's hash, or 31 when the type is null,
    // with the base hash then added.
    int result = 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
    return super.hashCode() + result;
  }
  
  public String toString()
  {
    return "AsiInvestAccountDetailRequest [accountType= " + this.accountType + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeParcelable(this.accountType, flags);
  }
  
  protected AsiInvestAccountDetailRequest(Parcel parcel)
  {
    super(parcel);
    this.accountType = ((AsiAccountType)parcel.readParcelable(AsiAccountType.class.getClassLoader()));
  }
}
