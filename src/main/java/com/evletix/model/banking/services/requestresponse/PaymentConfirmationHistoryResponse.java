/*
 * Carries the list of payment confirmation history entries returned with a Response, and moves it
 * through Gson and Android Parcels. The getter creates an empty list on first use, and both the
 * Parcel writer and the Parcel constructor go through it, so neither has to handle a null list.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PaymentConfirmationHistory;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PaymentConfirmationHistoryResponse extends Response implements Parcelable {
  @SerializedName("paymentConfirmationItems")
  protected ArrayList<PaymentConfirmationHistory> paymentConfirmationItems;
  
  /**
   * Replaces a null list with a new empty ArrayList and returns the live list itself, so callers
   * can add to it directly.
   */
  public ArrayList<PaymentConfirmationHistory> getPaymentConfirmationItems() {
    if (this.paymentConfirmationItems == null) {
      this.paymentConfirmationItems = new ArrayList<PaymentConfirmationHistory>();
    }
    return this.paymentConfirmationItems;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PaymentConfirmationHistoryResponse other = (PaymentConfirmationHistoryResponse) obj;
    // A null list and an empty list are not equal here, because the check reads the field rather
    // than the getter.
    if (paymentConfirmationItems == null) {
      if (other.paymentConfirmationItems != null)
        return false;
    } else if (!paymentConfirmationItems.equals(other.paymentConfirmationItems))
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((paymentConfirmationItems == null) ? 0 : paymentConfirmationItems.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PaymentConfirmationHistoryResponse [paymentConfirmationItems= " + paymentConfirmationItems + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Going through the getter means a null field is written as an empty typed list, and the field
    // itself keeps that empty list afterwards.
    dest.writeTypedList(this.getPaymentConfirmationItems());
  }
  
  public static final Parcelable.Creator<PaymentConfirmationHistoryResponse> CREATOR = new Parcelable.Creator<PaymentConfirmationHistoryResponse>() {
    public PaymentConfirmationHistoryResponse createFromParcel(Parcel source) {
      return new PaymentConfirmationHistoryResponse(source);
    }
    
    public PaymentConfirmationHistoryResponse[] newArray(int size) {
      return new PaymentConfirmationHistoryResponse[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PaymentConfirmationHistoryResponse(Parcel in) {
    super(in);
    // readTypedList fills the list the getter has just created, building each element with
    // PaymentConfirmationHistory.CREATOR.
    in.readTypedList(this.getPaymentConfirmationItems(), PaymentConfirmationHistory.CREATOR);
  }
  
  public PaymentConfirmationHistoryResponse() {
    super();
  }

}
