/*
 * Carries one statement delivery details object back from a service call and lets it move between
 * Android components as a Parcelable. Equality, hashing and the text form all combine that one
 * field with whatever the Response superclass handles. Writing to a parcel and the protected
 * Parcel constructor must agree on order: superclass state first, then the nested details object.
 * The CREATOR rebuilds an instance by handing the parcel to that constructor.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StatementDeliveryDetails;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Provides statement delivery details
 *
 */
public class StatementDeliveryDetailsResponse extends Response implements android.os.Parcelable {

    /** statementDeliveryDetails. */
    @SerializedName("statementDeliveryDetails")
    protected StatementDeliveryDetails statementDeliveryDetails;

    /**
     * Constructor for StatementDeliveryDetailsResponse.
     */
    public StatementDeliveryDetailsResponse() {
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
        // Comparing runtime classes rather than using instanceof means a subclass instance is
        // never equal to an instance of this class, which keeps equals symmetric.
        if(getClass() != object.getClass()) {
            return false;
        }
        StatementDeliveryDetailsResponse other = (StatementDeliveryDetailsResponse) object;
        // Two null details objects count as a match. A non-null one defers to its own equals, and
        // the superclass comparison runs only after this field has matched.
        if(this.statementDeliveryDetails == null) {
            if(other.statementDeliveryDetails != null) {
                return false;
            }
        } else if(this.statementDeliveryDetails.equals(other.statementDeliveryDetails) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Seeds with 31 plus the field hash, so a null field gives 31. The superclass hash is then
        // added rather than multiplied in.
        int result = 31 + (this.statementDeliveryDetails == null ? 0
                : this.statementDeliveryDetails.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StatementDeliveryDetailsResponse").append(" [");
        // A null field prints as "null" because StringBuilder.append(Object) writes that text.
        builder.append("statementDeliveryDetails= ").append(this.statementDeliveryDetails).append("]");
        return builder.toString();
    }

    // Parcel Stuff
    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents() */
    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int) */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before
        // reading the field. A null details object is written as a null marker and read back as
        // null.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.statementDeliveryDetails, flags);
    }

    /**
     * Constructor for StatementDeliveryDetailsResponse.
     *
     * @param in
     * Parcel
     */
    protected StatementDeliveryDetailsResponse(Parcel in) {
        super(in);
        // The loader lets readParcelable find the class recorded in the parcel for the nested
        // object.
        ClassLoader classLoader = StatementDeliveryDetails.class.getClassLoader();
        this.statementDeliveryDetails = in.readParcelable(classLoader);
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StatementDeliveryDetailsResponse> CREATOR = new android.os.Parcelable.Creator<StatementDeliveryDetailsResponse>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StatementDeliveryDetailsResponse createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the parcel from its current
            // position.
            return new StatementDeliveryDetailsResponse(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StatementDeliveryDetailsResponse[] newArray(int size) {
            return new StatementDeliveryDetailsResponse[size];
        }
        
    };
}
