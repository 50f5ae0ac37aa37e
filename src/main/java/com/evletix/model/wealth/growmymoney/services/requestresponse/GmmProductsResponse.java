/*
 * Response holding a list of GmmProduct under the Gson name "products", which can be parceled as a
 * typed list. getProducts creates the list lazily, and both parcel paths go through it, so the
 * field is no longer null once an instance has been written or rebuilt. equals and hashCode
 * delegate to the list.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.growmymoney.GmmProduct;

import java.util.ArrayList;

public class GmmProductsResponse implements Parcelable {
   @SerializedName("products")
   protected ArrayList<GmmProduct> products;

   /**
    * Never returns null: the first call on a null field installs an empty ArrayList and keeps it.
    * The return type is a raw ArrayList.
    */
   public ArrayList getProducts() {
      if (this.products == null) {
         this.products = new ArrayList<>();
      }
      return this.products;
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
      final GmmProductsResponse other = (GmmProductsResponse) obj;
      // A null list and an empty list are unequal here, although both parcel identically.
      if (this.products == null) {
         if (other.products != null) {
            return false;
         }
      } else if (!this.products.equals(other.products)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // An empty list and a null list also hash differently: 32 versus 31.
      result = prime * result + ((this.products == null) ? 0 : this.products.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "GmmProductsResponse [products= " + this.products + "]";
   }

   // --------------------
   // PARCELABLE
   // --------------------

   @Override
   public void writeToParcel(final Parcel dest, final int flags) {
      // Going through getProducts means a null list is written as empty, and the call also sets
      // the field to that empty list.
      dest.writeTypedList(this.getProducts());
   }

   protected GmmProductsResponse(final Parcel in) {
      // The list is created by getProducts and then filled in place with GmmProduct.CREATOR. A
      // rebuilt response therefore holds an empty list, never null, even when the one written was
      // null.
      in.readTypedList(this.getProducts(), GmmProduct.CREATOR);
   }

   /**
    * Leaves products null until getProducts is first called.
    */
   public GmmProductsResponse() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This Parcelable.Creator instance is needed for Parcel reconstruction.
    */
   public static final Parcelable.Creator<GmmProductsResponse> CREATOR = new Parcelable.Creator<GmmProductsResponse>() {
      @Override
      public GmmProductsResponse createFromParcel(final Parcel in) {
         // Used when Android unparcels this type.
         return new GmmProductsResponse(in);
      }

      @Override
      public GmmProductsResponse[] newArray(final int size) {
         return new GmmProductsResponse[size];
      }
   };
}
