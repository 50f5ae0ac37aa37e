/*
 * Describes a request to stop a card, naming the card, the reason and the stop date. All three
 * fields take part in equals, hashCode and toString together with the Request superclass state.
 * For parcelling, the card and reason travel as nested parcelables. The date is encoded by hand as
 * a presence byte followed by its millisecond value, and the protected constructor decodes the
 * same layout. getObjectCopy uses that write and read through a pooled Parcel to return a separate
 * instance.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StopCardReason;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

import java.util.Date;

/** Stop a card. */
public class StopCardRequest extends Request implements android.os.Parcelable {

    /** card. */
    @SerializedName("card")
    protected Card card;

    /** stopCardReason. */
    @SerializedName("stopCardReason")
    protected StopCardReason stopCardReason;

    /** stopDate. */
    @SerializedName("stopDate")
    protected Date stopDate;

    /**
     * Constructor for StopCardRequest.
     */
    public StopCardRequest() {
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
        StopCardRequest other = (StopCardRequest) object;
        // Each field must be null on both sides or pass its own equals. Dates compare by their
        // millisecond value.
        if(this.card == null) {
            if(other.card != null) {
                return false;
            }
        } else if(this.card.equals(other.card) == false) {
            return false;
        }
        if(this.stopCardReason == null) {
            if(other.stopCardReason != null) {
                return false;
            }
        } else if(this.stopCardReason.equals(other.stopCardReason) == false) {
            return false;
        }
        if(this.stopDate == null) {
            if(other.stopDate != null) {
                return false;
            }
        } else if(this.stopDate.equals(other.stopDate) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Example with all three fields null: 31, 961, 29791, then the superclass hash is added. A
        // non-null date contributes Date.hashCode, which is derived from its millisecond value.
        int result = 31 + (this.card == null ? 0 : this.card.hashCode());
        result = 31 * result + (this.stopCardReason == null ? 0 : this.stopCardReason.hashCode());
        result = 31 * result + (this.stopDate == null ? 0 : this.stopDate.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardRequest").append(" [");
        builder.append("card= ").append(this.card).append(", ");
        builder.append("stopCardReason= ").append(this.stopCardReason).append(", ");
        // The date prints through Date.toString, which uses the default time zone.
        builder.append("stopDate= ").append(this.stopDate).append("]");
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
        // Superclass data first, then card and reason as nested parcelables. The constructor reads
        // them back in this same order.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.card, flags);
        out.writeParcelable(this.stopCardReason, flags);
        // The marker byte lets the reader tell a missing date from a real one. For example, null
        // writes only 0, while a date 1000 ms after the epoch writes 1 and then the long 1000.
        if(this.stopDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.stopDate.getTime());
        }
    }

    /**
     * Constructor for StopCardRequest.
     *
     * @param in
     * Parcel
     */
    protected StopCardRequest(Parcel in) {
        super(in);
        // Each nested object is read with its declared type's loader so the class recorded in the
        // parcel resolves.
        ClassLoader classLoader = Card.class.getClassLoader();
        this.card = in.readParcelable(classLoader);
        classLoader = StopCardReason.class.getClassLoader();
        this.stopCardReason = in.readParcelable(classLoader);
        // Mirrors the marker written above. A 0 yields null without reading a long; any other byte
        // reads the millisecond value and wraps it in a new Date.
        this.stopDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardRequest> CREATOR = new android.os.Parcelable.Creator<StopCardRequest>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardRequest createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which expects the marker-and-long layout.
            return new StopCardRequest(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardRequest[] newArray(int size) {
            return new StopCardRequest[size];
        }
        
    };

    /* (non-Javadoc)
     *
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy() */
    @Override
    public StopCardRequest getObjectCopy() {
        // Pooled Parcel; it is recycled after the read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so the read starts at the superclass data. The copy's date is a new Date built
        // from the stored milliseconds.
        parcel.setDataPosition(0);
        StopCardRequest value = StopCardRequest.CREATOR.createFromParcel(parcel);
        // The parcel returns to the pool once the copy has read every field.
        parcel.recycle();
        return value;
    }
}
