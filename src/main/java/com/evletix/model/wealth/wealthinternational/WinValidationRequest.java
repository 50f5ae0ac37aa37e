/*
 * Holds a validation request's bpId and icn on top of the Request envelope, with Gson mapping them
 * to JSON keys. writeToParcel and the Parcel constructor handle the base fields first and then
 * bpId and icn in the same order, and getObjectCopy relies on that pair to build a copy. equals
 * and hashCode combine both fields with the base class's result.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * @Package com.evletix.model.wealth.wealthinternational
 * @Class {@link WinValidationRequest.java}
 * Model class for a Wealth International validation request.
 */
public class WinValidationRequest extends Request implements Parcelable
{

    @SerializedName("bpId")
    protected String bpId;

    @SerializedName("icn")
    protected long icn;

    // region lifecycle

    /** Instantiates a new WinValidationRequest. */
    public WinValidationRequest()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<WinValidationRequest> CREATOR = new Parcelable.Creator<WinValidationRequest>()
    {

        @Override
        public WinValidationRequest createFromParcel(Parcel in)
        {
            return new WinValidationRequest( in );
        }

        @Override
        public WinValidationRequest[] newArray(int size)
        {
            return new WinValidationRequest[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base fields go first because the Parcel constructor reads them through super(in) before
        // bpId and icn, so any new field must be written and read at the same position.
        super.writeToParcel( dest, flags );
        dest.writeString( bpId );
        dest.writeLong( icn );
    }

    protected WinValidationRequest(Parcel in)
    {
        super( in );
        bpId = in.readString();
        icn = in.readLong();
    }

    // endregion Parcelable


    @Override
    public WinValidationRequest getObjectCopy()
    {
        // Copies by writing into a pooled parcel, rewinding to position 0 so reading starts at the
        // base fields, and rebuilding through CREATOR. The parcel is recycled once the new object
        // holds its own field values.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        parcel.setDataPosition( 0 );
        WinValidationRequest obj = CREATOR.createFromParcel( parcel );
        parcel.recycle();
        return obj;
    }

    @Override
    public boolean equals(Object pObj)
    {
        if( this == pObj )
            return true;
        if( pObj == null )
            return false;
        // Comparing getClass rather than using instanceof means a subclass instance is not equal
        // to a plain WinValidationRequest.
        if( getClass() != pObj.getClass() )
            return false;
        WinValidationRequest other = (WinValidationRequest)pObj;
        if( bpId == null )
        {
            if( other.bpId != null )
                return false;
        }
        else if( !bpId.equals( other.bpId ) )
            return false;
        if( icn != other.icn )
            return false;
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
        // Folds the 64-bit icn into an int by XORing its high and low halves. For example, icn
        // 0x100000005 keeps low bits 5 ^ 1 = 4.
        result = prime * result + (int)(icn ^ (icn >>> 32));
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "WinValidationRequest [bpId= " + bpId + ", icn= " + icn + "]";
    }

}
