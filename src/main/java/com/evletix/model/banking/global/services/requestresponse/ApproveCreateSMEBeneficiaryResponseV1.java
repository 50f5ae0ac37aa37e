package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Response carrying the beneficiary's unique id, a message and a success flag.
 */
public class ApproveCreateSMEBeneficiaryResponseV1 extends Response
  implements Parcelable {

  @SerializedName(value = "beneficiaryUniqueId")
  protected String beneficiaryUniqueId;

  @SerializedName(value = "message")
  protected String message;

  @SerializedName(value = "success")
  protected boolean success;

  public ApproveCreateSMEBeneficiaryResponseV1() { }

  public boolean equals(Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (getClass() != paramObject.getClass()) {
      // The classes must match exactly, so a subclass instance is never equal.
      return false;
    }
    paramObject = (ApproveCreateSMEBeneficiaryResponseV1)paramObject;
    if (this.beneficiaryUniqueId == null)
    {
      if (((ApproveCreateSMEBeneficiaryResponseV1)paramObject).beneficiaryUniqueId != null) {
        return false;
      }
    }
    else if (!this.beneficiaryUniqueId.equals(((ApproveCreateSMEBeneficiaryResponseV1)paramObject).beneficiaryUniqueId)) {
      return false;
    }
    if (this.message == null)
    {
      if (((ApproveCreateSMEBeneficiaryResponseV1)paramObject).message != null) {
        return false;
      }
    }
    else if (!this.message.equals(((ApproveCreateSMEBeneficiaryResponseV1)paramObject).message)) {
      return false;
    }
    if (this.success != ((ApproveCreateSMEBeneficiaryResponseV1)paramObject).success) {
      return false;
    }
    // Superclass envelope fields also decide equality.
    return super.equals(paramObject);
  }

  public int hashCode() {
    int i = this.beneficiaryUniqueId == null ? 0 : this.beneficiaryUniqueId.hashCode();
    int j = this.message == null ? 0 : this.message.hashCode();
    int m = this.success ? 1231 : 1237;
    // With both strings null this adds 31028 when success is false and 31022 when true: (31 * 31 +
    // 0) * 31 + 1237 or + 1231.
    return super.hashCode() + (((i + 31) * 31 + j) * 31 + m);
  }

  public String toString() {
    return "ApproveCreateSMEBeneficiaryResponseV1 [beneficiaryUniqueId= " + this.beneficiaryUniqueId + ", " + "message= " + this.message + ", " + "success= " + this.success + "]";
  }

  /**
   * Order after the superclass: beneficiaryUniqueId, message, then one success byte. The
   * constructor reads the same sequence.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.beneficiaryUniqueId);
    paramParcel.writeString(this.message);
    if (this.success)
    {
      paramParcel.writeByte((byte)1);
      // Returning here keeps the 0 byte from also being written after the 1.
      return;
    }
    paramParcel.writeByte((byte)0);
  }

  protected ApproveCreateSMEBeneficiaryResponseV1(Parcel paramParcel) {
    super(paramParcel);
    this.beneficiaryUniqueId = paramParcel.readString();
    this.message = paramParcel.readString();
    // Any nonzero byte reads as true.
    this.success = paramParcel.readByte() != 0;
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ApproveCreateSMEBeneficiaryResponseV1> CREATOR = new Creator()
  {
    public ApproveCreateSMEBeneficiaryResponseV1 createFromParcel(Parcel paramAnonymousParcel) {
      return new ApproveCreateSMEBeneficiaryResponseV1(paramAnonymousParcel);
    }

    public ApproveCreateSMEBeneficiaryResponseV1[] newArray(int paramAnonymousInt) {
      return new ApproveCreateSMEBeneficiaryResponseV1[paramAnonymousInt];
    }
  };
}
