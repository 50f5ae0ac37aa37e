/*
 * Response holding one ProxyCard, filled by Gson from "proxyCard" or rebuilt from a Parcel. The
 * parcel carries the inherited Response fields followed by the card written with writeParcelable,
 * and the reading constructor takes them in the same order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.proxycard.ProxyCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CreateProxyCardResponse extends Response implements Parcelable {
   @SerializedName("proxyCard")
   protected ProxyCard proxyCard;
   public static final Creator<CreateProxyCardResponse> CREATOR = new Creator() {
      @Override
      public CreateProxyCardResponse createFromParcel(Parcel in) {
         return new CreateProxyCardResponse(in);
      }

      @Override
      public CreateProxyCardResponse[] newArray(int size) {
         return new CreateProxyCardResponse[size];
      }
   };

   public CreateProxyCardResponse() {
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      // Equal only when the ProxyCard values match under their own equals, with two null cards
      // counting as a match, and the inherited fields match too.
      CreateProxyCardResponse that = (CreateProxyCardResponse) obj;
      if (this.proxyCard == null) {
         if (that.proxyCard != null) {
            return false;
         }
      } else if (!this.proxyCard.equals(that.proxyCard)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // With no card the local value is 31 * 1 + 0 = 31, to which the inherited hash is added.
      result = prime * result + ((this.proxyCard == null) ? 0 : this.proxyCard.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateProxyCardResponse ["
            + "proxyCard= " +  proxyCard
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(this.proxyCard, flags);
   }

   protected CreateProxyCardResponse(Parcel in) {
      super(in);
      // readParcelable uses ProxyCard's class loader to resolve the class name stored by
      // writeParcelable; a card written as null reads back as null.
      this.proxyCard = (ProxyCard) in.readParcelable(ProxyCard.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
