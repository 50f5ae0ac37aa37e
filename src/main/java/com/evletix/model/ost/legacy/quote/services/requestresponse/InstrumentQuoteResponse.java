/*
 * Wraps a single InstrumentQuote as a response: Gson fills it from the JSON field instrumentQuote,
 * and it travels between Android components as a Parcel. Its parcel form is just that one nested
 * parcelable, written by writeToParcel and read back by the Parcel constructor. equals and
 * hashCode depend on that one field alone.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.quote.InstrumentQuote;

public class InstrumentQuoteResponse implements Parcelable {
	
	@SerializedName(value="instrumentQuote")
	protected InstrumentQuote instrumentQuote;

	public InstrumentQuoteResponse() {
		super();
	} // InstrumentQuoteResponse
	
	@Override
	public boolean equals( Object o) {
		if (this == o )
			return true;

		if ( o == null)
			return false;
		
		if (getClass() != o.getClass())
			return false;

		InstrumentQuoteResponse other = (InstrumentQuoteResponse) o;
		
		if (this.instrumentQuote == null) {
			if (other.instrumentQuote != null)
				return false;
		} else if (!this.instrumentQuote.equals(other.instrumentQuote))
			return false;
		
		return true;
	} // equals

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// With a null quote the hash is 31*1 + 0 = 31. Otherwise it is 31 plus the quote's own
		// hash.
		result = prime * result + ((this.instrumentQuote == null) ? 0 : this.instrumentQuote.hashCode());
		
		return result;
	} // hashCode

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("InstrumentQuoteResponse ");

		sb.append("[instrumentQuote= ");
		sb.append(this.instrumentQuote);
		sb.append("]");

		return sb.toString();
	} // toString

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	} // describeContents

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class with the data, or a null marker when
        // instrumentQuote is null.
        dest.writeParcelable( this.instrumentQuote, flags );
	} // writeToParcel

	protected InstrumentQuoteResponse( Parcel in ) {
        // The class loader of InstrumentQuote is used to find the class named in the parcel. A
        // null marker reads back as null.
        this.instrumentQuote = in.readParcelable( InstrumentQuote.class.getClassLoader() );
	} // InstrumentQuoteResponse

	public static final Creator<InstrumentQuoteResponse> CREATOR = new Creator<InstrumentQuoteResponse>() {
		public InstrumentQuoteResponse createFromParcel(Parcel in){
			return new InstrumentQuoteResponse( in );
		} // createFromParcel

		public InstrumentQuoteResponse[] newArray(int size){
			return new InstrumentQuoteResponse[size];
		} // newArray
	}; // CREATOR
} // InstrumentQuoteResponse
