package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request envelope carrying a single requestId string.
 */
public class ApproveCreateSMEBeneficiaryRequestV1 extends Request
    implements Parcelable {

  @SerializedName(value = "requestId")
  protected String requestId;

  public ApproveCreateSMEBeneficiaryRequestV1() { }

  /**
   * Copy made by a parcel round trip through CREATOR. The parcel is rewound before reading and
   * recycled afterwards.
   */
  public ApproveCreateSMEBeneficiaryRequestV1 getObjectCopy() {
    Parcel localParcel = Parcel.obtain();
    writeToParcel(localParcel, 0);
    // Without rewinding, the read would start past the written data.
    localParcel.setDataPosition(0);
    ApproveCreateSMEBeneficiaryRequestV1 localApproveCreateSMEBeneficiaryRequestV1 = (ApproveCreateSMEBeneficiaryRequestV1) CREATOR.createFromParcel(
        localParcel);
    localParcel.recycle();
    return localApproveCreateSMEBeneficiaryRequestV1;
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
    paramObject = (ApproveCreateSMEBeneficiaryRequestV1) paramObject;
    if (this.requestId == null) {
      if (((ApproveCreateSMEBeneficiaryRequestV1) paramObject).requestId != null) {
        return false;
      }
    } else if (!this.requestId.equals(
        ((ApproveCreateSMEBeneficiaryRequestV1) paramObject).requestId)) {
      return false;
    }
    // Superclass envelope fields also decide equality.
    return super.equals(paramObject);
  }

  public int hashCode() {
    int i = 0;
    if (this.requestId != null) {
      i = this.requestId.hashCode();
    }
    // A null requestId gives super.hashCode() + 31. Otherwise the id's hash plus 31 is added.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "ApproveCreateSMEBeneficiaryRequestV1 [requestId= " +
        this.requestId + "]";
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    // The write order must match the constructor: superclass first, then requestId.
    paramParcel.writeString(this.requestId);
  }

  protected ApproveCreateSMEBeneficiaryRequestV1(Parcel paramParcel) {
    super(paramParcel);
    this.requestId = paramParcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ApproveCreateSMEBeneficiaryRequestV1> CREATOR = new Creator() {
    public ApproveCreateSMEBeneficiaryRequestV1 createFromParcel(
        Parcel paramAnonymousParcel) {
      return new ApproveCreateSMEBeneficiaryRequestV1(paramAnonymousParcel);
    }

    public ApproveCreateSMEBeneficiaryRequestV1[] newArray(int paramAnonymousInt) {
      return new ApproveCreateSMEBeneficiaryRequestV1[paramAnonymousInt];
    }
  };
}
