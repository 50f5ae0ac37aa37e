/*
 * Builds a request that carries only a transaction type, for moving through Android parcels and
 * Gson-mapped JSON. The single field is written after the Request parent's data and read back in
 * the same place. getObjectCopy clones the object through that write-then-read pair. equals and
 * hashCode check the field first and then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AllScheduledPaymentListRequest extends Request
    implements Parcelable {

  @SerializedName(value = "transactionType")
  protected GlobalTransactionType transactionType;

  public AllScheduledPaymentListRequest() {}

  /**
   * Writes into a pooled parcel, rewinds to zero so reading starts at the first byte, rebuilds
   * through CREATOR, and returns the parcel to the pool.
   */
  public AllScheduledPaymentListRequest getObjectCopy() {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AllScheduledPaymentListRequest copy = CREATOR.createFromParcel(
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
    if (this.transactionType == null) {
      if (((AllScheduledPaymentListRequest) obj).transactionType != null) {
        return false;
      }
    } else if (!this.transactionType.equals(
        ((AllScheduledPaymentListRequest) obj).transactionType)) {
      return false;
    }
    return super.equals(obj);
  }

  public int hashCode() {
    int i = 0;
    if (this.transactionType != null) {
      i = this.transactionType.hashCode();
    }
    // With a null type the local part is 0 + 31 = 31. Otherwise it is the type's hash plus 31, and
    // the parent's hash is added to either.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "AllScheduledPaymentListRequest [transactionType= " + this.transactionType + "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // A null type is allowed and comes back as null. The constructor resolves it with the
    // GlobalTransactionType class loader.
    parcel.writeParcelable(this.transactionType, flags);
  }

  protected AllScheduledPaymentListRequest(Parcel parcel) {
    super(parcel);
    this.transactionType = ((GlobalTransactionType) parcel.readParcelable(
        GlobalTransactionType.class.getClassLoader()));
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy uses it too.
   */
  public static final Parcelable.Creator<AllScheduledPaymentListRequest> CREATOR = new Parcelable.Creator() {
    public AllScheduledPaymentListRequest createFromParcel(Parcel source) {
      return new AllScheduledPaymentListRequest(source);
    }

    public AllScheduledPaymentListRequest[] newArray(int size) {
      return new AllScheduledPaymentListRequest[size];
    }
  };
}
