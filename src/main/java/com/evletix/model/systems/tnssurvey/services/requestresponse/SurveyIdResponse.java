package com.evletix.model.systems.tnssurvey.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Provides the message model for the Survey Id Response.
 */
public class SurveyIdResponse extends Response implements Parcelable {

    /**
     * Gson fills this from the JSON key "surveyId"; if the key is absent the field keeps its
     * default of 0.
     */
    @SerializedName("surveyId")
    protected long surveyId;

    /**
     * Default constructor.
     */
    public SurveyIdResponse() {
        super();
    }

    // Attribute getter methods

    /**
     * Gets the Survey Id property.
     *
     * @return The value of the Survey Id property
     */
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only objects of exactly the same runtime class can be equal. The id is checked first,
        // and the parent's fields only when the ids match.
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if ((obj != null) && (getClass() == obj.getClass())) {
            // Therefore can cast object 'obj' to this class
            SurveyIdResponse other = (SurveyIdResponse) obj;
            result = true;
            if (this.surveyId != other.surveyId) {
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
        // The long id is folded by XORing its high and low 32 bits into an int. For example,
        // surveyId 5 gives 31 * 1 + 5 = 36, and the parent's hash is then added.
        final int prime = 31;
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result + (int) (this.surveyId ^ (this.surveyId >>> 32));
        // Include the hashcode of the parent
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuffer message = new StringBuffer("SurveyIdResponse");
        // Attach all class fields
        // Id
        message.append(" [surveyId= ");
        message.append(this.surveyId);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching the Parcel constructor, which reads them first.
        // Reads must follow the same order as these writes.
        super.writeToParcel(dest, flags);
        // Attach all class fields
        // Id
        dest.writeLong(this.surveyId);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected SurveyIdResponse(Parcel in) {
        super(in);
        // Assign all class fields
        // Id
        this.surveyId = in.readLong();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<SurveyIdResponse> CREATOR = new Creator<SurveyIdResponse>() {
        @Override
        public SurveyIdResponse createFromParcel(Parcel in) {
            return new SurveyIdResponse(in);
        }

        @Override
        public SurveyIdResponse[] newArray(int size) {
            return new SurveyIdResponse[size];
        }
    };

}
