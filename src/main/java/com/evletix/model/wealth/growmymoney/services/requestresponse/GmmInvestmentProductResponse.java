/*
 * Response that wraps a single GmmProduct under the Gson name "product" and parcels it as a nested
 * Parcelable. equals and hashCode rest entirely on that one field.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.growmymoney.GmmProduct;

public class GmmInvestmentProductResponse implements Parcelable {
   @SerializedName("product")
   protected GmmProduct product;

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
      final GmmInvestmentProductResponse other = (GmmInvestmentProductResponse) obj;
      // Two responses with null products are equal. Otherwise the result is whatever GmmProduct's
      // equals returns.
      if (this.product == null) {
         if (other.product != null) {
            return false;
         }
      } else if (!this.product.equals(other.product)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null product hashes to 31 here, since its term is 0.
      result = prime * result + ((this.product == null) ? 0 : this.product.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "GmmInvestmentProductResponse [product= " + this.product + "]";
   }

   // --------------------
   // PARCELABLE
   // --------------------

   @Override
   public void writeToParcel(final Parcel dest, final int flags) {
      // writeParcelable records the product's class along with its data and passes the flags on. A
      // null product is written as a null marker.
      dest.writeParcelable(this.product, flags);
   }

   protected GmmInvestmentProductResponse(final Parcel in) {
      // GmmProduct's class loader is supplied so the recorded class can be resolved when the
      // response is rebuilt. A null product comes back as null.
      this.product = in.readParcelable(GmmProduct.class.getClassLoader());
   }

   /**
    * Leaves product null.
    */
   public GmmInvestmentProductResponse() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This Parcelable.Creator instance is needed for Parcel reconstruction.
    */
   public static final Parcelable.Creator<GmmInvestmentProductResponse> CREATOR = new Parcelable.Creator<GmmInvestmentProductResponse>() {
      @Override
      public GmmInvestmentProductResponse createFromParcel(final Parcel in) {
         return new GmmInvestmentProductResponse(in);
      }

      @Override
      public GmmInvestmentProductResponse[] newArray(final int size) {
         return new GmmInvestmentProductResponse[size];
      }
   };
}
