/*
 * Stores one chart point with BigDecimal x and y values mapped from JSON keys "x" and "y", and
 * carries it through a Parcel. Equality uses numeric comparison, and hashing goes through the
 * double value so it stays consistent with that comparison. Each coordinate is parceled as a
 * presence byte followed by its string form.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GraphPoint implements Parcelable
{
	@SerializedName ("x") protected BigDecimal xCoordinate;
	@SerializedName ("y") protected BigDecimal yCoordinate;


	public BigDecimal getXCoordinate()
	{
		return xCoordinate;
	}

	public BigDecimal getYCoordinate()
	{
		return yCoordinate;
	}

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
		GraphPoint other = (GraphPoint) obj;

		if (xCoordinate == null)
		{
			if (other.xCoordinate != null) return false;
		}
		else
		{
			if (other.xCoordinate == null)
				return false;
			else if (xCoordinate.compareTo(other.xCoordinate) != 0) return false;
		}

		if (yCoordinate == null)
		{
			if (other.yCoordinate != null) return false;
		}
		else
		{
			if (other.yCoordinate == null)
				return false;
			else if (yCoordinate.compareTo(other.yCoordinate) != 0) return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((xCoordinate == null) ? 0 : Double.valueOf(xCoordinate.doubleValue()).hashCode());
		result = prime * result + ((yCoordinate == null) ? 0 : Double.valueOf(yCoordinate.doubleValue()).hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "GraphPoint [x= " + xCoordinate + ", y= " + yCoordinate + "]";
	}

	public GraphPoint()
	{
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		if (xCoordinate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.xCoordinate.toString());
		}

		if (yCoordinate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.yCoordinate.toString());
		}
	}

	protected GraphPoint(Parcel in)
	{
		if (in.readByte() == 0)
		{
			xCoordinate = null;
		}
		else
		{
			xCoordinate = new BigDecimal(in.readString());
		}

		if (in.readByte() == 0)
		{
			yCoordinate = null;
		}
		else
		{
			yCoordinate = new BigDecimal(in.readString());
		}
	}

	public static final Parcelable.Creator<GraphPoint> CREATOR = new Parcelable.Creator<GraphPoint>()
	{
		@Override
		public GraphPoint createFromParcel(Parcel source)
		{
			return new GraphPoint(source);
		}

		@Override
		public GraphPoint[] newArray(int size)
		{
			return new GraphPoint[size];
		}
	};
}
