/*
 * Request carrying a CustomerIdentifier and a username, serialized by Gson under the annotated
 * keys or passed between Android components as a Parcel. getObjectCopy makes a second instance by
 * writing this object into a pooled Parcel and reading it back through CREATOR. It therefore
 * depends on writeToParcel and the Parcel constructor keeping one order: inherited Request fields,
 * then the identifier, then the username.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CustomerIdentifier;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CreateDigitalIdRequest extends Request implements Parcelable {
   @SerializedName("customerIdentifier")
   protected CustomerIdentifier customerIdentifier;
   @SerializedName("username")
   protected String username;
   public static final Creator<CreateDigitalIdRequest> CREATOR = new Creator() {
      @Override
      public CreateDigitalIdRequest createFromParcel(Parcel in) {
         return new CreateDigitalIdRequest(in);
      }

      @Override
      public CreateDigitalIdRequest[] newArray(int size) {
         return new CreateDigitalIdRequest[size];
      }
   };

   public CreateDigitalIdRequest() {
   }

   @Override
   public CreateDigitalIdRequest getObjectCopy()
   {
      // Writing leaves the cursor at the end, so the rewind to position 0 is needed or the read
      // would start past the data. The parcel is recycled only after the copy is read. The copy
      // holds only what writeToParcel records.
      Parcel p = Parcel.obtain();
      writeToParcel(p, 0);
      p.setDataPosition(0);
      CreateDigitalIdRequest copy = CREATOR.createFromParcel(p);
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
         // Comparing exact classes means a subclass instance never equals this one, even when
         // every field matches.
         return false;
      }
      CreateDigitalIdRequest that = (CreateDigitalIdRequest) obj;
      if (this.customerIdentifier == null) {
         if (that.customerIdentifier != null) {
            return false;
         }
      } else if (!this.customerIdentifier.equals(that.customerIdentifier)) {
         return false;
      }
      if (this.username == null) {
         if (that.username != null) {
            return false;
         }
      } else if (!this.username.equals(that.username)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      result = prime * result + ((this.customerIdentifier == null) ? 0 : this.customerIdentifier.hashCode());
      result = prime * result + ((this.username == null) ? 0 : this.username.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CreateDigitalIdRequest ["
            + "customerIdentifier= " +  customerIdentifier+ ", "
            + "username= " +  username
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // writeParcelable also records the class name, so the matching readParcelable can find the
      // concrete type through the given class loader. A null identifier is written as null and
      // reads back as null.
      dest.writeParcelable(this.customerIdentifier, flags);
      dest.writeString(this.username);
   }

   protected CreateDigitalIdRequest(Parcel in) {
      super(in);
      this.customerIdentifier = (CustomerIdentifier) in.readParcelable(CustomerIdentifier.class.getClassLoader());
      this.username = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
