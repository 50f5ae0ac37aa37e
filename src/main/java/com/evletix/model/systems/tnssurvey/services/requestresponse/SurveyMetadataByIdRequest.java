package com.evletix.model.systems.tnssurvey.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for survey metadata by survey id. The id is added after the fields of
 * SurveyMetadataRequest, both in equality and in the parcel layout.
 */
public class SurveyMetadataByIdRequest extends SurveyMetadataRequest implements Parcelable {

    @SerializedName("surveyId")
    protected long surveyId;

    /**
     * Default constructor.
     */
    public SurveyMetadataByIdRequest() {
        super();
    }

    /**
     * Constructor which takes the surveyId as an argument.
     *
     * @param surveyId the id of the survey
     */
    public SurveyMetadataByIdRequest(long surveyId) {
        super();
        this.surveyId = surveyId;
    }

    /**
     * Copies by writing to a pooled Parcel and reading it back. Using this class's CREATOR makes
     * the copy a SurveyMetadataByIdRequest that includes the id.
     */
    @Override
    public SurveyMetadataByIdRequest getObjectCopy() {
        // Deep clone implemented using serialization
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Writing leaves the position at the end of the data, so it is rewound before reading.
        p.setDataPosition(0);
        SurveyMetadataByIdRequest newRequest = SurveyMetadataByIdRequest.CREATOR.createFromParcel(p);
        // The Parcel goes back to the pool here and must not be touched afterwards.
        p.recycle();
        return newRequest;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if ((obj != null) && (getClass() == obj.getClass())) {
            // Therefore can cast object 'obj' to this class
            SurveyMetadataByIdRequest other = (SurveyMetadataByIdRequest) obj;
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
        // Hashed the same way as the response: surveyId 5 gives 36, and the parent's hash is then
        // added on top.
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
        StringBuffer message = new StringBuffer("SurveyMetadataByIdRequest");
        // Attach all class fields
        // Id
        message.append(" [surveyId= ");
        message.append(this.surveyId);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents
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
        // The parent's fields are written before the id; the Parcel constructor must read them in
        // that same order.
        super.writeToParcel(dest, flags);
        // Attach all class fields
        // Id
        dest.writeLong(surveyId);
    }
    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be de-serialized
     */
    protected SurveyMetadataByIdRequest(Parcel in) {
        super(in);
        // Assign all class fields
        // Id
        this.surveyId = in.readLong();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<SurveyMetadataByIdRequest> CREATOR = new Creator<SurveyMetadataByIdRequest>() {
        @Override
        public SurveyMetadataByIdRequest createFromParcel(Parcel in) {
            return new SurveyMetadataByIdRequest(in);
        }

        @Override
        public SurveyMetadataByIdRequest[] newArray(int size) {
            return new SurveyMetadataByIdRequest[size];
        }
    };

}
