/*
 * Builds a request pairing an amendment with the scheduled prepaid payment it applies to, for
 * moving through Android parcels and Gson-mapped JSON. Both fields are nested parcelables written
 * after the Request parent's data. The protected constructor must read them in the same order.
 * getObjectCopy clones the object with that write-then-read pair. equals and hashCode compare both
 * fields with null handled, then defer to the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AmendPrepaidPayment;
import com.evletix.model.banking.global.ScheduledPrepaidPayment;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AmendScheduledPrepaidPaymentRequest extends Request
    implements Parcelable {

  @SerializedName(value = "amendPrepaidPayment")
  protected AmendPrepaidPayment amendPrepaidPayment;

  @SerializedName(value = "scheduledPrepaidPayment")
  protected ScheduledPrepaidPayment scheduledPrepaidPayment;

  public AmendScheduledPrepaidPaymentRequest() { }

  /**
   * Writes into a pooled parcel and rewinds to position zero so the read starts at the first byte.
   * It then rebuilds through CREATOR and recycles the parcel. Without the rewind the read would
   * run past the data.
   */
  public AmendScheduledPrepaidPaymentRequest getObjectCopy()
  {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AmendScheduledPrepaidPaymentRequest copy = CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return copy;
  }

  /**
   * Matching needs the same runtime class, equal amendment, equal scheduled payment, and a true
   * parent equals, checked in that order.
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
    if (this.amendPrepaidPayment == null) {
      if (((AmendScheduledPrepaidPaymentRequest)obj).amendPrepaidPayment != null) {
        return false;
      }
    }
    else if (!this.amendPrepaidPayment.equals(((AmendScheduledPrepaidPaymentRequest)obj).amendPrepaidPayment)) {
      return false;
    }
    if (this.scheduledPrepaidPayment == null)
    {
      if (((AmendScheduledPrepaidPaymentRequest)obj).scheduledPrepaidPayment != null) {
        return false;
      }
    }
    else if (!this.scheduledPrepaidPayment.equals(((AmendScheduledPrepaidPaymentRequest)obj).scheduledPrepaidPayment)) {
      return false;
    }
    return super.equals(obj);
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
    // With both fields null the local part is (0 + 31) * 31 + 0 = 961, which is added to the
    // parent's hash.
    return super.hashCode() + ((i + 31) * 31 + j);
  }

  public String toString() {
    return "AmendScheduledPrepaidPaymentRequest [amendPrepaidPayment= " + this.amendPrepaidPayment + ", " + "scheduledPrepaidPayment= " + this.scheduledPrepaidPayment + "]";
  }

  /**
   * The amendment goes before the scheduled payment. The constructor relies on this order, so
   * changing one side alone misaligns the read.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeParcelable(this.amendPrepaidPayment, flags);
    parcel.writeParcelable(this.scheduledPrepaidPayment, flags);
  }

  protected AmendScheduledPrepaidPaymentRequest(Parcel parcel) {
    super(parcel);
    // Either value may be null. Each is resolved with its own class's loader.
    this.amendPrepaidPayment = ((AmendPrepaidPayment)parcel.readParcelable(AmendPrepaidPayment.class.getClassLoader()));
    this.scheduledPrepaidPayment = ((ScheduledPrepaidPayment)parcel.readParcelable(ScheduledPrepaidPayment.class.getClassLoader()));
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy uses it too.
   */
  public static final Creator<AmendScheduledPrepaidPaymentRequest> CREATOR = new Creator()
  {
    public AmendScheduledPrepaidPaymentRequest createFromParcel(Parcel source) {
      return new AmendScheduledPrepaidPaymentRequest(source);
    }

    public AmendScheduledPrepaidPaymentRequest[] newArray(int size) {
      return new AmendScheduledPrepaidPaymentRequest[size];
    }
  };
}
