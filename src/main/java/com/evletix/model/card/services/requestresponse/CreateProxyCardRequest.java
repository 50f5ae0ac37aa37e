/*
 * Request to create a proxy card from an alias, a real card number and an optional validity in
 * months, mapped by Gson or copied and passed as a Parcel. monthsValidFor is a boxed Integer, so
 * the parcel format puts a presence byte in front of it to carry null. getObjectCopy round-trips
 * the object through a pooled Parcel. It relies on writeToParcel and the Parcel constructor using
 * one order: inherited Request fields, alias, the optional months, then the card number.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CreateProxyCardRequest extends Request implements Parcelable {
   @SerializedName("alias")
   protected String alias;
   @SerializedName("monthsValidFor")
   protected Integer monthsValidFor;
   @SerializedName("realCardNumber")
   protected String realCardNumber;
   public static final Creator<CreateProxyCardRequest> CREATOR = new Creator() {
      @Override
      public CreateProxyCardRequest createFromParcel(Parcel in) {
         return new CreateProxyCardRequest(in);
      }

      @Override
      public CreateProxyCardRequest[] newArray(int size) {
         return new CreateProxyCardRequest[size];
      }
   };

   public CreateProxyCardRequest() {
   }

   @Override
   public CreateProxyCardRequest getObjectCopy()
   {
      // Writes with flags 0, rewinds to the start so the read begins at the first written byte,
      // and rebuilds through CREATOR. The parcel goes back to the pool only after the copy is
      // built.
      Parcel p = Parcel.obtain();
      writeToParcel(p, 0);
      p.setDataPosition(0);
      CreateProxyCardRequest copy = CREATOR.createFromParcel(p);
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
      CreateProxyCardRequest that = (CreateProxyCardRequest) obj;
      if (this.alias == null) {
         if (that.alias != null) {
            return false;
         }
      } else if (!this.alias.equals(that.alias)) {
         return false;
      }
      // The Integer is compared with equals, not ==, so two distinct boxes holding the same value,
      // such as 12 and 12, match.
      if (this.monthsValidFor == null) {
         if (that.monthsValidFor != null) {
            return false;
         }
      } else if (!this.monthsValidFor.equals(that.monthsValidFor)) {
         return false;
      }
      if (this.realCardNumber == null) {
         if (that.realCardNumber != null) {
            return false;
         }
      } else if (!this.realCardNumber.equals(that.realCardNumber)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      result = prime * result + ((this.alias == null) ? 0 : this.alias.hashCode());
      result = prime * result + ((this.monthsValidFor == null) ? 0 : this.monthsValidFor.hashCode());
      result = prime * result + ((this.realCardNumber == null) ? 0 : this.realCardNumber.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateProxyCardRequest ["
            + "alias= " +  alias+ ", "
            + "monthsValidFor= " +  monthsValidFor+ ", "
            + "realCardNumber= " +  realCardNumber
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(this.alias);
      // A null count becomes the byte 0 alone; 12 becomes the byte 1 followed by the int 12.
      // Unboxing happens only in the non-null branch.
      if (this.monthsValidFor == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.monthsValidFor);
      }
      dest.writeString(this.realCardNumber);
   }

   protected CreateProxyCardRequest(Parcel in) {
      super(in);
      this.alias = in.readString();
      // The marker is read first, and an int is read only when the marker is non-zero, so the
      // reader stays aligned with the writer whether or not the value was set.
      this.monthsValidFor = in.readByte() == 0x00 ? null : in.readInt();
      this.realCardNumber = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
