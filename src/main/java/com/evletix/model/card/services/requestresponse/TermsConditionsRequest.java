/*
 * Describes a request to fetch terms and conditions, identified by a single asset id string. The
 * id takes part in equals, hashCode and toString with the Request superclass state. Parcelling
 * writes the superclass state and then the id. The protected constructor reads them back in that
 * order, and getObjectCopy runs one write and one read through a pooled Parcel to return a
 * separate instance.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Allows for the retrieval of a terms n' conditions
 *
 */
public class TermsConditionsRequest extends Request implements android.os.Parcelable {

    /** assetId. */
    @SerializedName("assetId")
    protected String assetId;

    /**
     * Constructor for TermsConditionsRequest.
     */
    public TermsConditionsRequest() {
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        // getClass equality means a subclass instance is never equal to an instance of this class.
        if(getClass() != object.getClass()) {
            return false;
        }
        TermsConditionsRequest other = (TermsConditionsRequest) object;
        // Ids match when both are null or when String.equals accepts them, which is
        // case-sensitive.
        if(this.assetId == null) {
            if(other.assetId != null) {
                return false;
            }
        } else if(this.assetId.equals(other.assetId) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // A null id gives 31 plus the superclass hash. A non-null id adds String.hashCode to 31.
        int result = 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TermsConditionsRequest").append(" [");
        builder.append("assetId= ").append(this.assetId).append("]");
        return builder.toString();
    }

    // Parcel Stuff
    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents() */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int) */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeString handles a null id, and readString in the constructor returns it as null.
        out.writeString(this.assetId);
    }

    /**
     * Constructor for TermsConditionsRequest.
     *
     * @param in
     * Parcel
     */
    protected TermsConditionsRequest(Parcel in) {
        super(in);
        // Read after super(in) because the superclass data sits ahead of the id in the parcel.
        this.assetId = in.readString();
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<TermsConditionsRequest> CREATOR = new android.os.Parcelable.Creator<TermsConditionsRequest>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public TermsConditionsRequest createFromParcel(Parcel in) {
            // Delegates to the protected constructor so the CREATOR and the constructor share one
            // read path.
            return new TermsConditionsRequest(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public TermsConditionsRequest[] newArray(int size) {
            return new TermsConditionsRequest[size];
        }
        
    };

    /* (non-Javadoc)
     *
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy() */
    @Override
    public TermsConditionsRequest getObjectCopy() {
        // Pooled Parcel; it is recycled once the copy is read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the beginning so createFromParcel reads the superclass data first, as it was
        // written.
        parcel.setDataPosition(0);
        TermsConditionsRequest value = TermsConditionsRequest.CREATOR.createFromParcel(parcel);
        // Safe to recycle here because the copy has already read the id and the superclass data.
        parcel.recycle();
        return value;
    }
}
