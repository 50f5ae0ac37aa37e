/*
 * Builds a request naming, by request id, a pending SME beneficiary deletion to approve. It moves
 * through Android parcels and Gson-mapped JSON. The id follows the Request parent's data in the
 * parcel, and the protected constructor reads it back in the same place. getObjectCopy clones the
 * object through that pair. equals and hashCode check the id and then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ApproveDeleteSMEBeneficiaryRequestV1 extends Request
  implements Parcelable {

  @SerializedName(value = "requestId")
  protected String requestId;

  public ApproveDeleteSMEBeneficiaryRequestV1() { }

  /**
   * Writes into a pooled parcel, rewinds to position zero so the read starts at the first byte,
   * rebuilds through CREATOR, and recycles the parcel.
   */
  public ApproveDeleteSMEBeneficiaryRequestV1 getObjectCopy() {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    ApproveDeleteSMEBeneficiaryRequestV1 copy = CREATOR.createFromParcel(parcel);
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
      if (((ApproveDeleteSMEBeneficiaryRequestV1)obj).requestId != null) {
        return false;
      }
    }
    else if (!this.requestId.equals(((ApproveDeleteSMEBeneficiaryRequestV1)obj).requestId)) {
      return false;
    }
    return super.equals(obj);
  }

  public int hashCode() {
    int i;
    if (this.requestId == null) {
      i = 0;
    } else {
      i = this.requestId.hashCode();
    }
    // A null id gives a local part of 0 + 31 = 31. Otherwise it is the id's hash plus 31, and the
    // parent's hash is added to either.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "ApproveDeleteSMEBeneficiaryRequestV1 [requestId= " + this.requestId + "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // A null id is allowed and comes back as null from the constructor's readString.
    parcel.writeString(this.requestId);
  }

  protected ApproveDeleteSMEBeneficiaryRequestV1(Parcel parcel) {
    super(parcel);
    this.requestId = parcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy uses it too.
   */
  public static final Creator<ApproveDeleteSMEBeneficiaryRequestV1> CREATOR = new Creator()
  {
    public ApproveDeleteSMEBeneficiaryRequestV1 createFromParcel(Parcel source) {
      return new ApproveDeleteSMEBeneficiaryRequestV1(source);
    }

    public ApproveDeleteSMEBeneficiaryRequestV1[] newArray(int size)
    {
      return new ApproveDeleteSMEBeneficiaryRequestV1[size];
    }
  };
}
