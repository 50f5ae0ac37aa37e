package com.evletix.model.systems.tnssurvey.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Provides the message model for the Survey Metadata Request.
 */
public class SurveyMetadataRequest extends Request implements Parcelable {

    /**
     * Null is allowed: equals, hashCode, toString and the parcel methods all accept it.
     */
    @SerializedName("userUniqueIdentifier")
    protected String userUniqueIdentifier;

    /**
     * Default constructor.
     */
    public SurveyMetadataRequest() {
        super();
    }

    /**
     * Deep copy through a pooled Parcel; it relies on writeToParcel and the Parcel constructor
     * agreeing on the order of fields.
     */
    @Override
    public SurveyMetadataRequest getObjectCopy() {
        // Deep clone implemented using serialization
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Rewind to the start, because writing left the position at the end.
        p.setDataPosition(0);
        SurveyMetadataRequest newRequest = SurveyMetadataRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return newRequest;
    }

    // Attribute setter methods

    /**
     * Sets the User Unique Identifier property.
     *
     * @param uniqueIdentifier The User Unique Identifier property value
     */
    public void setUserUniqueIdentifier(String uniqueIdentifier) {
        // Stores the value as given, and null is accepted.
        this.userUniqueIdentifier = uniqueIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if ((obj != null) && (getClass() == obj.getClass())) {
            // Therefore can cast object 'obj' to this class
            SurveyMetadataRequest other = (SurveyMetadataRequest) obj;
            result = true;
            // A null identifier is equal only to another null identifier.
            if (this.userUniqueIdentifier == null ? other.userUniqueIdentifier != null
                    : !this.userUniqueIdentifier.equals(other.userUniqueIdentifier)) {
                result = false;
            } else {
                // Check inherited data
                result = super.equals(obj);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // A null identifier counts as 0, giving 31 before the parent's hash is added.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result
                + ((this.userUniqueIdentifier == null) ? 0 : this.userUniqueIdentifier.hashCode());
        // Include the hashcode of the parent
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuffer message = new StringBuffer("SurveyMetadataRequest");
        // Attach all class fields
        // User Unique Identifier
        message.append(" [userUniqueIdentifier= ");
        message.append(this.userUniqueIdentifier);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first, then this field; SurveyMetadataByIdRequest appends its
        // id after this one.
        super.writeToParcel(dest, flags);
        // Attach all class fields
        // UserUniqueIdentifier
        dest.writeString(this.userUniqueIdentifier);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected SurveyMetadataRequest(Parcel in) {
        super(in);
        // Assign all class fields
        // UserUniqueIdentifier
        this.userUniqueIdentifier = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<SurveyMetadataRequest> CREATOR = new Creator<SurveyMetadataRequest>() {
        @Override
        public SurveyMetadataRequest createFromParcel(Parcel in) {
            return new SurveyMetadataRequest(in);
        }

        @Override
        public SurveyMetadataRequest[] newArray(int size) {
            return new SurveyMetadataRequest[size];
        }
    };

}
