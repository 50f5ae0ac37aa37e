/*
 * A pre-approval outcome made of an approval number, an approved limit amount and a flag, filled
 * by Gson and passed through Android parcels. equals and hashCode both cover all three fields, and
 * the parcel writes and reads them in the same order.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VafPreApprovalInfo
  implements Parcelable
{
  public static final Parcelable.Creator<VafPreApprovalInfo> CREATOR = new Parcelable.Creator()
  {
    public VafPreApprovalInfo createFromParcel(Parcel parcel)
    {
      return new VafPreApprovalInfo(parcel);
    }
    
    public VafPreApprovalInfo[] newArray(int size)
    {
      return new VafPreApprovalInfo[size];
    }
  };
  @SerializedName("approvalNumber")
  protected String approvalNumber;
  @SerializedName("approvedLimit")
  protected AmountCurrency approvedLimit;
  @SerializedName("vafPreApproved")
  protected boolean vafPreApproved;
  
  public VafPreApprovalInfo() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    VafPreApprovalInfo info = (VafPreApprovalInfo)o;
    if (this.approvalNumber == null)
    {
      if (info.approvalNumber != null) {
        return false;
      }
    }
    else if (!this.approvalNumber.equals(info.approvalNumber)) {
      return false;
    }
    if (this.approvedLimit == null)
    {
      if (info.approvedLimit != null) {
        return false;
      }
    }
    else if (!this.approvedLimit.equals(info.approvedLimit)) {
      return false;
    }
    // The flag is compared last, after both nullable fields have passed their null-aware checks.
    return this.vafPreApproved == info.vafPreApproved;
  }
  
  public int hashCode()
  {
    int i = 31 * (31 + (approvalNumber == null ? 0 : this.approvalNumber.hashCode()));
    int j = 0;
    if (this.approvedLimit != null) {
      j = this.approvedLimit.hashCode();
    }
    int k = this.vafPreApproved ? 1231 : 1237;
    // This is the usual 31-based fold with the terms written in a different order. With both
    // nullable fields null and the flag true, it gives (961 + 0) * 31 + 1231 = 31022.
    return k + (i + j) * 31;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("VafPreApprovalInfo [approvalNumber= ").append(this.approvalNumber).append(", approvedLimit= ").append(this.approvedLimit).append(", vafPreApproved= ").append(this.vafPreApproved).append("]");
    return builder.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.approvalNumber);
    parcel.writeParcelable(this.approvedLimit, flags);
    // The flag goes out as a byte of 1 or 0 after the two object fields. The constructor reads it
    // last and treats any non-zero byte as true.
    parcel.writeByte((byte)(this.vafPreApproved ? 1 : 0));
  }
  
  protected VafPreApprovalInfo(Parcel parcel)
  {
    this.approvalNumber = parcel.readString();
    this.approvedLimit = ((AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader()));
    this.vafPreApproved = parcel.readByte() != 0;
  }
}
