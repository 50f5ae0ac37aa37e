/*
 * Builds a request naming, by request id, a pending SME beneficiary creation to approve. It moves
 * through Android parcels and Gson-mapped JSON. The id is written after the Request parent's data
 * and read back in the same place. getObjectCopy clones the object through that pair. equals and
 * hashCode check the id first and then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ApproveCreateSMEBeneficiaryRequestV1 extends Request
    implements Parcelable {

  @SerializedName(value = "requestId")
  protected String requestId;

  public ApproveCreateSMEBeneficiaryRequestV1() { }

  /**
   * Writes into a pooled parcel, rewinds to zero so reading starts at the first byte, rebuilds
   * through CREATOR, and recycles the parcel.
   */
  public ApproveCreateSMEBeneficiaryRequestV1 getObjectCopy() {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    ApproveCreateSMEBeneficiaryRequestV1 copy = CREATOR.createFromParcel(
        parcel);
    parcel.recycle();
    return copy;
  }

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
    if (this.requestId == null) {
      if (((ApproveCreateSMEBeneficiaryRequestV1) obj).requestId != null) {
        return false;
      }
    } else if (!this.requestId.equals(
        ((ApproveCreateSMEBeneficiaryRequestV1) obj).requestId)) {
      return false;
    }
    return super.equals(obj);
  }

  public int hashCode() {
    int i = 0;
    if (this.requestId != null) {
      i = this.requestId.hashCode();
    }
    // A null id gives 0 + 31 = 31. Otherwise the local part is the id's hash plus 31, and the
    // parent's hash is added to either.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "ApproveCreateSMEBeneficiaryRequestV1 [requestId= " +
        this.requestId + "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // A null id is allowed and is read back as null by the constructor.
    parcel.writeString(this.requestId);
  }

  protected ApproveCreateSMEBeneficiaryRequestV1(Parcel parcel) {
    super(parcel);
    this.requestId = parcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy uses it too.
   */
  public static final Creator<ApproveCreateSMEBeneficiaryRequestV1> CREATOR = new Creator() {
    public ApproveCreateSMEBeneficiaryRequestV1 createFromParcel(
        Parcel source) {
      return new ApproveCreateSMEBeneficiaryRequestV1(source);
    }

    public ApproveCreateSMEBeneficiaryRequestV1[] newArray(int size) {
      return new ApproveCreateSMEBeneficiaryRequestV1[size];
    }
  };
}
