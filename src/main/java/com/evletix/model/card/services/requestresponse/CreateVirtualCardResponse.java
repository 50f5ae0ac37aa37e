/*
 * Response carrying the VirtualCard produced by a creation request, mapped by Gson from
 * "createdVirtualCard" or rebuilt from a Parcel. Inherited Response fields come first in the
 * parcel and the card follows; both are written and read as Parcelables in that order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CreateVirtualCardResponse extends Response implements Parcelable {
   @SerializedName("createdVirtualCard")
   protected VirtualCard createdVirtualCard;
   /**
    * CREATOR lets Android rebuild instances and size arrays of this type; createFromParcel goes
    * straight to the protected Parcel constructor.
    */
   public static final Creator<CreateVirtualCardResponse> CREATOR = new Creator() {
      @Override
      public CreateVirtualCardResponse createFromParcel(Parcel in) {
         return new CreateVirtualCardResponse(in);
      }

      @Override
      public CreateVirtualCardResponse[] newArray(int size) {
         return new CreateVirtualCardResponse[size];
      }
   };

   public CreateVirtualCardResponse() {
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
      CreateVirtualCardResponse that = (CreateVirtualCardResponse) obj;
      if (this.createdVirtualCard == null) {
         if (that.createdVirtualCard != null) {
            return false;
         }
      } else if (!this.createdVirtualCard.equals(that.createdVirtualCard)) {
         return false;
      }
      // Once the card matches, the inherited Response fields decide the result through
      // super.equals.
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // With no card the local value is 31 * 1 + 0 = 31. The inherited hash is added to it, not
      // multiplied in.
      result = prime * result + ((this.createdVirtualCard == null) ? 0 : this.createdVirtualCard.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateVirtualCardResponse ["
            + "createdVirtualCard= " +  createdVirtualCard
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(this.createdVirtualCard, flags);
   }

   protected CreateVirtualCardResponse(Parcel in) {
      super(in);
      // The cast relies on the parcel holding a VirtualCard at this position, which writeToParcel
      // placed there; a null card reads back as null.
      this.createdVirtualCard = (VirtualCard) in.readParcelable(VirtualCard.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
