/*
 * Returns a list of StatementLine entries and an AmountCurrency balance in a Response envelope,
 * named for Gson as statementLines and virtualCardBalance, that can also travel through an Android
 * Parcel. The parcel layout is the base Response data, then the lines as a typed list, then the
 * balance as a Parcelable. The Parcel constructor reads the three parts back in that order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.StatementLine;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class VirtualCardStatementResponse
	extends Response
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardStatementResponse> CREATOR = new Parcelable.Creator<VirtualCardStatementResponse>()
	{
		@Override
		public VirtualCardStatementResponse createFromParcel(Parcel parcel)
		{
			return new VirtualCardStatementResponse(parcel);
		}
		
		@Override
		public VirtualCardStatementResponse[] newArray(int size)
		{
			return new VirtualCardStatementResponse[size];
		}
	};
	
	@SerializedName("statementLines")
	protected ArrayList<StatementLine> statementLines;
	/**
	 * May be null; writeParcelable and readParcelable carry a null value through the parcel as
	 * null.
	 */
	@SerializedName("virtualCardBalance")
	protected AmountCurrency virtualCardBalance;
	
	
	public VirtualCardStatementResponse()
	{
		super();
	}
	
	
	/**
	 * Replaces null with an empty list, so the typed-list write and read always work on a real
	 * list.
	 */
	public ArrayList<StatementLine> getStatementLines()
	{
		if (statementLines == null)
			statementLines = new ArrayList<StatementLine>();
		return statementLines;
	}
	
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;
		
		VirtualCardStatementResponse other = (VirtualCardStatementResponse) object;
		if (statementLines == null)
		{
			if (other.statementLines != null)
				return false;
		}
		else if (!statementLines.equals(other.statementLines))
		{
			return false;
		}
		if (virtualCardBalance == null)
		{
			if (other.virtualCardBalance != null)
				return false;
		}
		else if (!virtualCardBalance.equals(other.virtualCardBalance))
		{
			return false;
		}
		
		return super.equals(object);
	}
	
	
	@Override
	public int hashCode()
	{
		int prime = 31;
		int hashCode = 1;
		hashCode = prime * hashCode + ((statementLines == null) ? 0 : statementLines.hashCode());
		// Example: a null lines list and a null balance give 31 * (31 * 1 + 0) + 0 = 961 before
		// the base hash is added.
		hashCode = prime * hashCode + ((virtualCardBalance == null) ? 0 : virtualCardBalance.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardStatementResponse [statementLines= " + statementLines + ", virtualCardBalance= " + virtualCardBalance + "]";
	}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		parcel.writeTypedList(getStatementLines());
		// Passing flags on lets the balance object see the same write options the caller
		// requested.
		parcel.writeParcelable(virtualCardBalance, flags);
	}
	
	
	protected VirtualCardStatementResponse(Parcel parcel)
	{
		super(parcel);
		parcel.readTypedList(getStatementLines(), StatementLine.CREATOR);
		// AmountCurrency's class loader lets readParcelable resolve the class name that
		// writeParcelable stored ahead of the object.
		virtualCardBalance = parcel.readParcelable(AmountCurrency.class.getClassLoader());
	}
}
