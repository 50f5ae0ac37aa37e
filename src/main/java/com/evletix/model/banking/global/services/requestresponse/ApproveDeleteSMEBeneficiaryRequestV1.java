package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request envelope carrying a single requestId string. It has the same parcel layout as the
 * create-approval request.
 */
public class ApproveDeleteSMEBeneficiaryRequestV1 extends Request
  implements Parcelable {

  @SerializedName(value = "requestId")
  protected String requestId;

  public ApproveDeleteSMEBeneficiaryRequestV1() { }

  /**
   * Copy made by writing to a fresh parcel and reading back through CREATOR.
   */
  public ApproveDeleteSMEBeneficiaryRequestV1 getObjectCopy() {
    Parcel localParcel = Parcel.obtain();
    writeToParcel(localParcel, 0);
    // Rewinds so the read starts at the written data.
    localParcel.setDataPosition(0);
    ApproveDeleteSMEBeneficiaryRequestV1 localApproveDeleteSMEBeneficiaryRequestV1 = (ApproveDeleteSMEBeneficiaryRequestV1)CREATOR.createFromParcel(localParcel);
    // Recycled only after the copy has been read out.
    localParcel.recycle();
    return localApproveDeleteSMEBeneficiaryRequestV1;
  }

  public boolean equals(Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (getClass() != paramObject.getClass()) {
      // The classes must match exactly, so subclasses never compare equal.
      return false;
    }
    paramObject = (ApproveDeleteSMEBeneficiaryRequestV1)paramObject;
    if (this.requestId == null) {
      if (((ApproveDeleteSMEBeneficiaryRequestV1)paramObject).requestId != null) {
        return false;
      }
    }
    else if (!this.requestId.equals(((ApproveDeleteSMEBeneficiaryRequestV1)paramObject).requestId)) {
      return false;
    }
    return super.equals(paramObject);
  }

  public int hashCode() {
    int i;
    if (this.requestId == null) {
      i = 0;
    } else {
      i = this.requestId.hashCode();
    }
    // A null requestId gives super.hashCode() + 31.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "ApproveDeleteSMEBeneficiaryRequestV1 [requestId= " + this.requestId + "]";
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    // The write order must match the constructor: superclass part, then requestId.
    paramParcel.writeString(this.requestId);
  }

  protected ApproveDeleteSMEBeneficiaryRequestV1(Parcel paramParcel) {
    super(paramParcel);
    this.requestId = paramParcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ApproveDeleteSMEBeneficiaryRequestV1> CREATOR = new Creator()
  {
    public ApproveDeleteSMEBeneficiaryRequestV1 createFromParcel(Parcel paramAnonymousParcel) {
      return new ApproveDeleteSMEBeneficiaryRequestV1(paramAnonymousParcel);
    }

    public ApproveDeleteSMEBeneficiaryRequestV1[] newArray(int paramAnonymousInt)
    {
      return new ApproveDeleteSMEBeneficiaryRequestV1[paramAnonymousInt];
    }
  };
}
