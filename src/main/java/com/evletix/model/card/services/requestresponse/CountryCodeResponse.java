/*
 * Wraps a list of CountryCode entries returned by a service, mapped by Gson from the
 * "countryCodes" key or rebuilt from an Android Parcel. The parcel holds the inherited Response
 * fields followed by the typed list, and the reading constructor reads them back in that order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.metadata.CountryCode;

import java.util.ArrayList;

public class CountryCodeResponse extends Response implements Parcelable {
   @SerializedName("countryCodes")
   protected ArrayList<CountryCode> countryCodes;
   public static final Creator<CountryCodeResponse> CREATOR = new Creator() {
      @Override
      public CountryCodeResponse createFromParcel(Parcel in) {
         return new CountryCodeResponse(in);
      }

      @Override
      public CountryCodeResponse[] newArray(int size) {
         return new CountryCodeResponse[size];
      }
   };

   public CountryCodeResponse() {
   }

   /**
    * Creates an empty list on first call when none was set, so writeToParcel and the Parcel
    * constructor always have a list to write from or read into.
    */
   public ArrayList getCountryCodes()
   {
      if (this.countryCodes == null)
      {
         this.countryCodes = new ArrayList<CountryCode>();
      }
      return this.countryCodes;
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
      CountryCodeResponse that = (CountryCodeResponse) obj;
      if (this.countryCodes == null) {
         if (that.countryCodes != null) {
            return false;
         }
      } else if (!this.countryCodes.equals(that.countryCodes)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // With a null list the local value is 31 * 1 + 0 = 31, while an empty list hashes to 1 and
      // gives 32, so null and empty lists hash differently. The inherited hash is then added.
      result = prime * result + ((this.countryCodes == null) ? 0 : this.countryCodes.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CountryCodeResponse ["
            + "countryCodes= " +  countryCodes
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.getCountryCodes());
   }

   protected CountryCodeResponse(Parcel in) {
      // super(in) must run first because the parent's fields come before the list in the parcel.
      super(in);
      in.readTypedList(this.getCountryCodes(), CountryCode.CREATOR);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
