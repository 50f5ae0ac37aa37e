package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request envelope carrying a single transaction type, which may be null.
 */
public class AllScheduledPaymentListRequest extends Request
    implements Parcelable {

  @SerializedName(value = "transactionType")
  protected GlobalTransactionType transactionType;

  public AllScheduledPaymentListRequest() {}

  /**
   * Copy made by a parcel round trip through CREATOR. The parcel is rewound before reading and
   * recycled only afterwards.
   */
  public AllScheduledPaymentListRequest getObjectCopy() {
    Parcel localParcel = Parcel.obtain();
    writeToParcel(localParcel, 0);
    localParcel.setDataPosition(0);
    AllScheduledPaymentListRequest localAllScheduledPaymentListRequest = (AllScheduledPaymentListRequest) CREATOR.createFromParcel(
        localParcel);
    localParcel.recycle();
    return localAllScheduledPaymentListRequest;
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
    paramObject = (AllScheduledPaymentListRequest) paramObject;
    if (this.transactionType == null) {
      if (((AllScheduledPaymentListRequest) paramObject).transactionType != null) {
        return false;
      }
    } else if (!this.transactionType.equals(
        ((AllScheduledPaymentListRequest) paramObject).transactionType)) {
      return false;
    }
    return super.equals(paramObject);
  }

  public int hashCode() {
    int i = 0;
    if (this.transactionType != null) {
      i = this.transactionType.hashCode();
    }
    // A null transaction type contributes 31, giving super.hashCode() + 31.
    return super.hashCode() + (i + 31);
  }

  public String toString() {
    return "AllScheduledPaymentListRequest [transactionType= " + this.transactionType + "]";
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    // A null type is written as a null marker and is read back as null.
    paramParcel.writeParcelable(this.transactionType, paramInt);
  }

  protected AllScheduledPaymentListRequest(Parcel paramParcel) {
    super(paramParcel);
    // Passing the type's own class loader lets its creator be found when unparcelling.
    this.transactionType = ((GlobalTransactionType) paramParcel.readParcelable(
        GlobalTransactionType.class.getClassLoader()));
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AllScheduledPaymentListRequest> CREATOR = new Parcelable.Creator() {
    public AllScheduledPaymentListRequest createFromParcel(Parcel paramAnonymousParcel) {
      return new AllScheduledPaymentListRequest(paramAnonymousParcel);
    }

    public AllScheduledPaymentListRequest[] newArray(int paramAnonymousInt) {
      return new AllScheduledPaymentListRequest[paramAnonymousInt];
    }
  };
}
