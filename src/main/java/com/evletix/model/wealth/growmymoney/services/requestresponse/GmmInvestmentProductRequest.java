/*
 * Request message holding two amounts, a double identifier, interest payout settings, a retirement
 * flag and an optional term, with Gson JSON names, which can be flattened into an Android Parcel.
 * writeToParcel emits the superclass part and then each field in a fixed order that the Parcel
 * constructor reads back one for one. getObjectCopy depends on that symmetry to clone the object.
 * equals and hashCode compare all nine fields before consulting the superclass.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GmmInvestmentProductRequest extends Request implements Parcelable {
   @SerializedName("accessRequired")
   protected boolean accessRequired;
   @SerializedName("deposit")
   protected double deposit;
   @SerializedName("interestPaidOut")
   protected String interestPaidOut;
   @SerializedName("isInterestPaidOutMonthly")
   protected boolean isInterestPaidOutMonthly;
   @SerializedName("isRetired")
   protected boolean isRetired;
   @SerializedName("monthlyAmount")
   protected double monthlyAmount;
   @SerializedName("months")
   protected Integer months;
   /**
    * Held as a double, so it is parceled with writeDouble, compared with exact != and truncated
    * for the hash.
    */
   @SerializedName("productId")
   protected double productId;
   @SerializedName("years")
   protected Integer years;

   @Override
   public GmmInvestmentProductRequest getObjectCopy() {
      // Round-trips through a pooled Parcel: write, reset the position to 0, create through
      // CREATOR, then recycle. Without the reset, the read would start past the written data.
      final Parcel parcel = Parcel.obtain();
      writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      final GmmInvestmentProductRequest copy = GmmInvestmentProductRequest.CREATOR.createFromParcel(parcel);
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
      final GmmInvestmentProductRequest other = (GmmInvestmentProductRequest) obj;
      if (this.accessRequired != other.accessRequired) {
         return false;
      }
      // Exact double comparison: 100.0 and 100.0000001 are unequal.
      if (this.deposit != other.deposit) {
         return false;
      }
      if (this.interestPaidOut == null) {
         if (other.interestPaidOut != null) {
            return false;
         }
      } else if (!this.interestPaidOut.equals(other.interestPaidOut)) {
         return false;
      }
      if (this.isInterestPaidOutMonthly != other.isInterestPaidOutMonthly) {
         return false;
      }
      if (this.isRetired != other.isRetired) {
         return false;
      }
      if (this.monthlyAmount != other.monthlyAmount) {
         return false;
      }
      // Null-safe comparison of the boxed term: two nulls match, but null and a set value do not.
      if (this.months == null) {
         if (other.months != null) {
            return false;
         }
      } else if (!this.months.equals(other.months)) {
         return false;
      }
      if (this.productId != other.productId) {
         return false;
      }
      if (this.years == null) {
         if (other.years != null) {
            return false;
         }
      } else if (!this.years.equals(other.years)) {
         return false;
      }
      // Falls through to Request's equals only when all nine fields agree.
      return super.equals(obj);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 mirror Boolean.hashCode for true and false.
      result = prime * result + (this.accessRequired ? 1231 : 1237);
      result = prime * result + (int) this.deposit;
      result = prime * result + (this.interestPaidOut == null ? 0 : this.interestPaidOut.hashCode());
      result = prime * result + (this.isInterestPaidOutMonthly ? 1231 : 1237);
      result = prime * result + (this.isRetired ? 1231 : 1237);
      result = prime * result + (int) this.monthlyAmount;
      result = prime * result + (this.months == null ? 0 : this.months.hashCode());
      // productId is truncated for the hash, so 42.9 contributes 42. Equal values still hash
      // alike.
      result = prime * result + (int) this.productId;
      result = prime * result + (this.years == null ? 0 : this.years.hashCode());
      // The superclass hash is added after the loop of fields rather than mixed in by the prime.
      return result + super.hashCode();
   }

   @Override
   public String toString() {
      return "GmmInvestmentProductRequest [accessRequired= " + this.accessRequired + ", deposit= " + this.deposit + ", interestPaidOut= " + this.interestPaidOut
            + ", isInterestPaidOutMonthly= " + this.isInterestPaidOutMonthly + ", isRetired= " + this.isRetired + ", monthlyAmount= " + this.monthlyAmount
            + ", months= " + this.months + ", productId= " + this.productId + ", years= " + this.years + "]";
   }

   // --------------------
   // PARCELABLE
   // --------------------

   @Override
   public void writeToParcel(final Parcel dest, final int flags) {
      // The superclass part must come first, matching the super(in) call that opens the
      // constructor.
      super.writeToParcel(dest, flags);
      dest.writeByte((byte) (this.accessRequired ? 1 : 0));
      dest.writeDouble(this.deposit);
      dest.writeString(this.interestPaidOut);
      dest.writeByte((byte) (this.isInterestPaidOutMonthly ? 1 : 0));
      dest.writeByte((byte) (this.isRetired ? 1 : 0));
      dest.writeDouble(this.monthlyAmount);
      // Presence byte and then value: null writes only 0, and 6 writes 1 and then 6.
      if (this.months == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.months);
      }
      // productId sits between months and years in the stream, so the constructor must read it at
      // the same point.
      dest.writeDouble(this.productId);
      if (this.years == null) {
         dest.writeByte((byte) 0);
      } else {
         dest.writeByte((byte) 1);
         dest.writeInt(this.years);
      }
   }

   protected GmmInvestmentProductRequest(final Parcel in) {
      super(in);
      // A nonzero byte means true.
      this.accessRequired = (in.readByte() != 0);
      this.deposit = in.readDouble();
      this.interestPaidOut = in.readString();
      this.isInterestPaidOutMonthly = (in.readByte() != 0);
      this.isRetired = (in.readByte() != 0);
      this.monthlyAmount = in.readDouble();
      // The int is read only when the presence byte is nonzero; otherwise the field stays null.
      this.months = (in.readByte() == 0) ? null : in.readInt();
      this.productId = in.readDouble();
      this.years = (in.readByte() == 0) ? null : in.readInt();
   }

   /**
    * All fields start as false, 0.0 or null.
    */
   public GmmInvestmentProductRequest() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This Parcelable.Creator instance is needed for Parcel reconstruction.
    */
   public static final Parcelable.Creator<GmmInvestmentProductRequest> CREATOR = new Parcelable.Creator<GmmInvestmentProductRequest>() {
      @Override
      public GmmInvestmentProductRequest createFromParcel(final Parcel in) {
         // Used by Android when unparceling and by getObjectCopy.
         return new GmmInvestmentProductRequest(in);
      }

      @Override
      public GmmInvestmentProductRequest[] newArray(final int size) {
         return new GmmInvestmentProductRequest[size];
      }
   };

   @Override
   public Request getObjectCopy_2() {
      // Same Parcel-based copy as getObjectCopy, exposed as a Request.
      return this.getObjectCopy();
   }

}
