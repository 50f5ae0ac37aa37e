/*
 * Response describing a created digital id: two flags, a numeric id, a registration date and a
 * user name, mapped by Gson or carried in a Parcel. Booleans are parceled as single bytes, and the
 * Date as a presence byte followed by epoch milliseconds, so a null date survives the round trip.
 * writeToParcel and the Parcel constructor use one field order and must keep it: inherited
 * Response fields, activated, digitalId, disabled, registrationDate, userName.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.Date;

public class CreateDigitalIdResponse extends Response implements Parcelable {
   @SerializedName("activated")
   protected boolean activated;
   @SerializedName("digitalId")
   protected long digitalId;
   @SerializedName("disabled")
   protected boolean disabled;
   @SerializedName("registrationDate")
   protected Date registrationDate;
   @SerializedName("userName")
   protected String userName;
   public static final Creator<CreateDigitalIdResponse> CREATOR = new Creator() {
      @Override
      public CreateDigitalIdResponse createFromParcel(Parcel in) {
         return new CreateDigitalIdResponse(in);
      }

      @Override
      public CreateDigitalIdResponse[] newArray(int size) {
         return new CreateDigitalIdResponse[size];
      }
   };

   public CreateDigitalIdResponse() {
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
      CreateDigitalIdResponse that = (CreateDigitalIdResponse) obj;
      if (this.activated != that.activated) {
         return false;
      }
      if (this.digitalId != that.digitalId) {
         return false;
      }
      if (this.disabled != that.disabled) {
         return false;
      }
      if (this.registrationDate == null) {
         if (that.registrationDate != null) {
            return false;
         }
      } else if (!this.registrationDate.equals(that.registrationDate)) {
         return false;
      }
      if (this.userName == null) {
         if (that.userName != null) {
            return false;
         }
      } else if (!this.userName.equals(that.userName)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      result = prime * result + ((this.activated) ? 1231 : 1237);
      // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For digitalId = 2^32 +
      // 5, the high word 1 XOR the low word 5 gives 4.
      result = prime * result + (int)(this.digitalId ^ (this.digitalId >>> 32));
      result = prime * result + ((this.disabled) ? 1231 : 1237);
      result = prime * result + ((this.registrationDate == null) ? 0 : this.registrationDate.hashCode());
      result = prime * result + ((this.userName == null) ? 0 : this.userName.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateDigitalIdResponse ["
            + "activated= " +  activated+ ", "
            + "digitalId= " +  digitalId+ ", "
            + "disabled= " +  disabled+ ", "
            + "registrationDate= " +  registrationDate+ ", "
            + "userName= " +  userName
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeByte((byte) (this.activated ? 1 : 0));
      dest.writeLong(this.digitalId);
      dest.writeByte((byte) (this.disabled ? 1 : 0));
      // A missing date is written as the byte 0 alone; a date of 1000 ms becomes the byte 1
      // followed by the long 1000.
      if (this.registrationDate == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeLong(this.registrationDate.getTime());
      }
      dest.writeString(this.userName);
   }

   protected CreateDigitalIdResponse(Parcel in) {
      super(in);
      // Any non-zero byte reads back as true, matching the 1 or 0 written by writeToParcel.
      this.activated = in.readByte() != 0;
      this.digitalId = in.readLong();
      this.disabled = in.readByte() != 0;
      // The marker byte decides whether a long follows, so it must be read before the
      // milliseconds. A new Date is built from the value, not the sender's instance.
      registrationDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
      this.userName = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
