/*
 * Holds a quote request (optional account id, a list of quote filters, an instrument key and an
 * optional news source id), mapped to JSON names by Gson and passed between Android components as
 * a Parcel. writeToParcel first lets the base request write its fields and then appends these four
 * in a fixed order. The Parcel constructor reads them back in that same order, so the two must
 * always change together. getObjectCopy builds a copy by writing to a fresh Parcel and reading it
 * back through CREATOR. equals and hashCode combine these fields with the base class results.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.legacy.quote.InstrumentQuoteFilter;

import java.util.ArrayList;

public class InstrumentQuoteRequest extends BaseRequest implements Parcelable {
	
	@SerializedName(value="accountId")
	protected Integer accountId;
	@SerializedName(value="filter")
	protected ArrayList<InstrumentQuoteFilter> filter;
	@SerializedName(value="instrumentKey")
	protected InstrumentKey instrumentKey;
	@SerializedName(value="newsSourceId")
	protected Integer newsSourceId;

	public InstrumentQuoteRequest() {
		super();
	} // InstrumentQuoteRequest
	
	/**
	 * Creates an empty list on first use, so callers and the parcel code never get null. This
	 * changes state: once called, a request whose filter was null now holds an empty list. equals
	 * treats null and an empty list as different.
	 */
	public ArrayList getFilter()
	{
	    if( this.filter == null )
	    {
	        this.filter = new ArrayList<InstrumentQuoteFilter>();
	    }

	    return this.filter;
	}

	@Override
    public InstrumentQuoteRequest getObjectCopy() {
		// Parcel.obtain takes a Parcel from Android's pool. recycle below returns it, which is
		// only done after the copy has read out every value it needs.
		Parcel inp = Parcel.obtain();
		this.writeToParcel(inp, 0);
		
		// Rewinds to the first written byte, since writing leaves the position at the end. Without
		// this, createFromParcel would read past the data.
		inp.setDataPosition(0);
		InstrumentQuoteRequest r = InstrumentQuoteRequest.CREATOR.createFromParcel(inp);
		inp.recycle();		
		return r;
    } // getObjectCopy

	@Override
	public boolean equals( Object o ) {
		if (this == o )
			return true;

		if ( o == null )
			return false;
		
		if (getClass() != o.getClass())
			return false;

		InstrumentQuoteRequest other = (InstrumentQuoteRequest) o;
		
		if (this.accountId == null) {
			if (other.accountId != null)
				return false;
		} else if (!this.accountId.equals(other.accountId))
			return false;
		
		// ArrayList.equals compares the elements pairwise in order, so the same filters in a
		// different order make the requests unequal.
		if (this.filter == null) {
			if (other.filter != null)
				return false;
		} else if (!this.filter.equals(other.filter))
			return false;
		
		if (this.instrumentKey == null) {
			if (other.instrumentKey != null)
				return false;
		} else if (!this.instrumentKey.equals(other.instrumentKey))
			return false;
		
		if (this.newsSourceId == null) {
			if (other.newsSourceId != null)
				return false;
		} else if (!this.newsSourceId.equals(other.newsSourceId))
			return false;

		// Base request fields are checked last and must also match for the requests to be equal.
		return super.equals( o );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
		result = prime * result + ((this.filter == null) ? 0 : this.filter.hashCode());
		result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
		result = prime * result + ((this.newsSourceId == null) ? 0 : this.newsSourceId.hashCode());
		
		// The base hash is added rather than multiplied in by the prime. Two requests that are
		// equal under equals, which also requires super.equals, still get the same sum.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("InstrumentQuoteRequest ");

		sb.append("[accountId= ");
		sb.append(this.accountId);
		sb.append(", filter= ");
		sb.append(this.filter);
		sb.append(", instrumentKey= ");
		sb.append(this.instrumentKey);
		sb.append(", newsSourceId= ");
		sb.append(this.newsSourceId);
		sb.append("]");

		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	} // describeContents

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
        // Presence byte: 0x00 marks null, and 0x01 is followed by the int. The reader treats any
        // byte other than 0x00 as present.
        if ( this.accountId == null )
        {
            dest.writeByte((byte) 0x00);
        }
        else
        {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.accountId);
        }
        
        // writeTypedList writes a count and then each filter. Because getFilter replaces null with
        // an empty list, a missing list is written and read back as empty.
        dest.writeTypedList(this.getFilter());
        
        // writeParcelable writes a null marker when the key is null, so no separate presence byte
        // is needed here.
        dest.writeParcelable( this.instrumentKey, flags );
        
        if ( this.newsSourceId == null )
        {
            dest.writeByte((byte) 0x00);
        }
        else
        {
            dest.writeByte((byte) 0x01);
            dest.writeInt( this.newsSourceId );
        }
	} // writeToParcel

    /**
     * Reads in exactly the order writeToParcel wrote: base fields, accountId, filter,
     * instrumentKey, newsSourceId. Reading out of order would misalign every later value.
     */
    protected InstrumentQuoteRequest( Parcel in )
    {
        super(in);
        
        if (in.readByte() == 0x00) {
            this.accountId = null;
        } else {
            this.accountId = in.readInt();
        }
        
        // Fills the list that getFilter creates, using InstrumentQuoteFilter.CREATOR to build each
        // element.
        in.readTypedList(this.getFilter(), InstrumentQuoteFilter.CREATOR);
        
        this.instrumentKey = in.readParcelable( InstrumentKey.class.getClassLoader() );

        if (in.readByte() == 0x00) {
            this.newsSourceId = null;
        } else {
            this.newsSourceId = in.readInt();
        }        
    } // InstrumentQuoteRequest

	/**
	 * Parcelable needs this factory for Android to rebuild requests, and getObjectCopy uses it to
	 * make its copy.
	 */
	public static final Creator<InstrumentQuoteRequest> CREATOR = new Creator<InstrumentQuoteRequest>() {
		public InstrumentQuoteRequest createFromParcel(Parcel in){
			return new InstrumentQuoteRequest( in );
		} // createFromParcel

		public InstrumentQuoteRequest[] newArray(int size){
			return new InstrumentQuoteRequest[size];
		} // newArray
	}; // CREATOR
} // InstrumentQuoteRequest
