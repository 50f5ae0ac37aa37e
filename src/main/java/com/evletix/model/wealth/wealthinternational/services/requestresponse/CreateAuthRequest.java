/*
 * Carries comments, a numeric digital ID, an iCN string, an instruction and a system name on top
 * of the Request envelope, with Gson mapping them to JSON keys. writeToParcel writes the base
 * fields and then the five fields in declaration order, and the Parcel constructor reads the same
 * order. getObjectCopy depends on that match to copy through a parcel round trip. equals compares
 * every field, null-safely for the strings, before deferring to the base class, and hashCode adds
 * a 31-based hash of them to the base hash.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link CreateAuthRequest.java}
 * Model class for a create auth request.
 */
public class CreateAuthRequest extends Request implements Parcelable
{

    @SerializedName("comments")
    protected String comments;

    @SerializedName("digitalID")
    protected long digitalID;

    /**
     * The JSON key is "iCN", matching the field's casing, and the value is held as a String.
     */
    @SerializedName("iCN")
    protected String iCN;

    @SerializedName("instruction")
    protected String instruction;

    @SerializedName("system")
    protected String system;

    // region lifecycle

    /** Instantiates a new CreateAuthRequest. */
    public CreateAuthRequest()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<CreateAuthRequest> CREATOR = new Parcelable.Creator<CreateAuthRequest>()
    {

        @Override
        public CreateAuthRequest createFromParcel(Parcel in)
        {
            return new CreateAuthRequest( in );
        }

        @Override
        public CreateAuthRequest[] newArray(int size)
        {
            return new CreateAuthRequest[size];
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
        // The base fields are written first because the Parcel constructor consumes them through
        // super(in) before any local field.
        super.writeToParcel( dest, flags );
        dest.writeString( comments );
        dest.writeLong( digitalID );
        // Four of the five fields are strings told apart only by position, so any reordering here
        // must be repeated in the reads below.
        dest.writeString( iCN );
        dest.writeString( instruction );
        dest.writeString( system );
    }

    protected CreateAuthRequest(Parcel in)
    {
        super( in );
        comments = in.readString();
        digitalID = in.readLong();
        iCN = in.readString();
        instruction = in.readString();
        system = in.readString();
    }

    // endregion Parcelable

    @Override
    public CreateAuthRequest getObjectCopy()
    {
        // Copies by writing into a pooled parcel, rewinding to position 0 so reading starts at the
        // base fields, and rebuilding through CREATOR. The parcel is recycled once the new object
        // holds its own values.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        parcel.setDataPosition( 0 );
        CreateAuthRequest obj = CREATOR.createFromParcel( parcel );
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
        // Comparing getClass rather than using instanceof keeps subclass instances unequal to this
        // class.
        if( getClass() != pObj.getClass() )
            return false;
        CreateAuthRequest other = (CreateAuthRequest)pObj;
        if( comments == null )
        {
            if( other.comments != null )
                return false;
        }
        else if( !comments.equals( other.comments ) )
            return false;
        if( digitalID != other.digitalID )
            return false;
        if( iCN == null )
        {
            if( other.iCN != null )
                return false;
        }
        else if( !iCN.equals( other.iCN ) )
            return false;
        if( instruction == null )
        {
            if( other.instruction != null )
                return false;
        }
        else if( !instruction.equals( other.instruction ) )
            return false;
        if( system == null )
        {
            if( other.system != null )
                return false;
        }
        else if( !system.equals( other.system ) )
            return false;
        // The base class's fields are compared only after all five local fields match.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comments == null) ? 0 : comments.hashCode());
        // The digital ID's two 32-bit halves are XORed. For example, 0x100000003 gives 1 ^ 3 = 2.
        result = prime * result + (int)(digitalID ^ (digitalID >>> 32));
        result = prime * result + ((iCN == null) ? 0 : iCN.hashCode());
        result = prime * result + ((instruction == null) ? 0 : instruction.hashCode());
        result = prime * result + ((system == null) ? 0 : system.hashCode());
        // With every string null and digitalID 0, the local part is 31^5 = 28629151, and the base
        // hash is added to it.
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        // Only the five local fields are printed, and the base class's fields are left out.
        return "CreateAuthRequest [comments= " + comments + ", digitalID= " + digitalID + ", iCN= " + iCN + ", instruction= " + instruction + ", system= "
            + system + "]";
    }

}
