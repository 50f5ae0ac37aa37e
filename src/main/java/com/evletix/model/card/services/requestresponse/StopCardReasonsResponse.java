/*
 * Carries the list of reasons a card may be stopped, returned by a service call, and makes it
 * Parcelable. The getter replaces a null list with a new empty one, and both parcel writing and
 * parcel reading go through it. That means writing assigns an empty list to a null field, and
 * reading always fills a fresh list. equals, hashCode and toString work on the raw field together
 * with the Response superclass state.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StopCardReason;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/** Provides the reasons for which a card can be stopped. */
public class StopCardReasonsResponse extends Response implements android.os.Parcelable {

    /** stopCardReasons. */
    @SerializedName("stopCardReasons")
    protected ArrayList<StopCardReason> stopCardReasons;

    /**
     * Constructor for StopCardReasonsResponse.
     */
    public StopCardReasonsResponse() {
    }

    /** Gets the stopCardReasons, creating an empty list if none is set
     *
     * @return ArrayList<StopCardReason> */
    public ArrayList<StopCardReason> getStopCardReasons() {
        // Lazily assigns the list, so after the first call the field is never null and callers may
        // add to the returned list directly.
        if(this.stopCardReasons == null) {
            this.stopCardReasons = new ArrayList<StopCardReason>();
        }
        return this.stopCardReasons;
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
        if(getClass() != object.getClass()) {
            return false;
        }
        StopCardReasonsResponse other = (StopCardReasonsResponse) object;
        // Works on the raw field, not the getter, so a null list and an empty list are compared as
        // they stand. Lists are equal when they hold equal reasons in the same order.
        if(this.stopCardReasons == null) {
            if(other.stopCardReasons != null) {
                return false;
            }
        } else if(this.stopCardReasons.equals(other.stopCardReasons) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, giving 31 plus the superclass hash. An empty ArrayList hashes
        // to 1, giving 32 plus the superclass hash.
        int result = 31 + (this.stopCardReasons == null ? 0 : this.stopCardReasons.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardReasonsResponse").append(" [");
        // A null list prints as "null" and an empty one as "[]".
        builder.append("stopCardReasons= ").append(this.stopCardReasons).append("]");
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
        // Goes through the getter, so a null field becomes an empty list as a side effect of
        // writing. writeTypedList records the count and then each element.
        out.writeTypedList(getStopCardReasons());
    }

    /**
     * Constructor for StopCardReasonsResponse.
     *
     * @param in
     * Parcel
     */
    protected StopCardReasonsResponse(Parcel in) {
        super(in);
        // The field is still null during construction, so the getter creates the list that
        // readTypedList fills using the reasons' CREATOR.
        in.readTypedList(getStopCardReasons(), StopCardReason.CREATOR);
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardReasonsResponse> CREATOR = new android.os.Parcelable.Creator<StopCardReasonsResponse>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardReasonsResponse createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the superclass state before the
            // list.
            return new StopCardReasonsResponse(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardReasonsResponse[] newArray(int size) {
            return new StopCardReasonsResponse[size];
        }
        
    };
}
