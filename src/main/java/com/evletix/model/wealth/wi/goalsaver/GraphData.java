/*
 * Holds four series of GraphPoint values for a returns chart, read from JSON and passed between
 * components as a Parcelable. Each getter creates an empty list in place of null, so callers and
 * the parcel code never see a null list. writeToParcel writes the four lists in a fixed order
 * through those getters. The Parcel constructor first lets the getters create empty lists and then
 * fills them in the same order. equals and hashCode read the fields directly and compare the
 * series element by element.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GraphData implements Parcelable
{
	/**
	 * Order within each list matters, since equals and hashCode depend on element order.
	 */
	@SerializedName ("expectedReturn") protected ArrayList<GraphPoint> expectedReturn;
	@SerializedName ("negativeMarketReturn") protected ArrayList<GraphPoint> negativeMarketReturn;
	@SerializedName ("originalExpectedReturn") protected ArrayList<GraphPoint> originalExpectedReturn;
	@SerializedName ("positiveMarketReturn") protected ArrayList<GraphPoint> positiveMarketReturn;


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		GraphData other = (GraphData) obj;

		if (expectedReturn == null)
		{
			if (other.expectedReturn != null) return false;
		}
		else
		{
			if (!expectedReturn.equals(other.expectedReturn)) return false;
		}

		if (negativeMarketReturn == null)
		{
			if (other.negativeMarketReturn != null) return false;
		}
		else
		{
			if (!negativeMarketReturn.equals(other.negativeMarketReturn)) return false;
		}

		if (originalExpectedReturn == null)
		{
			if (other.originalExpectedReturn != null) return false;
		}
		else
		{
			if (!originalExpectedReturn.equals(other.originalExpectedReturn)) return false;
		}

		if (positiveMarketReturn == null)
		{
			if (other.positiveMarketReturn != null) return false;
		}
		else
		{
			if (!positiveMarketReturn.equals(other.positiveMarketReturn)) return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// ArrayList.hashCode folds each GraphPoint hash in order, so the same points in another
		// order usually hash differently.
		result = prime * result + ((expectedReturn == null) ? 0 : expectedReturn.hashCode());
		result = prime * result + ((negativeMarketReturn == null) ? 0 : negativeMarketReturn.hashCode());
		result = prime * result + ((originalExpectedReturn == null) ? 0 : originalExpectedReturn.hashCode());
		result = prime * result + ((positiveMarketReturn == null) ? 0 : positiveMarketReturn.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "GraphData [expectedReturn= " + expectedReturn + ", negativeMarketReturn= " + negativeMarketReturn + ", originalExpectedReturn= " +
				originalExpectedReturn + ", positiveMarketReturn= " + positiveMarketReturn + "]";
	}

	/**
	 * Creates and stores an empty list on first call when the field is null, so the result is
	 * never null and items added to it stay in this object.
	 */
	public ArrayList<GraphPoint> getExpectedReturn()
	{
		if (this.expectedReturn == null)
		{
			this.expectedReturn = new ArrayList<>();
		}
		return expectedReturn;
	}

	public ArrayList<GraphPoint> getNegativeMarketReturn()
	{
		if (this.negativeMarketReturn == null)
		{
			this.negativeMarketReturn = new ArrayList<>();
		}

		return negativeMarketReturn;
	}

	public ArrayList<GraphPoint> getOriginalExpectedReturn()
	{
		if (this.originalExpectedReturn == null)
		{
			this.originalExpectedReturn = new ArrayList<>();
		}

		return originalExpectedReturn;
	}

	public ArrayList<GraphPoint> getPositiveMarketReturn()
	{
		if (this.positiveMarketReturn == null)
		{
			this.positiveMarketReturn = new ArrayList<>();
		}

		return positiveMarketReturn;
	}

	public GraphData()
	{
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeTypedList writes the size and then each point through GraphPoint.writeToParcel.
		dest.writeTypedList(this.getExpectedReturn());
		dest.writeTypedList(this.getNegativeMarketReturn());
		dest.writeTypedList(this.getOriginalExpectedReturn());
		dest.writeTypedList(this.getPositiveMarketReturn());
	}

	protected GraphData(Parcel in)
	{
		in.readTypedList(this.getExpectedReturn(), GraphPoint.CREATOR);
		in.readTypedList(this.getNegativeMarketReturn(), GraphPoint.CREATOR);
		in.readTypedList(this.getOriginalExpectedReturn(), GraphPoint.CREATOR);
		in.readTypedList(this.getPositiveMarketReturn(), GraphPoint.CREATOR);
	}

	public static final Parcelable.Creator<GraphData> CREATOR = new Parcelable.Creator<GraphData>()
	{
		@Override
		public GraphData createFromParcel(Parcel source)
		{
			return new GraphData(source);
		}

		@Override
		public GraphData[] newArray(int size)
		{
			return new GraphData[size];
		}
	};
}
