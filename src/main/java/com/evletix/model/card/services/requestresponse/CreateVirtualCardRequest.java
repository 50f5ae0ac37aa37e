/*
 * Request to create a virtual card, holding an account number, a nickname, a
 * VirtualCardOtpPreference and an optional product id, mapped by Gson or passed as a Parcel.
 * getObjectCopy builds a second instance by parceling and unparceling this one. writeToParcel and
 * the Parcel constructor must therefore keep one field order: inherited Request fields,
 * accountNumber, nickname, otpPreference, then productId behind a presence byte.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCardOtpPreference;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CreateVirtualCardRequest extends Request implements Parcelable {
   @SerializedName("accountNumber")
   protected String accountNumber;
   @SerializedName("nickname")
   protected String nickname;
   @SerializedName("otpPreference")
   protected VirtualCardOtpPreference otpPreference;
   /**
    * Boxed so an unset product id can stay null; Gson reads and writes it under the key productID,
    * which toString also uses as its label.
    */
   @SerializedName("productID")
   protected Integer productId;
   public static final Creator<CreateVirtualCardRequest> CREATOR = new Creator() {
      @Override
      public CreateVirtualCardRequest createFromParcel(Parcel in) {
         return new CreateVirtualCardRequest(in);
      }

      @Override
      public CreateVirtualCardRequest[] newArray(int size) {
         return new CreateVirtualCardRequest[size];
      }
   };

   public CreateVirtualCardRequest() {
   }

   @Override
   public CreateVirtualCardRequest getObjectCopy()
   {
      // This is the same parcel round trip as the other requests: write with flags 0, rewind to 0,
      // rebuild through CREATOR, then recycle. Only the state that writeToParcel records reaches
      // the copy.
      Parcel p = Parcel.obtain();
      writeToParcel(p, 0);
      p.setDataPosition(0);
      CreateVirtualCardRequest copy = CREATOR.createFromParcel(p);
      p.recycle();
      return copy;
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
      CreateVirtualCardRequest that = (CreateVirtualCardRequest) obj;
      if (this.accountNumber == null) {
         if (that.accountNumber != null) {
            return false;
         }
      } else if (!this.accountNumber.equals(that.accountNumber)) {
         return false;
      }
      if (this.nickname == null) {
         if (that.nickname != null) {
            return false;
         }
      } else if (!this.nickname.equals(that.nickname)) {
         return false;
      }
      // otpPreference is compared with its own equals, and null matches only null.
      if (this.otpPreference == null) {
         if (that.otpPreference != null) {
            return false;
         }
      } else if (!this.otpPreference.equals(that.otpPreference)) {
         return false;
      }
      if (this.productId == null) {
         if (that.productId != null) {
            return false;
         }
      } else if (!this.productId.equals(that.productId)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      result = prime * result + ((this.accountNumber == null) ? 0 : this.accountNumber.hashCode());
      result = prime * result + ((this.nickname == null) ? 0 : this.nickname.hashCode());
      result = prime * result + ((this.otpPreference == null) ? 0 : this.otpPreference.hashCode());
      // Each null field adds 0, so with all four fields null the local value is 31^4 = 923521
      // before the inherited hash is added.
      result = prime * result + ((this.productId == null) ? 0 : this.productId.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateVirtualCardRequest ["
            + "accountNumber= " +  accountNumber+ ", "
            + "nickname= " +  nickname+ ", "
            + "otpPreference= " +  otpPreference+ ", "
            + "productID= " +  productId
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(this.accountNumber);
      dest.writeString(this.nickname);
      // otpPreference goes through writeParcelable, which records its class name, so the
      // constructor must read it with readParcelable at the same position.
      dest.writeParcelable(this.otpPreference, flags);
      // productId comes last, as the byte 0 when null or the byte 1 plus the int; 7 becomes 1 then
      // 7.
      if (this.productId == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.productId);
      }
   }

   protected CreateVirtualCardRequest(Parcel in) {
      super(in);
      this.accountNumber = in.readString();
      this.nickname = in.readString();
      this.otpPreference = (VirtualCardOtpPreference) in.readParcelable(VirtualCardOtpPreference.class.getClassLoader());
      // Reads the int only when the marker is set, mirroring the tail of writeToParcel.
      this.productId = in.readByte() == 0x00 ? null : in.readInt();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
