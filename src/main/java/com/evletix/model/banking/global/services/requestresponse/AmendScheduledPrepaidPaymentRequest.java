package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AmendPrepaidPayment;
import com.evletix.model.banking.global.ScheduledPrepaidPayment;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request envelope carrying an AmendPrepaidPayment and a ScheduledPrepaidPayment. Either one may
 * be null.
 */
public class AmendScheduledPrepaidPaymentRequest extends Request
    implements Parcelable {

  @SerializedName(value = "amendPrepaidPayment")
  protected AmendPrepaidPayment amendPrepaidPayment;

  @SerializedName(value = "scheduledPrepaidPayment")
  protected ScheduledPrepaidPayment scheduledPrepaidPayment;

  public AmendScheduledPrepaidPaymentRequest() { }

  /**
   * Returns a copy rebuilt by writing to a fresh parcel and reading it back through CREATOR.
   */
  public AmendScheduledPrepaidPaymentRequest getObjectCopy()
  {
    Parcel localParcel = Parcel.obtain();
    writeToParcel(localParcel, 0);
    // Rewinds to the start, because reading from the write position would find nothing.
    localParcel.setDataPosition(0);
    AmendScheduledPrepaidPaymentRequest localAmendScheduledPrepaidPaymentRequest = (AmendScheduledPrepaidPaymentRequest)CREATOR.createFromParcel(localParcel);
    // Recycled only after the copy has been read out.
    localParcel.recycle();
    return localAmendScheduledPrepaidPaymentRequest;
  }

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
    paramObject = (AmendScheduledPrepaidPaymentRequest)paramObject;
    if (this.amendPrepaidPayment == null) {
      if (((AmendScheduledPrepaidPaymentRequest)paramObject).amendPrepaidPayment != null) {
        return false;
      }
    }
    else if (!this.amendPrepaidPayment.equals(((AmendScheduledPrepaidPaymentRequest)paramObject).amendPrepaidPayment)) {
      return false;
    }
    if (this.scheduledPrepaidPayment == null)
    {
      if (((AmendScheduledPrepaidPaymentRequest)paramObject).scheduledPrepaidPayment != null) {
        return false;
      }
    }
    else if (!this.scheduledPrepaidPayment.equals(((AmendScheduledPrepaidPaymentRequest)paramObject).scheduledPrepaidPayment)) {
      return false;
    }
    // Superclass envelope fields also decide equality.
    return super.equals(paramObject);
  }

  public int hashCode() {
    int j = 0;
    int i;
    if (this.amendPrepaidPayment == null) {
      i = 0;
    } else {
      i = this.amendPrepaidPayment.hashCode();
    }
    if (this.scheduledPrepaidPayment != null) {
      j = this.scheduledPrepaidPayment.hashCode();
    }
    // With both fields null this adds 961, since (0 + 31) * 31 + 0 = 961.
    return super.hashCode() + ((i + 31) * 31 + j);
  }

  public String toString() {
    return "AmendScheduledPrepaidPaymentRequest [amendPrepaidPayment= " + this.amendPrepaidPayment + ", " + "scheduledPrepaidPayment= " + this.scheduledPrepaidPayment + "]";
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    // The write order must match the parcel constructor: superclass, amendPrepaidPayment, then
    // scheduledPrepaidPayment.
    paramParcel.writeParcelable(this.amendPrepaidPayment, paramInt);
    paramParcel.writeParcelable(this.scheduledPrepaidPayment, paramInt);
  }

  protected AmendScheduledPrepaidPaymentRequest(Parcel paramParcel) {
    super(paramParcel);
    // Each nested type's class loader is used so its creator can be resolved.
    this.amendPrepaidPayment = ((AmendPrepaidPayment)paramParcel.readParcelable(AmendPrepaidPayment.class.getClassLoader()));
    this.scheduledPrepaidPayment = ((ScheduledPrepaidPayment)paramParcel.readParcelable(ScheduledPrepaidPayment.class.getClassLoader()));
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<AmendScheduledPrepaidPaymentRequest> CREATOR = new Creator()
  {
    public AmendScheduledPrepaidPaymentRequest createFromParcel(Parcel paramAnonymousParcel) {
      return new AmendScheduledPrepaidPaymentRequest(paramAnonymousParcel);
    }

    public AmendScheduledPrepaidPaymentRequest[] newArray(int paramAnonymousInt) {
      return new AmendScheduledPrepaidPaymentRequest[paramAnonymousInt];
    }
  };
}
