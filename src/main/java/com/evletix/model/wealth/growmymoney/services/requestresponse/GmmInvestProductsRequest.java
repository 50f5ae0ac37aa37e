/*
 * Request message carrying two amounts, an optional term in months and years, goal text, an
 * identifier and three flags, with a Gson JSON name on each field, which can be flattened into an
 * Android Parcel. writeToParcel and the Parcel constructor form a pair: each handles the
 * superclass part first and then the fields in one fixed order, so a change to one must be
 * mirrored in the other. getObjectCopy reuses that pair to build an independent copy. equals and
 * hashCode cover every field before folding in the superclass result.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GmmInvestProductsRequest extends Request implements Parcelable {
   @SerializedName("accessRequired")
   protected boolean accessRequired;
   @SerializedName("bpid")
   protected String bpid;
   @SerializedName("deposit")
   protected double deposit;
   @SerializedName("goalType")
   protected String goalType;
   @SerializedName("includeIslamicAccounts")
   protected boolean includeIslamicAccounts;
   @SerializedName("isRetired")
   protected boolean isRetired;
   @SerializedName("monthlyAmount")
   protected double monthlyAmount;
   /**
    * Boxed so that an absent term stays null, not 0. It is parceled behind a presence byte for
    * that reason, and so is years.
    */
   @SerializedName("months")
   protected Integer months;
   @SerializedName("ownGoalDescription")
   protected String ownGoalDescription;
   @SerializedName("years")
   protected Integer years;

   @Override
   public GmmInvestProductsRequest getObjectCopy() {
      // Copies by a full Parcel round trip: write, rewind to position 0 so the read starts at the
      // first written byte, rebuild through CREATOR, then recycle the pooled Parcel. Any field
      // added later must be both written and read, or the copy silently drops it.
      final Parcel parcel = Parcel.obtain();
      writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      final GmmInvestProductsRequest copy = GmmInvestProductsRequest.CREATOR.createFromParcel(parcel);
      parcel.recycle();
      return copy;
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      final GmmInvestProductsRequest other = (GmmInvestProductsRequest) obj;
      // Doubles are compared with exact !=, so amounts must match to the last bit. Strings and
      // boxed Integers use null-safe equals, so two nulls count as equal.
      if (this.accessRequired != other.accessRequired) {
         return false;
      }
      if (this.bpid == null) {
         if (other.bpid != null) {
            return false;
         }
      } else if (!this.bpid.equals(other.bpid)) {
         return false;
      }
      if (this.deposit != other.deposit) {
         return false;
      }
      if (this.goalType == null) {
         if (other.goalType != null) {
            return false;
         }
      } else if (!this.goalType.equals(other.goalType)) {
         return false;
      }
      if (this.includeIslamicAccounts != other.includeIslamicAccounts) {
         return false;
      }
      if (this.isRetired != other.isRetired) {
         return false;
      }
      if (this.monthlyAmount != other.monthlyAmount) {
         return false;
      }
      if (this.months == null) {
         if (other.months != null) {
            return false;
         }
      } else if (!this.months.equals(other.months)) {
         return false;
      }
      if (this.ownGoalDescription == null) {
         if (other.ownGoalDescription != null) {
            return false;
         }
      } else if (!this.ownGoalDescription.equals(other.ownGoalDescription)) {
         return false;
      }
      if (this.years == null) {
         if (other.years != null) {
            return false;
         }
      } else if (!this.years.equals(other.years)) {
         return false;
      }
      // The superclass is consulted only after every field here matches, so fields held by Request
      // also decide equality.
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      result = prime * result + (this.accessRequired ? 1231 : 1237);
      result = prime * result + (this.bpid == null ? 0 : this.bpid.hashCode());
      // The (int) cast drops the fraction, so deposit 1500.75 and 1500.25 both add 1500. This
      // stays consistent with equals, because equal doubles always cast to the same int.
      result = prime * result + (int) this.deposit;
      result = prime * result + (this.goalType == null ? 0 : this.goalType.hashCode());
      result = prime * result + (this.includeIslamicAccounts ? 1231 : 1237);
      result = prime * result + (this.isRetired ? 1231 : 1237);
      result = prime * result + (int) this.monthlyAmount;
      result = prime * result + (this.months == null ? 0 : this.months.hashCode());
      result = prime * result + (this.ownGoalDescription == null ? 0 : this.ownGoalDescription.hashCode());
      result = prime * result + (this.years == null ? 0 : this.years.hashCode());
      // The superclass hash is added once at the end instead of being multiplied in like each
      // field.
      return result + super.hashCode();
   }

   @Override
   public String toString() {
      return "GmmInvestProductsRequest [accessRequired= " + this.accessRequired + ", bpid= " + this.bpid + ", deposit= " + this.deposit + ", goalType= "
            + this.goalType + ", includeIslamicAccounts= " + this.includeIslamicAccounts + ", isRetired= " + this.isRetired + ", monthlyAmount= "
            + this.monthlyAmount + ", months= " + this.months + ", ownGoalDescription= " + this.ownGoalDescription + ", years= " + this.years + "]";
   }

   // --------------------
   // PARCELABLE
   // --------------------

   @Override
   public void writeToParcel(final Parcel dest, final int flags) {
      // The superclass part goes first because the constructor reads it first through super(in).
      // Every later write must keep exactly the order the constructor reads.
      super.writeToParcel(dest, flags);
      // Booleans travel as one byte: 1 for true, 0 for false.
      dest.writeByte((byte) (this.accessRequired ? 1 : 0));
      dest.writeString(this.bpid);
      dest.writeDouble(this.deposit);
      dest.writeString(this.goalType);
      dest.writeByte((byte) (this.includeIslamicAccounts ? 1 : 0));
      dest.writeByte((byte) (this.isRetired ? 1 : 0));
      dest.writeDouble(this.monthlyAmount);
      // A nullable Integer is written as a presence byte and then the value. Null gives just 0,
      // while 12 gives 1 followed by 12, and the constructor reverses this.
      if (this.months == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.months);
      }
      dest.writeString(this.ownGoalDescription);
      if (this.years == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.years);
      }
   }

   protected GmmInvestProductsRequest(final Parcel in) {
      super(in);
      // Any nonzero byte reads back as true.
      this.accessRequired = (in.readByte() != 0);
      this.bpid = in.readString();
      this.deposit = in.readDouble();
      this.goalType = in.readString();
      this.includeIslamicAccounts = (in.readByte() != 0);
      this.isRetired = (in.readByte() != 0);
      this.monthlyAmount = in.readDouble();
      // Reads the presence byte first and the int only when it is nonzero, mirroring the two-step
      // write. years uses the same layout further down.
      this.months = (in.readByte() == 0) ? null : in.readInt();
      this.ownGoalDescription = in.readString();
      this.years = (in.readByte() == 0) ? null : in.readInt();
   }

   /**
    * Leaves every field at its default: false, 0.0 or null.
    */
   public GmmInvestProductsRequest() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This Parcelable.Creator instance is needed for Parcel reconstruction.
    */
   public static final Parcelable.Creator<GmmInvestProductsRequest> CREATOR = new Parcelable.Creator<GmmInvestProductsRequest>() {
      @Override
      public GmmInvestProductsRequest createFromParcel(final Parcel in) {
         // Used when Android unparcels this type and by getObjectCopy.
         return new GmmInvestProductsRequest(in);
      }

      @Override
      public GmmInvestProductsRequest[] newArray(final int size) {
         return new GmmInvestProductsRequest[size];
      }
   };

   @Override
   public Request getObjectCopy_2() {
      // Returns the same Parcel-based copy as getObjectCopy, typed as Request.
      return this.getObjectCopy();
   }

}
