/*
 * Holds the list of cash lines returned by a cash-history fetch, maps it from the JSON key
 * cashLines, and carries it between Android components as a Parcelable. The list is created on
 * first access, so both parcel writing and parcel reading go through getCashLines and never see a
 * null list.
 */
package com.evletix.model.ost.portfolio.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.portfolio.CashLine;

import java.util.ArrayList;

public class FetchCashHistoriesResponse implements Parcelable {

	@SerializedName("cashLines")
	protected ArrayList<CashLine> cashLines;
	
	/**
	 * Creates an empty list when none is set, so callers and the parcel code always get a non-null
	 * list; a null field is therefore written as an empty list and comes back as an empty one.
	 */
	public ArrayList getCashLines() {
		if(cashLines == null)
			cashLines = new ArrayList<CashLine>();
		return cashLines;
	}
	
	public boolean equals(final Object obj)
	{
	    if(this == obj)
	        return true;
	    if((obj == null) || (obj.getClass() != this.getClass()))
	        return false;
	    FetchCashHistoriesResponse test = (FetchCashHistoriesResponse)obj;
	    return 
	    (
	    		cashLines == test.cashLines || (cashLines != null && cashLines.equals(test.cashLines))
	    ) ;
	}

	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    // An empty list hashes to 1, giving 31 * 1 + 1 = 32, while a null list gives 31.
	    result = prime * result
	                    + ((cashLines == null) ? 0 : cashLines.hashCode());
	    
	    return result;
	}

	public String toString()
	{
	    StringBuilder sb = new StringBuilder();
	    sb.append("FetchCashHistoriesResponse [");
			sb.append("cashLines= ").append(cashLines);
	    sb.append("]");
	    return sb.toString();
	}
	
	/**
	  * Companion Parceling Methods
	 */
	public static final Creator<FetchCashHistoriesResponse> CREATOR = new Creator<FetchCashHistoriesResponse>() {
		public FetchCashHistoriesResponse createFromParcel(Parcel source) {
			return new FetchCashHistoriesResponse(source);
		}

		public FetchCashHistoriesResponse[] newArray(int size) {
			return new FetchCashHistoriesResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(getCashLines());
	}

	protected FetchCashHistoriesResponse(Parcel in) {
		// Fills the list made by getCashLines in place, reading items in the order writeToParcel
		// wrote them.
		in.readTypedList(getCashLines(), CashLine.CREATOR);
	}

	public FetchCashHistoriesResponse() {
		super();
	}
}
