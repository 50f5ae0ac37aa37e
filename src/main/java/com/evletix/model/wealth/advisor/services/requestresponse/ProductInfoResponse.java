/*
 * Holds two lists, product levels and products, received through Gson from the productLevels and
 * products keys or rebuilt from a Parcel. Each list has a lazy getter that creates and stores an
 * empty list when the field is null, and the parcel methods go through those getters. The parcel
 * holds the levels list first and the products list second. The constructor must read them in that
 * order, each with its matching CREATOR.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.advisor.DBProduct;
import com.evletix.model.wealth.advisor.DBProductLevel;

import java.util.ArrayList;

public class ProductInfoResponse implements Parcelable{
	@SerializedName("productLevels")
	protected ArrayList<DBProductLevel> productLevels;
	@SerializedName("products")
	protected ArrayList<DBProduct> 		products;
	
	public ProductInfoResponse() {
	}
	/**
	 * Returns a raw ArrayList, and on first call creates and keeps an empty list when the field is
	 * null.
	 */
	public ArrayList getProductLevels() 
	{
		if (this.productLevels == null)
			this.productLevels = new ArrayList<DBProductLevel>();
		return this.productLevels;
	}
	/**
	 * Same lazy creation as getProductLevels, for the products list.
	 */
	public ArrayList getProducts() 
	{
		if (this.products == null)
			this.products = new ArrayList<DBProduct>();
		return this.products;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProductInfoResponse other = (ProductInfoResponse) obj;
		if (this.productLevels == null) {
			if (other.productLevels != null)
				return false;
		} else if (!this.productLevels.equals(other.productLevels))
			return false;
		if (this.products == null) {
			if (other.products != null)
				return false;
		} else if (!this.products.equals(other.products))
			return false;
		return true;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// With both lists null the hash is 31 * 31 = 961, and a list's hash depends on its
		// elements' hashCode in order.
		result = prime * result + ((this.productLevels == null) ? 0 : this.productLevels.hashCode());
		result = prime * result + ((this.products == null) ? 0 : this.products.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "ProductInfoResponse [productLevels= " + this.productLevels + ", products= " + this.products + "]";
	}

	// Parcelable methods
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// Order matters here: levels then products, mirrored by the constructor. Swapping only one
		// side would parse each list with the other type's CREATOR.
		dest.writeTypedList(this.getProductLevels());
		dest.writeTypedList(this.getProducts());
	}

	protected ProductInfoResponse(Parcel in) 
	{
		// The fields are null at this point, so each getter creates the empty list that
		// readTypedList then fills.
		in.readTypedList(this.getProductLevels(), DBProductLevel.CREATOR);
		in.readTypedList(this.getProducts(), DBProduct.CREATOR);
	}

	public static final Parcelable.Creator<ProductInfoResponse> CREATOR = new Parcelable.Creator<ProductInfoResponse>() {
		@Override
		public ProductInfoResponse createFromParcel(Parcel source) {
			return new ProductInfoResponse(source);
		}

		@Override
		public ProductInfoResponse[] newArray(int size) {
			return new ProductInfoResponse[size];
		}
	};

}
