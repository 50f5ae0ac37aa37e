/*
 * A Request carrying one list of ReviewAuthoriseTransaction items, filled by Gson or moved through
 * an Android Parcel. The getter creates an empty list when none exists. writeToParcel, the Parcel
 * constructor and getObjectCopy all reach the list through that getter, so parcelling always works
 * on a non-null list.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.banking.global.ReviewAuthoriseTransaction;

import java.util.ArrayList;

public class ReviewBatchAuthoriseRequest extends Request implements Parcelable
{
	@SerializedName("reviewInputList")
	protected ArrayList<ReviewAuthoriseTransaction> reviewInputList;

	public ReviewBatchAuthoriseRequest()
	{
		return;
	}


	/**
	 * Makes a copy through a Parcel round trip: write, rewind to 0, read through CREATOR, recycle.
	 * Writing goes through getReviewInputList, so a null list on this object becomes empty as a
	 * side effect. The copy gets its own list of newly built items.
	 */
	@Override
	public ReviewBatchAuthoriseRequest getObjectCopy()
	{
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		ReviewBatchAuthoriseRequest retObject = ReviewBatchAuthoriseRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return retObject;
	}


	/**
	 * Returns the live list, creating and storing an empty one on the first call, so changes made
	 * to it change this request.
	 */
	public ArrayList getReviewInputList()
	{
		if (this.reviewInputList == null) {
			this.reviewInputList = new ArrayList<ReviewAuthoriseTransaction>();
		}
		return this.reviewInputList;
	}


	@Override
	public boolean equals(Object obj)
	{

		boolean retValue;
		ReviewBatchAuthoriseRequest other;

		retValue = true;
		if (this == obj)
		{retValue = true;}
		else
		{
			if (obj == null)
			{retValue = false;}
			else
			{
				if (getClass() != obj.getClass())
				{retValue = false;}
				else
				{
					other = (ReviewBatchAuthoriseRequest) obj;
					// A null list equals only another null list; otherwise ArrayList.equals
					// compares the items in order.
					if (this.reviewInputList == null) {
						if (other.reviewInputList != null) {
							retValue = false;
						}
					} else if (!this.reviewInputList.equals(other.reviewInputList)) {
						retValue = false;
					}
					if (retValue) {
						retValue = super.equals(obj);
					}
				}
			}
		}
		return retValue;
	}


	@Override
	public int hashCode()
	{

		final int prime;
		int result;

		prime = 31;
		result = 1;
		result = prime * result + ((this.reviewInputList == null) ? 0 : this.reviewInputList.hashCode());
		result = result + super.hashCode();
		return result;
	}


	/**
	 * Prints the field directly, so a list that was never created shows as "null".
	 */
	@Override
	public String toString()
	{

		StringBuilder strBuilder;

		strBuilder = new StringBuilder();
		strBuilder.append("ReviewBatchAuthoriseRequest [");
		strBuilder.append("reviewInputList= ");
		strBuilder.append(this.reviewInputList);
		strBuilder.append("]");
		return strBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeTypedList(this.getReviewInputList());
		return;
	}


	protected ReviewBatchAuthoriseRequest(Parcel in) {
		super(in);
		// readTypedList appends into the empty list the getter has just created, building each
		// element with the item type's CREATOR.
		in.readTypedList(this.getReviewInputList(), ReviewAuthoriseTransaction.CREATOR);
	}

	public static final Parcelable.Creator<ReviewBatchAuthoriseRequest> CREATOR = new Parcelable.Creator<ReviewBatchAuthoriseRequest>() {
		public ReviewBatchAuthoriseRequest createFromParcel(Parcel in) {
			return new ReviewBatchAuthoriseRequest(in);
		}

		public ReviewBatchAuthoriseRequest[] newArray(int size) {
			return new ReviewBatchAuthoriseRequest[size];
		}
	};

}
