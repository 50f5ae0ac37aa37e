/*
 * Holds the outcome of approving an SME beneficiary creation: a beneficiary id, a message and a
 * success flag. The outcome moves through Android parcels and Gson-mapped JSON. The two strings
 * and then a one-byte flag follow the Response parent's data, and the parcel constructor reads
 * them in that order. equals and hashCode cover all three fields and then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ApproveCreateSMEBeneficiaryResponseV1 extends Response
  implements Parcelable {

  @SerializedName(value = "beneficiaryUniqueId")
  protected String beneficiaryUniqueId;

  @SerializedName(value = "message")
  protected String message;

  @SerializedName(value = "success")
  protected boolean success;

  public ApproveCreateSMEBeneficiaryResponseV1() { }

  /**
   * Matching needs the same runtime class, equal id, equal message, equal flag and a true parent
   * equals, checked in that order.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (this.beneficiaryUniqueId == null)
    {
      if (((ApproveCreateSMEBeneficiaryResponseV1)obj).beneficiaryUniqueId != null) {
        return false;
      }
    }
    else if (!this.beneficiaryUniqueId.equals(((ApproveCreateSMEBeneficiaryResponseV1)obj).beneficiaryUniqueId)) {
      return false;
    }
    if (this.message == null)
    {
      if (((ApproveCreateSMEBeneficiaryResponseV1)obj).message != null) {
        return false;
      }
    }
    else if (!this.message.equals(((ApproveCreateSMEBeneficiaryResponseV1)obj).message)) {
      return false;
    }
    if (this.success != ((ApproveCreateSMEBeneficiaryResponseV1)obj).success) {
      return false;
    }
    return super.equals(obj);
  }

  public int hashCode() {
    int i = this.beneficiaryUniqueId == null ? 0 : this.beneficiaryUniqueId.hashCode();
    int j = this.message == null ? 0 : this.message.hashCode();
    // 1231 and 1237 are the Boolean.hashCode values. With null strings and success false: ((0 +
    // 31) * 31 + 0) * 31 + 1237 = 31028, plus the parent's hash.
    int m = this.success ? 1231 : 1237;
    return super.hashCode() + (((i + 31) * 31 + j) * 31 + m);
  }

  public String toString() {
    return "ApproveCreateSMEBeneficiaryResponseV1 [beneficiaryUniqueId= " + this.beneficiaryUniqueId + ", " + "message= " + this.message + ", " + "success= " + this.success + "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.beneficiaryUniqueId);
    parcel.writeString(this.message);
    // Exactly one flag byte is written, 1 for true and 0 for false. The early return keeps the 0
    // write from running after the 1.
    if (this.success)
    {
      parcel.writeByte((byte)1);
      return;
    }
    parcel.writeByte((byte)0);
  }

  protected ApproveCreateSMEBeneficiaryResponseV1(Parcel parcel) {
    super(parcel);
    this.beneficiaryUniqueId = parcel.readString();
    this.message = parcel.readString();
    // Any nonzero byte is read as true.
    this.success = parcel.readByte() != 0;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel.
   */
  public static final Creator<ApproveCreateSMEBeneficiaryResponseV1> CREATOR = new Creator()
  {
    public ApproveCreateSMEBeneficiaryResponseV1 createFromParcel(Parcel source) {
      return new ApproveCreateSMEBeneficiaryResponseV1(source);
    }

    public ApproveCreateSMEBeneficiaryResponseV1[] newArray(int size) {
      return new ApproveCreateSMEBeneficiaryResponseV1[size];
    }
  };
}
