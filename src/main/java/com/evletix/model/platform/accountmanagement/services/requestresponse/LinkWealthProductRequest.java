/*
 * Wraps one LinkWealthProduct as a request message that Gson maps to the JSON key
 * linkWealthProduct and that Android can parcel. The product is stored as a nested Parcelable
 * after the Request base fields. getObjectCopy copies the request by writing it to a Parcel and
 * reading it back through CREATOR, so it relies on writeToParcel and the Parcel constructor
 * matching.
 */
package com.evletix.model.platform.accountmanagement.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.platform.accountmanagement.LinkWealthProduct;

public class LinkWealthProductRequest extends Request implements Parcelable
{
	@SerializedName("linkWealthProduct")
	protected LinkWealthProduct	linkWealthProduct;

	public LinkWealthProductRequest()
	{
		return;
	}

	@Override
	public LinkWealthProductRequest getObjectCopy()
	{
		// The copy goes through a pooled Parcel, and the nested product is rebuilt by its own
		// parcel code, so the copy holds only what both layers write.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Rewinding is required; after writing, the position sits at the end and reading would
		// find no data.
		parcel.setDataPosition(0);
		LinkWealthProductRequest response = LinkWealthProductRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return response;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class match means a subclass never equals this request.
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		LinkWealthProductRequest other = (LinkWealthProductRequest) obj;
		// A null product matches only another null product; otherwise LinkWealthProduct.equals
		// decides.
		if (this.linkWealthProduct == null)
		{
			if (other.linkWealthProduct != null)
			{
				return false;
			}
		}
		else if (!this.linkWealthProduct.equals(other.linkWealthProduct))
		{
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With a null product, result is 31, so the hash is 31 plus the base hash.
		result = prime * result + (this.linkWealthProduct == null ? 0 : this.linkWealthProduct.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "LinkWealthProductRequest [linkWealthProduct= " + this.linkWealthProduct + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The base part must come first, matching super(in) in the Parcel constructor, and a null
		// product is written as a null marker.
		dest.writeParcelable(this.linkWealthProduct, flags);
	}

	public LinkWealthProductRequest(LinkWealthProduct linkWealthProduct)
	{
		this.linkWealthProduct = linkWealthProduct;
	}

	protected LinkWealthProductRequest(Parcel in)
	{
		super(in);
		// The product's class loader is passed so readParcelable can locate LinkWealthProduct's
		// CREATOR.
		this.linkWealthProduct = in.readParcelable(LinkWealthProduct.class.getClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<LinkWealthProductRequest>	CREATOR	= new Parcelable.Creator<LinkWealthProductRequest>()
																						{
																							@Override
																							public LinkWealthProductRequest createFromParcel(Parcel source)
																							{
																								return new LinkWealthProductRequest(source);
																							}

																							@Override
																							public LinkWealthProductRequest[] newArray(int size)
																							{
																								return new LinkWealthProductRequest[size];
																							}
																						};
}
