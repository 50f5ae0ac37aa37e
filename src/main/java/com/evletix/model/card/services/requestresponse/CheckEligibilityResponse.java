/*
 * Holds the result of an eligibility check as two lists, one of DeviceNotEligibleReasons and one
 * of MdesCard entries. Gson fills them from the keys named in the SerializedName annotations, or
 * they are rebuilt from an Android Parcel. Both list getters create an empty list on first access,
 * and the parcel writer and the parcel constructor both go through them, so a parceled copy always
 * has non-null lists. Parcel data holds the inherited Response fields first, then the reasons,
 * then the cards, and the reading constructor must take them in that same order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.DeviceNotEligibleReasons;
import com.evletix.model.card.taptopay.MdesCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class CheckEligibilityResponse extends Response implements Parcelable {
   @SerializedName("deviceNotEligibleReasons")
   protected ArrayList<DeviceNotEligibleReasons> deviceNotEligibleReasons;
   @SerializedName("eligibleCards")
   protected ArrayList<MdesCard> eligibleCards;
   /**
    * Android rebuilds instances through CREATOR; createFromParcel hands off to the protected
    * Parcel constructor.
    */
   public static final Creator<CheckEligibilityResponse> CREATOR = new Creator() {
      @Override
      public CheckEligibilityResponse createFromParcel(Parcel in) {
         return new CheckEligibilityResponse(in);
      }

      @Override
      public CheckEligibilityResponse[] newArray(int size) {
         return new CheckEligibilityResponse[size];
      }
   };

   public CheckEligibilityResponse() {
   }

   /**
    * Replaces a null list with an empty one on first call and returns that same instance
    * afterwards, so callers can add to it directly.
    */
   public ArrayList getDeviceNotEligibleReasons()
   {
      if (this.deviceNotEligibleReasons == null)
      {
         this.deviceNotEligibleReasons = new ArrayList<DeviceNotEligibleReasons>();
      }
      return this.deviceNotEligibleReasons;
   }

   public ArrayList getEligibleCards()
   {
      if (this.eligibleCards == null)
      {
         this.eligibleCards = new ArrayList<MdesCard>();
      }
      return this.eligibleCards;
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
      CheckEligibilityResponse that = (CheckEligibilityResponse) obj;
      // A null list and an empty list compare unequal here, although the getters turn a null into
      // an empty list.
      if (this.deviceNotEligibleReasons == null) {
         if (that.deviceNotEligibleReasons != null) {
            return false;
         }
      } else if (!this.deviceNotEligibleReasons.equals(that.deviceNotEligibleReasons)) {
         return false;
      }
      if (this.eligibleCards == null) {
         if (that.eligibleCards != null) {
            return false;
         }
      } else if (!this.eligibleCards.equals(that.eligibleCards)) {
         return false;
      }
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // With both lists null the local value is 31 * (31 * 1 + 0) + 0 = 961 before the inherited
      // hash is added.
      result = prime * result + ((this.deviceNotEligibleReasons == null) ? 0 : this.deviceNotEligibleReasons.hashCode());
      result = prime * result + ((this.eligibleCards == null) ? 0 : this.eligibleCards.hashCode());
      result = result + super.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "CheckEligibilityResponse ["
            + "deviceNotEligibleReasons= " +  deviceNotEligibleReasons+ ", "
            + "eligibleCards= " +  eligibleCards
         + "]";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.getDeviceNotEligibleReasons());
      dest.writeTypedList(this.getEligibleCards());
   }

   /**
    * Each readTypedList fills the list the getter has just created, using the element type's
    * CREATOR; swapping the two reads would decode the data into the wrong list.
    */
   protected CheckEligibilityResponse(Parcel in) {
      super(in);
      in.readTypedList(this.getDeviceNotEligibleReasons(), DeviceNotEligibleReasons.CREATOR);
      in.readTypedList(this.getEligibleCards(), MdesCard.CREATOR);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
